/*
 * Remaps each pixel's red, green and blue through rows 0, 1 and 2 of lookupTable, keeps alpha, and
 * returns the result in a new ARGB_8888 bitmap.
 */
package pencil.sketch.effect;

import android.graphics.Bitmap;

public final class ColorLookupFilter
        extends ImageFilter {

    public int[][] lookupTable;

    public final Bitmap applyLookup(Bitmap source)
    {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);


        System.currentTimeMillis();
        int y = 0;
        int index = 0;
        while (y < height)
        {
            int x = 0;
            while (x < width)
            {
                int color = pixels[index];
                // With no table set, the pixel is copied unchanged. The table is cleared after
                // every run, so each call needs a fresh one.
                if (lookupTable != null) {
                    color = color & 0xFF000000 | lookupTable[0][color >> 16 & 0xFF] << 16 | lookupTable[1][color >> 8 & 0xFF] << 8 | lookupTable[2][color & 0xFF];
                }
                pixels[index] = color;
                x += 1;
                index += 1;
            }
            y += 1;
        }
        lookupTable = null;
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // If createBitmap returns null, the input comes back intact. Otherwise the input is
        // recycled, and callers must not touch it afterwards.
        if (result == null) {
            return source;
        }
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        source.recycle();
        System.gc();
        return result;
    }
}
