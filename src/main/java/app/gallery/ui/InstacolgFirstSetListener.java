/*
 * Tab listener bound to one Pceinstacolgnames activity. Each click writes the first set into that
 * activity's stickerAdapter, which must already exist. Repeated clicks just set the same category
 * again.
 */
package app.gallery.ui;

import android.view.View;

import app.ui.actions.sticker.FilterCategory;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pceinstacolgnames;

public class InstacolgFirstSetListener implements View.OnClickListener {

    public final Pceinstacolgnames activity;

    public InstacolgFirstSetListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Switches the shared sticker adapter to the first category. The notify call makes the
        // grid redraw with it.
        activity.stickerAdapter.category = FilterCategory.firstCategory;
        activity.stickerAdapter.notifyDataSetChanged();
    }

}
