/*
 * Click handler that switches the host's sticker grid to the fourth sticker set by changing the
 * category of the existing adapter in place.
 */
package app.gallery.ui;

import android.view.View;

import app.ui.actions.sticker.FilterCategory;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcecadnameacts;

public class CadnameFourthSetListener implements View.OnClickListener {
    public final Pcecadnameacts host;
    public CadnameFourthSetListener(Pcecadnameacts host) { this.host = host; }
    @Override
    public void onClick(View v) {
        host.stickerAdapter.category = (FilterCategory.fourthCategory);
        // The adapter object is not replaced, so without this call the grid would keep showing the
        // previous set.
        host.stickerAdapter.notifyDataSetChanged();
    }
}
