/*
 * Inflates the item_list row and keeps its title text, image and card views for the adapter to
 * fill when the row is bound.
 */
package com.ValvaRia.Apk.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ValvaRia.Apk.R;

/**
 * Row of an item list: the item's image and title on a card.
 */
public class TheHolderList extends RecyclerView.ViewHolder {

    TextView name;
    ImageView imageView;
    CardView cardView;

    public TheHolderList(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching to RecyclerView.
        super(inflater.inflate(R.layout.item_list, parent, false));
        name = itemView.findViewById(R.id.name);
        imageView = itemView.findViewById(R.id.imageView);
        cardView = itemView.findViewById(R.id.cardView);
    }
}
