/*
 * Switches the insta-square text dialog to its font page: the tab is marked selected, the keyboard
 * is hidden, and only the font grid is shown, with the colour and border rows hidden.
 */
package app.ui.actions.collage;

import android.view.View;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pceinstacolgnames;

import app.ui.actions.sticker.PhotoEditorTabAdapter;

/**
 * The font tab of the insta-square editor's text dialog.
 */
public class StyleIconListener implements View.OnClickListener {
    public final Pceinstacolgnames host;

    public StyleIconListener(Pceinstacolgnames host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // All seven tabs are reset and this one gets the solid colour, matching the sibling tab
        // listeners.
        host.imageTextureView.setBackgroundResource(R.drawable.nobtnselctors);
        host.styleView.setBackgroundResource(R.color.backpintpaint);
        host.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        host.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        host.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        host.textLayerIcon.setBackgroundResource(R.drawable.nobtnselctors);
        host.colorOkIcon.setBackgroundResource(R.drawable.nobtnselctors);
        Pceinstacolgnames.hideKeyboard(host, host.textEditor);
        host.fontGrid.setVisibility(View.VISIBLE);
        host.textureGrid.setVisibility(View.GONE);
        host.colorGrid.setVisibility(View.GONE);
        host.shapeGrid.setVisibility(View.GONE);
        host.colorRow.setVisibility(View.GONE);
        host.borderRow.setVisibility(View.GONE);
        // A fresh adapter over the host's fontPaths is built on each tap, with the host as context
        // and listener so a picked font reaches it; it replaces the one in textAdapter.
        host.textAdapter = new PhotoEditorTabAdapter(host, R.layout.loadasdz1, host.fontPaths, host);
        host.fontGrid.setAdapter(host.textAdapter);
    }
}
