// Stand-in for an internal part of the Google Mobile Ads SDK (not served here): nothing is loaded.
package c.b.b.a.e.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Wraps the native-ad-loaded listener. */
public class g5 {
    public g5(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
    }
}
