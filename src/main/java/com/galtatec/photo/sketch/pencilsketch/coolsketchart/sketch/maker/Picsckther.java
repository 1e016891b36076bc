/*
 * Decodes the photo once, lets each style button run its sketch filter on a worker thread and
 * keeps the latest result, and on save writes that result to external storage off the UI thread.
 * After writing it sets a shared counter and preference, asks the media scanner to index the file
 * and opens Polaitosdosii1 with the path as its data. photo is never replaced, so every style
 * starts from the original, while sketch holds only the latest result.
 */
package com.galtatec.photo.sketch.pencilsketch.coolsketchart.sketch.maker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.Toast;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.Polaitosdosii1;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.function.UnaryOperator;

import app.ui.actions.ImageUtils;
import app.ui.actions.PhotoCollageApp;
import pencil.sketch.effect.SketchStyleFour;
import pencil.sketch.effect.SketchStyleOne;
import pencil.sketch.effect.SketchStyleThree;
import pencil.sketch.effect.SketchStyleTwo;

/**
 * The pencil-sketch screen: the picked photo (intent data) decoded at most "picresolution" wide,
 * turned into a sketch by the chosen style, and saved like the editors' pictures, after which the
 * share screen opens.
 */
public class Picsckther extends Activity {
    public Bitmap photo, sketch;
    public ImageView picture;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sketchscreen);
        picture = (ImageView) findViewById(R.id.sketchpicture);
        // Without the extra, the width falls back to the screen width; Integer.MAX_VALUE as the
        // second bound leaves only the width as a limit.
        int width = getIntent().getIntExtra("picresolution", PhotoCollageApp.screenWidth);
        photo = ImageUtils.decodeScaledBitmap(this, width, Integer.MAX_VALUE, true, getIntent().getData(), null);
        // A null bitmap ends the screen before any button is wired, so the handlers below can
        // assume photo is set.
        if (photo == null) {
            Toast.makeText(this, "This photo cannot be read", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        picture.setImageBitmap(photo);
        // Each tap builds a new style object and passes its applySketch as the operator.
        findViewById(R.id.styleone).setOnClickListener(v -> applyStyle(new SketchStyleOne(this, null)::applySketch));
        findViewById(R.id.styletwo).setOnClickListener(v -> applyStyle(new SketchStyleTwo(this, null)::applySketch));
        findViewById(R.id.stylethree).setOnClickListener(v -> applyStyle(new SketchStyleThree(this, null)::applySketch));
        findViewById(R.id.stylefour).setOnClickListener(v -> applyStyle(new SketchStyleFour(this, null)::applySketch));
        findViewById(R.id.savesketch).setOnClickListener(v -> save());
    }

    /** Draws the photo in style off the UI thread and shows the result. */
    public void applyStyle(UnaryOperator<Bitmap> style) {
        // Quick taps start several threads, and their results replace one another in the order
        // they finish, not the order tapped.
        new Thread(() -> {
            Bitmap result = style.apply(photo);
            runOnUiThread(() -> {
                // The previous result is recycled just before the new one replaces it in the view,
                // all on the UI thread, so only one sketch is held at a time.
                if (sketch != null) {
                    sketch.recycle();
                }
                sketch = result;
                picture.setImageBitmap(result);
            });
        }).start();
    }

    /** Writes the sketch (or the photo, before any style) as a PNG in the creations folder. */
    public void save() {
        // The bitmap is chosen at tap time on the UI thread, so a style that finishes while saving
        // does not change what is written.
        Bitmap bitmap = sketch != null ? sketch : photo;
        // The folder part comes from the savepath_name string resource, and the millisecond
        // timestamp keeps file names apart.
        String path = Environment.getExternalStorageDirectory().toString() + getString(R.string.savepath_name)
                + System.currentTimeMillis() + ".png";
        new Thread(() -> {
            // mkdirs creates the folder on the first save; its result is ignored, and a folder
            // that still cannot be made surfaces as the IOException below.
            new File(path).getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(path)) {
                // The quality value has no effect for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            } catch (IOException e) {
                runOnUiThread(() -> Toast.makeText(this, "The picture could not be saved", Toast.LENGTH_SHORT).show());
                return;
            }
            runOnUiThread(() -> {
                Toast.makeText(this, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                // The counter and the sharecollage preference are both set to 2 before the next
                // screen opens; commit writes the preference synchronously.
                PhotoCollageApp.counter = 2;
                getSharedPreferences("myshare", MODE_PRIVATE).edit().putInt("sharecollage", 2).commit();
                MediaScannerConnection.scanFile(this, new String[]{path}, null, null);
                // The next screen receives the plain file path, parsed as a Uri, as its data.
                startActivity(new Intent(this, Polaitosdosii1.class).setData(Uri.parse(path)));
            });
        }).start();
    }
}
