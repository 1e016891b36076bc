/*
 * Builds a cascade-collage editor from the shared background image in PhotoCollageApp. The image
 * is blurred and shown in five nested square layers sized as shares of the screen width, with the
 * sharp image in the innermost ScalableImageView and a framed, outlined copy in canvasImage. Two
 * seek bars set the blur radius and how many layers show. Frame, sticker, font and colour picks
 * arrive through the EditorActionListener callbacks and either redraw through applyFrame and
 * addOutline or restyle the text field. Saving captures stickerView into savedBitmap, then
 * SaveImageTask crops and writes a PNG off the UI thread, scans it into the media store and opens
 * Polaitosdosii1. Static fields of PhotoCollageApp (backgroundBitmap, editedBitmap,
 * isImageChanged) carry state between this screen, the screens it starts and onActivityResult.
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
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import app.ui.actions.ImageUtils;
import app.ui.actions.PhotoCollageApp;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.Polaitosdosie1;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.Polaitosdosii1;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import app.ui.actions.collage.BlurUtils;
import app.gallery.ui.CadnameFirstSetListener;
import app.gallery.ui.CadnameSecondSetListener;
import app.gallery.ui.CadnameFifthSetListener;
import app.gallery.ui.CadnameFocusListener;
import app.gallery.ui.CadnameGravityToggleListener;
import app.gallery.ui.CadnameKeyboardListener;
import app.ui.actions.collage.FrameLayoutBinder;
import app.gallery.ui.CadnameThirdSetListener;
import app.gallery.ui.CadnameFourthSetListener;
import app.gallery.ui.CadnameOpacitySeekListener;
import app.gallery.ui.CadnameShadowSeekListener;
import app.gallery.ui.CadnameTabGridListener;
import app.gallery.ui.CadnameTabGridTwoListener;
import app.gallery.ui.CadnameTabLayoutListener;
import app.gallery.ui.CadnameTabListListener;
import app.gallery.ui.CadnameTextConfirmListener;
import app.ui.actions.collage.CollageTouchListener;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.morefunction.StickerView;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.morefunction.Xpqetrasajo1;
import app.ui.actions.sticker.CadnameStickerAdapter;
import app.ui.actions.sticker.CadnameStyleAdapter;
import app.ui.actions.sticker.DrawableItem;
import app.ui.actions.sticker.EditorActionListener;
import app.ui.actions.sticker.FilterCategory;
import app.ui.actions.sticker.InstacolgFilterAdapter;
import app.ui.actions.sticker.PhotoEditorListAdapter;
import app.ui.actions.sticker.PhotoEditorTabAdapter;
import app.ui.actions.dialog.LoadingDialog;
import app.ui.actions.sticker.StickerItem;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Serves as the click handler for the toolbar ids dispatched in onClick, and as the
 * EditorActionListener whose callbacks at the end of the class apply frame, sticker, font and
 * colour choices.
 */
public class Pcecadnameacts extends Activity implements View.OnClickListener, EditorActionListener {

    /**
     * Log tag used by the sticker operation callbacks in onCreate.
     */
    public static final String TAG = Pcecadnameacts.class.getSimpleName();
    /**
     * Innermost layer, showing the unblurred background at half the screen width, so the centre
     * stays sharp while the rings around it are blurred.
     */
    public ScalableImageView cascadeView;
    /**
     * Blurred layers from outermost to innermost; at the full level they take 100, 90, 80, 70 and
     * 60 percent of the screen width. Only layers 2 to 5 are shown or hidden by firstSeekBar.
     */
    public ImageView cascadeImage1, cascadeImage2, cascadeImage3, cascadeImage4, cascadeImage5;
    public ImageView canvasImage;
    /**
     * firstSeekBar picks how many extra layers show (cascadeLevel); secondSeekBar picks the blur
     * radius (blurAmount).
     */
    public SeekBar firstSeekBar, secondSeekBar;
    /**
     * Both live in the text dialog and stay null until it is first opened, so
     * onBackgroundColorSelected and onShadowColorSelected, which reset them to 255, need that
     * dialog to exist.
     */
    public SeekBar opacitySeekBar, sizeSeekBar;
    /**
     * Path last returned by the screen started with request 101, sent back to it as the
     * "inputpath" extra; null until that screen first returns a path.
     */
    public static String savedPhotoPath;
    /**
     * bannerAd sits in the main layout; bannerAdSecond is replaced by the banner in each new
     * sticker dialog and stays null until the first one opens.
     */
    public AdView bannerAd, bannerAdSecond;
    public InterstitialAd interstitialAd;
    /**
     * Editor for the "myshare" preferences; onPostExecute writes "sharecollage" through it after a
     * save.
     */
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefs;
    public int frameStyleChoice = 1;
    /**
     * Full display size, used as the decode target when an image comes back from request 101.
     */
    public Point screenSize;
    /**
     * Square canvas of screen width that holds the stickers; its drawn content is what a save
     * captures.
     */
    public StickerView stickerView;
    public PhotoEditorTabAdapter stickerHelper;
    public CadnameStyleAdapter stickerListener;
    public CadnameStickerAdapter textListener;
    public InstacolgFilterAdapter stickerAdapter;
    public PhotoEditorListAdapter stickerState;
    /**
     * onClick keeps at most one of these panels open, and hideAllPanels closes them one per back
     * press.
     */
    public View texturePanel, stickerPanel, stylePanel;
    public static String folderPrefix = "mysatrajnew";
    /**
     * stickerGrid lives in the sticker dialog and styleGrid in the text dialog; both are looked up
     * again every time their dialog opens.
     */
    public GridView stickerGrid, styleGrid;
    /**
     * Text field of the text dialog, the target of the font, text colour, shadow and background
     * callbacks.
     */
    public Xpqetrasajo1 textInput;
    /**
     * Both are sized to half the screen width, the same as the innermost image.
     */
    public RelativeLayout cascadeLayout6, cascadeLayout7;
    /**
     * Current blurred background shared by the five layers and applyFrame; when the blur bar is
     * released at 0 it is the same object as PhotoCollageApp.backgroundBitmap.
     */
    public Bitmap filteredBitmap;
    /**
     * Both dialogs are built anew each time they open, so these fields point at the latest ones.
     */
    public Dialog stickerDialog, textDialog;
    public ImageView stickerThumbOne, stickerThumbEight, stickerThumbTwo, stickerThumbFive, stickerThumbSeven;
    public ImageView thumbTextOne, thumbTextTwo, thumbTextThree,
            backColorButton, shadowColorButton, textLayerButton, colorOkButton;
    /**
     * Each holds a view's own LayoutParams; writing its fields resizes that view in place, without
     * a setLayoutParams call.
     */
    public ViewGroup.LayoutParams cascadeLp1, cascadeLp2, cascadeLp3, cascadeLp4, cascadeLp5, cascadeLp6, cascadeLp7;
    public GridView fontGrid, colorGrid, colorGridTwo;
    public LinearLayout fontLayout, colorLayout;
    /**
     * Capture of stickerView taken on the UI thread in onClick and read by saveCroppedImage on the
     * background thread.
     */
    public Bitmap savedBitmap;
    /**
     * Written in doInBackground and read in onPostExecute, where null means the file could not be
     * written.
     */
    public String savedImagePath;
    // font asset paths
    public String[] fontPaths = new String[]{"fonts/fnttxts01.ttf", "fonts/fnttxts02.otf", "fonts/fnttxts03.TTF", "fonts/fnttxts04.otf",
            "fonts/fnttxts05.ttf", "fonts/fnttxts06.otf", "fonts/fnttxts07.TTF", "fonts/fnttxts08.ttf", "fonts/fnttxts09.ttf", "fonts/fnttxts10.ttf",
            "fonts/fnttxts11.otf", "fonts/fnttxts12.ttf", "fonts/fnttxts13.ttf", "fonts/fnttxts14.otf", "fonts/fnttxts15.ttf", "fonts/fnttxts16.ttf",
            "fonts/fnttxts17.ttf", "fonts/fnttxts18.otf", "fonts/fnttxts19.ttf", "fonts/fnttxts20.ttf", "fonts/fnttxts21.ttf", "fonts/fnttxts22.ttf",
            "fonts/fnttxts23.ttf", "fonts/fnttxts24.ttf", "fonts/fnttxts25.otf", "fonts/fnttxts26.ttf", "fonts/fnttxts27.ttf", "fonts/fnttxts28.ttf",
            "fonts/fnttxts29.otf", "fonts/fnttxts30.otf", "fonts/fnttxts31.ttf", "fonts/fnttxts32.ttf", "fonts/fnttxts33.otf", "fonts/fnttxts34.otf",
            "fonts/fnttxts35.ttf", "fonts/fnttxts36.ttf", "fonts/fnttxts37.ttf", "fonts/fnttxts38.ttf",
            "fonts/fnttxts39.ttf"};
    /**
     * Colour addOutline draws around the framed image. applyFrame reads it too, so a new frame
     * keeps the outline colour picked last.
     */
    public int outlineColor = Color.WHITE;
    /**
     * Replaced in onCreate by the display width; every layer size is a percentage of this value.
     */
    public int screenWidth = 400;
    /**
     * Holds the cascade bar's progress; only 0 to 4 match a branch in onStopTrackingTouch, so the
     * starting 5 leaves the layers as onCreate laid them out.
     */
    public int cascadeLevel = 5;
    /**
     * Drawable id of the current frame, whose alpha masks the blurred image in applyFrame.
     */
    public int frameResId = R.drawable.whitenone;
    /**
     * Radius handed to BlurUtils; secondSeekBar starts at this value, so bar and image agree.
     */
    public int blurAmount = 25; // default blur level
    /**
     * outlineStyle holds the colour last set as the text field's background, and shadowColor the
     * colour of its shadow layer; both start at 0.
     */
    public int outlineStyle, shadowColor;

