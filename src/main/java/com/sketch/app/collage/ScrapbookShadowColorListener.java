/*
 * Switches the host's text dialog to its shadow tab: highlights only the shadow icon, hides the
 * keyboard and the other grids, shows the bold bar and the style grid, and fills that grid with a
 * new colour adapter over FilterCategory.colors that reports back to the host.
 */
package com.sketch.app.collage;

import android.view.View;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcescrapbokcollagenams;

import app.ui.actions.sticker.CadnameStickerAdapter;
import app.ui.actions.sticker.FilterCategory;

/**
 * The shadow-colour tab of the scrapbook editor's text dialog, with the shadow opacity bar.
 */
public class ScrapbookShadowColorListener implements View.OnClickListener {
    public final Pcescrapbokcollagenams host;

    public ScrapbookShadowColorListener(Pcescrapbokcollagenams host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Every tab icon is reset and only the shadow one highlighted, so the icons end up right
        // whichever tab was open before.
        host.fontImg.setBackgroundResource(R.drawable.nobtnselctors);
        host.styleImg.setBackgroundResource(R.drawable.nobtnselctors);
        host.colorTextImg.setBackgroundResource(R.drawable.nobtnselctors);
        host.backColorImg.setBackgroundResource(R.drawable.nobtnselctors);
        host.shadowColorImg.setBackgroundResource(R.color.backpintpaint);
        host.textLayerImg.setBackgroundResource(R.drawable.nobtnselctors);
        host.okImg.setBackgroundResource(R.drawable.nobtnselctors);
        Pcescrapbokcollagenams.hideKeyboard(host, host.textEditor);
        host.fontGrid.setVisibility(View.GONE);
        host.textColorGrid.setVisibility(View.GONE);
        host.colorGrid.setVisibility(View.GONE);
        host.bottomBar.setVisibility(View.GONE);
        host.boldBar.setVisibility(View.VISIBLE);
        host.textStyleGrid.setVisibility(View.VISIBLE);
        // A new adapter is built on every tap and kept in stickerMeta so the host's reference
        // matches what the grid shows; the host, passed as listener, receives the picked colours.
        host.stickerMeta = new CadnameStickerAdapter(host, R.layout.loadxasdc1, FilterCategory.colors, host);
        host.textStyleGrid.setAdapter(host.stickerMeta);
    }
}
