/*
 * Turns the text typed in host.textInput into a sticker when the dialog's OK is tapped. With text
 * present, it locks and unfocuses the field, resets the tool buttons and highlights colorOkButton,
 * then hides the keyboard. It then snapshots the field into a bitmap, adds the bitmap to
 * host.stickerView and closes host.textDialog. With no text, it only shows a toast, and the dialog
 * stays open for more typing.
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
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcecadnameacts;

public class CadnameTextConfirmListener implements View.OnClickListener {
    public final Pcecadnameacts host;
    public CadnameTextConfirmListener(Pcecadnameacts host) { this.host = host; }
    @Override
    public void onClick(View v) {
        // Only an empty string is rejected; text made only of spaces passes and becomes a sticker.
        if (host.textInput.getText().toString().length() != 0) {
            // Focus is removed before the snapshot so the field is drawn in its unfocused state,
            // and making it non-focusable stops a tap from bringing focus back.
            host.textInput.setFocusableInTouchMode(false);
            host.textInput.setFocusable(false);
            host.textInput.clearFocus();
            // Five tool buttons get the nobtnselctors selector and colorOkButton alone gets
            // backpintpaint, which marks OK as the active tool.
            host.thumbTextOne.setBackgroundResource(R.drawable.nobtnselctors);
            host.thumbTextTwo.setBackgroundResource(R.drawable.nobtnselctors);
            host.thumbTextThree.setBackgroundResource(R.drawable.nobtnselctors);
            host.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
            host.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
            host.textLayerButton.setBackgroundResource(R.drawable.nobtnselctors);
            host.colorOkButton.setBackgroundResource(R.color.backpintpaint);

            Pcecadnameacts.hideKeyboard(host, host.textInput);

            Resources resource = host.getResources();

            // Render the text view into a bitmap and add it as a sticker
            View v2 = host.textInput;
            Bitmap returnedBitmap;
            // Bitmap.createBitmap throws on a zero width or height, so a view that has not been
            // measured yet is measured and laid out at the origin first. The bitmap then takes the
            // measured size.
            if (v2.getMeasuredHeight() <= 0) {
                v2.measure(-2, -2);
                returnedBitmap = Bitmap.createBitmap(v2.getMeasuredWidth(), v2.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(returnedBitmap);
                v2.layout(0, 0, v2.getMeasuredWidth(), v2.getMeasuredHeight());
                v2.draw(c);
            } else {
                // An already laid-out view keeps its current bounds. A 300 by 80 px field gives a
                // 300x80 ARGB_8888 bitmap of 96,000 bytes, transparent wherever the view draws
                // nothing.
                returnedBitmap = Bitmap.createBitmap(v2.getWidth(), v2.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(returnedBitmap);
                v2.layout(v2.getLeft(), v2.getTop(), v2.getRight(), v2.getBottom());
                v2.draw(c);
            }

            // Passing the resources lets the drawable take the screen density when it is sized.
            BitmapDrawable drawable = new BitmapDrawable(resource, returnedBitmap);
            host.stickerView.addSticker(new DrawableItem(drawable));

            // Dismissal comes last, once the sticker is already on the sticker view.
            host.textDialog.dismiss();
        } else {
            Toast.makeText(host, "Please Add Text", Toast.LENGTH_SHORT).show();
        }
    }
}
