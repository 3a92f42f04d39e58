/*
 * Gives the other tests helpers for running the main looper with a deadline, serving a replacement
 * folder of files, and reading started activities, child counts and view text. Each test's served
 * folder is dropped again after it ends.
 */
package com.ValvaRia.Apk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ValvaRia.Apk.data.TheMainVariables;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.LocalHttpsServer;

/** Starts the settings server and waits for the app's own settings request before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void server() throws Exception {
        LocalHttpsServer.ensureStarted();
    }

    @Before
    public void settingsLoaded() throws Exception {
        // The flag is reset first so the wait cannot end on a value left by an earlier test.
        TheMainVariables.dataIsLoaded = 0;
        assertTrue(idleUntil(() -> TheMainVariables.dataIsLoaded != 0));
    }

    @After
    public void serveSample() {
        // This drops any folder chosen by serve, so the next test is served the sample again.
        System.clearProperty("stubs.www");
    }

    /** Runs the main looper until done: Volley and the ad stand-ins answer on it. */
    static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        // Polls for at most 20 seconds, draining the main looper and sleeping 20 ms between checks
        // so background network threads can progress. The last check is returned for the caller to
        // assert on.
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    /** Serves a fresh folder instead of the sample: request paths and their contents, in pairs. */
    static void serve(String... pathsAndBodies) throws Exception {
        Path root = Files.createTempDirectory("www");
        // Arguments pair up as path then body, so their count must be even, or the body lookup
        // throws ArrayIndexOutOfBoundsException. With no arguments the folder is empty, so every
        // request finds nothing.
        for (int i = 0; i < pathsAndBodies.length; i += 2) {
            Path file = root.resolve(pathsAndBodies[i]);
            Files.createDirectories(file.getParent());
            Files.writeString(file, pathsAndBodies[i + 1]);
        }
        System.setProperty("stubs.www", root.toString());
    }

    static <T extends Activity> T start(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Each call removes the next start from the shadow's queue, so null means nothing was
        // started since the last read.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static int children(View view, int id) {
        return ((ViewGroup) view.findViewById(id)).getChildCount();
    }

    static int children(Activity activity, int id) {
        return children(activity.getWindow().getDecorView(), id);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
