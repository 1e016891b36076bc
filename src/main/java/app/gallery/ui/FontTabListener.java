/*
 * Switches the insta-square text dialog to the shadow-colour panel. Only shadowColorIcon is
 * highlighted and the keyboard is hidden. Of the four grids only shapeGrid stays visible, and
 * borderRow shows in place of colorRow. Each click builds a new CadnameStickerAdapter over
 * FilterCategory.colors and stores it in host.styleAdapter before shapeGrid takes it. The host
 * field and the grid therefore always share one adapter, and the previous adapter is replaced.
 */
package app.gallery.ui;

import android.view.View;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pceinstacolgnames;

import app.ui.actions.sticker.CadnameStickerAdapter;
import app.ui.actions.sticker.FilterCategory;

/**
 * The shadow-colour tab of the insta-square editor's text dialog: the shadow swatches and the
 * shadow opacity bar.
 */
public class FontTabListener implements View.OnClickListener {
    public final Pceinstacolgnames host;

    public FontTabListener(Pceinstacolgnames host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.imageTextureView.setBackgroundResource(R.drawable.nobtnselctors);
        host.styleView.setBackgroundResource(R.drawable.nobtnselctors);
        host.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        host.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        host.shadowColorIcon.setBackgroundResource(R.color.backpintpaint);
        host.textLayerIcon.setBackgroundResource(R.drawable.nobtnselctors);
        host.colorOkIcon.setBackgroundResource(R.drawable.nobtnselctors);
        Pceinstacolgnames.hideKeyboard(host, host.textEditor);
        host.fontGrid.setVisibility(View.GONE);
        host.textureGrid.setVisibility(View.GONE);
        host.colorGrid.setVisibility(View.GONE);
        host.shapeGrid.setVisibility(View.VISIBLE);
        host.colorRow.setVisibility(View.GONE);
        host.borderRow.setVisibility(View.VISIBLE);
        host.styleAdapter = new CadnameStickerAdapter(host, R.layout.loadxasdc1, FilterCategory.colors, host);
        host.shapeGrid.setAdapter(host.styleAdapter);
    }
}
