/*
 * Builds a square collage on screen: canvasImage shows a blurred copy of the shared
 * PhotoCollageApp.backgroundBitmap, and a StickerView above it collects picked photos, drawable
 * stickers and styled text. onCreate sizes both views to the display width and sets up the banner
 * and interstitial ads, the blur seek bar and the two colour and texture strips. onClick toggles
 * three option panels and opens the sticker and text dialogs or the system image picker, and
 * onActivityResult turns a picked image into a new background (request 300) or a framed sticker
 * (request 600). The ToolListener callbacks carry textures, colours, fonts and stickers back from
 * the adapters and strips. Saving draws stickerView into a bitmap and hands it to SaveCollageTask,
 * which writes it off the UI thread through saveCollageToFile and then starts a media scan and
 * opens Polaitosdosii1.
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
import android.util.Log;
import android.view.Display;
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

import app.ui.actions.ImageUtils;
import app.ui.actions.PhotoCollageApp;
import com.sketch.app.collage.ColorPalette;
import com.sketch.app.collage.ColorSwatchListener;
import app.ui.actions.collage.BlurUtils;
import app.gallery.ui.ImageStripHelper;
import app.gallery.ui.ScrapbookFirstSetListener;
import app.gallery.ui.ScrapbookSecondSetListener;
import app.gallery.ui.ScrapbookThirdSetListener;
import app.gallery.ui.ScrapbookFifthSetListener;
import app.gallery.ui.ScrapbookFocusListener;
import app.gallery.ui.ScrapbookKeyboardListener;
import app.gallery.ui.ScrapbookLayoutListener;
import app.gallery.ui.ScrapbookFourthSetListener;
import app.gallery.ui.ScrapbookOpacitySeekListener;
import com.sketch.app.collage.ScrapbookShadowColorListener;
import app.gallery.ui.ScrapbookShadowSeekListener;
import app.gallery.ui.ScrapbookTabGridListener;
import app.gallery.ui.ScrapbookTabLayoutListener;
import app.gallery.ui.ScrapbookTextConfirmListener;
import com.sketch.app.collage.ScrapbookTextLayerListener;
import app.ui.actions.dialog.LoadingDialog;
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import androidx.core.content.ContextCompat;
import yuku.ambilwarna.AmbilWarnaDialog;

public class Pcescrapbokcollagenams extends Activity implements View.OnClickListener, ToolListener {
    /**
     * Static, so it outlives this instance; it is set only from the "savepath" extra returned for
     * request code 101.
     */
    public static String savedPath;
    /**
     * Tag for the sticker-event log lines in onCreate.
     */
    public static final String TAG = Pcescrapbokcollagenams.class.getSimpleName();
    public StickerView stickerView;
    public Dialog stickerDialog;
    /**
     * Rebuilt on every tap of the text button, together with textEditor, the grids and the seek
     * bars below it. Until that dialog has been opened once, those fields are null, and the colour
     * and font callbacks that use them expect them to be set.
     */
    public Dialog textDialog;
    public InstacolgFilterAdapter stickerAdapter;
    public GridView stickerGrid;
    public View textureLayout;
    public View stickerLayout;
    public View styleLayout;
    public ImageView fontImg;
    public ImageView styleImg;
    public ImageView colorTextImg;
    public ImageView backColorImg;
    public ImageView shadowColorImg;
    public ImageView textLayerImg;
    public ImageView okImg;
    public Xpqetrasajo1 textEditor;
    public GridView fontGrid;
    public GridView textColorGrid;
    public GridView colorGrid;
    public GridView textStyleGrid;
    public LinearLayout bottomBar;
    public SeekBar backgroundAlphaBar;
    public SeekBar shadowSeekBar;
    public CadnameStyleAdapter stickerOptions;
    public CadnameStickerAdapter stickerMeta;
    public PhotoEditorTabAdapter stickerHelper;
    public PhotoEditorListAdapter stickerState;
    /**
     * Last background colour applied to textEditor; 0 stands for no background, as set by the
     * second sentinel swatch.
     */
    public int backgroundColor;
    /**
     * Last shadow colour given to textEditor's shadow layer; 0 gives a transparent shadow.
     */
    public int shadowColor;
    public AdView dialogAdView;
    public LinearLayout boldBar;
    public Bitmap blurredBitmap;
    public int currentMode = 1;
    /**
     * Display size in pixels from onCreate. It sets the size of solid-colour canvases and the
     * decode bounds for request 101.
     */
    public Point screenSize;
    public InterstitialAd interstitialAd;
    public ImageView canvasImage;

    /**
     * Written on the worker thread by doInBackground and read in onPostExecute; null there means
     * the write failed.
     */
    public String savedFilePath;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public AdView topAdView;

    public ImageView stickerImg1;
    public ImageView stickerImg2;
    public ImageView stickerImg5;
    public ImageView stickerImg7;
    public ImageView stickerImg8;
    /**
     * Paths relative to the app's assets folder. This is the string form onFontSelected passes to
     * Typeface.createFromAsset.
     */
    public String[] fontPaths = new String[] { //
            "fonts/fnttxts01.ttf", //
            "fonts/fnttxts02.otf", //
            "fonts/fnttxts03.TTF", //
            "fonts/fnttxts04.otf", //
            "fonts/fnttxts05.ttf", //
            "fonts/fnttxts06.otf", //
            "fonts/fnttxts07.TTF", //
            "fonts/fnttxts08.ttf", //
            "fonts/fnttxts09.ttf", //
            "fonts/fnttxts10.ttf", //
            "fonts/fnttxts11.otf", //
            "fonts/fnttxts12.ttf", //
            "fonts/fnttxts13.ttf", //
            "fonts/fnttxts14.otf", //
            "fonts/fnttxts15.ttf", //
            "fonts/fnttxts16.ttf", //
            "fonts/fnttxts17.ttf", //
            "fonts/fnttxts18.otf", //
            "fonts/fnttxts19.ttf", //
            "fonts/fnttxts20.ttf", //
            "fonts/fnttxts21.ttf", //
            "fonts/fnttxts22.ttf", //
            "fonts/fnttxts23.ttf", //
            "fonts/fnttxts24.ttf", //
            "fonts/fnttxts25.otf", //
            "fonts/fnttxts26.ttf", //
            "fonts/fnttxts27.ttf", //
            "fonts/fnttxts28.ttf", //
            "fonts/fnttxts29.otf", //
            "fonts/fnttxts30.otf", //
            "fonts/fnttxts31.ttf", //
            "fonts/fnttxts32.ttf", //
            "fonts/fnttxts33.otf", //
            "fonts/fnttxts34.otf", //
            "fonts/fnttxts35.ttf", //
            "fonts/fnttxts36.ttf", //
            "fonts/fnttxts37.ttf", //
            "fonts/fnttxts38.ttf", //
            "fonts/fnttxts39.ttf"
    };
    public SeekBar blurSeekBar;
    /**
     * Replaced in onCreate by the real display width, which becomes both the width and height of
     * canvasImage and stickerView.
     */
    public int screenWidth = 400;
    /**
     * Set by the SaveCollageTask constructor on the UI thread and read by saveCollageToFile on the
     * worker thread.
     */
    public Bitmap collageBitmap;
    public LoadingDialog progressDialog;
    /**
     * Latest blur seek value. The start value of 25 matches the radius of the first blur and the
     * seek bar's start position.
     */
    public int blurProgress = 25;

    /**
     * Static entry point so the anonymous AdListener in onCreate can request the next interstitial
     * after one closes.
     */
    public static void reloadInterstitialAd(Pcescrapbokcollagenams loadasdv2) {
        loadasdv2.loadInterstitialAd();
    }

    /**
     * Runs on SaveCollageTask's worker thread. It writes collageBitmap, cropped to its non-empty
     * area, as a PNG under external storage. The millisecond timestamp in the name keeps
     * successive saves distinct. A failed write returns null.
     */
    public static String saveCollageToFile(Pcescrapbokcollagenams loadasdv2) {
        // The savepath_name string is joined with no separators added, so it must supply its own
        // slashes around the folder name.
        String str = Environment.getExternalStorageDirectory().toString()
                + loadasdv2.getString(R.string.savepath_name)
                + System.currentTimeMillis() + ".png";
        // The return value of mkdirs is ignored. If the folder still does not exist, the
        // FileOutputStream below throws FileNotFoundException and the method returns null.
        new File(str).getParentFile().mkdirs();
        // The stream is closed by try-with-resources on the success path and on both catch paths.
        try (OutputStream fileOutputStream = new FileOutputStream(str)) {
            Bitmap bitmap = loadasdv2.collageBitmap;
            // bounding box of the non-transparent pixels
            int left = bitmap.getWidth();
            int top = bitmap.getHeight();
            int right = 0;
            int bottom = 0;
            // Every pixel is checked once with getPixel, so the cost grows with width times
            // height. Only fully transparent black (0) counts as empty. Example: non-empty pixels
            // at (3,5) and (10,2) give left 3, top 2, right 10 and bottom 5.
            for (int x = 0; x < bitmap.getWidth(); x++) {
                for (int y = 0; y < bitmap.getHeight(); y++) {
                    if (bitmap.getPixel(x, y) != 0) {
                        if (top > y) {
                            top = y;
                        }
                        if (bottom < y) {
                            bottom = y;
                        }
                        if (left > x) {
                            left = x;
                        }
                        if (right < x) {
                            right = x;
                        }
                    }
                }
            }
            // If no pixel is non-zero, right and bottom stay 0 while left and top stay at the
            // bitmap size, so both spans are not positive and the uncropped bitmap is written.
            int cropWidth = right - left + 1;
            int cropHeight = bottom - top + 1;
            (cropWidth > 0 && cropHeight > 0 ? Bitmap.createBitmap(bitmap, left, top, cropWidth, cropHeight) : bitmap)
                    .compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
            fileOutputStream.flush();
        } catch (FileNotFoundException e3) {
            e3.printStackTrace();
            return null;
        } catch (IOException e4) {
            e4.printStackTrace();
            return null;
        }
        return str;
    }

    /**
     * Takes the window token from the given view, so that view must be attached to a window.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onTextureSelected(int i) {
        // The argument is a drawable resource id. The decoded image replaces the shared background
        // as it is, with no blur.
        Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), i);
        PhotoCollageApp.backgroundBitmap = decodeResource;
        canvasImage.setImageBitmap(decodeResource);
        // The blur state resets to 0, so the texture stays sharp until the seek bar is dragged and
        // released again.
        blurProgress = 0;
        blurSeekBar.setProgress(0);
    }

    @Override
    public void onCanvasColorSelected(int i) {
        // Builds a solid ARGB_8888 canvas of full screen size in the chosen colour. It also
        // becomes the source for later blurs.
        PhotoCollageApp.backgroundBitmap = Bitmap.createBitmap(screenSize.x, screenSize.y, Bitmap.Config.ARGB_8888);
        PhotoCollageApp.backgroundBitmap.eraseColor(i);
        canvasImage.setImageBitmap(PhotoCollageApp.backgroundBitmap);
        blurProgress = 0;
        blurSeekBar.setProgress(0);
    }

    @Override
    public void onFontSelected(Object obj) {
        // The argument's toString must be an asset path such as "fonts/fnttxts01.ttf";
        // createFromAsset fails for a path that is not in the assets.
        Typeface createFromAsset = Typeface.createFromAsset(getAssets(), obj.toString());
        textEditor.setTypeface(createFromAsset);
    }

    @Override
    public void onStickerSelected(int i) {
        // The resource id is resolved to a Drawable and added to stickerView as a new
        // DrawableItem. The dialog is dismissed only if it is showing, so the callback also works
        // with it closed.
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), i);
        stickerView.addSticker(new DrawableItem(drawable));
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    @Override
    public void onBackgroundColorSelected(int i) {
        // There are three cases. The #f2f1f0 swatch opens an AmbilWarnaDialog that starts at red
        // with alpha enabled and applies the colour only on OK. The #123123 swatch clears the
        // background to 0. Any other value is applied directly.
        if (Color.parseColor("#f2f1f0") == i) {
            new AmbilWarnaDialog(this, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    backgroundColor = color;
                    textEditor.setBackgroundColor(color);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                }
            }).show();
        } else if (Color.parseColor("#123123") == i) {
            backgroundColor = 0;
            textEditor.setBackgroundColor(0);
        } else {
            backgroundColor = i;
            textEditor.setBackgroundColor(i);
        }
        // Runs right away for all three cases, including before the picker dialog returns, and
        // moves the opacity bar back to 255.
        backgroundAlphaBar.setProgress(255);
    }

    @Override
    public void onTextColorSelected(int i) {
        // Here only the #123123 swatch opens the picker. Cancelling it leaves the current text
        // colour unchanged.
        if (Color.parseColor("#123123") == i) {
            new AmbilWarnaDialog(this, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    textEditor.setTextColor(color);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                }
            }).show();
        } else {
            textEditor.setTextColor(i);
        }
    }

    @Override
    public void onShadowColorSelected(int i) {
        // Uses the same swatch rules as onBackgroundColorSelected, but targets the shadow layer.
        if (Color.parseColor("#f2f1f0") == i) {
            new AmbilWarnaDialog(this, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    shadowColor = color;
                    // The shadow layer uses radius 0.01, an x offset of -3 and a y offset of 3, so
                    // the shadow sits left of and below the text.
                    textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, color);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                }
            }).show();
        } else if (Color.parseColor("#123123") == i) {
            shadowColor = 0;
            textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, 0);
        } else {
            shadowColor = i;
            textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, i);
        }
        // Moves the shadow seek bar back to 255 for every case, just as the background colour does
        // with its opacity bar.
        shadowSeekBar.setProgress(255);
    }

    /**
     * Resolves a content Uri to a file path through the "_data" column. When the query returns no
     * cursor, the Uri's own path is used; an empty cursor or one without the column gives null,
     * and the caller then reads the Uri itself.
     */
    public final String getPathFromUri(Uri uri) {
        // A null projection asks for every column, so "_data" is present only if the provider
        // exposes it.
        Cursor query = getContentResolver().query(uri, null, null, null, null);
        if (query == null) {
            return uri.getPath();
        }
        // moveToFirst is false for an empty cursor, and getColumnIndex gives -1 when the column is
        // absent. Either case leads to null.
        boolean hasRow = query.moveToFirst();
        int index = query.getColumnIndex("_data");
        String columnName = hasRow && index >= 0 ? query.getString(index) : null;
        // The cursor is closed after the value is read and before the method returns.
        query.close();
        return columnName;
    }

    @Override
    public void onBackPressed() {
        // Back first hides the one open panel and leaves the activity only when none is showing.
        hidePanels();
    }

    public void onClickBack(View view) {
        // Same behaviour as the hardware back key, for a view that calls it.
        hidePanels();
    }

    @Override
    public void onRestart() {
        // Unlocks stickerView, which the save button locks before taking its snapshot, so the
        // stickers can be edited again after returning from the next screen.
        super.onRestart();
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
    }

    @Override
    public void onDestroy() {
        // Both banners are destroyed before super.onDestroy. dialogAdView may be null if the
        // sticker dialog was never opened.
        if (topAdView != null) {
            topAdView.destroy();
        }
        if (dialogAdView != null) {
            dialogAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banners pause before super.onPause and resume after super.onResume, the reverse
        // order on the way back.
        if (topAdView != null) {
            topAdView.pause();
        }
        if (dialogAdView != null) {
            dialogAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (topAdView != null) {
            topAdView.resume();
        }
        if (dialogAdView != null) {
            dialogAdView.resume();
        }
    }

    @Override
    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extracollaegrr);

        // Mode 0 is MODE_PRIVATE. The editor is kept so onPostExecute can record the
        // "sharecollage" value.
        prefs = getSharedPreferences("myshare", 0);
        prefsEditor = prefs.edit();

        backgroundColor = 0;
        shadowColor = 0;
        // While this is true, a cancelled result in onActivityResult finishes the activity. The
        // two picker buttons set it to false before launching, so cancelling those pickers keeps
        // the activity open.
        PhotoCollageApp.isImageChanged = true;
        // getSize can throw NoSuchMethodError on old platforms. The fallback reads the older
        // getWidth and getHeight.
        Display defaultDisplay = ((WindowManager) getSystemService("window")).getDefaultDisplay();
        Point point = new Point();
        try {
            defaultDisplay.getSize(point);
        } catch (NoSuchMethodError e) {
            point.x = defaultDisplay.getWidth();
            point.y = defaultDisplay.getHeight();
        }
        screenSize = point;
        // The interstitial is created and its first load starts at once. Closing it triggers the
        // next load through reloadInterstitialAd.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // The listener's onAdClosed callback triggers the next load.
                reloadInterstitialAd(Pcescrapbokcollagenams.this);
            }
        });
        loadInterstitialAd();

        // Any exception from banner setup is swallowed so that the rest of onCreate still runs.
        // Offline, the banner's height is set to 0 so it takes no space.
        try {
            if (PhotoCollageApp.isNetworkAvailable(getApplicationContext())) {
                // Load ad from ad mob
                topAdView = (AdView) findViewById(R.id.mainLayout1);
                AdRequest.Builder adBuilder = new AdRequest.Builder();
                adBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
                adBuilder.tagForChildDirectedTreatment(true);
                AdRequest adRequest = adBuilder.build();
                topAdView.loadAd(adRequest);
            } else {
                // No connection Found
                topAdView = (AdView) findViewById(R.id.mainLayout1);
                topAdView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
        // Starts unlocked with a white background. Only this view is drawn into the saved image.
        stickerView = (StickerView) findViewById(R.id.imgestickerview);
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        textureLayout = findViewById(R.id.textureinclude);
        stickerLayout = findViewById(R.id.stickerincluder);
        styleLayout = findViewById(R.id.styleincluder);
        // All three panels start hidden; onClick shows at most one at a time.
        textureLayout.setVisibility(View.GONE);
        stickerLayout.setVisibility(View.GONE);
        styleLayout.setVisibility(View.GONE);
        canvasImage = (ImageView) findViewById(R.id.Cascadingimgnumber1);
        // Blurs whatever PhotoCollageApp.backgroundBitmap holds on entry, with radius 25, the same
        // as the seek bar's start value.
        blurredBitmap = BlurUtils.blurBitmap(this, PhotoCollageApp.backgroundBitmap, 25.0f);
        canvasImage.setImageBitmap(blurredBitmap);
        Display defaultDisplay2 = getWindowManager().getDefaultDisplay();
        Point point2 = new Point();
        defaultDisplay2.getSize(point2);
        // The display width is read a second time here. Using it for both dimensions makes the
        // canvas and the sticker area the same square, for example 1080 x 1080.
        screenWidth = point2.x;
        canvasImage.getLayoutParams().width = screenWidth;
        canvasImage.getLayoutParams().height = screenWidth;
        stickerView.getLayoutParams().width = screenWidth;
        stickerView.getLayoutParams().height = screenWidth;
        blurSeekBar = (SeekBar) findViewById(R.id.secondskbarcadcading);
        blurSeekBar.setProgress(25);
        blurSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Blur is applied only when the thumb is released; onProgressChanged just records
                // the value. Progress 0 shows the raw background instead of calling BlurUtils with
                // radius 0.
                if (blurProgress == 0) {
                    // Worked trace: drag to 0 and release, and the raw background is shown while
                    // blurProgress becomes 1. Releasing again without moving then blurs with
                    // radius 1.
                    blurProgress = 1;
                    blurredBitmap = PhotoCollageApp.backgroundBitmap;
                } else {
                    blurredBitmap = BlurUtils.blurBitmap(Pcescrapbokcollagenams.this, PhotoCollageApp.backgroundBitmap, (float) blurProgress);
                }
                canvasImage.setImageBitmap(blurredBitmap);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                blurProgress = i;
            }
        });
        // Each callback only writes a log line; it does not change state.
        stickerView.setOnStickerOperationListener(new StickerView.StickerOperationListener() {
            @Override
            public void onStickerClicked(StickerItem sticker) {
                Log.d(TAG, "onStickerClicked");
            }

            @Override
            public void onDoubleTapped(StickerItem sticker) {
                Log.d(TAG, "onDoubleTapped: double tap will be with two click");
            }

            @Override
            public void onStickerFlipped(StickerItem sticker) {
                Log.d(TAG, "onStickerFlipped");
            }

            @Override
            public void onStickerDeleted(StickerItem sticker) {
                Log.d(TAG, "onStickerDeleted");
            }

            @Override
            public void onStickerDragFinished(StickerItem sticker) {
                Log.d(TAG, "onStickerDragFinished");
            }

            @Override
            public void onStickerZoomFinished(StickerItem sticker) {
                Log.d(TAG, "onStickerZoomFinished");
            }
        });
        // Both strips receive this activity as their listener, so their selections arrive through
        // the ToolListener methods above.
        ImageStripHelper.populateStrip(this, (LinearLayout) findViewById(R.id.secondlinoouterfrmas), this);
        ImageStripHelper.populateColors(this, (LinearLayout) findViewById(R.id.liouterfrmas), this);
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View view) {
        // A visibility of 0 is View.VISIBLE, so tapping the button of an open panel hides it.
        // Otherwise the other two panels are hidden and this one slides in with the fotoanimf
        // animation.
        if (view.getId() == R.id.teturetouch) {
            if (textureLayout.getVisibility() == 0) {
                textureLayout.setVisibility(View.GONE);
                return;
            }
            textureLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            textureLayout.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.stickertouch) {
            if (stickerLayout.getVisibility() == 0) {
                stickerLayout.setVisibility(View.GONE);
                return;
            }
            textureLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            // A new full-screen sticker dialog is built on every tap, and the stickerLayout panel
            // is never shown here.
            // The banner of the dialog opened before is released before a new one replaces it.
            if (dialogAdView != null) {
                dialogAdView.destroy();
            }
            // Full-screen dialog that closes on back or on a touch outside.
            stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            stickerDialog.setContentView(R.layout.loadasdv1);
            stickerDialog.setCancelable(true);
            stickerDialog.setCanceledOnTouchOutside(true);
            if (PhotoCollageApp.isNetworkAvailable(getApplicationContext())) {
                // The banner is looked up inside the dialog's layout, and its reference replaces
                // the previous one in dialogAdView.
                dialogAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
                AdRequest.Builder adBuilder = new AdRequest.Builder();
                adBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
                adBuilder.tagForChildDirectedTreatment(true);
                AdRequest adRequest = adBuilder.build();
                dialogAdView.loadAd(adRequest);
            } else {
                dialogAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
                dialogAdView.getLayoutParams().height = 0;
            }
            stickerGrid = (GridView) stickerDialog.findViewById(R.id.gristickers);
            // The grid opens on FilterCategory.firstCategory, and this activity is passed as the
            // listener, so a tap reaches onStickerSelected.
            stickerAdapter = new InstacolgFilterAdapter(this, R.layout.loadxasdc1, FilterCategory.firstCategory, this);
            stickerGrid.setAdapter(stickerAdapter);
            stickerImg1 = (ImageView) stickerDialog.findViewById(R.id.imgstcka1);
            stickerImg8 = (ImageView) stickerDialog.findViewById(R.id.imgstcka8);
            stickerImg2 = (ImageView) stickerDialog.findViewById(R.id.imgstcka2);
            stickerImg5 = (ImageView) stickerDialog.findViewById(R.id.imgstcka5);
            stickerImg7 = (ImageView) stickerDialog.findViewById(R.id.imgstcka7);

            // Each of the five category buttons gets its own listener holding this activity.
            stickerImg1.setOnClickListener(new ScrapbookFirstSetListener(Pcescrapbokcollagenams.this));
            stickerImg8.setOnClickListener(new ScrapbookFifthSetListener(Pcescrapbokcollagenams.this));
            stickerImg2.setOnClickListener(new ScrapbookSecondSetListener(Pcescrapbokcollagenams.this));
            stickerImg5.setOnClickListener(new ScrapbookThirdSetListener(Pcescrapbokcollagenams.this));
            stickerImg7.setOnClickListener(new ScrapbookFourthSetListener(Pcescrapbokcollagenams.this));
            stickerDialog.show();
        } else if (view.getId() == R.id.textimgviewtouch) {
            // The text button hides all three panels and builds a fresh text dialog every time.
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);

            textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            textDialog.setContentView(R.layout.loadxasdh1);
            textDialog.setCancelable(true);
            textDialog.setCanceledOnTouchOutside(true);
            textDialog.show();
            RelativeLayout colorFontLayout = (RelativeLayout) textDialog.findViewById(R.id.colfnots);
            // Sizes the colour and font area from Polaitosdosie1.screenHeight; for example, 1920 /
            // 2.2 gives 872 pixels.
            colorFontLayout.getLayoutParams().height = (int) (Polaitosdosie1.screenHeight / 2.2);
            fontImg = (ImageView) textDialog.findViewById(R.id.imcviersd);
            styleImg = (ImageView) textDialog.findViewById(R.id.stylersds);
            colorTextImg = (ImageView) textDialog.findViewById(R.id.colotxts);
            backColorImg = (ImageView) textDialog.findViewById(R.id.backcoltxts);
            shadowColorImg = (ImageView) textDialog.findViewById(R.id.shodicolors);
            textLayerImg = (ImageView) textDialog.findViewById(R.id.txtliersd);
            okImg = (ImageView) textDialog.findViewById(R.id.colookays);

            textEditor = (Xpqetrasajo1) textDialog.findViewById(R.id.shoeditr);
            textEditor.setOnFocusChangeListener(new ScrapbookFocusListener(this));
            // Focus is requested first, then the keyboard is forced open with SHOW_FORCED and
            // HIDE_IMPLICIT_ONLY.
            textEditor.requestFocus();
            fontGrid = (GridView) textDialog.findViewById(R.id.gritxtsd);
            textColorGrid = (GridView) textDialog.findViewById(R.id.colotgrids);
            colorGrid = (GridView) textDialog.findViewById(R.id.gricolors);
            textStyleGrid = (GridView) textDialog.findViewById(R.id.gridoldf);
            bottomBar = (LinearLayout) textDialog.findViewById(R.id.linkabkers);
            boldBar = (LinearLayout) textDialog.findViewById(R.id.bolerods);
            backgroundAlphaBar = (SeekBar) textDialog.findViewById(R.id.sekbropcitys);
            shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.shreolsdf);
            // 17 is Gravity.CENTER (CENTER_VERTICAL 16 plus CENTER_HORIZONTAL 1), which centres
            // the typed text.
            textEditor.setGravity(17);
            // Each control gets a listener holding this activity; the two seek bars report to
            // their own listener classes.
            backgroundAlphaBar.setOnSeekBarChangeListener(new ScrapbookOpacitySeekListener(this));
            shadowSeekBar.setOnSeekBarChangeListener(new ScrapbookShadowSeekListener(this));
            okImg.setOnClickListener(new ScrapbookTextConfirmListener(this));
            backColorImg.setOnClickListener(new ScrapbookLayoutListener(this));
            shadowColorImg.setOnClickListener(new ScrapbookShadowColorListener(this));
            textLayerImg.setOnClickListener(new ScrapbookTextLayerListener(this));
            colorTextImg.setOnClickListener(new ScrapbookTabLayoutListener(this));
            styleImg.setOnClickListener(new ScrapbookTabGridListener(this));
            fontImg.setOnClickListener(new ScrapbookKeyboardListener(this));
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);
        } else if (view.getId() == R.id.savephototouch) {
            try {
                // Stickers are locked before the snapshot is drawn. A view with zero width or
                // height makes createBitmap throw, and the empty catch then skips the save.
                stickerView.setLocked(true);
                Bitmap createBitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
                stickerView.draw(new Canvas(createBitmap));
                // The task receives the fresh bitmap and stores it in collageBitmap from its
                // constructor.
                new SaveCollageTask(this, createBitmap).execute(new Void[0]);
            } catch (Exception e) {
            }
        } else if (view.getId() == R.id.effecttouch) {
            // Picks an image with request 600, which onActivityResult turns into a framed sticker.
            // The picker opens only when external storage reports "mounted", but the panels are
            // hidden either way.
            PhotoCollageApp.isImageChanged = false;
            if (Environment.getExternalStorageState().equals("mounted")) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.PICK");
                // premiumFlag is set before the chooser launches, in this branch and in the
                // background picker branch below.
                PhotoCollageApp.premiumFlag = Boolean.TRUE;
                startActivityForResult(Intent.createChooser(intent, "Select Image From"), 600);
            }
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
        } else if (view.getId() == R.id.imgclickshape) {
            // Toggles styleLayout in the same way as the texture panel, but starts the animation
            // after the panel is made visible.
            if (styleLayout.getVisibility() == 0) {
                styleLayout.setVisibility(View.GONE);
                return;
            }
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.VISIBLE);
            styleLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
        } else if (view.getId() == R.id.cloclickimgvw) {
            // Request 300 is the background picker, and its result replaces the shared background.
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            PhotoCollageApp.isImageChanged = false;
            if (Environment.getExternalStorageState().equals("mounted")) {
                Intent intent2 = new Intent();
                intent2.setType("image/*");
                intent2.setAction("android.intent.action.PICK");
                PhotoCollageApp.premiumFlag = Boolean.TRUE;
                startActivityForResult(Intent.createChooser(intent2, "Select Image From"), 300);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 0 is RESULT_CANCELED. finish() does not return from this method, so the request-code
        // handling below still runs.
        if (resultCode == 0 && PhotoCollageApp.isImageChanged) {
            PhotoCollageApp.isImageChanged = false;
            finish();
        }
        // Every code other than 101 is handled by the switch and returns. Only 101 reaches the
        // "savepath" handling at the end.
        if (requestCode != 101) {
            // A bounds-only decode chooses the target size. Both sides at most 1000 gives
            // 1080x1920, for example for 800x600; otherwise it gives 540x960, for example for
            // 3000x2000. A failed decode leaves non-positive bounds, which also selects 1080x1920.
            int targetHeight = 960;
            int targetWidth;
            switch (requestCode) {
                case 300:
                    // Runs only when a background already exists and the result is RESULT_OK (-1)
                    // with data.
                    if (PhotoCollageApp.backgroundBitmap != null && resultCode == -1 && data != null) {
                        String pathFromUri = getPathFromUri(data.getData());
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(pathFromUri, options);
                        if (options.outWidth <= 1000 && options.outHeight <= 1000) {
                            targetWidth = 1080;
                            targetHeight = 1920;
                        } else {
                            targetWidth = 540;
                        }
                        PhotoCollageApp.backgroundBitmap = ImageUtils.decodeScaledBitmap(this, targetWidth, targetHeight, true, data.getData(), pathFromUri);
                        // The new background is blurred at radius 25; blurProgress and the seek
                        // bar are not changed here.
                        blurredBitmap = BlurUtils.blurBitmap(this, PhotoCollageApp.backgroundBitmap, 25.0f);
                        canvasImage.setImageBitmap(blurredBitmap);
                    }
                    return;
                case 500:
                    try {
                        BitmapDrawable bitmapdrawable = new BitmapDrawable(getResources(), (Bitmap) null);
                        stickerView.addSticker(new DrawableItem(bitmapdrawable));
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                case 600:
                    // Uses the same size rule as request 300, but the result becomes a sticker
                    // rather than the background.
                    if (resultCode == -1 && data != null) {
                        String pathFromUri2 = getPathFromUri(data.getData());
                        BitmapFactory.Options options2 = new BitmapFactory.Options();
                        options2.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(pathFromUri2, options2);
                        if (options2.outWidth <= 1000 && options2.outHeight <= 1000) {
                            targetWidth = 1080;
                            targetHeight = 1920;
                        } else {
                            targetWidth = 540;
                        }
                        Bitmap loadScaledBitmap = ImageUtils.decodeScaledBitmap(this, targetWidth, targetHeight, true, data.getData(), pathFromUri2);
                        PhotoCollageApp.resultBitmap = loadScaledBitmap;
                        // white 10px frame around the picked photo
                        Bitmap framedBitmap = Bitmap.createBitmap(loadScaledBitmap.getWidth() + 20, loadScaledBitmap.getHeight() + 20, loadScaledBitmap.getConfig());
                        Canvas canvas = new Canvas(framedBitmap);
                        canvas.drawColor(Color.WHITE);
                        canvas.drawBitmap(loadScaledBitmap, 10.0f, 10.0f, null);
                        // The framed copy replaces the unframed bitmap in resultBitmap before it
                        // is wrapped and added to stickerView.
                        PhotoCollageApp.resultBitmap = framedBitmap;
                        BitmapDrawable bitmapdrawable2 = new BitmapDrawable(getResources(), PhotoCollageApp.resultBitmap);
                        stickerView.addSticker(new DrawableItem(bitmapdrawable2));
                    }
                    return;

                default:
                    return;
            }
        }
        try {
            // If data or its extras is null, the resulting exception is caught and printed, and
            // nothing changes.
            String savePath = data.getExtras().getString("savepath");
            if (savePath != null) {
                savedPath = savePath;
                // The saved file is decoded to fit the screen size and stored as
                // PhotoCollageApp.originalBitmap.
                PhotoCollageApp.originalBitmap = ImageUtils.decodeScaledBitmap(this, screenSize.x, screenSize.y, true, null, savePath);
            }
        } catch (Exception e22) {
            e22.printStackTrace();
        }
    }

    public final void hidePanels() {
        // Checks the panels in a fixed order (texture, sticker, style) and hides only the first
        // one found showing.
        if (textureLayout.isShown()) {
            textureLayout.setVisibility(View.GONE);
        } else if (stickerLayout.isShown()) {
            stickerLayout.setVisibility(View.GONE);
        } else if (styleLayout.isShown()) {
            styleLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * No request is made while interstitialAd.isLoaded() returns true.
     */
    public final void loadInterstitialAd() {
        if (!interstitialAd.isLoaded()) {
            AdRequest.Builder adBuilder = new AdRequest.Builder();
            adBuilder.tagForChildDirectedTreatment(true);
            AdRequest adRequest = adBuilder.build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * The constructor connects at once, the scan starts in onMediaScannerConnected, and the
     * connection is dropped in onScanCompleted. The caller does not keep the instance.
     */
    public final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
        public String filePath;

        public MediaScannerConnection connection;

        public MediaScanClient(Context context, File file) {
            this.filePath = file.getAbsolutePath();
            this.connection = new MediaScannerConnection(context, this);
            this.connection.connect();
        }

        @Override
        public void onMediaScannerConnected() {
            // A null MIME type lets the scanner infer the type from the file extension.
            this.connection.scanFile(this.filePath, null);
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            this.connection.disconnect();
        }
    }

    /**
     * Runs on the UI thread, then the worker thread, then the UI thread: onPreExecute shows the
     * loading dialog, doInBackground writes the file, and onPostExecute reports the result and
     * moves on.
     */
    public class SaveCollageTask extends AsyncTask<Void, Void, Void> {
        public int width;
        public int height;
        public Context context;

        public SaveCollageTask(Context context, Bitmap bitmap) {
            this.context = context;
            // The bitmap's size is captured here so that doInBackground can skip the write for an
            // empty bitmap.
            this.width = bitmap.getWidth();
            this.height = bitmap.getHeight();
            collageBitmap = bitmap;
        }

        @Override
        public void onPreExecute() {
            progressDialog = new LoadingDialog(Pcescrapbokcollagenams.this);
            if (progressDialog.messageView != null) {
                progressDialog.messageView.setVisibility(View.VISIBLE);
                progressDialog.messageView.setText("Save Photo...");
            }

            progressDialog.show();
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            // The write is skipped when either dimension is 0.
            if (width != 0 && height != 0) {
                savedFilePath = saveCollageToFile(Pcescrapbokcollagenams.this);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // progressDialog is assigned in onPreExecute and dismissed here before any toast is
            // shown.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (savedFilePath == null) {
                Toast.makeText(this.context, "The photo could not be saved", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // The value 2 is stored both in the shared counter and in the "sharecollage"
            // preference. commit writes synchronously on the UI thread.
            PhotoCollageApp.counter = 2;
            prefsEditor.putInt("sharecollage", 2);
            prefsEditor.commit();

            // Steps in order: register the file with the media scanner, open Polaitosdosii1 with
            // the path as intent data, then show the interstitial if it is loaded, else request a
            // new one.
            new MediaScanClient(getApplicationContext(), new File(savedFilePath));
            Intent intent = new Intent(this.context, Polaitosdosii1.class);
            // The plain file path, with no scheme, is parsed into the intent's data Uri.
            intent.setData(Uri.parse(savedFilePath));
            this.context.startActivity(intent);

            // A loaded interstitial is shown now; otherwise a load is requested, which
            // loadInterstitialAd skips if one is already loaded.
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                loadInterstitialAd();
            }
            super.onPostExecute(aVoid);
        }
    }
}
