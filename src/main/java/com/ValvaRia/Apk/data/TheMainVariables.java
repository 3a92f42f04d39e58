/*
 * Holds app-wide ad settings as mutable statics: unit ids per ad network, which network serves
 * each format, interstitial click counts and an on/off switch. It also has getDeviceSize, which
 * measures the usable window for a given Activity. Any class can read or overwrite these fields at
 * runtime, so the values here are only the starting state.
 */
package com.ValvaRia.Apk.data;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowInsets;
import android.view.WindowMetrics;

public class TheMainVariables {

    //ironsource Ads
    public static String ironsource_api = "YOUR_IRONSOURCE_APP_KEY";

    //unity ads
    public static String unityGameID = "";
    public static String unityInter = "video";
    public static String unityBanner = "banner";


    //admob ads
    public static String admobBanner = "ca-app-pub-3940256099942544/6300978111";
    public static String admobInter = "ca-app-pub-3940256099942544/1033173712";
    public static String admobNative = "ca-app-pub-3940256099942544/2247696110";

    //facebook ads
    public static String fbInter = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String fbBanner = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String fbNative = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";

    public static String applovinBnr = "YOUR_APPLOVIN_BANNER_ID";
    public static String applovinInter = "YOUR_APPLOVIN_INTERSTITIAL_ID";
    public static String applovinNative = "YOUR_APPLOVIN_NATIVE_ID";


    //Usable screen width (type 1) or height (any other type) in pixels
    public static int getDeviceSize (Activity activity, int type) {
        // API 30 and newer measure the current window and remove system bar insets, even when the
        // bars are hidden. For example, height 2400 with top inset 63 and bottom inset 126 gives
        // 2211.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Use new API
            final WindowMetrics metrics = activity.getWindowManager().getCurrentWindowMetrics();
            WindowInsets windowInsets = metrics.getWindowInsets();
            Insets insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            // Only type 1 selects width; every other value returns height.
            if (type == 1) {
                return metrics.getBounds().width() - insets.left - insets.right;
            } else {
                return metrics.getBounds().height() - insets.bottom - insets.top;
            }
        } else {
            // Use old APIs
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // Older versions read the default display's metrics and return its pixel size without
            // subtracting any insets here.
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            if (type == 1) {
                return displayMetrics.widthPixels;
            } else {
                return displayMetrics.heightPixels;
            }
        }
    }

    //Ad network used for each ad format
    public static String bannerAd = "admob";
    public static String interAd = "admob";
    public static String nativeAd = "admob";

    //intersitial
    public static int intersitial_click_list = 3; //In list
    public static int intersitial_click_activites = 1; //In details

    /**
     * A single switch for showing ads, starting on.
     */
    public static boolean showAds = true; //Show ads
    public static boolean unityTest = true;

    public static int dataIsLoaded = 0;
}
