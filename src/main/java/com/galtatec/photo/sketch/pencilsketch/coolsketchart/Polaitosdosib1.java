/*
 * Shows a saved creation, decoded from the file path in the "imgPath" intent extra, and lets the
 * user delete it, pass it on to the Polaitosdosii1 activity for sharing, or open a slide menu that
 * rates the app, shares it, searches the store or promotes six other apps. onCreate does all the
 * wiring in one pass: it sets up ads, decodes the photo, attaches the button listeners, stores the
 * screen size in PhotoCollageApp, and then finds the menu views, whose clicks all reach this
 * activity's onClick. State shared with other screens lives in PhotoCollageApp static fields and
 * in the "myshare" preferences. A native ad from loadNativeAd fills a placeholder, and an
 * interstitial loaded during onCreate may be shown when the share button is tapped.
 */
package com.galtatec.photo.sketch.pencilsketch.coolsketchart;

import com.google.android.gms.ads.MobileAds;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import app.ui.actions.ViewerVideoCallbacks;
import app.ui.actions.CancelDialogListener;
import app.ui.actions.DeleteCreationListener;
import app.ui.actions.DismissDialogListenerA;
import app.ui.actions.DismissDialogListenerB;
import app.ui.actions.OpenBirthdayAppListener;
import app.ui.actions.common.SlideMenu;
import app.ui.actions.PhotoCollageApp;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The activity is its own View.OnClickListener, so the 27 menu views registered at the end of
 * onCreate (nine layouts, nine images, nine titles) all share one dispatcher, onClick, which tells
 * them apart by view id.
 */
public class Polaitosdosib1 extends Activity implements View.OnClickListener {

    /**
     * photoView displays the decoded creation, and deleteButton and shareButton act on the file
     * whose path is held in PhotoCollageApp.creationPath.
     */
    public ImageView photoView, deleteButton, shareButton;
    /**
     * Decoded once in onCreate and recycled in onDestroy. It is null when decoding fails and after
     * onDestroy has run.
     */
    public Bitmap photoBitmap;
    /**
     * The native ad currently placed in the layout. This activity owns it and destroys it when a
     * newer ad replaces it or when the activity is destroyed.
     */
    public UnifiedNativeAd nativeAd;
    /**
     * Stays null if the ad setup in onCreate throws before the constructor runs, which is why the
     * share handler checks it for null before showing.
     */
    public InterstitialAd interstitialAd;
    /**
     * Created in onCreate after the screen is measured. It is toggled by myslider, by the rate,
     * more and share branches of onClick, and by showAppPromoDialog.
     */
    public SlideMenu slideMenu;
    /**
     * One editor is taken in onCreate and reused on every share tap. Its writes are persisted only
     * when commit is called.
     */
    public SharedPreferences.Editor preferencesEditor;
    public SharedPreferences preferences;

    /**
     * Each menu entry is made of three views (layout, image, title). Tapping any of the three
     * takes the same branch in onClick.
     */
    public LinearLayout rateAppLayout, shareAppLayout, moreAppsLayout, itemOneLayout, itemTwoLayout, itemThreeLayout, itemFourLayout, itemFiveLayout, itemSixLayout;
    public ImageView rateAppImage, shareAppImage, moreAppsImage, itemOneImage, itemTwoImage, itemThreeImage, itemFourImage, itemFiveImage, itemSixImage, giftButton;
    /**
     * accountNameText only shows a fixed label and is the one view in this group that gets no
     * click listener.
     */
    public TextView moreAppsText, shareAppText, rateAppText, itemOneTitle, itemTwoTitle, itemThreeTitle, babyCollageTitle, loveCollageTitle, shapeCollageTitle, accountNameText;

    @SuppressLint("CommitPrefEdits")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content is set. The value 1 is the platform's Window.FEATURE_NO_TITLE constant.
        requestWindowFeature(1);
        setContentView(R.layout.asnoxmalp1);
        // Mode 0 is Context.MODE_PRIVATE, so the "myshare" file is private to this app.
        preferences = getSharedPreferences("myshare", 0);
        preferencesEditor = preferences.edit();

