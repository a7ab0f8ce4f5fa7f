/* Stand-in for the Facebook Audience Network SDK: only what the app calls. */
package com.facebook.ads;

/** Any ad, as the listeners get it. */
public interface Ad {
}
