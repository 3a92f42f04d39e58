package com.ironsource.mediationsdk;

/** Stand-in for the ironSource SDK (not served): a plain, blank ad service. */
public class ISBannerSize {
    /**
     * Carries no size here, unlike the real constant.
     */
    public static final ISBannerSize BANNER = new ISBannerSize();
}
