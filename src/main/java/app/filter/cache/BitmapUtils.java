/*
 * Holds the colour and geometry operations behind the filters. Most adjustments build a
 * ColorMatrix and pass it to applyMatrix, either directly or through applyLinear. Table and
 * per-pixel effects such as gamma, overlay, tritone and grain go through mapPixels. Both routes
 * allocate a fresh bitmap the size of the source, so callers own each result and must recycle it,
 * including intermediates when calls are chained. drawLayer decodes drawable resources one at a
 * time and hands each to blendLayers, which stretches it over the destination with a Porter-Duff
 * mode.
 */
package app.filter.cache;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;

import java.util.Random;
import java.util.function.IntUnaryOperator;

import pencil.sketch.effect.BoxBlur;

/**
 * Bitmap operations for the filters and the sketch styles. Each colour operation returns a new
 * mutable ARGB_8888 bitmap and leaves its input as it is; drawLayer and blendLayers draw into an
 * argument. Adjustments take slider-like values where 0 changes nothing.
 */
public class BitmapUtils {

    /** Runs op over each pixel's RGB; the alpha of the source is kept. */
    static Bitmap mapPixels(Bitmap source, IntUnaryOperator op) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            // The operator's top byte is masked off and the source alpha put back, so op may
            // return opaque Color.rgb values or even ~c without changing transparency; 0x80FF0000
            // with ~c becomes 0x8000FFFF.
            pixels[i] = (pixels[i] & 0xFF000000) | (op.applyAsInt(pixels[i]) & 0xFFFFFF);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    static Bitmap applyMatrix(Bitmap source, ColorMatrix matrix) {
        // The source is drawn at the origin with no scaling, so the result has the source's size.
        // The matrix's fifth column is an offset in 0..255 channel levels, and the filter clamps
        // the output.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }

    /** Scales each channel by scale and adds offset (levels). */
    static Bitmap applyLinear(Bitmap source, float[] scale, float[] offset) {
        return applyMatrix(source, new ColorMatrix(new float[]{
                scale[0], 0, 0, 0, offset[0],
                0, scale[1], 0, 0, offset[1],
                0, 0, scale[2], 0, offset[2],
                0, 0, 0, 1, 0}));
    }

    static int clamp(float value) {
        // Values outside 0..255 pin to the ends and the rest round half up, so 127.5 gives 128 and
        // -3 gives 0. NaN fails both comparisons, and Math.round turns it into 0.
        return value < 0 ? 0 : value > 255 ? 255 : Math.round(value);
    }

    public static Bitmap toSepia(Bitmap source) {
        // Each output channel is a weighted sum of all three inputs. The red and green rows sum
        // above 1, so white comes out as 255, 255 and about 239.
        return applyMatrix(source, new ColorMatrix(new float[]{
                .393f, .769f, .189f, 0, 0,
                .349f, .686f, .168f, 0, 0,
                .272f, .534f, .131f, 0, 0,
                0, 0, 0, 1, 0}));
    }

    public static Bitmap toGrayscale(Bitmap source) {
        return adjustSaturation(source, -100);
    }

    /** value in percent: -100 gives grey, 0 leaves the colours. */
    public static Bitmap adjustSaturation(Bitmap source, int value) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(1 + value / 100f);
        return applyMatrix(source, matrix);
    }

    /** value in percent, about mid-grey. */
    public static Bitmap adjustContrast(Bitmap source, int value) {
        // f scales the distance from 128. Value 50 gives f = 1.5 and offset -64, so 100 becomes 86
        // while 128 stays 128. Value -100 gives f = 0 and a flat grey of 128.
        float f = (100 + value) / 100f;
        return applyLinear(source, new float[]{f, f, f}, new float[]{128 * (1 - f), 128 * (1 - f), 128 * (1 - f)});
    }

    /** value in levels, added to each channel. */
    public static Bitmap adjustBrightness(Bitmap source, int value) {
        return adjustRgb(source, value, value, value);
    }

