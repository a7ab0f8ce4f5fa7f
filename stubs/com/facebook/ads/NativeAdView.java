/* Stand-in for the Facebook Audience Network SDK: only what the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {

    public static View render(Context context, NativeAd nativeAd) {
        // Shows fixed text, not nativeAd's content as the SDK does.
        TextView view = new TextView(context);
        view.setText("Test native ad");
        return view;
    }
}
