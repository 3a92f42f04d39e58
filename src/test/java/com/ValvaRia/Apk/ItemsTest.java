/*
 * Runs the item list screen against served data. It checks which adapter the list gets for each
 * native network, where ad rows fall among the items, the toasts for bad or missing data, the
 * loading screen's timing, and the detail screen reached by clicking an item.
 */
package com.ValvaRia.Apk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ValvaRia.Apk.UI.DataListActivity;
import com.ValvaRia.Apk.UI.DataPostDetail;
import com.ValvaRia.Apk.UI.LoadingDialog;
import com.ValvaRia.Apk.adapters.TheItemsAdapter;
import com.ValvaRia.Apk.adapters.TheItemsAdapterAdmob;
import com.ValvaRia.Apk.adapters.TheItemsAdapterFb;
import com.ValvaRia.Apk.data.TheMainVariables;
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ItemsTest extends AppTest {

    /** Opens the item list and waits for its rows, all laid out on a tall screen. */
    private static RecyclerView list(int rows) throws Exception {
        DataListActivity activity = start(DataListActivity.class);
        // The list screen starts LoadingDialog before its data arrives.
        assertEquals(LoadingDialog.class.getName(), next(activity));
        RecyclerView list = activity.findViewById(R.id.recyclerList);
        // The adapter can still be null or short while data loads, so both conditions are checked;
        // the expected count includes ad rows.
        assertTrue(idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows));
        // A height of 20000 pixels lets every row be laid out, so child index equals adapter
        // position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    @Test
    public void listShowsTheServedItemsWithThePlainAdapter() throws Exception {
        // "none" matches no native network, so the plain TheItemsAdapter is expected.
        TheMainVariables.nativeAd = "none";
        RecyclerView list = list(2);
        assertSame(TheItemsAdapter.class, list.getAdapter().getClass());
        assertEquals("First tips", text(list.getChildAt(0), R.id.name));
        assertEquals("More tips", text(list.getChildAt(1), R.id.name));

        TheMainVariables.nativeAd = "admob";
        // Turning ads off overrides the admob choice and also yields the plain adapter.
        TheMainVariables.showAds = false;
        assertSame(TheItemsAdapter.class, list(2).getAdapter().getClass());
    }

    @Test
    public void adsStandBetweenTheItems() throws Exception {
        TheMainVariables.nativeAd = "admob";
        // Two items with an ad after each give four rows: item, ad, item, ad. The second item is
        // therefore at position 2 and the ads at 1 and 3.
        RecyclerView list = list(4);
        assertTrue(list.getAdapter() instanceof TheItemsAdapterAdmob);
        assertEquals("More tips", text(list.getChildAt(2), R.id.name));
        for (int i : new int[]{1, 3}) {
            NativeAdView ad = (NativeAdView) list.getChildAt(i);
            // This checks the headline view is registered on the NativeAdView, which the admob
            // bind step casts and fills.
            assertSame(ad.findViewById(R.id.ad_headline), ad.getHeadlineView());
        }

        TheMainVariables.nativeAd = "facebook";
        list = list(4);
        assertTrue(list.getAdapter() instanceof TheItemsAdapterFb);
        assertEquals("More tips", text(list.getChildAt(2), R.id.name));
        for (int i : new int[]{1, 3}) {
            // Facebook ad rows have NativeAdLayout roots, the type TheFbAdHolder is built on.
            assertTrue(list.getChildAt(i) instanceof NativeAdLayout);
            assertEquals("Sponsored", text(list.getChildAt(i), R.id.tvAdSponsoredLabel));
        }

        TheMainVariables.nativeAd = "max";
        // For max, the list gets a MaxRecyclerAdapter that reports two rows, the items only.
        assertTrue(list(2).getAdapter() instanceof MaxRecyclerAdapter);
    }

    @Test
    public void badOrMissingDataIsToasted() throws Exception {
        // A Data object with no entries leads to the "not found" toast, while an empty served
        // folder leads to the connection error toast.
        serve("ads2/ValvaRia.json", "{\"Data\":{}}");
        start(DataListActivity.class);
        assertTrue(idleUntil(() -> "Data not found. Please try again later".equals(ShadowToast.getTextOfLatestToast())));

        serve();
        start(DataListActivity.class);
        assertTrue(idleUntil(() -> "Error occurred. Please check your connection and try again".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void loadingScreenShowsAdsAndClosesAfterFiveSeconds() {
        LoadingDialog loading = start(LoadingDialog.class);
        // At 4.9 seconds both ads are placed and the screen is still open. The extra 100 ms that
        // crosses five seconds finishes it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(1, children(loading, R.id.bannerContainer));
        assertEquals(1, children(loading, R.id.nativeContainer));
        assertFalse(loading.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(loading.isFinishing());
    }

    @Test
    public void itemClickOpensItsDetailRows() throws Exception {
        TheMainVariables.nativeAd = "none";
        RecyclerView list = list(2);
        // Clicking the first item opens DataPostDetail, and that same intent then builds the
        // detail screen with the item's data.
        list.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(DataPostDetail.class.getName(), intent.getComponent().getClassName());

        // This is set only after the list is shown, so only the detail screen sees the admob
        // choice.
        TheMainVariables.nativeAd = "admob";
        DataPostDetail detail = Robolectric.buildActivity(DataPostDetail.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        ViewGroup rows = detail.findViewById(R.id.detail);
        assertEquals("First tips", text(rows.getRootView(), R.id.titleTV));
        // The three rows cover a full row, a row with nothing to show but a placeholder button,
        // and a row with no button.
        assertEquals(3, rows.getChildCount());

        View full = rows.getChildAt(0);
        assertEquals(View.VISIBLE, full.findViewById(R.id.img).getVisibility());
        assertEquals(1, children(full, R.id.nativeContainer2));
        assertEquals("Start with the basics.", text(full, R.id.textTV));
        assertEquals("Get it", text(full, R.id.button2));
        // The full row's button opens that row's link as a view intent.
        full.findViewById(R.id.button2).performClick();
        assertEquals("https://data.example/offer", shadowOf(detail).getNextStartedActivity().getDataString());

        View empty = rows.getChildAt(1);
        assertEquals(View.GONE, empty.findViewById(R.id.img).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.nativeContainer2).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.textTV).getVisibility());
        assertEquals("Coming soon", text(empty, R.id.button2));
        // The placeholder button starts nothing.
        empty.findViewById(R.id.button2).performClick();
        assertNull(next(detail));

        assertEquals(View.GONE, rows.getChildAt(2).findViewById(R.id.button2).getVisibility());
    }
}
