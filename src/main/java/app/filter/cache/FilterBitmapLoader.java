/*
 * Produces filtered copies of one source bitmap, one per EffectItem, on a background thread, and
 * hands each result to an ImageView on the UI thread. Callers push LoadRequest objects onto the
 * stack in taskQueue. LoaderThread waits on that stack's monitor, pops the newest request, runs
 * applyFilter, stores the result weakly in bitmapCache keyed by filter, and posts a UiUpdater to
 * the activity that owns the view. The waiting thread wakes only through a notify on that same
 * stack object, so a producer must push and notify while holding its monitor.
 */
package app.filter.cache;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import app.ui.actions.EffectCatalog.EffectItem;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Stack;

public class FilterBitmapLoader {

    /**
     * Keyed by filter; the value is a WeakReference, so a filtered bitmap can be garbage-collected
     * once no view holds it. The loader thread writes it, and a null result is stored too, as a
     * reference to null.
     */
    public HashMap<EffectItem, WeakReference<Bitmap>> bitmapCache = new HashMap<EffectItem, WeakReference<Bitmap>>();
    /**
     * Its stack is both the work list and the monitor that LoaderThread waits on.
     */
    public TaskQueue taskQueue = new TaskQueue();
    /**
     * Created with the instance and given a lowered priority in the constructor.
     */
    public LoaderThread loaderThread = new LoaderThread();
    /**
     * Set once in the constructor: a subfolder of external storage when that is mounted, otherwise
     * the context's private cache directory.
     */
    public File cacheDir;
    /**
     * Shown by UiUpdater when a filter produced no bitmap; 0 means there is no placeholder, and
     * the view is then left as it was.
     */
    public final int placeholderResId;
    /**
     * The input to every filter. While it is null, applyFilter returns null at once.
     */
    public Bitmap sourceBitmap;

