package com.applovin.mediation.nativeAds.adPlacer;

/** Stand-in for the AppLovin MAX SDK (not served): a plain, blank ad service. */
public class MaxAdPlacer {
    /**
     * Ignored here, whereas the real placer sizes its ads.
     */
    public void setAdSize(int widthDp, int heightDp) {
    }
}
