/*
 * Builds the two tap rows of the framing editors: each bind call clears its row first, so
 * rebinding never duplicates cells, then adds one cell per entry and routes the tap to the
 * matching EditorActionListener method.
 */
package app.ui.actions.collage;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import com.sketch.app.collage.ColorPalette;

import app.gallery.ui.ImageStripHelper;
import app.ui.actions.sticker.EditorActionListener;

/**
 * Fills the rows of the framing editors: the frame masks and the outline colours.
 */
public class FrameLayoutBinder {
    /**
     * The order here is the order of the cells; the array is public and mutable, so a change made
     * elsewhere shows on the next bind.
     */
    public static final int[] frames = {R.drawable.whitenone, R.drawable.framecircle, R.drawable.frameoval};

    /** One cell per frame mask; a tap sets the frame. */
    public static void bindSecondaryFrame(Activity activity, LinearLayout row, EditorActionListener listener) {
        row.removeAllViews();
        for (int frame : frames) {
            ImageView cell = ImageStripHelper.addCell(activity, row);
            cell.setBackgroundColor(Color.DKGRAY);
            cell.setImageResource(frame);
            // Each lambda captures its own frame id from the loop.
            cell.setOnClickListener(v -> listener.onFrameSelected(frame));
        }
    }

    /** One swatch per palette colour; a tap sets the outline colour. */
    public static void bindPrimaryFrame(Activity activity, LinearLayout row, EditorActionListener listener) {
        row.removeAllViews();
        // Each entry must be a string Color.parseColor accepts, such as "#rrggbb"; the same string
        // colours the swatch and is parsed again for the tap.
        for (String color : ColorPalette.colors) {
            ImageView cell = ImageStripHelper.addCell(activity, row);
            cell.setBackgroundColor(Color.parseColor(color));
            cell.setOnClickListener(v -> listener.onOutlineColorSelected(Color.parseColor(color)));
        }
    }
}
