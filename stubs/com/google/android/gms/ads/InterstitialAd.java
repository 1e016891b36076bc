// Stand-in for the Google Mobile Ads SDK (not served here): no ad is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    /** Always false: the stand-in never fills an ad. */
    public boolean a() {
        return false;
    }

    public void b(AdRequest request) {
    }

    public void c(AdListener listener) {
    }

    public void d(String adUnitId) {
    }

    public void f() {
    }
}
