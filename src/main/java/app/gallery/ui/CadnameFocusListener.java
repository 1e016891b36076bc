/*
 * Raises the soft keyboard for host.textInput whenever that field gains focus on a Pcecadnameacts
 * screen. The keyboard is always requested for host.textInput, never for the view passed in, so
 * this listener only suits that field.
 */
package app.gallery.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcecadnameacts;

public class CadnameFocusListener implements View.OnFocusChangeListener {
    public final Pcecadnameacts host;
    public CadnameFocusListener(Pcecadnameacts host) { this.host = host; }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus asks for the keyboard; posting delays showSoftInput until the focus
        // change has taken effect.
        if (!hasFocus) {
            return;
        }
        host.textInput.post(new Runnable() {
            @Override
            public void run() {
                // SHOW_IMPLICIT marks the request as not coming directly from the user, so the
                // system may choose not to show the keyboard.
                InputMethodManager imm = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(host.textInput, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }
}
