/*
 * Opens the named asset, decodes it with BitmapFactory and returns the bitmap. It returns null
 * when the name is null or the asset cannot be opened.
 */
package pencil.sketch.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads a texture from the assets by file name.
 */
public class TextureLoader {

    /** The decoded asset, or null for no name or a missing asset. */
    public static Bitmap load(Context context, String name) {
        if (name == null) {
            return null;
        }
        // try-with-resources closes the asset stream whether decoding succeeds or not.
        try (InputStream in = context.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
