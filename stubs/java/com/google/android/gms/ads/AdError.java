package com.google.android.gms.ads;

/** Stand-in for the AdMob SDK (not served): a plain, blank ad service. */
public class AdError {
}
