/*
 * Click handler that closes the dialog given at construction, tied to a Polaitosdosie1 activity.
 */
package app.ui.actions;

import android.app.Dialog;
import android.view.View;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.Polaitosdosie1;

public class DismissDialogListenerC implements View.OnClickListener {
    public final Polaitosdosie1 activity;
    public final Dialog dialog;

    public DismissDialogListenerC(Polaitosdosie1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismiss closes the dialog without firing its cancel listener, unlike cancel.
        dialog.dismiss();
    }
}
