/*
 * Lets the user compose a picture: a background bitmap in a scalable image view, with drawable
 * stickers and styled text on a sticker view above it. Toolbar clicks in onClick toggle three
 * mutually exclusive panels, open full-screen sticker or text dialogs, or launch other activities
 * whose results onActivityResult turns into a new background or a new sticker. The ToolListener
 * callbacks change the shared PhotoCollageApp.backgroundBitmap or the current text editor. Those
 * text editor, seek bar and sticker dialog fields are assigned in this class only when the
 * matching dialog is built, so the callbacks that use them rely on that dialog having been opened.
 * Saving renders the sticker view to a bitmap and hands it to SaveImageTask through pendingBitmap.
 * The task writes a cropped PNG off the UI thread, then triggers a media scan, opens the viewer
 * and shows an interstitial ad.
 */
package com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import app.ui.actions.ImageUtils;
import app.ui.actions.PhotoCollageApp;
import app.ui.actions.dialog.LoadingDialog;
import app.gallery.ui.PhotoEditorKeyboardListener;
import app.gallery.ui.ImageStripHelper;
import app.gallery.ui.PhotoEditorFirstSetListener;
import app.gallery.ui.PhotoEditorPanelListener;
import app.gallery.ui.PhotoEditorTabListener;
import app.gallery.ui.TextBackgroundSeekListener;
import app.gallery.ui.TextShadowSeekListener;
import app.gallery.ui.PhotoEditorSecondSetListener;
import app.gallery.ui.PhotoEditorThirdSetListener;
import app.gallery.ui.PhotoEditorFourthSetListener;
import app.gallery.ui.PhotoEditorFifthSetListener;
import app.gallery.ui.TextBackTabListener;
import app.gallery.ui.TextFocusListener;
import app.gallery.ui.TextLayerTabListener;
import app.gallery.ui.TextSaveClickListener;
import app.gallery.ui.TextShadowTabListener;
import app.ui.actions.sticker.CadnameStickerAdapter;
import app.ui.actions.sticker.CadnameStyleAdapter;
import app.ui.actions.sticker.DrawableItem;
import app.ui.actions.sticker.FilterCategory;
import app.ui.actions.sticker.InstacolgFilterAdapter;
import app.ui.actions.sticker.PhotoEditorListAdapter;
import app.ui.actions.sticker.PhotoEditorTabAdapter;
import app.ui.actions.sticker.StickerItem;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.ToolListener;

import com.google.android.gms.ads.AdView;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.Polaitosdosie1;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.Polaitosdosii1;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.morefunction.StickerView;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.morefunction.Xpqetrasajo1;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import androidx.core.content.ContextCompat;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Receives the ToolListener callbacks for texture, colour, font and sticker choices, because the
 * strip helpers and adapters are given this activity as their listener; toolbar ids arrive through
 * onClick.
 */
