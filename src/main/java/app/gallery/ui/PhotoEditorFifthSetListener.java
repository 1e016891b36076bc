/*
 * Holds the Pcephotoeditornameca host it was built with and acts on that host's stickerAdapter
 * alone.
 */
package app.gallery.ui;

import android.view.View;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcephotoeditornameca;

import app.ui.actions.sticker.FilterCategory;

/**
 * The photo-sticker editor's tab for the fifth sticker set.
 */
public class PhotoEditorFifthSetListener implements View.OnClickListener {
    public final Pcephotoeditornameca host;

    public PhotoEditorFifthSetListener(Pcephotoeditornameca host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // The category is set before the notify, so the grid rebinds with the fifth set. The
        // adapter must exist before the first click.
        host.stickerAdapter.category = FilterCategory.fifthCategory;
        host.stickerAdapter.notifyDataSetChanged();
    }
}
