/*
 * Holds two shared line texture maps and chooses between a portrait and a landscape drawable id by
 * the shape of a layer.
 */
package pencil.sketch.effect;

import android.graphics.Bitmap;

/**
 * Picks the bar texture for a layer, and names the paper textures of the styles.
 */
public class TextureOverlay {
    public static final SketchLineTextureMap lineTextures = new SketchLineTextureMap();
    public static final SketchLineTextureMapAlt lineTexturesAlt = new SketchLineTextureMapAlt();

    /** The drawable to lay over layer: the landscape one for a wide layer, else the portrait one. */
    public static int[] apply(Bitmap layer, int portrait, int landscape) {
        // A square layer counts as landscape: 100 by 100 gives the landscape id, and 100 by 101
        // gives the portrait one.
        return new int[]{layer.getWidth() >= layer.getHeight() ? landscape : portrait};
    }
}
