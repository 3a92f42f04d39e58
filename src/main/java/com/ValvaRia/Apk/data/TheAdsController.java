/*
 * Routes each ad format to one of five networks by comparing, ignoring case, the network name that
 * TheMainVariables holds for that format. It then loads that network's ad and shows it as soon as
 * it arrives, without preloading or caching anything between calls. Every public method checks the
 * global showAds flag first. Interstitials report back through adFinishedListener so the caller
 * can continue its own flow. Banners and native views are dropped into a container by place, which
 * empties it first. The two click counters are the only state an instance keeps.
 */
package com.ValvaRia.Apk.data;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ValvaRia.Apk.adapters.TheItemsAdapterAdmob;
import com.ValvaRia.Apk.adapters.TheItemsAdapterFb;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.Collections;

/**
 * Shows banners, interstitials and native ads of the network that TheMainVariables names for
 * each format, with that network's ids.
 */
public class TheAdsController {

    /**
     * The caller passes this to showInterstitial to resume its own flow, for example starting the
     * next screen, once the ad is done or skipped.
     */
    public interface adFinishedListener {
        void onAdFinished();
    }

    /**
     * The counters are per controller instance and never reset, so the pattern carries across
     * every screen that uses the same controller; list clicks and other clicks advance separately.
     */
    private int listClicks = 0;
    private int activityClicks = 0;

