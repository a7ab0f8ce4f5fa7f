/* Stand-in for the Facebook Audience Network SDK: only what the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Loads on the main thread after loadAd, unless destroyed first; show() reports it displayed. */
public class InterstitialAd implements Ad {

    private InterstitialAdListener adListener;
    private boolean adLoaded;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                adLoaded = true;
                adListener.onAdLoaded(InterstitialAd.this);
            }
        });
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    /**
     * Only calls onInterstitialDisplayed; the real SDK shows a full-screen ad and later reports
     * its dismissal.
     */
    public boolean show() {
        adListener.onInterstitialDisplayed(this);
        return true;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
