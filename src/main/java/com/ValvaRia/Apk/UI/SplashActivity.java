/*
 * Waits for TheMainVariables.dataIsLoaded, which is set outside this file, checking it first 3000
 * ms after create and then every 500 ms. A value of 1 initializes Unity Ads and opens
 * TheMainActivity, 0 keeps waiting, and any other value shows an error toast and closes. The
 * handler field is shared with onDestroy so the pending check can be removed.
 */
package com.ValvaRia.Apk.UI;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ValvaRia.Apk.R;
import com.ValvaRia.Apk.data.TheMainVariables;
import com.unity3d.ads.UnityAds;

public class SplashActivity extends AppCompatActivity {
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(TheMainVariables.dataIsLoaded == 1){
                    // Unity Ads is initialized only on this success path, before TheMainActivity
                    // is started.
                    UnityAds.initialize(SplashActivity.this, TheMainVariables.unityGameID, TheMainVariables.unityTest);
                    Intent intent = new Intent(getApplicationContext(), TheMainActivity.class);
                    startActivity(intent);
                    // The splash finishes itself, so back from the next screen does not return
                    // here.
                    finish();
                } else if(TheMainVariables.dataIsLoaded == 0){
                    // Here this is the Runnable, so the same check reposts itself. For example, if
                    // the flag becomes 1 at 4.2 s, checks run at 3.0, 3.5, 4.0 and 4.5 s, and the
                    // next screen opens at 4.5 s.
                    handler.postDelayed(this, 500);
                } else {
                    Toast.makeText(getApplicationContext(), "Error while loading data from server. Try again later", Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        // Stops the pending check, so a splash that was left opens nothing later.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
