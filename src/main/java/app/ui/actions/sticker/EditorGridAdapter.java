/*
 * Implements the BaseAdapter parts shared by the editors' grids: positions double as item and id,
 * cells are recycled, and subclasses supply the count, the binding and the tap action.
 */
package app.ui.actions.sticker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A grid of the editors' text dialog or sticker dialog: each cell is inflated from layout, and a
 * tap hands the cell's value to the editor.
 */
public abstract class EditorGridAdapter extends BaseAdapter {
    public final Context context;
    public final int layout;
    public final EditorListener listener;

    public EditorGridAdapter(Context context, int layout, EditorListener listener) {
        this.context = context;
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    public Object getItem(int position) {
        // getItem returns the boxed position, not the entry's value.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled convertView still shows its old entry, so bind must set everything the cell
        // displays.
        View cell = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
        bind(cell, position);
        // The click listener is replaced on every call so a recycled cell reports its current
        // position, not the one it was built for.
        cell.setOnClickListener(v -> pick(position));
        return cell;
    }

    /** Shows the value at position in cell. */
    protected abstract void bind(View cell, int position);

    /** Hands the value at position to the listener. */
    protected abstract void pick(int position);
}
