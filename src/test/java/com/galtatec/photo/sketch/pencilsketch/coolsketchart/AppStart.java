/*
 * Starts the app the way a launcher would and records what the first screen shows. start asks the
 * package manager for the launch intent and builds the home activity with it. print draws the
 * window's decor view into a bitmap, saves it as a PNG and hands the view tree to texts, which
 * prints every visible non-empty TextView. The @Config qualifiers fix a 360 by 640 dp xhdpi
 * screen, so the saved picture has a known size of 720 by 1280 pixels.
 */
package com.galtatec.photo.sketch.pencilsketch.coolsketchart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: Robolectric hosts the app, opens the launcher activity as Android would, writes a
 * picture of its window to target/start.png and prints the texts it shows.
 * Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup takes the activity through create, start and resume, so its views are laid out.
        Activity home = Robolectric.buildActivity(Polaitosdosie1.class, launch).setup().get();
        // Prints the launched activity's class and the application class.
        System.out.println(launch.getComponent().getClassName() + " " + RuntimeEnvironment.getApplication().getClass().getName());
        print(home, "start.png");
    }

    /** Writes the activity's window to target/name and prints its visible texts. */
    public static void print(Activity activity, String name) throws Exception {
        // Running the main looper first lets posted layout and drawing work finish before the
        // capture.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The decor view must already have a size, because createBitmap rejects a zero width or
        // height.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The target directory must already exist under the working directory, otherwise opening
        // the stream throws.
        try (FileOutputStream out = new FileOutputStream(new File("target", name))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(activity.getClass().getSimpleName() + " -> target/" + name);
        texts(root);
    }

    /**
     * Walks the view tree depth first in child order. An invisible or gone view hides its whole
     * subtree. Buttons and edit fields print too, since they are TextViews.
     */
    private static void texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  [" + ((TextView) view).getText() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
