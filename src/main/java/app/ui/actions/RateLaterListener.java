/*
 * Click handler that stores -1 under SP_KEY_LAST_ASK_TIME in the private SP_RATE_LIBRARY
 * preferences file, then dismisses the dialog.
 */
package app.ui.actions;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

public class RateLaterListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public RateLaterListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("SP_RATE_LIBRARY", Activity.MODE_PRIVATE).edit();
        editor.putLong("SP_KEY_LAST_ASK_TIME", -1);
        // apply saves to disk in the background, so the dialog closes without waiting for the
        // write to finish.
        editor.apply();
        dialog.dismiss();
    }
}
