/* Stand-in for the Facebook Audience Network SDK: only what the app calls. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Answers a banner's or native ad's load on the main thread, after loadAd returns. */
final class Loading {

    static void answerLater(final AdListener adListener, final Ad ad) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adListener.onAdLoaded(ad);
            }
        });
    }
}
