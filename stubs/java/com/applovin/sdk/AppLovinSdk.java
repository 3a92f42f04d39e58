package com.applovin.sdk;

import android.content.Context;

/** Stand-in for the AppLovin MAX SDK (not served): a plain, blank ad service. */
public class AppLovinSdk {
    public static AppLovinSdk getInstance(Context context) {
        // Returns a new object on each call, not the real SDK's shared instance.
        return new AppLovinSdk();
    }

    public static void initializeSdk(Context context) {
    }

    public void setMediationProvider(String mediationProvider) {
    }
}
