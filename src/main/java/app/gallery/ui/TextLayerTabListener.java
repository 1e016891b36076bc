/*
 * Cycles the text field's alignment on each tap and marks this tab as the selected one; the host's
 * sampleMode holds the current step (1 centre, 2 left, 3 right) between taps, and the tab icon
 * shows the alignment just set.
 */
package app.gallery.ui;

import android.view.Gravity;
import android.view.View;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcephotoeditornameca;

/**
 * The alignment tab of the photo-sticker editor's text dialog: centre, left, right, centre again.
 */
public class TextLayerTabListener implements View.OnClickListener {
    public final Pcephotoeditornameca host;

    public TextLayerTabListener(Pcephotoeditornameca host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Every tab is reset to the plain selector and this one gets the solid colour, the same
        // marking the other tab listeners use, so exactly one tab looks selected.
        host.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.textColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.textBackTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.textLayerTab.setBackgroundResource(R.color.backpintpaint);
        host.okayTab.setBackgroundResource(R.drawable.nobtnselctors);
        // From centre (1) a tap goes to left (2), then right (3), then back to centre; any other
        // sampleMode value leaves the alignment and icon unchanged.
        if (host.sampleMode == 1) {
            host.sampleMode = 2;
            host.textEditor.setGravity(Gravity.LEFT);
            host.textLayerTab.setImageResource(R.drawable.lftxt);
        } else if (host.sampleMode == 2) {
            host.sampleMode = 3;
            host.textEditor.setGravity(Gravity.RIGHT);
            host.textLayerTab.setImageResource(R.drawable.fntright);
        } else if (host.sampleMode == 3) {
            host.sampleMode = 1;
            host.textEditor.setGravity(Gravity.CENTER);
            host.textLayerTab.setImageResource(R.drawable.fntmidls);
        }
    }
}
