/*
 * Blurs a bitmap by averaging each channel over a window of 2·radius+1 pixels, done as two
 * one-dimensional passes through one routine. apply reads the pixels, runs pass along the rows
 * into a scratch array, then along the columns back into the pixel array. pass keeps running
 * per-channel sums through add, so the cost per pixel does not grow with the radius.
 */
package pencil.sketch.effect;

import android.graphics.Bitmap;

/**
 * Box blur with running sums, a horizontal then a vertical pass; the edge pixels repeat outward.
 * Returns a new mutable bitmap and leaves the input as it is.
 */
public class BoxBlur extends ImageFilter {
    public int radius;

    public Bitmap apply(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] temp = new int[pixels.length];
        // Along rows, each line is width pixels long, with pixels 1 apart and lines width apart.
        // The column pass swaps these, so it steps down by width and moves to the next column by
        // 1.
        pass(pixels, temp, width, height, 1, width);
        pass(temp, pixels, height, width, width, 1);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /** Blurs lines of length pixels, step apart within a line and lineStep apart from each other. */
    private void pass(int[] in, int[] out, int length, int lines, int step, int lineStep) {
        // The radius is clamped to 0..length-1: a negative radius gives size 1 and copies the
        // line, and a huge radius stops at the line's length.
        int r = Math.max(0, Math.min(radius, length - 1));
        int size = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            int[] sum = new int[4];
            // Fills the first window, repeating pixel 0 for the positions before the line starts.
            for (int i = -r; i <= r; i++) {
                add(sum, in[start + Math.max(0, Math.min(i, length - 1)) * step], 1);
            }
            for (int i = 0; i < length; i++) {
                // Each channel sum divided by size stays within 0..255, so each shifted value
                // stays in its own byte. Integer division rounds down.
                out[start + i * step] = (sum[0] / size) << 24 | (sum[1] / size) << 16 | (sum[2] / size) << 8 | sum[3] / size;
                // Slides the window by adding the pixel entering on the right (clamped to the
                // last) and removing the one leaving on the left (clamped to the first). With r =
                // 1 and reds 0, 30, 60, the start sum is 30, which gives 10. Next it is 0+30+60 =
                // 90, which gives 30. Last it is 30+60+60 = 150, which gives 50.
                add(sum, in[start + Math.min(i + r + 1, length - 1) * step], 1);
                add(sum, in[start + Math.max(i - r, 0) * step], -1);
            }
        }
    }

    private static void add(int[] sum, int color, int sign) {
        sum[0] += sign * (color >>> 24);
        sum[1] += sign * (color >> 16 & 0xFF);
        sum[2] += sign * (color >> 8 & 0xFF);
        sum[3] += sign * (color & 0xFF);
    }
}
