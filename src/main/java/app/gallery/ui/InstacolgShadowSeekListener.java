/*
 * Sets the alpha of the text shadow in Pceinstacolgnames from a SeekBar, keeping the red, green
 * and blue values of the activity's shadowColor field. The blur radius and offset of the shadow
 * are fixed.
 */
package app.gallery.ui;

import android.graphics.Color;
import android.widget.SeekBar;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pceinstacolgnames;

public class InstacolgShadowSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final Pceinstacolgnames activity;

    public InstacolgShadowSeekListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The radius is 0.01, so the shadow is nearly sharp. It is offset 3 pixels left (dx -3)
        // and 3 down (dy 3). Progress sets the alpha, so progress 0 makes the shadow fully
        // transparent.
        activity.textEditor.setShadowLayer(
                .01f,
                -3,
                3,
                Color.argb(
                        progress,
                        Color.red(activity.shadowColor),
                        Color.green(activity.shadowColor),
                        Color.blue(activity.shadowColor)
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
