/*
 * Tints the text field's background as the opacity bar moves: the bar's progress becomes the alpha
 * of the host's backgroundColor, whose own alpha is ignored and whose red, green and blue are
 * kept.
 */
package app.gallery.ui;

import android.graphics.Color;
import android.widget.SeekBar;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcephotoeditornameca;

/**
 * The photo-sticker editor's text-background opacity bar.
 */
public class TextBackgroundSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Pcephotoeditornameca host;

    public TextBackgroundSeekListener(Pcephotoeditornameca host) {
        this.host = host;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for every progress change, from the user or from code. A bar with max 255 spans
        // clear to opaque; for example, progress 128 on a red backgroundColor gives an about
        // half-opaque red.
        host.textEditor.setBackgroundColor(Color.argb(progress, Color.red(host.backgroundColor),
                Color.green(host.backgroundColor), Color.blue(host.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
