/*
 * Application subclass that sets up the Universal Image Loader with its default configuration when
 * the process starts. It also holds static state shared across screens: working bitmaps, output
 * size, selection indices, the saved creation path and a list of texture drawables.
 * isNetworkAvailable is checked by the store-link listeners before they open a market URI, and
 * releaseMemory asks the runtime to finalize and collect. Because this state lives in static
 * fields, it lasts as long as the process and every screen reads and writes the same values.
 */
package app.ui.actions;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class PhotoCollageApp extends Application {

    public static String appCreditText = "By: Example Apps";
    public static String encodedValueOne = "QdNmjvoWhQ97o0TWIGKRdthkuAD65pZa0YE4oWNkwrR6S2MZF+Og4/QW3k4q23MBlu4Wz6a9UjwCP3MzQyFogd3K1D2GNyaD";
    public static String encodedValueTwo = "QdNmjvoWhQ97o0TWIGKRdthkuAD65pZa0YE4oWNkwrR6S2MZF+Og4/QW3k4q23MBlu4Wz6a9UjzMYw8gIhn92A==";
    public static String marketSearchUrl = "market://search?q=pub:Example+Apps";
    public static int counter = 0;
    /**
     * These start at 1080 by 1920. The grid adapter in this package sizes its thumbnails from
     * Polaitosdosie1.screenWidth, not from these fields.
     */
    public static int screenWidth = 1080, screenHeight = 1920;
    public static String imageExtension = ".png";
    /**
     * Thirty-four texture drawables, indexed 0 to 33.
     */
    public static int[] textureBackgroundIds = {R.drawable.texturebackgrounds01, R.drawable.texturebackgrounds02,
            R.drawable.texturebackgrounds03, R.drawable.texturebackgrounds04, R.drawable.texturebackgrounds05,
            R.drawable.texturebackgrounds06, R.drawable.texturebackgrounds07, R.drawable.texturebackgrounds08,
            R.drawable.texturebackgrounds09, R.drawable.texturebackgrounds10, R.drawable.texturebackgrounds11,
            R.drawable.texturebackgrounds12, R.drawable.texturebackgrounds13, R.drawable.texturebackgrounds14,
            R.drawable.texturebackgrounds15, R.drawable.texturebackgrounds16, R.drawable.texturebackgrounds17,
            R.drawable.texturebackgrounds18, R.drawable.texturebackgrounds19, R.drawable.texturebackgrounds20,
            R.drawable.texturebackgrounds21, R.drawable.texturebackgrounds22, R.drawable.texturebackgrounds23,
            R.drawable.texturebackgrounds24, R.drawable.texturebackgrounds25, R.drawable.texturebackgrounds26,
            R.drawable.texturebackgrounds27, R.drawable.texturebackgrounds28, R.drawable.texturebackgrounds29,
            R.drawable.texturebackgrounds30, R.drawable.texturebackgrounds31, R.drawable.texturebackgrounds32,
            R.drawable.texturebackgrounds33, R.drawable.texturebackgrounds34};
    /**
     * Static bitmaps stay reachable until these fields are set to null, so their memory is held
     * for as long as the process runs.
     */
    public static Bitmap originalBitmap, temporaryBitmap;
    public static Bitmap editedBitmap;
    public static Bitmap backgroundBitmap;
    public static Bitmap previewBitmap;
    public static Bitmap resultBitmap;
    public static int selectedIndex, stickerIndex, outputWidth, outputHeight;
    public static boolean isImageChanged;
    /**
     * DeleteCreationListener reads this path to find the file to delete; it stays null until
     * something assigns it.
     */
    public static String creationPath;
    /**
     * Boxed and starting as null, so unboxing it into a boolean before it is assigned throws a
     * NullPointerException.
     */
    public static Boolean premiumFlag = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs once per process, before any activity starts, so ImageLoader.getInstance() calls in
        // adapters find the loader already initialized.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public static void releaseMemory() {
        // These calls only request work; the runtime may run finalizers and collection later or
        // skip them.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    public static boolean isNetworkAvailable(Context ctx) {
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null result means there is no active network. A network that is still connecting
        // already counts as available.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();

    }
}
