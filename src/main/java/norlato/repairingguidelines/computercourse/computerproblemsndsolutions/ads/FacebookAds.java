/*
 * Starts each ad load and attaches one shared listener to it. A banner view is added to the
 * container before loading, while a native ad gets a view only in its load callback. On failure
 * the listener only logs the message, so the placeholder keeps showing. A native ad's container
 * then stays unchanged, while a banner's view stays in its container. The click and impression
 * callbacks do nothing. These methods add views, so they must be called on the UI thread.
 */
package norlato.repairingguidelines.computercourse.computerproblemsndsolutions.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;

/**
 * Audience Network ads of the list screens. Each ad goes into adContainer; the loading placeholder
 * stays until the ad has loaded.
 */
public class FacebookAds {

    public static void loadFacebookBanner(Context context, LinearLayout adContainer, FrameLayout loadingPlaceholder) {
        AdView adView = new AdView(context, "YOUR_PLACEMENT_ID");
        // The view is added before loadAd, so the container holds the banner view whether or not
        // the load succeeds.
        adContainer.addView(adView);
        adView.setAdListener(hidePlaceholderOnLoad(adContainer, loadingPlaceholder));
        adView.loadAd();
    }

    /** A native ad is no view: it is rendered into adContainer once it has loaded. */
    public static void loadFacebookNative(Context context, LinearLayout adContainer, FrameLayout loadingPlaceholder) {
        NativeAd nativeAd = new NativeAd(context, "YOUR_PLACEMENT_ID");
        nativeAd.setAdListener(hidePlaceholderOnLoad(adContainer, loadingPlaceholder));
        nativeAd.loadAd();
    }

    private static AdListener hidePlaceholderOnLoad(final LinearLayout adContainer, final FrameLayout loadingPlaceholder) {
        return new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FacebookAds", "Ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                loadingPlaceholder.setVisibility(View.GONE);
                // A banner is already in adContainer, so only a native ad needs a rendered view
                // added here.
                if (ad instanceof NativeAd) {
                    adContainer.addView(NativeAdView.render(adContainer.getContext(), (NativeAd) ad));
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
    }
}
