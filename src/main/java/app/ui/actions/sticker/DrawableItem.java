/*
 * Adds nothing to StickerItem; it passes the drawable straight to the base constructor.
 */
package app.ui.actions.sticker;

import android.graphics.drawable.Drawable;

/**
 * A sticker made from a drawable: a sticker picture, a rendered text or a photo.
 */
public class DrawableItem extends StickerItem {
    public DrawableItem(Drawable drawable) {
        super(drawable);
    }
}
