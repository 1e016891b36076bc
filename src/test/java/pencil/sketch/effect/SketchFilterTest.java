/*
 * Runs MinimumFilter and then ColorLookupFilter on small synthetic pictures and checks where the
 * dark lines fall.
 */
package pencil.sketch.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SketchFilterTest {

    @Test
    public void flatAreaStaysWhiteAndEdgeGivesDarkLine() {
        Bitmap photo = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        for (int y = 0; y < 10; y++) {
            for (int x = 10; x < 13; x++) {
                // A dark band in columns 10 to 12 gives edges at 10 and 12 on a white ground.
                photo.setPixel(x, y, Color.rgb(40, 40, 40));
            }
        }
        Bitmap sketch = new MinimumFilter().applyFilter(photo);
        Bitmap result = new ColorLookupFilter().applyLookup(sketch);

        assertEquals(Color.WHITE, result.getPixel(3, 5));
        assertTrue(Color.red(result.getPixel(10, 5)) < 100);
        // applyLookup recycles its input, so the intermediate sketch cannot be used afterwards.
        assertTrue(sketch.isRecycled());
        assertEquals(20, result.getWidth());

        // Blue is the darker grey, so red beside blue draws its line on the blue side.
        Bitmap redBlue = new MinimumFilter().applyFilter(SketchStyleTest.redThenBlue(20, 10));
        // The split is at column 10, the first blue column.
        assertTrue(Color.red(redBlue.getPixel(10, 5)) < 128);
    }
}
