/*
 * Shows a gender choice screen where both choices lead to the same place: a tap first shows an
 * interstitial through the shared ads controller, and only when the controller calls back does
 * AgeActivity open. A native ad fills its container once on create. The banner is requested on
 * every resume, and IronSource is told of each resume and pause.
 */
package com.ValvaRia.Apk.UI;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ValvaRia.Apk.Application.TheAppApplication;
import com.ValvaRia.Apk.R;
import com.ironsource.mediationsdk.IronSource;

public class GenderActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender);
        TheAppApplication.adsController.showSingleNative(this, findViewById(R.id.nativeContainer));
        TextView male = findViewById(R.id.maleTV);
        TextView female = findViewById(R.id.femaleTV);

        // Both listeners run the same callback and put no extra on the intent, so AgeActivity is
        // not told which choice was tapped.
        male.setOnClickListener(v -> {
            TheAppApplication.adsController.showInterstitial(this, false, () -> {
                Intent intent = new Intent(GenderActivity.this, AgeActivity.class);
                startActivity(intent);
            });
        });

        female.setOnClickListener(v -> {
            TheAppApplication.adsController.showInterstitial(this, false, () -> {
                Intent intent = new Intent(GenderActivity.this, AgeActivity.class);
                startActivity(intent);
            });
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume rather than once in onCreate, so the banner is requested again
        // each time the screen returns.
        TheAppApplication.adsController.showBannerView(this, findViewById(R.id.bannerContainer));
        IronSource.onResume(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }
}
