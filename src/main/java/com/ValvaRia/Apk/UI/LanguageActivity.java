/*
 * Shows a language choice screen that leads to MenuActivity. English goes there directly, after an
 * interstitial from the shared ads controller. The other choice first shows a dialog whose only
 * button takes the same English path, so both choices end on the same screen. A native ad is shown
 * on create, a banner on each resume, and IronSource is told of each resume and pause.
 */
package com.ValvaRia.Apk.UI;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ValvaRia.Apk.Application.TheAppApplication;
import com.ValvaRia.Apk.R;
import com.ironsource.mediationsdk.IronSource;

public class LanguageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        TheAppApplication.adsController.showSingleNative(this, findViewById(R.id.nativeContainer));

        TextView english = findViewById(R.id.englishTV);
        TextView others = findViewById(R.id.othersTV);

        english.setOnClickListener(v -> {
            TheAppApplication.adsController.showInterstitial(this, false, () -> {
                Intent intent = new Intent(LanguageActivity.this, MenuActivity.class);
                startActivity(intent);
            });
        });

        // No other language is offered; this tap only explains that and then falls through to the
        // English flow.
        others.setOnClickListener(v -> {
            new AlertDialog.Builder(this)
                    .setTitle("Other Languages")
                    .setMessage("Other languages will be supported soon")
                    .setCancelable(false)
                    .setPositiveButton("Continue to English", (dialog, which) -> {
                        // This matches the English handler: MenuActivity starts only from the
                        // controller's callback, after the interstitial.
                        TheAppApplication.adsController.showInterstitial(this, false, () -> {
                            Intent intent = new Intent(LanguageActivity.this, MenuActivity.class);
                            startActivity(intent);
                        });
                    })
                    .show();

        });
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
}
