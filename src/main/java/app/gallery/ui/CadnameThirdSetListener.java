/*
 * Click handler that points the host's existing sticker adapter at the third sticker set and
 * redraws the grid.
 */
package app.gallery.ui;

import android.view.View;

import app.ui.actions.sticker.FilterCategory;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcecadnameacts;

public class CadnameThirdSetListener implements View.OnClickListener {
    public final Pcecadnameacts host;
    public CadnameThirdSetListener(Pcecadnameacts host) { this.host = host; }
    @Override
    public void onClick(View v) {
        host.stickerAdapter.category = (FilterCategory.thirdCategory);
        // The grid only reloads its items after this call, because the adapter itself is reused.
        host.stickerAdapter.notifyDataSetChanged();
    }
}
