/*
 * Handles the OK tap of a Pceinstacolgnames text dialog by turning host.textEditor's text into a
 * sticker. Non-empty text leads to several steps: the field loses focus and focusability, the tool
 * icons are reset with colorOkIcon highlighted, and the keyboard is hidden. Then the field is
 * drawn into a bitmap, the bitmap is added to host.stickerView, and host.textDialog is dismissed.
 * Empty text only shows a toast.
 */
package app.gallery.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import app.ui.actions.sticker.DrawableItem;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pceinstacolgnames;

public class InstaTextConfirmListener implements View.OnClickListener {
    public final Pceinstacolgnames host;
    public InstaTextConfirmListener(Pceinstacolgnames host) { this.host = host; }
    @Override
    public void onClick(View v) {
        // The check is on length alone, so whitespace-only text is accepted.
        if (host.textEditor.getText().toString().length() != 0) {
            // Unfocusing before drawing means the snapshot shows the field as it looks without
            // focus; non-focusable also keeps later taps from refocusing it.
            host.textEditor.setFocusableInTouchMode(false);
            host.textEditor.setFocusable(false);
            host.textEditor.clearFocus();
            // colorOkIcon is the only icon given backpintpaint; the other six go back to the
            // unselected selector.
            host.imageTextureView.setBackgroundResource(R.drawable.nobtnselctors);
            host.styleView.setBackgroundResource(R.drawable.nobtnselctors);
            host.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            host.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            host.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            host.textLayerIcon.setBackgroundResource(R.drawable.nobtnselctors);
            host.colorOkIcon.setBackgroundResource(R.color.backpintpaint);

            Pceinstacolgnames.hideKeyboard(host, host.textEditor);

            Resources resource = host.getResources();

            // Render the text view into a bitmap and add it as a sticker
            View v2 = host.textEditor;
            Bitmap returnedBitmap;
            // A measured height of zero or less means no layout pass has run, and createBitmap
            // rejects zero sizes. So the view is measured, placed at the origin, and its measured
            // size is used.
            if (v2.getMeasuredHeight() <= 0) {
                v2.measure(-2, -2);
                returnedBitmap = Bitmap.createBitmap(v2.getMeasuredWidth(), v2.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(returnedBitmap);
                v2.layout(0, 0, v2.getMeasuredWidth(), v2.getMeasuredHeight());
                v2.draw(c);
            } else {
                // Otherwise the current size is used. For example, a 240x60 view yields a 240x60
                // ARGB_8888 bitmap of 57,600 bytes with a transparent background where nothing is
                // drawn.
                returnedBitmap = Bitmap.createBitmap(v2.getWidth(), v2.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(returnedBitmap);
                v2.layout(v2.getLeft(), v2.getTop(), v2.getRight(), v2.getBottom());
                v2.draw(c);
            }

            // The host's resources give the drawable the screen density.
            BitmapDrawable drawable = new BitmapDrawable(resource, returnedBitmap);
            host.stickerView.addSticker(new DrawableItem(drawable));

            // The dialog closes only after the sticker has been added.
            host.textDialog.dismiss();
        } else {
            Toast.makeText(host, "Please Add Text", Toast.LENGTH_SHORT).show();
        }
    }
}
