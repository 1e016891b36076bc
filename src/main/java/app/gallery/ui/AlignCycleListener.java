/*
 * Steps the host text editor's alignment on each tap and swaps textLayerIcon's image to match. The
 * current step lives in the host's brushSize field as 1, 2 or 3. Any other code that writes that
 * field changes where the cycle resumes, and a value outside 1..3 leaves the alignment unchanged.
 * Every tab background is reset first, so textLayerIcon ends up as the only highlighted tab.
 */
package app.gallery.ui;

import android.view.Gravity;
import android.view.View;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pceinstacolgnames;

/**
 * The alignment tab of the insta-square editor's text dialog: centre, left, right, centre again.
 */
public class AlignCycleListener implements View.OnClickListener {
    public final Pceinstacolgnames host;

    public AlignCycleListener(Pceinstacolgnames host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.imageTextureView.setBackgroundResource(R.drawable.nobtnselctors);
        host.styleView.setBackgroundResource(R.drawable.nobtnselctors);
        host.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        host.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        host.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        host.textLayerIcon.setBackgroundResource(R.color.backpintpaint);
        host.colorOkIcon.setBackgroundResource(R.drawable.nobtnselctors);
        // Value 1 means centred now, so the next step is left. Value 3 wraps back to 1.
        if (host.brushSize == 1) {
            host.brushSize = 2;
            host.textEditor.setGravity(Gravity.LEFT);
            host.textLayerIcon.setImageResource(R.drawable.lftxt);
        } else if (host.brushSize == 2) {
            host.brushSize = 3;
            host.textEditor.setGravity(Gravity.RIGHT);
            host.textLayerIcon.setImageResource(R.drawable.fntright);
        } else if (host.brushSize == 3) {
            host.brushSize = 1;
            host.textEditor.setGravity(Gravity.CENTER);
            host.textLayerIcon.setImageResource(R.drawable.fntmidls);
        }
    }
}
