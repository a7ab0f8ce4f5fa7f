/* Stand-in for the Facebook Audience Network SDK: only what the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Loads on the main thread after loadAd returns; show() reports it displayed. */
public class InterstitialAd implements Ad {

    private InterstitialAdListener adListener;
    private boolean adLoaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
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

    public boolean show() {
        adListener.onInterstitialDisplayed(this);
        return true;
    }
}
