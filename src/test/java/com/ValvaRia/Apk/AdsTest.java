/*
 * Drives the application's shared TheAdsController and records when the interstitial listener
 * runs. A run during the call means the ad was skipped. A run only after the main looper is idled
 * means an ad was loaded and shown.
 */
package com.ValvaRia.Apk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ValvaRia.Apk.Application.TheAppApplication;
import com.ValvaRia.Apk.UI.AgeActivity;
import com.ValvaRia.Apk.UI.GenderActivity;
import com.ValvaRia.Apk.data.TheMainVariables;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AdsTest extends AppTest {

    private int finished;

    /** One interstitial call: true when it showed an ad, that is when its listener waited for the ad. */
    private boolean showsAd(Activity activity, boolean inList) {
        finished = 0;
        TheAppApplication.adsController.showInterstitial(activity, inList, () -> finished++);
        // This is sampled before idling, so only a synchronous listener call can make it 1 here.
        boolean atOnce = finished == 1;
        shadowOf(getMainLooper()).idle();
        // Exactly one run after idling shows the listener fires once on both the skip and the ad
        // path.
        assertEquals(1, finished);
        return !atOnce;
    }

    @Test
    public void everyNthClickShowsAnInterstitial() {
        Activity activity = start(GenderActivity.class);
        TheMainVariables.intersitial_click_list = 3;
        TheMainVariables.intersitial_click_activites = 2;
        // The intervals are set after the activity starts, and list and other clicks count
        // separately. List 1, other 1 and list 2 skip; other 2 shows an ad (2 % 2 == 0), and so
        // does list 3 (3 % 3 == 0).
        assertFalse(showsAd(activity, true));
        assertFalse(showsAd(activity, false));
        assertFalse(showsAd(activity, true));
        assertTrue(showsAd(activity, false));
        assertTrue(showsAd(activity, true));
    }

    @Test
    public void noAdsWhenTurnedOffOrTheNetworkIsUnknown() {
        TheMainVariables.showAds = false;
        GenderActivity gender = start(GenderActivity.class);
        shadowOf(getMainLooper()).idle();
        assertEquals(0, children(gender, R.id.bannerContainer));
        assertEquals(0, children(gender, R.id.nativeContainer));
        assertFalse(showsAd(gender, false));

        TheMainVariables.showAds = true;
        // "none" matches no branch, so the fallback runs the listener at once.
        TheMainVariables.interAd = "none";
        assertFalse(showsAd(gender, false));
    }

    @Test
    public void eachNetworkFillsTheScreenAndEndsItsInterstitial() {
        // "AdMob" is mixed case on purpose: network names are compared ignoring case.
        for (String network : new String[]{"AdMob", "facebook", "max", "unity", "ironsource"}) {
            TheMainVariables.bannerAd = TheMainVariables.interAd = TheMainVariables.nativeAd = network;
            ActivityController<GenderActivity> controller = Robolectric.buildActivity(GenderActivity.class).setup();
            controller.pause().resume();
            GenderActivity gender = controller.get();
            shadowOf(getMainLooper()).idle();
            assertEquals(network, 1, children(gender, R.id.bannerContainer));
            // showSingleNative has no branch for unity or ironsource, so their native container
            // stays empty.
            boolean hasNative = !network.equals("unity") && !network.equals("ironsource");
            assertEquals(network, hasNative ? 1 : 0, children(gender, R.id.nativeContainer));

            gender.findViewById(R.id.maleTV).performClick();
            // No start is recorded until the main looper runs; afterwards exactly one AgeActivity
            // start is queued.
            assertNull(network, next(gender));
            shadowOf(getMainLooper()).idle();
            assertEquals(network, AgeActivity.class.getName(), next(gender));
            assertNull(network, next(gender));
        }
    }
}
