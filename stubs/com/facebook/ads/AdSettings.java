/* Stand-in for the Facebook Audience Network SDK: only what the app calls. */
package com.facebook.ads;

public class AdSettings {

    /** The stand-in's ads are all test ads. */
    public static void addTestDevice(String deviceHash) {
    }
}
