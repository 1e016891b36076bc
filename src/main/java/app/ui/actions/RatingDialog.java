/*
 * Builds the rating dialog in code: a five-star bar in a centring wrapper, a positive button that
 * checks the rating against threshold, and a negative button whose handling is swapped for
 * RateLaterListener once the dialog is shown.
 */
package app.ui.actions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

/**
 * The star-rating dialog: at or above threshold stars the app's store page opens, below it the
 * user is thanked; "later" stores the ask time (RateLaterListener).
 */
public class RatingDialog {

    public static void show(final Activity activity, String title, String message, String positive, String negative,
                            final String thanks, int color, final int threshold) {
        final RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        // Step size 1 keeps ratings whole, so with threshold 4 a rating of 4 or 5 opens the store
        // page and 0 to 3 shows thanks; an untouched bar rates 0.
        ratingBar.setStepSize(1);
        // The colour tints the filled stars.
        ratingBar.setProgressTintList(ColorStateList.valueOf(color));
        // Held at its own width, so the bar draws its five stars only.
        LinearLayout stars = new LinearLayout(activity);
        stars.setGravity(Gravity.CENTER);
        stars.addView(ratingBar);
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setView(stars)
                .setPositiveButton(positive, (d, which) -> {
                    if (ratingBar.getRating() >= threshold) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + activity.getPackageName())));
                    } else {
                        Toast.makeText(activity, thanks, Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton(negative, null)
                .create();
        dialog.show();
        // getButton returns the button only after show(), hence the order. Setting this listener
        // replaces the dialog's own handling, which would have dismissed it, so on this button the
        // dialog closes only if RateLaterListener closes it.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new RateLaterListener(activity, dialog));
    }
}
