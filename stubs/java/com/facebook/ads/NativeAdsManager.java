package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Audience Network SDK (not served): a plain, blank ad service. */
public class NativeAdsManager {
    private final Context context;
    private final String placementId;
    private final int count;
    private Listener listener;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.context = context;
        this.placementId = placementId;
        this.count = count;
    }

    /** Answers later on the main looper, so a listener set after this call still hears it. */
    public void loadAds() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdsLoaded());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public int getUniqueNativeAdCount() {
        // Echoes the count that was asked for, whereas the real manager reports how many ads
        // actually loaded, which can be fewer.
        return count;
    }

    public NativeAd nextNativeAd() {
        return new NativeAd(context, placementId);
    }

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }
}
