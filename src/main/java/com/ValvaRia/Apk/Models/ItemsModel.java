/*
 * Immutable holder of one item's title, image and detail rows, all fixed at construction. The list
 * reference is stored as passed, so later changes to that list show through getDetailItem.
 */
package com.ValvaRia.Apk.Models;

import java.util.List;

/**
 * One entry of "items_data": its title, its image URL and its detail rows.
 */
public class ItemsModel {

    private final String title;
    private final String image;
    private final List<DetailItem> detailItem;

    public ItemsModel(String title, String image, List<DetailItem> detailItem) {
        this.title = title;
        this.image = image;
        this.detailItem = detailItem;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public List<DetailItem> getDetailItem() {
        return detailItem;
    }
}
