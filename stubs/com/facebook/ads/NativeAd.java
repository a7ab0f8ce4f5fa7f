/* Stand-in for the Facebook Audience Network SDK: only what the app calls. */
package com.facebook.ads;

import android.content.Context;

/** An ad's content with no view of its own: NativeAdView renders it. */
public class NativeAd implements Ad {

    private AdListener adListener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Never calls onError here, unlike the real SDK.
     */
    public void loadAd() {
        Loading.answerLater(adListener, this);
    }
}
