package com.google.android.gms.ads.nativead;

/** Stand-in for the AdMob SDK (not served): a plain, blank ad service. */
public class NativeAd {
    /**
     * The text getters here give no ad text, unlike AdMob.
     */
    public String getHeadline() {
        return "";
    }

    public String getBody() {
        return "";
    }

    public String getCallToAction() {
        return "";
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
