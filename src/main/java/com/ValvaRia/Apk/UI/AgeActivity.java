/*
 * Shows a two-button screen with a native ad; either button goes through the controller's
 * interstitial step with a callback that opens LanguageActivity, while the banner and IronSource
 * are tied to resume and pause.
 */
package com.ValvaRia.Apk.UI;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ValvaRia.Apk.Application.TheAppApplication;
import com.ValvaRia.Apk.R;
import com.ironsource.mediationsdk.IronSource;

public class AgeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aga);

        TheAppApplication.adsController.showSingleNative(this, findViewById(R.id.nativeContainer));


        // Both buttons do the same thing. The lambda is handed to showInterstitial, which decides
        // when LanguageActivity gets opened.
        findViewById(R.id.plusTv).setOnClickListener(v -> TheAppApplication.adsController.showInterstitial(AgeActivity.this,false,() -> startActivity(new Intent(AgeActivity.this, LanguageActivity.class))));
        findViewById(R.id.underTV).setOnClickListener(v -> TheAppApplication.adsController.showInterstitial(AgeActivity.this,false,() -> startActivity(new Intent(AgeActivity.this, LanguageActivity.class))));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is requested on every resume, not once in onCreate, so returning to this
        // screen asks for it again.
        TheAppApplication.adsController.showBannerView(this, findViewById(R.id.bannerContainer));
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }
}
