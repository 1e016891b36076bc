/*
 * Colour grid variant whose only job is to route the int colour that the base grid hands to
 * pickColor on to onTextColorSelected.
 */
package app.ui.actions.sticker;

import android.content.Context;

/**
 * The text-colour grid.
 */
public class PhotoEditorListAdapter extends ColorGridAdapter {
    public PhotoEditorListAdapter(Context context, int layout, String[] colors, EditorListener listener) {
        super(context, layout, colors, listener);
    }

    @Override
    protected void pickColor(int color) {
        listener.onTextColorSelected(color);
    }
}
