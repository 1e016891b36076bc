/*
 * Handles a tap on the text dialog's alignment button. It clears the highlight from every other
 * toolbar button and highlights this one. It then moves the editor's gravity one step through a
 * three-state cycle kept in the host's currentMode and changes the button's icon to match.
 */
package com.sketch.app.collage;

import android.view.Gravity;
import android.view.View;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcescrapbokcollagenams;

/**
 * The alignment tab of the scrapbook editor's text dialog: centre, left, right, centre again.
 */
public class ScrapbookTextLayerListener implements View.OnClickListener {
    public final Pcescrapbokcollagenams host;

    public ScrapbookTextLayerListener(Pcescrapbokcollagenams host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Every toolbar button first gets the plain selector, so textLayerImg ends up as the only
        // highlighted one, whatever was highlighted before.
        host.fontImg.setBackgroundResource(R.drawable.nobtnselctors);
        host.styleImg.setBackgroundResource(R.drawable.nobtnselctors);
        host.colorTextImg.setBackgroundResource(R.drawable.nobtnselctors);
        host.backColorImg.setBackgroundResource(R.drawable.nobtnselctors);
        host.shadowColorImg.setBackgroundResource(R.drawable.nobtnselctors);
        host.textLayerImg.setBackgroundResource(R.color.backpintpaint);
        host.okImg.setBackgroundResource(R.drawable.nobtnselctors);
        // Mode 1 goes to 2 (left), 2 goes to 3 (right), and 3 goes back to 1 (centre). Any other
        // value of currentMode changes only the highlights.
        if (host.currentMode == 1) {
            host.currentMode = 2;
            host.textEditor.setGravity(Gravity.LEFT);
            host.textLayerImg.setImageResource(R.drawable.lftxt);
        } else if (host.currentMode == 2) {
            host.currentMode = 3;
            host.textEditor.setGravity(Gravity.RIGHT);
            host.textLayerImg.setImageResource(R.drawable.fntright);
        } else if (host.currentMode == 3) {
            host.currentMode = 1;
            host.textEditor.setGravity(Gravity.CENTER);
            host.textLayerImg.setImageResource(R.drawable.fntmidls);
        }
    }
}
