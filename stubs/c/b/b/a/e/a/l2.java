// Stand-in for an internal part of the Google Mobile Ads SDK (not served here): nothing is loaded.
package c.b.b.a.e.a;

import com.google.android.gms.ads.formats.NativeAdOptions;

/** Wraps the native ad options. */
public class l2 {
    public l2(NativeAdOptions options) {
    }
}
