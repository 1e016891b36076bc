// Stand-in for an internal part of the Google Mobile Ads SDK (not served here): nothing is loaded.
package c.b.b.a.e.a;

import com.google.android.gms.ads.AdListener;

/** Wraps the ad listener. */
public class kk2 {
    public kk2(AdListener listener) {
    }
}
