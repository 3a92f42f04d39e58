/*
 * Runs the main menu. Start and rate each show an interstitial first and act only in the
 * controller's callback: start opens DataListActivity, and rate opens a rating dialog. Share sends
 * a plain-text link with no ad. The more button is set up from a remote JSON file fetched once per
 * onCreate. requestQueue is created in getMoreBtn and stopped in onDestroy, so getMoreBtn must
 * have run before the activity is destroyed.
 */
package com.ValvaRia.Apk.UI;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ValvaRia.Apk.Application.TheAppApplication;
import com.ValvaRia.Apk.R;
import com.ValvaRia.Apk.data.TheAdsController;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.ironsource.mediationsdk.IronSource;

import org.json.JSONException;
import org.json.JSONObject;

public class MenuActivity extends AppCompatActivity {
    /**
     * These are bound in onCreate. The Volley callback later changes moreBtn's visibility and
     * listener, possibly after the other setup has finished.
     */
    Button startBtn, shareBtn, rateBtn, moreBtn;
    /**
     * It is only assigned in getMoreBtn. onDestroy calls stop on it without a null check.
     */
    RequestQueue requestQueue;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        TheAppApplication.adsController.showSingleNative(this, findViewById(R.id.nativeContainer));
        startBtn = findViewById(R.id.startBtn);
        shareBtn = findViewById(R.id.shareBtn);
        rateBtn = findViewById(R.id.rateBtn);
        moreBtn = findViewById(R.id.moreBtn);

        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen changes only inside onAdFinished, so navigation waits on the ads
                // controller calling back.
                TheAppApplication.adsController.showInterstitial(MenuActivity.this, false, new TheAdsController.adFinishedListener() {
                    @Override
                    public void onAdFinished() {
                        Intent intent = new Intent(MenuActivity.this, DataListActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });

        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing skips the interstitial, unlike start and rate. The text carries the
                // store link for this package.
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.ValvaRia.Apk");
                i.setType("text/plain");
                startActivity(i);
            }
        });


        rateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TheAppApplication.adsController.showInterstitial(MenuActivity.this, false, new TheAdsController.adFinishedListener() {
                    @Override
                    public void onAdFinished() {
                        // Unlike the dialogs in TheMainActivity, this one sets no threshold. Its
                        // positive button is labelled Cancel.
                        RatingDialog ratingDialog = new RatingDialog.Builder(MenuActivity.this)
                                .icon(ContextCompat.getDrawable(MenuActivity.this, R.mipmap.ic_launcher))
                                .title("Rate our App")
                                .titleTextColor(R.color.black)
                                .positiveButtonText("Cancel")
                                .build();

                        ratingDialog.show();
                    }
                });
            }
        });

        getMoreBtn();
    }

    // Loads the "more" button config remotely; the button is hidden when no title is given.
    private void getMoreBtn() {
        // A new queue is built on each call, and this runs once per onCreate; onDestroy stops it.
        requestQueue = Volley.newRequestQueue(this);
        String url = "https://raw.githubusercontent.com/example-dev/ads2/main/ValvaRia.json";
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // The expected response shape is
                    // {"Data":{"btn_more_title":...,"btn_more_url":...}}. If either key is
                    // missing, a JSONException is thrown and caught below, so the button keeps its
                    // layout visibility and gets no listener.
                    JSONObject jsonObject = response.getJSONObject("Data");
                    String btn_more_title = jsonObject.getString("btn_more_title");
                    String btn_more_url = jsonObject.getString("btn_more_url");

                    // Only the title's length matters here, and its text is never put on the
                    // button. For example, "" gives GONE, and "More apps" gives VISIBLE.
                    if (btn_more_title.length() > 0) {
                        moreBtn.setVisibility(View.VISIBLE);
                    } else {
                        moreBtn.setVisibility(View.GONE);
                    }

                    // The listener is attached even when the button is hidden. With an empty URL,
                    // a tap does nothing.
                    moreBtn.setOnClickListener(view -> {
                        if (btn_more_url.length() > 0) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(btn_more_url));
                            intent.setFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, Throwable::printStackTrace);

        // With caching off, every onCreate fetches the file from the network instead of reusing an
        // earlier response.
        jsonObjectRequest.setShouldCache(false);
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TheAppApplication.adsController.showBannerView(this, findViewById(R.id.bannerContainer));
        IronSource.onResume(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // The queue is stopped before super.onDestroy, ending the queue created in getMoreBtn for
        // this activity instance.
        requestQueue.stop();
        super.onDestroy();
    }
}
