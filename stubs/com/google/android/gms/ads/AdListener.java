/* Stand-in for the Google Mobile Ads SDK: only what the app calls. */
package com.google.android.gms.ads;

/** Events: a() the ad has loaded, b() it was opened, c() closed; d() is never raised here. */
public abstract class AdListener {

    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
