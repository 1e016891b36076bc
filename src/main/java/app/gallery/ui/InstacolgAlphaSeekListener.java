/*
 * Sets the alpha of the text editor's background in Pceinstacolgnames from a SeekBar position,
 * keeping the red, green and blue values of the activity's backgroundColor field. Only
 * onProgressChanged does any work.
 */
package app.gallery.ui;

import android.graphics.Color;
import android.widget.SeekBar;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pceinstacolgnames;

public class InstacolgAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final Pceinstacolgnames activity;

    public InstacolgAlphaSeekListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The progress value becomes the alpha channel. For example, progress 128 with
        // backgroundColor 0xFF112233 gives 0x80112233. fromUser is ignored, so changes made from
        // code apply the colour as well.
        activity.textEditor.setBackgroundColor(
                Color.argb(
                        progress,
                        Color.red(activity.backgroundColor),
                        Color.green(activity.backgroundColor),
                        Color.blue(activity.backgroundColor)
                )
        );
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // No-op
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // No-op
    }

}
