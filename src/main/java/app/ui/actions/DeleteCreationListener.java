/*
 * Click handler that deletes the file at the shared PhotoCollageApp.creationPath, tells the media
 * scanner about that path and shows a toast. It then closes the Polaitosdosib1 activity, whether
 * or not a file was there.
 */
package app.ui.actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.Polaitosdosib1;

import java.io.File;

public class DeleteCreationListener implements View.OnClickListener {
    public final Polaitosdosib1 activity;

    public DeleteCreationListener(Polaitosdosib1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // creationPath must be set before a click, because a null path makes the File constructor
        // throw. The isFile check skips directories and missing paths.
        if (new File(PhotoCollageApp.creationPath).isFile()) {
            new File(PhotoCollageApp.creationPath).delete();
            // The scan broadcast comes after the delete so the media store can refresh its entry
            // for the removed file.
            activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                    Uri.fromFile(new File(PhotoCollageApp.creationPath))));
            Toast.makeText(activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
        }
        // Runs even when nothing was deleted, so the screen always closes.
        activity.finish();
    }
}
