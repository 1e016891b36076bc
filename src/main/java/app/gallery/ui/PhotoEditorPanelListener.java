/*
 * Opens the text-color panel of a Pcephotoeditornameca screen. It highlights textColorTab and
 * resets the other six tabs, then hides the keyboard. It shows textColorGrid and hides the other
 * grids along with linkLayout and borderLayout. Last, it binds a new color adapter to
 * textColorGrid.
 */
package app.gallery.ui;

import android.view.View;

import app.ui.actions.sticker.FilterCategory;
import app.ui.actions.sticker.PhotoEditorListAdapter;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcephotoeditornameca;

public class PhotoEditorPanelListener implements View.OnClickListener {
    public final Pcephotoeditornameca host;
    public PhotoEditorPanelListener(Pcephotoeditornameca host) { this.host = host; }
    @Override
    public void onClick(View v) {
        // textColorTab is the only tab given backpintpaint; the others return to the unselected
        // selector.
        host.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.textColorTab.setBackgroundResource(R.color.backpintpaint);
        host.textBackTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.textLayerTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.okayTab.setBackgroundResource(R.drawable.nobtnselctors);
        Pcephotoeditornameca.hideKeyboard(host, host.textEditor);
        // Of the four grids only textColorGrid is left visible, and both option layouts are
        // hidden.
        host.fontGrid.setVisibility(View.GONE);
        host.textColorGrid.setVisibility(View.VISIBLE);
        host.colorGrid.setVisibility(View.GONE);
        host.shadowGrid.setVisibility(View.GONE);
        host.linkLayout.setVisibility(View.GONE);
        host.borderLayout.setVisibility(View.GONE);
        // A new adapter over FilterCategory.colors replaces host.optionHelper on each click. host
        // is passed as both context and final argument.
        host.optionHelper = new PhotoEditorListAdapter(host, R.layout.loadxasdc1, FilterCategory.colors, host);
        host.textColorGrid.setAdapter(host.optionHelper);
    }
}
