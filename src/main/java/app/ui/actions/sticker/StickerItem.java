/*
 * Holds one sticker's drawable, its placement matrix and a mirror flag; StickerView maps the
 * drawable's intrinsic size through the matrix to draw, hit-test and frame it.
 */
package app.ui.actions.sticker;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * A sticker on the StickerView: its picture and where it stands (matrix over the picture's own
 * size), mirrored or not.
 */
public class StickerItem {
    public final Drawable drawable;
    public final Matrix matrix = new Matrix();
    public boolean flipped;

    public StickerItem(Drawable drawable) {
        this.drawable = drawable;
    }

    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }
}
