/*
 * Switches Pcecadnameacts to its second colour grid. It gives thumbTextThree the backpintpaint
 * background, closes the soft keyboard for textInput, shows colorGridTwo while hiding the other
 * three grids and both option layouts, then fills the grid with a fresh adapter. The sibling tab
 * listeners set the same six views, and each one leaves a different grid visible.
 */
package app.gallery.ui;

import android.view.View;

import app.ui.actions.sticker.FilterCategory;
import app.ui.actions.sticker.PhotoEditorListAdapter;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcecadnameacts;

public class CadnameTabGridListener implements View.OnClickListener {

    public final Pcecadnameacts activity;

    public CadnameTabGridListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.thumbTextOne.setBackgroundResource(R.drawable.nobtnselctors);
        activity.thumbTextTwo.setBackgroundResource(R.drawable.nobtnselctors);
        activity.thumbTextThree.setBackgroundResource(
                R.color.backpintpaint
        );
        activity.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textLayerButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);

        // The keyboard is closed before the panel switch, so the grid is not shown while typing is
        // still active.
        Pcecadnameacts.hideKeyboard(activity, activity.textInput);

        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGridTwo.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.styleGrid.setVisibility(View.GONE);
        activity.fontLayout.setVisibility(View.GONE);
        activity.colorLayout.setVisibility(View.GONE);

        // A new PhotoEditorListAdapter over FilterCategory.colors is built on every click and
        // replaces any earlier one in stickerState. The activity is passed as both the first and
        // the last argument.
        activity.stickerState =
                new PhotoEditorListAdapter(
                        activity,
                        R.layout.loadxasdc1,
                        FilterCategory.colors,
                        activity
                );

        // The adapter is attached only after it is stored on the activity, so other activity code
        // that reads stickerState sees the same instance that the grid is using.
        activity.colorGridTwo.setAdapter(activity.stickerState);

    }

}
