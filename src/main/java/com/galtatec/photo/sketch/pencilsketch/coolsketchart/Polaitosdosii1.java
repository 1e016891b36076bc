/*
 * Shows the image whose path arrives in the launching intent's data, lets the user share it or go
 * back or home, and hosts a side menu that rates, shares or promotes other apps, plus a native ad.
 * onCreate decodes the file at a reduced size, applies its EXIF orientation and puts it in the
 * preview. It then wires the buttons, stores the screen size in PhotoCollageApp and attaches the
 * menu. onClick routes taps from the menu's views, and hands promoted entries to
 * showAppDetailDialog, which sizes itself from that stored width. The ad path runs loadAllAds,
 * loadNativeAd and populateUnifiedNativeAdView in that order, and keeps the shown ad in nativeAd
 * until onDestroy releases it.
 */
package com.galtatec.photo.sketch.pencilsketch.coolsketchart;

import com.google.android.gms.ads.MobileAds;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import app.ui.actions.RatingDialog;
import app.ui.actions.common.SlideMenu;
import app.ui.actions.ShareVideoCallbacks;
import app.ui.actions.BitmapUtils;
import app.ui.actions.PhotoCollageApp;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Activity that is also the click listener for every side-menu view, so one onClick method routes
 * taps by view id.
 */
public class Polaitosdosii1 extends Activity implements OnClickListener {
	public ImageView previewImage;
	public SharedPreferences prefs;
	/**
	 * Buttons on the main layout, found in onCreate; removeWatermarkButton only gets a background
	 * here and no listener.
	 */
	public Button removeWatermarkButton, shareButton, homeButton, moreAppsButton,
        rateButton;
	/**
	 * Absolute path of the shown image, taken from the launch intent's data in onCreate and read
	 * again by shareCurrentImage, so sharing depends on onCreate having set it.
	 */
	public String imagePath;

	/**
	 * Static helper that takes the activity as a parameter; the share button calls it with this
	 * activity.
	 */
	public static void shareCurrentImage(Polaitosdosii1 result) {
		try {
			// Resolves the stored path to a media store content URI, which is what EXTRA_STREAM
			// carries to the receiving app.
			Uri bmpUri = getMediaUri(result.getApplicationContext(),
					new File(result.imagePath));
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("image/*");
			shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
			// The text extra is the app name, a newline and a store link built from this app's own
			// package name.
			shareIntent.putExtra(Intent.EXTRA_TEXT, result.getResources()
					.getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + result.getPackageName());
			Intent chooser = Intent.createChooser(shareIntent, "Share");
			// The chooser is started with NEW_TASK; any exception on the way is only logged and no
			// message reaches the user.
			chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			result.startActivity(chooser);
		} catch (Exception e) {
			Log.i("Exception", e.getMessage().toString());
		}
	}

