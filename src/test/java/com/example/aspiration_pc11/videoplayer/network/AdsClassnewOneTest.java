/*
 * Robolectric tests of the full-screen and native ads of AdsClassnewOne. serve decides whether the
 * next Facebook and Google interstitial loads fill, and NativeAd.serve decides the native ad's
 * texts or a failure. Each test starts and ends with these statics reset, ad mode 0 and a fresh
 * activity. show condenses one ShowADS call into a string, so each mode and ready-ad case fits in
 * one assertion.
 */
package com.example.aspiration_pc11.videoplayer.network;

import static com.example.aspiration_pc11.videoplayer.R.id.*;
import static com.example.aspiration_pc11.videoplayer.network.AdsClassnewOne.*;
import static com.example.aspiration_pc11.videoplayer.utils.Constant.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.*;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AdsClassnewOneTest {
    Activity a;

    @Before
    @After
    public void reset() {
        AdData.extraparameter = 0;
        isfacebookfailed = isgooglefailed = false;
        fbFullscreen = null;
        mInterstitialAd = null;
        serve(false);
        NativeAd.serve((String[]) null);
        a = Robolectric.buildActivity(Activity.class).setup().get();
        // Seeds Priority as 1 in the Preferenc file for the code under test.
        a.getSharedPreferences("Preferenc", 0).edit().putInt(Priority, 1).commit();
    }

    static void serve(boolean fill) {
        InterstitialAd.serve(fill);
        com.google.android.gms.ads.InterstitialAd.serve(fill);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    String type() {
        return new PrefrenceADS(a).get_STRING(type, "");
    }

    void loadServed() {
        serve(true);
        loadFacebookFullScreenAds(a);
        loadgoogle(a);
        idle();
    }

    @Test
    public void fallsBackOnceThenClearsFlags() {
        // With nothing served, the Facebook load fails and falls back to Google, which also fails.
        // The type becomes google, both flags are set, and no new Facebook ad object is made.
        loadFacebookFullScreenAds(a);
        var fb = fbFullscreen;
        idle();
        assertEquals(google, type());
        assertTrue(isfacebookfailed && isgooglefailed);
        assertSame(fb, fbFullscreen);
        // Once both loads fill, both failure flags are cleared.
        loadServed();
        assertFalse(isfacebookfailed || isgooglefailed);
    }

    /** Ready ads r (f, g; x: offline): "shown>preloaded after dismiss>stored type". */
    String show(int m, String t, String r) {
        // The result reads shown, then reloaded, then type. Uppercase F or G marks an ad that is
        // no longer loaded right after ShowADS, lowercase f or g an ad object replaced once the
        // looper runs, and the stored type comes last.
        AdData.extraparameter = m;
        loadServed();
        // A letter missing from r drops that ad, so it counts as not ready.
        var f = fbFullscreen = r.contains("f") ? fbFullscreen : null;
        var g = mInterstitialAd = r.contains("g") ? mInterstitialAd : null;
        new PrefrenceADS(a).save_STRING(type, t);
        if (r.contains("x")) {
            // An x removes the active network.
            shadowOf(a.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        }
        ShowADS(a);
        // Read before idle, since running the looper lets the reload replace the shown ad objects.
        String s = (f != null && !f.isAdLoaded() ? "F" : "") + (g != null && !g.isLoaded() ? "G" : "");
        idle();
        s += ">" + (fbFullscreen != f ? "f" : "") + (mInterstitialAd != g ? "g" : "");
        return s + ">" + type();
    }

    @Test
    public void showsAndPreloadsNext() {
        // In mode 0 with both ads ready, the stored type picks the network: facebook shows
        // Facebook and preloads Google, google the reverse. With only one ready, that one is shown
        // whatever the type.
        assertEquals("F>g>google", show(0, facebook, "fg"));
        assertEquals("G>f>facebook", show(0, google, "fg"));
        assertEquals("G>f>google", show(0, facebook, "g"));
        assertEquals("F>g>facebook", show(0, google, "f"));
        // Modes 1 and 2 use only Google or only Facebook and leave the empty type alone; offline,
        // nothing is shown or reloaded.
        assertEquals("G>g>", show(1, "", "fg"));
        assertEquals("F>f>", show(2, "", "fg"));
        assertEquals(">>facebook", show(0, facebook, "fgx"));
    }

    @Test
    public void nativeAdFillsOrHides() {
        var box = new LinearLayout(a);
        // The four texts land in title, social context, body and call-to-action in that order,
        // giving "ASBC"; a failed load hides the box.
        NativeAd.serve("A", "S", "B", "C");
        loadFacebookNativeAdWithMediaRound(box, a);
        idle();
        String s = "";
        for (int id : new int[]{native_ad_title, native_ad_social_context, native_ad_body, native_ad_call_to_action}) {
            s += ((TextView) box.findViewById(id)).getText();
        }
        assertEquals("ASBC", s);
        NativeAd.serve((String[]) null);
        loadFacebookNativeAdWithMediaRound(box = new LinearLayout(a), a);
        idle();
        assertEquals(View.GONE, box.getVisibility());
    }
}
