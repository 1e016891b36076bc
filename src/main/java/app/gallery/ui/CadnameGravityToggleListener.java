/*
 * Cycles the text alignment of the Pcecadnameacts text input through centre, left and right on
 * each click, and swaps the alignment button's icon to match. It first resets the seven toolbar
 * buttons, then reads and advances the activity's shared frameStyleChoice field. The listener
 * keeps no state of its own; everything it reads or changes lives on the activity passed to the
 * constructor.
 */
package app.gallery.ui;

import android.view.Gravity;
import android.view.View;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcecadnameacts;

public class CadnameGravityToggleListener implements View.OnClickListener {

    public final Pcecadnameacts activity;

    public CadnameGravityToggleListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Six buttons get the nobtnselctors drawable and only textLayerButton gets the
        // backpintpaint colour, so the alignment button is the one set apart from the others.
        activity.thumbTextOne.setBackgroundResource(R.drawable.nobtnselctors);
        activity.thumbTextTwo.setBackgroundResource(R.drawable.nobtnselctors);
        activity.thumbTextThree.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textLayerButton.setBackgroundResource(
                R.color.backpintpaint
        );
        activity.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);

        // Cycles centre -> left -> right -> centre
        if (activity.frameStyleChoice == 1) {
            // For example, a value of 1 (currently centred) becomes 2, which sets left gravity and
            // the lftxt icon. The next click moves 2 to 3, which is right.
            activity.frameStyleChoice = 2;
            activity.textInput.setGravity(Gravity.LEFT);
            activity.textLayerButton.setImageResource(R.drawable.lftxt);
        } else if (activity.frameStyleChoice == 2) {
            activity.frameStyleChoice = 3;
            activity.textInput.setGravity(Gravity.RIGHT);
            activity.textLayerButton.setImageResource(R.drawable.fntright);
        } else if (activity.frameStyleChoice == 3) {
            activity.frameStyleChoice = 1;
            activity.textInput.setGravity(Gravity.CENTER);
            activity.textLayerButton.setImageResource(R.drawable.fntmidls);
        }
    }

}
