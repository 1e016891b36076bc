/*
 * Tab listener bound to one Pcecadnameacts activity. Its clicks write the first set into that
 * activity's stickerAdapter category field, so the adapter must exist before the tab can be
 * tapped.
 */
package app.gallery.ui;

import android.view.View;

import app.ui.actions.sticker.FilterCategory;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcecadnameacts;

public class CadnameFirstSetListener implements View.OnClickListener {

    public final Pcecadnameacts activity;

    public CadnameFirstSetListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Selects the first category on the Pcecadnameacts sticker adapter and notifies it so the
        // grid redraws.
        activity.stickerAdapter.category = FilterCategory.firstCategory;
        activity.stickerAdapter.notifyDataSetChanged();
    }

}
