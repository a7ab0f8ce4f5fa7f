/* Stand-in for the Facebook Audience Network SDK: only what the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/** A banner: a line of text, loaded on the main thread after loadAd returns. */
public class AdView extends TextView implements Ad {

    private AdListener adListener;

    public AdView(Context context, String placementId) {
        super(context);
        setText("Test banner ad");
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adListener.onAdLoaded(AdView.this);
            }
        });
    }
}
