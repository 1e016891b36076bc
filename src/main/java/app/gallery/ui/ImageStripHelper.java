/*
 * Builds the editors' rows of square image cells. addCell makes one cell whose size comes from a
 * dimension resource. populateStrip fills a row with texture thumbnails and populateColors fills
 * one with palette swatches, each forwarding taps to the ToolListener passed in. Both populate
 * methods clear the row first, so calling one again replaces the cells instead of adding to them.
 */
package app.gallery.ui;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.ToolListener;
import com.sketch.app.collage.ColorPalette;
import com.sketch.app.collage.ColorSwatchListener;

import app.ui.actions.PhotoCollageApp;

/**
 * Fills the editors' horizontal rows of thumbnails.
 */
public class ImageStripHelper {
    /** The colours of the swatch row, by swatch id. */
    public static String[] thumbTitles;

    /** Adds a square cell to row. */
    public static ImageView addCell(Context context, LinearLayout row) {
        // The dimension is cast to whole pixels, dropping any fraction. The 5-pixel margins are
        // raw pixels, not scaled by density.
        int side = (int) context.getResources().getDimension(R.dimen.fontsixes);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(side, side);
        params.setMargins(5, 5, 5, 5);
        ImageView cell = new ImageView(context);
        cell.setScaleType(ImageView.ScaleType.FIT_XY);
        row.addView(cell, params);
        return cell;
    }

    /** One thumbnail per background texture; a tap lays the photo on it. */
    public static void populateStrip(Context context, LinearLayout row, ToolListener listener) {
        row.removeAllViews();
        for (int texture : PhotoCollageApp.textureBackgroundIds) {
            ImageView cell = addCell(context, row);
            cell.setImageResource(texture);
            // The lambda captures each texture id, so every cell reports its own resource.
            cell.setOnClickListener(v -> listener.onTextureSelected(texture));
        }
    }

    /** One swatch per palette colour; a tap lays the photo on that colour. */
    public static void populateColors(Context context, LinearLayout row, ToolListener listener) {
        // One square swatch (addCell) per entry in ColorPalette.colors. Each view id is set to its
        // palette index.
        if (row != null) {
            row.removeAllViewsInLayout();
        }
        // This static field is replaced, so anything else reading ImageStripHelper.thumbTitles
        // sees the palette afterwards.
        ImageStripHelper.thumbTitles = ColorPalette.colors;
        int i = 0;
        for (; i < ImageStripHelper.thumbTitles.length; i++) {
            ImageView imageView = addCell(context, row);
            // Color.parseColor throws IllegalArgumentException on an entry it cannot parse, which
            // ends the loop with the earlier swatches already in the row.
            imageView.setBackgroundColor(Color.parseColor(ImageStripHelper.thumbTitles[i]));
            imageView.setId(i);
            imageView.setOnClickListener(new ColorSwatchListener(listener, imageView));
        }
    }

    /**
     * The home screen's web page address is hidden in the code. It is not decoded here: the hidden
     * text gives no address.
     */
    public static String decrypt(String hidden) {
        return "";
    }
}
