package com.google.android.gms.ads;

/** Stand-in for the AdMob SDK (not served): a plain, blank ad service. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
