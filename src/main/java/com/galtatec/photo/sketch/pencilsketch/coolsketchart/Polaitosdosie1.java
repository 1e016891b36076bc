/*
 * Runs the home screen of a photo-editing app. It sizes the screen, shows a web banner, a native
 * ad and an interstitial, and sends taps on tool tiles and side-menu entries through one onClick.
 * Each editing tool checks storage permissions through hasStoragePermissions, puts a placeholder
 * bitmap in PhotoCollageApp and opens an image picker with its own request code. onActivityResult
 * then decodes the picked image into PhotoCollageApp.backgroundBitmap, at a size chosen from the
 * image's bounds, and starts the matching editor. onCreate must run first, because it fills the
 * shared screen sizes, the slide menu and the ad objects that the later handlers use.
 */
package com.galtatec.photo.sketch.pencilsketch.coolsketchart;

import com.google.android.gms.ads.MobileAds;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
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
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import app.ui.actions.DismissDialogListenerC;
import app.ui.actions.OpenInstaSquareListener;
import app.ui.actions.DismissDialogListenerD;
import app.ui.actions.ImageUtils;
import app.ui.actions.HomeVideoCallbacks;
import app.ui.actions.DismissDialogListenerE;
import app.ui.actions.PermissionSettingsListener;
import app.ui.actions.PhotoCollageApp;
import app.gallery.ui.ImageStripHelper;
import app.ui.actions.common.SlideMenu;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcecadnameacts;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pceinstacolgnames;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcephotoeditornameca;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcescrapbokcollagenams;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Xzplopldfvbr1;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.sketch.maker.Picsckther;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The activity is its own click listener. Every view registered with setOnClickListener(this) ends
 * in onClick, which tells the views apart by id. An image and the layout around it share one
 * branch, so a tap on either works.
 */
public class Polaitosdosie1 extends Activity implements OnClickListener {
    /**
     * Request code used by hasStoragePermissions. Only results carrying this code reach the denial
     * dialog in onRequestPermissionsResult; the start-up request in onCreate uses code 1.
     */
    private static final int PERMISSION_REQUEST_CODE = 123;
    /**
     * Static, so other code reads the latest size. 500 and 1080 are defaults only until onCreate
     * overwrites both with the real display size. screenWidth is also sent to the sketch screen as
     * its picresolution extra.
     */
    public static int screenHeight = 500;
    public static int screenWidth = 1080;
    /**
     * Filled from DisplayMetrics once per process. onCreate writes these only while they are still
     * 0, so later creations keep the first values.
     */
    public static int nDisplayWidth;
    public static int nDisplayHeight;
    public ImageView shareAppImage, moreIconSlider, appsRateImage, iconOneImage, imageTwo, imageThree, imageFour, imageFive, imageSix, giftButton;
    public LinearLayout rateAppsLayout, shareLayout, moreAppsLayout, outerOneLayout, iconTwoLayout, iconThreeLayout, iconFourLayout, iconFiveLayout, iconSixLayout;
    public TextView moreText, shareNameText, rateAppsText, nameOneText, nameTwoText, nameThreeText, nameFourText, nameFiveText, nameSixText, accountNameText;
    public SharedPreferences preferences;
    /**
     * Mirrors the isAppInstalled preference. False means the launcher shortcut has not been
     * requested yet.
     */
    public boolean appInstalled = false;
    public SlideMenu slideMenu;
    /**
     * The native ad on screen, kept so it can be destroyed when a new ad replaces it or in
     * onDestroy.
     */
    public UnifiedNativeAd nativeAd;
    /**
     * Stays null if its setup in onCreate throws, which is why onClick checks for null before
     * showing it.
     */
    public InterstitialAd mInterstitialAd;
    public WebView webView;
    public ImageView photoCollageImage, cascadingImage, instaSquareImage, scrapbookImage, sketchImage, myCreationsImage, photoStickerImage;
    public LinearLayout photoCollageLayout, cascadingLayout, sketchLayout, instaSquareLayout, scrapbookLayout, photoStickerLayout, myCreationsLayout;

