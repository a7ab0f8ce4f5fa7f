/* Stand-in for the Google Mobile Ads SDK: only what the app calls. */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /** Names a test device, which the stand-in's ads are all for. */
        public Builder addTestDevice(String deviceId) {
            // Ignored here; the SDK records the test device.
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
