/*
 * Builds a small dialog in code, a progress spinner beside a message view, which is shown and
 * dismissed through the two pass-through methods.
 */
package app.ui.actions.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The editors' "saving" dialog: a spinner and a message, shown while the picture is written.
 */
public class LoadingDialog {
    public final Dialog dialog;
    public final TextView messageView;
    /** No frame animation: the spinner turns by itself. */
    public AnimationDrawable animation;

    public LoadingDialog(Context context) {
        LinearLayout layout = new LinearLayout(context);
        // Paddings are in pixels.
        layout.setPadding(32, 32, 32, 32);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        // The message view starts hidden; showing text needs both setText and a visibility change
        // on messageView.
        messageView.setVisibility(View.GONE);
        messageView.setPadding(24, 0, 0, 0);
        layout.addView(messageView);
        dialog = new Dialog(context);
        // Not cancelable: back presses and outside taps do not close it, so dismiss() is the only
        // way this class closes it.
        dialog.setCancelable(false);
        dialog.setContentView(layout);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
