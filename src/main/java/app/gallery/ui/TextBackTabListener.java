/*
 * Switches the photo-sticker text dialog to the text-background panel. All seven tab backgrounds
 * are reset with only textBackTab marked, and the keyboard is hidden. colorGrid is the one grid
 * left visible, and linkLayout shows while borderLayout is hidden. Each click builds a fresh
 * CadnameStyleAdapter over FilterCategory.colors, stores it in host.textHelper and hands it to
 * colorGrid. The field and the grid therefore share one adapter, and the previous adapter is
 * replaced.
 */
package app.gallery.ui;

import android.view.View;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcephotoeditornameca;

import app.ui.actions.sticker.CadnameStyleAdapter;
import app.ui.actions.sticker.FilterCategory;

/**
 * The text-background colour tab of the photo-sticker editor's text dialog, with its opacity bar.
 */
public class TextBackTabListener implements View.OnClickListener {
    public final Pcephotoeditornameca host;

    public TextBackTabListener(Pcephotoeditornameca host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.textColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.textBackTab.setBackgroundResource(R.color.backpintpaint);
        host.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.textLayerTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.okayTab.setBackgroundResource(R.drawable.nobtnselctors);
        Pcephotoeditornameca.hideKeyboard(host, host.textEditor);
        host.fontGrid.setVisibility(View.GONE);
        host.textColorGrid.setVisibility(View.GONE);
        host.colorGrid.setVisibility(View.VISIBLE);
        host.shadowGrid.setVisibility(View.GONE);
        host.linkLayout.setVisibility(View.VISIBLE);
        host.borderLayout.setVisibility(View.GONE);
        host.textHelper = new CadnameStyleAdapter(host, R.layout.loadxasdc1, FilterCategory.colors, host);
        host.colorGrid.setAdapter(host.textHelper);
    }
}
