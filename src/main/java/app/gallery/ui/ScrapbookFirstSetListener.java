/*
 * Tab listener bound to one Pcescrapbokcollagenams activity. Its clicks set that activity's
 * stickerAdapter to the first set, so the adapter must be created before the tab is tapped. A
 * repeated tap just redraws the same set.
 */
package app.gallery.ui;

import android.view.View;

import app.ui.actions.sticker.FilterCategory;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcescrapbokcollagenams;

public class ScrapbookFirstSetListener implements View.OnClickListener {

    public final Pcescrapbokcollagenams activity;

    public ScrapbookFirstSetListener(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Selects the first category on this activity's sticker adapter and notifies it so the
        // grid refreshes.
        activity.stickerAdapter.category = FilterCategory.firstCategory;
        activity.stickerAdapter.notifyDataSetChanged();
    }

}
