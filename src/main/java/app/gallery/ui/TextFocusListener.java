/*
 * Opens the soft keyboard whenever the host's text field gains focus; losing focus changes nothing
 * here, as the tab listeners hide the keyboard themselves.
 */
package app.gallery.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcephotoeditornameca;

/**
 * Shows the keyboard for the photo-sticker editor's text field.
 */
public class TextFocusListener implements View.OnFocusChangeListener {
    public final Pcephotoeditornameca host;

    public TextFocusListener(Pcephotoeditornameca host) {
        this.host = host;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        // Posting runs the request after the focus change has been handled, so the keyboard is
        // asked for a view that already holds focus.
        host.textEditor.post(() -> ((InputMethodManager) host.getSystemService(host.INPUT_METHOD_SERVICE))
                .showSoftInput(host.textEditor, InputMethodManager.SHOW_IMPLICIT));
    }
}
