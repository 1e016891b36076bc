/*
 * Click handler that switches the sticker adapter of a Pcephotoeditornameca screen to the first
 * sticker set, keeping the same adapter object.
 */
package app.gallery.ui;

import android.view.View;

import app.ui.actions.sticker.FilterCategory;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcephotoeditornameca;

public class PhotoEditorFirstSetListener implements View.OnClickListener {
    public final Pcephotoeditornameca host;
    public PhotoEditorFirstSetListener(Pcephotoeditornameca host) { this.host = host; }
    @Override
    public void onClick(View v) {
        host.stickerAdapter.category = (FilterCategory.firstCategory);
        // Needed because only a field of the adapter changed; without it the grid keeps the old
        // items.
        host.stickerAdapter.notifyDataSetChanged();
    }
}