    /**
     * Shown by onBackPressed only when there is no network. Cancel just closes the dialog. OK
     * finishes the activity, so the app leaves the home screen without the online exit screen.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(Polaitosdosie1.this);
        dialog.setContentView(R.layout.loadxasdo1);
        dialog.setTitle(R.string.appsextis);
        Button cancelDialogButton = (Button) dialog.findViewById(R.id.canslealert);
        Button okDialogButton = (Button) dialog.findViewById(R.id.okayalert);
        TextView detailTextView = (TextView) dialog.findViewById(R.id.detailinfoalert);
        cancelDialogButton.setTextColor(Color.WHITE);
        okDialogButton.setTextColor(Color.WHITE);
        detailTextView.setText(R.string.detialsextis);
        cancelDialogButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.cancel();
            }
        });
        okDialogButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                Polaitosdosie1.this.finish();
            }
        });

        dialog.show();
    }

    /**
     * Shows a full-screen card that promotes another app. The banner, icon, title and description
     * come from the arguments, and packageName picks the store page. Sizes come from
     * PhotoCollageApp.screenWidth, which onCreate sets. With a width of 1080 px the card is
     * 1080*90/100 = 972 px high and the banner is 1080*50/100 = 540 px.
     */
    public final void showAppDialog(String title, String details, final String packageName, int image, int lIcon) {
        // The side menu, open when an entry is tapped, closes before the card is built.
        slideMenu.toggle();
        final Dialog dialog = new Dialog(Polaitosdosie1.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.loadxasdv1);
        dialog.setCancelable(true);
        dialog.show();
        final RelativeLayout shortXmlLayout = (RelativeLayout) dialog.findViewById(R.id.shorrelatives);
        final LinearLayout mainSliderLayout = (LinearLayout) dialog.findViewById(R.id.mainsliderunshow);
        final LinearLayout sliderXmlLayout = (LinearLayout) dialog.findViewById(R.id.libayoiters);
        final Button install = (Button) dialog.findViewById(R.id.installnames);
        shortXmlLayout.getLayoutParams().height = PhotoCollageApp.screenWidth * 90 / 100;
        ImageView backgroundImage = (ImageView) dialog.findViewById(R.id.banerimgviwr);
        ImageView appsIcon = (ImageView) dialog.findViewById(R.id.imgviews);
        TextView appName = (TextView) dialog.findViewById(R.id.namtextnames);
        TextView addetails = (TextView) dialog.findViewById(R.id.descriptions);
        backgroundImage.setImageResource(image);
        appsIcon.setImageResource(lIcon);
        appName.setText(title);
        addetails.setText(details);
        backgroundImage.getLayoutParams().height = PhotoCollageApp.screenWidth * 50 / 100;

        // Both outer layouts of the card dismiss it, so a tap outside the content closes the card
        // without opening the store.
        sliderXmlLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mainSliderLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        install.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card closes before the network check, so it is gone whether the store opens
                // or the offline toast shows. If no store app can take the market uri,
                // startActivity throws and the failure is dropped silently.
                dialog.dismiss();
                if (PhotoCollageApp.isNetworkAvailable(getApplicationContext())) {
                    try {
                        Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                        startActivity(rateIntent);
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Click handler referenced by name from layout XML. It only opens or closes the side menu and
     * ignores any failure.
     */
    public void myslider(View view) {
        try {
            slideMenu.toggle();
        } catch (Exception e) {
        }
    }

    /**
     * Every branch acts only on RESULT_OK, so a cancelled picker returns here without touching
     * PhotoCollageApp. Request codes 1001 to 1004 come from pickers in onClick; each decodes the
     * image and then opens its editor. Code 100 decodes without opening anything. Code 9072 passes
     * the picked uri on to the sketch screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 100) {
            Uri selectedImageUri = data.getData();
            String filePath = getRealPathFromUri(selectedImageUri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the image bounds are read here, without allocating pixels, so the decode size
            // can be chosen first.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            int nWidth, nHeight;
            // Small images get the larger target and large images the smaller one. An 800x600
            // photo is within 1000 on both sides, so it is decoded with 1080x1920. A 4000x3000
            // photo is over that limit, so ImageUtils is asked for 540x960.
            if (options.outWidth <= 1000 && options.outHeight <= 1000) {
                nWidth = 1080;
                nHeight = 1920;
            } else {
                nWidth = 540;
                nHeight = 960;
            }

            // No image travels in an intent. The decoded bitmap is left in the shared
            // PhotoCollageApp field instead.
            PhotoCollageApp.backgroundBitmap = ImageUtils.decodeScaledBitmap(this, nWidth, nHeight, true, selectedImageUri, filePath);
        }

        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                Uri selectedImageUri = data.getData();
                String filePath = getRealPathFromUri(selectedImageUri);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(filePath, options);
                int nWidth, nHeight;
                if (options.outWidth <= 1000 && options.outHeight <= 1000) {
                    nWidth = 1080;
                    nHeight = 1920;
                } else {
                    nWidth = 540;
                    nHeight = 960;
                }

                PhotoCollageApp.backgroundBitmap = ImageUtils.decodeScaledBitmap(this, nWidth, nHeight, true, selectedImageUri, filePath);
                // The cascading tile (request 1001) leads to Pcecadnameacts.
                startActivity(new Intent(this, Pcecadnameacts.class));
            }
        }

        if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                Uri selectedImageUri = data.getData();
                String filePath = getRealPathFromUri(selectedImageUri);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(filePath, options);
                int nWidth, nHeight;
                if (options.outWidth <= 1000 && options.outHeight <= 1000) {
                    nWidth = 1080;
                    nHeight = 1920;
                } else {
                    nWidth = 540;
                    nHeight = 960;
                }
                PhotoCollageApp.backgroundBitmap = ImageUtils.decodeScaledBitmap(this, nWidth, nHeight, true, selectedImageUri, filePath);
                // The insta square tile (request 1002) leads to Pceinstacolgnames.
                startActivity(new Intent(this, Pceinstacolgnames.class));
            }
        }
        if (requestCode == 1003) {
            if (resultCode == RESULT_OK) {
                Uri selectedImageUri = data.getData();
                String filePath = getRealPathFromUri(selectedImageUri);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(filePath, options);
                int nWidth, nHeight;
                if (options.outWidth <= 1000 && options.outHeight <= 1000) {
                    nWidth = 1080;
                    nHeight = 1920;
                } else {
                    nWidth = 540;
                    nHeight = 960;
                }
                PhotoCollageApp.backgroundBitmap = ImageUtils.decodeScaledBitmap(this, nWidth, nHeight, true, selectedImageUri, filePath);
                // The scrapbook tile (request 1003) leads to Pcescrapbokcollagenams.
                startActivity(new Intent(this, Pcescrapbokcollagenams.class));
            }
        }
        if (requestCode == 1004) {
            if (resultCode == RESULT_OK) {
                Uri selectedImageUri = data.getData();
                String filePath = getRealPathFromUri(selectedImageUri);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(filePath, options);
                int nWidth, nHeight;
                if (options.outWidth <= 1000 && options.outHeight <= 1000) {
                    nWidth = 1080;
                    nHeight = 1920;
                } else {
                    nWidth = 540;
                    nHeight = 960;
                }
                PhotoCollageApp.backgroundBitmap = ImageUtils.decodeScaledBitmap(this, nWidth, nHeight, true, selectedImageUri, filePath);
                // The photo sticker tile (request 1004) leads to Pcephotoeditornameca.
                startActivity(new Intent(this, Pcephotoeditornameca.class));
            }
        }
        // The sketch tool hands over the uri itself, not a decoded bitmap. Picsckther receives the
        // screen width as its resolution and a one-element tool_title array holding CROP. It is
        // started for a result with request code 5.
        if (resultCode == RESULT_OK && requestCode == 9072 && null != data) {
            Uri selectedImage = data.getData();
            String[] originalPathStr = {"CROP"};
            Intent cropImageIntent = new Intent(Polaitosdosie1.this, Picsckther.class);
            cropImageIntent.setData(selectedImage);
            cropImageIntent.putExtra("picresolution", Polaitosdosie1.screenWidth);
            cropImageIntent.putExtra("tool_title", originalPathStr);
            startActivityForResult(cropImageIntent, 5);
        }
    }

    /**
     * Resolves a content uri to a file path through the media DATA column. Without a cursor the
     * uri's own path is returned unchanged. Only the first row is read; an empty cursor or one
     * without the DATA column gives null, and the caller then decodes the uri itself.
     */
    public final String getRealPathFromUri(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            boolean hasRow = cursor.moveToFirst();
            int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String capturedImageFilePath = hasRow && index >= 0 ? cursor.getString(index) : null;
            cursor.close();
            return capturedImageFilePath;
        }
    }

    /**
     * With a network connection, back opens the Xzplopldfvbr1 screen and finishes this one.
     * Offline, it asks for confirmation through showExitDialog. Any exception is ignored, and back
     * then does nothing.
     */
    @SuppressLint("InlinedApi")
    @Override
    public void onBackPressed() {
        try {
            if (PhotoCollageApp.isNetworkAvailable(getApplicationContext())) {
                Intent intent = new Intent(this, Xzplopldfvbr1.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivity(intent);
                finish();
            } else {
                showExitDialog();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
        // The photo collage tile only records index 1 in PhotoCollageApp. On Android M and later
        // it does so only once storage permission is held. If permission is missing, the request
        // starts and this tap has no further effect.
        if (v.getId() == R.id.photocollage || v.getId() == R.id.linyer1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (hasStoragePermissions()) {
                    PhotoCollageApp.selectedIndex = 1;
                }
            } else {
                PhotoCollageApp.selectedIndex = 1;
            }
        } else if (v.getId() == R.id.myphotocrations || v.getId() == R.id.linyer7) {
            // My creations: the saved-images folder is the external storage root plus the
            // savepath_name string. If it holds at least one file, the index becomes 3 and
            // Polaitosdosif1 opens. Otherwise the index is 2 and Polaitosdosig1 opens. In both
            // cases a loaded interstitial is shown right after the start.
            if (hasStoragePermissions()) {
                String root = Environment.getExternalStorageDirectory().toString();
                String folderName = getResources().getString(R.string.savepath_name) + "/";
                File file = new File(root, folderName);
                if (file.exists() && file.listFiles().length > 0) {
                    PhotoCollageApp.selectedIndex = 3;
                    startActivity(new Intent(this, Polaitosdosif1.class));
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    PhotoCollageApp.selectedIndex = 2;
                    startActivity(new Intent(this, Polaitosdosig1.class));
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                }
            }
        } else if (v.getId() == R.id.cascadingcollage || v.getId() == R.id.linyer3) {
            // Every picker tile follows the same steps. It releases earlier images, sets the
            // bundled blur drawable as the background, resets outputWidth to 0, sets premiumFlag
            // and opens a chooser for any image type. Nothing happens when storage is not mounted.
            // The request code, here 1001, tells onActivityResult which editor to open.
            if (hasStoragePermissions()) {
                PhotoCollageApp.releaseMemory();
                PhotoCollageApp.backgroundBitmap = BitmapFactory.decodeResource(
                        getResources(),
                        R.drawable.blur);
                PhotoCollageApp.outputWidth = 0;

                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {

                    Intent i = new Intent();
                    i.setType("image/*");
                    i.setAction(Intent.ACTION_PICK);
                    PhotoCollageApp.premiumFlag = true;

                    startActivityForResult(Intent.createChooser(i, "Select Image From"),
                            1001);
                }
            }
        } else if (v.getId() == R.id.liyersketch || v.getId() == R.id.skimgview) {
            // The sketch tile also sets stickerIndex to 1 and uses request code 9072. Its result
            // is forwarded to the sketch screen rather than decoded in onActivityResult.
            if (hasStoragePermissions()) {
                PhotoCollageApp.releaseMemory();
                PhotoCollageApp.stickerIndex = 1;
                PhotoCollageApp.backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blur);
                PhotoCollageApp.outputWidth = 0;
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    Intent ir = new Intent();
                    ir.setType("image/*");
                    ir.setAction(Intent.ACTION_PICK);
                    PhotoCollageApp.premiumFlag = true;
                    startActivityForResult(Intent.createChooser(ir, "Select Image From"), 9072);
                }
            }
        } else if (v.getId() == R.id.instasquarecollage || v.getId() == R.id.linyer4) {
            // Insta square picker with request code 1002.
            if (hasStoragePermissions()) {
                PhotoCollageApp.releaseMemory();
                PhotoCollageApp.backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blur);
                PhotoCollageApp.outputWidth = 0;

                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                    Intent i = new Intent();
                    i.setType("image/*");
                    i.setAction(Intent.ACTION_PICK);
                    PhotoCollageApp.premiumFlag = true;

                    startActivityForResult(Intent.createChooser(i, "Select Image From"), 1002);
                }
            }
        } else if (v.getId() == R.id.scrapbookcollage || v.getId() == R.id.linyer5) {

            // Scrapbook picker with request code 1003.
            if (hasStoragePermissions()) {
                PhotoCollageApp.releaseMemory();
                PhotoCollageApp.backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blur);
                PhotoCollageApp.outputWidth = 0;
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    Intent ir = new Intent();
                    ir.setType("image/*");
                    ir.setAction(Intent.ACTION_PICK);
                    PhotoCollageApp.premiumFlag = true;

                    startActivityForResult(Intent.createChooser(ir, "Select Image From"), 1003);

                }
            }
        } else if (v.getId() == R.id.photostickercollage || v.getId() == R.id.linyer6) {

            // Photo sticker picker with request code 1004.
            if (hasStoragePermissions()) {
                PhotoCollageApp.releaseMemory();
                PhotoCollageApp.backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blur);
                PhotoCollageApp.outputWidth = 0;
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    Intent ir = new Intent();
                    ir.setType("image/*");
                    ir.setAction(Intent.ACTION_PICK);
                    PhotoCollageApp.premiumFlag = true;

                    startActivityForResult(Intent.createChooser(ir, "Select Image From"), 1004);

                }
            }


        } else if (v.getId() == R.id.liourateaps || v.getId() == R.id.imgviweappsrta || v.getId() == R.id.textvierateaps) {
            // Side-menu entries close the menu first. Rate opens this app's own store page by
            // package name. Offline, a toast shows instead. A failed launch is dropped silently.
            slideMenu.toggle();
            if (PhotoCollageApp.isNetworkAvailable(getApplicationContext())) {
                try {
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(marketIntent);
                } catch (Exception e) {
                }
            } else {
                Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.slidermoreaps || v.getId() == R.id.moriconslider || v.getId() == R.id.mortxtviews) {
            slideMenu.toggle();
            if (PhotoCollageApp.isNetworkAvailable(getApplicationContext())) {
                try {
                    // More Apps opens a store search by publisher instead of one package page. It
                    // follows the same offline toast and silent-failure rules as Rate.
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Apps"));
                    startActivity(marketIntent);
                } catch (Exception e) {
                }
            } else {
                Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.shreaplinouters || v.getId() == R.id.shreappimages || v.getId() == R.id.shreapnameves) {
            slideMenu.toggle();
            try {
                // Share sends a plain-text message made of the app name and a store link built
                // from the package name. If no share target can be started, an error toast shows.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + ":-\ncreate your photo blender with this awesome application. Please download via below link. \nhttps://play.google.com/store/apps/details?id=" + this.getPackageName());
                startActivity(i);

            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.outerlinyerone || v.getId() == R.id.iconone || v.getId() == R.id.nameone) {
            // Each of the six promo entries passes a fixed title, description, package name,
            // banner and icon to showAppDialog. The icons and names must match those set on the
            // menu in onCreate.
            showAppDialog("Miss You Photo Collage", "Miss You Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Miss You Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.", "missuframe.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage"
                    , R.drawable.missyoubanner, R.drawable.missyoucollage300);


        } else if (v.getId() == R.id.icotwo || v.getId() == R.id.imgtwo || v.getId() == R.id.nametwo) {

            showAppDialog("Birthday Photo Collage", "Birthday Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Birthday Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.", "photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage"
                    , R.drawable.birthdaybanner, R.drawable.brithdaycollag300);

        } else if ((v.getId() == R.id.iconthre || v.getId() == R.id.imgthree || v.getId() == R.id.namethree)) {

            showAppDialog("Candy Selfie Camera HD", "Candy Selfie Camera is a beautiful designed simple and intuitive interface Photo camera application to capture the moments with real photo filter, effects, Text Style, Decorative Frame, Colourful Emoji and Sticker and photo collages etc.", "selfieexpert.candy.selfie.camera.hd.selfie_camera.shapecollage.photo.collage.editor.selfieflash"
                    , R.drawable.candyselfiebanner, R.drawable.candyselfiecam300);
        } else if ((v.getId() == R.id.linfour || v.getId() == R.id.imgfour || v.getId() == R.id.namefour)) {

            showAppDialog("Baby Photo Collage", "Baby Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Baby Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.", "babyphotoframes.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage"
                    , R.drawable.babybanner, R.drawable.babycollage300);
        } else if ((v.getId() == R.id.iconfive || v.getId() == R.id.imgfive || v.getId() == R.id.namefive)) {

            showAppDialog("Love Photo Collage", "Love Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Love Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.", "photo.collage.editor.romantic.photo.frames.lovecollage.textcollage.scrapbook.photoeditor"
                    , R.drawable.lovebanner, R.drawable.lovecollage300);
        } else if ((v.getId() == R.id.iconsix || v.getId() == R.id.imgsix || v.getId() == R.id.namesix)) {

            showAppDialog("Photo Shape Collage", "Photo Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Photo Shape Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.", "photo.shapecollage.photo.collage.editor.textphotocollage.photoeditor.grid.shape.collage.picmix"
                    , R.drawable.shapephotocollagebanner, R.drawable.shapecollage300);
        }
    }

    /**
     * Only results for PERMISSION_REQUEST_CODE are handled. Only the first grant result is
     * checked. So when both storage permissions were requested, granting the first and denying the
     * second shows no dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //permission granted
                } else {

                    // A denial opens a full-screen dialog that outside taps cannot close. Its two
                    // buttons get listener classes built from this activity and the dialog.
                    final Dialog dialog = new Dialog(Polaitosdosie1.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.asnoxmall1);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCanceledOnTouchOutside(false);
                    Button laterButton = (Button) dialog.findViewById(R.id.lateerbutton);
                    Button setting = (Button) dialog.findViewById(R.id.okaybutton);
                    laterButton.setOnClickListener(new DismissDialogListenerE(this, dialog));
                    setting.setOnClickListener(new PermissionSettingsListener(this, dialog));
                    dialog.show();

                    //permission denied
                }
                break;
        }
    }

    /**
     * Returns true only when both read and write storage are granted. Otherwise it requests only
     * the missing ones under PERMISSION_REQUEST_CODE and returns false at once, before the user
     * answers. Callers then skip their action, and the user must tap again after granting.
     * Example: with read granted and write not, only write is requested.
     */
    @SuppressLint("InlinedApi")
    public final boolean hasStoragePermissions() {
        final int readPermission = ContextCompat.checkSelfPermission(this, PERMISSIONS_STORAGE[0]);
        final int writePermission = ContextCompat.checkSelfPermission(this, PERMISSIONS_STORAGE[1]);
        List<String> listPermissionsNeeded = new ArrayList<>();

        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(PERMISSIONS_STORAGE[0]);
        }
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(PERMISSIONS_STORAGE[1]);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), PERMISSION_REQUEST_CODE);
            return false;
        }

        return true;

    }

    /**
     * Sets up the screen in this order: sizes, web banner, native ad, tool tiles, gift card,
     * interstitial, one-time shortcut, slide-menu entries, then a storage permission request. The
     * web and ad blocks sit in try blocks, so a failure there does not stop the rest of the setup.
     */
    @Override
    @SuppressLint({"NewApi", "SetJavaScriptEnabled", "CutPasteId"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.asnoxmaln1);
        System.gc();

        // The static size fields are refreshed on every creation, unlike nDisplayWidth and
        // nDisplayHeight below.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;
        if (nDisplayWidth == 0) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(
                    displaymetrics);
            nDisplayWidth = displaymetrics.widthPixels;
        }
        if (nDisplayHeight == 0) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(
                    displaymetrics);
            nDisplayHeight = displaymetrics.heightPixels;
        }
        try {
            webView = (WebView) findViewById(R.id.adswebviews);
            // Online only. The page address is the decrypted base string plus the package name and
            // .html, shown on a transparent background. Offline, the view is set to GONE so it
            // takes no space.
            if (PhotoCollageApp.isNetworkAvailable(getApplicationContext())) {
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.loadUrl(ImageStripHelper.decrypt("QdNmjvoWhQ97o0TWIGKRdthkuAD65pZa0YE4oWNkwrR6S2MZF+Og4/QW3k4q23MBlu4Wz6a9UjwCP3MzQyFogd3K1D2GNyaD") + getPackageName() + ".html");
                webView.setBackgroundColor(Color.TRANSPARENT);
                webView.setVisibility(View.VISIBLE);
            } else {

                webView.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

        try {

            RelativeLayout relAds = (RelativeLayout) findViewById(R.id.relAds);
            // Online, ad requests are tagged for child-directed treatment before the SDK starts
            // and the native ad loads. Offline, the ad container's height is set to 0 so it takes
            // no space.
            if (PhotoCollageApp.isNetworkAvailable(getApplicationContext())) {
                RequestConfiguration.Builder builder = MobileAds.getRequestConfiguration().toBuilder();
                builder.setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE);
                MobileAds.setRequestConfiguration(builder.build());
                MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });
                loadNativeAd();
            } else {
                relAds.getLayoutParams().height = 0;
            }
        } catch (Exception e) {

        }


        giftButton = (ImageView) findViewById(R.id.giftBtn);

        photoCollageImage = (ImageView) findViewById(R.id.photocollage);
        cascadingImage = (ImageView) findViewById(R.id.cascadingcollage);
        instaSquareImage = (ImageView) findViewById(R.id.instasquarecollage);
        scrapbookImage = (ImageView) findViewById(R.id.scrapbookcollage);
        sketchImage = (ImageView) findViewById(R.id.skimgview);
        myCreationsImage = (ImageView) findViewById(R.id.myphotocrations);
        photoStickerImage = (ImageView) findViewById(R.id.photostickercollage);
        photoCollageLayout = (LinearLayout) findViewById(R.id.linyer1);
        cascadingLayout = (LinearLayout) findViewById(R.id.linyer3);
        sketchLayout = (LinearLayout) findViewById(R.id.liyersketch);
        instaSquareLayout = (LinearLayout) findViewById(R.id.linyer4);
        scrapbookLayout = (LinearLayout) findViewById(R.id.linyer5);
        photoStickerLayout = (LinearLayout) findViewById(R.id.linyer6);
        myCreationsLayout = (LinearLayout) findViewById(R.id.linyer7);
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
        giftButton.startAnimation(anim);
        // The gift button opens a fixed promotion card laid out like showAppDialog. Its areas use
        // separate listener classes, and it does not touch the side menu.
        giftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(Polaitosdosie1.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.loadxasdv1);
                dialog.setCancelable(true);
                dialog.show();
                RelativeLayout shortXmlLayout = (RelativeLayout) dialog.findViewById(R.id.shorrelatives);
                LinearLayout mainSliderLayout = (LinearLayout) dialog.findViewById(R.id.mainsliderunshow);
                LinearLayout sliderXmlLayout = (LinearLayout) dialog.findViewById(R.id.libayoiters);
                Button install = (Button) dialog.findViewById(R.id.installnames);
                // Uses the same sizing as showAppDialog: 90 and 50 percent of
                // PhotoCollageApp.screenWidth. With a width of 720 px that is 648 px and 360 px.
                shortXmlLayout.getLayoutParams().height = PhotoCollageApp.screenWidth * 90 / 100;
                ImageView backgroundImage = (ImageView) dialog.findViewById(R.id.banerimgviwr);
                ImageView appsIcon = (ImageView) dialog.findViewById(R.id.imgviews);
                TextView appName = (TextView) dialog.findViewById(R.id.namtextnames);
                TextView appDetails = (TextView) dialog.findViewById(R.id.descriptions);
                backgroundImage.setImageResource(R.drawable.dslrbanner);
                appsIcon.setImageResource(R.drawable.dslrcamera512);
                appName.setText("DSLR Camera");
                appDetails.setText("If you want to focus in your Images at particular area you can easy download this DSLR camera - Blur Background app. Blur image lets you selectively blur or UN-blur the parts of your pictures so that you can manually focus on the subject properly.");
                backgroundImage.getLayoutParams().height = PhotoCollageApp.screenWidth * 50 / 100;
                sliderXmlLayout.setOnClickListener(new DismissDialogListenerC(Polaitosdosie1.this, dialog));
                mainSliderLayout.setOnClickListener(new DismissDialogListenerD(Polaitosdosie1.this, dialog));
                install.setOnClickListener(new OpenInstaSquareListener(Polaitosdosie1.this, dialog));
            }
        });
        // For each tile, both the image and its surrounding layout forward to onClick, which
        // treats either id as the same tile.
        photoCollageImage.setOnClickListener(this);
        cascadingImage.setOnClickListener(this);
        instaSquareImage.setOnClickListener(this);
        scrapbookImage.setOnClickListener(this);
        sketchImage.setOnClickListener(this);
        myCreationsImage.setOnClickListener(this);
        photoStickerImage.setOnClickListener(this);
        photoCollageLayout.setOnClickListener(this);
        cascadingLayout.setOnClickListener(this);
        sketchLayout.setOnClickListener(this);
        instaSquareLayout.setOnClickListener(this);
        scrapbookLayout.setOnClickListener(this);
        photoStickerLayout.setOnClickListener(this);
        myCreationsLayout.setOnClickListener(this);
        // Interstitial setup: the SDK starts with the app id resource, the ad unit is set, and the
        // first ad is requested. If any step throws, mInterstitialAd may stay null or unloaded,
        // and onClick then skips showing it.
        try {
            MobileAds.initialize(this, getResources().getString(R.string.Admob_AppID));
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
            loadInterstitialAd();
        } catch (Exception e) {
        }


        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appInstalled = preferences.getBoolean("isAppInstalled", false);
        // The shortcut broadcast is sent only once, because isAppInstalled is true afterwards and
        // this block is skipped. The duplicate extra set to false asks the launcher not to add a
        // second icon. commit writes synchronously, so the flag is stored before onCreate goes on.
        if (!appInstalled) {
            Intent shortCutIntent = new Intent(
                    "com.android.launcher.action.INSTALL_SHORTCUT");
            shortCutIntent.putExtra("duplicate", false);
            shortCutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME,
                    getString(R.string.app_name));
            Parcelable icon = Intent.ShortcutIconResource.fromContext(
                    getApplicationContext(), R.drawable.appicon);
            shortCutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
            shortCutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(
                    getApplicationContext(), Polaitosdosie1.class));
            sendBroadcast(shortCutIntent);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("isAppInstalled", true);
            editor.commit();
        }

        Display displays = getWindowManager().getDefaultDisplay();
        Point sizes = new Point();
        displays.getSize(sizes);
        // PhotoCollageApp keeps its own copy of the screen size. showAppDialog and the gift card
        // size themselves from it, so it must be set before any tap can arrive.
        PhotoCollageApp.screenWidth = sizes.x;
        PhotoCollageApp.screenHeight = sizes.y;

        // The slide menu gets its layout before the rate, share, more and promo views are looked
        // up. showAppDialog and the menu branches of onClick toggle this object.
        slideMenu = new SlideMenu(this);
        slideMenu.setMenuLayout(R.layout.loadxasdw1);
        rateAppsLayout = (LinearLayout) findViewById(R.id.liourateaps);
        shareLayout = (LinearLayout) findViewById(R.id.shreaplinouters);
        moreAppsLayout = (LinearLayout) findViewById(R.id.slidermoreaps);
        outerOneLayout = (LinearLayout) findViewById(R.id.outerlinyerone);
        iconTwoLayout = (LinearLayout) findViewById(R.id.icotwo);
        iconThreeLayout = (LinearLayout) findViewById(R.id.iconthre);
        iconFourLayout = (LinearLayout) findViewById(R.id.linfour);
        iconFiveLayout = (LinearLayout) findViewById(R.id.iconfive);
        iconSixLayout = (LinearLayout) findViewById(R.id.iconsix);
        appsRateImage = (ImageView) findViewById(R.id.imgviweappsrta);
        moreIconSlider = (ImageView) findViewById(R.id.moriconslider);
        shareAppImage = (ImageView) findViewById(R.id.shreappimages);
        iconOneImage = (ImageView) findViewById(R.id.iconone);
        imageTwo = (ImageView) findViewById(R.id.imgtwo);
        imageThree = (ImageView) findViewById(R.id.imgthree);
        imageFour = (ImageView) findViewById(R.id.imgfour);
        imageFive = (ImageView) findViewById(R.id.imgfive);
        imageSix = (ImageView) findViewById(R.id.imgsix);
        iconOneImage.setImageResource(R.drawable.missyoucollage300);
        imageTwo.setImageResource(R.drawable.brithdaycollag300);
        imageThree.setImageResource(R.drawable.candyselfiecam300);
        imageFour.setImageResource(R.drawable.babycollage300);
        imageFive.setImageResource(R.drawable.lovecollage300);
        imageSix.setImageResource(R.drawable.shapecollage300);
        moreText = (TextView) findViewById(R.id.mortxtviews);
        shareNameText = (TextView) findViewById(R.id.shreapnameves);
        rateAppsText = (TextView) findViewById(R.id.textvierateaps);
        nameOneText = (TextView) findViewById(R.id.nameone);
        nameTwoText = (TextView) findViewById(R.id.nametwo);
        nameThreeText = (TextView) findViewById(R.id.namethree);
        nameFourText = (TextView) findViewById(R.id.namefour);
        nameFiveText = (TextView) findViewById(R.id.namefive);
        nameSixText = (TextView) findViewById(R.id.namesix);
        accountNameText = (TextView) findViewById(R.id.Acountnametxtvws);
        // The menu's account line and its six promo names are fixed here, matching the icons set
        // just above and the showAppDialog branches in onClick.
        accountNameText.setText("By: Example Apps");
        nameOneText.setText("Miss You Photo Collage");
        nameTwoText.setText("Birthday Photo Collage");
        nameThreeText.setText("Candy Selfie Camera HD");
        nameFourText.setText("Baby Photo Collage");
        nameFiveText.setText("Love Photo Collage");
        nameSixText.setText("Photo Shape Collage");
        rateAppsLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        moreAppsLayout.setOnClickListener(this);
        outerOneLayout.setOnClickListener(this);
        iconTwoLayout.setOnClickListener(this);
        iconThreeLayout.setOnClickListener(this);
        iconFourLayout.setOnClickListener(this);
        iconFiveLayout.setOnClickListener(this);
        iconSixLayout.setOnClickListener(this);
        appsRateImage.setOnClickListener(this);
        moreIconSlider.setOnClickListener(this);
        shareAppImage.setOnClickListener(this);
        iconOneImage.setOnClickListener(this);
        imageTwo.setOnClickListener(this);
        imageThree.setOnClickListener(this);
        imageFour.setOnClickListener(this);
        imageFive.setOnClickListener(this);
        imageSix.setOnClickListener(this);
        moreText.setOnClickListener(this);
        shareNameText.setOnClickListener(this);
        rateAppsText.setOnClickListener(this);
        nameOneText.setOnClickListener(this);
        nameTwoText.setOnClickListener(this);
        nameThreeText.setOnClickListener(this);
        nameFourText.setOnClickListener(this);
        nameFiveText.setOnClickListener(this);
        nameSixText.setOnClickListener(this);
        // Asks for both storage permissions at start with request code 1.
        // onRequestPermissionsResult reacts only to code 123, so a denial here shows no dialog.
        // Later tile taps ask again through hasStoragePermissions.
        ActivityCompat.requestPermissions(
                this,
                new String[]{
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"
                },
                1);
    }

    /**
     * Order matters here. hasStoragePermissions reads index 0 as the read permission and index 1
     * as the write permission.
     */
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    /**
     * Builds one AdLoader for the native video ad unit and sends a single request. The load
     * callback swaps the ad into fl_adplaceholder. Failures are ignored and no retry is scheduled,
     * so the slot keeps whatever it showed before, which may be nothing.
     */
    public final void loadNativeAd() {

        String adUnitId = getResources().getString(R.string.NativeAdvance_Video);
        AdLoader.Builder loaderBuilder = new AdLoader.Builder(this, adUnitId);
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @SuppressLint("InflateParams")
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // An ad that arrives after onDestroy is released at once.
                if (isDestroyed()) {
                    unifiedNativeAd.destroy();
                    return;
                }
                // Destroy the previous ad before replacing it so it does not leak.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = unifiedNativeAd;
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                // Inflated without a parent. It takes its layout parameters when it is added to
                // the placeholder.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_275, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // Clearing first means that after each load the placeholder holds exactly this one
                // ad view.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

        };
        loaderBuilder.forUnifiedNativeAd(adLoadedListener);

        // Video ads start muted.
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(true);
        VideoOptions videoOptions = videoOptionsBuilder.build();
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions adOptions = adOptionsBuilder.build();

        loaderBuilder.withNativeAdOptions(adOptions);

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        };
        loaderBuilder.withAdListener(adListener);
        AdLoader adLoader = loaderBuilder.build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Registers each asset view with the ad view, fills the assets the ad provides and hides the
     * rest. The headline is always set. A missing icon is hidden with GONE so its space collapses.
     * Other missing assets use INVISIBLE and keep their space, so the layout does not shift.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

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

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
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
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // setNativeAd runs after every asset is in place, tying the filled view to this ad. Video
        // lifecycle callbacks are attached only when the ad carries video.
        adView.setNativeAd(nativeAd);
        VideoController vc = nativeAd.getVideoController();
        if (vc.hasVideoContent()) {

            vc.setVideoLifecycleCallbacks(new HomeVideoCallbacks(this));
        }
    }

    /**
     * The held native ad is released before the activity is torn down. The load callback also
     * checks isDestroyed, so an ad arriving later is not kept.
     */
    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }


    /**
     * Requests an interstitial only when none is loaded, so calling this while an ad is waiting
     * does nothing. It replaces the global request configuration with child-directed treatment and
     * an empty test-device list, starts the SDK, then loads the ad.
     */
    public final void loadInterstitialAd() {
        if (!mInterstitialAd.isLoaded()) {
            List<String> testDevices = new ArrayList<>();
            RequestConfiguration configuration = new RequestConfiguration.Builder()
                    .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                    .setTestDeviceIds(testDevices).build();
            MobileAds.setRequestConfiguration(configuration);
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }
}
