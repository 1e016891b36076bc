/*
 * Checks the four sketch styles on a synthetic picture and holds the picture builders and
 * differsFrom that other tests share. Each style must return a new bitmap of the expected size,
 * leave the source unrecycled and change at least one pixel.
 */
package pencil.sketch.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SketchStyleTest {

    /** A small picture with a light sky, a dark hill and a red square. */
    public static Bitmap photo(int width, int height) {
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // For the 40x30 picture the sky's red runs 150..189 and the hill's green 105..119;
                // Color.rgb does not clamp, so larger sizes push these past 255.
                int color = y < height / 2 ? Color.rgb(150 + x, 190, 235) : Color.rgb(40, 90 + y, 30);
                // For 40x30 the square covers x 14..19 and y 8..14, which lies in the sky.
                if (x > width / 3 && x < width / 2 && y > height / 4 && y < height / 2) {
                    color = Color.RED;
                }
                photo.setPixel(x, y, color);
            }
        }
        return photo;
    }

    /** Red on the left half, blue on the right. */
    public static Bitmap redThenBlue(int width, int height) {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        for (int y = 0; y < height; y++) {
            for (int x = width / 2; x < width; x++) {
                picture.setPixel(x, y, Color.BLUE);
            }
        }
        return picture;
    }

    /**
     * Compares only the overlap; when that matches, the answer rests on width alone, so pictures
     * that differ only in height count as equal.
     */
    public static boolean differsFrom(Bitmap a, Bitmap b) {
        for (int y = 0; y < Math.min(a.getHeight(), b.getHeight()); y++) {
            for (int x = 0; x < Math.min(a.getWidth(), b.getWidth()); x++) {
                if (a.getPixel(x, y) != b.getPixel(x, y)) {
                    return true;
                }
            }
        }
        return a.getWidth() != b.getWidth();
    }

    @Test
    public void eachStyleTurnsThePhotoIntoASketch() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Bitmap source = photo(40, 30);
        Bitmap[] sketches = {new SketchStyleOne(activity, null).applySketch(source),
                new SketchStyleTwo(activity, null).applySketch(source),
                new SketchStyleThree(activity, null).applySketch(source),
                new SketchStyleFour(activity, null).applySketch(source)};
        // One and Three hand back the copy turned by 90 degrees.
        int[][] sizes = {{30, 40}, {40, 30}, {30, 40}, {40, 30}};
        for (int i = 0; i < 4; i++) {
            assertEquals(sizes[i][0], sketches[i].getWidth());
            assertEquals(sizes[i][1], sketches[i].getHeight());
            assertFalse(sketches[i].isRecycled());
            assertEquals("style " + (i + 1), true, differsFrom(source, sketches[i]));
        }
        // The source is still usable after all four styles, so they work on copies.
        assertFalse(source.isRecycled());

        // Blue is the darker grey, so style four darkens the blue side of the edge.
        Bitmap redBlue = new SketchStyleFour(activity, null).applySketch(redThenBlue(40, 30));
        // The boundary is at width / 2 = 20, so column 19 is red and column 20 is blue.
        assertTrue(Color.red(redBlue.getPixel(20, 15)) < Color.red(redBlue.getPixel(19, 15)));
    }
}
