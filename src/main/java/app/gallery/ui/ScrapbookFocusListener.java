/*
 * Raises the soft keyboard for host.textEditor whenever that field gains focus on a
 * Pcescrapbokcollagenams screen. The field shown is always host.textEditor, never the view passed
 * in.
 */
package app.gallery.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcescrapbokcollagenams;

public class ScrapbookFocusListener implements View.OnFocusChangeListener {
    public final Pcescrapbokcollagenams host;
    public ScrapbookFocusListener(Pcescrapbokcollagenams host) { this.host = host; }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus asks for the keyboard; posting defers showSoftInput until the focus
        // change has been applied.
        if (!hasFocus) {
            return;
        }
        host.textEditor.post(new Runnable() {
            @Override
            public void run() {
                // With SHOW_IMPLICIT the request counts as not made directly by the user, so the
                // system may not show the keyboard.
                InputMethodManager imm = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(host.textEditor, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }
}
