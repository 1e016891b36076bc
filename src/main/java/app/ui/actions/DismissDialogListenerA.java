/*
 * Click handler that closes the dialog given at construction, for use inside a Polaitosdosib1
 * activity.
 */
package app.ui.actions;

import android.app.Dialog;
import android.view.View;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.Polaitosdosib1;

public class DismissDialogListenerA implements View.OnClickListener {
    public final Polaitosdosib1 activity;
    public final Dialog dialog;

    public DismissDialogListenerA(Polaitosdosib1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismiss closes the dialog without firing its cancel listener, unlike cancel.
        dialog.dismiss();
    }
}
