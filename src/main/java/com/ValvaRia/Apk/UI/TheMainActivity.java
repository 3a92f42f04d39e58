/*
 * Runs the first screen after the splash. It initializes IronSource for interstitial and banner
 * units, shows a native ad, and offers a start button that leads to GenderActivity after an
 * interstitial, plus a rate button. A stored "firstTime" flag in TheTinyDB makes the rating dialog
 * appear by itself on the first create only. A banner is requested on each resume, and IronSource
 * is told of each resume and pause.
 */
package com.ValvaRia.Apk.UI;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ValvaRia.Apk.Application.TheAppApplication;
import com.ValvaRia.Apk.R;
import com.ValvaRia.Apk.data.TheMainVariables;
import com.ValvaRia.Apk.data.TheTinyDB;
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.ironsource.mediationsdk.IronSource;

public class TheMainActivity extends AppCompatActivity {

    Button startBtn, rateBtn;
    TheTinyDB tinyDB;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // IronSource is initialized here, before any onResume in this file calls
        // IronSource.onResume. The later activities only forward resume and pause.
        IronSource.init(this, TheMainVariables.ironsource_api, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);
        TheAppApplication.adsController.showSingleNative(this, findViewById(R.id.nativeContainer));
        tinyDB = new TheTinyDB(this);
        startBtn = findViewById(R.id.startBtn);
        rateBtn = findViewById(R.id.rateBtn);
        startBtn.setOnClickListener(view -> {
            TheAppApplication.adsController.showInterstitial(this, false, () -> {
                Intent intent = new Intent(TheMainActivity.this, GenderActivity.class);
                startActivity(intent);
            });
        });

        // The default of true means a missing key counts as the first run. The write below stores
        // false on every create, so later creates, including recreation after rotation, skip the
        // dialog.
        if(tinyDB.getBoolean("firstTime", true)){
            RatingDialog ratingDialog = new RatingDialog.Builder(this)
                    .icon(ContextCompat.getDrawable(this, R.mipmap.ic_launcher))
                    .title("Rate our App")
                    .threshold(4)
                    .titleTextColor(R.color.black)
                    .positiveButtonText("Cancel")
                    .build();

            ratingDialog.show();
        }
        // This runs whether or not the dialog was shown, so the automatic dialog appears at most
        // once per stored data.
        tinyDB.putBoolean("firstTime", false);

        rateBtn.setOnClickListener(view -> {
            // This builds the same dialog as the first-run one, anew on each tap, and is shown no
            // matter what the flag holds.
            RatingDialog ratingDialog = new RatingDialog.Builder(this)
                    .icon(ContextCompat.getDrawable(this, R.mipmap.ic_launcher))
                    .title("Rate our App")
                    .threshold(4)
                    .titleTextColor(R.color.black)
                    .positiveButtonText("Cancel")
                    .build();

            ratingDialog.show();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is requested again on every resume, including the return from GenderActivity.
        TheAppApplication.adsController.showBannerView(this, findViewById(R.id.bannerContainer));
        IronSource.onResume(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }
}