	/**
	 * Finds the media store row whose DATA column equals the file's absolute path and returns its
	 * content URI, for example id 42 gives EXTERNAL_CONTENT_URI with "/42" appended. With no such
	 * row, an existing file gets a new row inserted and that insert's URI is returned; a missing
	 * file gives null.
	 */
	public static Uri getMediaUri(Context con, File imageFile) {
		String fPath = imageFile.getAbsolutePath();
		Cursor cursor = con.getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media._ID },
				MediaStore.Images.Media.DATA + "=? ", new String[] { fPath },
				null);
		// Only the first matching row is used if the path appears more than once.
		if ((cursor != null) && (cursor.moveToFirst())) {
			int id = cursor.getInt(cursor
					.getColumnIndex(MediaStore.MediaColumns._ID));
			Uri baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			// The cursor is closed before the early return, and the check after this block closes
			// it on the no-match path, so it is released on both paths.
			cursor.close();
			return Uri.withAppendedPath(baseUri, "" + id);
		}
		if (cursor != null) {
			cursor.close();
		}
		// The new row holds only the DATA column, so other media columns are left to the content
		// provider.
		if (imageFile.exists()) {
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.DATA, fPath);
			return con.getContentResolver().insert(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		}
		// Reached only when no row matched and the file is absent; callers get null and must cope
		// with it.
		return null;
	}

	@Override
	@SuppressLint("InlinedApi")
	public void onBackPressed() {
		// Any exception, including one from prefs being null if onCreate had not set it, is
		// swallowed and the back press does nothing.
		try {
			PhotoCollageApp.selectedIndex = 400;
			 // Reads the "sharecollage" preference with 2 as default, so only a stored value of 1
			 // takes the first branch.
			 PhotoCollageApp.counter = prefs.getInt("sharecollage", 2);
				if(PhotoCollageApp.counter==1)
                    {
                        // With value 1, back goes to Polaitosdosib1 directly, without the
                        // confirmation dialog.
                        Intent i = new Intent(getApplicationContext(),Polaitosdosib1.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // SINGLE_TOP with CLEAR_TOP removes activities above an existing
                        // Polaitosdosib1 in the task and reuses that instance instead of creating
                        // a new one.
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
                        startActivity(i);
                        finish();
                    }
				else
					{
					PhotoCollageApp.selectedIndex = 400;
					// Any other value asks for confirmation first, and this activity stays open
					// until the user agrees.
					showHomeDialog();
					}
		} catch (Exception e) {
		}
	}
    
	/**
	 * Confirmation dialog for leaving to the home screen; cancel only closes it, okay opens
	 * Polaitosdosie1 and finishes this activity.
	 */
	public void showHomeDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.loadxasdo1);
		dialog.setTitle(R.string.appshome);
		
		Button cancelButton = (Button) dialog
				.findViewById(R.id.canslealert);
		Button okayButton = (Button) dialog.findViewById(R.id.okayalert);
		TextView detailText = (TextView) dialog
				.findViewById(R.id.detailinfoalert);

		// Both buttons get white text here in code rather than from the layout.
		cancelButton.setTextColor(Color.WHITE);
		okayButton.setTextColor(Color.WHITE);

		detailText.setText(R.string.homesextis);

		cancelButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});

		okayButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same navigation as the home button in onCreate; CLEAR_TOP with SINGLE_TOP
				// returns to an existing Polaitosdosie1 in the task rather than stacking a new
				// one.
				Intent i = new Intent(getApplicationContext(),
						Polaitosdosie1.class);
				i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP); 
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
				startActivity(i);
				finish();
			}
		});

		dialog.show();
	}

	/**
	 * Opens or closes the side menu. Errors are swallowed, so it can be called whatever state
	 * the menu is in.
	 */
	public void myslider(View v) {
		try {
			slideMenu.toggle();
		} catch (Exception e) {
		}
	}

	/**
	 * Views of the side menu's fixed entries and of the six promoted-app rows, looked up in
	 * onCreate and all registered with this activity as click listener.
	 */
	public LinearLayout rateLayout, shareLayout, moreLayout;
	public LinearLayout layoutOne, layoutTwo, layoutThree, layoutFour, layoutFive,
			layoutSix;
	public ImageView rateImage, shareImage, moreImage, imageOne, imageTwo, imageThree,
			imageFour, imageFive, imageSix;
	public TextView rateText, shareText, moreText, missYouLabel, birthdayLabel, candyLabel,
			babyCollageLabel, loveCollageLabel, photoShapeLabel;
	public TextView authorText;
	/**
	 * Created in onCreate, so myslider, onClick and showAppDetailDialog need onCreate to have run
	 * first.
	 */
	public SlideMenu slideMenu;

	/**
	 * Each promoted entry is reachable through three views: its layout, its icon and its label.
	 * All three ids must stay listed in the same branch and must also be registered with this
	 * listener in onCreate, or that view stops responding. Every branch closes the menu first.
	 */
	@Override
	public void onClick(View v) {
		// Rate entry: opens the store page of this app's own package, but only when
		// PhotoCollageApp reports a network.
		if ((v.getId() == R.id.liourateaps)
				|| (v.getId() == R.id.imgviweappsrta)
				|| (v.getId() == R.id.textvierateaps)) {
			slideMenu.toggle();
			if (PhotoCollageApp
					.isNetworkAvailable(getApplicationContext())) {
				try {
					Uri marketUri = Uri.parse("market://details?id="
							+ getPackageName());
					Intent marketIntent = new Intent(Intent.ACTION_VIEW,
							marketUri);
					// A failure to start the store activity, for example with no app handling
					// market URIs, is swallowed without a message.
					startActivity(marketIntent);
				} catch (Exception ex) {

				}
			} else
				Toast.makeText(getApplicationContext(),
						"Please Connect Internet....", Toast.LENGTH_SHORT)
						.show();
		} else if ((v.getId() == R.id.slidermoreaps)
				|| (v.getId() == R.id.moriconslider)
				|| (v.getId() == R.id.mortxtviews)) {

			// More-apps entry: opens a store publisher search; the URI is fixed in the string
			// below, not taken from PhotoCollageApp.marketSearchUrl.
			slideMenu.toggle();
			if (PhotoCollageApp
					.isNetworkAvailable(getApplicationContext())) {
				try {
					String packageNameUrl = PhotoCollageApp.marketSearchUrl;
					Uri marketUri = Uri
							.parse("market://search?q=pub:Example+Studio");
					Intent marketIntent = new Intent(Intent.ACTION_VIEW,
							marketUri);
					startActivity(marketIntent);
				} catch (Exception ex) {

				}
			} else
				Toast.makeText(getApplicationContext(),
						"Please Connect Internet....", Toast.LENGTH_SHORT)
						.show();
		} else if ((v.getId() == R.id.shreaplinouters)
				|| (v.getId() == R.id.shreappimages)
				|| (v.getId() == R.id.shreapnameves)) {
			// Share entry: sends a plain-text invitation with the app name and its store link;
			// unlike the other two entries it does not check the network first.
			slideMenu.toggle();
			try {

				Intent shareIntent = new Intent(
						android.content.Intent.ACTION_SEND);
				shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				shareIntent.setType("text/plain");
				shareIntent
						.putExtra(
								android.content.Intent.EXTRA_TEXT,
								getResources().getString(R.string.app_name)
										+ ":-\ncreate your photo blender with this awesome application. Please download via below link. \nhttps://play.google.com/store/apps/details?id="
										+ getPackageName());
				startActivity(shareIntent);

			} catch (Exception ex) {

				// Only this share path tells the user when starting the activity fails.
				Toast.makeText(getApplicationContext(),
						"Error , Please try Again", Toast.LENGTH_SHORT).show();

			}
		} else if ((v.getId() == R.id.outerlinyerone)
				|| (v.getId() == R.id.iconone) || (v.getId() == R.id.nameone)) {
			// The promoted rows each pass a name, description, store package, banner drawable and
			// icon drawable to showAppDetailDialog; the icon drawable is the same one set on the
			// row's image in onCreate.
			String appName = "Miss You Photo Collage";
			String appDescription = "Miss You Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Miss You Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.";
			String appPackageName = "missuframe.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage";
			int bnnerId = R.drawable.missyoubanner;
			int iconId = R.drawable.missyoucollage300;
			showAppDetailDialog(appName, appDescription, appPackageName,
					bnnerId, iconId);
		} else if ((v.getId() == R.id.icotwo) || (v.getId() == R.id.imgtwo)
				|| (v.getId() == R.id.nametwo)) {
			String appName = "Birthday Photo Collage";
			String appPackageName = "photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage";
			String appDescription = "Birthday Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Birthday Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.";
			int bnnerId = R.drawable.birthdaybanner;
			int iconId = R.drawable.brithdaycollag300;
			showAppDetailDialog(appName, appDescription, appPackageName,
					bnnerId, iconId);
		} else if ((v.getId() == R.id.iconthre) || (v.getId() == R.id.imgthree)
				|| (v.getId() == R.id.namethree)) {
			String appName = "Candy Selfie Camera HD";
			String appDescription = "Candy Selfie Camera is a beautiful designed simple and intuitive interface Photo camera application to capture the moments with real photo filter, effects, Text Style, Decorative Frame, Colourful Emoji and Sticker and photo collages etc."; 
			String appPackageName = "selfieexpert.candy.selfie.camera.hd.selfie_camera.shapecollage.photo.collage.editor.selfieflash";
			int bnnerId = R.drawable.candyselfiebanner;
			int iconId = R.drawable.candyselfiecam300;
			showAppDetailDialog(appName, appDescription, appPackageName,
					bnnerId, iconId);
		} else if ((v.getId() == R.id.linfour) || (v.getId() == R.id.imgfour)
				|| (v.getId() == R.id.namefour)) {
			String appName = "Baby Photo Collage";
			String appDescription = "Baby Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Baby Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker."; 
			String appPackageName = "babyphotoframes.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage";
			int bnnerId = R.drawable.babybanner;
			int iconId = R.drawable.babycollage300;
			showAppDetailDialog(appName, appDescription, appPackageName,
					bnnerId, iconId);
		} else if ((v.getId() == R.id.iconfive) || (v.getId() == R.id.imgfive)
				|| (v.getId() == R.id.namefive)) {
			String appName = "Love Photo Collage";
			String appDescription = "Love Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Love Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker."; 
			String appPackageName = "photo.collage.editor.romantic.photo.frames.lovecollage.textcollage.scrapbook.photoeditor";
			int bnnerId = R.drawable.lovebanner;
			int iconId = R.drawable.lovecollage300;
			showAppDetailDialog(appName, appDescription, appPackageName,
					bnnerId, iconId);
		} else if ((v.getId() == R.id.iconsix) || (v.getId() == R.id.imgsix)
				|| (v.getId() == R.id.namesix)) {
			String appName = "Photo Shape Collage";
			String appDescription = "Photo Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Photo Shape Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker."; 
			String appPackageName = "photo.shapecollage.photo.collage.editor.textphotocollage.photoeditor.grid.shape.collage.picmix";
			int bnnerId = R.drawable.shapephotocollagebanner;
			int iconId = R.drawable.shapecollage300;
			showAppDetailDialog(appName, appDescription, appPackageName,
					bnnerId, iconId);
		}
	}

	/**
	 * Builds a full-screen dialog for one promoted app, fills it with the given texts and
	 * drawables, and opens that app's store page from the install button.
	 */
	public final void showAppDetailDialog(String appName, String appDescription,
			final String appPackageName, int bnnerId, int iconId) {

		// These branches in onClick do not toggle the menu themselves; this call does it for them.
		slideMenu.toggle();

		// A full-screen theme with no title, plus the window background below, which is a
		// ColorDrawable of 0 and so fully transparent.
		final Dialog dialog = new Dialog(Polaitosdosii1.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.setContentView(R.layout.loadxasdv1);
		dialog.setCancelable(true);
		// The dialog is shown before its views are filled; the content view is already set, so the
		// lookups below still find them.
		dialog.show();

		RelativeLayout infoLayout = (RelativeLayout) dialog
				.findViewById(R.id.shorrelatives);
		LinearLayout transparentLayer = (LinearLayout) dialog
				.findViewById(R.id.mainsliderunshow);
		LinearLayout closeLayer = (LinearLayout) dialog
				.findViewById(R.id.libayoiters);
		Button installButton = (Button) dialog.findViewById(R.id.installnames);

		// Integer math gives 90 percent of the stored screen width, for example 1080 * 90 / 100 =
		// 972 pixels; multiplying first keeps the result exact for widths that are multiples of
		// 10.
		infoLayout.getLayoutParams().height = PhotoCollageApp.screenWidth * 90 / 100;

		ImageView bannerImage = (ImageView) dialog
				.findViewById(R.id.banerimgviwr);
		ImageView iconImage = (ImageView) dialog.findViewById(R.id.imgviews);
		TextView appNameTextView = (TextView) dialog
				.findViewById(R.id.namtextnames);
		TextView aboutTextView = (TextView) dialog
				.findViewById(R.id.descriptions);

		bannerImage.setImageResource(bnnerId);
		iconImage.setImageResource(iconId);

		appNameTextView.setText(appName);
		aboutTextView.setText(appDescription);

		// The banner height is half the screen width, for example 540 pixels on a 1080-wide
		// screen.
		bannerImage.getLayoutParams().height = PhotoCollageApp.screenWidth * 50 / 100;

		// Both the close layer and the transparent layer dismiss the dialog, so a tap outside the
		// panel closes it.
		closeLayer.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		transparentLayer.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		installButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dialog closes before the network check, so with no network the user sees
				// only the toast.
				dialog.dismiss();
				if (PhotoCollageApp
						.isNetworkAvailable(getApplicationContext())) {

					try {
						// appPackageName is final so this inner listener can read it when the
						// button is tapped.
						Uri marketUri = Uri
								.parse("market://details?id="
										+ appPackageName);
						Intent marketIntent = new Intent(Intent.ACTION_VIEW,
								marketUri);
						startActivity(marketIntent);
					} catch (Exception ex) {

					}
				} else
					Toast.makeText(getApplicationContext(),
							"Please Connect Internet....", Toast.LENGTH_SHORT)
							.show();

			}
		});

	}

	/**
	 * Holds the launching intent; the listeners below declare their own local i, which hides this
	 * field.
	 */
	public Intent i;  
	@Override
	@SuppressLint("SetJavaScriptEnabled")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view must be set before any findViewById call below.
		setContentView(R.layout.asnoxmalk1);
		i = getIntent();
		// Private preferences "myshare", read here and in onBackPressed for the "sharecollage"
		// value.
		prefs = getSharedPreferences("myshare", Context.MODE_PRIVATE);
		try { 
			RelativeLayout relAds = (RelativeLayout) findViewById(R.id.relAds);

			// With a network the ads are loaded; without one the ad container's height is set to
			// 0, so it takes no space. A missing relAds is caught and ignored.
			if (PhotoCollageApp.isNetworkAvailable(getApplicationContext())) {
				loadAllAds();
			} else 
				relAds.getLayoutParams().height = 0;
		} catch (Exception e) {
		}
        
		previewImage = (ImageView) findViewById(R.id.cneteimgview);
        
        ImageLoader.getInstance();
        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        optionsBuilder.showImageOnLoading(R.drawable.ic_empty);
        optionsBuilder.showImageOnFail(android.R.drawable.ic_menu_gallery);
        optionsBuilder.showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
        optionsBuilder.build();
        
		removeWatermarkButton = (Button) findViewById(R.id.watermarkremover);
		shareButton = (Button) findViewById(R.id.phtoooshare);

		// This is outside any try, so a launch intent without data ends onCreate with an
		// exception.
		imagePath = new File(i.getData().getPath()).getAbsolutePath();

		// Decode the image scaled down to about 720px, apply its EXIF orientation and keep a mutable copy
		Bitmap previewBitmap = null;
		try {
			File imageFile = new File(imagePath);
			BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
			// The first pass only fills outWidth and outHeight and allocates no pixels; it reads a
			// stream that is then spent, so the second pass opens a new one.
			boundsOptions.inJustDecodeBounds = true;
			try (FileInputStream boundsStream = new FileInputStream(imageFile)) {
				BitmapFactory.decodeStream(boundsStream, null, boundsOptions);
			}
			BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
			int outHeight = boundsOptions.outHeight;
			int outWidth = boundsOptions.outWidth;
			int sampleSize;
			// The factory doubles while half a side divided by it is still above 720. For 4000 by
			// 3000, halves are 2000 and 1500; factor 1 and 2 fail, factor 4 gives 500 and 375, so
			// the image decodes at about 1000 by 750. A 1000 by 800 image has halves under 720 and
			// decodes at full size.
			if (outHeight > 720 || outWidth > 720) {
				int halfHeight = outHeight / 2;
				int halfWidth = outWidth / 2;
				for (sampleSize = 1; halfHeight / sampleSize > 720 || halfWidth / sampleSize > 720; sampleSize *= 2) {
				}
			} else {
				sampleSize = 1;
			}
			decodeOptions.inSampleSize = sampleSize;
			Bitmap decoded;
			try (FileInputStream decodeStream = new FileInputStream(imageFile)) {
				decoded = BitmapFactory.decodeStream(decodeStream, null, decodeOptions);
			}
			int orientation;
			try {
				// The EXIF orientation tag is read from the original file; 0 is returned when the
				// tag is absent.
				orientation = new ExifInterface(imagePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
			} catch (IOException e) {
				e.printStackTrace();
				decoded = BitmapUtils.rotateBitmap(decoded, 1);
				// When the EXIF data cannot be read, orientation falls back to 1.
				orientation = 1;
			}
			Bitmap rotated = BitmapUtils.rotateBitmap(decoded, orientation);
			// A mutable result is shown as it is; an immutable one gets a mutable ARGB_8888 copy.
			// The source is recycled only when the copy is a different object, because recycling
			// the bitmap being displayed would break the ImageView. A missing file leaves
			// previewBitmap null, and the view shows nothing.
			previewBitmap = rotated;
			if (rotated != null && !rotated.isMutable()) {
				previewBitmap = rotated.copy(Bitmap.Config.ARGB_8888, true);
				if (previewBitmap != rotated) {
					rotated.recycle();
				}
			}
		} catch (IOException e) {
		}
		previewImage.setImageBitmap(previewBitmap);
		 
		// The "sharecollage" value is copied into the shared PhotoCollageApp.counter, which
		// onBackPressed reads again.
		PhotoCollageApp.counter = prefs.getInt("sharecollage", 2);					 
        if(PhotoCollageApp.counter==1)
        { 
        	removeWatermarkButton.setBackgroundResource(R.drawable.sel_shares);
        } else { 
    		removeWatermarkButton.setBackgroundResource(R.drawable.sel_shares);
       	}
        
		BitmapFactory.decodeFile(null);

		homeButton = (Button) findViewById(R.id.home);
		moreAppsButton = (Button) findViewById(R.id.moreappsd);
		rateButton = (Button) findViewById(R.id.ratethisapps);

		// More-apps button: same publisher search as the menu entry, guarded by the network check.
		moreAppsButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (PhotoCollageApp
						.isNetworkAvailable(getApplicationContext())) {

					try {
						Intent marketLaunch = new Intent(
								Intent.ACTION_VIEW);
						String packageNameUrl = PhotoCollageApp.marketSearchUrl;
						marketLaunch.setData(Uri
								.parse("market://search?q=pub:Example+Studio"));
						startActivity(marketLaunch);
					} catch (Exception ex) {

					}
				} else
					Toast.makeText(getApplicationContext(),
							"Please Connect Internet....", Toast.LENGTH_SHORT)
							.show();
			}
		});

		// Rate button: opens RatingDialog with fixed texts and the accent colour instead of going
		// to the store directly; any exception is swallowed.
		rateButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (PhotoCollageApp
						.isNetworkAvailable(getApplicationContext())) {

					try {
						RatingDialog.show(Polaitosdosii1.this, "Rate Us",
								"Tell others what you think about this app",
								"Submit", "Maybe next time",
								"Thanks for the feedback", getResources()
										.getColor(R.color.colorAccent), 4);
					} catch (Exception e) {
					}
				} else
					Toast.makeText(getApplicationContext(),
							"Please Connect Internet....", Toast.LENGTH_SHORT)
							.show();
			}
		});

		// Home button: same navigation as the okay button of showHomeDialog, but with no
		// confirmation step.
		homeButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent i = new Intent(getApplicationContext(),
						Polaitosdosie1.class);
				i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP); 
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
				startActivity(i);
				finish();
			}
		});

		// Share button: delegates to the static shareCurrentImage with this activity.
		shareButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				shareCurrentImage(Polaitosdosii1.this);
			}
		});

		// The display size is stored globally before the menu is attached and before click
		// listeners are set, so the detail dialog always reads a filled-in width.
		Display display = this.getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		int width = size.x;
		int height = size.y;
		PhotoCollageApp.screenWidth = width;
		PhotoCollageApp.screenHeight = height;
		// The side menu is attached closed. Every onClick branch and the detail dialog close it
		// before acting.
		slideMenu = new SlideMenu(this);
		// The menu's content comes from this layout; the entry views looked up below are
		// registered as click targets afterwards.
		slideMenu.setMenuLayout(R.layout.loadxasdw1);

		rateLayout = (LinearLayout) findViewById(R.id.liourateaps);
		shareLayout = (LinearLayout) findViewById(R.id.shreaplinouters);
		moreLayout = (LinearLayout) findViewById(R.id.slidermoreaps);

		layoutOne = (LinearLayout) findViewById(R.id.outerlinyerone);
		layoutTwo = (LinearLayout) findViewById(R.id.icotwo);
		layoutThree = (LinearLayout) findViewById(R.id.iconthre);
		layoutFour = (LinearLayout) findViewById(R.id.linfour);
		layoutFive = (LinearLayout) findViewById(R.id.iconfive);
		layoutSix = (LinearLayout) findViewById(R.id.iconsix);

		rateImage = (ImageView) findViewById(R.id.imgviweappsrta);
		moreImage = (ImageView) findViewById(R.id.moriconslider);
		shareImage = (ImageView) findViewById(R.id.shreappimages);

		imageOne = (ImageView) findViewById(R.id.iconone);
		imageTwo = (ImageView) findViewById(R.id.imgtwo);
		imageThree = (ImageView) findViewById(R.id.imgthree);
		imageFour = (ImageView) findViewById(R.id.imgfour);
		imageFive = (ImageView) findViewById(R.id.imgfive);
		imageSix = (ImageView) findViewById(R.id.imgsix);

		// Icons for the six rows are set in code; each matches the icon drawable passed for that
		// row in onClick.
		imageOne.setImageResource(R.drawable.missyoucollage300);
		imageTwo.setImageResource(R.drawable.brithdaycollag300);
		imageThree.setImageResource(R.drawable.candyselfiecam300);
		imageFour.setImageResource(R.drawable.babycollage300);
		imageFive.setImageResource(R.drawable.lovecollage300);
		imageSix.setImageResource(R.drawable.shapecollage300);

		moreText = (TextView) findViewById(R.id.mortxtviews);
		shareText = (TextView) findViewById(R.id.shreapnameves);
		rateText = (TextView) findViewById(R.id.textvierateaps);
		missYouLabel = (TextView) findViewById(R.id.nameone);
		birthdayLabel = (TextView) findViewById(R.id.nametwo);
		candyLabel = (TextView) findViewById(R.id.namethree);
		babyCollageLabel = (TextView) findViewById(R.id.namefour);
		loveCollageLabel = (TextView) findViewById(R.id.namefive);
		photoShapeLabel = (TextView) findViewById(R.id.namesix);
		authorText = (TextView) findViewById(R.id.Acountnametxtvws);
		// The author line and the six row labels are fixed strings set in code, not read from
		// resources.
		authorText.setText("By: Example Studio");

		missYouLabel.setText("Miss You Photo Collage");
		birthdayLabel.setText("Birthday Photo Collage");
		candyLabel.setText("Candy Selfie Camera HD");
		babyCollageLabel.setText("Baby Photo Collage");
		loveCollageLabel.setText("Love Photo Collage");
		photoShapeLabel.setText("Photo Shape Collage");

		// Twenty-seven views are registered here: nine groups of three (layout, image, label), one
		// group for each of the nine branches in onClick.
		shareLayout.setOnClickListener(this);
		rateLayout.setOnClickListener(this);
		moreLayout.setOnClickListener(this);

		layoutOne.setOnClickListener(this);
		layoutTwo.setOnClickListener(this);
		layoutThree.setOnClickListener(this);
		layoutFour.setOnClickListener(this);
		layoutFive.setOnClickListener(this);
		layoutSix.setOnClickListener(this);

		rateImage.setOnClickListener(this);
		moreImage.setOnClickListener(this);
		shareImage.setOnClickListener(this);

		imageOne.setOnClickListener(this);
		imageTwo.setOnClickListener(this);
		imageThree.setOnClickListener(this);
		imageFour.setOnClickListener(this);
		imageFive.setOnClickListener(this);
		imageSix.setOnClickListener(this);

		moreText.setOnClickListener(this);
		shareText.setOnClickListener(this);
		rateText.setOnClickListener(this);

		missYouLabel.setOnClickListener(this);
		birthdayLabel.setOnClickListener(this);
		candyLabel.setOnClickListener(this);
		babyCollageLabel.setOnClickListener(this);
		loveCollageLabel.setOnClickListener(this);
		photoShapeLabel.setOnClickListener(this);
	}

	@Override
	public void onDestroy() {
		// Releases the ad kept in nativeAd; the load callback checks isDestroyed so an ad arriving
		// later is not kept.
		if (nativeAd != null) {
            nativeAd.destroy();
        }
		super.onDestroy();
	}
	
    public UnifiedNativeAd nativeAd;

	/**
	 * Requests one native ad for the unit id in resources and, when it arrives, inflates the ad
	 * layout into the placeholder frame.
	 */
	public final void loadNativeAd() {
        String adUnitId = getResources().getString(R.string.NativeAdvance_Video);
        AdLoader.Builder loaderBuilder = new AdLoader.Builder(this, adUnitId);
        loaderBuilder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

            @Override
            @SuppressLint("InflateParams")
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                // An ad that arrives after onDestroy is released at once.
                if (isDestroyed()) {
                    ad.destroy();
                    return;
                }
                // Only one ad is held at a time: the previous one is destroyed before the new one
                // replaces it.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = ad;
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_275, null);
                populateUnifiedNativeAdView(ad, adView);
                // The placeholder is cleared before adding, so it never holds more than one ad
                // view.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

        });
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Video in the ad starts muted.
        videoOptionsBuilder.setStartMuted(true);
        VideoOptions videoOptions = videoOptionsBuilder.build();
        NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
        nativeAdOptionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions nativeAdOptions = nativeAdOptionsBuilder.build();
        loaderBuilder.withNativeAdOptions(nativeAdOptions);
        AdListener adListener = new AdListener() {
            // A failed load does nothing, so the placeholder keeps whatever it held before.
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        };
        loaderBuilder.withAdListener(adListener);

        AdLoader adLoader = loaderBuilder.build();

        // The request is built with the global request configuration set in loadAllAds.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
    private void populateUnifiedNativeAdView(final UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Each asset view is registered with the ad view before it is filled; the casts below
        // assume the ad layout uses those view types.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing text asset is made INVISIBLE, so it keeps its space in the layout.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // The icon is the only asset that uses GONE when absent, so its space collapses instead.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating()
                            .floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // The ad is attached after all assets are set, so the ad view already holds the filled
        // views when it binds to it.
        adView.setNativeAd(nativeAd);

        VideoController videoController = nativeAd.getVideoController();

        // The ShareVideoCallbacks are attached only when the ad has video content.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new ShareVideoCallbacks(this));
        }
    }

	// Applies the request configuration, initialises the ads SDK and then loads the native ad
	private void loadAllAds() {
		// The child-directed tag is applied before initialize and before the request, so the
		// native ad request carries it.
		RequestConfiguration.Builder configBuilder = MobileAds.getRequestConfiguration().toBuilder();
		configBuilder.setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE);
		MobileAds.setRequestConfiguration(configBuilder.build());
		// The completion callback is empty.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus status) {
			}
		});
		// The native ad is requested right away, without waiting for the initialization callback.
		loadNativeAd();
	}
}
