package com.unity3d.ads;

/** Stand-in for the Unity Ads SDK (not served): a plain, blank ad service. */
public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
