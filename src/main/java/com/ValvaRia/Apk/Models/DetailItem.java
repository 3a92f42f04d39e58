/*
 * Holds one detail row as five independent properties, each set through its own setter. Every
 * field reads null or false until a setter runs, and nothing here checks that any of them is
 * filled. Rows reach screens through ItemsModel.getDetailItem.
 */
package com.ValvaRia.Apk.Models;

import java.io.Serializable;

/**
 * One detail row of an item; Serializable so the list can travel in an Intent extra.
 */
public class DetailItem implements Serializable {

    private String cpaTitle;
    private String cpaUrl;
    private String image;
    /**
     * This is the only boolean field, so when unset it reads false rather than null.
     */
    private boolean nativeOn;
    private String text;

    public String getCpaTitle() {
        return cpaTitle;
    }

    public void setCpaTitle(String cpaTitle) {
        this.cpaTitle = cpaTitle;
    }

    public String getCpaUrl() {
        return cpaUrl;
    }

    public void setCpaUrl(String cpaUrl) {
        this.cpaUrl = cpaUrl;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isNativeOn() {
        return nativeOn;
    }

    public void setNativeOn(boolean nativeOn) {
        this.nativeOn = nativeOn;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
