package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the AdMob SDK (not served): a plain, blank ad service. */
public class MobileAds {
    /**
     * Empty here, whereas AdMob starts its SDK.
     */
    public static void initialize(Context context) {
    }
}
