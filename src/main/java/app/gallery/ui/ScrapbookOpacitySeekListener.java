/*
 * Changes the background fill of host.textEditor as the bar moves. The seek value becomes the
 * alpha over the RGB of host.backgroundColor; the touch start and stop callbacks do nothing.
 */
package app.gallery.ui;

import android.graphics.Color;
import android.widget.SeekBar;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcescrapbokcollagenams;

public class ScrapbookOpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Pcescrapbokcollagenams host;
    public ScrapbookOpacitySeekListener(Pcescrapbokcollagenams host) { this.host = host; }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int seekValue, boolean fro) {
        // Progress is used unchanged as the alpha, and backgroundColor's own alpha is ignored:
        // progress 255 with backgroundColor 0x80FFFFFF gives fully opaque white, 0xFFFFFFFF.
        host.textEditor.setBackgroundColor(Color.argb(seekValue, Color.red(host.backgroundColor), Color.green(host.backgroundColor), Color.blue(host.backgroundColor)));
    }
}
