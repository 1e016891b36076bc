/*
 * Click handler that closes its dialog and opens the system app-details settings screen for this
 * package, where the user can grant permissions. It then shows a toast asking for permission.
 */
package app.ui.actions;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.Polaitosdosie1;

public class PermissionSettingsListener implements View.OnClickListener {
    public final Polaitosdosie1 activity;
    public final Dialog dialog;

    public PermissionSettingsListener(Polaitosdosie1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");

        // This builds a package: URI from this app's own package name, which is the form the
        // app-details settings action uses to choose which app to show.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);

        Toast.makeText(activity.getApplicationContext(), "Please Give Permission First !!!", Toast.LENGTH_SHORT).show();
    }
}
