/*
 * Click handler that switches the host's sticker grid to the fourth sticker set by updating the
 * category of the adapter already in use.
 */
package app.gallery.ui;

import android.view.View;

import app.ui.actions.sticker.FilterCategory;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcescrapbokcollagenams;

public class ScrapbookFourthSetListener implements View.OnClickListener {
    public final Pcescrapbokcollagenams host;
    public ScrapbookFourthSetListener(Pcescrapbokcollagenams host) { this.host = host; }
    @Override
    public void onClick(View v) {
        host.stickerAdapter.category = (FilterCategory.fourthCategory);
        // The grid redraws only on this notify, since the adapter instance is not swapped.
        host.stickerAdapter.notifyDataSetChanged();
    }
}
