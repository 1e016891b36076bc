/*
 * Switches the text dialog to its shadow page: the tab is marked selected, the keyboard is hidden,
 * the shadow colour grid and the border layout are shown, while the font, text-colour and colour
 * grids and the link layout are hidden.
 */
package app.gallery.ui;

import android.view.View;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcephotoeditornameca;

import app.ui.actions.sticker.CadnameStickerAdapter;
import app.ui.actions.sticker.FilterCategory;

/**
 * The text-shadow colour tab of the photo-sticker editor's text dialog, with its opacity bar.
 */
public class TextShadowTabListener implements View.OnClickListener {
    public final Pcephotoeditornameca host;

    public TextShadowTabListener(Pcephotoeditornameca host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // All seven tabs are reset and this one gets the solid colour, matching the sibling tab
        // listeners.
        host.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.textColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.textBackTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.shadowTab.setBackgroundResource(R.color.backpintpaint);
        host.textLayerTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.okayTab.setBackgroundResource(R.drawable.nobtnselctors);
        Pcephotoeditornameca.hideKeyboard(host, host.textEditor);
        host.fontGrid.setVisibility(View.GONE);
        host.textColorGrid.setVisibility(View.GONE);
        host.colorGrid.setVisibility(View.GONE);
        host.shadowGrid.setVisibility(View.VISIBLE);
        host.linkLayout.setVisibility(View.GONE);
        host.borderLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on each tap with the host as both context and listener, so a
        // tapped swatch reaches the host's onShadowColorSelected; it is kept in blendHelper,
        // replacing any earlier one.
        host.blendHelper = new CadnameStickerAdapter(host, R.layout.loadxasdc1, FilterCategory.colors, host);
        host.shadowGrid.setAdapter(host.blendHelper);
    }
}
