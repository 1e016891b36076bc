/*
 * Click handler that cancels the dialog passed to its constructor when the bound view is tapped.
 */
package app.ui.actions;

import android.app.Dialog;
import android.view.View;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.Polaitosdosib1;

public class CancelDialogListener implements View.OnClickListener {
    public final Polaitosdosib1 activity;
    public final Dialog dialog;

    public CancelDialogListener(Polaitosdosib1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Cancel rather than dismiss, so a cancel listener set on the dialog also runs before it
        // closes.
        dialog.cancel();
    }
}
