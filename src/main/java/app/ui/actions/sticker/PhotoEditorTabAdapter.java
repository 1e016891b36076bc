/*
 * Grid adapter over font asset paths: bind renders each cell's sample text in its font, and pick
 * passes the tapped path, not a Typeface, to the editor's listener.
 */
package app.ui.actions.sticker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

/**
 * The font grid: each cell writes a sample in its font (an asset path).
 */
public class PhotoEditorTabAdapter extends EditorGridAdapter {
    public String[] category;

    public PhotoEditorTabAdapter(Context context, int layout, String[] fontPaths, EditorListener listener) {
        super(context, layout, listener);
        this.category = fontPaths;
    }

    @Override
    public int getCount() {
        return category.length;
    }

    /**
     * A Typeface is created from the asset each time a cell is bound; the cell must be a TextView
     * and the path must name an existing asset, or the cast or createFromAsset throws.
     */
    @Override
    protected void bind(View cell, int position) {
        ((TextView) cell).setTypeface(Typeface.createFromAsset(context.getAssets(), category[position]));
    }

    @Override
    protected void pick(int position) {
        listener.onFontSelected(category[position]);
    }
}
