/*
 * Uses the colour grid's cells and parsing as they are and only routes a tapped colour to the
 * listener's onShadowColorSelected.
 */
package app.ui.actions.sticker;

import android.content.Context;

/**
 * The text-shadow colour grid.
 */
public class CadnameStickerAdapter extends ColorGridAdapter {
    public CadnameStickerAdapter(Context context, int layout, String[] colors, EditorListener listener) {
        super(context, layout, colors, listener);
    }

    @Override
    protected void pickColor(int color) {
        listener.onShadowColorSelected(color);
    }
}
