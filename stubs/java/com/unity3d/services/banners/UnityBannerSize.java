package com.unity3d.services.banners;

/** Stand-in for the Unity Ads SDK (not served): a plain, blank ad service. */
public class UnityBannerSize {
    /**
     * Width and height are dropped here, unlike the real class.
     */
    public UnityBannerSize(int width, int height) {
    }
}
