/*
 * Loads and shows full-screen interstitial ads from the Facebook and Google ad libraries, and
 * fills a layout with a Facebook native ad. Everything is static, so the two interstitials, the
 * failure flags and the loaded ads are shared by every caller. The mode in AdData.extraparameter
 * controls which network is used: 0 alternates between both, 1 uses Google only and 2 uses
 * Facebook only. ShowADS shows whichever ad is ready. The load methods' close and error callbacks
 * start the next load, so a fresh ad is usually waiting for the next call.
 */
package com.example.aspiration_pc11.videoplayer.network;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.aspiration_pc11.videoplayer.R;
import com.example.aspiration_pc11.videoplayer.utils.Constant;
import com.example.aspiration_pc11.videoplayer.utils.Preferenc;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AdsClassnewOne {
    private static final String TAG = "AdsClassnewOne";
    private static NativeAd nativeAd;
    /**
     * Set by the constructor; the static methods below take their own Context or Activity argument
     * instead.
     */
    public static Context activity;
    public static NativeBannerAd nativeBannerAd;
    private static NativeAd fbNativeAds;

    public AdsClassnewOne(Context context) {
        this.activity = context;
    }

    /**
     * Returns a value from 0 to n - 1; Random.nextInt throws IllegalArgumentException unless n is
     * positive.
     */
    public static int getRandomNumber(int n) {
        return new Random().nextInt(n);
    }
    /**
     * The single current Facebook interstitial; each load replaces it.
     */
    public static InterstitialAd fbFullscreen;

    /**
     * Set when the network's last load failed and cleared when it next loads. In mode 0 each
     * failure handler checks the other network's flag, so the two networks stop handing loads to
     * each other once both have failed.
     */
    public static boolean isgooglefailed = false;
    public static boolean isfacebookfailed = false;

    /**
     * Does nothing offline. Otherwise it registers the test device and starts an asynchronous
     * load; the ad is shown later by ShowADS.
     */
    public static void loadFacebookFullScreenAds(final Context activity) {
        if (Constant.isNetworkAvailable(activity)) {
            List<String> testDeviceIds = new ArrayList<String>();
            testDeviceIds.add(activity.getResources().getString(R.string.device_test_id));
            AdSettings.addTestDevices(testDeviceIds);

            // Destroys the previous interstitial before the field is overwritten, so only one
            // Facebook interstitial is alive at a time.
            if (fbFullscreen != null) {
                fbFullscreen.destroy();
            }
            fbFullscreen = new InterstitialAd(activity, activity.getString(R.string.facebook_fullscreen));
            fbFullscreen.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Log.e(TAG, "onInterstitialDisplayed: ");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Log.e(TAG, "onInterstitialDismissed: ");
                    if (fbFullscreen != null) {
                        fbFullscreen.destroy();
                    }
                    // Queues the next ad after a dismissal. Modes 0 and 1 switch to Google and
                    // mode 2 reloads Facebook.
                    if (AdData.extraparameter == 0||AdData.extraparameter == 1) {
                        loadgoogle(activity);
                    } else if(AdData.extraparameter ==2){
                        loadFacebookFullScreenAds(activity);
                    }
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    isfacebookfailed = true;
                    Log.e(TAG, "onError facebook fullscreen: " + adError.getErrorMessage());
                    // In mode 0 it falls back to Google unless Google has also failed. Saving
                    // Google as the type makes the next mode-0 ShowADS try Google first.
                    if (AdData.extraparameter == 0 && !isgooglefailed) {
                        PrefrenceADS preference = new PrefrenceADS(activity);
                        preference.save_STRING(Constant.type, Constant.google);
                        loadgoogle(activity);
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.e(TAG, "Facebook onAdLoaded: ");
                    isfacebookfailed = false;
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.e(TAG, "onAdClicked: ");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.e(TAG, "onLoggingImpression: ");
                }
            });
            fbFullscreen.loadAd();
        }
    }

    /**
     * Builds a new Google interstitial on every call and replaces the shared field. Nothing
     * happens offline.
     */
    public static void loadgoogle(final Context activity) {
        if (Constant.isNetworkAvailable(activity)) {
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(activity);
            mInterstitialAd.setAdUnitId(activity.getString(R.string.GoogleInterstitial));
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mInterstitialAd.loadAd(adRequest);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    isgooglefailed = false;
                    Log.e(TAG, "google onAdLoaded: ");
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // After a close, modes 0 and 2 switch to Facebook and mode 1 reloads Google.
                    if (AdData.extraparameter == 0||AdData.extraparameter == 2) {
                        loadFacebookFullScreenAds(activity);
                    } else if(AdData.extraparameter ==1) {
                        loadgoogle(activity);
                    }
                    Log.e(TAG, "onAdClosed: ");
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    Log.e(TAG, "onAdImpression: ");
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    Log.e(TAG, "onAdClicked: ");
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    isgooglefailed = true;
                    Log.e(TAG, "onAdFailedToLoad: " + i);
                    // This mirrors the Facebook error handler. In mode 0 it saves Facebook as the
                    // type and loads Facebook unless Facebook has also failed.
                    if (AdData.extraparameter == 0 && !isfacebookfailed) {
                        PrefrenceADS preference = new PrefrenceADS(activity);
                        preference.save_STRING(Constant.type, Constant.facebook);
                        loadFacebookFullScreenAds(activity);
                    }
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                    Log.e(TAG, "onAdLeftApplication: ");
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    Log.e(TAG, "onAdOpened: ");
                }
            });
        }
    }

    public static com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    /**
     * Shows a ready interstitial on only some calls. If nothing is ready, it starts a load so a
     * later call can show one.
     */
    public static void ShowADS(Activity activity) {
        if (Constant.isNetworkAvailable(activity)) {
            // The bound is the stored priority, 2 by default. With 2 the draw is 0 or 1, so about
            // half the calls go on. With 3 it is one in three, and with 1 every call does.
            int randomNumber = getRandomNumber(new Preferenc(activity).getInt(Constant.Priority,2));
            Log.e(TAG, "ShowADS: " + randomNumber);
            if (randomNumber == 0) {
                if (AdData.extraparameter == 0) {
                    // Mode 0 alternates by flipping the saved type before showing: a saved
                    // Facebook type tries Facebook first and stores Google for next time, and the
                    // reverse. If the saved type is neither value, for example the empty default,
                    // nothing is shown.
                    if (new PrefrenceADS(activity).get_STRING(Constant.type, "").equals(Constant.facebook)) {
                        new PrefrenceADS(activity).save_STRING(Constant.type, Constant.google);
                            // A Facebook ad is usable only when it has loaded and has not been
                            // invalidated. Otherwise a ready Google ad is shown, and only when
                            // neither is ready is Facebook reloaded.
                            if (fbFullscreen != null && fbFullscreen.isAdLoaded() && !fbFullscreen.isAdInvalidated()) {
                                fbFullscreen.show();
                            } else {
                                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                                    mInterstitialAd.show();
                                } else {
                                    loadFacebookFullScreenAds(activity);
                                }
                            }
                    } else if (new PrefrenceADS(activity).get_STRING(Constant.type, "").equals(Constant.google)) {
                        new PrefrenceADS(activity).save_STRING(Constant.type, Constant.facebook);
                            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            } else {
                                if (fbFullscreen != null && fbFullscreen.isAdLoaded() && !fbFullscreen.isAdInvalidated()) {
                                    fbFullscreen.show();
                                } else {
                                    loadgoogle(activity);
                                }
                            }
                    }
                } else if (AdData.extraparameter == 1) {
                    // Mode 1 looks only at the Google interstitial.
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        loadgoogle(activity);
                    }
                } else if (AdData.extraparameter == 2) {
                    Log.e(TAG, "AdsClassnewOne: 2");
                    // Mode 2 looks only at the Facebook interstitial.
                    if (fbFullscreen != null && fbFullscreen.isAdLoaded() && !fbFullscreen.isAdInvalidated()) {
                        fbFullscreen.show();
                    } else {
                        loadFacebookFullScreenAds(activity);
                    }
                }
            }
        }
    }

    /**
     * Starts loading one Facebook native ad into the shared field. When the ad arrives it is
     * inflated into the given container. The container is never cleared, so each successful load
     * adds one more ad view to it.
     */
    public static void loadFacebookNativeAdWithMediaRound(final LinearLayout nativeAdContainer, final Activity activity) {
        fbNativeAds = new NativeAd(activity, activity.getResources().getString(R.string.fb_nativeAds));
        AdSettings.addTestDevice(activity.getResources().getString(R.string.device_test_id));
        fbNativeAds.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets.
                Log.e(TAG, "onError facebook native ads: ");
            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // Native ad failed to load.
                Log.e(TAG, "onError facebook native ads: ");
                // Hides the container on failure, so no empty ad area is left on screen.
                nativeAdContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed; a later load may have replaced the
                // static field, so this container shows the ad that loaded.
                NativeAd fbNativeAds = (NativeAd) ad;
                Log.e(TAG, "fb fullscreen onAdLoaded: ");

                // The inflated view is not attached at inflate time (false); it is added once, on
                // the next line.
                LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.facebook_native_big_border, nativeAdContainer, false);
                nativeAdContainer.addView(adView);
                AdIconView adIconView = adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
                nativeAdTitle.setText(fbNativeAds.getAdvertiserName());
                nativeAdSocialContext.setText(fbNativeAds.getAdSocialContext());
                nativeAdBody.setText(fbNativeAds.getAdBodyText());
                // INVISIBLE keeps the button's space in the layout when the ad has no call to
                // action.
                nativeAdCallToAction.setVisibility(fbNativeAds.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(fbNativeAds.getAdCallToAction());

                // If the AdChoices view or click registration throws, the error is only logged.
                // The ad text stays on screen, but clicks may not be registered.
                try {
                    LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                    AdChoicesView adChoicesView = new AdChoicesView(activity, fbNativeAds, true);
                    adChoicesContainer.addView(adChoicesView);
                    // Register the whole ad view to listen for clicks.
                    List<View> ctaViews = new ArrayList<>();
                    ctaViews.add(adView);
                    // Passes the whole ad view as the clickable view, together with the media and
                    // icon views the library fills.
                    fbNativeAds.registerViewForInteraction(adView, nativeAdMedia, adIconView, ctaViews);
                } catch (Exception e) {
                    Log.e(TAG, "onAdLoaded: ");
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.e(TAG, "onAdClicked: ");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e(TAG, "onLoggingImpression: ");
            }
        });
        fbNativeAds.loadAd();

    }

}
