/*
 * Switches the insta-square text dialog to its colour page: the tab is marked selected, the
 * keyboard is hidden, and only the texture grid is shown, filled with a fresh adapter over the
 * colour list; the other grids and the colour and border rows are hidden.
 */
package app.ui.actions.collage;

import android.view.View;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pceinstacolgnames;

import app.ui.actions.sticker.PhotoEditorListAdapter;
import app.ui.actions.sticker.FilterCategory;

/**
 * The text-colour tab of the insta-square editor's text dialog.
 */
public class ColorIconListener implements View.OnClickListener {
    public final Pceinstacolgnames host;

    public ColorIconListener(Pceinstacolgnames host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // All seven tabs are reset and this one gets the solid colour, as in the sibling tab
        // listeners, so exactly one looks selected.
        host.imageTextureView.setBackgroundResource(R.drawable.nobtnselctors);
        host.styleView.setBackgroundResource(R.drawable.nobtnselctors);
        host.colorIcon.setBackgroundResource(R.color.backpintpaint);
        host.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        host.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        host.textLayerIcon.setBackgroundResource(R.drawable.nobtnselctors);
        host.colorOkIcon.setBackgroundResource(R.drawable.nobtnselctors);
        Pceinstacolgnames.hideKeyboard(host, host.textEditor);
        host.fontGrid.setVisibility(View.GONE);
        host.textureGrid.setVisibility(View.VISIBLE);
        host.colorGrid.setVisibility(View.GONE);
        host.shapeGrid.setVisibility(View.GONE);
        host.colorRow.setVisibility(View.GONE);
        host.borderRow.setVisibility(View.GONE);
        // The host serves as both context and listener, so a picked colour reaches it; each tap
        // builds a new adapter and replaces the one in textureAdapter.
        host.textureAdapter = new PhotoEditorListAdapter(host, R.layout.loadxasdc1, FilterCategory.colors, host);
        host.textureGrid.setAdapter(host.textureAdapter);
    }
}
