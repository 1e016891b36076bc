/*
 * Click handler that closes the dialog given at construction, tied to a Polaitosdosif1 activity.
 */
package app.ui.actions;

import android.app.Dialog;
import android.view.View;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.Polaitosdosif1;

public class DismissDialogListenerF implements View.OnClickListener {
    public final Polaitosdosif1 activity;
    public final Dialog dialog;

    public DismissDialogListenerF(Polaitosdosif1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismiss closes the dialog without firing its cancel listener, unlike cancel.
        dialog.dismiss();
    }
}
