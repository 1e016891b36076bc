/*
 * Redraws the text field's shadow as the bar moves, using the bar's progress as the alpha of the
 * host's shadowColor.
 */
package app.gallery.ui;

import android.graphics.Color;
import android.widget.SeekBar;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcephotoeditornameca;

/**
 * The photo-sticker editor's text-shadow opacity bar.
 */
public class TextShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Pcephotoeditornameca host;

    public TextShadowSeekListener(Pcephotoeditornameca host) {
        this.host = host;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A radius of .01 gives a nearly hard-edged shadow offset 3 px left and 3 px down; on a
        // max-255 bar, progress 255 gives a fully opaque shadow and 0 hides it.
        host.textEditor.setShadowLayer(.01f, -3, 3, Color.argb(progress, Color.red(host.shadowColor),
                Color.green(host.shadowColor), Color.blue(host.shadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
