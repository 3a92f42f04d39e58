/*
 * Despite its name, this is a full activity that shows a banner and a native ad, then closes
 * itself 5000 ms after creation.
 */
package com.ValvaRia.Apk.UI;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.ValvaRia.Apk.Application.TheAppApplication;
import com.ValvaRia.Apk.R;

public class LoadingDialog extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading_dialog);

        TheAppApplication.adsController.showBannerView (this, findViewById(R.id.bannerContainer));
        TheAppApplication.adsController.showSingleNative(this, findViewById(R.id.nativeContainer));

        // The no-argument Handler uses the looper of the thread running onCreate, the main thread.
        // The callback is never removed, so finish runs once the delay has passed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        },5000);
    }
}
