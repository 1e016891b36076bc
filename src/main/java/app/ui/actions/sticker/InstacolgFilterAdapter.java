/*
 * Grid adapter over one sticker set: the base adapter asks getCount for the size, then has bind
 * show each cell's drawable and pick report the tapped id to the editor's listener.
 */
package app.ui.actions.sticker;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * The sticker grid; category is the sticker set it shows.
 */
public class InstacolgFilterAdapter extends EditorGridAdapter {
    /**
     * getCount, bind and pick all index this one array, so a grid position maps to the same id it
     * shows.
     */
    public int[] category;

    public InstacolgFilterAdapter(Context context, int layout, int[] stickers, EditorListener listener) {
        super(context, layout, listener);
        this.category = stickers;
    }

    @Override
    public int getCount() {
        return category.length;
    }

    /**
     * The cell view must be an ImageView, or the cast throws.
     */
    @Override
    protected void bind(View cell, int position) {
        ((ImageView) cell).setImageResource(category[position]);
    }

    @Override
    protected void pick(int position) {
        listener.onStickerSelected(category[position]);
    }
}
