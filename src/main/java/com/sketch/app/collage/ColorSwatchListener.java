/*
 * Click handler that uses the tapped view's id as an index into ImageStripHelper.thumbTitles,
 * turns that entry into a colour int and passes it to the host's onCanvasColorSelected.
 */
package com.sketch.app.collage;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.ToolListener;

import app.gallery.ui.ImageStripHelper;

/**
 * A tap on a swatch of the background colour row lays the photo on that colour (the swatch id
 * is its palette index).
 */
public class ColorSwatchListener implements View.OnClickListener {
    public final ToolListener host;

    public ColorSwatchListener(ToolListener host, ImageView swatch) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // The view id must be a valid index and the entry a colour string, or the lookup or
        // Color.parseColor throws.
        host.onCanvasColorSelected(Color.parseColor(ImageStripHelper.thumbTitles[v.getId()]));
    }
}
