/*
 * Tab listener bound to one Pcescrapbokcollagenams activity. Its clicks set that activity's
 * stickerAdapter to the fifth set, so the adapter must be created before the tab is tapped. A
 * repeated tap just redraws the same set.
 */
package app.gallery.ui;

import android.view.View;

import app.ui.actions.sticker.FilterCategory;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcescrapbokcollagenams;

public class ScrapbookFifthSetListener implements View.OnClickListener {

    public final Pcescrapbokcollagenams activity;

    public ScrapbookFifthSetListener(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Selects the fifth category on this activity's sticker adapter and notifies it so the
        // grid refreshes.
        activity.stickerAdapter.category = FilterCategory.fifthCategory;
        activity.stickerAdapter.notifyDataSetChanged();
    }

}
