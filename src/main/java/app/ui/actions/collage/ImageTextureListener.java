/*
 * Marks the keyboard tab as selected and toggles the soft keyboard, so a second tap hides what the
 * first showed; unlike the sibling tab listeners it leaves the grids and rows as they are.
 */
package app.ui.actions.collage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pceinstacolgnames;

/**
 * The keyboard tab of the insta-square editor's text dialog.
 */
public class ImageTextureListener implements View.OnClickListener {
    public final Pceinstacolgnames host;

    public ImageTextureListener(Pceinstacolgnames host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // The seven tabs are reset in the same way as in the other tab listeners, with this one
        // given the solid colour.
        host.imageTextureView.setBackgroundResource(R.color.backpintpaint);
        host.styleView.setBackgroundResource(R.drawable.nobtnselctors);
        host.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        host.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        host.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        host.textLayerIcon.setBackgroundResource(R.drawable.nobtnselctors);
        host.colorOkIcon.setBackgroundResource(R.drawable.nobtnselctors);
        ((InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
    }
}
