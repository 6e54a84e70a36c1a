/*
 * Robolectric tests of the more-apps screen, built after a NavigationDrawer so that its statics
 * and the shipped app entries are in place. tap opens the exit dialog through btnClose and clicks
 * one of its views; next reads the view intent started last. The tests cover the sorted
 * three-column grid and its store links, continue versus closing the app, the rate button's two
 * link forms, and the native ad panel.
 */
package com.example.aspiration_pc11.videoplayer.network;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.*;
import android.os.Looper;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.TextView;
import com.example.aspiration_pc11.videoplayer.R;
import com.example.aspiration_pc11.videoplayer.activity.NavigationDrawer;
import com.example.aspiration_pc11.videoplayer.utils.Constant;
import com.facebook.ads.NativeAd;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TradingAppActivityTest {
    NavigationDrawer nav;
    TradingAppActivity a;

    @Before
    public void setUp() {
        // Cleared so the start screen parses the raw entries again; native ads fail unless a test
        // serves one.
        Constant.tradingAppArrayList.clear();
        NativeAd.serve((String[]) null);
    }

    void start() {
        // The start screen is built first to set the static fields this screen reads.
        nav = Robolectric.buildActivity(NavigationDrawer.class).setup().get();
        a = Robolectric.buildActivity(TradingAppActivity.class).setup().get();
    }

    View tap(int id) {
        a.findViewById(R.id.btnClose).performClick();
        View v = ShadowDialog.getLatestDialog().findViewById(id);
        v.performClick();
        return v;
    }

    String next() {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        return i.getDataString();
    }

    @Test
    public void sortedGridTap() {
        start();
        RecyclerView r = a.findViewById(R.id.recyclerView);
        assertEquals(3, ((GridLayoutManager) r.getLayoutManager()).getSpanCount());
        String[] n = {"Voice Recorder", "Photo Editor", "File Manager", "Music Player"};
        // The grid lists the apps in this order, and the fourth row opens that app's store link.
        for (int i = 0; i < 4; i++)
            assertEquals(n[i], "" + ((TextView) r.getChildAt(i)).getText());
        r.getChildAt(3).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.musicplayer", next());
    }

    @Test
    public void continueAndClose() {
        start();
        tap(R.id.btnContinue);
        // Continue finishes only this screen; closing the app also finishes the start screen.
        assertTrue(a.isFinishing() && !nav.isFinishing());
        start();
        tap(R.id.closeApp);
        assertTrue(a.isFinishing() && nav.isFinishing());
    }

    @Test
    public void rateMarketElseWeb() {
        start();
        tap(R.id.btnRate);
        String id = "details?id=" + a.getPackageName();
        // The first tap opens the market link. Once the web link resolves and unresolved intents
        // are checked, the market link fails and the web link opens instead.
        assertEquals("market://" + id, next());
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + id));
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(R.id.btnRate);
        assertEquals(web.getDataString(), next());
    }

    @Test
    public void adsPanel() {
        start();
        NativeAd.serve("n", "s", "b", "c");
        ViewGroup p = (ViewGroup) tap(R.id.adslayout);
        // The panel shows at once and gets its one ad view after the looper runs.
        assertEquals(View.VISIBLE, p.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, p.getChildCount());
        // Without adsClass, or when offline, the panel is hidden.
        NavigationDrawer.adsClass = null;
        assertEquals(View.GONE, tap(R.id.adslayout).getVisibility());
        start();
        shadowOf(a.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(View.GONE, tap(R.id.adslayout).getVisibility());
    }
}
