/*
 * Works entirely through public fields of the host, so every view it touches must exist before a
 * click arrives. The color grid's adapter is rebuilt on every call.
 */
package app.gallery.ui;

import android.view.View;

import app.ui.actions.sticker.CadnameStyleAdapter;
import app.ui.actions.sticker.FilterCategory;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcescrapbokcollagenams;

/**
 * Opens the color panel: highlights backColorImg, hides the keyboard, shows colorGrid and
 * bottomBar (the background opacity bar), and hides the other grids and boldBar.
 */
public class ScrapbookLayoutListener implements View.OnClickListener {
    public final Pcescrapbokcollagenams host;
    public ScrapbookLayoutListener(Pcescrapbokcollagenams host) { this.host = host; }
    @Override
    public void onClick(View v) {
        // Six tool images get the nobtnselctors selector, and only backColorImg gets
        // backpintpaint, which marks the open tool.
        host.fontImg.setBackgroundResource(R.drawable.nobtnselctors);
        host.styleImg.setBackgroundResource(R.drawable.nobtnselctors);
        host.colorTextImg.setBackgroundResource(R.drawable.nobtnselctors);
        host.shadowColorImg.setBackgroundResource(R.drawable.nobtnselctors);
        host.backColorImg.setBackgroundResource(R.color.backpintpaint);
        host.textLayerImg.setBackgroundResource(R.drawable.nobtnselctors);
        host.okImg.setBackgroundResource(R.drawable.nobtnselctors);
        Pcescrapbokcollagenams.hideKeyboard(host, host.textEditor);
        // textStyleGrid is hidden as well, which leaves colorGrid as the only visible grid.
        host.fontGrid.setVisibility(View.GONE);
        host.textColorGrid.setVisibility(View.GONE);
        host.colorGrid.setVisibility(View.VISIBLE);
        host.bottomBar.setVisibility(View.VISIBLE);
        host.boldBar.setVisibility(View.GONE);
        host.textStyleGrid.setVisibility(View.GONE);
        // A new CadnameStyleAdapter over FilterCategory.colors replaces host.stickerOptions on
        // each click, dropping the previous adapter. host is passed both as the context and as the
        // final argument.
        host.stickerOptions = new CadnameStyleAdapter(host, R.layout.loadxasdc1, FilterCategory.colors, host);
        host.colorGrid.setAdapter(host.stickerOptions);
    }
}
