/*
 * Shows the colour grid together with fontLayout in Pcecadnameacts. It gives backColorButton the
 * backpintpaint background, closes the keyboard for textInput, and leaves colorGrid as the only
 * visible grid. It then builds a CadnameStyleAdapter over FilterCategory.colors, stores it in the
 * activity's stickerListener field and attaches it to the grid.
 */
package app.gallery.ui;

import android.view.View;

import app.ui.actions.sticker.CadnameStyleAdapter;
import app.ui.actions.sticker.FilterCategory;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcecadnameacts;

public class CadnameTabLayoutListener implements View.OnClickListener {

    public final Pcecadnameacts activity;

    public CadnameTabLayoutListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.thumbTextOne.setBackgroundResource(R.drawable.nobtnselctors);
        activity.thumbTextTwo.setBackgroundResource(R.drawable.nobtnselctors);
        activity.thumbTextThree.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        // Only backColorButton differs from the nobtnselctors drawable used on the other six
        // buttons.
        activity.backColorButton.setBackgroundResource(
                R.color.backpintpaint
        );
        activity.textLayerButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);

        Pcecadnameacts.hideKeyboard(activity, activity.textInput);

        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGridTwo.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.styleGrid.setVisibility(View.GONE);

        // This tab is the only one of the four grid tabs that shows fontLayout. colorLayout stays
        // hidden, so only one of the two layouts is visible.
        activity.fontLayout.setVisibility(View.VISIBLE);
        activity.colorLayout.setVisibility(View.GONE);

        // The adapter is recreated on each click, which replaces any earlier instance held in
        // stickerListener. The activity is passed as both its context argument and its last
        // argument.
        activity.stickerListener =
                new CadnameStyleAdapter(
                        activity,
                        R.layout.loadxasdc1,
                        FilterCategory.colors,
                        activity
                );

        activity.colorGrid.setAdapter(activity.stickerListener);

    }

}
