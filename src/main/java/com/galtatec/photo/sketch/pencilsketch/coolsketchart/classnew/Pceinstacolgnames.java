/*
 * Builds a framed, blurred preview from the shared PhotoCollageApp.backgroundBitmap and lets the
 * user place stickers and styled text on a StickerView, then saves that view as a PNG. On start,
 * onCreate blurs the background and applyFrame masks it with a frame drawable, and addOutline
 * strokes the result. The blur seek bar, frame lists, colour, font and sticker panels report back
 * through the EditorActionListener callbacks, which redraw the preview or restyle the text editor.
 * onClick toggles three bottom layers and opens the sticker and text dialogs. Saving runs through
 * SaveBitmapTask and saveBitmapToFile, which crop and write the image, then MediaScanner and a
 * result screen. State is shared through static PhotoCollageApp fields such as backgroundBitmap,
 * editedBitmap and isImageChanged.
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
import android.provider.MediaStore.Images.ImageColumns;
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
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.Polaitosdosie1;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.Polaitosdosii1;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.morefunction.StickerView;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.morefunction.Xpqetrasajo1;

import app.ui.actions.ImageUtils;
import app.ui.actions.PhotoCollageApp;
import app.gallery.ui.AlignCycleListener;
import app.ui.actions.collage.BlurUtils;
import app.ui.actions.collage.CollageTouchListener;
import app.ui.actions.collage.ColorIconListener;
import app.gallery.ui.FontTabListener;
import app.ui.actions.collage.FrameLayoutBinder;
import app.ui.actions.collage.ImageTextureListener;
import app.gallery.ui.InstaColorPanelListener;
import app.gallery.ui.InstaTextConfirmListener;
import app.gallery.ui.InstacolgAlphaSeekListener;
import app.gallery.ui.InstacolgFirstSetListener;
import app.gallery.ui.InstacolgSecondSetListener;
import app.gallery.ui.InstacolgThirdSetListener;
import app.gallery.ui.InstacolgFourthSetListener;
import app.gallery.ui.InstacolgFifthSetListener;
import app.gallery.ui.InstacolgFocusListener;
import app.gallery.ui.InstacolgShadowSeekListener;
import app.ui.actions.collage.StyleIconListener;
import app.ui.actions.dialog.LoadingDialog;
import app.ui.actions.sticker.CadnameStickerAdapter;
import app.ui.actions.sticker.CadnameStyleAdapter;
import app.ui.actions.sticker.DrawableItem;
import app.ui.actions.sticker.EditorActionListener;
import app.ui.actions.sticker.FilterCategory;
import app.ui.actions.sticker.InstacolgFilterAdapter;
import app.ui.actions.sticker.PhotoEditorListAdapter;
import app.ui.actions.sticker.PhotoEditorTabAdapter;
import app.ui.actions.sticker.StickerItem;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import androidx.core.content.ContextCompat;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Toolbar taps arrive through onClick, and the frame, colour, font and sticker panels call back
 * through the EditorActionListener methods below.
 */
public class Pceinstacolgnames extends Activity implements View.OnClickListener, EditorActionListener {

