/*
 * Click handler that closes its dialog and, when a network is available, opens the Play Store
 * listing for PromoApps.instaSquareAppId. Otherwise it shows a toast asking the user to connect.
 */
package app.ui.actions;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.ui.actions.promo.PromoApps;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.Polaitosdosie1;

public class OpenInstaSquareListener implements View.OnClickListener {
    public final Polaitosdosie1 activity;
    public final Dialog dialog;

    public OpenInstaSquareListener(Polaitosdosie1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the dialog closes on both the online and the offline path.
        dialog.dismiss();
        if (PhotoCollageApp.isNetworkAvailable(activity.getApplicationContext())) {
            try {
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=" + PromoApps.instaSquareAppId)));
            } catch (Exception ignored) {
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }
    }
}
