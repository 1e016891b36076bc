/*
 * Turns a bitmap into a pencil-like image. It inverts a grey copy and takes per-channel minimums
 * over a small window of that copy. It then colour-dodges the plain grey image over those
 * minimums. The source bitmap is only read, never recycled.
 */
package pencil.sketch.effect;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class MinimumFilter
        extends ImageFilter
{
    /**
     * Columns reached to the left of each pixel. With 2 the window is three rows by three columns.
     */
    public int radius = 2;

    public final Bitmap applyFilter(Bitmap source)
    {
        System.currentTimeMillis();
        int width = source.getWidth();
        int height = source.getHeight();
        int size = width * height;
        int[] pixels = new int[size];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        // Inverted grey scale
        for (int y = 0; y < height; y++)
        {
            for (int x = 0; x < width; x++)
            {
                int index = y * width + x;
                int weightedRed = Color.red(pixels[index]) * 77;
                int weightedRedGreen = Color.green(pixels[index]) * 151 + weightedRed;
                // The sum of the three weighted channels is shifted as a whole, because + binds
                // tighter than >>. The weights 77+151+28 = 256 keep grey in 0..255 before it is
                // inverted.
                int gray = 255 - (Color.blue(pixels[index]) * 28 + weightedRedGreen >> 8);
                pixels[index] = Color.rgb(gray, gray, gray);
            }
        }

        int[] minimums = new int[size];
        int radius = this.radius;
        System.currentTimeMillis();
        int out = 0;
        // Minimum over the rows above and below, reaching radius pixels to the left
        for (int y = 0; y < height; y++)
        {
            int x = 0;
            while (x < width)
            {
                // -1 is opaque white, so the first neighbour replaces it. With alpha 255,
                // blendArgb reduces to a per-channel minimum, so the darkest neighbour wins.
                int minimum = -1;
                for (int dy = -1; dy <= 1; dy++)
                {
                    int row = y + dy;
                    if (row >= 0 && row < height)
                    {
                        int rowStart = row * width;
                        for (int dx = -radius; dx <= 0; dx++)
                        {
                            int column = x + dx;
                            if (column >= 0 && column < width)
                            {
                                minimum = BlendUtils.blendArgb(minimum, pixels[column + rowStart]);
                            }
                        }
                    }
                }
                // out advances once per pixel in row-major order, so it always equals y*width+x.
                minimums[out] = minimum;
                x++;
                out++;
            }
        }

        // Reloads the source into pixels, overwriting the inverted grey, which the minimums no
        // longer need.
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        // Grey scale
        for (int y = 0; y < height; y++)
        {
            for (int x = 0; x < width; x++)
            {
                int index = y * width + x;
                int weightedRed = Color.red(pixels[index]) * 77;
                int weightedRedGreen = Color.green(pixels[index]) * 151 + weightedRed;
                int gray = Color.blue(pixels[index]) * 28 + weightedRedGreen >> 8;
                pixels[index] = Color.rgb(gray, gray, gray);
            }
        }

        // Dodging writes into minimums with alpha 255, so that array, not pixels, becomes the
        // output.
        BlendUtils.applyColorDodge(pixels, minimums, width, height);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(minimums, 0, width, 0, 0, width, height);
        System.gc();
        return result;
    }
}
