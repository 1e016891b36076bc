/*
 * Recolors the drop shadow of host.textInput as the bar moves. The seek value becomes the shadow's
 * alpha over the RGB of host.shadowColor; the touch start and stop callbacks are ignored.
 */
package app.gallery.ui;

import android.graphics.Color;
import android.widget.SeekBar;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcecadnameacts;

public class CadnameShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Pcecadnameacts host;
    public CadnameShadowSeekListener(Pcecadnameacts host) { this.host = host; }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int seekValue, boolean fro) {
        // The shadow sits 3 px left of and 3 px below the text with almost no blur. Progress 64
        // with shadowColor 0xFF000000 gives 0x40000000, a faint black shadow.
        host.textInput.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(seekValue, Color.red(host.shadowColor), Color.green(host.shadowColor), Color.blue(host.shadowColor)));
    }
}
