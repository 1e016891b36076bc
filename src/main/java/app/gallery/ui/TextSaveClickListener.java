/*
 * Turns the typed text into a sticker: the text field, with its colours, shadow and alignment, is
 * drawn into an ARGB bitmap, wrapped as a DrawableItem and added to the host's stickerView before
 * the text dialog closes.
 */
package app.gallery.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcephotoeditornameca;

import app.ui.actions.sticker.DrawableItem;

/**
 * Confirms the photo-sticker editor's text: the text field is drawn into a bitmap that becomes a
 * sticker. Empty text is refused with a message.
 */
public class TextSaveClickListener implements View.OnClickListener {
    public final Pcephotoeditornameca host;

    public TextSaveClickListener(Pcephotoeditornameca host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Only a non-empty text is rendered; a blank one keeps the dialog open with a toast.
        if (host.textEditor.getText().toString().length() != 0) {
            // The field stops taking focus and drops it so no cursor or focus state is drawn into
            // the bitmap.
            host.textEditor.setFocusableInTouchMode(false);
            host.textEditor.setFocusable(false);
            host.textEditor.clearFocus();
            host.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
            host.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
            host.textColorTab.setBackgroundResource(R.drawable.nobtnselctors);
            host.textBackTab.setBackgroundResource(R.drawable.nobtnselctors);
            host.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
            host.textLayerTab.setBackgroundResource(R.drawable.nobtnselctors);
            host.okayTab.setBackgroundResource(R.color.backpintpaint);
            Pcephotoeditornameca.hideKeyboard(host, host.textEditor);
            View text = host.textEditor;
            // A field that was never laid out is measured with UNSPECIFIED specs, taking its
            // natural size, and laid out at that size so getWidth and getHeight below have a size
            // to use.
            if (text.getMeasuredHeight() <= 0) {
                text.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                text.layout(0, 0, text.getMeasuredWidth(), text.getMeasuredHeight());
            }
            // The bitmap matches the field's size; ARGB_8888 keeps the see-through parts of a
            // partly transparent background.
            Bitmap bitmap = Bitmap.createBitmap(text.getWidth(), text.getHeight(), Bitmap.Config.ARGB_8888);
            text.draw(new Canvas(bitmap));
            host.stickerView.addSticker(new DrawableItem(new BitmapDrawable(host.getResources(), bitmap)));
            host.textDialog.dismiss();
        } else {
            Toast.makeText(host, "Please Add Text", Toast.LENGTH_SHORT).show();
        }
    }
}
