/*
 * Supplies count, swatch binding and tap parsing for colour grids; a subclass adds only pickColor,
 * which receives the swatch's parsed int colour.
 */
package app.ui.actions.sticker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * A grid of colour swatches ("#rrggbb"); the subclass says which colour the tap sets.
 */
public abstract class ColorGridAdapter extends EditorGridAdapter {
    public String[] category;

    public ColorGridAdapter(Context context, int layout, String[] colors, EditorListener listener) {
        super(context, layout, listener);
        this.category = colors;
    }

    @Override
    public int getCount() {
        return category.length;
    }

    @Override
    protected void bind(View cell, int position) {
        // Each string is parsed again on every bind and tap; one that Color.parseColor cannot read
        // throws IllegalArgumentException.
        cell.setBackgroundColor(Color.parseColor(category[position]));
    }

    @Override
    protected void pick(int position) {
        pickColor(Color.parseColor(category[position]));
    }

    protected abstract void pickColor(int color);
}
