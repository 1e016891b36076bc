/*
 * Handles the keyboard button of Pcescrapbokcollagenams. It gives fontImg the backpintpaint
 * background, resets the six other toolbar images to nobtnselctors, and toggles the soft keyboard,
 * in the same steps as the Pcecadnameacts keyboard button.
 */
package app.gallery.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcescrapbokcollagenams;

public class ScrapbookKeyboardListener implements View.OnClickListener {

    public final Pcescrapbokcollagenams activity;

    public ScrapbookKeyboardListener(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fontImg.setBackgroundResource(
                R.color.backpintpaint
        );
        activity.styleImg.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTextImg.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorImg.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorImg.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textLayerImg.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okImg.setBackgroundResource(R.drawable.nobtnselctors);
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);

        // The keyboard is toggled, not forced open, so a second click hides it again. The
        // hide-flags value 1 equals HIDE_IMPLICIT_ONLY.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

}
