package com.google.android.gms.ads;

/** Stand-in for the AdMob SDK (not served): a plain, blank ad service. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
