package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/** Stand-in for the AppLovin MAX SDK (not served): a plain, blank ad service. */
public class MaxInterstitialAd {
    private final MaxAd ad = new MaxAd() {
    };
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Every load succeeds here and onAdLoadFailed is never called, unlike the real SDK.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(ad));
    }

    /** The blank ad closes as soon as it is shown. */
    public void showAd() {
        listener.onAdHidden(ad);
    }
}
