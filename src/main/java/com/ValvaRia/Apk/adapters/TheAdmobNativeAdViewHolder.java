/*
 * Wraps one AdMob native ad row for a RecyclerView. The constructor finds the NativeAdView with id
 * ad_view in the inflated row and registers every asset view with it once. Binding code then only
 * needs to fetch it through getAdView and hand it an ad.
 */
package com.ValvaRia.Apk.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ValvaRia.Apk.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public class TheAdmobNativeAdViewHolder extends RecyclerView.ViewHolder {
    private NativeAdView adView;

    public NativeAdView getAdView() {
        return adView;
    }

    public TheAdmobNativeAdViewHolder(View view) {
        super(view);
        initializeAdView(view);
    }

    private void initializeAdView(View view) {

        // The result is used on the next line without a check, so the row layout passed in must
        // contain ad_view.
        adView =  view.findViewById(R.id.ad_view);

        // R.id.ad_media must be a MediaView inside ad_view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Register the view used for each individual asset.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // Each asset id is looked up inside adView rather than the whole row, so these views must
        // be descendants of ad_view.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

    }
}
