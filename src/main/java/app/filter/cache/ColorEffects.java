/*
 * Builds named looks by chaining BitmapUtils calls, and adds sharpen, posterize and invert over
 * the same int-array or table route. The preset methods recycle an intermediate bitmap once the
 * next step has made its output from it. The caller's input is never recycled here.
 */
package app.filter.cache;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;

/**
 * Further filters; like BitmapUtils, each returns a new bitmap and leaves its input as it is.
 */
public class ColorEffects {

    /** 3x3 sharpen kernel; the edge pixels repeat outward. */
    public static Bitmap sharpen(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] in = new int[width * height];
        // Reading from in while writing to out means every neighbour is an original pixel, not one
        // already sharpened.
        int[] out = new int[in.length];
        source.getPixels(in, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int c = in[y * width + x];
                // Clamping the row and column indices repeats the edge pixels, so at a border the
                // missing neighbour is the pixel itself.
                int up = in[Math.max(y - 1, 0) * width + x];
                int down = in[Math.min(y + 1, height - 1) * width + x];
                int left = in[y * width + Math.max(x - 1, 0)];
                int right = in[y * width + Math.min(x + 1, width - 1)];
                int sharp = c & 0xFF000000;
                for (int shift = 16; shift >= 0; shift -= 8) {
                    // The centre weight 5 minus four neighbours sums to 1, so flat areas are
                    // unchanged: all 100s give 500 - 400 = 100. A 200 among four 100s gives 600,
                    // clamped to 255.
                    int v = 5 * (c >> shift & 0xFF) - (up >> shift & 0xFF) - (down >> shift & 0xFF)
                            - (left >> shift & 0xFF) - (right >> shift & 0xFF);
                    sharp |= BitmapUtils.clamp(v) << shift;
                }
                out[y * width + x] = sharp;
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, width, 0, 0, width, height);
        return result;
    }

    /** levels steps per channel. */
    public static Bitmap posterize(Bitmap source, int levels) {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            // Each level snaps to the nearest of levels evenly spaced values. With levels 4 the
            // steps are 0, 85, 170 and 255, and level 100 rounds 1.18 to 1, giving 85.
            table[i] = Math.round(Math.round(i * (levels - 1) / 255f) * 255f / (levels - 1));
        }
        return BitmapUtils.mapPixels(source, c -> Color.rgb(table[Color.red(c)], table[Color.green(c)], table[Color.blue(c)]));
    }

    public static Bitmap invert(Bitmap source) {
        // ~c flips all 32 bits, but mapPixels restores the source alpha, so 0xFF102030 becomes
        // 0xFFEFDFCF.
        return BitmapUtils.mapPixels(source, c -> ~c);
    }

    /** Makes the picture percent transparent. */
    public static Bitmap applyAlpha(Bitmap source, int percent) {
        ColorMatrix matrix = new ColorMatrix();
        // Only alpha is scaled: percent 30 keeps 70% of each pixel's alpha, and 100 makes it fully
        // transparent.
        matrix.setScale(1, 1, 1, (100 - percent) / 100f);
        return BitmapUtils.applyMatrix(source, matrix);
    }

    public static Bitmap boostRed(Bitmap source) {
        return BitmapUtils.adjustColorBalance(source, .5f, 0, 0);
    }

    /** Warm, faded and soft. */
    public static Bitmap applyEarlyBird(Bitmap source) {
        Bitmap sepia = BitmapUtils.toSepia(source);
        // The order is sepia, then contrast -20 (f = 0.8 about 128), then red +20 and green +10.
        Bitmap result = BitmapUtils.adjustRgb(BitmapUtils.adjustContrast(sepia, -20), 20, 10, 0);
        sepia.recycle();
        return result;
    }

    /** Partly grey, yellowish and low in contrast. */
    public static Bitmap applyRetro(Bitmap source) {
        Bitmap grey = BitmapUtils.adjustSaturation(source, -50);
        Bitmap result = BitmapUtils.adjustRgb(BitmapUtils.adjustContrast(grey, -15), 25, 20, -10);
        grey.recycle();
        return result;
    }

    /** Sepia with grain and dark edges. */
    public static Bitmap applyAged(Bitmap source) {
        Bitmap sepia = BitmapUtils.toSepia(source);
        // Up to plus or minus 60 levels are added on about 5% of the pixels.
        Bitmap grain = BitmapUtils.addGrain(sepia, 60, .05f);
        sepia.recycle();
        // Colour 0 is transparent black at the top, fading to opaque black at the bottom, drawn at
        // alpha 90.
        Bitmap result = BitmapUtils.applyGradientOverlay(grain, 0, 0xff000000, 90);
        grain.recycle();
        return result;
    }
}
