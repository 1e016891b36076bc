/*
 * Checks the picture filters and their loader. Named effects must produce new, changed bitmaps of
 * the same size while the source stays unchanged. The background loader must keep serving requests
 * after one filter throws OutOfMemoryError. The colour adjustments must leave the picture as it
 * was at zero strength. blendLayers must write only into its second bitmap. Scaled decoding must
 * shrink to the requested bounds and keep the aspect ratio.
 */
package app.filter.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.AppFlow;

import app.ui.actions.EffectCatalog.EffectItem;
import app.ui.actions.ImageUtils;
import pencil.sketch.effect.SketchStyleTest;

@RunWith(RobolectricTestRunner.class)
public class FilterTest {

    @Test
    public void filtersGiveNewPicturesAndLeaveTheSource() {
        Bitmap source = SketchStyleTest.photo(24, 16);
        // An untouched copy lets the test check that no filter wrote into the source.
        Bitmap copy = source.copy(Bitmap.Config.ARGB_8888, false);
        FilterBitmapLoader loader = new FilterBitmapLoader(Robolectric.setupActivity(Activity.class), 0, 0, 0, source);
        for (EffectItem item : new EffectItem[]{EffectItem.Sepia, EffectItem.Blur, EffectItem.Invert,
                EffectItem.EarlyBird2, EffectItem.Bluegreen, EffectItem.DXeffect22, EffectItem.DXeffect34, EffectItem.DXeffect39}) {
            Bitmap result = loader.applyFilter(item);
            assertNotNull(item.name(), result);
            assertNotSame(source, result);
            assertEquals(24, result.getWidth());
            // Each filter must change at least one pixel compared with the original.
            assertTrue(item.name(), SketchStyleTest.differsFrom(copy, result));
        }
        // After all eight filters have run, the source must still match its copy.
        assertTrue(copy.sameAs(source));
        // Inverting white must give opaque black.
        assertEquals(Color.BLACK, ColorEffects.invert(white()).getPixel(0, 0));
    }

    @Test
    public void loaderGoesOnAfterAFilterRunsOutOfMemory() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The subclass throws OutOfMemoryError for Blur only, so the Sepia request checks that the
        // loader thread carries on past the error.
        FilterBitmapLoader loader = new FilterBitmapLoader(activity, 0, 0, 0, SketchStyleTest.photo(12, 8)) {
            @Override
            public Bitmap applyFilter(EffectItem filter) {
                if (filter == EffectItem.Blur) throw new OutOfMemoryError();
                return super.applyFilter(filter);
            }
        };
        ImageView sepia = new ImageView(activity);
        sepia.setTag(EffectItem.Sepia);
        ImageView blur = new ImageView(activity);
        blur.setTag(EffectItem.Blur);
        // Both requests are queued before the thread starts. Each carries the ImageView whose tag
        // names its effect.
        loader.taskQueue.tasks.push(loader.new LoadRequest(EffectItem.Sepia, "Sepia", sepia, null));
        loader.taskQueue.tasks.push(loader.new LoadRequest(EffectItem.Blur, "Blur", blur, null));
        loader.loaderThread.start();
        // waitFor pumps the main looper, so anything the loader posts to the UI thread gets to
        // run. It gives up silently after about ten seconds, and the assertion below then fails.
        AppFlow.waitFor(() -> sepia.getDrawable() != null);
        assertNotNull(sepia.getDrawable());
        // Stops the loader thread so it does not keep running after the test.
        loader.loaderThread.interrupt();
    }

    private static Bitmap white() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        return bitmap;
    }

    @Test
    public void adjustmentsAtZeroLeaveThePicture() {
        Bitmap source = SketchStyleTest.photo(12, 8);
        // adjustTone gets 0 and 0 for its outer arguments and 0.5f for the middle one. Every
        // result must equal the source pixel for pixel.
        Bitmap[] results = {BitmapUtils.adjustContrast(source, 0), BitmapUtils.adjustBrightness(source, 0),
                BitmapUtils.adjustExposure(source, 0), BitmapUtils.adjustGamma(source, 0),
                BitmapUtils.adjustSaturation(source, 0), BitmapUtils.adjustColorBalance(source, 0, 0, 0),
                BitmapUtils.adjustTone(source, 0, 0.5f, 0), BitmapUtils.applyOverlay(source, 0)};
        for (Bitmap result : results) {
            assertTrue(result.sameAs(source));
        }
        Bitmap brighter = BitmapUtils.adjustBrightness(source, 20);
        // A brightness of 20 must raise the red channel of the top-left pixel by exactly 20.
        assertEquals(Color.red(source.getPixel(0, 0)) + 20, Color.red(brighter.getPixel(0, 0)));
    }

    @Test
    public void blendDrawsIntoTheSecondLayerOnly() {
        Bitmap dark = Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888);
        dark.eraseColor(Color.rgb(60, 60, 60));
        Bitmap light = white();
        // DARKEN keeps the darker of each pair: min(60, 255) = 60, so the white second layer turns
        // grey while the first layer keeps its colour.
        BitmapUtils.blendLayers(dark, light, PorterDuff.Mode.DARKEN);
        assertEquals(Color.rgb(60, 60, 60), light.getPixel(3, 3));
        assertEquals(Color.rgb(60, 60, 60), dark.getPixel(0, 0));
        // Multiplying by white leaves the colour as it is, because 60·255/255 = 60, so the grey
        // second layer stays at 60.
        BitmapUtils.blendLayers(white(), dark, PorterDuff.Mode.MULTIPLY);
        assertEquals(Color.rgb(60, 60, 60), dark.getPixel(5, 5));
    }

    @Test
    public void decodeKeepsWithinTheAskedSizeAndAspect() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wide.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            SketchStyleTest.photo(400, 100).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A 400 by 100 picture asked into 100 by 100 keeps its 4:1 shape, which gives 100 by 25.
        Bitmap bitmap = ImageUtils.decodeScaledBitmap(RuntimeEnvironment.getApplication(), 100, 100, true, null, file.getPath());
        assertEquals(100, bitmap.getWidth());
        assertEquals(25, bitmap.getHeight());
        assertEquals(Bitmap.Config.ARGB_8888, bitmap.getConfig());
        // Bounds larger than the picture leave it at its own size, so there is no upscaling.
        Bitmap small = ImageUtils.decodeScaledBitmap(RuntimeEnvironment.getApplication(), 1080, 1920, true, null, file.getPath());
        assertEquals(400, small.getWidth());
        // A missing file decodes to null rather than throwing.
        assertNull(ImageUtils.decodeScaledBitmap(RuntimeEnvironment.getApplication(), 100, 100, true, null, file.getPath() + ".missing"));
    }
}
