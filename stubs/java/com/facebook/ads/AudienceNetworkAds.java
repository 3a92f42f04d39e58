package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Audience Network SDK (not served): a plain, blank ad service. */
public class AudienceNetworkAds {
    /**
     * Empty here, whereas the real call starts the SDK.
     */
    public static void initialize(Context context) {
    }
}
