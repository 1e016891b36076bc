/*
 * Recolors the drop shadow of host.textEditor while the bar moves. The seek value sets the
 * shadow's alpha, and host.shadowColor supplies its RGB; the touch start and stop callbacks do
 * nothing.
 */
package app.gallery.ui;

import android.graphics.Color;
import android.widget.SeekBar;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcescrapbokcollagenams;

public class ScrapbookShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Pcescrapbokcollagenams host;
    public ScrapbookShadowSeekListener(Pcescrapbokcollagenams host) { this.host = host; }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int seekValue, boolean fro) {
        // The shadow is offset 3 px left and 3 px down with almost no blur. Progress 0 gives a
        // fully transparent shadow, so no shadow is seen at all.
        host.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(seekValue, Color.red(host.shadowColor), Color.green(host.shadowColor), Color.blue(host.shadowColor)));
    }
}
