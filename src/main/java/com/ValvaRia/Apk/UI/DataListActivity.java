/*
 * Downloads the same JSON as the application class, builds ItemsModel entries from
 * Data.items_data, and then picks one of four ways to fill the list: plain, AppLovin MAX placer,
 * AdMob or Facebook. The choice depends on the showAds and nativeAd values that the application
 * class stored earlier. For AdMob and Facebook, the adapter is set first so items show at once,
 * and loaded native ad objects are later inserted into the shared itemsModelList before the
 * adapter is told to refresh.
 */
package com.ValvaRia.Apk.UI;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ValvaRia.Apk.Application.TheAppApplication;
import com.ValvaRia.Apk.BuildConfig;
import com.ValvaRia.Apk.Models.DetailItem;
import com.ValvaRia.Apk.Models.ItemsModel;
import com.ValvaRia.Apk.R;
import com.ValvaRia.Apk.adapters.TheItemsAdapter;
import com.ValvaRia.Apk.adapters.TheItemsAdapterAdmob;
import com.ValvaRia.Apk.adapters.TheItemsAdapterFb;
import com.ValvaRia.Apk.data.TheMainVariables;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings;
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter;
import com.facebook.ads.NativeAdsManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ironsource.mediationsdk.IronSource;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataListActivity extends AppCompatActivity {

    RequestQueue requestQueue;
    RecyclerView recyclerList;
    TheItemsAdapter adapter;
    TheItemsAdapterAdmob adapterAdmob;
    TheItemsAdapterFb adapterFb;
    /**
     * Holds ItemsModel entries, and once ads arrive, AdMob or Facebook native ad objects placed
     * between them, hence the Object element type.
     */
    List<Object> itemsModelList;
    private AdLoader adLoader;
    private final List<NativeAd> mNativeAds = new ArrayList<>();
    private final List<com.facebook.ads.NativeAd> mFbNativeAds = new ArrayList<>();
    private NativeAdsManager mNativeAdsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_list);

        requestQueue = Volley.newRequestQueue(this);

        recyclerList = findViewById(R.id.recyclerList);
        recyclerList.setHasFixedSize(true);
        recyclerList.setLayoutManager(new LinearLayoutManager(this));


        // The loading screen is opened on top before the request starts; nothing in this class
        // closes it.
        startActivity(new Intent(this,LoadingDialog.class));

        // Created before getDataItems, because the response callback appends to it.
        itemsModelList = new ArrayList<>();

        getDataItems();

    }

    private void getDataItems() {

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, BuildConfig.JSONURL, null, response -> {

            try {

                JSONArray itemsArray = response.getJSONObject("Data").getJSONArray("items_data");
                // A missing key at any level jumps to the catch. Items parsed before that stay in
                // the list, but no adapter is set, so nothing is shown.
                for (int i=0;i<itemsArray.length();i++){

                    JSONObject itemsObj = itemsArray.getJSONObject(i);
                    List<DetailItem> detailItemList = new ArrayList<>();

                    JSONArray detailArray = itemsObj.getJSONArray("detail");
                    for (int j=0;j<detailArray.length();j++){

                        JSONObject detailObj = detailArray.getJSONObject(j);

                        DetailItem detailItem = new DetailItem();
                        detailItem.setCpaTitle(detailObj.getString("cpa_title"));
                        detailItem.setCpaUrl(detailObj.getString("cpa_url"));
                        detailItem.setImage(detailObj.getString("image"));
                        detailItem.setNativeOn(detailObj.getBoolean("native"));
                        detailItem.setText(detailObj.getString("text"));

                        detailItemList.add(detailItem);
                    }

                    ItemsModel itemsModel = new ItemsModel(itemsObj.getString("title"),itemsObj.getString("image"),detailItemList);
                    itemsModelList.add(itemsModel);
                }


                // Comparisons ignore case. An unrecognised nativeAd value, or showAds false, falls
                // back to the plain adapter.
                if(TheMainVariables.showAds){
                    if(TheMainVariables.nativeAd.equalsIgnoreCase("admob")){
                        loadNatAdmob();
                    }else if(TheMainVariables.nativeAd.equalsIgnoreCase("max")){
                        getMaxAdapter();
                    }else if(TheMainVariables.nativeAd.equalsIgnoreCase("facebook")){
                        loadNatFacebook();
                    }else {
                        getAdapterData();
                    }
                }else {
                    getAdapterData();
                }


            } catch (JSONException e) {
                e.printStackTrace();
                // Inside this lambda, this is the activity, so it serves as the toast's context.
                Toast.makeText(this, "Data not found. Please try again later", Toast.LENGTH_SHORT).show();
            }


        }, error -> {
            // A network or server error only shows a toast; there is no retry and the list stays
            // empty.
            Toast.makeText(DataListActivity.this, "Error occurred. Please check your connection and try again", Toast.LENGTH_SHORT).show();
        });

        jsonObjectRequest.setShouldCache(false);
        requestQueue.add(jsonObjectRequest);

    }

    private void getMaxAdapter() {

        // The MAX placer takes a fixed ad slot at position 1 and a repeating interval of 2, and
        // wraps the plain adapter so it can add ad rows itself.
        MaxAdPlacerSettings settings = new MaxAdPlacerSettings(TheMainVariables.applovinNative);
        settings.addFixedPosition(1);
        settings.setRepeatingInterval(2);
        adapter = new TheItemsAdapter(itemsModelList, this);

        MaxRecyclerAdapter maxAdapter = new MaxRecyclerAdapter(settings, adapter, this);

        recyclerList.setAdapter(maxAdapter);
        maxAdapter.loadAds();
        maxAdapter.getAdPlacer().setAdSize(360,300);

    }

    private void getAdapterData() {

        adapter = new TheItemsAdapter(itemsModelList, this);
        recyclerList.setAdapter(adapter);

    }

    /************************** Admob Native Start ***************************/

    private void loadNatAdmob() {
        // Old ads are dropped and the AdMob adapter is installed before loading, so items appear
        // before any ad returns.
        mNativeAds.clear();
        getAdapterAdmobData();
        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(), TheMainVariables.admobNative);
        // Called once per ad. Insertion waits until the loader reports it is no longer loading, so
        // the whole batch is inserted in one pass.
        adLoader = builder.forNativeAd(nativeAd -> {
            mNativeAds.add(nativeAd);

            if (!adLoader.isLoading()){
                insertAdsInMenuItems();
            }
        }).withAdListener(new AdListener() {
            // A failed load also triggers insertion, so ads that did load in the same batch still
            // get placed.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                if (!adLoader.isLoading()) {
                    insertAdsInMenuItems();
                }
            }
        }).build();
        // Asks for as many ads as there are items.
        adLoader.loadAds(new AdRequest.Builder().build(), itemsModelList.size());
    }

    private void getAdapterAdmobData() {
        adapterAdmob = new TheItemsAdapterAdmob(itemsModelList,this);
        recyclerList.setAdapter(adapterAdmob);
    }

    private void insertAdsInMenuItems() {

        if (mNativeAds.size() <= 0) {
            return;
        }

        try {
            // Spreads ads evenly. For example, with 10 items and 3 ads, offset is 10/3+1 = 4, so
            // ads go in at 1, 5 and 9 of the growing list, with three items between each pair.
            int offset = (itemsModelList.size() / mNativeAds.size()) + 1;
            int index = 1;
            for (NativeAd ad : mNativeAds) {
                itemsModelList.add(index, ad);
                index = index + offset;
            }

            adapterAdmob.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /************************** Admob Native End ***************************/

    /************************** Facebook Native Start ***************************/

    private void loadNatFacebook() {
        mFbNativeAds.clear();
        // The adapter gets whatever manager the field holds at this moment; the new manager is
        // created on the next line.
        getAdapterDataFb(mNativeAdsManager);
        // Requests one Facebook native ad per item.
        mNativeAdsManager = new NativeAdsManager(getApplicationContext(),TheMainVariables.fbNative,itemsModelList.size());
        mNativeAdsManager.loadAds();
        mNativeAdsManager.setListener(new NativeAdsManager.Listener() {

            @Override
            public void onAdsLoaded() {
                // Each unique ad is taken once through nextNativeAd and queued for insertion.
                int count = mNativeAdsManager.getUniqueNativeAdCount();
                for (int i = 0; i < count; i++) {
                    com.facebook.ads.NativeAd nativeAd = mNativeAdsManager.nextNativeAd();

                    mFbNativeAds.add(nativeAd);
                }

                insertAdsInMenuItemsFb();
            }

            @Override
            public void onAdError(com.facebook.ads.AdError adError) {
                // On error, the Facebook adapter is replaced with the plain one, so the items
                // still show without ads.
                getAdapterData();
            }
        });

    }

    private void getAdapterDataFb(NativeAdsManager adsManager) {

        // The last argument is half of what getDeviceSize returns for argument 1.
        adapterFb = new TheItemsAdapterFb(itemsModelList,this,adsManager,TheMainVariables.getDeviceSize(this,1)/2);
        recyclerList.setAdapter(adapterFb);
    }

    private void insertAdsInMenuItemsFb() {

        if (mFbNativeAds.size() <= 0) {
            return;
        }

        try {

            // Uses a fixed stride instead of the AdMob spread. For items A, B, C and two ads,
            // inserting at 1 then 3 gives A, ad, B, ad, C. If the index passes the list size, add
            // throws, later ads are lost, and the empty catch also skips the refresh.
            int index = 1;
            for (com.facebook.ads.NativeAd ad : mFbNativeAds) {

                itemsModelList.add(index, ad);

                index = index+2;

            }

            adapterFb.notifyDataSetChanged();

        } catch (Exception e) {
        }

    }

    /************************** Facebook Native End ***************************/

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is requested again on each resume.
        TheAppApplication.adsController.showBannerView(this, findViewById(R.id.bannerContainer));
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }
}
