/*
 * Follows one photo from the home screen through the sketch screen to the share screen. The pick
 * yields an intent for Picsckther, and the screen loads the photo. A style tap builds the sketch
 * in the background. Saving writes it to AppFlow's folder and starts Polaitosdosii1 with the
 * file's uri.
 */
package com.galtatec.photo.sketch.pencilsketch.coolsketchart.sketch.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.AppFlow;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.Polaitosdosie1;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.Polaitosdosii1;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import pencil.sketch.effect.SketchStyleTest;

@RunWith(RobolectricTestRunner.class)
public class PicscktherTest {

    @Test
    public void aPickedPhotoBecomesASavedSketch() throws Exception {
        Polaitosdosie1 home = AppFlow.home();
        File photo = AppFlow.photo("photo.png", 60, 40);
        Intent sketchIntent = AppFlow.pick(home, R.id.liyersketch, photo);
        assertEquals(Picsckther.class.getName(), sketchIntent.getComponent().getClassName());
        // The requested resolution is the home screen's static screenWidth.
        assertEquals(Polaitosdosie1.screenWidth, sketchIntent.getIntExtra("picresolution", 0));

        Picsckther screen = Robolectric.buildActivity(Picsckther.class, sketchIntent).setup().get();
        Bitmap original = BitmapFactory.decodeFile(photo.getPath());
        assertTrue(original.sameAs(screen.photo));
        screen.findViewById(R.id.styletwo).performClick();
        // The sketch is set off the test thread, so it is polled for before use.
        AppFlow.waitFor(() -> screen.sketch != null);
        // The sketch keeps the photo's 60x40 size.
        assertEquals(60, screen.sketch.getWidth());
        assertEquals(40, screen.sketch.getHeight());
        assertTrue(SketchStyleTest.differsFrom(original, screen.sketch));

        screen.findViewById(R.id.savesketch).performClick();
        // Saving also finishes later, so the test waits until a start request is queued.
        AppFlow.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Polaitosdosii1.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getData().getPath());
        assertEquals(AppFlow.folder().getCanonicalPath(), saved.getParentFile().getCanonicalPath());
        assertTrue(BitmapFactory.decodeFile(saved.getPath()).sameAs(screen.sketch));
        // One save leaves 2 under sharecollage in the myshare preferences.
        assertEquals(2, screen.getSharedPreferences("myshare", 0).getInt("sharecollage", 0));
    }
}
