package com.facebook.ads;

/** Stand-in for the Audience Network SDK (not served): a plain, blank ad service. */
public class AdSize {
    /**
     * Holds no width or height, unlike the real constant.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
