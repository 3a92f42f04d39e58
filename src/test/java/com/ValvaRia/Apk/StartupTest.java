/*
 * Checks that startup fills TheMainVariables from the served settings and that SplashActivity acts
 * on TheMainVariables.dataIsLoaded once its delay has run. Both tests read and write that static
 * field directly, so each splash case sets it before starting the activity. The assertions treat 0
 * as still loading, 1 as loaded and 2 as failed.
 */
package com.ValvaRia.Apk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ValvaRia.Apk.UI.SplashActivity;
import com.ValvaRia.Apk.UI.TheMainActivity;
import com.ValvaRia.Apk.data.TheMainVariables;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class StartupTest extends AppTest {

    @Test
    public void startReadsTheServedSettings() throws Exception {
        assertEquals(1, TheMainVariables.dataIsLoaded);
        assertEquals("1234567", TheMainVariables.unityGameID);
        assertEquals(2, TheMainVariables.intersitial_click_list);

        serve("ads2/ValvaRia.json", "{\"Ads\":{\"show_ads\":true}}");
        // Resetting to 0 means the wait below passes only after onCreate sets the field again; a
        // settings document holding only Ads.show_ads is expected to end in the failed state, 2.
        TheMainVariables.dataIsLoaded = 0;
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(idleUntil(() -> TheMainVariables.dataIsLoaded == 2));
    }

    @Test
    public void splashOpensTheMainScreenOrFailsOrWaits() {
        SplashActivity splash = start(SplashActivity.class);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(TheMainActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());

        TheMainVariables.dataIsLoaded = 2;
        splash = start(SplashActivity.class);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals("Error while loading data from server. Try again later", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());

        // With 0 the splash has neither moved on nor finished after 3500 ms, which is longer than
        // the 3000 ms that was enough for the other two cases.
        TheMainVariables.dataIsLoaded = 0;
        splash = start(SplashActivity.class);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertNull(next(splash));
        assertFalse(splash.isFinishing());
    }
}
