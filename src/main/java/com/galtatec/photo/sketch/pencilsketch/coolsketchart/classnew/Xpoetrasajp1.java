/*
 * Loads one picture, fills a horizontal strip with one preview per EffectItem, each computed by a
 * background loader from a small thumbnail, and lets the user select one; apply then runs the
 * selected filter on the full-size picture, writes a PNG to the cache directory and returns its
 * path. The loader's task stack is filled before its thread starts, and onDestroy interrupts that
 * thread, so the previews and the final result use two separate loaders.
 */
package com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.filter.cache.FilterBitmapLoader;
import app.gallery.ui.ImageStripHelper;
import app.ui.actions.EffectCatalog.EffectItem;
import app.ui.actions.ImageUtils;
import app.ui.actions.PhotoCollageApp;

/**
 * The effect screen: the picture from "inputpath" (or the editor's background when that is null),
 * a row of previews, one per filter, and Apply, which hands back the filtered picture's path as
 * "savepath".
 */
public class Xpoetrasajp1 extends Activity {
    public Bitmap picture;
    public FilterBitmapLoader previewLoader;
    public EffectItem chosen;
    public ImageView chosenView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.effectscreen);
        String inputPath = getIntent().getStringExtra("inputpath");
        // With no path the shared background bitmap is used as the same object, not a copy.
        picture = inputPath == null ? PhotoCollageApp.backgroundBitmap
                : ImageUtils.decodeScaledBitmap(this, PhotoCollageApp.screenWidth, PhotoCollageApp.screenHeight, true, null, inputPath);
        ((ImageView) findViewById(R.id.effectpicture)).setImageBitmap(picture);
        // Previews are filtered from a 120-pixel-wide copy that keeps the aspect ratio: a 1080 by
        // 1920 picture gives 120 * 1920 / 1080 = 213 (rounded down); Math.max keeps the height at
        // least 1 for very wide pictures.
        Bitmap thumbnail = Bitmap.createScaledBitmap(picture, 120, Math.max(1, 120 * picture.getHeight() / picture.getWidth()), true);
        previewLoader = new FilterBitmapLoader(this, R.drawable.ic_empty, 0, 0, thumbnail);
        LinearLayout row = (LinearLayout) findViewById(R.id.effectrow);
        // notifyAll must be called while holding the monitor of tasks, which is why the pushes and
        // the notify share one synchronized block.
        synchronized (previewLoader.taskQueue.tasks) {
            for (EffectItem item : EffectItem.values()) {
                ImageView preview = ImageStripHelper.addCell(this, row);
                preview.setTag(item);
                preview.setPadding(4, 4, 4, 4);
                // The lambda captures this cell and this item, so each preview selects its own
                // effect.
                preview.setOnClickListener(v -> choose(item, preview));
                previewLoader.taskQueue.tasks.push(previewLoader.new LoadRequest(item, item.name(), preview, null));
            }
            previewLoader.taskQueue.tasks.notifyAll();
        }
        // Started only once, after the queue holds every request; onDestroy interrupts it.
        previewLoader.loaderThread.start();
        findViewById(R.id.applyeffect).setOnClickListener(v -> apply());
    }

    /**
     * Only one preview is highlighted at a time: the previous one's background is cleared before
     * the new one gets the highlight colour, and chosen is what apply reads.
     */
    public void choose(EffectItem item, ImageView preview) {
        if (chosenView != null) {
            chosenView.setBackgroundColor(Color.TRANSPARENT);
        }
        chosen = item;
        chosenView = preview;
        preview.setBackgroundColor(getResources().getColor(R.color.backpintpaint));
    }

    /** Filters the whole picture with the chosen effect, saves it and returns its path. */
    public void apply() {
        // With nothing chosen, apply only shows a message and the screen stays open.
        if (chosen == null) {
            Toast.makeText(this, "Choose an effect", Toast.LENGTH_SHORT).show();
            return;
        }
        // A second loader over the full picture runs the filter and returns the bitmap directly,
        // on the UI thread, so a large picture holds that thread until it is done.
        Bitmap result = new FilterBitmapLoader(this, 0, 0, 0, picture).applyFilter(chosen);
        // The millisecond timestamp in the name keeps successive results from overwriting each
        // other in the cache directory.
        File file = new File(getCacheDir(), "effect" + System.currentTimeMillis() + ".png");
        // try-with-resources closes the stream on both paths; on failure the user is told and the
        // screen stays open with no result set.
        try (OutputStream out = new FileOutputStream(file)) {
            result.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, "The picture could not be saved", Toast.LENGTH_SHORT).show();
            return;
        }
        // The caller gets only the file path under savepath, not the bitmap itself.
        setResult(RESULT_OK, new Intent().putExtra("savepath", file.getPath()));
        finish();
    }

    @Override
    public void onDestroy() {
        // Interrupting is how the preview thread is told this screen is going away.
        previewLoader.loaderThread.interrupt();
        super.onDestroy();
    }
}
