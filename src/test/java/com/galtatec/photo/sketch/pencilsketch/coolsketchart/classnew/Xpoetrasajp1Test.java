/*
 * Checks the effect screen on its own. It builds one preview per EffectItem in a row, applies the
 * tapped effect and returns the saved file's path as the savepath extra. With a null inputpath the
 * screen works on PhotoCollageApp.backgroundBitmap, so the test seeds that first. With a path, it
 * loads the picture from that file instead.
 */
package com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.AppFlow;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import app.ui.actions.EffectCatalog.EffectItem;
import app.ui.actions.PhotoCollageApp;
import pencil.sketch.effect.SketchStyleTest;

@RunWith(RobolectricTestRunner.class)
public class Xpoetrasajp1Test {

    /**
     * True once every child holds a drawable; an empty row counts as arrived.
     */
    private static boolean previewsArrived(LinearLayout row) {
        for (int i = 0; i < row.getChildCount(); i++) {
            if (((ImageView) row.getChildAt(i)).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void previewsArriveAndThePickedEffectComesBack() throws Exception {
        File photo = AppFlow.photo("photo.png", 50, 40);
        PhotoCollageApp.backgroundBitmap = BitmapFactory.decodeFile(photo.getPath());
        ActivityController<Xpoetrasajp1> controller = Robolectric.buildActivity(Xpoetrasajp1.class,
                new Intent().putExtra("inputpath", (String) null)).setup();
        Xpoetrasajp1 effects = controller.get();
        LinearLayout row = effects.findViewById(R.id.effectrow);
        // One child per EffectItem, which is why an ordinal works as a child index.
        assertEquals(EffectItem.values().length, row.getChildCount());
        // Previews arrive later than setup, so the row is polled until all are set.
        AppFlow.waitFor(() -> previewsArrived(row));
        assertTrue(previewsArrived(row));

        row.getChildAt(EffectItem.Invert.ordinal()).performClick();
        effects.findViewById(R.id.applyeffect).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(effects).getResultCode());
        String savedPath = shadowOf(effects).getResultIntent().getExtras().getString("savepath");
        Bitmap result = BitmapFactory.decodeFile(savedPath);
        // The 50-pixel width survives the effect.
        assertEquals(50, result.getWidth());
        assertTrue(SketchStyleTest.differsFrom(PhotoCollageApp.backgroundBitmap, result));
        controller.destroy();

        // Next time the editor hands in the path; back gives no result.
        ActivityController<Xpoetrasajp1> again = Robolectric.buildActivity(Xpoetrasajp1.class,
                new Intent().putExtra("inputpath", savedPath)).setup();
        assertTrue(result.sameAs(again.get().picture));
        // Backing out without applying leaves the result cancelled.
        again.get().onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again.get()).getResultCode());
        again.destroy();
    }
}
