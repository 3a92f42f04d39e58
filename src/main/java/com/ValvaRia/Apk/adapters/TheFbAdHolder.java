/*
 * Looks up the child views of a native ad row once, when the holder is built, so binding code can
 * fill them without repeated searches. The root passed in must be a NativeAdLayout containing
 * every id used here. A missing id leaves its field null instead of failing at construction.
 */
package com.ValvaRia.Apk.adapters;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ValvaRia.Apk.R;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

/**
 * Row of an Audience Network native ad, inflated from fb_ad_native.
 */
public class TheFbAdHolder extends RecyclerView.ViewHolder {

    NativeAdLayout nativeAdLayout;
    LinearLayout adChoicesContainer;
    ImageView ivAdIcon;
    TextView tvAdTitle;
    TextView tvAdSocialContext;
    TextView tvAdSponsoredLabel;
    TextView tvAdBody;
    MediaView mvAdMedia;
    Button btnAdCallToAction;

    public TheFbAdHolder(NativeAdLayout adLayout) {
        // The ad layout itself becomes itemView, so RecyclerView recycles the whole ad row as one
        // unit.
        super(adLayout);
        nativeAdLayout = adLayout;
        adChoicesContainer = adLayout.findViewById(R.id.adChoicesContainer);
        ivAdIcon = adLayout.findViewById(R.id.ivAdIcon);
        tvAdTitle = adLayout.findViewById(R.id.tvAdTitle);
        tvAdSocialContext = adLayout.findViewById(R.id.tvAdSocialContext);
        tvAdSponsoredLabel = adLayout.findViewById(R.id.tvAdSponsoredLabel);
        tvAdBody = adLayout.findViewById(R.id.tvAdBody);
        mvAdMedia = adLayout.findViewById(R.id.mvAdMedia);
        btnAdCallToAction = adLayout.findViewById(R.id.btnAdCallToAction);
    }
}
