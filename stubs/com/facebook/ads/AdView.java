/* Stand-in for the Facebook Audience Network SDK: only what the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** A banner: a line of text. */
public class AdView extends TextView implements Ad {

    private AdListener adListener;

    public AdView(Context context, String placementId) {
        super(context);
        setText("Test banner ad");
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
