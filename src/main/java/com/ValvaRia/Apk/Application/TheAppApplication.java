/*
 * Starts the ad SDKs and the shared ad controller when the process starts, then fetches a remote
 * JSON config once and copies its "Ads" settings into the static fields of TheMainVariables.
 * Activities read those fields later, along with dataIsLoaded, which is set to 1 after a full
 * parse and to 2 when the request or the parse fails. Until the response arrives, the flag keeps
 * whatever value it already had.
 */
package com.ValvaRia.Apk.Application;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.ValvaRia.Apk.BuildConfig;
import com.ValvaRia.Apk.data.TheAdsController;
import com.ValvaRia.Apk.data.TheMainVariables;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import org.json.JSONException;
import org.json.JSONObject;

public class TheAppApplication extends MultiDexApplication {

    /**
     * Static so any activity can reach it as TheAppApplication.adsController; it is assigned only
     * in onCreate, so it is null before the application object is created.
     */
    public static TheAdsController adsController;
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();

        // The queue must exist before getData runs, because getData adds its request to it.
        requestQueue = Volley.newRequestQueue(this);
        adsController = new TheAdsController();

        MobileAds.initialize(this);
        AudienceNetworkAds.initialize(this);

        // The mediation provider is set on the SDK instance before initializeSdk is called.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this );

        getData();

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs from attachBaseContext so the extra dex files are loaded before onCreate and any
        // class in them is touched.
        MultiDex.install(this);
    }

    private void getData() {

        // GET with no request body; Volley delivers the success and error callbacks on the main
        // thread, so the static fields are written there.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, BuildConfig.JSONURL, null, jsonObject -> {


            try {

                // A missing key or wrong type throws at that line. Fields assigned before it keep
                // their new values, later ones keep their old values, and the flag becomes 2.
                JSONObject objAds = jsonObject.getJSONObject("Ads");
                TheMainVariables.showAds = objAds.getBoolean("show_ads");
                TheMainVariables.bannerAd = objAds.getString("bannerAd");
                TheMainVariables.interAd = objAds.getString("InterAd");
                TheMainVariables.nativeAd = objAds.getString("NativeAd");
                TheMainVariables.admobBanner = objAds.getString("admob_banner");
                TheMainVariables.admobInter = objAds.getString("admob_inter");
                TheMainVariables.admobNative = objAds.getString("admob_native");
                TheMainVariables.fbBanner = objAds.getString("facebook_banner");
                TheMainVariables.fbInter = objAds.getString("facebook_inter");
                TheMainVariables.fbNative = objAds.getString("facebook_native");
                TheMainVariables.ironsource_api = objAds.getString("ironsource_api");
                TheMainVariables.applovinBnr = objAds.getString("max_banner");
                TheMainVariables.applovinInter = objAds.getString("max_inter");
                TheMainVariables.applovinNative = objAds.getString("max_native");
                TheMainVariables.unityTest = objAds.getBoolean("unityTest");
                TheMainVariables.unityGameID = objAds.getString("unityGameID");
                TheMainVariables.unityBanner = objAds.getString("unityBanner");
                TheMainVariables.unityInter = objAds.getString("unityInter");
                TheMainVariables.intersitial_click_activites = objAds.getInt("intersitial_click_activites");
                TheMainVariables.intersitial_click_list = objAds.getInt("intersitial_click_list");
                // Set last, so a value of 1 means every field above was read without error.
                TheMainVariables.dataIsLoaded = 1;

            } catch (JSONException e) {
                e.printStackTrace();
                TheMainVariables.dataIsLoaded = 2;
            }

        }, volleyError -> {
            volleyError.printStackTrace();
            TheMainVariables.dataIsLoaded = 2;
        });

        // Caching is off, so each launch asks the server again instead of reusing a stored
        // response.
        jsonObjectRequest.setShouldCache(false);
        requestQueue.add(jsonObjectRequest);

    }
}