    /**
     * Compares the filter by identity against each EffectItem constant in turn, and the first
     * match wins; a filter matched by no branch leaves result null. Nested calls run from the
     * innermost outward, so the last call written is the first applied. result is assigned only
     * after the whole chain returns, so an Exception in any step leaves it null. OutOfMemoryError
     * is not an Exception and passes to the caller, where LoaderThread catches it.
     */
    public Bitmap applyFilter(EffectItem filter) {
        if (sourceBitmap == null) return null;
        Bitmap result = null;
        try {
            // Returns the source object itself, not a filtered copy.
            if (filter == EffectItem.Original) {
                result = sourceBitmap;
            } else if (filter == EffectItem.Sepia) {
                result = BitmapUtils.toSepia(sourceBitmap);
            } else if (filter == EffectItem.Saturate) {
                result = BitmapUtils.adjustSaturation(sourceBitmap, -70);
            } else if (filter == EffectItem.Contrast) {
                result = BitmapUtils.adjustContrast(sourceBitmap, 70);
            } else if (filter == EffectItem.Sharpen) {
                result = ColorEffects.sharpen(sourceBitmap);
            } else if (filter == EffectItem.Blur) {
                result = BitmapUtils.blur(sourceBitmap, 5);
            } else if (filter == EffectItem.Gama) {
                result = BitmapUtils.adjustGamma(sourceBitmap, 15);
            } else if (filter == EffectItem.Posterize) {
                result = ColorEffects.posterize(sourceBitmap, 8);
            } else if (filter == EffectItem.Invert) {
                result = ColorEffects.invert(sourceBitmap);
            } else if (filter == EffectItem.Alpha) {
                result = ColorEffects.applyAlpha(sourceBitmap, 10);
            } else if (filter == EffectItem.Brighten) {
                result = BitmapUtils.adjustBrightness(sourceBitmap, 30);
            } else if (filter == EffectItem.BoostRed) {
                result = ColorEffects.boostRed(sourceBitmap);
            } else if (filter == EffectItem.Adjust) {
                result = BitmapUtils.adjustColorBalance(sourceBitmap, 0, 0, 0.7f);
            } else if (filter == EffectItem.Slumber) {
                result = BitmapUtils.adjustRgb(sourceBitmap, 0, 0, -30);
            } else if (filter == EffectItem.Perpeta) {
                result = BitmapUtils.adjustRgb(sourceBitmap, 28, 22, -16);
            } else if (filter == EffectItem.Greenish) {
                result = BitmapUtils.adjustRgb(sourceBitmap, -14, 24, -15);
            } else if (filter == EffectItem.Expose) {
                result = BitmapUtils.adjustExposure(sourceBitmap, 10);
            } else if (filter == EffectItem.Lomo) {
                result = sourceBitmap;
            } else if (filter == EffectItem.EarlyBird) {
                result = sourceBitmap;
            } else if (filter == EffectItem.EarlyBird2) {
                result = ColorEffects.applyEarlyBird(sourceBitmap);
            } else if (filter == EffectItem.Anna1) {
                // Read from the inside: contrast -10 is applied first, then a colour balance that
                // changes only its second argument (0.5f).
                result = BitmapUtils.adjustColorBalance(BitmapUtils.adjustContrast(sourceBitmap, -10), 0, 0.5f, 0);
            } else if (filter == EffectItem.Anna2) {
                result = BitmapUtils.adjustColorBalance(BitmapUtils.adjustExposure(sourceBitmap, -10), 0, 0.5f, 0);
            } else if (filter == EffectItem.Sepia2) {
                // Trace: contrast 40, then saturation -40, then sepia, then a colour balance that
                // sets only the first argument to 0.4f.
                result = BitmapUtils.adjustColorBalance(BitmapUtils.toSepia(BitmapUtils.adjustSaturation(BitmapUtils.adjustContrast(sourceBitmap, 40), -40)), 0.4f, 0, 0);
            } else if (filter == EffectItem.Bluegreen) {
                // The three colours are parsed from hex text with radix 16. Six hex digits give an
                // int whose top byte is zero, whereas the 0xff-prefixed literals in later branches
                // set that byte.
                result = BitmapUtils.applyTritone(sourceBitmap, Integer.parseInt("002066", 16), Integer.parseInt("3A6A82", 16), Integer.parseInt("FFFFFF", 16));
            } else if (filter == EffectItem.Pop1) {
                result = BitmapUtils.applyTritone(sourceBitmap, Integer.parseInt("ff00cc", 16), Integer.parseInt("ffff33", 16), Integer.parseInt("ffff00", 16));
            } else if (filter == EffectItem.Pop2) {
                result = BitmapUtils.applyTritone(sourceBitmap, Integer.parseInt("0000ff", 16), Integer.parseInt("ff0033", 16), Integer.parseInt("ff6600", 16));
            } else if (filter == EffectItem.RedScale) {
                result = BitmapUtils.applyTritone(sourceBitmap, Integer.parseInt("000000", 16), Integer.parseInt("ea190a", 16), Integer.parseInt("ffff00", 16));
            } else if (filter == EffectItem.Gray) {
                result = BitmapUtils.toGrayscale(sourceBitmap);
            } else if (filter == EffectItem.Toster) {
                result = sourceBitmap;
            } else if (filter == EffectItem.DXeffect1) {
                result = BitmapUtils.blur(BitmapUtils.adjustSaturation(BitmapUtils.adjustContrast(sourceBitmap, 40), -70), 2);
            } else if (filter == EffectItem.DXeffect2) {
                result = BitmapUtils.adjustContrast(BitmapUtils.blur(BitmapUtils.toSepia(sourceBitmap), 2), 40);
            } else if (filter == EffectItem.DXeffect3) {
                result = BitmapUtils.adjustSaturation(BitmapUtils.adjustExposure(sourceBitmap, 40), -40);
            } else if (filter == EffectItem.DXeffect4) {
                // Order: RGB shift (-50, -50, -80), contrast 10, exposure -30, then an overlay
                // with 125.
                result = BitmapUtils.applyOverlay(BitmapUtils.adjustExposure(BitmapUtils.adjustContrast(BitmapUtils.adjustRgb(sourceBitmap, -50, -50, -80), 10), -30), 125);
            } else if (filter == EffectItem.DXeffect5) {
                result = BitmapUtils.applyGradientOverlay(BitmapUtils.adjustRgb(BitmapUtils.adjustContrast(BitmapUtils.adjustBrightness(sourceBitmap, 20), 50), -100, -40, 0), 0, 0xff7800ff, 76);
            } else if (filter == EffectItem.DXeffect6) {
                result = BitmapUtils.adjustContrast(BitmapUtils.adjustRgb(BitmapUtils.applyGradientOverlay(BitmapUtils.adjustRgb(sourceBitmap, -50, -50, 30), 0, 0xff000000, 76), 0, 0, 30), 30);
            } else if (filter == EffectItem.DXeffect7) {
                result = BitmapUtils.applyOverlay(BitmapUtils.blur(ColorEffects.sharpen(BitmapUtils.adjustRgb(BitmapUtils.adjustExposure(sourceBitmap, 2), -20, -20, 5)), 1), 191);
            } else if (filter == EffectItem.DXeffect8) {
                // adjustTone(30, 0.016667f, 0) runs first, then the RGB shift (15, -11, -10), then
                // an overlay with 191, the value most overlay branches use.
                result =     BitmapUtils.applyOverlay(
                        BitmapUtils.adjustRgb(
                                BitmapUtils.adjustTone(sourceBitmap, 30, 0.016667f, 0), 15, -11, -10)
                        , 191);
            } else if (filter == EffectItem.DXeffect9) {
                result =     BitmapUtils.applyOverlay(
                        BitmapUtils.adjustRgb(sourceBitmap, 20, 17, -15)
                        , 191);

            } else if (filter == EffectItem.DXeffect10) {
                // Six steps from the inside: gradient overlay, RGB shift, contrast 75, gamma 10,
                // sepia, then overlay 191.
                result =     BitmapUtils.applyOverlay(
                        BitmapUtils.toSepia(
                                BitmapUtils.adjustGamma(
                                        BitmapUtils.adjustContrast(
                                                BitmapUtils.adjustRgb(
                                                        BitmapUtils.applyGradientOverlay(sourceBitmap, 0xffff76c0, 0, 26)
                                                        , -9, -11, 15)
                                                , 75)
                                        , 10)
                        )
                        , 191);
            } else if (filter == EffectItem.DXeffect11) {
                result =     BitmapUtils.adjustGamma(
                       BitmapUtils.adjustTone(
                                BitmapUtils.adjustContrast(sourceBitmap, 40)
                                , -29, 0, 0)
                        , 5);

            } else if (filter == EffectItem.DXeffect12) {
                result =     BitmapUtils.adjustGamma(
                        BitmapUtils.adjustTone(
                                BitmapUtils.adjustContrast(
                                        BitmapUtils.adjustRgb(
                                                BitmapUtils.toGrayscale(sourceBitmap)
                                                , -6, 15, 21)
                                        , 50)
                                , 25, 0, 0)
                        , 6);
            } else if (filter == EffectItem.DXeffect13) {
                result =     BitmapUtils.applyOverlay(
                        BitmapUtils.blur(
                                BitmapUtils.adjustContrast(
                                        BitmapUtils.adjustRgb(
                                                BitmapUtils.adjustGamma(
                                                        BitmapUtils.adjustExposure(sourceBitmap, 7)
                                                        , 2)
                                                , -4, 30, 10)
                                        , 10)

                                , 1)
                        , 191);
            } else if (filter == EffectItem.DXeffect14) {
                result = ColorEffects.applyRetro(sourceBitmap);
            } else if (filter == EffectItem.DXeffect15) {
                // The longest chain, nine calls: grayscale, contrast 13, RGB (4, -21, 8),
                // brightness 10, contrast 8, RGB (-4, -21, -30), tone, contrast 26, overlay 191.
                // Grayscale comes first, so every later colour shift tints a monochrome image.
                result = BitmapUtils.applyOverlay(
                        BitmapUtils.adjustContrast(
                                BitmapUtils.adjustTone(
                                        BitmapUtils.adjustRgb(
                                                BitmapUtils.adjustContrast(
                                                        BitmapUtils.adjustBrightness(
                                                                BitmapUtils.adjustRgb(
                                                                        BitmapUtils.adjustContrast(
                                                                                BitmapUtils.toGrayscale(sourceBitmap)
                                                                                , 13)
                                                                        , 4, -21, 8)
                                                                , 10)
                                                        , 8)
                                                , -4, -21, -30)
                                        , 44, 0.056111f, 0)

                                , 26)
                        , 191);
            }else if (filter == EffectItem.DXeffect16) {
                result =   BitmapUtils
                        .applyOverlay(BitmapUtils.adjustRgb(sourceBitmap, 0, 0, -52), 191);
            } else if (filter == EffectItem.DXeffect17) {
                result =     BitmapUtils
                        .applyOverlay(BitmapUtils
                                        .adjustRgb(BitmapUtils
                                                .adjustTone(sourceBitmap, 8, 0.023f, 0)
                                                , 27, -26, 5)
                                        , 191);
            } else if (filter == EffectItem.DXeffect18) {
                result =     BitmapUtils
                        .applyOverlay(BitmapUtils
                                        .adjustContrast(BitmapUtils
                                                        .adjustBrightness(BitmapUtils
                                                                        .adjustTone(sourceBitmap, 9, 0.019f, 0)
                                                                , -8)
                                                , 10)
                                        , 191);
            } else if (filter == EffectItem.DXeffect19) {
                result =     BitmapUtils
                        .applyOverlay(
                                BitmapUtils
                                        .adjustSaturation(
                                                BitmapUtils
                                                        .adjustColorBalance(BitmapUtils.adjustRgb(sourceBitmap, -68, 25, -25), 0, 0, 0.7f), -50)
                                , 191);
            }else if (filter == EffectItem.DXeffect20) {
                  result = BitmapUtils.adjustTone(BitmapUtils.adjustRgb(sourceBitmap, 56, 0, -27),7,0.011f,0);
            } else if (filter == EffectItem.DXeffect21) {
                result = BitmapUtils.applyOverlay(
                        BitmapUtils.blur(
                                BitmapUtils.adjustTone(sourceBitmap, 14, 0.024f, 0),
                                1)
                        , 191);
            } else if (filter == EffectItem.DXeffect22) {
                // Runs the same call as the next branch, so both constants give the same result.
                result = ColorEffects.applyAged(sourceBitmap);
            } else if (filter == EffectItem.DXeffect23) {
                result = ColorEffects.applyAged(sourceBitmap);
            } else if (filter == EffectItem.DXeffect24) {
                result = BitmapUtils.adjustRgb(
                        BitmapUtils.addGrain(
                                BitmapUtils.applyGradientOverlay(sourceBitmap, 0xffffc290, 0, 25)
                                , 92f, 0.09f)
                        , 0, 15, 0);
            } else if (filter == EffectItem.DXeffect25) {
                result = BitmapUtils.adjustTone(
                        BitmapUtils.addGrain(
                                BitmapUtils.adjustContrast(
                                        BitmapUtils.adjustBrightness(sourceBitmap, 15), 50)
                                , 92f, 0.065f),
                        30, 0, 0);
            } else if (filter == EffectItem.DXeffect26) {
                result = BitmapUtils.adjustGamma(
                        BitmapUtils.blur(
                                BitmapUtils.adjustContrast(
                                        BitmapUtils.adjustTone(
                                                BitmapUtils.adjustRgb(
                                                        BitmapUtils.addGrain(sourceBitmap, 92f, 0.065f)
                                                        , 0, 0, 14)
                                                , 8, 0, 0)
                                        , 11)
                                , 1)
                        , 2);
            } else if (filter == EffectItem.DXeffect27) {
                // Grain is added twice, at 0.0045f before the RGB shift and at 0.01124f after it,
                // both with 92f as the first argument.
                result = BitmapUtils.addGrain(
                        BitmapUtils.adjustRgb(
                                BitmapUtils.addGrain(BitmapUtils.adjustContrast(sourceBitmap, 80), 92f, 0.0045f)
                                , -60, -32, 44)
                            , 92f, 0.01124f);
            } else if (filter == EffectItem.DXeffect28) {
                  // Innermost first: brightness 10, contrast 12, a gradient overlay with one
                  // colour for both ends, RGB (0, 0, 30), contrast -11, RGB (13, 18, -7), tone
                  // (-10, .01f, 0), RGB (0, 20, 0), overlay 191.
                  result = BitmapUtils.applyOverlay(BitmapUtils.adjustRgb(BitmapUtils.adjustTone(BitmapUtils.adjustRgb(BitmapUtils.adjustContrast(BitmapUtils.adjustRgb(BitmapUtils.applyGradientOverlay(BitmapUtils.adjustContrast(BitmapUtils.adjustBrightness(sourceBitmap, 10), 12), 0xffe0cb67, 0xffe0cb67, 30), 0, 0, 30), -11), 13, 18, -7), -10, .01f, 0), 0,20,0), 191);
            } else if (filter == EffectItem.DXeffect29) {
                BitmapUtils.applyGradientOverlay(sourceBitmap, 0xff8400ff, 0xff8400ff, 51);
                result = BitmapUtils.adjustTone(BitmapUtils.adjustRgb(BitmapUtils.adjustContrast(BitmapUtils.adjustBrightness(BitmapUtils.applyGradientOverlay(sourceBitmap, 0xfff6ddad, 0xfff6ddad, 26), 10), -11), -7, 9, 21),8, 0, 0);
            } else if (filter == EffectItem.DXeffect30) {
                result = BitmapUtils.applyOverlay(BitmapUtils.adjustRgb(BitmapUtils.adjustContrast(BitmapUtils.adjustRgb(BitmapUtils.addGrain(BitmapUtils.adjustExposure(sourceBitmap, -30), 92f, 0.0012f), 30, 15, 21), 25), 0, 0, 8), 191);
            } else if (filter == EffectItem.DXeffect31) {
                result = BitmapUtils.adjustTone(BitmapUtils.adjustContrast(BitmapUtils.adjustBrightness(BitmapUtils.addGrain(BitmapUtils.adjustRgb(sourceBitmap, 20, 5, 8), 92, 0.0016f), 5),10), 2, 0.09f, 0);
            } else if (filter == EffectItem.DXeffect32) {
                result = BitmapUtils.applyOverlay(BitmapUtils.adjustRgb(BitmapUtils.adjustExposure(BitmapUtils.applyGradientOverlay(BitmapUtils.addGrain(BitmapUtils.adjustContrast(BitmapUtils.adjustBrightness(sourceBitmap, 10), 10), 92, 0.0084f)
                        , 0xffeddd9e, 0xffeddd9e, 26), -26), 0, -22, 0), 102);
            } else if (filter == EffectItem.DXeffect33) {
                BitmapUtils.adjustRgb(sourceBitmap, 0, 0, 25);
                result = BitmapUtils.applyOverlay(BitmapUtils.adjustRgb(BitmapUtils.adjustContrast(BitmapUtils.adjustBrightness(sourceBitmap, 11), 10), 0, 15, 6), 102);

            } else if (filter == EffectItem.DXeffect34) {
                // Two gradient overlays are stacked after grain and an RGB shift; the final
                // overlay argument here is 0, unlike the 191 used by most branches.
                result = BitmapUtils.applyOverlay(BitmapUtils.adjustContrast(BitmapUtils.adjustBrightness(BitmapUtils.applyGradientOverlay(BitmapUtils.applyGradientOverlay(BitmapUtils.adjustRgb(BitmapUtils.addGrain(BitmapUtils.adjustExposure(sourceBitmap, -50), 92f, 0.006f), 20, 20, 30), 0xff152b5d, 0xff152b5d, 26), 0xff290a59, 0xffff7c00, 26), 24), 36), 0);
            } else if (filter == EffectItem.DXeffect35) {
                result = BitmapUtils.applyOverlay(BitmapUtils.adjustContrast(BitmapUtils.applyGradientOverlay(sourceBitmap, 0xffff7200, 0xffff7200, 77), 30), 153);
            } else if (filter == EffectItem.DXeffect36) {
                result = BitmapUtils.applyOverlay(BitmapUtils.adjustContrast(BitmapUtils.applyGradientOverlay(sourceBitmap, 0xff0a00b2, 0xffff0000, 77), 25), 153);
            } else if (filter == EffectItem.DXeffect37) {
                result = BitmapUtils.applyOverlay(BitmapUtils.adjustContrast(BitmapUtils.adjustBrightness(BitmapUtils.applyGradientOverlay(sourceBitmap, 0xffe10019, 0xff00601b, 77), 10), 10), 153);
            } else if (filter == EffectItem.DXeffect38) {
                result = BitmapUtils.applyOverlay(BitmapUtils.applyGradientOverlay(BitmapUtils.applyGradientOverlay(sourceBitmap, 0xff57ada2, 0xff57ada2, 38), 0xff001d2f, 0xff57b581, 26), 153);
            } else if (filter == EffectItem.DXeffect39) {
                result = BitmapUtils.adjustContrast(BitmapUtils.applyOverlay(BitmapUtils.adjustBrightness(BitmapUtils.applyGradientOverlay(sourceBitmap, 0xff940c06, 0xff940c06, 63), 21), 153), 29);
            }

            // Returns from inside the try; the return after the catch is reached only when an
            // Exception was caught.
            return result;
        } catch (Exception e) {
            // The exception is only printed; the caller gets whatever result held, which is null
            // if the chain failed.
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Constructor
     *
     * @param placeholderResId image placeholder
     */
    public FilterBitmapLoader(Context context, int placeholderResId,
                              int work_width
            , int work_height, Bitmap bitmap) {
        // Stored first, so applyFilter has its input before any request can reach the loader
        // thread.
        sourceBitmap = bitmap;
        // NORM_PRIORITY is 5, so the worker runs at 4, one step below the default priority.
        this.loaderThread.setPriority(Thread.NORM_PRIORITY - 1);
        // getExternalStorageState returns a state string, which is compared with MEDIA_MOUNTED to
        // decide whether the external directory is usable.
        String sdState = android.os.Environment.getExternalStorageState();
        if (sdState.equals(android.os.Environment.MEDIA_MOUNTED)) {
            File sdDir = android.os.Environment.getExternalStorageDirectory();
            // File(File, String) resolves the child path under sdDir even though it starts with a
            // slash.
            cacheDir = new File(sdDir, "/ExampleStudio/filters/cache");
        } else {
            // Fallback when external storage is not mounted: the app's own cache directory from
            // the Context.
            cacheDir = context.getCacheDir();
        }
        // mkdirs also creates any missing parent folders of the chosen path.
        if (!cacheDir.exists())
            cacheDir.mkdirs();

        // The field is final, so this constructor is the only place it can be assigned.
        this.placeholderResId = placeholderResId;
    }

    /**
     * Task for the queue
     */
    public class LoadRequest {
        /**
         * Applied by the loader, then compared with the view's tag to decide whether the view
         * still wants this result.
         */
        public EffectItem filter;
        /**
         * Its tag must hold an EffectItem, because the loader casts getTag() to one, and its
         * context must be an Activity to reach runOnUiThread.
         */
        public ImageView imageView;
        public String name;
        /**
         * May be null; UiUpdater hides it only when it is present.
         */
        public View progressView;

        public LoadRequest(EffectItem filter, String name, ImageView imageView, View progressView) {
            this.filter = filter;
            this.imageView = imageView;
            this.name = name;
            this.progressView = progressView;
        }
    }

    /**
     * Stack of LoadRequest tasks
     */
    public class TaskQueue {
        /**
         * A Stack gives last-in, first-out order: if requests A, B and C are pushed in that order,
         * C is filtered first and A last.
         */
        public Stack<LoadRequest> tasks = new Stack<LoadRequest>();
    }

    /**
     * Background thread that applies filters for queued requests
     */
    public class LoaderThread extends Thread {
        /**
         * Loops until the thread is interrupted: wait for work, take one request, filter it, cache
         * it and post it to the UI thread.
         */
        public void run() {
            try {
                do {
                    // wait for task
                    synchronized (taskQueue.tasks) {
                        // wait() needs the monitor of the same object held. The emptiness check
                        // runs under it too, so a producer that pushes and notifies while holding
                        // it cannot slip in between the check and the wait.
                        if (taskQueue.tasks.size() == 0) {
                            // wait() releases the monitor while blocked and takes it back before
                            // returning. If the thread is interrupted here, wait() throws
                            // InterruptedException, which ends run() through the outer catch.
                            taskQueue.tasks.wait();
                        }
                    }

                    // Checked again because wait() can return with the stack still empty, for
                    // example after a spurious wakeup or a notify with no push.
                    if (taskQueue.tasks.size() != 0) try {
                        LoadRequest loadRequest;

                        // take the most recent request
                        synchronized (taskQueue.tasks) {
                            // Popped under the same monitor the producers use, so a push cannot
                            // interleave with the removal.
                            loadRequest = taskQueue.tasks.pop();
                        }
                        Bitmap bitmap = null;
                        // Filtering runs outside the lock, so producers can keep pushing requests
                        // while a slow filter chain is running.
                        bitmap = applyFilter(loadRequest.filter);
                        // Stored even when bitmap is null, and keyed by filter alone, so a later
                        // result for the same filter replaces the earlier entry.
                        bitmapCache.put(loadRequest.filter, new WeakReference<Bitmap>(bitmap));
                        // only update the view if it still shows this filter
                        if (((EffectItem) loadRequest.imageView.getTag()).equals(loadRequest.filter)) {
                            ((Activity) loadRequest.imageView.getContext()).runOnUiThread(new UiUpdater(bitmap, loadRequest.imageView, loadRequest.progressView));
                        }
                    } catch (OutOfMemoryError e1) {
                        // Caught inside the loop, so the thread goes on with the next request.
                        e1.printStackTrace();
                        // Asks the VM to collect garbage after an OutOfMemoryError before the loop
                        // takes the next request; the request that failed is not retried.
                        System.gc();
                    }
                } while (!Thread.interrupted());


            } catch (InterruptedException e2) {
            }
        }
    }

    /**
     * Updates the ImageView with the Bitmap on the UI thread
     */
    public class UiUpdater implements Runnable {
        /**
         * The filtered image, or null when the filter produced none; it is set to null after an
         * OutOfMemoryError in run.
         */
        public Bitmap bitmap;
        public ImageView imageView;
        /**
         * Optional; a null value skips the visibility change.
         */
        public View progressView;

        public UiUpdater(Bitmap loadedBitmap, ImageView targetView, View pbar) {
            bitmap = loadedBitmap;
            imageView = targetView;
            progressView = pbar;

        }

        /**
         * Runs on the UI thread through runOnUiThread. It hides the progress view first, then
         * shows the bitmap, or the placeholder when the bitmap is null and placeholderResId is not
         * 0. If neither applies, the view keeps its current content.
         */
        public void run() {
            try {

                if (progressView != null) {
                    progressView.setVisibility(View.GONE);
                }

                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                } else if (placeholderResId != 0) {
                    imageView.setImageResource(placeholderResId);
                }
            } catch (OutOfMemoryError e) {
                // On OutOfMemoryError, recycle() releases the bitmap's pixel memory and the
                // reference is dropped before a collection is requested.
                if (bitmap != null) bitmap.recycle();
                bitmap = null;
                System.gc();
                e.printStackTrace();
            } catch (Exception e) {
                // Any other exception during the view update is printed and not passed on, so the
                // UI thread's run loop goes on.
                e.printStackTrace();
            }
        }
    }


}
