/*
 * Helpers that walk the app's screens under Robolectric. home grants storage and returns the
 * started home screen. photo writes a small PNG. pick taps a tile and answers its picker.
 * galleryUri backs a content uri with a path-less provider. waitFor alternates sleeping with
 * running the main looper, so work finished on background threads reaches the UI. The editor
 * helpers (addSticker, openText, replacePhoto, save, saveFails) click the editor's buttons and
 * check which dialog, screen or toast follows.
 */
package com.galtatec.photo.sketch.pencilsketch.coolsketchart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app as its user would under Robolectric: storage granted and mounted, a photo picked
 * from the home screen's tool tiles.
 */
public class AppFlow {

    public static Polaitosdosie1 home() {
        // Permissions and the mounted state are set before the activity is built, so its first
        // checks already see them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Polaitosdosie1 home = Robolectric.buildActivity(Polaitosdosie1.class).setup().get();
        // Home asks for the storage permission at every start; that request is not followed here.
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /** A PNG photo of the given size: a blue sky over a green hill with a red square. */
    public static File photo(String name, int width, int height) throws Exception {
        // The sky's red cycles with x: x = 5 gives rgb(105, 160, 230). The hill is rgb(40, 120,
        // 40).
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                bitmap.setPixel(x, y, y < height / 2 ? Color.rgb(100 + x % 100, 160, 230) : Color.rgb(40, 120, 40));
            }
        }
        // The red point sits on the first hill row. For 24 by 16 the sky is rows 0 to 7 and the
        // red pixel is at (12, 8).
        bitmap.setPixel(width / 2, height / 2, Color.RED);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the tile, answers the photo picker with photo and returns the screen home starts. */
    public static Intent pick(Polaitosdosie1 home, int tileId, File photo) {
        return pick(home, tileId, Uri.fromFile(photo));
    }

    public static Intent pick(Polaitosdosie1 home, int tileId, Uri photo) {
        // The tile's click starts the picker. receiveResult then delivers RESULT_OK with the photo
        // uri as if the user had chosen it.
        home.findViewById(tileId).performClick();
        Intent picker = shadowOf(home).getNextStartedActivity();
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
        // This is the screen home starts in reply to that result, or null if it started none.
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * A gallery uri for photo from a provider that gives no file path (its rows hold no DATA
     * column); the picture itself comes through the content resolver.
     */
    public static Uri galleryUri(File photo) throws Exception {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        Uri uri = Uri.parse("content://media/external/images/media/7");
        byte[] bytes = Files.readAllBytes(photo.toPath());
        // The supplier builds a new stream over the same bytes on each open, so the picture can be
        // read more than once.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
        return uri;
    }

    /** Runs what the background threads posted until done says so, for at most ten seconds. */
    public static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The limit is 1000 rounds of 10 ms, about ten seconds. It returns without failing when
        // the time runs out, so callers assert afterwards.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // idle runs everything queued on the main looper, including what background threads
            // have posted.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The device's media store, as far as the share screen uses it: rows of file paths, found by
     * path and added by path (Robolectric's own refuses paths).
     */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * A path's index in this list serves as its row id. A path inserted twice is stored twice,
         * and queries find the first copy.
         */
        private final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor has only the _ID column. It gets a row only when the first selection
            // argument is a stored path. Null arguments or an unknown path give an empty cursor.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID});
            if (args != null && paths.contains(args[0])) {
                cursor.addRow(new Object[]{paths.indexOf(args[0])});
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The first insert returns the given uri with 0 appended, the second with 1, and so
            // on.
            paths.add(values.getAsString(MediaStore.Images.Media.DATA));
            return Uri.withAppendedPath(uri, "" + (paths.size() - 1));
        }

        @Override
        public String getType(Uri uri) {
            // Every uri reports a PNG type.
            return "image/png";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // delete and update change nothing and report 0 rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Opens the editor's sticker dialog, switches to the tab and takes the first sticker. */
    public static void addSticker(Activity editor, int tabId) {
        editor.findViewById(R.id.stickertouch).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(tabId).performClick();
        // The first cell of the sticker grid is taken.
        tap(dialog, R.id.gristickers, 0);
        // Picking a sticker must close the dialog.
        assertFalse(dialog.isShowing());
    }

    /** Opens the editor's text dialog with text typed in. */
    public static Dialog openText(Activity editor, String text) {
        editor.findViewById(R.id.textimgviewtouch).performClick();
        // The latest dialog is taken to be the one the text button opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.shoeditr)).setText(text);
        return dialog;
    }

    /** Taps the cell at position of a dialog's grid. */
    public static void tap(Dialog dialog, int gridId, int position) {
        GridView grid = dialog.findViewById(gridId);
        // getView builds a new cell with no view to reuse, and the click goes to that cell. This
        // reaches only a listener the adapter sets on the cell itself, not the grid's item click
        // listener.
        grid.getAdapter().getView(position, null, grid).performClick();
    }

    /** Taps the editor's photo button and answers its picker with photo from the gallery. */
    public static void replacePhoto(Activity editor, File photo) throws Exception {
        editor.findViewById(R.id.cloclickimgvw).performClick();
        Intent picker = shadowOf(editor).getNextStartedActivity();
        // The photo is answered through galleryUri, so the editor must read it from a content uri
        // without a file path.
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(galleryUri(photo)));
    }

    /** With a file where the creations folder belongs, save says it failed and opens nothing. */
    public static void saveFails(Activity editor) throws Exception {
        // A plain file placed at the folder's path stops the creations folder from being made.
        File blocker = folder();
        blocker.getParentFile().mkdirs();
        assertTrue(blocker.createNewFile());
        editor.findViewById(R.id.savephototouch).performClick();
        // The wait ends on either outcome, so a save that wrongly opens a screen ends the wait
        // early and fails the assertions below.
        waitFor(() -> FAILED.equals(ShadowToast.getTextOfLatestToast()) || shadowOf(editor).peekNextStartedActivity() != null);
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertEquals(FAILED, ShadowToast.getTextOfLatestToast());
        // Removes the blocker so later saves can create the folder.
        blocker.delete();
    }

    /**
     * This must match the app's failure toast text exactly.
     */
    private static final String FAILED = "The photo could not be saved";

    /** Saves the editor's picture and returns the file the share screen is opened with. */
    public static File save(Activity editor) throws InterruptedException {
        editor.findViewById(R.id.savephototouch).performClick();
        // Saving runs off the main thread, so the wait pumps the looper until the share screen is
        // started.
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(Polaitosdosii1.class.getName(), share.getComponent().getClassName());
        // The share intent's data carries the saved file's path.
        File saved = new File(share.getData().getPath());
        assertEquals(folder().getAbsolutePath(), saved.getParentFile().getAbsolutePath());
        return saved;
    }

    /** Whether the picture has a pixel within 8 levels of color on each channel. */
    public static boolean shows(Bitmap picture, int color) {
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                int p = picture.getPixel(x, y);
                // Alpha is ignored. For the colour rgb(100, 160, 230), a pixel (108, 152, 230)
                // matches and (109, 160, 230) does not.
                if (Math.abs(Color.red(p) - Color.red(color)) <= 8 && Math.abs(Color.green(p) - Color.green(color)) <= 8
                        && Math.abs(Color.blue(p) - Color.blue(color)) <= 8) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The creations folder. */
    public static File folder() {
        // The folder name comes from the savepath_name string under the external storage
        // directory.
        return new File(Environment.getExternalStorageDirectory(),
                RuntimeEnvironment.getApplication().getString(R.string.savepath_name));
    }
}
