/*
 * Same cell binding as the shared colour grid; a tapped swatch's parsed colour goes to the
 * listener's onBackgroundColorSelected.
 */
package app.ui.actions.sticker;

import android.content.Context;

/**
 * The text-background colour grid.
 */
public class CadnameStyleAdapter extends ColorGridAdapter {
    public CadnameStyleAdapter(Context context, int layout, String[] colors, EditorListener listener) {
        super(context, layout, colors, listener);
    }

    @Override
    protected void pickColor(int color) {
        listener.onBackgroundColorSelected(color);
    }
}