public class Pcephotoeditornameca extends Activity implements View.OnClickListener, ToolListener {
    public static final String TAG = Pcephotoeditornameca.class.getSimpleName();
    /**
     * Static, so the last edited image path outlives this instance; result codes 101 and 600 set
     * it, and the effect launch sends it as "inputpath".
     */
    public static String savedPath;
    public ImageView okayTab, shadowTab, textLayerTab, textBackTab, textColorTab, styleTab, imageTab;
    public LinearLayout borderLayout, linkLayout;
    public SeekBar backgroundSeekBar, shadowSeekBar;
    public InstacolgFilterAdapter stickerAdapter;
    /**
     * Output of saveCroppedBitmap, null when the write failed; written on the worker thread and
     * read in onPostExecute.
     */
    public String savedFilePath;
    public GridView fontGrid, shadowGrid, colorGrid, textColorGrid, stickerGrid;
    /**
     * Asset-relative font paths of the form that onFontSelected passes to
     * Typeface.createFromAsset; the extensions differ in case and must match the asset files
     * exactly.
     */
    public String[] fontPaths = {"fonts/fnttxts01.ttf", "fonts/fnttxts02.otf", "fonts/fnttxts03.TTF",
            "fonts/fnttxts04.otf", "fonts/fnttxts05.ttf", "fonts/fnttxts06.otf", "fonts/fnttxts07.TTF", "fonts/fnttxts08.ttf",
            "fonts/fnttxts09.ttf", "fonts/fnttxts10.ttf", "fonts/fnttxts11.otf", "fonts/fnttxts12.ttf", "fonts/fnttxts13.ttf",
            "fonts/fnttxts14.otf", "fonts/fnttxts15.ttf", "fonts/fnttxts16.ttf", "fonts/fnttxts17.ttf", "fonts/fnttxts18.otf",
            "fonts/fnttxts19.ttf", "fonts/fnttxts20.ttf", "fonts/fnttxts21.ttf", "fonts/fnttxts22.ttf", "fonts/fnttxts23.ttf",
            "fonts/fnttxts24.ttf", "fonts/fnttxts25.otf", "fonts/fnttxts26.ttf", "fonts/fnttxts27.ttf", "fonts/fnttxts28.ttf",
            "fonts/fnttxts29.otf", "fonts/fnttxts30.otf", "fonts/fnttxts31.ttf", "fonts/fnttxts32.ttf", "fonts/fnttxts33.otf",
            "fonts/fnttxts34.otf", "fonts/fnttxts35.ttf", "fonts/fnttxts36.ttf", "fonts/fnttxts37.ttf", "fonts/fnttxts38.ttf",
            "fonts/fnttxts39.ttf"};
    public PhotoEditorListAdapter optionHelper;
    public CadnameStyleAdapter textHelper;
    public CadnameStickerAdapter blendHelper;
    public Xpqetrasajo1 textEditor;
    public ImageView stickerIcon1, stickerIcon8, stickerIcon2, stickerIcon5, stickerIcon7;
    public SharedPreferences.Editor prefsEditor;
    public int sampleMode = 1;
    /**
     * Shows PhotoCollageApp.backgroundBitmap; every path that replaces the background assigns the
     * shared field first and then this view.
     */
    public ScalableImageView cascadingView;
    public SharedPreferences prefs;
    public View texturePanel, stickerPanel, stylePanel;
    public Dialog stickerDialog;
    public Dialog textDialog;
    public StickerView stickerView;
    public PhotoEditorTabAdapter textAdapter;
    public InterstitialAd interstitialAd;
    /**
     * Last chosen shadow and text background colours, where 0 (fully transparent) means none;
     * onCreate resets both.
     */
    public int shadowColor, backgroundColor;
    /**
     * Display size in pixels, used for solid-colour backgrounds and as the decode target for
     * returned images.
     */
    public Point screenSize;
    public LoadingDialog loadingDialog;
    /**
     * Hands the rendered bitmap from SaveImageTask's constructor on the UI thread to
     * saveCroppedBitmap on the worker thread.
     */
    public Bitmap pendingBitmap;
    /**
     * Banner inside the most recent sticker dialog; it stays null until that dialog first opens,
     * hence the null checks in the lifecycle methods.
     */
    public AdView adView;

