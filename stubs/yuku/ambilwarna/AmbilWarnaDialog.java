// Stand-in for the colour-picker library (not served here): a small dialog with one slider per
// channel and a preview of the colour.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class AmbilWarnaDialog {
    private final AlertDialog dialog;
    private final SeekBar[] channels;
    private final View preview;

    public AmbilWarnaDialog(Context context, int color, boolean alpha, final OnAmbilWarnaListener listener) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        preview = new View(context);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
        int[] values = {Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color)};
        channels = new SeekBar[alpha ? 4 : 3];
        for (int i = 0; i < channels.length; i++) {
            channels[i] = new SeekBar(context);
            channels[i].setMax(255);
            channels[i].setProgress(values[i + 4 - channels.length]);
            channels[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    preview.setBackgroundColor(getColor());
                }

                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(channels[i]);
        }
        preview.setBackgroundColor(getColor());
        // A back press or outside tap closes this dialog without calling onCancel, while the
        // library also reports such cancels to the listener.
        dialog = new AlertDialog.Builder(context).setView(layout)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onOk(this, getColor()))
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.onCancel(this))
                .create();
    }

    /** The colour the sliders give; opaque when there is no alpha slider. */
    public int getColor() {
        int n = channels.length;
        return Color.argb(n == 4 ? channels[0].getProgress() : 255, channels[n - 3].getProgress(),
                channels[n - 2].getProgress(), channels[n - 1].getProgress());
    }

    public void show() {
        dialog.show();
    }

    public interface OnAmbilWarnaListener {
        void onOk(AmbilWarnaDialog dialog, int color);

        void onCancel(AmbilWarnaDialog dialog);
    }
}
