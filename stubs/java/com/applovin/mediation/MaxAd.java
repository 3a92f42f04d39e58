package com.applovin.mediation;

/** Stand-in for the AppLovin MAX SDK (not served): a plain, blank ad service. */
public interface MaxAd {
}
