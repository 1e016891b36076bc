/*
 * Tab listener bound to one Pceinstacolgnames activity. Each click writes the fifth set into that
 * activity's stickerAdapter, which must already exist. Repeated clicks just set the same category
 * again.
 */
package app.gallery.ui;

import android.view.View;

import app.ui.actions.sticker.FilterCategory;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pceinstacolgnames;

public class InstacolgFifthSetListener implements View.OnClickListener {

    public final Pceinstacolgnames activity;

    public InstacolgFifthSetListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Selects the fifth category on the shared sticker adapter and notifies it so the grid
        // refreshes.
        activity.stickerAdapter.category = FilterCategory.fifthCategory;
        activity.stickerAdapter.notifyDataSetChanged();
    }

}
