package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;

/** Stand-in for the AppLovin MAX SDK (not served): a plain, blank ad service. */
public abstract class MaxNativeAdListener {
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
    }
}
