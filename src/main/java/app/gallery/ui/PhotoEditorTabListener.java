/*
 * Opens the font panel of a Pcephotoeditornameca screen. It highlights styleTab and resets the
 * other six tabs, then hides the keyboard. It shows fontGrid and hides the other grids and option
 * layouts, then binds a new font adapter to fontGrid.
 */
package app.gallery.ui;

import android.view.View;

import app.ui.actions.sticker.PhotoEditorTabAdapter;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcephotoeditornameca;

public class PhotoEditorTabListener implements View.OnClickListener {
    public final Pcephotoeditornameca host;
    public PhotoEditorTabListener(Pcephotoeditornameca host) { this.host = host; }
    @Override
    public void onClick(View v) {
        // styleTab alone gets backpintpaint, which marks it as the open tab; the rest get
        // nobtnselctors.
        host.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.styleTab.setBackgroundResource(R.color.backpintpaint);
        host.textColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.textBackTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.textLayerTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.okayTab.setBackgroundResource(R.drawable.nobtnselctors);
        // The keyboard is hidden as the panel switches, so the keyboard and the font grid are not
        // open together.
        Pcephotoeditornameca.hideKeyboard(host, host.textEditor);
        // fontGrid ends up as the only visible grid, and linkLayout and borderLayout are hidden
        // with the others.
        host.fontGrid.setVisibility(View.VISIBLE);
        host.textColorGrid.setVisibility(View.GONE);
        host.colorGrid.setVisibility(View.GONE);
        host.shadowGrid.setVisibility(View.GONE);
        host.linkLayout.setVisibility(View.GONE);
        host.borderLayout.setVisibility(View.GONE);
        // A fresh adapter is built from host.fontPaths on each click, so the grid shows that list
        // as it is at that moment.
        host.textAdapter = new PhotoEditorTabAdapter(host, R.layout.loadasdz1, host.fontPaths, host);
        host.fontGrid.setAdapter(host.textAdapter);
    }
}
