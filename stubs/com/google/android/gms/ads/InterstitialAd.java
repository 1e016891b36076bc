// Stand-in for the Google Mobile Ads SDK (not served here): no ad is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    /** Always false: the stand-in never fills an ad. */
    public boolean isLoaded() {
        return false;
    }

    /**
     * Requests nothing, so no listener callback ever fires, unlike the SDK.
     */
    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void show() {
    }
}
