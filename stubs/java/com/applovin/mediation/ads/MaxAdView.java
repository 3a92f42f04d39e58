package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

/** Stand-in for the AppLovin MAX SDK (not served): a plain, blank ad service. */
public class MaxAdView extends FrameLayout {
    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
    }

    /**
     * Empty here, so no banner is requested or shown, unlike the MAX SDK.
     */
    public void loadAd() {
    }
}
