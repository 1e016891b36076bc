/*
 * Handles the OK tap of a Pcescrapbokcollagenams text dialog by making a sticker from
 * host.textEditor. If text is present, the field loses focus and focusability, the tools are reset
 * with okImg highlighted, and the keyboard is hidden. The field is then drawn into a bitmap, the
 * bitmap goes onto host.stickerView, and host.textDialog closes. Empty text only triggers a toast,
 * and the dialog stays open.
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
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcescrapbokcollagenams;

public class ScrapbookTextConfirmListener implements View.OnClickListener {
    public final Pcescrapbokcollagenams host;
    public ScrapbookTextConfirmListener(Pcescrapbokcollagenams host) { this.host = host; }
    @Override
    public void onClick(View v) {
        // Only a zero-length string is refused; a string of spaces still becomes a sticker.
        if (host.textEditor.getText().toString().length() != 0) {
            // Focus is cleared before the view is drawn, so the sticker captures the field in its
            // unfocused state; non-focusable also blocks a tap from refocusing it.
            host.textEditor.setFocusableInTouchMode(false);
            host.textEditor.setFocusable(false);
            host.textEditor.clearFocus();
            // okImg alone gets backpintpaint; the six other tool images go back to the unselected
            // selector.
            host.fontImg.setBackgroundResource(R.drawable.nobtnselctors);
            host.styleImg.setBackgroundResource(R.drawable.nobtnselctors);
            host.colorTextImg.setBackgroundResource(R.drawable.nobtnselctors);
            host.backColorImg.setBackgroundResource(R.drawable.nobtnselctors);
            host.shadowColorImg.setBackgroundResource(R.drawable.nobtnselctors);
            host.textLayerImg.setBackgroundResource(R.drawable.nobtnselctors);
            host.okImg.setBackgroundResource(R.color.backpintpaint);
            Pcescrapbokcollagenams.hideKeyboard(host, host.textEditor);
            Resources resource = host.getResources();

            // Render the text view into a bitmap and add it as a sticker
            View v2 = host.textEditor;
            Bitmap returnedBitmap;
            // createBitmap throws for a zero width or height, so a view that has never been
            // measured is measured and laid out at the origin. The bitmap then takes the measured
            // size.
            if (v2.getMeasuredHeight() <= 0) {
                v2.measure(-2, -2);
                returnedBitmap = Bitmap.createBitmap(v2.getMeasuredWidth(), v2.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(returnedBitmap);
                v2.layout(0, 0, v2.getMeasuredWidth(), v2.getMeasuredHeight());
                v2.draw(c);
            } else {
                // A laid-out view keeps its own size and bounds. A 200x50 field gives a 200x50
                // ARGB_8888 bitmap of 40,000 bytes, transparent where nothing is drawn.
                returnedBitmap = Bitmap.createBitmap(v2.getWidth(), v2.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(returnedBitmap);
                v2.layout(v2.getLeft(), v2.getTop(), v2.getRight(), v2.getBottom());
                v2.draw(c);
            }
            // The host's resources set the drawable's density before it is wrapped as a sticker
            // item.
            BitmapDrawable drawable = new BitmapDrawable(resource, returnedBitmap);
            host.stickerView.addSticker(new DrawableItem(drawable));
            // The dialog is closed last, after the sticker is already on the sticker view.
            host.textDialog.dismiss();
        } else {
            Toast.makeText(host, "Please Add Text", Toast.LENGTH_SHORT).show();
        }
    }
}
