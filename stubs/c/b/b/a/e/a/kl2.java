// Stand-in for an internal part of the Google Mobile Ads SDK (not served here): nothing is loaded.
package c.b.b.a.e.a;

import android.content.Context;

/** Makes the native ad loader builder for an ad unit. */
public class kl2 {
    public kl2(el2 client, Context context, String adUnitId, fb adapterCreator) {
    }

    public Object b(Context context, boolean unused) {
        return new am2();
    }
}
