package app.gallery.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pceinstacolgnames;

public class InstacolgFocusListener implements View.OnFocusChangeListener {

    public final Pceinstacolgnames activity;

    public InstacolgFocusListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus asks for the keyboard. Posting defers the show request until focus
        // handling has finished. SHOW_IMPLICIT lets the system decline it.
        if (!hasFocus) {
            return;
        }
        activity.textEditor.post(
                new Runnable() {
                    @Override
                    public void run() {
                        ((InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE))
                                .showSoftInput(activity.textEditor, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
        );
    }

}
