/*
 * Walks the app's screens in order. It covers the main screen and its first-launch rating prompt,
 * the gender, age and language questions, and the menu with its start, share, rate and
 * settings-driven more button. Each navigation check clicks a view, runs the main looper, then
 * reads the next started activity.
 */
package com.ValvaRia.Apk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.ValvaRia.Apk.UI.AgeActivity;
import com.ValvaRia.Apk.UI.DataListActivity;
import com.ValvaRia.Apk.UI.GenderActivity;
import com.ValvaRia.Apk.UI.LanguageActivity;
import com.ValvaRia.Apk.UI.MenuActivity;
import com.ValvaRia.Apk.UI.TheMainActivity;
import com.ValvaRia.Apk.data.TheTinyDB;
import com.codemybrainsout.ratingdialog.RatingDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ScreensTest extends AppTest {

    private static void assertOpens(Activity from, int viewId, Class<?> to) {
        from.findViewById(viewId).performClick();
        // The looper is idled before reading, since the start can wait on ad callbacks.
        shadowOf(getMainLooper()).idle();
        assertEquals(to.getName(), next(from));
    }

    private static RatingDialog ratingShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title is read by the rating library's own view id, and the cast below fails if the
        // latest dialog is of another type.
        assertEquals("Rate our App", text(dialog.getWindow().getDecorView(), com.codemybrainsout.ratingdialog.R.id.dialog_rating_title));
        return (RatingDialog) dialog;
    }

    @Test
    public void mainScreenRatesOnFirstLaunchOnlyAndStarts() {
        TheMainActivity main = start(TheMainActivity.class);
        shadowOf(getMainLooper()).idle();
        RatingDialog first = ratingShown();
        // The first launch must store firstTime as false, which is what stops a second launch from
        // prompting.
        assertFalse(new TheTinyDB(main).getBoolean("firstTime", true));
        assertEquals(1, children(main, R.id.nativeContainer));
        assertEquals(1, children(main, R.id.bannerContainer));
        assertOpens(main, R.id.startBtn, GenderActivity.class);

        first.dismiss();
        TheMainActivity again = start(TheMainActivity.class);
        // The latest dialog is still the first one, so the second launch showed no new prompt.
        assertSame(first, ShadowDialog.getLatestDialog());
        again.findViewById(R.id.rateBtn).performClick();
        // The rate button opens a new rating dialog whatever the stored flag says.
        assertNotSame(first, ratingShown());
    }

    @Test
    public void questionScreensLeadToTheMenu() {
        // Both answers to each question lead to the same next screen.
        assertOpens(start(GenderActivity.class), R.id.maleTV, AgeActivity.class);
        assertOpens(start(GenderActivity.class), R.id.femaleTV, AgeActivity.class);
        assertOpens(start(AgeActivity.class), R.id.plusTv, LanguageActivity.class);
        assertOpens(start(AgeActivity.class), R.id.underTV, LanguageActivity.class);
        assertOpens(start(LanguageActivity.class), R.id.englishTV, MenuActivity.class);

        LanguageActivity language = start(LanguageActivity.class);
        language.findViewById(R.id.othersTV).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog cannot be dismissed by back or an outside touch, so its button is the way on.
        assertFalse(shadowOf(dialog).isCancelable());
        Button english = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Continue to English", english.getText().toString());
        english.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(MenuActivity.class.getName(), next(language));
    }

    @Test
    public void menuStartsSharesRatesAndOffersMore() throws Exception {
        MenuActivity menu = start(MenuActivity.class);
        assertOpens(menu, R.id.startBtn, DataListActivity.class);
        menu.findViewById(R.id.shareBtn).performClick();
        Intent share = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text ends with the store path carrying the app's package id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/store/apps/details?id=com.ValvaRia.Apk"));
        menu.findViewById(R.id.rateBtn).performClick();
        shadowOf(getMainLooper()).idle();
        ratingShown();

        Button more = menu.findViewById(R.id.moreBtn);
        // The more button gets its click listener only once the settings arrive, so the test waits
        // for it before checking visibility.
        assertTrue(idleUntil(more::hasOnClickListeners));
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        Intent open = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://data.example/more", open.getDataString());

        // Settings with an empty title and an empty link hide the button and leave its click doing
        // nothing.
        serve("example-dev/ads2/main/ValvaRia.json", "{\"Data\":{\"btn_more_title\":\"\",\"btn_more_url\":\"\"}}");
        menu = start(MenuActivity.class);
        Button hidden = menu.findViewById(R.id.moreBtn);
        assertTrue(idleUntil(hidden::hasOnClickListeners));
        assertEquals(View.GONE, hidden.getVisibility());
        hidden.performClick();
        assertNull(next(menu));
    }
}