    /**
     * Wires the screen up and builds the layers from PhotoCollageApp.backgroundBitmap, which must
     * already hold an image when this activity starts, since it is blurred, framed and displayed
     * at once.
     */
    @Override
    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.textmanactvity);
        prefs = getSharedPreferences("myshare", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        outlineStyle = 0;
        shadowColor = 0;
        // onActivityResult closes this screen on a cancelled result while this is true; onClick
        // sets it false before starting the gallery picker or the request-101 screen, so
        // cancelling those keeps the editor open.
        PhotoCollageApp.isImageChanged = true;
        Point size = new Point();
        WindowManager w = getWindowManager();
        Display d = w.getDefaultDisplay();
        // Display.getSize is missing on very old platform versions; the NoSuchMethodError fallback
        // reads the older getWidth and getHeight instead.
        try {
            d.getSize(size);
        } catch (NoSuchMethodError e2) {
            size.x = d.getWidth();
            size.y = d.getHeight();
        }
        screenSize = size; // point of screen size
        // Create the interstitial ad
        interstitialAd = new InterstitialAd(this);
        // The interstitial's unit id comes from a string resource; the banners take theirs from
        // the layout.
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

        // Set the AdListener.
        interstitialAd.setAdListener(new AdListener() {
            // Each time the interstitial closes, a new one is requested so one can be ready for
            // the next save.
            @Override
            public void onAdClosed() {
                showInterstitial();
            }
        });
        // This only loads the ad; it is shown after a save in onPostExecute.
        showInterstitial(); // request the interstitial
        // create ad banner objects
        try {
            // Online, the banner loads a child-directed request; offline, its height is set to 0
            // so it takes no space. Any exception in either branch is ignored and setup goes on.
            if (PhotoCollageApp.isNetworkAvailable(getApplicationContext())) {
                bannerAd = (AdView) findViewById(R.id.mainLayout1);
                AdRequest.Builder builder = new AdRequest.Builder();
                builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
                builder.tagForChildDirectedTreatment(true);
                AdRequest adRequest = builder.build();
                bannerAd.loadAd(adRequest);
            } else {
                bannerAd = (AdView) findViewById(R.id.mainLayout1);
                ViewGroup.LayoutParams params = bannerAd.getLayoutParams();
                params.height = 0;
            }
        } catch (Exception e3) {
        }

        stickerView = (StickerView) findViewById(R.id.imgestickerview);
        stickerView.setBackgroundColor(Color.WHITE);
        // Unlocked so stickers can be edited; a save locks the view and onRestart unlocks it
        // again.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        // panel bottom icon items
        texturePanel = findViewById(R.id.textureinclude);
        stickerPanel = findViewById(R.id.stickerincluder);
        stylePanel = findViewById(R.id.styleincluder);

        // All panels start hidden; the toolbar buttons in onClick open them.
        texturePanel.setVisibility(View.GONE);
        stickerPanel.setVisibility(View.GONE);
        stylePanel.setVisibility(View.GONE);

        // Views come in order from the outermost layer to the innermost, matching the size steps
        // set below.
        cascadeImage1 = (ImageView) findViewById(R.id.Cascadingimgnumber1);
        cascadeImage2 = (ImageView) findViewById(R.id.Cascadingimgnumber2);
        cascadeImage3 = (ImageView) findViewById(R.id.Cascadingimgnumber3);
        cascadeImage4 = (ImageView) findViewById(R.id.Cascadingimgnumber4);
        cascadeImage5 = (ImageView) findViewById(R.id.Cascadingimgnumber5);
        cascadeLayout6 = (RelativeLayout) findViewById(R.id.Cascadingimgnumber6);
        cascadeLayout7 = (RelativeLayout) findViewById(R.id.relativeviewcascading);
        cascadeView = (ScalableImageView) findViewById(R.id.Cascadingimgnumber7);

        canvasImage = (ImageView) findViewById(R.id.cassimgviewinsqre);

        // apply blur filter to back ground image
        filteredBitmap = BlurUtils.blurBitmap(Pcecadnameacts.this, PhotoCollageApp.backgroundBitmap, 25.0f);
        // The default frame is drawn at once, so the preview shows and an outline colour has a frame.
        applyFrame(canvasImage, frameResId, filteredBitmap);

        cascadeView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return true;
            }
        });
        cascadeView.setOnTouchListener(new CollageTouchListener());

        // set image bitmap in views to draw
        cascadeImage1.setImageBitmap(filteredBitmap);
        // All five blurred layers share one bitmap object, so a blur change is applied by
        // reassigning it to each of them.
        cascadeImage2.setImageBitmap(filteredBitmap);
        cascadeImage3.setImageBitmap(filteredBitmap);
        cascadeImage4.setImageBitmap(filteredBitmap);
        cascadeImage5.setImageBitmap(filteredBitmap);
        // Only the innermost layer gets the unblurred background.
        cascadeView.setImageBitmap(PhotoCollageApp.backgroundBitmap);

        // get wxh of screen for positions and size of views
        Display display = getWindowManager().getDefaultDisplay();
        // screenWidth comes from this second query; the size from the first query is kept in
        // screenSize.
        Point sizes = new Point();
        display.getSize(sizes);
        screenWidth = sizes.x;

        // set layout params for views
        ViewGroup.LayoutParams layoutParams = cascadeImage1.getLayoutParams();
        // The outermost layer and the sticker canvas are squares of the full width; with a 1080
        // pixel wide screen the layers below come out as 972, 864, 756, 648 and 540.
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth;
        layoutParams = stickerView.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth;
        cascadeLp1 = cascadeImage2.getLayoutParams();
        // Multiplying before dividing keeps integer math exact enough: 90 * 1080 / 100 gives 972,
        // whereas 90 / 100 in int would give 0.
        cascadeLp1.height = ((90 * screenWidth) / 100);
        cascadeLp1.width = ((90 * screenWidth) / 100);
        cascadeLp2 = cascadeImage3.getLayoutParams();
        cascadeLp2.height = ((80 * screenWidth) / 100);
        cascadeLp2.width = ((80 * screenWidth) / 100);

        cascadeLp3 = cascadeImage4.getLayoutParams();
        cascadeLp3.height = ((70 * screenWidth) / 100);
        cascadeLp3.width = ((70 * screenWidth) / 100);
        cascadeLp4 = cascadeImage5.getLayoutParams();
        cascadeLp4.height = ((60 * screenWidth) / 100);
        cascadeLp4.width = ((60 * screenWidth) / 100);
        // The innermost image and both relative layouts share the 50 percent size, so they stay
        // stacked at the centre.
        cascadeLp5 = cascadeView.getLayoutParams();
        cascadeLp5.height = ((50 * screenWidth) / 100);
        cascadeLp5.width = ((50 * screenWidth) / 100);
        cascadeLp6 = cascadeLayout6.getLayoutParams();
        cascadeLp6.height = ((50 * screenWidth) / 100);
        cascadeLp6.width = ((50 * screenWidth) / 100);

        cascadeLp7 = cascadeLayout7.getLayoutParams();
        cascadeLp7.height = ((50 * screenWidth) / 100);
        cascadeLp7.width = ((50 * screenWidth) / 100);

        // seekbar for blur intensity
        firstSeekBar = (SeekBar) findViewById(R.id.firstcascadingskbar);
        secondSeekBar = (SeekBar) findViewById(R.id.secondskbarcadcading);
        secondSeekBar.setProgress(blurAmount);
        // listener to get blur level progress and apply blur
        secondSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Only records the value; the blur runs once in onStopTrackingTouch, when the finger
            // lifts, not on every progress step.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                blurAmount = progress; // blur level
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (blurAmount == 0) { // no blur: use the original background
                    // Leaving blurAmount at 1 makes later calls in onFrameSelected and
                    // onActivityResult blur with radius 1, while the bar still shows 0 and the
                    // layers show the unblurred image.
                    blurAmount = 1; // set value
                    filteredBitmap = PhotoCollageApp.backgroundBitmap; // default image no blur
                } else {
                    // Blurs the shared background again from scratch, so blur levels never stack
                    // on top of earlier ones.
                    filteredBitmap = BlurUtils.blurBitmap(Pcecadnameacts.this, PhotoCollageApp.backgroundBitmap, blurAmount);
                }
                // set filtered image to draw in views
                cascadeImage1.setImageBitmap(filteredBitmap);
                cascadeImage2.setImageBitmap(filteredBitmap);
                cascadeImage3.setImageBitmap(filteredBitmap);
                cascadeImage4.setImageBitmap(filteredBitmap);
                cascadeImage5.setImageBitmap(filteredBitmap);
                applyFrame(canvasImage, frameResId, filteredBitmap); // also redraw the framed image
            }
        });

        // seekbar to get cascading levels
        firstSeekBar.setProgress(4);
        // listener to get cascade levels and apply according to style or photo count position
        firstSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // As with the blur bar, only the value is stored here; layers are laid out on release.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                cascadeLevel = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Runs when the cascade bar is released and lays out the layers for the level it was
            // left at.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {   // show cascade images according to progress level

                // Level N shows N layers between the outermost and the innermost one and spaces
                // their sizes evenly between 100 and 50 percent; level 0 leaves only those two.
                // Hidden layers keep their old size until a later level shows them again.
                if (cascadeLevel == 0) {
                    cascadeImage2.setVisibility(View.GONE);
                    cascadeImage3.setVisibility(View.GONE);
                    cascadeImage4.setVisibility(View.GONE);
                    cascadeImage5.setVisibility(View.GONE);
                    cascadeView.setVisibility(View.VISIBLE);
                    // The innermost image and cascadeLayout6 are set to 50 percent at every level;
                    // cascadeLayout7 keeps the size given in onCreate.
                    cascadeLp5 = cascadeView.getLayoutParams();
                    cascadeLp5.height = ((50 * screenWidth) / 100);
                    cascadeLp5.width = ((50 * screenWidth) / 100);
                    cascadeLp6 = cascadeLayout6.getLayoutParams();
                    cascadeLp6.height = ((50 * screenWidth) / 100);
                    cascadeLp6.width = ((50 * screenWidth) / 100);
                } else if (cascadeLevel == 1) {
                    cascadeImage2.setVisibility(View.VISIBLE);
                    cascadeImage3.setVisibility(View.GONE);
                    cascadeImage4.setVisibility(View.GONE);
                    cascadeImage5.setVisibility(View.GONE);
                    cascadeView.setVisibility(View.VISIBLE);
                    cascadeLp1 = cascadeImage2.getLayoutParams();
                    // One layer halfway between 100 and 50 percent: on a 1080 pixel screen it is
                    // 810 pixels.
                    cascadeLp1.height = ((75 * screenWidth) / 100);
                    cascadeLp1.width = ((75 * screenWidth) / 100);
                    cascadeLp5 = cascadeView.getLayoutParams();
                    cascadeLp5.height = ((50 * screenWidth) / 100);
                    cascadeLp5.width = ((50 * screenWidth) / 100);
                    cascadeLp6 = cascadeLayout6.getLayoutParams();
                    cascadeLp6.height = ((50 * screenWidth) / 100);
                    cascadeLp6.width = ((50 * screenWidth) / 100);
                } else if (cascadeLevel == 2) {
                    cascadeImage2.setVisibility(View.VISIBLE);
                    cascadeImage3.setVisibility(View.VISIBLE);
                    cascadeImage4.setVisibility(View.GONE);
                    cascadeImage5.setVisibility(View.GONE);
                    cascadeView.setVisibility(View.VISIBLE);
                    cascadeLp1 = cascadeImage2.getLayoutParams();
                    // Two layers split the gap in thirds; with width 1080, 1080 * 83.33 / 100 =
                    // 899.96 truncates to 899 and 66.66 gives 719.
                    cascadeLp1.height = (int) (screenWidth * 83.33 / 100.0);
                    cascadeLp1.width = (int) (screenWidth * 83.33 / 100.0);
                    cascadeLp2 = cascadeImage3.getLayoutParams();
                    cascadeLp2.height = (int) (screenWidth * 66.66 / 100.0);
                    cascadeLp2.width = (int) (screenWidth * 66.66 / 100.0);
                    cascadeLp5 = cascadeView.getLayoutParams();
                    cascadeLp5.height = ((50 * screenWidth) / 100);
                    cascadeLp5.width = ((50 * screenWidth) / 100);
                    cascadeLp6 = cascadeLayout6.getLayoutParams();
                    cascadeLp6.height = ((50 * screenWidth) / 100);
                    cascadeLp6.width = ((50 * screenWidth) / 100);
                } else if (cascadeLevel == 3) {
                    cascadeImage2.setVisibility(View.VISIBLE);
                    cascadeImage3.setVisibility(View.VISIBLE);
                    cascadeImage4.setVisibility(View.VISIBLE);
                    cascadeImage5.setVisibility(View.GONE);
                    cascadeView.setVisibility(View.VISIBLE);
                    cascadeLp1 = cascadeImage2.getLayoutParams();
                    // Three layers step by 12.5 percent: 945, 810 and 675 pixels on a 1080 pixel
                    // screen.
                    cascadeLp1.height = (int) (screenWidth * 87.5 / 100.0);
                    cascadeLp1.width = (int) (screenWidth * 87.5 / 100.0);
                    cascadeLp2 = cascadeImage3.getLayoutParams();
                    cascadeLp2.height = ((75 * screenWidth) / 100);
                    cascadeLp2.width = ((75 * screenWidth) / 100);
                    cascadeLp3 = cascadeImage4.getLayoutParams();
                    cascadeLp3.height = (int) (screenWidth * 62.5 / 100.0);
                    cascadeLp3.width = (int) (screenWidth * 62.5 / 100.0);
                    cascadeLp5 = cascadeView.getLayoutParams();
                    cascadeLp5.height = ((50 * screenWidth) / 100);
                    cascadeLp5.width = ((50 * screenWidth) / 100);
                    cascadeLp6 = cascadeLayout6.getLayoutParams();
                    cascadeLp6.height = ((50 * screenWidth) / 100);
                    cascadeLp6.width = ((50 * screenWidth) / 100);
                } else if (cascadeLevel == 4) {
                    cascadeImage2.setVisibility(View.VISIBLE);
                    cascadeImage3.setVisibility(View.VISIBLE);
                    cascadeImage4.setVisibility(View.VISIBLE);
                    cascadeImage5.setVisibility(View.VISIBLE);
                    cascadeView.setVisibility(View.VISIBLE);
                    cascadeLp1 = cascadeImage2.getLayoutParams();
                    // Level 4 restores the 90, 80, 70 and 60 percent sizes set in onCreate.
                    cascadeLp1.height = ((90 * screenWidth) / 100);
                    cascadeLp1.width = ((90 * screenWidth) / 100);
                    cascadeLp2 = cascadeImage3.getLayoutParams();
                    cascadeLp2.height = ((80 * screenWidth) / 100);
                    cascadeLp2.width = ((80 * screenWidth) / 100);
                    cascadeLp3 = cascadeImage4.getLayoutParams();
                    cascadeLp3.height = ((70 * screenWidth) / 100);
                    cascadeLp3.width = ((70 * screenWidth) / 100);
                    cascadeLp4 = cascadeImage5.getLayoutParams();
                    cascadeLp4.height = ((60 * screenWidth) / 100);
                    cascadeLp4.width = ((60 * screenWidth) / 100);
                    cascadeLp5 = cascadeView.getLayoutParams();
                    cascadeLp5.height = ((50 * screenWidth) / 100);
                    cascadeLp5.width = ((50 * screenWidth) / 100);
                    cascadeLp6 = cascadeLayout6.getLayoutParams();
                    cascadeLp6.height = ((50 * screenWidth) / 100);
                    cascadeLp6.width = ((50 * screenWidth) / 100);
                }
            }
        });

        // listener for sticker view like on click or double click
        stickerView.setOnStickerOperationListener(new StickerView.StickerOperationListener() {
            // The sticker callbacks only log; no sticker event changes the activity's state.
            @Override
            public void onDoubleTapped(StickerItem sticker) {
                Log.d(TAG, "onDoubleTapped: double tap will be with two click");
            }

            @Override
            public void onStickerDeleted(StickerItem sticker) {
                Log.d(TAG, "onStickerDeleted");
            }

            @Override
            public void onStickerFlipped(StickerItem sticker) {
                Log.d(TAG, "onStickerFlipped");
            }

            @Override
            public void onStickerDragFinished(StickerItem sticker) {
                Log.d(TAG, "onStickerDragFinished");
            }

            @Override
            public void onStickerClicked(StickerItem sticker) {
                Log.d(TAG, "onStickerClicked");
            }

            @Override
            public void onStickerZoomFinished(StickerItem sticker) {
                Log.d(TAG, "onStickerZoomFinished");
            }
        });

        LinearLayout layout = (LinearLayout) findViewById(R.id.secondlinoouterfrmas);
        FrameLayoutBinder.bindSecondaryFrame(this, layout, this);

        LinearLayout frameLayout = (LinearLayout) findViewById(R.id.liouterfrmas);
        FrameLayoutBinder.bindPrimaryFrame(this, frameLayout, this);


    }

    /**
     * Masks the blurred image with the frame drawable and shows it with an outline. The framed
     * image without its outline is stored in PhotoCollageApp.editedBitmap, so
     * onOutlineColorSelected can outline it again in a new colour without stacking outlines.
     */
    @SuppressLint("NewApi")
    public void applyFrame(ImageView canvasImage, int frameResId2, Bitmap bitmap) {
        // The output takes the frame's pixel size, not the source's: a 540x960 image under an
        // 800x800 frame is stretched to 800x800, with filtering, and its aspect ratio is not kept.
        Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(), frameResId2);
        Bitmap newBitmap = Bitmap.createBitmap(
                frameBitmap.getWidth(), frameBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(
                bitmap, frameBitmap.getWidth(), frameBitmap.getHeight(), true);
        // Areas outside the frame's shape must stay transparent, since addOutline finds the edge
        // from the alpha channel.
        newBitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(newBitmap);
        Paint paint = new Paint();
        paint.setStrokeWidth(10);
        // With DST_ATOP the photo already on the canvas is kept only where the frame is opaque,
        // and the frame's colours show only where the photo is transparent, so the frame's alpha
        // works as a cutout shape.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        // The photo has to be drawn first, because DST_ATOP treats what is already on the canvas
        // as the destination to keep.
        canvas.drawBitmap(scaledBitmap, 0, 0, null);
        canvas.drawBitmap(frameBitmap, 0, 0, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // apply outline on the image
        Paint p1 = new Paint();
        p1.setColor(Color.WHITE);
        p1.setStrokeWidth(10);
        p1.setDither(true);
        p1.setStyle(Paint.Style.STROKE);
        p1.setStrokeJoin(Paint.Join.ROUND);
        p1.setStrokeCap(Paint.Cap.ROUND);
        p1.setPathEffect(new PathEffect());
        p1.setAntiAlias(true);

        Canvas cv = new Canvas(newBitmap);
        cv.drawBitmap(newBitmap, 0, 0, p1);

        // The outline goes on a separate bitmap for display only.
        canvasImage.setImageBitmap(addOutline(newBitmap, outlineColor));
        PhotoCollageApp.editedBitmap = newBitmap;
    }

    /**
     * Draws a coloured halo around the opaque parts of newBitmap and returns it as a new bitmap of
     * the same size; the input is left as it was. Because the size does not grow, halo parts
     * beyond the edges are cut off, so the outline shows only where the image has transparent
     * areas, such as around a shaped frame.
     */
    public Bitmap addOutline(Bitmap newBitmap, int color) {
        // empty bitmap of the same size as the source
        Bitmap outlineBitmap = Bitmap.createBitmap(newBitmap.getWidth(), newBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // The returned bitmap is built here; the input is only read from.
        Canvas canvas = new Canvas(outlineBitmap);
        // clear the canvas to transparent
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // blurred stroke paint used to extract the alpha outline
        Paint blurPaint = new Paint();
        blurPaint.setStyle(Paint.Style.STROKE);
        blurPaint.setStrokeWidth(8);
        blurPaint.setColor(color);
        // The blur mask widens the extracted alpha by about the blur radius, which makes the halo.
        blurPaint.setMaskFilter(new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL));
        // Alpha surface is taken from the given paint.
        int[] offset = new int[2];
        // extractAlpha returns an alpha-only copy of the image's shape, run through the blur, and
        // writes into offset where it must be drawn to line up with the source, which is usually
        // up and to the left when the blur spreads past the edges.
        Bitmap img = newBitmap.extractAlpha(blurPaint, offset);
        // drawing a new stroke bitmap on old one
        Paint strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(8);
        // Drawing an alpha-only bitmap paints it in the paint's colour, which turns the extracted
        // shape into a halo of the chosen colour.
        strokePaint.setColor(color);
        // used offset coordinates are used as the left and top of the bitmap which is to be drawn
        canvas.drawBitmap(img, offset[0], offset[1], strokePaint);
        //  recycling the memory
        img.recycle();
        // draw image at (0,0) position

        canvas.drawBitmap(newBitmap, 0, 0, null);

        // return bitmap with outline
        return outlineBitmap;
    }

    /**
     * Renders the sticker view, with its white background and all stickers, at its current
     * on-screen size. The view must have been laid out, since createBitmap throws for a width or
     * height of 0.
     */
    public final Bitmap captureStickerView() {
        Bitmap bitmap = null;
        // draw the sticker view into a bitmap
        bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        stickerView.draw(canvas);
        return bitmap;
    }

    /**
     * Handles two request codes: 300 for an image picked in the gallery and 101 for the screen
     * started from the effect button.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 0 && PhotoCollageApp.isImageChanged == true) { // cancelled while the flag is set: close this screen
            PhotoCollageApp.isImageChanged = false;
            finish();
        }
        String picturePath;
        Uri selectedImage;
        switch (requestCode) {
            case 300:
                // A new pick replaces the background only if one is already set; a missing intent
                // or an unsuccessful result changes nothing.
                if (resultCode == RESULT_OK && data != null && PhotoCollageApp.backgroundBitmap != null) {
                    // user has select a new image from his gallery return to this activity and use that image as background
                    selectedImage = data.getData();
                    //Cursor act to fetch path info of image from its uri
                    Cursor cursor = getContentResolver().query(selectedImage, null, null, null, null);
                    // Without a cursor, the uri's own path is used as the file path.
                    if (cursor == null) {
                        picturePath = selectedImage.getPath();
                    } else {
                        boolean hasRow = cursor.moveToFirst();   //cursor to get initial position
                        int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        // No row or no DATA column leaves no path; the image is then read
                        // through its uri.
                        picturePath = hasRow && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
                        cursor.close();
                    }
                    //bitmap options
                    BitmapFactory.Options oo = new BitmapFactory.Options();
                    // A bounds-only decode fills outWidth and outHeight without loading the
                    // pixels, so only the size decides the decode target below.
                    oo.inJustDecodeBounds = true;
                    // get images size from picturepath using oo options
                    BitmapFactory.decodeFile(picturePath, oo);
                    final int REQUIRED_SIZE = (PhotoCollageApp.screenWidth > PhotoCollageApp.screenHeight) ? PhotoCollageApp.screenHeight : PhotoCollageApp.screenWidth;
                    // Images up to 1000 pixels on each side get the 1080x1920 target; a 4000x3000
                    // photo exceeds it and drops to 540x960.
                    int width_tmp = 1080;
                    int height_temp = 1920;
                    // images larger than 1000 px on a side are decoded at 540x960
                    if (oo.outWidth > 1000 || oo.outHeight > 1000) {
                        final int REQUIRED_SIZE11 = (PhotoCollageApp.screenWidth > PhotoCollageApp.screenHeight) ? PhotoCollageApp.screenHeight : PhotoCollageApp.screenWidth;
                        width_tmp = 540;
                        height_temp = 960;
                    }
                    // The decoded image replaces the shared background, which every later blur in
                    // onStopTrackingTouch and onFrameSelected reads.
                    PhotoCollageApp.backgroundBitmap = ImageUtils.decodeScaledBitmap(Pcecadnameacts.this, width_tmp, height_temp, true, selectedImage, picturePath);
                    // set bitmap to images to draw
                    cascadeView.setImageBitmap(PhotoCollageApp.backgroundBitmap);
                    // The new image is blurred at the current blurAmount, so the bar's setting
                    // carries over to it.
                    filteredBitmap = BlurUtils.blurBitmap(Pcecadnameacts.this, PhotoCollageApp.backgroundBitmap, blurAmount);
                    cascadeImage1.setImageBitmap(filteredBitmap);
                    cascadeImage2.setImageBitmap(filteredBitmap);
                    cascadeImage3.setImageBitmap(filteredBitmap);
                    cascadeImage4.setImageBitmap(filteredBitmap);
                    cascadeImage5.setImageBitmap(filteredBitmap);
                    // The cascade layers and the framed image both take the chosen blur level.
                    applyFrame(canvasImage, frameResId, filteredBitmap);
                }
                break;
            case 101:     // result from the effect screen
                try {
                    // A null intent or one without extras throws here, and the catch below skips
                    // the whole update.
                    picturePath = data.getExtras().getString("savepath");
                    if (picturePath != null) {
                        savedPhotoPath = picturePath;
                        // Only the innermost layer shows the returned image; the blurred layers
                        // and the framed image keep the old background.
                        PhotoCollageApp.originalBitmap = ImageUtils.decodeScaledBitmap(this, screenSize.x, screenSize.y, true, null, picturePath);
                        cascadeView.setImageBitmap(PhotoCollageApp.originalBitmap);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();

                }
                break;

        }

    }

    /**
     * Closes the first visible panel in the order texture, sticker, style, so each back press
     * closes one panel. Only when none is shown does the platform's default back run and leave the
     * screen. isShown is false when a parent is hidden, too.
     */
    public final void hideAllPanels() {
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


    /**
     * Back goes through hideAllPanels, so open panels close before the screen does.
     */
    @Override
    public void onBackPressed() {
        hideAllPanels();
    }

    // requests a new interstitial ad
    public final void showInterstitial() {
        // Called from onCreate, from the listener's onAdClosed callback and after a save. A load
        // request is made only while isLoaded() returns false.
        if (!interstitialAd.isLoaded()) {
            // Same child-directed tagging as the banner requests.
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.tagForChildDirectedTreatment(true);
            AdRequest adRequest = builder.build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * The save click locks stickerView before opening the saved image; coming back to this screen
     * unlocks it so stickers can be moved again.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
    }

    /**
     * Forwards the lifecycle to both banners; bannerAdSecond is null until the sticker dialog
     * first opens.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
        if (bannerAdSecond != null) {
            bannerAdSecond.resume();
        }
    }

    @Override
    public void onPause() {
        if (bannerAdSecond != null) {
            bannerAdSecond.pause();
        }
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    /**
     * Both banners are destroyed before the activity goes; any error from that is ignored.
     */
    @Override
    public void onDestroy() {
        try {
            if (bannerAd != null) {
                bannerAd.destroy();
            }
            if (bannerAdSecond != null) {
                bannerAdSecond.destroy();
            }
        } catch (Exception ex) {

        }
        super.onDestroy();
    }

    /**
     * Behaves like a back press: closes one open panel or leaves the screen.
     */
    public void onClickBack(View view) {
        hideAllPanels();
    }


    /**
     * Created in onPreExecute of each save and dismissed in onPostExecute.
     */
    public LoadingDialog progressDialog;

    /**
     * Dispatches on the clicked view's id. The texture, sticker and style buttons toggle their
     * panel and close the others; text opens a full-screen text dialog; save captures and writes
     * the image; effect and gallery start other activities for a result.
     */
    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.teturetouch) {
            // A second tap on an open panel closes it.
            if (texturePanel.getVisibility() == View.VISIBLE) {
                texturePanel.setVisibility(View.GONE);
            } else {
                Animation in = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.fotoanimf);
                texturePanel.startAnimation(in);
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);

                texturePanel.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.stickertouch) {
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                texturePanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);

                // A new dialog and adapter are built on every open, and bannerAdSecond is replaced
                // by the banner inside the new dialog, so the one before is released first.
                if (bannerAdSecond != null) {
                    bannerAdSecond.destroy();
                }
                // Full-screen and cancellable by touching outside; a new dialog is built on every
                // open.
                stickerDialog = new Dialog(Pcecadnameacts.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

                stickerDialog.setContentView(R.layout.loadasdv1);
                stickerDialog.setCancelable(true);
                stickerDialog.setCanceledOnTouchOutside(true);

                // Same online and offline handling as the main banner in onCreate, but for the
                // dialog's banner.
                if (PhotoCollageApp.isNetworkAvailable(getApplicationContext())) {
                    bannerAdSecond = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
                    AdRequest.Builder builder = new AdRequest.Builder();
                    builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
                    builder.tagForChildDirectedTreatment(true);
                    AdRequest adRequest = builder.build();
                    bannerAdSecond.loadAd(adRequest);
                } else {
                    bannerAdSecond = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
                    ViewGroup.LayoutParams params = bannerAdSecond.getLayoutParams();
                    params.height = 0;
                }
                stickerGrid = (GridView) stickerDialog.findViewById(R.id.gristickers);
                // The grid starts with FilterCategory.firstCategory, and this activity is handed
                // to the adapter.
                stickerAdapter = new InstacolgFilterAdapter(
                        Pcecadnameacts.this, R.layout.loadxasdc1,
                        FilterCategory.firstCategory, this);
                stickerGrid.setAdapter(stickerAdapter);

                stickerThumbOne = (ImageView) stickerDialog.findViewById(R.id.imgstcka1);
                stickerThumbEight = (ImageView) stickerDialog.findViewById(R.id.imgstcka8);
                stickerThumbTwo = (ImageView) stickerDialog.findViewById(R.id.imgstcka2);
                stickerThumbFive = (ImageView) stickerDialog.findViewById(R.id.imgstcka5);
                stickerThumbSeven = (ImageView) stickerDialog.findViewById(R.id.imgstcka7);

                // Each thumbnail gets a listener object holding this activity; the listener
                // classes differ per thumbnail.
                stickerThumbOne.setOnClickListener(new CadnameFirstSetListener(Pcecadnameacts.this));
                stickerThumbEight.setOnClickListener(new CadnameFifthSetListener(Pcecadnameacts.this));
                stickerThumbTwo.setOnClickListener(new CadnameSecondSetListener(Pcecadnameacts.this));
                stickerThumbFive.setOnClickListener(new CadnameThirdSetListener(Pcecadnameacts.this));
                stickerThumbSeven.setOnClickListener(new CadnameFourthSetListener(Pcecadnameacts.this));

                // The dialog stays open until a sticker is picked or it is dismissed;
                // onStickerSelected closes it after a pick.
                stickerDialog.show();
            }
        } else if (v.getId() == R.id.textimgviewtouch) {
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);

            // A fresh text dialog on every tap, so the text field and grids below point at the
            // newest one.
            textDialog = new Dialog(Pcecadnameacts.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

            textDialog.setContentView(R.layout.loadxasdh1);
            textDialog.setCancelable(true);
            textDialog.setCanceledOnTouchOutside(true);
            textDialog.show();
            RelativeLayout itemFrame = (RelativeLayout) textDialog.findViewById(R.id.colfnots);
            ViewGroup.LayoutParams lp = itemFrame.getLayoutParams();
            // The font and colour area takes a fixed share of the screen height: 1920 / 2.2 =
            // 872.7, cast to 872 pixels.
            lp.height = (int) (Polaitosdosie1.screenHeight / 2.2);

            thumbTextOne = (ImageView) textDialog.findViewById(R.id.imcviersd);
            thumbTextTwo = (ImageView) textDialog.findViewById(R.id.stylersds);
            thumbTextThree = (ImageView) textDialog.findViewById(R.id.colotxts);
            backColorButton = (ImageView) textDialog.findViewById(R.id.backcoltxts);
            shadowColorButton = (ImageView) textDialog.findViewById(R.id.shodicolors);
            textLayerButton = (ImageView) textDialog.findViewById(R.id.txtliersd);
            colorOkButton = (ImageView) textDialog.findViewById(R.id.colookays);

            // Gets a focus listener, then focus, so together with toggleSoftInput below the
            // keyboard opens with the dialog.
            textInput = (Xpqetrasajo1) textDialog.findViewById(R.id.shoeditr);
            textInput.setOnFocusChangeListener(new CadnameFocusListener(Pcecadnameacts.this));
            textInput.requestFocus();
            fontGrid = (GridView) textDialog.findViewById(R.id.gritxtsd);
            colorGridTwo = (GridView) textDialog.findViewById(R.id.colotgrids);
            colorGrid = (GridView) textDialog.findViewById(R.id.gricolors);
            styleGrid = (GridView) textDialog.findViewById(R.id.gridoldf);

            fontLayout = (LinearLayout) textDialog.findViewById(R.id.linkabkers);
            colorLayout = (LinearLayout) textDialog.findViewById(R.id.bolerods);

            // The first bar is reset by onBackgroundColorSelected and the second by
            // onShadowColorSelected.
            opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.sekbropcitys);
            sizeSeekBar = (SeekBar) textDialog.findViewById(R.id.shreolsdf);
            // center the text in the input
            textInput.setGravity(Gravity.CENTER);

            // The listeners get this activity, as do the button listeners below.
            opacitySeekBar.setOnSeekBarChangeListener(new CadnameOpacitySeekListener(Pcecadnameacts.this));
            sizeSeekBar.setOnSeekBarChangeListener(new CadnameShadowSeekListener(Pcecadnameacts.this));

            colorOkButton.setOnClickListener(new CadnameTextConfirmListener(Pcecadnameacts.this));
            backColorButton.setOnClickListener(new CadnameTabLayoutListener(Pcecadnameacts.this));
            shadowColorButton.setOnClickListener(new CadnameTabListListener(Pcecadnameacts.this));
            textLayerButton.setOnClickListener(new CadnameGravityToggleListener(Pcecadnameacts.this));

            thumbTextThree.setOnClickListener(new CadnameTabGridListener(Pcecadnameacts.this));
            thumbTextTwo.setOnClickListener(new CadnameTabGridTwoListener(Pcecadnameacts.this));
            thumbTextOne.setOnClickListener(new CadnameKeyboardListener(Pcecadnameacts.this));

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, for example with
            // hideKeyboard.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);

        } else if (v.getId() == R.id.savephototouch) {

            try {
                // Locked before the capture; onRestart unlocks it after returning from the screen
                // opened on success.
                stickerView.setLocked(true);
                if (captureStickerView() != null) {
                    savedBitmap = captureStickerView();
                    // The capture runs on the UI thread; cropping and writing the file run in the
                    // task's background step.
                    SaveImageTask saveImageTask = new SaveImageTask(this);
                    saveImageTask.execute();
                } else {
                    Toast.makeText(getApplicationContext() , "null",Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {

            }
        } else if (v.getId() == R.id.effecttouch) {
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            // savedPhotoPath is null until request 101 has returned a path.
            Intent intent = new Intent(this, Xpoetrasajp1.class);
            intent.putExtra("inputpath", savedPhotoPath);
            // Cleared so that cancelling the started screen does not close this one in
            // onActivityResult.
            PhotoCollageApp.isImageChanged = false;
            startActivityForResult(intent, 101);// the effect screen returns the saved path

        } else if (v.getId() == R.id.imgclickshape) {
            // Unlike the texture panel, the style panel is made visible before its animation
            // starts.
            if (stylePanel.getVisibility() == View.VISIBLE) {
                stylePanel.setVisibility(View.GONE);
            } else {
                texturePanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);

                stylePanel.setVisibility(View.VISIBLE);
                Animation in = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.fotoanimf);
                stylePanel.startAnimation(in);
            }
        } else if (v.getId() == R.id.cloclickimgvw) {
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            // Cleared for the same reason as before the effect screen: a cancelled pick must not
            // close this one.
            PhotoCollageApp.isImageChanged = false;
            // The picker opens only if external storage is mounted; otherwise the tap does nothing
            // further.
            if (Environment.getExternalStorageState()
                    .equals(Environment.MEDIA_MOUNTED)) {
                Intent i = new Intent();
                i.setType("image/*");
                i.setAction(Intent.ACTION_PICK);
                PhotoCollageApp.premiumFlag = true;
                // The result comes back in onActivityResult under request code 300.
                startActivityForResult(Intent.createChooser(i, "Select Image From"), 300);
            }
        }
    }

    /**
     * Runs a save in three steps: the loading dialog on the UI thread, the file write in the
     * background, then the result handling back on the UI thread. Being an inner class, it reads
     * and writes the activity's fields directly.
     */
    public class SaveImageTask extends AsyncTask<Void, Void, Void> {
        public Context context;

        /**
         * The context passed in is used for the toasts and to start the next activity.
         */
        public SaveImageTask(Context param_context) {
            context = param_context;
        }

        @Override
        public void onPreExecute() {
            // Each save creates a new loading dialog and replaces the field; its message view may
            // be missing, so it is checked first.
            progressDialog = new LoadingDialog(Pcecadnameacts.this);
            if (progressDialog.messageView != null) {
                progressDialog.messageView.setVisibility(View.VISIBLE);
                progressDialog.messageView.setText("Save Photo...");
            }
            progressDialog.show();
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Runs off the UI thread; AsyncTask makes this write visible to onPostExecute.
            savedImagePath = saveCroppedImage(Pcecadnameacts.this);
            return null;
        }

        @SuppressLint("UseValueOf")
        @Override
        public void onPostExecute(Void result) {
            // The dialog is dismissed before the result check, so it closes on failure too.
            if (progressDialog != null) {
                if (progressDialog.animation != null) {
                    progressDialog.animation.stop();
                }
                progressDialog.dialog.dismiss();
            }
            if (savedImagePath == null) {
                Toast.makeText(context, "The photo could not be saved", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // The counter and the "sharecollage" preference are set only on success; commit writes
            // the preference synchronously.
            PhotoCollageApp.counter = 2;
            prefsEditor.putInt("sharecollage", 2);
            prefsEditor.commit();
            // The helper connects in its constructor and drives the scan through its callbacks, so
            // nothing else has to be called on it.
            MediaScanHelper mediaScanner = new MediaScanHelper(getApplicationContext(),
                    new File(savedImagePath));
            Intent intent = new Intent(context, Polaitosdosii1.class);
            // The plain file path, which has no scheme, goes in as the intent's data uri.
            intent.setData(Uri.parse(savedImagePath));
            context.startActivity(intent);

            // show the interstitial or request a new one
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                // A loaded ad is shown now; otherwise one is requested for the next save.
                interstitialAd.show();
            } else {
                showInterstitial();
            }
            super.onPostExecute(result);
        }

    }

    /**
     * Writes act.savedBitmap as a PNG, cropped to the bounds of its non-transparent pixels, and
     * returns the file path, or null when opening or writing the file fails. Static, so it gets
     * the activity as a parameter.
     */
    public static String saveCroppedImage(Pcecadnameacts act) {
        String avatar_file_path = "";
        // The savepath_name string is joined directly between the storage root and the file name,
        // so it supplies any separators; the timestamp name means two saves in the same
        // millisecond would share one file.
        avatar_file_path = Environment.getExternalStorageDirectory().toString()
                + act.getString(R.string.savepath_name)
                + System.currentTimeMillis() + ".png";
        File file = new File(avatar_file_path);
        // Creates the target folder when it is absent.
        file.getParentFile().mkdirs();

        // The stream is closed on every path, including the early null returns.
        try (FileOutputStream fOut = new FileOutputStream(avatar_file_path)) {
            Bitmap bitmap = act.savedBitmap;
            int width = bitmap.getWidth(), height = bitmap.getHeight();
            // The bounds start inverted so the first content pixel sets all four. If every pixel
            // is transparent they stay inverted, newWidth is not positive and the whole bitmap is
            // saved uncropped.
            int left = width, right = 0, top = height, bottom = 0;
            // bounds of the non-transparent area
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // Visits every pixel with getPixel, so a 1080x1080 capture costs 1,166,400 calls;
                // this is why it runs on the background thread.
                for (int y = 0; y < bitmap.getHeight(); y++) {
                    // Only a pixel whose value is 0 counts as empty; any other value, even one
                    // with zero alpha, extends the bounds.
                    if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                        if (top > y)
                            top = y;
                        if (bottom < y)
                            bottom = y;
                        if (left > x)
                            left = x;
                        if (right < x)
                            right = x;
                    }
                }
            }
            // right and bottom are the last content column and row, so content from x=10 to x=209
            // gives left 10 and newWidth 200.
            int newWidth = right - left + 1, newHeight = bottom - top + 1;

            // createBitmap returns a new bitmap for just the cropped rectangle; the captured
            // bitmap itself is left as it was.
            if (newWidth > 0 && newHeight > 0) {
                bitmap = Bitmap.createBitmap(bitmap, left, top, newWidth, newHeight);
            }
            // PNG is lossless, so the quality value 90 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fOut);
            fOut.flush();
        } catch (FileNotFoundException e) {
            // Both failure branches return null, which onPostExecute reports with a failure toast.
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // A failed write returns null above, so a path always names a written file.
        return avatar_file_path;
    }

    /**
     * Hides the soft keyboard of the window that holds view; being static, it can be called from
     * any class that has a Context.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Adds one saved file to the media store: the constructor connects, the connect callback
     * starts the scan, and the completion callback disconnects.
     */
    public final class MediaScanHelper implements
            MediaScannerConnection.MediaScannerConnectionClient {
        public String filePath;
        public MediaScannerConnection scanner;


        /**
         * The absolute path is taken now, so the later scan does not depend on the File object.
         */
        public MediaScanHelper(Context context, File file) {
            filePath = file.getAbsolutePath();

            scanner = new MediaScannerConnection(context, this);
            scanner.connect();
        }

        /**
         * A null MIME type lets the scanner infer the type from the file extension.
         */
        @Override
        public void onMediaScannerConnected() {
            scanner.scanFile(filePath, null);
        }


        /**
         * Disconnecting once the single scan completes releases the connection; no other file is
         * scanned by this helper.
         */
        @Override
        public void onScanCompleted(String path, Uri uri) {
            scanner.disconnect();
        }

    }



    /**
     * Stores the new frame and redraws canvasImage. The frame input is a fresh blur of the
     * background at blurAmount rather than filteredBitmap, and applyFrame reuses outlineColor, so
     * the outline keeps its colour.
     */
    @Override
    public void onFrameSelected(int frameId) {
        frameResId = frameId;

        applyFrame(canvasImage, frameResId,
                BlurUtils.blurBitmap(Pcecadnameacts.this, PhotoCollageApp.backgroundBitmap, blurAmount));
    }

    /**
     * Sets the text field's shadow: a 0.01 radius offset 3 pixels left and 3 down, in the picked
     * colour; colour 0 makes the shadow invisible.
     */
    @Override
    public void onShadowColorSelected(int color) {
        // Two swatch values are handled specially. #f2f1f0 opens the colour picker, and #123123 sets colour
        // 0, which is transparent. Any other value is used directly.
        if (Color.parseColor("#f2f1f0") == color) {

            // The picker starts at red, and its third argument enables the alpha slider;
            // cancelling leaves the shadow as it was.
            new AmbilWarnaDialog(this, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int c) {
                    shadowColor = c;
                    textInput.setShadowLayer(0.01f, -3, 3, shadowColor);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {

                }
            }).show();

        } else if (Color.parseColor("#123123") == color) {
            shadowColor = 0;
            textInput.setShadowLayer(0.01f, -3, 3, shadowColor);
        } else {

            shadowColor = color;
            textInput.setShadowLayer(0.01f, -3, 3, shadowColor);
        }
       // The slider is reset on every pick, including the #f2f1f0 case before a colour arrives
       // through onOk.
       sizeSeekBar.setProgress(255);
    }

    /**
     * The id's string form is used as an asset path, so the adapter must hand over a path under
     * the assets folder; createFromAsset throws when no font is found there.
     */
    @Override
    public void onFontSelected(Object id) {
        Typeface tf = Typeface.createFromAsset(getAssets(), id.toString());
        textInput.setTypeface(tf);
    }

    /**
     * Adds the sticker from a drawable resource id and closes the sticker dialog, so each further
     * sticker needs the dialog opened again; stickerDialog must already exist.
     */
    @Override
    public void onStickerSelected(int id) {
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), id);

        stickerView.addSticker(new DrawableItem(drawable));

        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    @Override
    public void onTextColorSelected(int color) {
        // Here #123123 opens the colour picker, whereas the shadow and background handlers use #f2f1f0 for
        // that.
        if (Color.parseColor("#123123") == color) {
            // Same picker setup as the shadow handler; cancelling leaves the text colour
            // unchanged.
            new AmbilWarnaDialog(this, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int c) {
                    textInput.setTextColor(c);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {

                }
            }).show();

        } else {
            textInput.setTextColor(color);
        }

    }

    /**
     * Sets the text field's background colour and keeps it in outlineStyle: #f2f1f0 opens the
     * picker, #123123 clears it to transparent, any other value is used as given. The opacity bar
     * is reset to 255 after every pick.
     */
    @Override
    public void onBackgroundColorSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            // The picker's colour lands through onOk after this method has already reset the bar.
            new AmbilWarnaDialog(this, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int c) {
                    outlineStyle = c;
                    textInput.setBackgroundColor(outlineStyle);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {

                }
            }).show();

        } else if (Color.parseColor("#123123") == color) {
            outlineStyle = 0;
            textInput.setBackgroundColor(outlineStyle);
        } else {

            outlineStyle = color;
            textInput.setBackgroundColor(outlineStyle);
        }
        opacitySeekBar.setProgress(255);
    }

    /**
     * Outlines PhotoCollageApp.editedBitmap, the framed image without an outline, so a new colour
     * replaces the old outline rather than drawing over it. applyFrame must have run first;
     * onCreate does so.
     */
    @Override
    public void onOutlineColorSelected(int color) {
        outlineColor = color;
        canvasImage.setImageBitmap(addOutline(PhotoCollageApp.editedBitmap, outlineColor));
    }
}
