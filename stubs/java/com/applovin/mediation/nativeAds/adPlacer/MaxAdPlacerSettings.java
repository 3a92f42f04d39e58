package com.applovin.mediation.nativeAds.adPlacer;

/** Stand-in for the AppLovin MAX SDK (not served): a plain, blank ad service. */
public class MaxAdPlacerSettings {
    /**
     * Keeps nothing here: positions and intervals are dropped, unlike the real settings.
     */
    public MaxAdPlacerSettings(String adUnitId) {
    }

    public void addFixedPosition(int position) {
    }

    public void setRepeatingInterval(int interval) {
    }
}
