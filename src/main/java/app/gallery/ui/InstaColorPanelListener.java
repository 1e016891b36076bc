/*
 * Opens the background-color panel of a Pceinstacolgnames screen. It marks backColorIcon as the
 * selected tool and resets the other six icons, then hides the keyboard. It shows colorGrid and
 * colorRow and hides the font, texture and shape grids and borderRow. Last, it fills colorGrid
 * with an adapter over FilterCategory.colors.
 */
package app.gallery.ui;

import android.view.View;

import app.ui.actions.sticker.CadnameStyleAdapter;
import app.ui.actions.sticker.FilterCategory;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pceinstacolgnames;

public class InstaColorPanelListener implements View.OnClickListener {
    public final Pceinstacolgnames host;
    public InstaColorPanelListener(Pceinstacolgnames host) { this.host = host; }
    @Override
    public void onClick(View v) {
        // Exactly one icon gets backpintpaint, here backColorIcon; the others get the
        // nobtnselctors selector.
        host.imageTextureView.setBackgroundResource(R.drawable.nobtnselctors);
        host.styleView.setBackgroundResource(R.drawable.nobtnselctors);
        host.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        host.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        host.backColorIcon.setBackgroundResource(R.color.backpintpaint);
        host.textLayerIcon.setBackgroundResource(R.drawable.nobtnselctors);
        host.colorOkIcon.setBackgroundResource(R.drawable.nobtnselctors);
        Pceinstacolgnames.hideKeyboard(host, host.textEditor);
        // After these calls colorGrid is the only visible grid, and colorRow replaces borderRow
        // below it.
        host.fontGrid.setVisibility(View.GONE);
        host.textureGrid.setVisibility(View.GONE);
        host.colorGrid.setVisibility(View.VISIBLE);
        host.shapeGrid.setVisibility(View.GONE);
        host.colorRow.setVisibility(View.VISIBLE);
        host.borderRow.setVisibility(View.GONE);
        // A new adapter is built and stored in host.colorAdapter on every click, replacing the old
        // one. host is passed both as the context and as the final argument.
        host.colorAdapter = new CadnameStyleAdapter(host, R.layout.loadxasdc1, FilterCategory.colors, host);
        host.colorGrid.setAdapter(host.colorAdapter);
    }
}