        // Any exception while initialising or making the first request is swallowed.
        // interstitialAd is then left either null or created but not loaded, and onCreate carries
        // on either way.
        try {
            MobileAds.initialize(this, getResources().getString(R.string.Admob_AppID));
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
            // Has to follow the constructor and setAdUnitId, because loadInterstitialAd
            // dereferences interstitialAd and requests ads for the unit set here.
            loadInterstitialAd();
        } catch (Exception e) {
        }
        // Native ad setup, in a separate try so that a failure here does not stop the photo and
        // menu setup below.
        try {
            RelativeLayout nativeAdLayout = (RelativeLayout) findViewById(R.id.relAds);
            if (PhotoCollageApp.isNetworkAvailable(getApplicationContext())) {
                // The configuration is read, marked child-directed and written back before
                // initialisation and loading.
                RequestConfiguration.Builder configBuilder = MobileAds.getRequestConfiguration().toBuilder();
                // loadInterstitialAd has already replaced the request configuration at this point.
                // Building from the current configuration therefore keeps its empty test-device
                // list and sets the child-directed tag again.
                configBuilder.setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE);
                MobileAds.setRequestConfiguration(configBuilder.build());
                MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus status) {}
                });
                loadNativeAd();
            } else {
                // With no network, no native ad is requested, and setting the relAds container's
                // height to 0 collapses it without removing it from the layout.
                nativeAdLayout.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
        photoView = (ImageView) findViewById(R.id.phtooshareview);
        deleteButton = (ImageView) findViewById(R.id.deletbuttons);
        shareButton = (ImageView) findViewById(R.id.sharebuttonview);
        // The path is kept in a shared static field so that the share handler below can read it
        // back after onCreate returns.
        PhotoCollageApp.creationPath = getIntent().getStringExtra("imgPath");
        // BitmapFactory.decodeFile returns null when the path is null or the file cannot be
        // decoded. In that case setImageBitmap(null) leaves the view empty and photoBitmap stays
        // null.
        photoBitmap = BitmapFactory.decodeFile(PhotoCollageApp.creationPath);
        photoView.setImageBitmap(photoBitmap);
        photoView.invalidate();

        // Builds a new confirmation dialog on each tap, so no dialog state carries over between
        // taps.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Dialog deleteDialog = new Dialog(Polaitosdosib1.this);
                deleteDialog.setContentView(R.layout.loadxasdo1);
                deleteDialog.setTitle(R.string.photodeletes);
                Button cancelButton = (Button) deleteDialog.findViewById(R.id.canslealert);
                Button okButton = (Button) deleteDialog.findViewById(R.id.okayalert);
                TextView descriptionText = (TextView) deleteDialog.findViewById(R.id.detailinfoalert);
                cancelButton.setTextColor(Color.WHITE);
                okButton.setTextColor(Color.WHITE);
                descriptionText.setText(R.string.dletephoto);
                // Cancel and OK are handled by separate listener classes. Only the cancel listener
                // is given the dialog instance; the OK listener gets just the activity.
                cancelButton.setOnClickListener(new CancelDialogListener(Polaitosdosib1.this, deleteDialog));
                okButton.setOnClickListener(new DeleteCreationListener(Polaitosdosib1.this));
                deleteDialog.show();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Static values in PhotoCollageApp, set before the next activity starts so
                    // that code reading them sees this share request.
                    PhotoCollageApp.selectedIndex = 4;
                    PhotoCollageApp.counter = 1;
                    // commit writes synchronously, so the "sharecollage" flag and "path" are
                    // stored before startActivity launches Polaitosdosii1.
                    preferencesEditor.putInt("sharecollage", 1);
                    preferencesEditor.putString("path", PhotoCollageApp.creationPath);
                    preferencesEditor.commit();
                    Intent shareIntent = new Intent(Polaitosdosib1.this, Polaitosdosii1.class);
                    // The creation path is a plain file path, so parsing it gives a Uri with no
                    // scheme. The path reaches the next activity both as intent data and through
                    // the preferences.
                    Uri uri = Uri.parse(PhotoCollageApp.creationPath);
                    shareIntent.setData(uri);
                    startActivity(shareIntent);

                    // The interstitial is shown only after the share screen has been started, and
                    // only if it exists and has finished loading. It is not requested again here,
                    // so the next tap finds it loaded only if something else reloads it.
                    if (interstitialAd != null) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                    }

                } //End of try
                catch (Exception e) {
                } //End of catch
            }
        });

        // The gift button runs a looping-style shake animation from R.anim.animation and opens the
        // same promotion layout as showAppPromoDialog. It uses fixed content and listener classes
        // from app.ui.actions instead of inline listeners, and it does not toggle the slide menu.
        giftButton = (ImageView) findViewById(R.id.giftBtn);
        Animation shakeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
        giftButton.startAnimation(shakeAnimation);
        giftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A full-screen theme with a transparent window background lets the loadxasdv1
                // layout set its own backdrop.
                final Dialog bannerDialog = new Dialog(Polaitosdosib1.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                bannerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                bannerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                bannerDialog.setContentView(R.layout.loadxasdv1);
                bannerDialog.setCancelable(true);
                bannerDialog.show();
                final RelativeLayout bannerVideoViewLayout = (RelativeLayout) bannerDialog.findViewById(R.id.shorrelatives);
                final LinearLayout upperBannerLayout = (LinearLayout) bannerDialog.findViewById(R.id.mainsliderunshow);
                final LinearLayout backButtonLayout = (LinearLayout) bannerDialog.findViewById(R.id.libayoiters);
                final Button installButton = (Button) bannerDialog.findViewById(R.id.installnames);
                // Heights are computed from the screen width with integer arithmetic. For a width
                // of 1081 px, the container gets 1081*90/100 = 972 px and the banner below gets
                // 1081*50/100 = 540 px, with the remainders truncated.
                bannerVideoViewLayout.getLayoutParams().height = (PhotoCollageApp.screenWidth * 90) / 100;
                final ImageView bannerView = (ImageView) bannerDialog.findViewById(R.id.banerimgviwr);
                final ImageView iconView = (ImageView) bannerDialog.findViewById(R.id.imgviews);
                final TextView titleText = (TextView) bannerDialog.findViewById(R.id.namtextnames);
                final TextView descriptionText = (TextView) bannerDialog.findViewById(R.id.descriptions);
                bannerView.setImageResource(R.drawable.birthdaybanner);
                iconView.setImageResource(R.drawable.brithdaycollag300);
                titleText.setText("Birthday Photo Collage");
                descriptionText.setText("Birthday Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Birthday Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.");
                bannerView.getLayoutParams().height = (PhotoCollageApp.screenWidth * 50) / 100;

                // Tapping the back area or the upper banner area dismisses the dialog through two
                // separate listener classes. The install button is given the dialog as well.
                backButtonLayout.setOnClickListener(new DismissDialogListenerA(Polaitosdosib1.this, bannerDialog));
                upperBannerLayout.setOnClickListener(new DismissDialogListenerB(Polaitosdosib1.this, bannerDialog));
                installButton.setOnClickListener(new OpenBirthdayAppListener(Polaitosdosib1.this, bannerDialog));
            }
        });

        // Measures the display size now, so that later promotion dialogs and other screens reading
        // PhotoCollageApp can size their views from it.
        Display display = getWindowManager().getDefaultDisplay();
        android.graphics.Point screenSize = new android.graphics.Point();
        display.getSize(screenSize);
        // Promotion dialogs size themselves from PhotoCollageApp.screenWidth. The gift button listener
        // above is registered before this assignment but can only fire after onCreate returns, so
        // it always sees the measured width.
        PhotoCollageApp.screenWidth = screenSize.x;
        PhotoCollageApp.screenHeight = screenSize.y;
        // The menu is built after the size fields are set, and its layout is loadxasdw1. The menu
        // views found below are looked up through the activity's findViewById.
        slideMenu = new SlideMenu(this);
        slideMenu.setMenuLayout(R.layout.loadxasdw1);

        rateAppLayout = (LinearLayout) findViewById(R.id.liourateaps);
        shareAppLayout = (LinearLayout) findViewById(R.id.shreaplinouters);
        moreAppsLayout = (LinearLayout) findViewById(R.id.slidermoreaps);
        itemOneLayout = (LinearLayout) findViewById(R.id.outerlinyerone);
        itemTwoLayout = (LinearLayout) findViewById(R.id.icotwo);
        itemThreeLayout = (LinearLayout) findViewById(R.id.iconthre);
        itemFourLayout = (LinearLayout) findViewById(R.id.linfour);
        itemFiveLayout = (LinearLayout) findViewById(R.id.iconfive);
        itemSixLayout = (LinearLayout) findViewById(R.id.iconsix);

        rateAppImage = (ImageView) findViewById(R.id.imgviweappsrta);
        moreAppsImage = (ImageView) findViewById(R.id.moriconslider);
        shareAppImage = (ImageView) findViewById(R.id.shreappimages);
        itemOneImage = (ImageView) findViewById(R.id.iconone);
        itemTwoImage = (ImageView) findViewById(R.id.imgtwo);
        itemThreeImage = (ImageView) findViewById(R.id.imgthree);
        itemFourImage = (ImageView) findViewById(R.id.imgfour);
        itemFiveImage = (ImageView) findViewById(R.id.imgfive);
        itemSixImage = (ImageView) findViewById(R.id.imgsix);
        // The menu icons are set in code, and the same drawables are passed as icon ids to
        // showAppPromoDialog in onClick.
        itemOneImage.setImageResource(R.drawable.missyoucollage300);
        itemTwoImage.setImageResource(R.drawable.brithdaycollag300);
        itemThreeImage.setImageResource(R.drawable.candyselfiecam300);
        itemFourImage.setImageResource(R.drawable.babycollage300);
        itemFiveImage.setImageResource(R.drawable.lovecollage300);
        itemSixImage.setImageResource(R.drawable.shapecollage300);

        moreAppsText = (TextView) findViewById(R.id.mortxtviews);
        shareAppText = (TextView) findViewById(R.id.shreapnameves);
        rateAppText = (TextView) findViewById(R.id.textvierateaps);
        itemOneTitle = (TextView) findViewById(R.id.nameone);
        itemTwoTitle = (TextView) findViewById(R.id.nametwo);
        itemThreeTitle = (TextView) findViewById(R.id.namethree);
        babyCollageTitle = (TextView) findViewById(R.id.namefour);
        loveCollageTitle = (TextView) findViewById(R.id.namefive);
        shapeCollageTitle = (TextView) findViewById(R.id.namesix);
        accountNameText = (TextView) findViewById(R.id.Acountnametxtvws);
        // A fixed label; since this view is not registered below, tapping it does nothing.
        accountNameText.setText("By: Sample Apps Studio");
        itemOneTitle.setText("Miss You Photo Collage");
        itemTwoTitle.setText("Birthday Photo Collage");
        itemThreeTitle.setText("Candy Selfie Camera HD");
        babyCollageTitle.setText("Baby Photo Collage");
        loveCollageTitle.setText("Love Photo Collage");
        shapeCollageTitle.setText("Photo Shape Collage");

        // Registering all three views of every entry makes the whole row clickable, and onClick
        // maps each triple to a single action.
        shareAppLayout.setOnClickListener(this);
        rateAppLayout.setOnClickListener(this);
        moreAppsLayout.setOnClickListener(this);
        itemOneLayout.setOnClickListener(this);
        itemTwoLayout.setOnClickListener(this);
        itemThreeLayout.setOnClickListener(this);
        itemFourLayout.setOnClickListener(this);
        itemFiveLayout.setOnClickListener(this);
        itemSixLayout.setOnClickListener(this);
        rateAppImage.setOnClickListener(this);
        moreAppsImage.setOnClickListener(this);
        shareAppImage.setOnClickListener(this);
        itemOneImage.setOnClickListener(this);
        itemTwoImage.setOnClickListener(this);
        itemThreeImage.setOnClickListener(this);
        itemFourImage.setOnClickListener(this);
        itemFiveImage.setOnClickListener(this);
        itemSixImage.setOnClickListener(this);
        moreAppsText.setOnClickListener(this);
        shareAppText.setOnClickListener(this);
        rateAppText.setOnClickListener(this);
        itemOneTitle.setOnClickListener(this);
        itemTwoTitle.setOnClickListener(this);
        itemThreeTitle.setOnClickListener(this);
        babyCollageTitle.setOnClickListener(this);
        loveCollageTitle.setOnClickListener(this);
        shapeCollageTitle.setOnClickListener(this);
    }

    /**
     * Has the public void (View) shape that a layout's android:onClick attribute calls. Any
     * exception from toggle, such as slideMenu being null, is swallowed.
     */
    public void myslider(View view) {
        try {
            slideMenu.toggle();
        } catch (Exception e) {
        }
    }

    /**
     * Compares the clicked view's id against three ids per entry and runs at most one branch; ids
     * that match no entry are ignored. The rate, more-apps and share branches toggle the menu
     * themselves, while the six promotion branches leave that to showAppPromoDialog.
     */
    @Override
    public void onClick(View v) {
        String handlerUri;
        if ((v.getId() == R.id.liourateaps) || (v.getId() == R.id.imgviweappsrta) || (v.getId() == R.id.textvierateaps)) {
            slideMenu.toggle();

            // The network check comes before any store intent. When offline, the menu has already
            // been toggled and only a short toast appears.
            if (PhotoCollageApp.isNetworkAvailable(getApplicationContext())) {
                try {
                    Uri marketUri = Uri.parse("market://details?id=" + getPackageName());
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, marketUri);
                    startActivity(myAppLinkToMarket);
                } catch (Exception e) {
                }
            } else {
                Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
            }
        } else if ((v.getId() == R.id.slidermoreaps) || (v.getId() == R.id.moriconslider) || (v.getId() == R.id.mortxtviews)) {
            slideMenu.toggle();
            if (PhotoCollageApp.isNetworkAvailable(getApplicationContext())) {
                try {
                    // A store search by publisher, sent as an ACTION_VIEW intent on the market
                    // scheme and handled the same way as the rate branch.
                    handlerUri = "market://search?q=pub:Sample+Apps+Studio";
                    Uri marketUri = Uri.parse(handlerUri);
                    startActivity(new Intent(Intent.ACTION_VIEW, marketUri));
                } catch (Exception e) {
                }
            } else {
                Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
            }
        } else if ((v.getId() == R.id.shreaplinouters) || (v.getId() == R.id.shreappimages) || (v.getId() == R.id.shreapnameves)) {
            slideMenu.toggle();
            // The share branch does not check the network, because sending text to a chooser
            // target needs no connection from this app.
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // FLAG_ACTIVITY_NEW_TASK starts the receiving app in its own task.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.setType("text/plain");
                // The message is the app_name string followed by a fixed invitation and a store
                // details link built from this app's package name.
                shareIntent.putExtra(Intent.EXTRA_TEXT, (getResources().getString(R.string.app_name) + ":-" + "\n" + "create your photo blender with this awesome application. Please download via below link. \n"
                        + "https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(shareIntent);
            } catch (Exception e) {
                // Unlike the other branches, a failure here is reported to the user with a toast.
                Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
            }
        } else if ((v.getId() == R.id.outerlinyerone) || (v.getId() == R.id.iconone) || (v.getId() == R.id.nameone)) {
            // Each promotion passes a title, a description, the target's store package name and
            // its banner and icon drawables. The package name is used only to build the install
            // link.
            showAppPromoDialog("Miss You Photo Collage",
                    "Miss You Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Miss You Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.",
                    "missuframe.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage",
                    R.drawable.missyoubanner, R.drawable.missyoucollage300);
        } else if ((v.getId() == R.id.icotwo) || (v.getId() == R.id.imgtwo) || (v.getId() == R.id.nametwo)) {
            showAppPromoDialog("Birthday Photo Collage",
                    "Birthday Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Birthday Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.",
                    "photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage",
                    R.drawable.birthdaybanner, R.drawable.brithdaycollag300);
        } else if ((v.getId() == R.id.iconthre) || (v.getId() == R.id.imgthree) || (v.getId() == R.id.namethree)) {
            showAppPromoDialog("Candy Selfie Camera HD",
                    "Candy Selfie Camera is a beautiful designed simple and intuitive interface Photo camera application to capture the moments with real photo filter, effects, Text Style, Decorative Frame, Colourful Emoji and Sticker and photo collages etc.",
                    "selfieexpert.candy.selfie.camera.hd.selfie_camera.shapecollage.photo.collage.editor.selfieflash",
                    R.drawable.candyselfiebanner, R.drawable.candyselfiecam300);
        } else if ((v.getId() == R.id.linfour) || (v.getId() == R.id.imgfour) || (v.getId() == R.id.namefour)) {
            showAppPromoDialog("Baby Photo Collage",
                    "Baby Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Baby Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.",
                    "babyphotoframes.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage",
                    R.drawable.babybanner, R.drawable.babycollage300);
        } else if ((v.getId() == R.id.iconfive) || (v.getId() == R.id.imgfive) || (v.getId() == R.id.namefive)) {
            showAppPromoDialog("Love Photo Collage",
                    "Love Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Love Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.",
                    "photo.collage.editor.romantic.photo.frames.lovecollage.textcollage.scrapbook.photoeditor",
                    R.drawable.lovebanner, R.drawable.lovecollage300);
        } else if ((v.getId() == R.id.iconsix) || (v.getId() == R.id.imgsix) || (v.getId() == R.id.namesix)) {
            showAppPromoDialog("Photo Shape Collage",
                    "Photo Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Photo Shape Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.",
                    "photo.shapecollage.photo.collage.editor.textphotocollage.photoeditor.grid.shape.collage.picmix",
                    R.drawable.shapephotocollagebanner, R.drawable.shapecollage300);
        }

    }

    @Override
    public void onBackPressed() {
        // Only delegates, so Back follows the platform's default and finishes the activity.
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // recycle frees the bitmap's pixel memory now instead of waiting for collection. Setting
        // the field to null afterwards makes the null check guard against recycling the same
        // bitmap twice.
        if (photoBitmap != null) {
            photoBitmap.recycle();
            photoBitmap = null;
        }
        // The loaded native ad is destroyed when the activity goes away. This is the same step
        // taken when a new one arrives.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // System.gc is only a request; the runtime may ignore it.
        System.gc();
        super.onDestroy();
    }

    // Shows a full screen promotion for another app; the install button opens its store page.
    public final void showAppPromoDialog(String appName, String description, final String packageName, int bannerId, int iconId) {
        // Toggles the slide menu before the dialog opens, because the onClick branches that call
        // this method do not toggle it themselves.
        slideMenu.toggle();
        final Dialog bannerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        bannerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bannerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bannerDialog.setContentView(R.layout.loadxasdv1);
        bannerDialog.setCancelable(true);
        // The views are looked up after show. setContentView has already attached the layout, so
        // the lookups find the same views either way.
        bannerDialog.show();
        final RelativeLayout bannerVideoViewLayout = (RelativeLayout) bannerDialog.findViewById(R.id.shorrelatives);
        final LinearLayout upperBannerLayout = (LinearLayout) bannerDialog.findViewById(R.id.mainsliderunshow);
        final LinearLayout backButtonLayout = (LinearLayout) bannerDialog.findViewById(R.id.libayoiters);
        final Button installButton = (Button) bannerDialog.findViewById(R.id.installnames);
        // Uses the same width-based sizing as the gift dialog, so it depends on
        // PhotoCollageApp.screenWidth having been set in onCreate. A width of 720 px gives 648 px
        // for the container and 360 px for the banner.
        bannerVideoViewLayout.getLayoutParams().height = (PhotoCollageApp.screenWidth * 90) / 100;
        final ImageView bannerView = (ImageView) bannerDialog.findViewById(R.id.banerimgviwr);
        final ImageView iconView = (ImageView) bannerDialog.findViewById(R.id.imgviews);
        final TextView titleText = (TextView) bannerDialog.findViewById(R.id.namtextnames);
        final TextView descriptionText = (TextView) bannerDialog.findViewById(R.id.descriptions);
        bannerView.setImageResource(bannerId);
        iconView.setImageResource(iconId);
        titleText.setText(appName);
        descriptionText.setText(description);
        bannerView.getLayoutParams().height = (PhotoCollageApp.screenWidth * 50) / 100;
        // The back area and the upper banner area both just dismiss the dialog, and
        // setCancelable(true) lets the Back key do the same.
        backButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bannerDialog.dismiss();
            }
        });
        upperBannerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bannerDialog.dismiss();
            }
        });
        // packageName is final so that this anonymous listener can use it. The dialog is dismissed
        // before the network check, so it closes whether or not the store opens.
        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bannerDialog.dismiss();
                if (PhotoCollageApp.isNetworkAvailable(getApplicationContext())) {
                    try {
                        // If no app handles the market scheme, the thrown exception is swallowed
                        // and nothing further happens.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    } catch (Exception e) {
                    }
                } else {
                    // getApplicationContext is used for the toast because it does not depend on
                    // the dismissed dialog.
                    Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds an AdLoader for the unit id in the NativeAdvance_Video string, registers the load
     * callback, sets video to start muted, attaches a listener that ignores failures, and then
     * sends one request. onCreate calls it only when the network check passes.
     */
    public final void loadNativeAd() {
        String adUnitStringId = getResources().getString(R.string.NativeAdvance_Video);
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, adUnitStringId);
        adLoaderBuilder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            @SuppressLint("InflateParams")
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // An ad that arrives after onDestroy is released at once.
                if (isDestroyed()) {
                    unifiedNativeAd.destroy();
                    return;
                }
                // The ad being replaced is destroyed before the field is overwritten, which is the
                // same call onDestroy makes on the current one.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = unifiedNativeAd;
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                // Inflated with a null parent, so the root's layout_ attributes are not applied.
                // The FrameLayout supplies default layout params when the view is added.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_275, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // Clearing the placeholder first keeps at most one ad view in it when a later ad
                // replaces an earlier one.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

            // Registers each asset view with the ad view, then fills it or hides it according to
            // whether the ad supplies that asset.
            private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
                //Set up MediaView
                MediaView mediaView = adView.findViewById(R.id.ad_media);
                adView.setMediaView(mediaView);

                //Set other ad assets.
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

                //Assets that are missing from the ad are hidden.
                if (nativeAd.getBody() == null) {
                    // INVISIBLE hides the body but keeps its space, so the layout does not shift
                    // when the body is missing.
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
                    // The icon is the only asset hidden with GONE, so unlike the others its
                    // space collapses when there is no icon.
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

                // getStarRating() is checked for null before floatValue() is called, which avoids unboxing
                // a null.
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

                //Registers the populated view with this native ad.
                adView.setNativeAd(nativeAd);

                // The video controller is read after registration. Video lifecycle callbacks are
                // attached only when the ad actually carries video.
                VideoController mediaContent = nativeAd.getVideoController();

                // The ViewerVideoCallbacks are set only when the ad has video content.
                if (mediaContent.hasVideoContent()) {
                    mediaContent.setVideoLifecycleCallbacks(new ViewerVideoCallbacks(Polaitosdosib1.this));
                }
            }

        });

        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Video creatives start without sound. This option reaches the loader through
        // NativeAdOptions.
        videoOptionsBuilder.setStartMuted(true);
        VideoOptions videoOptions = videoOptionsBuilder.build();

        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions adOptions = adOptionsBuilder.build();

        adLoaderBuilder.withNativeAdOptions(adOptions);

        // Failures reported through onAdFailedToLoad are ignored, so a failed load leaves the
        // placeholder unchanged.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {}
        };

        adLoaderBuilder.withAdListener(adListener);

        // The listeners and options must all be set on the builder before build, since the built
        // loader is what sends the request.
        AdLoader adLoader = adLoaderBuilder.build();

        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    /**
     * A new interstitial request is made only when isLoaded() returns false. When it returns true this
     * method does nothing.
     */
    public final void loadInterstitialAd() {
        if (!interstitialAd.isLoaded()) {
            // An empty list, so no device is registered as a test device by this request
            // configuration.
            List<String> testDeviceIds = new ArrayList<>();
            // Replaces the whole request configuration rather than editing it, so any values set
            // earlier are dropped and only the child-directed tag and the empty test list remain.
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                    .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                    .setTestDeviceIds(testDeviceIds).build());

            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus status) {}
            });

            AdRequest adRequest = new AdRequest.Builder().build();
            // The load is asynchronous and this method does not wait for it. The share handler
            // checks isLoaded before it shows the ad.
            interstitialAd.loadAd(adRequest);

        }
    }
}
