// Stand-in for the Google Mobile Ads SDK (not served here): no ad is ever loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad was closed. */
    public void b() {
    }

    /** The ad failed to load. */
    public void c(int errorCode) {
    }
}