    // Function for generating Bitmap to save
    public static String saveCroppedBitmap(Pcephotoeditornameca activity) {
        // Reads the bitmap that the SaveImageTask constructor stored, so the task must be
        // constructed before this runs.
        Bitmap crop1 = activity.pendingBitmap;
        // The name is external storage root, then the path resource, then the current time in
        // milliseconds, then ".png".
        String filePath = Environment.getExternalStorageDirectory().toString() +
                activity.getString(R.string.savepath_name) + System.currentTimeMillis() + ".png";
        File imageStorageDir = new File(filePath).getParentFile();
        // The result of mkdirs is not checked; if the folder cannot be made, opening the stream
        // throws FileNotFoundException and null is returned.
        imageStorageDir.mkdirs();
        // try-with-resources closes the stream both after the write and when an exception leaves
        // the block.
        try (OutputStream outputStream = new FileOutputStream(filePath)) {
            Bitmap crop = crop1;
            // The bounding box starts inverted (min at the full size, max at 0), so the first
            // non-empty pixel sets all four edges.
            int minx = crop1.getWidth(), miny = crop.getHeight();
            int maxx = 0, maxy = 0;
            // Every pixel is visited with getPixel, so cost grows with width times height. Only
            // the int 0, which is transparent black, counts as empty.
            for (int x1 = 0; x1 < crop.getWidth(); x1++) {
                for (int y1 = 0; y1 < crop.getHeight(); y1++) {
                    if (crop.getPixel(x1, y1) != 0) {
                        if (miny > y1) {
                            miny = y1;
                        }
                        if (maxy < y1) {
                            maxy = y1;
                        }
                        if (minx > x1) {
                            minx = x1;
                        }
                        if (maxx < x1) {
                            maxx = x1;
                        }
                    }
                }
            }
            // With no non-empty pixel, maxx stays 0 and minx stays at the width. A 100-pixel-wide
            // bitmap gives 0 - 100 + 1 = -99, so no crop happens and the whole bitmap is written.
            int maxwidth = maxx - minx + 1;
            int maxheight = maxy - miny + 1;
            // A crop only happens when both spans are positive. For example, content in columns 10
            // to 60 and rows 5 to 45 gives a 51 by 41 crop that starts at (10,5).
            if (maxwidth > 0 && maxheight > 0) {
                crop = Bitmap.createBitmap(crop, minx, miny, maxwidth, maxheight);
            }
            // PNG is lossless, and Android ignores the quality argument for this format.
            crop.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
            outputStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // A failed open or write returns null above, so a path always names a written file.
        return filePath;
    }

    // close the keyboard
    public static void hideKeyboard(Context context, View view) {
        (((InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onTextureSelected(int resourceId) {
        // Decodes the chosen drawable resource at full size into the shared background, replacing
        // the previous bitmap.
        PhotoCollageApp.backgroundBitmap = BitmapFactory.decodeResource(getResources(), resourceId);
        cascadingView.setImageBitmap(PhotoCollageApp.backgroundBitmap);
    }

    // set shadow color
    @Override
    public void onShadowColorSelected(final int shadowColorValue) {
        // Three cases: "#f2f1f0" opens a colour picker starting at red, "#123123" clears the
        // shadow, and any other value is applied directly.
        if (Color.parseColor("#f2f1f0") == shadowColorValue) {
            new AmbilWarnaDialog(Pcephotoeditornameca.this, Color.RED, true,
                    new AmbilWarnaDialog.OnAmbilWarnaListener() {
                        @Override
                        public void onCancel(AmbilWarnaDialog cpd) {
                        }

                        @Override
                        public void onOk(AmbilWarnaDialog cpd, int color) {
                            // Stored only on OK; cancelling leaves the current shadow as it was.
                            shadowColor = color;
                            // Radius 0.01 with offset (-3, 3) draws a hard-edged copy of the text
                            // 3 pixels left and 3 pixels down.
                            textEditor.setShadowLayer(0.01f, -3f, 3f, color);
                        }
                    }).show();
        } else if (Color.parseColor("#123123") == shadowColorValue) {
            // Colour 0 is fully transparent, so the shadow layer stays set but draws nothing.
            shadowColor = 0;
            textEditor.setShadowLayer(0.01f, -3f, 3f, 0);
        } else {
            shadowColor = shadowColorValue;
            textEditor.setShadowLayer(0.01f, -3f, 3f, shadowColorValue);
        }
        // Runs at once, before any picker choice arrives. If the progress changes, Android reports
        // it to the bar's listener with fromUser false.
        shadowSeekBar.setProgress(0xff);
    }

    // set Font of text
    @Override
    public void onFontSelected(Object viewTag) {
        // The tag's text must be an asset path such as the fontPaths entries. Asset lookup is
        // case-sensitive, so ".TTF" and ".ttf" must match the files exactly.
        Typeface tf = Typeface.createFromAsset(getAssets(), viewTag.toString());
        // The typeface applies to the editor from the most recently opened text dialog.
        textEditor.setTypeface(tf);
    }

    // add sticker in list
    @Override
    public void onStickerSelected(int resourceId) {
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), resourceId);
        // Each pick wraps the drawable in a new DrawableItem, so picking the same resource twice
        // adds two independent stickers.
        stickerView.addSticker(new DrawableItem(drawable));
        // stickerDialog is set only by the sticker branch of onClick; closing it here allows one
        // sticker per opening.
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    // set Text color
    @Override
    public void onTextColorSelected(final int textColorValue) {
        // For text colour, "#123123" opens the picker rather than clearing, and there is no
        // clearing case.
        if (Color.parseColor("#123123") == textColorValue) {
            new AmbilWarnaDialog(Pcephotoeditornameca.this, Color.RED, true,
                    new AmbilWarnaDialog.OnAmbilWarnaListener() {
                        @Override
                        public void onCancel(AmbilWarnaDialog cpd) {
                        }

                        @Override
                        public void onOk(AmbilWarnaDialog cpd, int color) {
                            textEditor.setTextColor(color);
                        }
                    }).show();
        } else {
            textEditor.setTextColor(textColorValue);
        }
    }

    // set Text background color
    @Override
    public void onBackgroundColorSelected(final int backColor) {
        // Same three-way choice as the shadow: "#f2f1f0" opens the picker, "#123123" sets
        // transparent, and any other value is applied.
        if (Color.parseColor("#f2f1f0") == backColor) {
            new AmbilWarnaDialog(Pcephotoeditornameca.this, Color.RED, true,
                    new AmbilWarnaDialog.OnAmbilWarnaListener() {
                        @Override
                        public void onCancel(AmbilWarnaDialog cpd) {
                        }

                        @Override
                        public void onOk(AmbilWarnaDialog cpd, int color) {
                            backgroundColor = color;
                            textEditor.setBackgroundColor(color);
                        }
                    }).show();
        } else if (Color.parseColor("#123123") == backColor) {
            backgroundColor = 0;
            textEditor.setBackgroundColor(0);
        } else {
            backgroundColor = backColor;
            textEditor.setBackgroundColor(backColor);
        }
        // Resets the background opacity bar to 255 for every choice, including before the picker
        // returns.
        backgroundSeekBar.setProgress(0xff);
    }

    // create background
    @Override
    public void onCanvasColorSelected(int colorValues) {
        // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 1920 screen allocates 1080 × 1920 × 4 =
        // 8,294,400 bytes.
        PhotoCollageApp.backgroundBitmap = Bitmap.createBitmap(screenSize.x, screenSize.y, Bitmap.Config.ARGB_8888);
        // eraseColor fills every pixel with the chosen colour, alpha included.
        PhotoCollageApp.backgroundBitmap.eraseColor(colorValues);
        cascadingView.setImageBitmap(PhotoCollageApp.backgroundBitmap);
    }

    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extracollaegaapp);
        // Private preferences file; onPostExecute writes through this editor after a successful
        // save.
        prefs = getSharedPreferences("myshare", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        backgroundColor = 0;
        shadowColor = 0;

        // While this flag is true, a cancelled activity result finishes this screen. The effect
        // and gallery launches clear it first, so cancelling them keeps the editor open.
        PhotoCollageApp.isImageChanged = true;
        /** Display related code **/
        // display width and height
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        Point size = new Point();
        try {
            // getSize is missing on very old Android versions; the NoSuchMethodError fallback
            // reads the deprecated width and height getters instead.
            display.getSize(size);
        } catch (NoSuchMethodError e) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        screenSize = size;

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

        // Requests a new ad when the shown one closes, so one is ready for the next save.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A fresh request is made from this callback as well as at start-up.
                // loadInterstitialAd skips the request while interstitialAd.isLoaded() returns true.
                loadInterstitialAd();
            }
        });

        // Needs interstitialAd, created just above, because loadInterstitialAd reads it.
        loadInterstitialAd();
        stickerView = (StickerView) findViewById(R.id.imgestickerview);
        // White background, unlocked for editing, and constrained.
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        // hide panel
        texturePanel = findViewById(R.id.textureinclude);
        stickerPanel = findViewById(R.id.stickerincluder);
        stylePanel = findViewById(R.id.styleincluder);
        // All panels start hidden; onClick keeps at most one of them visible at a time.
        texturePanel.setVisibility(View.GONE);
        stickerPanel.setVisibility(View.GONE);
        stylePanel.setVisibility(View.GONE);

        cascadingView = (ScalableImageView) findViewById(R.id.Cascadingimgnumber1);
        // Shows whatever the shared background bitmap holds when this screen starts.
        cascadingView.setImageBitmap(PhotoCollageApp.backgroundBitmap);
        cascadingView.setVisibility(View.VISIBLE);

        // Every sticker event is only logged; none changes state.
        stickerView.setOnStickerOperationListener(new StickerView.StickerOperationListener() {
            @Override
            public void onStickerZoomFinished(StickerItem stickerItem) {
                Log.d(TAG, "onStickerZoomFinished");
            }

            @Override
            public void onStickerFlipped(StickerItem stickerItem) {
                Log.d(TAG, "onStickerFlipped");
            }

            @Override
            public void onStickerDragFinished(StickerItem stickerItem) {
                Log.d(TAG, "onStickerDragFinished");
            }

            @Override
            public void onStickerClicked(StickerItem stickerItem) {
                Log.d(TAG, "onStickerClicked");
            }

            @Override
            public void onStickerDeleted(StickerItem stickerItem) {
                Log.d(TAG, "onStickerDeleted");
            }

            @Override
            public void onDoubleTapped(StickerItem stickerItem) {
                Log.d(TAG, "onDoubleTapped: double tap will be with two click");

            }
        });
        // Runs last because both helpers receive this activity as the listener, and its callbacks
        // use the views found above.
        ImageStripHelper.populateStrip(this, (LinearLayout) findViewById(R.id.secondlinoouterfrmas), this);
        ImageStripHelper.populateColors(this, (LinearLayout) findViewById(R.id.liouterfrmas), this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // The save path locks the sticker view before rendering; coming back to this screen
        // unlocks it so editing can continue.
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        BitmapFactory.Options bmOptions;
        // Result code 0 is RESULT_CANCELED. finish() only schedules closing, so the switch below
        // still runs.
        if (resultCode == 0 && PhotoCollageApp.isImageChanged) {
            PhotoCollageApp.isImageChanged = false;
            finish();
        }
        switch (requestCode) {
            // Effect result: the "savepath" extra is decoded to screen size as the new background.
            // A return with null data throws inside the try and is only logged.
            case 101: {
                try {
                    Bundle extras = data.getExtras();
                    String photo_result = extras.getString("savepath");
                    if (photo_result != null) {
                        savedPath = photo_result;
                        PhotoCollageApp.backgroundBitmap = ImageUtils.decodeScaledBitmap(this,
                                screenSize.x, screenSize.y, true, null, photo_result);
                        cascadingView.setImageBitmap(PhotoCollageApp.backgroundBitmap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case 300: {
                if (resultCode == RESULT_OK && data != null) {
                    // A picked image is applied only when a background already exists.
                    if (PhotoCollageApp.backgroundBitmap != null) {
                        Uri selectedImageUri = data.getData();
                        // Asks the content resolver for the file path behind the returned uri.
                        Cursor cursor = getContentResolver().query(selectedImageUri, null, null, null, null);
                        String selectedImagePath;
                        // 1:MEDIA GALLERY --- query from MediaStore.Images.Media.DATA
                        if (cursor == null) {
                            // Without a cursor, the uri's own path is used, as with file uris.
                            selectedImagePath = selectedImageUri.getPath();
                        } else {
                            boolean hasRow = cursor.moveToFirst();
                            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                            // No row or no DATA column leaves no path; the image is then read
                            // through its uri.
                            selectedImagePath = hasRow && idx >= 0 ? cursor.getString(idx) : null;
                            // Closed before decoding, because only the path string is needed.
                            cursor.close();
                        }
                        bmOptions = new BitmapFactory.Options();
                        // Reads only the dimensions without allocating pixels. A null or
                        // unreadable path yields no size above 0, so the full-screen target is
                        // kept.
                        bmOptions.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(selectedImagePath, bmOptions);
                        int w1, h1;
                        w1 = PhotoCollageApp.screenWidth;
                        h1 = PhotoCollageApp.screenHeight;
                        // If either side is over 1000, the target is halved. A 4000 by 3000 photo
                        // on a 1080 by 1920 screen decodes toward 540 by 960, while an 800 by 600
                        // one keeps 1080 by 1920.
                        if (bmOptions.outWidth > 1000 || bmOptions.outHeight > 1000) {
                            w1 = PhotoCollageApp.screenWidth / 2;
                            h1 = PhotoCollageApp.screenHeight / 2;
                        }
                        // Both the uri and the path are passed, so the decoder still has the uri
                        // when the cursor gave no path.
                        PhotoCollageApp.backgroundBitmap = ImageUtils.decodeScaledBitmap(this, w1, h1,
                                true, selectedImageUri, selectedImagePath);
                        cascadingView.setImageBitmap(PhotoCollageApp.backgroundBitmap);
                    }
                }
                break;
            }
            case 500: {
                try {
                    Drawable drawable = new BitmapDrawable(getResources(), (Bitmap) null);
                    stickerView.addSticker(new DrawableItem(drawable));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 600: {
                // Returned image path becomes a sticker framed in white.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    if (data.getStringExtra("path") != null) {
                        savedPath = data.getStringExtra("path");
                        PhotoCollageApp.resultBitmap = ImageUtils.decodeScaledBitmap(this,
                                screenSize.x, screenSize.y, true, null,
                                data.getStringExtra("path"));
                        // Adds a 10-pixel margin on every side: a 300 by 200 image becomes 320 by
                        // 220, drawn at (10, 10) over white.
                        Bitmap temp = Bitmap.createBitmap(PhotoCollageApp.resultBitmap.getWidth() + 20,
                                PhotoCollageApp.resultBitmap.getHeight() + 20,
                                PhotoCollageApp.resultBitmap.getConfig());
                        Canvas canvas = new Canvas(temp);
                        canvas.drawColor(Color.WHITE);
                        canvas.drawBitmap(PhotoCollageApp.resultBitmap, 10, 10, null);
                        // The shared resultBitmap now holds the framed copy, not the decoded
                        // image.
                        PhotoCollageApp.resultBitmap = temp;
                        Drawable drawable = new BitmapDrawable(getResources(), PhotoCollageApp.resultBitmap);
                        stickerView.addSticker(new DrawableItem(drawable));
                    }
                }
                break;
            }
        }
    }

    // hide open panels
    public final void hideOpenPanels() {
        if (texturePanel.isShown()) {
            texturePanel.setVisibility(View.GONE);
        } else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);

        } else if (stylePanel.isShown()) {
            stylePanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open panel before it leaves the screen.
        hideOpenPanels();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes, pauses and destroys the banner together with the activity. Each method checks
        // for null because the banner exists only after a sticker dialog has opened.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Has the public void method taking a View that Android requires for a layout onClick
     * attribute, and behaves exactly like the back key.
     */
    public void onClickBack(View view) {
        hideOpenPanels();
    }

    public final void loadInterstitialAd() {
        // Skips the request while an ad is already loaded, so the repeated calls from onAdClosed
        // and onPostExecute do not reload a ready ad.
        if (!interstitialAd.isLoaded()) {
            AdRequest.Builder adRequestBuilder1 = new AdRequest.Builder();
            // Every request is tagged for child-directed treatment.
            adRequestBuilder1.tagForChildDirectedTreatment(true);
            AdRequest adRequest = adRequestBuilder1.build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View v) {
        if (v.getId() == R.id.savephototouch) {
            try {
                // Locks the sticker view so it cannot be edited while its current state is
                // captured.
                stickerView.setLocked(true);
                // Captures the sticker view at its current size, background included. A zero width
                // or height makes createBitmap throw, and the catch ends the click without saving.
                Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(),
                        stickerView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bitmap);
                stickerView.draw(c);
                // The task constructor stores the bitmap in pendingBitmap before execute starts
                // the background work.
                new SaveImageTask(this, bitmap).execute();
            } catch (Exception e) {
            }
        } else if (v.getId() == R.id.imgclickshape) {
            // style panel
            if (stylePanel.getVisibility() == View.VISIBLE) {
                stylePanel.setVisibility(View.GONE);
            } else {
                texturePanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.VISIBLE);
                stylePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
            }
        } else if (v.getId() == R.id.teturetouch) {
            // texture panel
            if (texturePanel.getVisibility() == View.VISIBLE) {
                texturePanel.setVisibility(View.GONE);
            } else {
                texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.stickertouch) {

            // sticker panel
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {

                texturePanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);

                // The banner of the dialog opened before is released before a new one replaces it.
                if (adView != null) {
                    adView.destroy();
                }
                // A new dialog is built on every opening, so the grid, icon and banner fields
                // always point at the latest one.
                stickerDialog = new Dialog(Pcephotoeditornameca.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                stickerDialog.setContentView(R.layout.loadasdv1);
                stickerDialog.setCancelable(true);
                stickerDialog.setCanceledOnTouchOutside(true);
                // With a network the banner loads an ad; without one, its height is set to 0 so it
                // takes no space.
                if (PhotoCollageApp.isNetworkAvailable(getApplicationContext())) {
                    adView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
                    AdRequest.Builder adRequestBuilder1 = new AdRequest.Builder();
                    adRequestBuilder1.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
                    adRequestBuilder1.tagForChildDirectedTreatment(true);
                    AdRequest adRequest2 = adRequestBuilder1.build();
                    adView.loadAd(adRequest2);
                } else {
                    adView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
                    adView.getLayoutParams().height = 0;
                }

                stickerGrid = (GridView) stickerDialog.findViewById(R.id.gristickers);
                // Starts with FilterCategory.firstCategory. Picks reach onStickerSelected through
                // this activity, which closes the dialog.
                stickerAdapter = new InstacolgFilterAdapter(this, R.layout.loadxasdc1, FilterCategory.firstCategory, this);
                stickerGrid.setAdapter(stickerAdapter);

                stickerIcon1 = (ImageView) stickerDialog.findViewById(R.id.imgstcka1);
                stickerIcon8 = (ImageView) stickerDialog.findViewById(R.id.imgstcka8);
                stickerIcon2 = (ImageView) stickerDialog.findViewById(R.id.imgstcka2);
                stickerIcon5 = (ImageView) stickerDialog.findViewById(R.id.imgstcka5);
                stickerIcon7 = (ImageView) stickerDialog.findViewById(R.id.imgstcka7);

                // Each category icon gets a listener built with this activity. The icon numbers do
                // not follow the listener order: icon 8 uses the fifth set and icon 5 the third.
                stickerIcon1.setOnClickListener(new PhotoEditorFirstSetListener(this));
                stickerIcon8.setOnClickListener(new PhotoEditorFifthSetListener(this));
                stickerIcon2.setOnClickListener(new PhotoEditorSecondSetListener(this));
                stickerIcon5.setOnClickListener(new PhotoEditorThirdSetListener(this));
                stickerIcon7.setOnClickListener(new PhotoEditorFourthSetListener(this));
                stickerDialog.show();
            }
        } else if (v.getId() == R.id.textimgviewtouch) {
            // add text
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);

            // Builds a new text dialog each time. The fields assigned below are overwritten, so
            // the style callbacks always act on the newest editor and seek bars.
            textDialog = new Dialog(Pcephotoeditornameca.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            textDialog.setContentView(R.layout.loadxasdh1);
            textDialog.setCancelable(true);
            textDialog.setCanceledOnTouchOutside(true);
            textDialog.show();
            RelativeLayout textcolorlayout = (RelativeLayout) textDialog.findViewById(R.id.colfnots);
            // Sets the panel to screen height divided by 2.2, truncated; a 1920-pixel screen gives
            // 872.
            textcolorlayout.getLayoutParams().height = (int) (Polaitosdosie1.screenHeight / 2.2);
            imageTab = (ImageView) textDialog.findViewById(R.id.imcviersd);
            styleTab = (ImageView) textDialog.findViewById(R.id.stylersds);
            textColorTab = (ImageView) textDialog.findViewById(R.id.colotxts);
            textBackTab = (ImageView) textDialog.findViewById(R.id.backcoltxts);
            shadowTab = (ImageView) textDialog.findViewById(R.id.shodicolors);
            textLayerTab = (ImageView) textDialog.findViewById(R.id.txtliersd);
            okayTab = (ImageView) textDialog.findViewById(R.id.colookays);
            textEditor = (Xpqetrasajo1) textDialog.findViewById(R.id.shoeditr);
            textEditor.setOnFocusChangeListener(new TextFocusListener(this));
            // Focus is requested before the keyboard is forced open, so typing goes straight into
            // the editor.
            textEditor.requestFocus();

            fontGrid = (GridView) textDialog.findViewById(R.id.gritxtsd);
            textColorGrid = (GridView) textDialog.findViewById(R.id.colotgrids);
            colorGrid = (GridView) textDialog.findViewById(R.id.gricolors);
            shadowGrid = (GridView) textDialog.findViewById(R.id.gridoldf);
            linkLayout = (LinearLayout) textDialog.findViewById(R.id.linkabkers);
            borderLayout = (LinearLayout) textDialog.findViewById(R.id.bolerods);
            backgroundSeekBar = (SeekBar) textDialog.findViewById(R.id.sekbropcitys);
            shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.shreolsdf);
            textEditor.setGravity(Gravity.CENTER);

            backgroundSeekBar.setOnSeekBarChangeListener(new TextBackgroundSeekListener(this));
            shadowSeekBar.setOnSeekBarChangeListener(new TextShadowSeekListener(this));


            okayTab.setOnClickListener(new TextSaveClickListener(this));
            textBackTab.setOnClickListener(new TextBackTabListener(this));
            shadowTab.setOnClickListener(new TextShadowTabListener(this));
            textLayerTab.setOnClickListener(new TextLayerTabListener(this));
            textColorTab.setOnClickListener(new PhotoEditorPanelListener(this));
            styleTab.setOnClickListener(new PhotoEditorTabListener(this));
            imageTab.setOnClickListener(new PhotoEditorKeyboardListener(this));
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, for example
            // through hideKeyboard.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        } else if (v.getId() == R.id.effecttouch) {
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            // Sends the last saved path; the result comes back as request 101. The flag is cleared
            // so that cancelling there does not finish this screen.
            Intent i = new Intent(this, Xpoetrasajp1.class);
            i.putExtra("inputpath", savedPath);
            PhotoCollageApp.isImageChanged = false;
            startActivityForResult(i, 101);
        } else if (v.getId() == R.id.cloclickimgvw) {
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            PhotoCollageApp.isImageChanged = false;
            // Without mounted external storage, the click only hides the panels.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                PhotoCollageApp.premiumFlag = true;
                // The picked image comes back as request 300 and becomes the new background.
                startActivityForResult(Intent.createChooser(intent, "Select Image From"), 300);
            }
        }
    }

    /*
     *  Image Save Task
     */
    public class SaveImageTask extends AsyncTask<Void, Void, Void> {
        /**
         * Captures the bitmap size on the UI thread and publishes the bitmap to the activity
         * through pendingBitmap.
         */
        public int width;
        public int height;
        public Context context;

        public SaveImageTask(Context c, Bitmap b) {
            context = c;
            width = b.getWidth();
            height = b.getHeight();
            pendingBitmap = b;
        }

        @Override
        protected void onPreExecute() {
            // Shows a "Save Photo..." message when the dialog has a message view, and stays open
            // until onPostExecute.
            loadingDialog = new LoadingDialog(
                    Pcephotoeditornameca.this);
            if (loadingDialog.messageView != null) {
                loadingDialog.messageView.setVisibility(View.VISIBLE);
                loadingDialog.messageView.setText("Save Photo...");
            }
            loadingDialog.show();
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // A zero-size bitmap skips the write.
            if (width != 0 && height != 0) {
                // Runs on the worker thread. AsyncTask makes the field written here visible to
                // onPostExecute on the UI thread.
                savedFilePath = saveCroppedBitmap(Pcephotoeditornameca.this);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (loadingDialog != null)
                loadingDialog.dismiss();
            // On failure the task stops after the toast: no preference write, scan, viewer or ad.
            if (savedFilePath == null) {
                Toast.makeText(context, "The photo could not be saved", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // Records 2 both in the static counter and under "sharecollage"; commit writes
            // synchronously on the UI thread.
            PhotoCollageApp.counter = 2;
            prefsEditor.putInt("sharecollage", 2);
            prefsEditor.commit();
            File savedFile = new File(savedFilePath);
            new Integer(0).toString();
            // The notifier connects as soon as it is constructed, so no reference needs to be kept
            // for the scan to run.
            new MediaScanNotifier(getApplicationContext(), savedFile);

            // go to saved image
            Intent gotoPostView = new Intent(context, Polaitosdosii1.class);
            // Uri.parse on a plain file path gives a uri with no scheme whose path is the file
            // path.
            gotoPostView.setData(Uri.parse(savedFilePath));
            context.startActivity(gotoPostView);

            // Shows the interstitial when one is ready; otherwise it requests one for next time.
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                loadInterstitialAd();
            }
            super.onPostExecute(result);
        }
    }

    /*
     * Create media scan notifier
     */
    public final class MediaScanNotifier implements MediaScannerConnection.MediaScannerConnectionClient {
        /**
         * Connecting leads to onMediaScannerConnected, which scans the file; onScanCompleted then
         * disconnects, so each instance scans exactly one file.
         */
        public MediaScannerConnection connection;
        public String filePath;

        public MediaScanNotifier(Context context, File postFile) {
            filePath = postFile.getAbsolutePath();
            connection = new MediaScannerConnection(context, this);
            connection.connect();
        }

        @Override
        public void onMediaScannerConnected() {
            // A null MIME type lets the scanner infer the type from the ".png" extension.
            connection.scanFile(filePath, null);
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            connection.disconnect();
        }
    }
}
