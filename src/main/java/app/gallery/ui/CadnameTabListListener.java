/*
 * Shows the style grid together with colorLayout in Pcecadnameacts. It gives shadowColorButton the
 * backpintpaint background, closes the keyboard for textInput, and hides fontGrid, colorGridTwo
 * and colorGrid. It then builds a CadnameStickerAdapter over FilterCategory.colors, keeps it in
 * the activity's textListener field and binds it to styleGrid.
 */
package app.gallery.ui;

import android.view.View;

import app.ui.actions.sticker.CadnameStickerAdapter;
import app.ui.actions.sticker.FilterCategory;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcecadnameacts;

public class CadnameTabListListener implements View.OnClickListener {

    public final Pcecadnameacts activity;

    public CadnameTabListListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.thumbTextOne.setBackgroundResource(R.drawable.nobtnselctors);
        activity.thumbTextTwo.setBackgroundResource(R.drawable.nobtnselctors);
        activity.thumbTextThree.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorButton.setBackgroundResource(
                R.color.backpintpaint
        );
        activity.textLayerButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);

        // The keyboard is closed first, matching the other grid tabs, so typing and the picker
        // grid are not active together.
        Pcecadnameacts.hideKeyboard(activity, activity.textInput);

        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGridTwo.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.styleGrid.setVisibility(View.VISIBLE);

        // The layouts are the reverse of the layout tab: colorLayout is shown and fontLayout is
        // hidden.
        activity.fontLayout.setVisibility(View.GONE);
        activity.colorLayout.setVisibility(View.VISIBLE);

        // A fresh adapter is made per click and overwrites textListener, with the activity passed
        // as both the first and the last argument.
        activity.textListener =
                new CadnameStickerAdapter(
                        activity,
                        R.layout.loadxasdc1,
                        FilterCategory.colors,
                        activity
                );

        activity.styleGrid.setAdapter(activity.textListener);

    }

}
