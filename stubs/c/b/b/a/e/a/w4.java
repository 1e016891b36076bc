// Stand-in for an internal part of the Google Mobile Ads SDK (not served here): nothing is loaded.
package c.b.b.a.e.a;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** A delivered native ad; the stand-in never makes one. */
public abstract class w4 extends UnifiedNativeAd {
    public Image c_4;

    public static class Image {
        public Drawable b;
    }
}
