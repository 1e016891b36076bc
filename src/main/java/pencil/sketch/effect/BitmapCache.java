/*
 * Keeps one Bitmap in a static field shared across the app.
 */
package pencil.sketch.effect;

import android.graphics.Bitmap;

public class BitmapCache {

    public static Bitmap bitmap;
}