	public static final String TAG = Pceinstacolgnames.class.getSimpleName();
	/**
	 * Static, so it keeps its value across instances of this activity; it is set from the result
	 * of request 101 and passed on as "inputpath" to the effect screen.
	 */
	public static String savedPath;
	public GridView stickerGrid;
	public InstacolgFilterAdapter stickerAdapter;
	public ScalableImageView collageView;
	public Dialog textDialog;
	public Dialog stickerDialog;
	public StickerView stickerView;
	public View textureLayer;
	public View stickerLayer;
	public View styleLayer;
	public Xpqetrasajo1 textEditor;
	public ImageView textLayerIcon;
	public ImageView colorOkIcon;
	public ImageView backColorIcon;
	public ImageView styleView;
	public ImageView imageTextureView;
	public ImageView stickerThumb1;
	public ImageView stickerThumb8;
	public ImageView stickerThumb2;
	public ImageView stickerThumb5;
	public ImageView stickerThumb7;
	public ImageView colorIcon;
	public ImageView shadowColorIcon;
	public SeekBar opacitySeekBar;
	public SeekBar shadowSeekBar;
	public CadnameStyleAdapter colorAdapter;
	public CadnameStickerAdapter styleAdapter;
	public PhotoEditorListAdapter textureAdapter;
	public PhotoEditorTabAdapter textAdapter;
	public GridView fontGrid;
	public GridView textureGrid;
	public GridView colorGrid;
	public GridView shapeGrid;
	public LinearLayout colorRow;
	public LinearLayout borderRow;
	public InterstitialAd interstitialAd;
	/**
	 * Filled by the SaveBitmapTask constructor and read by saveBitmapToFile on the background
	 * thread.
	 */
	public Bitmap sourceBitmap;
	public SeekBar sizeSeekBar;
	public ImageView thumbnailView;
	public ImageView previewView;
	/**
	 * Holds the blurred background that is shown in thumbnailView and fed to applyFrame.
	 */
	public Bitmap textBitmap;
	public int brushSize = 1;
	/**
	 * Holds the path returned by saveBitmapToFile; null means the last write failed.
	 */
	public String savedFilePath;
	public SharedPreferences sharedpreferences;
	public SharedPreferences.Editor editor;
	/**
	 * Each entry is relative to the app's assets folder, the form Typeface.createFromAsset in
	 * onFontSelected expects; there are 39 entries.
	 */
	public String fontPaths[] = {"fonts/fnttxts01.ttf", "fonts/fnttxts02.otf", "fonts/fnttxts03.TTF", "fonts/fnttxts04.otf",
			"fonts/fnttxts05.ttf", "fonts/fnttxts06.otf", "fonts/fnttxts07.TTF", "fonts/fnttxts08.ttf",
			"fonts/fnttxts09.ttf", "fonts/fnttxts10.ttf", "fonts/fnttxts11.otf", "fonts/fnttxts12.ttf",
			"fonts/fnttxts13.ttf", "fonts/fnttxts14.otf", "fonts/fnttxts15.ttf", "fonts/fnttxts16.ttf",
			"fonts/fnttxts17.ttf", "fonts/fnttxts18.otf", "fonts/fnttxts19.ttf", "fonts/fnttxts20.ttf",
			"fonts/fnttxts21.ttf", "fonts/fnttxts22.ttf", "fonts/fnttxts23.ttf", "fonts/fnttxts24.ttf",
			"fonts/fnttxts25.otf", "fonts/fnttxts26.ttf", "fonts/fnttxts27.ttf", "fonts/fnttxts28.ttf",
			"fonts/fnttxts29.otf", "fonts/fnttxts30.otf", "fonts/fnttxts31.ttf", "fonts/fnttxts32.ttf",
			"fonts/fnttxts33.otf", "fonts/fnttxts34.otf", "fonts/fnttxts35.ttf", "fonts/fnttxts36.ttf",
			"fonts/fnttxts37.ttf", "fonts/fnttxts38.ttf", "fonts/fnttxts39.ttf"};
	public AdView adView;
	/**
	 * Banner inside the sticker dialog; it is replaced each time that dialog is rebuilt and stays
	 * null until the dialog first opens.
	 */
	public AdView adView1;
	public LoadingDialog progressDialog;
	/**
	 * Both colours use 0 (transparent) to mean "none", as set by the clearing branches of the
	 * colour callbacks.
	 */
	public int backgroundColor;
	public int shadowColor;
	/**
	 * Outline colour that applyFrame passes to addOutline on every redraw.
	 */
	public int strokeColor = Color.WHITE;
	/**
	 * The default of 400 is replaced by the display width in onCreate.
	 */
	public int viewWidth = 400;
	/**
	 * Used as the maximum decode size when an edited image comes back from request 101.
	 */
	public Point screenSize;
	/**
	 * The current frame drawable, kept so blur changes and a new background reuse the chosen
	 * frame.
	 */
	public int frameResId = R.drawable.whitenone;
	/**
	 * Follows the blur seek bar's progress; 25 matches the bar's initial progress set in onCreate.
	 */
	public int blurRadius = 25;

	/**
	 * Requests a fresh interstitial once one is closed, so the next save has one ready.
	 */
	public static void onAdClosed(Pceinstacolgnames activity) {
		activity.loadInterstitial();
	}

	@Override
	public void onFrameSelected(int resId) {
		frameResId = resId;
		// Blurs backgroundBitmap again at the current radius on each frame pick rather than
		// reusing textBitmap.
		applyFrame(previewView, resId, BlurUtils.blurBitmap(Pceinstacolgnames.this, PhotoCollageApp.backgroundBitmap, blurRadius));
	}

