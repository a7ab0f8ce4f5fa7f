/* Stand-in for the Google Mobile Ads SDK: only what the app calls. */
package com.google.android.gms.ads;

/** onAdLeftApplication is never raised here. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
