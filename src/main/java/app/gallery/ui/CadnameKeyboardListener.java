/*
 * Handles the keyboard button of Pcecadnameacts. It gives thumbTextOne the backpintpaint
 * background, resets the other six toolbar buttons to nobtnselctors, then toggles the soft
 * keyboard through the system InputMethodManager.
 */
package app.gallery.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcecadnameacts;

public class CadnameKeyboardListener implements View.OnClickListener {

    public final Pcecadnameacts activity;

    public CadnameKeyboardListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.thumbTextOne.setBackgroundResource(R.color.backpintpaint);
        activity.thumbTextTwo.setBackgroundResource(R.drawable.nobtnselctors);
        activity.thumbTextThree.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textLayerButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);

        // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown, so
        // repeated clicks alternate. The second argument is the hide-flags value, and 1 equals
        // HIDE_IMPLICIT_ONLY.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

}
