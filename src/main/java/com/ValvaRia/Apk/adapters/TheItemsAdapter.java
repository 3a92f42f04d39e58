/*
 * Shows a list of ItemsModel entries as cards, using one holder type for every row and loading
 * each image with Glide. A tap on a card asks the shared TheAppApplication.adsController to show
 * an interstitial. Only when that controller reports the ad finished does it open DataPostDetail,
 * passing the item's title, image and detail as extras.
 */
package com.ValvaRia.Apk.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ValvaRia.Apk.Application.TheAppApplication;
import com.ValvaRia.Apk.Models.ItemsModel;
import com.ValvaRia.Apk.UI.DataPostDetail;
import com.ValvaRia.Apk.data.TheAdsController;
import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.List;

public class TheItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    Activity context;
    /**
     * The list is typed as Object, but onBindData casts every element to ItemsModel, so any other
     * element type throws ClassCastException when bound. The constructor stores the caller's list
     * reference itself.
     */
    List<Object> modelList;

    public TheItemsAdapter(List<Object> list, Activity context) {
        modelList = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored: every row is built as a TheHolderList.
        return new TheHolderList(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindData(holder, position);

    }

    private void onBindData(RecyclerView.ViewHolder holder, int position) {
        TheHolderList holderList = (TheHolderList) holder;
        final ItemsModel model = (ItemsModel) modelList.get(position);
        holderList.name.setText(model.getTitle());
        Glide.with(context).load(model.getImage()).into(holderList.imageView);
        holderList.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens inside onAdFinished, so the detail screen opens only after
                // the ads controller calls back.
                TheAppApplication.adsController.showInterstitial(context, true, new TheAdsController.adFinishedListener() {
                    @Override
                    public void onAdFinished() {
                        Intent intent = new Intent(context, DataPostDetail.class);
                        intent.putExtra("titleStr", model.getTitle());
                        intent.putExtra("imgUrl", model.getImage());
                        // The detail object is cast for putExtra, so the value returned by
                        // getDetailItem must implement Serializable at runtime or the cast throws.
                        intent.putExtra("detail", (Serializable) model.getDetailItem());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });

            }
        });

    }

    @Override
    public int getItemCount() {
        // The count is the size of the shared list, so changes to that list must be followed by
        // the matching notify call.
        return modelList.size();
    }
}
