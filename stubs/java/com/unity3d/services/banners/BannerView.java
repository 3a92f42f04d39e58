package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.FrameLayout;

/** Stand-in for the Unity Ads SDK (not served): a plain, blank ad service. */
public class BannerView extends FrameLayout {
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    /**
     * Loads nothing here, unlike Unity Ads.
     */
    public void load() {
    }
}