	@Override
	public void onShadowColorSelected(int color) {
		// Matching is exact int equality with the parsed colour: #f2f1f0 opens a picker, #123123
		// clears the shadow, and any other colour is applied directly.
		if (Color.parseColor("#f2f1f0") == color) {
			AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, Color.RED, true,
					new AmbilWarnaDialog.OnAmbilWarnaListener() {
						@Override
						public void onOk(AmbilWarnaDialog dialog, int color) {
							shadowColor = color;
							// A radius of 0.01 with offset (-3, 3) draws a sharp copy of the text
							// shifted 3 px left and 3 px down.
							textEditor.setShadowLayer(0.01F, -3, 3, color);
						}

						@Override
						public void onCancel(AmbilWarnaDialog dialog) {

						}
					});
			colorPickerDialog.show();
		} else if (Color.parseColor("#123123") == color) {
			shadowColor = 0;
			// The shadow layer stays in place but is drawn transparent.
			textEditor.setShadowLayer(0.01F, -3, 3, Color.TRANSPARENT);
		} else {
			shadowColor = color;
			textEditor.setShadowLayer(0.01F, -3, 3, color);
		}
		// Runs on every branch, including before the picker returns, and puts the shadow seek bar
		// back at 255.
		shadowSeekBar.setProgress(255);
	}

	@Override
	public void onFontSelected(Object font) {
		// font.toString() must name an asset path; Typeface.createFromAsset throws a
		// RuntimeException when the asset is not found.
		Typeface typeFace = Typeface.createFromAsset(getAssets(), font.toString());
		textEditor.setTypeface(typeFace);
	}

	@Override
	public void onStickerSelected(int resId) {
		Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), resId);
		// Each pick adds a new sticker, and the dialog then closes, so one sticker is added per
		// opening.
		stickerView.addSticker(new DrawableItem(drawable));
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
	}

	@Override
	public void onTextColorSelected(int color) {
		// Here #123123 opens the picker, while in the shadow and background callbacks it clears
		// the colour.
		if (Color.parseColor("#123123") == color) {
			AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, Color.RED, true,
					new AmbilWarnaDialog.OnAmbilWarnaListener() {
						@Override
						public void onOk(AmbilWarnaDialog dialog, int color) {
							textEditor.setTextColor(color);
						}

						@Override
						public void onCancel(AmbilWarnaDialog dialog) {
						}
					});
			colorPickerDialog.show();
		} else {
			textEditor.setTextColor(color);
		}
	}

	@Override
	public void onBackgroundColorSelected(int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, Color.RED, true,
					new AmbilWarnaDialog.OnAmbilWarnaListener() {
						@Override
						public void onOk(AmbilWarnaDialog dialog, int color) {
							backgroundColor = color;
							textEditor.setBackgroundColor(color);
						}

						@Override
						public void onCancel(AmbilWarnaDialog dialog) {
						}
					});
			colorPickerDialog.show();
		} else if (Color.parseColor("#123123") == color) {
			backgroundColor = 0;
			// Zero in backgroundColor records that no background is set.
			textEditor.setBackgroundColor(Color.TRANSPARENT);
		} else {
			backgroundColor = color;
			textEditor.setBackgroundColor(color);
		}
		// Puts the opacity seek bar back at 255 after any background choice.
		opacitySeekBar.setProgress(255);
	}

	@Override
	public void onOutlineColorSelected(int color) {
		// Stored so later applyFrame calls outline in this colour as well.
		strokeColor = color;
		previewView.setImageBitmap(
				addOutline(PhotoCollageApp.editedBitmap, color));
	}


	public final void handleBack() {
		// Closes only the first visible layer, in the order texture, sticker, style; the
		// activity's own back handling runs only when none is shown. isShown also needs every
		// ancestor to be visible.
		if (textureLayer.isShown()) {
			textureLayer.setVisibility(View.GONE);
		} else if (stickerLayer.isShown()) {
			stickerLayer.setVisibility(View.GONE);
		} else if (styleLayer.isShown()) {
			styleLayer.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}


	/**
	 * onPreExecute and onPostExecute run on the UI thread, and doInBackground writes the file off
	 * it.
	 */
	public class SaveBitmapTask extends AsyncTask<Void, Void, Void> {
		public int width;
		public int height;
		public Context context;

		public SaveBitmapTask(Context context, Bitmap b) {
			this.context = context;
			width = b.getWidth();
			height = b.getHeight();
			// Stored on the activity because saveBitmapToFile reads the bitmap from sourceBitmap
			// rather than taking it as a parameter.
			sourceBitmap = b;
		}

		@Override
		protected void onPreExecute() {
			progressDialog = new LoadingDialog(Pceinstacolgnames.this);
			TextView messageText = progressDialog.messageView;
			if (messageText != null) {
				messageText.setVisibility(View.VISIBLE);
				progressDialog.messageView.setText("Save Photo...");
			}
			progressDialog.show();
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			// A bitmap with zero width or height skips the write.
			if (width != 0 && height != 0) {
				savedFilePath = saveBitmapToFile(
						Pceinstacolgnames.this);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			// A null path means saveBitmapToFile caught an exception while writing.
			if (savedFilePath == null) {
				Toast.makeText(context, "The photo could not be saved", Toast.LENGTH_SHORT).show();
				return;
			}
			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
			// The value 2 is recorded both in shared static state and under "sharecollage" in the
			// myshare preferences; commit writes synchronously.
			PhotoCollageApp.counter = 2;
			editor.putInt("sharecollage", 2);
			editor.commit();
			new Integer(0).toString();
			// MediaScanner starts connecting in its constructor, so no reference needs to be kept
			// here.
			new MediaScanner(getApplicationContext(), new File(savedFilePath));
			Intent intent1 = new Intent(context, Polaitosdosii1.class);
			// The result screen receives the saved file's path as the intent's data.
			intent1.setData(Uri.parse(savedFilePath));
			context.startActivity(intent1);
			// Shows the interstitial if one is ready; otherwise it requests one for a later save.
			if (null != interstitialAd && interstitialAd.isLoaded()) {
				interstitialAd.show();
			} else {
				loadInterstitial();
			}
			super.onPostExecute(result);
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A result code of 0 is RESULT_CANCELED. If isImageChanged is still true when the result
		// arrives, the activity finishes; both launches in onClick clear that flag first.
		if (resultCode == 0) {
			if (PhotoCollageApp.isImageChanged) {
				PhotoCollageApp.isImageChanged = false;
				finish();
			}
		}
		switch (requestCode) {
		case 101:
			try {
				// A null intent or missing extras throws here, and the catch swallows it, leaving
				// the image unchanged.
				String sPath = data.getExtras().getString("savepath");
				if (sPath != null) {
					savedPath = sPath;
					// Decoded to fit within the screen size recorded in onCreate.
					PhotoCollageApp.originalBitmap = ImageUtils.decodeScaledBitmap(Pceinstacolgnames.this, screenSize.x,
							screenSize.y, true, null, sPath);
					collageView.setImageBitmap(PhotoCollageApp.originalBitmap);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 300:
			if (resultCode == Activity.RESULT_OK) {
				if (data != null) {
					// Runs only when a background already exists, so the blur and frame steps
					// always have a source.
					if (PhotoCollageApp.backgroundBitmap != null) {
						String selectedImagePath = null;
						Uri selectedImageUri = data.getData();
						// Looks up the file path through the media DATA column; with no cursor,
						// the uri's own path is used instead.
						Cursor cursor = getContentResolver().query(selectedImageUri, null, null,
								null, null);
						if (cursor == null) {
							selectedImagePath = selectedImageUri.getPath();
						} else {
							boolean hasRow = cursor.moveToFirst();
							int idx = cursor.getColumnIndex(ImageColumns.DATA);
							// No row or no DATA column leaves no path; the image is then read
							// through its uri.
							selectedImagePath = hasRow && idx >= 0 ? cursor.getString(idx) : null;
							cursor.close();
						}
						BitmapFactory.Options bounds = new BitmapFactory.Options();
						bounds.inJustDecodeBounds = true;
						// Reads only the image size, without allocating pixels. A null or
						// unreadable path leaves the bounds not above 1000, so the 1080x1920
						// target is used.
						BitmapFactory.decodeFile(selectedImagePath, bounds);

						int MAXWIDTH = PhotoCollageApp.screenWidth;
						int MAXHIGHT = PhotoCollageApp.screenHeight;
						// Large images are decoded at a smaller target size
						if (bounds.outWidth > 1000 || bounds.outHeight > 1000) {
							MAXWIDTH = 540;
							MAXHIGHT = 960;
						} else {
							// For example, a 4000x3000 photo is decoded toward 540x960, while an
							// 800x600 photo is decoded toward 1080x1920.
							MAXWIDTH = 1080;
							MAXHIGHT = 1920;
						}
						PhotoCollageApp.backgroundBitmap = ImageUtils.decodeScaledBitmap(
								Pceinstacolgnames.this, MAXWIDTH, MAXHIGHT, true, selectedImageUri, selectedImagePath);

						collageView.setImageBitmap(PhotoCollageApp.backgroundBitmap);
						// The thumbnail here always uses radius 25, while the framed preview below
						// uses the current blurRadius.
						textBitmap = BlurUtils
								.blurBitmap(Pceinstacolgnames.this, PhotoCollageApp.backgroundBitmap, 25.0F);
						thumbnailView.setImageBitmap(textBitmap);
						applyFrame(previewView, frameResId, BlurUtils.blurBitmap(Pceinstacolgnames.this, PhotoCollageApp.backgroundBitmap, blurRadius));
					}
				}
			}
			break;
		}
	}

	@SuppressLint({ "InlinedApi" })
	@Override
	public void onClick(View v) {
		// Each layer button toggles its own layer; opening one hides the other two, so at most one
		// layer is visible.
		if (v.getId() == R.id.teturetouch) {
			if (textureLayer.getVisibility() == View.VISIBLE) {
				textureLayer.setVisibility(View.GONE);
			} else {
				// The slide animation starts before the layer is made visible.
				Animation fromBottom = AnimationUtils
						.loadAnimation(getApplicationContext(), R.anim.fotoanimf);
				textureLayer.startAnimation(fromBottom);
				stickerLayer.setVisibility(View.GONE);
				styleLayer.setVisibility(View.GONE);
				textureLayer.setVisibility(View.VISIBLE);
			}
		} else if (v.getId() == R.id.stickertouch) {
			if (stickerLayer.getVisibility() == View.VISIBLE) {
				stickerLayer.setVisibility(View.GONE);
			} else {
				textureLayer.setVisibility(View.GONE);
				styleLayer.setVisibility(View.GONE);
				// A new dialog and adapter are built on every open, so sticker state is not kept
				// between openings.
				// The banner of the dialog opened before is released before a new one replaces it.
				if (adView1 != null) {
					adView1.destroy();
				}
				// The dialog is full screen with no title bar.
				stickerDialog = new Dialog(Pceinstacolgnames.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
				stickerDialog.setContentView(R.layout.loadasdv1);
				stickerDialog.setCancelable(true);
				stickerDialog.setCanceledOnTouchOutside(true);
				// Without a network, no ad is requested and the banner's height is set to 0 so it
				// takes no space.
				if (PhotoCollageApp.isNetworkAvailable(getApplicationContext())) {
					adView1 = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
					AdRequest.Builder requestBuilder = new AdRequest.Builder();
					requestBuilder.addTestDevice("TEST_DEVICE_ID_PLACEHOLDER");
					requestBuilder.tagForChildDirectedTreatment(true);
					AdRequest adRequest = requestBuilder.build();
					adView1.loadAd(adRequest);
				} else {
					adView1 = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
					final ViewGroup.LayoutParams param = adView1.getLayoutParams();
					param.height = 0;
				}

				stickerGrid = (GridView) stickerDialog.findViewById(R.id.gristickers);
				// The grid opens on FilterCategory.firstCategory; the thumbnails below switch
				// sets.
				stickerAdapter = new InstacolgFilterAdapter(this, R.layout.loadxasdc1,
						FilterCategory.firstCategory, this);
				stickerGrid.setAdapter(stickerAdapter);
				stickerThumb1 = (ImageView) stickerDialog.findViewById(R.id.imgstcka1);
				stickerThumb8 = (ImageView) stickerDialog.findViewById(R.id.imgstcka8);
				stickerThumb2 = (ImageView) stickerDialog.findViewById(R.id.imgstcka2);
				stickerThumb5 = (ImageView) stickerDialog.findViewById(R.id.imgstcka5);
				stickerThumb7 = (ImageView) stickerDialog.findViewById(R.id.imgstcka7);
				// The listener names do not follow the view numbers: thumb8 uses the Fifth
				// listener, thumb5 the Third and thumb7 the Fourth.
				stickerThumb1.setOnClickListener(new InstacolgFirstSetListener(this));
				stickerThumb8.setOnClickListener(new InstacolgFifthSetListener(this));
				stickerThumb2.setOnClickListener(new InstacolgSecondSetListener(this));
				stickerThumb5.setOnClickListener(new InstacolgThirdSetListener(this));
				stickerThumb7.setOnClickListener(new InstacolgFourthSetListener(this));
				stickerDialog.show();
			}
		} else if (v.getId() == R.id.textimgviewtouch) {
			textureLayer.setVisibility(View.GONE);
			stickerLayer.setVisibility(View.GONE);
			styleLayer.setVisibility(View.GONE);
			// A new text dialog is built on every tap, and all the text fields below are
			// reassigned, so the callbacks always act on the latest dialog.
			textDialog = new Dialog(Pceinstacolgnames.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			textDialog.setContentView(R.layout.loadxasdh1);
			textDialog.setCancelable(true);
			textDialog.setCanceledOnTouchOutside(true);
			textDialog.show();

			RelativeLayout layout1 = (RelativeLayout) textDialog.findViewById(R.id.colfnots);
			ViewGroup.LayoutParams params = layout1.getLayoutParams();
			// The panel height is screenHeight / 2.2, truncated; for example, 1920 gives 872.
			params.height = (int) (Polaitosdosie1.screenHeight / 2.2);
			imageTextureView = (ImageView) textDialog.findViewById(R.id.imcviersd);
			styleView = (ImageView) textDialog.findViewById(R.id.stylersds);
			colorIcon = (ImageView) textDialog.findViewById(R.id.colotxts);
			backColorIcon = (ImageView) textDialog.findViewById(R.id.backcoltxts);
			shadowColorIcon = (ImageView) textDialog.findViewById(R.id.shodicolors);
			textLayerIcon = (ImageView) textDialog.findViewById(R.id.txtliersd);
			colorOkIcon = (ImageView) textDialog.findViewById(R.id.colookays);
			textEditor = (Xpqetrasajo1) textDialog.findViewById(R.id.shoeditr);
			textEditor.setOnFocusChangeListener(new InstacolgFocusListener(this));
			InputMethodManager imm = (InputMethodManager) getSystemService(
					Context.INPUT_METHOD_SERVICE);
			// Focus is requested before the listeners are attached; the keyboard is raised only at
			// the end of this branch.
			textEditor.requestFocus();
			fontGrid = (GridView) textDialog.findViewById(R.id.gritxtsd);
			textureGrid = (GridView) textDialog.findViewById(R.id.colotgrids);
			colorGrid = (GridView) textDialog.findViewById(R.id.gricolors);
			shapeGrid = (GridView) textDialog.findViewById(R.id.gridoldf);
			colorRow = (LinearLayout) textDialog.findViewById(R.id.linkabkers);
			borderRow = (LinearLayout) textDialog.findViewById(R.id.bolerods);
			opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.sekbropcitys);
			shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.shreolsdf);
			this.textEditor.setGravity(Gravity.CENTER);
			opacitySeekBar.setOnSeekBarChangeListener(new InstacolgAlphaSeekListener(this));
			shadowSeekBar.setOnSeekBarChangeListener(new InstacolgShadowSeekListener(this));
			colorOkIcon.setOnClickListener(new InstaTextConfirmListener(this));
			backColorIcon.setOnClickListener(new InstaColorPanelListener(this));
			shadowColorIcon.setOnClickListener(new FontTabListener(this));
			textLayerIcon.setOnClickListener(new AlignCycleListener(this));
			colorIcon.setOnClickListener(new ColorIconListener(this));
			styleView.setOnClickListener(new StyleIconListener(this));
			imageTextureView.setOnClickListener(new ImageTextureListener(this));
			// SHOW_FORCED keeps the keyboard up until it is hidden explicitly, for example through
			// hideKeyboard.
			imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
		} else if (v.getId() == R.id.savephototouch) {
			try {
				// Locks the stickers before capture; onRestart unlocks them again when the user
				// returns.
				stickerView.setLocked(true);
				// The capture is the size of stickerView. A zero size makes createBitmap throw
				// IllegalArgumentException, which the empty catch swallows, so nothing is saved.
				final Bitmap loadBitmap = Bitmap.createBitmap(stickerView.getWidth(),
						stickerView.getHeight(), Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(loadBitmap);
				stickerView.draw(canvas);
				// The file is written on the AsyncTask's background thread.
				new SaveBitmapTask(Pceinstacolgnames.this, loadBitmap).execute();

			} catch (Exception e) {
			}
		} else if (v.getId() == R.id.effecttouch) {
			textureLayer.setVisibility(View.GONE);
			stickerLayer.setVisibility(View.GONE);
			styleLayer.setVisibility(View.GONE);
			// Opens the effect screen on the current savedPath; its result arrives as request 101.
			Intent intent = new Intent(Pceinstacolgnames.this, Xpoetrasajp1.class);
			intent.putExtra("inputpath", savedPath);
			PhotoCollageApp.isImageChanged = false;
			startActivityForResult(intent, 101);
		} else if (v.getId() == R.id.imgclickshape) {
			if (styleLayer.getVisibility() == View.VISIBLE) {
				styleLayer.setVisibility(View.GONE);
			} else {
				textureLayer.setVisibility(View.GONE);
				stickerLayer.setVisibility(View.GONE);
				styleLayer.setVisibility(View.VISIBLE);
				Animation fromBottom = AnimationUtils
						.loadAnimation(getApplicationContext(), R.anim.fotoanimf);
				styleLayer.startAnimation(fromBottom);
			}
		} else if (v.getId() == R.id.cloclickimgvw) {
			textureLayer.setVisibility(View.GONE);
			stickerLayer.setVisibility(View.GONE);
			styleLayer.setVisibility(View.GONE);
			PhotoCollageApp.isImageChanged = false;
			String state = Environment.getExternalStorageState();
			// The picker opens only when external storage is mounted; otherwise the tap does
			// nothing beyond hiding the layers.
			if (Environment.MEDIA_MOUNTED.equals(state)) {
				Intent i = new Intent();
				i.setType("image/*");
				i.setAction(Intent.ACTION_PICK);
				PhotoCollageApp.premiumFlag = true;
				// The chooser's result arrives as request 300 in onActivityResult.
				startActivityForResult(Intent.createChooser(i, "Select Image From"), 300);
			}
		}
	}


	/**
	 * Builds the path from the external storage root, the savepath_name string and the current
	 * milliseconds, crops sourceBitmap to its non-transparent area and writes it as PNG. It
	 * returns the path on success or null on an I/O failure.
	 */
	public static String saveBitmapToFile(Pceinstacolgnames c) {
		final String photoPath;
		photoPath = Environment.getExternalStorageDirectory().toString()
				+ c.getString(R.string.savepath_name)
				+ System.currentTimeMillis() + ".png";
		File fp = new File(photoPath);
		// The result of mkdirs is not checked; a missing folder surfaces as FileNotFoundException,
		// and null is returned.
		fp.getParentFile().mkdirs();
		try (OutputStream imageFile = new FileOutputStream(photoPath)) {
			Bitmap b = c.sourceBitmap;
			// Find the bounds of the non-transparent pixels
			int minX = b.getWidth();
			int minY = b.getHeight();
			int maxX = 0;
			int maxY = 0;
			// Calls getPixel once per pixel; a 1080x1080 bitmap takes about 1.17 million calls on
			// the background thread.
			for (int x = 0; x < b.getWidth(); x++)
				for (int y = 0; y < b.getHeight(); y++)
					if (b.getPixel(x, y) != 0) {
						if (minY > y)
							minY = y;
						if (maxY < y)
							maxY = y;
						if (minX > x)
							minX = x;
						if (maxX < x)
							maxX = x;
					}
			// For example, if only pixels with x from 10 to 19 and y from 5 to 9 are non-zero, the
			// crop is 10 wide and 5 high.
			int width = maxX - minX + 1;
			int height = maxY - minY + 1;

			// If no pixel is non-zero, minX stays at the bitmap width and maxX at 0, so width is
			// not positive and the whole bitmap is saved uncropped.
			if (width > 0 && height > 0) {
				b = Bitmap.createBitmap(b, minX, minY, width, height);
			}
			// PNG is lossless, so the quality value of 90 is ignored by compress.
			b.compress(Bitmap.CompressFormat.PNG, 90, imageFile);

			imageFile.flush();

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		// Reached only after a successful write; try-with-resources has already closed the stream.
		return photoPath;
	}

	/**
	 * connect is asynchronous: onMediaScannerConnected starts the scan of the saved file, and
	 * onScanCompleted closes the connection.
	 */
	public final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
		public MediaScannerConnection scannerConnection;
		public String path;

		public MediaScanner(Context context, File finalOutPutFile) {
			path = finalOutPutFile.getAbsolutePath();
			scannerConnection = new MediaScannerConnection(context, this);
			scannerConnection.connect();
		}

		@Override
		public void onMediaScannerConnected() {
			scannerConnection.scanFile(path, null);
		}

		@Override
		public void onScanCompleted(String path, Uri uri) {
			scannerConnection.disconnect();
		}
	}

	/**
	 * Takes the same path as the system back key.
	 */
	public void onClickBack(View v) {
		handleBack();
	}

	@Override
	public void onBackPressed() {
		handleBack();
	}

	public final void loadInterstitial() {
		// No new request is made while a loaded ad is waiting; interstitialAd must already exist,
		// as onCreate creates it before the first call.
		if (!interstitialAd.isLoaded()) {
			AdRequest.Builder requestBuilder = new AdRequest.Builder();
			requestBuilder.tagForChildDirectedTreatment(true);
			AdRequest adRequest = requestBuilder.build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@SuppressLint("NewApi")
	public void applyFrame(ImageView img2, int resId, Bitmap bitmap) {
		// The frame drawable's size sets the output size, and the background is scaled to match.
		Bitmap b1 = BitmapFactory.decodeResource(getResources(), resId);

		Bitmap outputBit = Bitmap.createBitmap(b1.getWidth(),
				b1.getHeight(), Bitmap.Config.ARGB_8888);
		Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap,
				b1.getWidth(), b1.getHeight(), true);
		// Needed so the areas outside the frame's shape stay transparent in the output.
		outputBit.setHasAlpha(true);
		Canvas canvas = new Canvas(outputBit);

		Paint paint = new Paint();
		paint.setStrokeWidth(10f);
		// With DST_ATOP, drawing the frame over the scaled background keeps background pixels only
		// where the frame is opaque and leaves them transparent elsewhere, so the frame acts as a
		// mask.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
		canvas.drawBitmap(scaledBitmap, 0, 0, null);
		canvas.drawBitmap(b1, 0, 0, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

		Paint mPaint = new Paint();
		mPaint.setColor(Color.WHITE);
		mPaint.setStrokeWidth(10f);
		mPaint.setDither(true);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setPathEffect(new PathEffect());
		mPaint.setAntiAlias(true);

		Canvas can = new Canvas(outputBit);
		can.drawBitmap(outputBit, 0, 0, mPaint);
		// The preview shows an outlined copy, but editedBitmap keeps the frame without an outline.
		// onOutlineColorSelected re-outlines from editedBitmap, so changing the colour replaces the
		// outline rather than adding another on top.
		img2.setImageBitmap(addOutline(outputBit, strokeColor));
		// Other code reads the frame through this shared static field.
		PhotoCollageApp.editedBitmap = outputBit;

	}
	@Override
	@SuppressLint({"NewApi", "ClickableViewAccessibility"})
	public void onCreate(Bundle savedInstanceState) {
		// Order matters: preferences and screen size are set first, then ads, then views, and the
		// first applyFrame needs previewView and backgroundBitmap to be ready.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.extracollaegmm);
		sharedpreferences = getSharedPreferences("myshare", Context.MODE_PRIVATE);
		editor = sharedpreferences.edit();
		backgroundColor = Color.TRANSPARENT;
		shadowColor = Color.TRANSPARENT;
		// Set to true on start; onActivityResult finishes the activity on a cancelled result while
		// this is still true.
		PhotoCollageApp.isImageChanged = true;
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		Point size = new Point();
		try {
			// Older platforms without getSize fall back to the older width and height getters.
			display.getSize(size);
		} catch (java.lang.NoSuchMethodError ignore) {
			size.x = display.getWidth();
			size.y = display.getHeight();
		}
		screenSize = size;
		// Each time the listener's onAdClosed fires, the static onAdClosed calls loadInterstitial again.
		interstitialAd = new InterstitialAd(Pceinstacolgnames.this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				Pceinstacolgnames.onAdClosed(Pceinstacolgnames.this);
			}
		});
		loadInterstitial();
		// Any failure while setting up the banner is swallowed, and the screen continues without
		// it.
		try {
			if (PhotoCollageApp.isNetworkAvailable(getApplicationContext())) {
				adView = (AdView) findViewById(R.id.mainLayout1);
				AdRequest.Builder requestBuilder = new AdRequest.Builder();
				requestBuilder.addTestDevice("TEST_DEVICE_ID_PLACEHOLDER");
				requestBuilder.tagForChildDirectedTreatment(true);
				AdRequest adRequest = requestBuilder.build();
				adView.loadAd(adRequest);
			} else {
				adView = (AdView) findViewById(R.id.mainLayout1);
				final ViewGroup.LayoutParams param = adView.getLayoutParams();
				param.height = 0;
			}
		} catch (Exception e) {

		}
		stickerView = (StickerView) findViewById(R.id.imgestickerview);
		// With an opaque white background, every captured pixel is non-zero, so the crop in
		// saveBitmapToFile keeps the whole view.
		stickerView.setBackgroundColor(Color.WHITE);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);


		textureLayer = this.findViewById(R.id.textureinclude);
		stickerLayer = this.findViewById(R.id.stickerincluder);
		styleLayer = this.findViewById(R.id.styleincluder);
		// All three layers start hidden, so the first back press leaves the activity unless a
		// layer has been opened.
		textureLayer.setVisibility(View.GONE);
		stickerLayer.setVisibility(View.GONE);
		styleLayer.setVisibility(View.GONE);

		thumbnailView = (ImageView) findViewById(R.id.Cascadingimgnumber1);
		collageView = (ScalableImageView) findViewById(R.id.Cascadingimgnumber7);

		previewView = (ImageView) findViewById(R.id.cassimgviewinsqre);
		// PhotoCollageApp.backgroundBitmap must already hold the photo when this activity starts.
		textBitmap = BlurUtils.blurBitmap(Pceinstacolgnames.this, PhotoCollageApp.backgroundBitmap, 25.0F);
		// The default frame is drawn at once, so the preview shows and an outline colour has a frame.
		applyFrame(previewView, frameResId, textBitmap);
		collageView.setOnTouchListener(new View.OnTouchListener() {

			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		collageView.setOnTouchListener(new CollageTouchListener());
		thumbnailView.setImageBitmap(textBitmap);
		collageView.setImageBitmap(PhotoCollageApp.backgroundBitmap);
		Display display1 = getWindowManager().getDefaultDisplay();
		Point size1 = new Point();
		display1.getSize(size1);
		// The thumbnail and sticker view are made square at the display width; for example, 1080
		// gives 1080x1080.
		viewWidth = size1.x;
		ViewGroup.LayoutParams params = thumbnailView.getLayoutParams();
		params.width = viewWidth;
		params.height = viewWidth;
		ViewGroup.LayoutParams params1 = stickerView.getLayoutParams();
		params1.width = viewWidth;
		params1.height = viewWidth;
		sizeSeekBar = (SeekBar) findViewById(R.id.secondskbarcadcading);
		// The initial progress of 25 matches the default blurRadius.
		sizeSeekBar.setProgress(25);
		sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// Blurring happens only when the drag ends, not on every tick. A radius of 0 shows
				// the unblurred background and stores 1.
				if (blurRadius == 0) {
					blurRadius = 1;
					textBitmap = PhotoCollageApp.backgroundBitmap;
				} else {
					textBitmap = BlurUtils.blurBitmap(Pceinstacolgnames.this, PhotoCollageApp.backgroundBitmap, blurRadius);
				}
				thumbnailView.setImageBitmap(textBitmap);
				applyFrame(previewView, frameResId, textBitmap);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
										  boolean fromUser) {
				// Only records the radius; the redraw waits for onStopTrackingTouch.
				blurRadius = progress;
			}
		});
		// Every sticker event is only logged.
		stickerView.setOnStickerOperationListener(new StickerView.StickerOperationListener() {
			@Override
			public void onStickerClicked(StickerItem sticker) {
				Log.d(TAG, "onStickerClicked");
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

			@Override
			public void onStickerFlipped(StickerItem sticker) {
				Log.d(TAG, "onStickerFlipped");
			}

			@Override
			public void onDoubleTapped(StickerItem sticker) {
				Log.d(TAG, "onDoubleTapped: double tap will be with two click");
			}

		});

		LinearLayout mainSecond = (LinearLayout) findViewById(R.id.secondlinoouterfrmas);
		// Both binders get this activity as the listener, so picks from the frame lists arrive in
		// onFrameSelected.
		FrameLayoutBinder.bindSecondaryFrame(Pceinstacolgnames.this, mainSecond, Pceinstacolgnames.this);

		LinearLayout main1 = (LinearLayout) findViewById(R.id.liouterfrmas);
		FrameLayoutBinder.bindPrimaryFrame(Pceinstacolgnames.this, main1, Pceinstacolgnames.this);

	}

	public static void hideKeyboard(Context ctx, View v) {
		InputMethodManager imm = (InputMethodManager) ctx
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		// Uses the window token of the given view, so the view must be attached to a window.
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// Undoes the lock set before saving, so the stickers can be edited again when the user
		// returns.
		if (stickerView != null) {
			stickerView.setLocked(false);
		}
	}
	/**
	 * Draws a blurred copy of bm's alpha shape in the given colour and puts bm over it, giving an
	 * 8 px soft edge. The output is the same size as bm, so any glow beyond its edges is cut off.
	 */
	public Bitmap addOutline(Bitmap bm, int color_Stroke) {
		int strokeThickness = 8;
		Bitmap dest = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(dest);
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(strokeThickness);
		paint.setColor(color_Stroke);
		paint.setMaskFilter(new BlurMaskFilter(strokeThickness, BlurMaskFilter.Blur.NORMAL));
		int[] offsetXY = new int[2];
		// With a blur mask filter, extractAlpha returns a larger mask and a negative offset in
		// offsetXY so the mask lines up with bm.
		Bitmap bitmap = bm.extractAlpha(paint, offsetXY);
		Paint paint2 = new Paint();
		paint2.setStyle(Paint.Style.STROKE);
		paint2.setStrokeWidth(strokeThickness);
		paint2.setColor(color_Stroke);
		canvas.drawBitmap(bitmap, offsetXY[0], offsetXY[1], paint2);
		// The mask is no longer needed once it has been drawn.
		bitmap.recycle();
		canvas.drawBitmap(bm, 0, 0, null);
		return dest;
	}
	@Override
	public void onResume() {
		super.onResume();
		// The banners follow the activity lifecycle; adView1 stays null until the sticker dialog
		// has opened once.
		if (adView1 != null) {
			adView1.resume();
		}
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onPause() {
		if (adView1 != null) {
			adView1.pause();
		}
		if (adView != null) {
			adView.pause();
		}
		// The banners are paused before the activity's own pause.
		super.onPause();
	}

	@Override
	public void onDestroy() {
		if (null != adView1) {
			adView1.destroy();
		}
		if (null != adView) {
			adView.destroy();
		}
		// Both banners are destroyed before the activity itself.
		super.onDestroy();
	}
}
