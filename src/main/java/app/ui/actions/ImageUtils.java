/*
 * Decodes a photo in two passes through one helper that reads either a file path or a content uri:
 * the first pass reads only the size, which picks a power-of-two sample rate, and the second
 * decodes the sampled pixels, which are then scaled down once to the exact fit.
 */
package app.ui.actions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a picked photo no larger than the screen needs.
 */
public class ImageUtils {

    /**
     * Decodes the file at path, or the content at uri when path is null, to fit inside reqWidth by
     * reqHeight with its aspect kept; it is never enlarged. filter smooths the final scaling.
     * Returns null when nothing can be read.
     */
    public static Bitmap decodeScaledBitmap(Context context, int reqWidth, int reqHeight, boolean filter, Uri uri, String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decoding returns no pixels but fills outWidth and outHeight; a failed
            // read leaves them at or below zero, which the check below catches.
            options.inJustDecodeBounds = true;
            decode(context, uri, path, options);
            int width = options.outWidth;
            int height = options.outHeight;
            if (width <= 0 || height <= 0) {
                return null;
            }
            options.inSampleSize = 1;
            // The rate doubles only while both halved sides still reach the request, so the
            // sampled picture never falls below it. A 4000 × 3000 photo asked for 1000 × 700 goes
            // 1, 2, 4 and stops, since 4000 / 8 = 500 is under 1000; it decodes at about 1000 ×
            // 750.
            while (width / (options.inSampleSize * 2) >= reqWidth && height / (options.inSampleSize * 2) >= reqHeight) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bitmap = decode(context, uri, path, options);
            if (bitmap == null) {
                return null;
            }
            // In that example scale = min(1000/1000, 700/750) ≈ 0.933, giving 933 × 700.
            float scale = Math.min((float) reqWidth / bitmap.getWidth(), (float) reqHeight / bitmap.getHeight());
            if (scale >= 1) {
                return bitmap;
            }
            // Math.max keeps each side at least 1 px, as a scaled bitmap cannot have a zero side.
            // The unscaled decode is recycled so only the returned copy holds pixels.
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), filter);
            bitmap.recycle();
            return scaled;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /**
     * A content uri is reopened on each call, because a stream read by the bounds pass cannot be
     * read again; try-with-resources closes it. A path, when given, wins over the uri.
     */
    private static Bitmap decode(Context context, Uri uri, String path, BitmapFactory.Options options) throws IOException {
        if (path != null) {
            return BitmapFactory.decodeFile(path, options);
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
