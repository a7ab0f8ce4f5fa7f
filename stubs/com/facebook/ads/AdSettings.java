/* Stand-in for the Facebook Audience Network SDK: only what the app calls. */
package com.facebook.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public class AdSettings {

    /** Hashes of the devices that get test ads. */
    static final Set<String> testDevices = new LinkedHashSet<String>();

    public static void addTestDevice(String deviceHash) {
        testDevices.add(deviceHash);
    }
}
