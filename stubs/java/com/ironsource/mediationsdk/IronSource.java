package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

/** Stand-in for the ironSource SDK (not served): a plain, blank ad service. */
public class IronSource {
    private static InterstitialListener interstitialListener;

    public enum AD_UNIT {
        INTERSTITIAL, BANNER
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        InterstitialListener listener = interstitialListener;
        // Always ready and never calls onInterstitialAdLoadFailed, unlike ironSource.
        new Handler(Looper.getMainLooper()).post(listener::onInterstitialAdReady);
    }

    /** The blank ad closes as soon as it is shown. */
    public static void showInterstitial() {
        // Skips the opened and show-succeeded calls that ironSource makes before closing.
        interstitialListener.onInterstitialAdClosed();
    }
}
