/*
 * Updates the background fill of host.textInput live as the bar moves. The seek value sets the
 * transparency, and host.outlineStyle supplies the hue; the touch start and stop callbacks do
 * nothing.
 */
package app.gallery.ui;

import android.graphics.Color;
import android.widget.SeekBar;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcecadnameacts;

public class CadnameOpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Pcecadnameacts host;
    public CadnameOpacitySeekListener(Pcecadnameacts host) { this.host = host; }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int seekValue, boolean fro) {
        // Progress is used unchanged as the alpha, and outlineStyle's own alpha is dropped:
        // progress 128 with outlineStyle 0xFFFF0000 gives 0x80FF0000, half-transparent red.
        host.textInput.setBackgroundColor(Color.argb(seekValue, Color.red(host.outlineStyle), Color.green(host.outlineStyle), Color.blue(host.outlineStyle)));
    }
}