    /** value in hundredths of a stop: each channel is multiplied by 2^(value/100). */
    public static Bitmap adjustExposure(Bitmap source, int value) {
        // There is no offset, so black stays black. Value 100 doubles each channel and -100 halves
        // it.
        float f = (float) Math.pow(2, value / 100.0);
        return applyLinear(source, new float[]{f, f, f}, new float[3]);
    }

    /** gamma = 1 + value/100; positive values brighten the mid-tones. */
    public static Bitmap adjustGamma(Bitmap source, int value) {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            // The table is built once for all 256 levels with exponent 1/gamma. Value 100 gives
            // gamma 2, so level 64 maps to 255 * sqrt(64/255), about 128.
            table[i] = clamp((float) (255 * Math.pow(i / 255.0, 1 / (1 + value / 100.0))));
        }
        return mapPixels(source, c -> Color.rgb(table[Color.red(c)], table[Color.green(c)], table[Color.blue(c)]));
    }

    /** Adds the levels red, green and blue to their channels. */
    public static Bitmap adjustRgb(Bitmap source, int red, int green, int blue) {
        return applyLinear(source, new float[]{1, 1, 1}, new float[]{red, green, blue});
    }

    /** Raises each channel by its fraction: 0.5 makes it half as bright again. */
    public static Bitmap adjustColorBalance(Bitmap source, float red, float green, float blue) {
        return applyLinear(source, new float[]{1 + red, 1 + green, 1 + blue}, new float[3]);
    }

    /**
     * Tints toward the hue hueFraction of the colour wheel by amount percent; a negative amount
     * tints toward the opposite hue. The last argument is not used.
     */
    public static Bitmap adjustTone(Bitmap source, int amount, float hueFraction, int unused) {
        float a = Math.abs(amount) / 100f;
        // A negative amount adds half a turn, so hueFraction 0.25 with amount -40 tints toward
        // 0.75 * 360 = 270 degrees. The % 1 wraps non-negative sums back into 0..1.
        int tint = Color.HSVToColor(new float[]{((hueFraction + (amount < 0 ? .5f : 0)) % 1) * 360, 1, 1});
        // Each channel becomes (1 - a) * value + a * tint, a linear blend toward the fully
        // saturated tint. Amount 100 gives flat tint colour, and alpha is kept.
        return applyLinear(source, new float[]{1 - a, 1 - a, 1 - a},
                new float[]{Color.red(tint) * a, Color.green(tint) * a, Color.blue(tint) * a});
    }

    /** Maps dark, middle and light tones onto three colours; their alpha is not used. */
    public static Bitmap applyTritone(Bitmap source, int shadow, int middle, int highlight) {
        return mapPixels(source, c -> {
            // The weights 77 + 151 + 28 sum to 256, so >> 8 keeps l within 0..255, and white gives
            // exactly 255.
            int l = (Color.red(c) * 77 + Color.green(c) * 151 + Color.blue(c) * 28) >> 8;
            // Levels 0..127 blend shadow toward middle and 128..255 blend middle toward highlight.
            // So l = 64 lands halfway between shadow and middle, and l = 255 gives highlight
            // exactly.
            return l < 128 ? mix(shadow, middle, l / 128f) : mix(middle, highlight, (l - 128) / 127f);
        });
    }

    static int mix(int from, int to, float t) {
        return Color.rgb(clamp(Color.red(from) + (Color.red(to) - Color.red(from)) * t),
                clamp(Color.green(from) + (Color.green(to) - Color.green(from)) * t),
                clamp(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t));
    }

    /** The picture laid over itself in overlay mode, at opacity 0..255. */
    public static Bitmap applyOverlay(Bitmap source, int opacity) {
        float t = opacity / 255f;
        int[] table = new int[256];
        for (int a = 0; a < 256; a++) {
            // This overlays a level onto itself, with integer division. It darkens below 128 and
            // brightens above: a = 64 gives 32, and a = 192 gives 255 - 7938/255 = 224. Opacity
            // 128 then moves 64 to about 48.
            int overlay = a < 128 ? 2 * a * a / 255 : 255 - 2 * (255 - a) * (255 - a) / 255;
            table[a] = clamp(a + (overlay - a) * t);
        }
        return mapPixels(source, c -> Color.rgb(table[Color.red(c)], table[Color.green(c)], table[Color.blue(c)]));
    }

    /** A top-to-bottom gradient from colorA to colorB drawn over the picture at alpha 0..255. */
    public static Bitmap applyGradientOverlay(Bitmap source, int colorA, int colorB, int alpha) {
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        paint.setShader(new LinearGradient(0, 0, 0, result.getHeight(), colorA, colorB, Shader.TileMode.CLAMP));
        paint.setAlpha(alpha);
        // SRC_ATOP paints only where the copy already has alpha and keeps that alpha, so
        // transparent areas stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        new Canvas(result).drawRect(0, 0, result.getWidth(), result.getHeight(), paint);
        return result;
    }

    /** Offsets a share density of the pixels by the same random amount within +-amplitude. */
    public static Bitmap addGrain(Bitmap source, float amplitude, float density) {
        // Seeding from the size makes the grain repeat for pictures of the same size. The one
        // Random is drawn from in pixel order, so each pixel uses one value, or two if it changes.
        Random random = new Random(source.getWidth() * 31L + source.getHeight());
        return mapPixels(source, c -> {
            // density is the chance a pixel changes: 0.05 touches about one pixel in twenty, 0
            // touches none and 1 touches all.
            if (random.nextFloat() >= density) {
                return c;
            }
            // One offset in [-amplitude, amplitude) is added to all three channels, so the grain
            // brightens or darkens without tinting.
            float d = (random.nextFloat() * 2 - 1) * amplitude;
            return Color.rgb(clamp(Color.red(c) + d), clamp(Color.green(c) + d), clamp(Color.blue(c) + d));
        });
    }

    public static Bitmap blur(Bitmap source, float radius) {
        BoxBlur boxBlur = new BoxBlur();
        // The radius is rounded for BoxBlur, so 2.5 becomes 3.
        boxBlur.radius = Math.round(radius);
        return boxBlur.apply(source);
    }

    /** A new mutable copy scaled by factor. */
    public static Bitmap scale(Bitmap source, double factor) {
        // Factor 1 still copies, so the caller always gets a bitmap separate from source.
        if (factor == 1) {
            return source.copy(Bitmap.Config.ARGB_8888, true);
        }
        return Bitmap.createScaledBitmap(source, (int) Math.round(source.getWidth() * factor),
                (int) Math.round(source.getHeight() * factor), true);
    }

    /** A new mutable copy turned by degrees. */
    public static Bitmap rotate(Bitmap source, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // With a matrix, the new bitmap takes the rotated bounds, so 90 degrees swaps width and
        // height. The trailing copy gives an ARGB_8888 mutable result.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true)
                .copy(Bitmap.Config.ARGB_8888, true);
    }

    /** Draws each drawable of lines, stretched over layer, into layer with mode. */
    public static void drawLayer(Context context, Bitmap layer, int[] lines, PorterDuff.Mode mode) {
        for (int id : lines) {
            try {
                // Only one decoded texture is held at a time, since each is recycled after
                // blending. A missing id is skipped and the remaining ids are still drawn.
                Bitmap texture = BitmapFactory.decodeResource(context.getResources(), id);
                blendLayers(texture, layer, mode);
                texture.recycle();
            } catch (Resources.NotFoundException e) {
            }
        }
    }

    /** Draws source, stretched to the size of destination, into destination with mode. */
    public static void blendLayers(Bitmap source, Bitmap destination, PorterDuff.Mode mode) {
        // FILTER_BITMAP_FLAG smooths the stretch when the sizes differ. The null source rectangle
        // takes the whole source, and destination must be mutable for the Canvas to write into it.
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setXfermode(new PorterDuffXfermode(mode));
        new Canvas(destination).drawBitmap(source, null,
                new Rect(0, 0, destination.getWidth(), destination.getHeight()), paint);
    }
}
