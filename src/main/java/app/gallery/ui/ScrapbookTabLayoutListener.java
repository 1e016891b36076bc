/*
 * Switches Pcescrapbokcollagenams to its text-colour grid. It gives colorTextImg the backpintpaint
 * background, closes the keyboard for textEditor, makes textColorGrid the only visible grid, and
 * hides bottomBar and boldBar. It then builds a PhotoEditorListAdapter over FilterCategory.colors,
 * keeps it in the activity's stickerState field and attaches it to the grid.
 */
package app.gallery.ui;

import android.view.View;

import app.ui.actions.sticker.FilterCategory;
import app.ui.actions.sticker.PhotoEditorListAdapter;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcescrapbokcollagenams;

public class ScrapbookTabLayoutListener implements View.OnClickListener {

    public final Pcescrapbokcollagenams activity;

    public ScrapbookTabLayoutListener(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fontImg.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleImg.setBackgroundResource(R.drawable.nobtnselctors);
        // colorTextImg is the only image given the backpintpaint colour, and the other six are
        // reset to nobtnselctors.
        activity.colorTextImg.setBackgroundResource(
                R.color.backpintpaint
        );
        activity.backColorImg.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorImg.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textLayerImg.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okImg.setBackgroundResource(R.drawable.nobtnselctors);

        Pcescrapbokcollagenams.hideKeyboard(activity, activity.textEditor);

        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.textStyleGrid.setVisibility(View.GONE);

        activity.bottomBar.setVisibility(View.GONE);
        activity.boldBar.setVisibility(View.GONE);

        // A new adapter is built on every click, so any earlier one held in stickerState is
        // dropped. The activity is both its first and its last argument.
        activity.stickerState =
                new PhotoEditorListAdapter(
                        activity,
                        R.layout.loadxasdc1,
                        FilterCategory.colors,
                        activity
                );

        // Stored before binding, so stickerState and the grid refer to the same adapter.
        activity.textColorGrid.setAdapter(activity.stickerState);

    }

}
