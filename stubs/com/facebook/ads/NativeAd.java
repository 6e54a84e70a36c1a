// Stand-in for the Facebook Audience Network SDK, an ad service that is not rebuilt here.
// No ad server is reachable, so every load answers "no fill" unless a test has called serve with
// the ad's texts. Answers arrive later on the main looper, as a real SDK's do.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    /** advertiser name, social context, body, call to action; null for no fill. */
    private static String[] served;
    private NativeAdListener listener;
    private String[] texts;

    public NativeAd(Context context, String placementId) {
    }

    /** For tests: makes later loads succeed with these texts, or answer no fill when null. */
    public static void serve(String... texts) {
        served = texts;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final String[] fill = served;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fill == null) {
                    listener.onError(NativeAd.this, new AdError("No fill"));
                } else {
                    texts = fill;
                    listener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }

    public String getAdvertiserName() {
        return texts[0];
    }

    public String getAdSocialContext() {
        return texts[1];
    }

    public String getAdBodyText() {
        return texts[2];
    }

    public boolean hasCallToAction() {
        return texts[3] != null;
    }

    public String getAdCallToAction() {
        return texts[3];
    }

    /** Each clickable view reports onAdClicked when clicked. */
    public void registerViewForInteraction(View adView, MediaView mediaView, AdIconView adIconView, List<View> clickableViews) {
        for (View view : clickableViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    listener.onAdClicked(NativeAd.this);
                }
            });
        }
    }
}
