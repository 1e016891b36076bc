/*
 * Switches Pcecadnameacts to font picking. It gives thumbTextTwo the backpintpaint background,
 * closes the keyboard for textInput, shows only fontGrid among the four grids, hides both option
 * layouts, and binds a newly built font adapter. The grid's contents come from the activity's
 * fontPaths field, so that field must be filled before this button is clicked.
 */
package app.gallery.ui;

import android.view.View;

import app.ui.actions.sticker.PhotoEditorTabAdapter;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcecadnameacts;

public class CadnameTabGridTwoListener implements View.OnClickListener {

    public final Pcecadnameacts activity;

    public CadnameTabGridTwoListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.thumbTextOne.setBackgroundResource(R.drawable.nobtnselctors);
        activity.thumbTextTwo.setBackgroundResource(
                R.color.backpintpaint
        );
        activity.thumbTextThree.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textLayerButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);

        // Hides the soft keyboard through the activity's static helper before the grids are
        // swapped.
        Pcecadnameacts.hideKeyboard(activity, activity.textInput);

        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGridTwo.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.styleGrid.setVisibility(View.GONE);
        activity.fontLayout.setVisibility(View.GONE);
        activity.colorLayout.setVisibility(View.GONE);

        // Each click creates a new PhotoEditorTabAdapter over fontPaths and overwrites
        // stickerHelper. The activity is passed both as the first argument and as the last.
        activity.stickerHelper =
                new PhotoEditorTabAdapter(
                        activity,
                        R.layout.loadasdz1,
                        activity.fontPaths,
                        activity
                );

        activity.fontGrid.setAdapter(activity.stickerHelper);

    }

}
