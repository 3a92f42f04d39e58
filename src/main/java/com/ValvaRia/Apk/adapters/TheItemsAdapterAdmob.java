/*
 * Decides the row kind by type-checking each entry of the shared modelList. A NativeAd entry gets
 * view type 1 and its own admob_native_ad row, and every other entry falls through to the parent's
 * create and bind path unchanged. The list alone therefore decides where ads appear; this class
 * only renders them.
 */
package com.ValvaRia.Apk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ValvaRia.Apk.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

/**
 * Item rows as in TheItemsAdapter, plus a row for each AdMob NativeAd found in modelList.
 */
public class TheItemsAdapterAdmob extends TheItemsAdapter {

    private final int AD_TYPE = 1;

    public TheItemsAdapterAdmob(List<Object> list, Activity context) {
        super(list, context);
    }

    @Override
    public int getItemViewType(int position) {
        return modelList.get(position) instanceof NativeAd ? AD_TYPE : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == AD_TYPE) {
            return new TheAdmobNativeAdViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.admob_native_ad, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the entry at the position, picks the path, so a holder created
        // for type 1 is always bound as an ad.
        if (!(holder instanceof TheAdmobNativeAdViewHolder)) {
            super.onBindViewHolder(holder, position);
            return;
        }
        NativeAd nativeAd = (NativeAd) modelList.get(position);
        NativeAdView adView = ((TheAdmobNativeAdViewHolder) holder).getAdView();
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // Called after the three text views are filled, so the NativeAdView is tied to the ad with
        // its content already in place.
        adView.setNativeAd(nativeAd);
    }
}
