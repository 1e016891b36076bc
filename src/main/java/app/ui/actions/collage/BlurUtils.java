/*
 * Checks for null before handing the bitmap and radius to the shared blur helper, so
 * BitmapUtils.blur is reached from here only with a bitmap.
 */
package app.ui.actions.collage;

import android.content.Context;
import android.graphics.Bitmap;

import app.filter.cache.BitmapUtils;

/**
 * The editors' background blur.
 */
public class BlurUtils {

    /** A blurred copy of bitmap at radius px; the input is left as it is, and null stays null. */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
        return bitmap == null ? null : BitmapUtils.blur(bitmap, radius);
    }
}
