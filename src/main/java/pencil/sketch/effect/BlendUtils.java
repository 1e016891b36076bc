/*
 * Per-pixel colour arithmetic for the sketch filters. It provides a minimum blend that
 * MinimumFilter folds over a neighbourhood, a colour dodge applied to a grey image over a softened
 * negative, and a clamp into 0..255.
 */
package pencil.sketch.effect;

import android.graphics.Color;

import java.util.Random;

public final class BlendUtils {
    static {
        new Random();
    }

    // Per-channel minimum of both colours, composited with the first colour's alpha
    public static int blendArgb(int top, int bottom) {
        int alpha = top >> 24 & 0xFF;
        int bottomAlpha = bottom >> 24 & 0xFF;
        int bottomRed = bottom >> 16 & 0xFF;
        int bottomGreen = bottom >> 8 & 0xFF;
        int bottomBlue = bottom & 0xFF;
        int red = Math.min(top >> 16 & 0xFF, bottomRed);
        int green = Math.min(top >> 8 & 0xFF, bottomGreen);
        int blue = Math.min(top & 0xFF, bottomBlue);
        // A top colour that is not opaque mixes the minimum back with the bottom colour. Take top
        // alpha 128 and red 100 over an opaque bottom with red 200: the weights are 128 and 127,
        // red becomes (200*127+100*128)/255 = 149, and alpha becomes 255.
        if (alpha != 255) {
            int topWeight = alpha * 255 / 255;
            int bottomWeight = (255 - topWeight) * bottomAlpha / 255;
            red = clamp255((bottomRed * bottomWeight + red * topWeight) / 255);
            green = clamp255((bottomGreen * bottomWeight + green * topWeight) / 255);
            blue = clamp255((bottomBlue * bottomWeight + blue * topWeight) / 255);
            alpha = clamp255(topWeight + bottomWeight);
        }
        return red << 16 | alpha << 24 | green << 8 | blue;
    }

    /**
     * Bounds any int to 0..255, so -5 gives 0 and 300 gives 255.
     */
    public static int clamp255(int value) {
        int clamped = value;
        if (value < 0) {
            clamped = 0;
        }
        value = clamped;
        if (clamped > 255) {
            value = 255;
        }
        return value;
    }

    /**
     * Writes the dodged colour of each pixel back into blend, overwriting it, with alpha forced to
     * 255. Both arrays need width*height entries in row-major order.
     */
    public static void applyColorDodge(int[] base, int[] blend, int width, int height) {
        int x = 0;
        while (x < width) {
            int y = 0;
            while (y < height) {
                int index = y * width + x;
                int baseColor = base[index];
                int blendColor = blend[index];
                blend[index] = Color.argb(255, colorDodge(Color.red(baseColor), Color.red(blendColor)), colorDodge(Color.green(baseColor), Color.green(blendColor)), colorDodge(Color.blue(baseColor), Color.blue(blendColor)));
                y += 1;
            }
            x += 1;
        }
    }

    /**
     * Brightens base by blend/(256-blend) of itself, capped at 255. Base 100 with blend 128 gives
     * 100*128/128+100 = 200, and with blend 0 it stays 100. Channel values up to 255 keep the
     * divisor at 1 or more.
     */
    public static int colorDodge(int base, int blend) {
        int result = base * blend / (256 - blend) + base;
        base = result;
        if (result > 255) {
            base = 255;
        }
        return base;
    }
}
