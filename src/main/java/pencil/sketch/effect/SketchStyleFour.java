/*
 * Builds a pencil sketch in two strands. Two box-blurred copies of scaled, at radii strength and
 * 140, each get a TextureOverlay result drawn over them in SCREEN mode, then go to blendLayers in
 * DARKEN mode. Separately, a grey copy of the source is colour-dodged over a stack-blurred
 * negative of itself and passed through ColorLookupFilter. That sketch is multiplied with
 * secondLayer, which is returned. firstLayer, the dodged bitmap and the sketch are recycled along
 * the way.
 */
package pencil.sketch.effect;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;

import app.filter.cache.BitmapUtils;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;

import java.lang.reflect.Array;

public class SketchStyleFour extends SketchStyleBase {
    public Context context;
    /**
     * Stack blur radius for the negative and key into TextureOverlay.lineTexturesAlt. With 6 the
     * blur window is 13 pixels wide.
     */
    public int radius = 6;
    /**
     * First box blur radius; the second layer always uses 140.
     */
    public int strength = 70;

    public SketchStyleFour(Activity activity, Handler handler)
    {
        super(activity, handler);
        this.context = activity;
    }

    public Bitmap applySketch(Bitmap source)
    {
        Bitmap scaled = BitmapUtils.scale(source, 1.0D);
        BoxBlur boxBlur = new BoxBlur();
        boxBlur.radius = strength;

        // Create lights for pencil sketch (1)
        Bitmap firstLayer = boxBlur.apply(scaled);
        int[] lines = TextureOverlay.apply(firstLayer, R.drawable.skbarview3, R.drawable.skbarview3);

        BitmapUtils.drawLayer(context, firstLayer, lines, PorterDuff.Mode.SCREEN);

        // The same BoxBlur is reused with a wider radius. Both layers are blurred from scaled, not
        // from each other.
        boxBlur.radius = 140;
        Bitmap secondLayer = boxBlur.apply(scaled);

        lines = TextureOverlay.apply(secondLayer, R.drawable.skbarview5, R.drawable.skbarview5);
        BitmapUtils.drawLayer(context, secondLayer, lines, PorterDuff.Mode.SCREEN);

        // This is firstLayer's last use before it is recycled. secondLayer goes on to be the
        // returned bitmap.
        BitmapUtils.blendLayers(firstLayer, secondLayer, PorterDuff.Mode.DARKEN);
        firstLayer.recycle();

        // Load the texture
        String paperFile = TextureOverlay.lineTexturesAlt.get(this.radius);
        Math.min(source.getWidth(), source.getHeight());
        TextureLoader.load(context, paperFile);

        int blurRadius = radius;

        ColorLookupFilter colorLookupFilter = new ColorLookupFilter();
        int width = source.getWidth();
        int height = source.getHeight();
        int size = width * height;
        int[] pixels = new int[size];
        int[] inverted = new int[size];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        // Grey scale and its negative
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int index = y * width + x;
                int weightedRed = Color.red(pixels[index]) * 77;
                int weightedRedGreen = Color.green(pixels[index]) * 151 + weightedRed;
                // The weights 77, 151 and 28 add up to 256, so shifting by 8 keeps grey in 0..255.
                int gray = Color.blue(pixels[index]) * 28 + weightedRedGreen >> 8;
                pixels[index] = Color.rgb(gray, gray, gray);
                int negative = 255 - gray;
                inverted[index] = Color.rgb(negative, negative, negative);
            }
        }
        System.currentTimeMillis();
        System.currentTimeMillis();
        // Stack blur of the negative image
        if (blurRadius > 0) {
            int widthMax = width - 1;
            int heightMax = height - 1;
            // div is the window width. The triangular weights 1, 2, ..., r+1, ..., 2, 1 sum to
            // (r+1)^2, which equals divSum because halfDiv works out to r+1.
            int div = blurRadius + blurRadius + 1;
            // These three arrays carry the horizontal pass result into the vertical pass, one
            // short per channel per pixel.
            short[] reds = new short[size];
            short[] greens = new short[size];
            short[] blues = new short[size];
            // Caches the index of the pixel entering the window. It is sized for the longer side
            // so both passes can reuse it.
            int[] offsets = new int[Math.max(width, height)];
            int halfDiv = div + 1 >> 1;
            int divSum = halfDiv * halfDiv;
            int tableSize = divSum * 256;
            // Division by lookup: any weighted sum of 0..255 values is below 256*divSum, so
            // divideTable[sum] is the window average. For r = 6, divSum is 49 and the table has
            // 12544 entries; an all-255 window sums to 12495 and maps to 255.
            short[] divideTable = new short[tableSize];
            for (int k = 0; k < tableSize; k++) {
                divideTable[k] = (short) (k / divSum);
            }
            // Ring buffer of the div pixels in the current window, one RGB triple each, shared by
            // both passes.
            int[][] stack = (int[][]) Array.newInstance(int.class, div, 3);
            int r1 = blurRadius + 1;
            int yi = 0;
            int yw = 0;
            for (int y = 0; y < height; y++) {
                int redSum = 0;
                int greenSum = 0;
                int blueSum = 0;
                int redOut = 0;
                int greenOut = 0;
                int blueOut = 0;
                int redIn = 0;
                int greenIn = 0;
                int blueIn = 0;
                for (int i = -blurRadius; i <= blurRadius; i++) {
                    // Primes the window for this row. Columns left of 0 clamp to the first pixel,
                    // and columns past the end clamp to the last.
                    int pixel = inverted[Math.min(widthMax, Math.max(i, 0)) + yi];
                    int[] entry = stack[i + blurRadius];
                    entry[0] = (pixel & 0xff0000) >> 16;
                    entry[1] = (pixel & 0xff00) >> 8;
                    entry[2] = pixel & 0xff;
                    int weight = r1 - Math.abs(i);
                    redSum += entry[0] * weight;
                    greenSum += entry[1] * weight;
                    blueSum += entry[2] * weight;
                    // The out sums cover the left half including the centre, and the in sums cover
                    // the right half. Each step moves the new centre from in to out, so the
                    // weighted sum updates by adding and subtracting these instead of reweighting
                    // the whole window.
                    if (i > 0) {
                        redIn += entry[0];
                        greenIn += entry[1];
                        blueIn += entry[2];
                    } else {
                        redOut += entry[0];
                        greenOut += entry[1];
                        blueOut += entry[2];
                    }
                }
                int stackPointer = blurRadius;
                for (int x = 0; x < width; x++) {
                    // Emits the average, then slides the window. sum loses out, the oldest slot is
                    // refilled with the pixel r+1 to the right, in gains that pixel, and sum gains
                    // in.
                    reds[yi] = divideTable[redSum];
                    greens[yi] = divideTable[greenSum];
                    blues[yi] = divideTable[blueSum];
                    redSum -= redOut;
                    greenSum -= greenOut;
                    blueSum -= blueOut;
                    int[] entry = stack[(stackPointer - blurRadius + div) % div];
                    redOut -= entry[0];
                    greenOut -= entry[1];
                    blueOut -= entry[2];
                    // The entering columns are the same on every row, so they are computed on the
                    // first row only and reused.
                    if (y == 0) {
                        offsets[x] = Math.min(x + blurRadius + 1, widthMax);
                    }
                    int pixel = inverted[offsets[x] + yw];
                    entry[0] = (pixel & 0xff0000) >> 16;
                    entry[1] = (pixel & 0xff00) >> 8;
                    entry[2] = pixel & 0xff;
                    redIn += entry[0];
                    greenIn += entry[1];
                    blueIn += entry[2];
                    redSum += redIn;
                    greenSum += greenIn;
                    blueSum += blueIn;
                    stackPointer = (stackPointer + 1) % div;
                    int[] next = stack[stackPointer];
                    redOut += next[0];
                    greenOut += next[1];
                    blueOut += next[2];
                    redIn -= next[0];
                    greenIn -= next[1];
                    blueIn -= next[2];
                    yi++;
                }
                yw += width;
            }
            for (int x = 0; x < width; x++) {
                int redSum = 0;
                int greenSum = 0;
                int blueSum = 0;
                int redOut = 0;
                int greenOut = 0;
                int blueOut = 0;
                int redIn = 0;
                int greenIn = 0;
                int blueIn = 0;
                // yp starts r rows above the top, and Math.max clamps those positions to row 0. yp
                // stops advancing once i reaches heightMax, so positions past the last row repeat
                // it.
                int yp = -blurRadius * width;
                for (int i = -blurRadius; i <= blurRadius; i++) {
                    int position = Math.max(0, yp) + x;
                    int[] entry = stack[i + blurRadius];
                    entry[0] = reds[position];
                    entry[1] = greens[position];
                    entry[2] = blues[position];
                    int weight = r1 - Math.abs(i);
                    redSum += reds[position] * weight;
                    greenSum += greens[position] * weight;
                    blueSum += blues[position] * weight;
                    if (i > 0) {
                        redIn += entry[0];
                        greenIn += entry[1];
                        blueIn += entry[2];
                    } else {
                        redOut += entry[0];
                        greenOut += entry[1];
                        blueOut += entry[2];
                    }
                    if (i < heightMax) {
                        yp += width;
                    }
                }
                int index = x;
                int stackPointer = blurRadius;
                for (int y = 0; y < height; y++) {
                    // Alpha is forced opaque. The blurred negative overwrites inverted in place,
                    // column by column, because this pass reads only from reds, greens and blues.
                    inverted[index] = divideTable[redSum] << 16 | 0xff000000 | divideTable[greenSum] << 8 | divideTable[blueSum];
                    redSum -= redOut;
                    greenSum -= greenOut;
                    blueSum -= blueOut;
                    int[] entry = stack[(stackPointer - blurRadius + div) % div];
                    redOut -= entry[0];
                    greenOut -= entry[1];
                    blueOut -= entry[2];
                    if (x == 0) {
                        // The entering rows are computed on the first column only and stored as
                        // row starts, ready to have x added.
                        offsets[y] = Math.min(y + r1, heightMax) * width;
                    }
                    int position = offsets[y] + x;
                    entry[0] = reds[position];
                    entry[1] = greens[position];
                    entry[2] = blues[position];
                    redIn += entry[0];
                    greenIn += entry[1];
                    blueIn += entry[2];
                    redSum += redIn;
                    greenSum += greenIn;
                    blueSum += blueIn;
                    stackPointer = (stackPointer + 1) % div;
                    int[] next = stack[stackPointer];
                    redOut += next[0];
                    greenOut += next[1];
                    blueOut += next[2];
                    redIn -= next[0];
                    greenIn -= next[1];
                    blueIn -= next[2];
                    index += width;
                }
            }
            System.gc();
        }
        // Grey is the dodge base and the blurred negative is the blend. The results land in
        // inverted, which becomes the dodged bitmap.
        BlendUtils.applyColorDodge(pixels, inverted, width, height);
        Bitmap dodged = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        dodged.setPixels(inverted, 0, width, 0, 0, width, height);
        System.gc();

        // The filter is new, so lookupTable is null and the pixels pass unchanged into a fresh
        // bitmap. dodged is recycled inside applyLookup unless createBitmap returned null.
        Bitmap sketch = colorLookupFilter.applyLookup(dodged);

        BitmapUtils.blendLayers(sketch, secondLayer, PorterDuff.Mode.MULTIPLY);

        // sketch is no longer needed once it has been multiplied with secondLayer, the returned
        // bitmap.
        sketch.recycle();
        System.gc();
        return secondLayer;
    }
}