    /**
     * Every intersitial_click_list-th list click and every intersitial_click_activites-th other
     * click shows an interstitial. The listener runs once: when the ad is closed, or at once when
     * no ad is shown or it fails.
     */
    public void showInterstitial(Activity activity, boolean inList, adFinishedListener listener) {
        // The counter advances before the showAds check, so clicks made while ads are off still
        // shift when the next ad falls. Example: with an interval of 3, list clicks 1 and 2 skip
        // and click 3 shows an ad, since 3 % 3 == 0.
        int clicks = inList ? ++listClicks : ++activityClicks;
        // The interval must be positive; with 0, the modulo below throws ArithmeticException.
        int every = inList ? TheMainVariables.intersitial_click_list : TheMainVariables.intersitial_click_activites;
        String network = TheMainVariables.interAd;
        if (!TheMainVariables.showAds || clicks % every != 0) {
            // A skip runs the listener synchronously, before this method returns, unlike every ad
            // path where it runs later from a network callback.
            listener.onAdFinished();
        } else if (network.equalsIgnoreCase("admob")) {
            // A new interstitial is requested for each qualifying click, and the listener fires
            // only from these asynchronous callbacks, so the caller waits through the whole load.
            InterstitialAd.load(activity, TheMainVariables.admobInter, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // The content callback is set before show so that both dismissal and a failure
                    // to show reach the listener.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            listener.onAdFinished();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            listener.onAdFinished();
                        }
                    });
                    interstitialAd.show(activity);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    listener.onAdFinished();
                }
            });
        } else if (network.equalsIgnoreCase("facebook")) {
            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity, TheMainVariables.fbInter);
            // The ad is shown from onAdLoaded. Display, click and impression events are ignored,
            // and only dismissal or an error ends the wait.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    listener.onAdFinished();
                }

                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                    listener.onAdFinished();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        } else if (network.equalsIgnoreCase("max")) {
            MaxInterstitialAd interstitialAd = new MaxInterstitialAd(TheMainVariables.applovinInter, activity);
            // The listener is attached before loadAd is called so no load event is missed. A
            // hidden ad, a load failure or a display failure ends the wait.
            interstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd maxAd) {
                    interstitialAd.showAd();
                }

                @Override
                public void onAdDisplayed(MaxAd maxAd) {
                }

                @Override
                public void onAdHidden(MaxAd maxAd) {
                    listener.onAdFinished();
                }

                @Override
                public void onAdClicked(MaxAd maxAd) {
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError maxError) {
                    listener.onAdFinished();
                }

                @Override
                public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                    listener.onAdFinished();
                }
            });
            interstitialAd.loadAd();
        } else if (network.equalsIgnoreCase("unity")) {
            // The placement loads by id and is then shown with a separate show listener.
            // Completion in any state, a skipped ad included, or a show failure ends the wait.
            UnityAds.load(TheMainVariables.unityInter, new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    UnityAds.show(activity, placementId, new IUnityAdsShowListener() {
                        @Override
                        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                            listener.onAdFinished();
                        }

                        @Override
                        public void onUnityAdsShowStart(String placementId) {
                        }

                        @Override
                        public void onUnityAdsShowClick(String placementId) {
                        }

                        @Override
                        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                            listener.onAdFinished();
                        }
                    });
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    listener.onAdFinished();
                }
            });
        } else if (network.equalsIgnoreCase("ironsource")) {
            // The listener is set on the static IronSource entry point on every call, replacing
            // the previous one. loadInterstitial runs only after it is set, so readiness leads
            // straight to showInterstitial.
            IronSource.setInterstitialListener(new InterstitialListener() {
                @Override
                public void onInterstitialAdReady() {
                    IronSource.showInterstitial();
                }

                @Override
                public void onInterstitialAdLoadFailed(IronSourceError error) {
                    listener.onAdFinished();
                }

                @Override
                public void onInterstitialAdOpened() {
                }

                @Override
                public void onInterstitialAdClosed() {
                    listener.onAdFinished();
                }

                @Override
                public void onInterstitialAdShowSucceeded() {
                }

                @Override
                public void onInterstitialAdShowFailed(IronSourceError error) {
                    listener.onAdFinished();
                }

                @Override
                public void onInterstitialAdClicked() {
                }
            });
            IronSource.loadInterstitial();
        } else {
            // Any other name, such as "none", shows nothing but still runs the listener at once,
            // so the caller's flow always continues.
            listener.onAdFinished();
        }
    }

    /** Puts a banner of the bannerAd network into the container, in place of what it held. */
    public void showBannerView(Activity activity, RelativeLayout container) {
        // With ads off, the container is left holding whatever it already had.
        if (!TheMainVariables.showAds) {
            return;
        }
        String network = TheMainVariables.bannerAd;
        // Each branch creates a fresh view and starts its load before placing it. The view is in
        // the container at once and fills in when its load completes. An unknown name leaves the
        // container untouched.
        if (network.equalsIgnoreCase("admob")) {
            AdView adView = new AdView(activity);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(TheMainVariables.admobBanner);
            adView.loadAd(new AdRequest.Builder().build());
            place(container, adView);
        } else if (network.equalsIgnoreCase("facebook")) {
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, TheMainVariables.fbBanner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            adView.loadAd();
            place(container, adView);
        } else if (network.equalsIgnoreCase("max")) {
            MaxAdView adView = new MaxAdView(TheMainVariables.applovinBnr, activity);
            adView.loadAd();
            place(container, adView);
        } else if (network.equalsIgnoreCase("unity")) {
            // Unity takes its banner size in dp; 320 by 50 matches the standard banner the AdMob
            // branch asks for.
            BannerView adView = new BannerView(activity, TheMainVariables.unityBanner, new UnityBannerSize(320, 50));
            adView.load();
            place(container, adView);
        } else if (network.equalsIgnoreCase("ironsource")) {
            IronSourceBannerLayout adView = IronSource.createBanner(activity, ISBannerSize.BANNER);
            IronSource.loadBanner(adView);
            place(container, adView);
        }
    }

    /** Puts one native ad of the nativeAd network into the container, in the app's ad rows. */
    public void showSingleNative(Activity activity, LinearLayout container) {
        if (!TheMainVariables.showAds) {
            return;
        }
        // Only admob, facebook and max have native branches. For unity, ironsource or any other
        // name, the container is left untouched.
        String network = TheMainVariables.nativeAd;
        if (network.equalsIgnoreCase("admob")) {
            // The loaded ad is wrapped in a one-element list so TheItemsAdapterAdmob's type check
            // selects its ad row, and placeRow renders that row outside any RecyclerView.
            AdLoader adLoader = new AdLoader.Builder(activity, TheMainVariables.admobNative)
                    .forNativeAd(nativeAd -> placeRow(container, new TheItemsAdapterAdmob(Collections.singletonList(nativeAd), activity)))
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } else if (network.equalsIgnoreCase("facebook")) {
            com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(activity, TheMainVariables.fbNative);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                // Errors are ignored, so a failed load leaves the container as it was.
                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // The adapter is built inside onAdLoaded so it only ever binds a loaded ad.
                    // Its last argument is getDeviceSize(activity, 1) halved by integer division,
                    // so 1081 gives 540.
                    placeRow(container, new TheItemsAdapterFb(Collections.singletonList(nativeAd), activity, null, TheMainVariables.getDeviceSize(activity, 1) / 2));
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        } else if (network.equalsIgnoreCase("max")) {
            MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(TheMainVariables.applovinNative, activity);
            // MAX hands back a ready native view, so that view is placed directly with no adapter.
            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd maxAd) {
                    place(container, nativeAdView);
                }
            });
            nativeAdLoader.loadAd();
        }
    }

    /** Draws the single ad of an item adapter's list with that adapter's own ad row. */
    private void placeRow(LinearLayout container, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        // Runs the adapter's create and bind steps by hand for position 0, the only entry. It uses
        // the view type the adapter reports for that entry, so the ad layout is inflated rather
        // than an item row. For the admob adapter, container only supplies layout params, because
        // that adapter inflates with attachToRoot false.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(container, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        place(container, holder.itemView);
    }

    private void place(ViewGroup container, View adView) {
        // Clearing first keeps at most one ad in the container even when this is called again for
        // the same container.
        container.removeAllViews();
        container.addView(adView);
    }
}
