/*
 * Click handler for the keyboard tab of a Pcephotoeditornameca screen: it highlights imageTab,
 * resets the other six tabs and toggles the soft keyboard.
 */
package app.gallery.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcephotoeditornameca;

public class PhotoEditorKeyboardListener implements View.OnClickListener {
    public final Pcephotoeditornameca host;
    public PhotoEditorKeyboardListener(Pcephotoeditornameca host) { this.host = host; }
    /**
     * toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown, so
     * repeated taps alternate. No grid visibility is changed, so the panels stay as the previous
     * tab left them.
     */
    @Override
    public void onClick(View v) {
        // imageTab alone gets backpintpaint to mark it active; the rest get the nobtnselctors
        // selector.
        host.imageTab.setBackgroundResource(R.color.backpintpaint);
        host.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.textColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.textBackTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.textLayerTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.okayTab.setBackgroundResource(R.drawable.nobtnselctors);
        ((InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
    }
}
