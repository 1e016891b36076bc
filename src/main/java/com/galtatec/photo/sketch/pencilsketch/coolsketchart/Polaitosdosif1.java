/*
 * Runs a home screen that lists saved PNG creations in a grid, shows a native ad when a network is
 * available, and offers a slide menu with rate, share, more-apps and six promo entries. onCreate
 * sets the layout, starts the ad load, stores the screen size in PhotoCollageApp, builds the
 * SlideMenu and routes each menu view's click to onClick. onResume rescans the save folder every
 * time the activity returns, sorts the files newest first and feeds the shared savedImages list to
 * the grid adapter. Grid item clicks open Polaitosdosib1 with the chosen path. The gift button and
 * the promo entries fill one dialog layout whose heights are fractions of the stored screen width.
 */
package com.galtatec.photo.sketch.pencilsketch.coolsketchart;

import com.google.android.gms.ads.MobileAds;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import app.ui.actions.CreationsVideoCallbacks;
import app.ui.actions.DismissDialogListenerF;
import app.ui.actions.DismissDialogListenerG;
import app.ui.actions.ImageGridAdapter;
import app.ui.actions.OpenMissYouAppListener;
import app.ui.actions.PhotoCollageApp;
import app.ui.actions.ImageItem;
import app.ui.actions.common.SlideMenu;
import app.ui.actions.util.AppResource;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.io.FilenameFilter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

/**
 * The activity is the click listener for every slide-menu view; onClick tells them apart by view
 * id, so one method serves share, rate, more-apps and all six promo entries.
 */
@SuppressLint("SimpleDateFormat")
public class Polaitosdosif1 extends Activity implements View.OnClickListener {
    /**
     * Holds the ad currently shown in the placeholder; it is replaced and destroyed when a newer
     * ad loads, and destroyed again in onDestroy.
     */
    public UnifiedNativeAd nativeAd;
    public ImageView moreAppsIcon;
    public GridView gridView;
    /**
     * Stays null until onResume first finds at least one saved image; after that the same adapter
     * is reused and only its item list is swapped.
     */
    public ImageGridAdapter adapter;
    /**
     * Rebuilt on every onResume; GalleryItemClickListener indexes into this list, so its order
     * must match the adapter's items, which it does because both receive the same list.
     */
    public ArrayList<ImageItem> savedImages = new ArrayList<>();
    /**
     * Formats each file's last-modified time as a month abbreviation, two-digit day, 12-hour time
     * and AM/PM marker for the grid labels.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MMM dd hh:mm aaa");
    public ImageView shareIcon;
    public LinearLayout shareLayout;
    public LinearLayout rateAppLayout;
    public ImageView rateAppIcon;
    public LinearLayout moreAppsLayout;
    public TextView moreAppsText;
    public TextView shareText;
    public TextView rateAppText;
    /**
     * Created in onCreate; onClick, showPromoDialog and myslider all call toggle on it, so it must
     * exist before any menu click arrives.
     */
    public SlideMenu slideMenu;
    public TextView accountNameView;

    /**
     * Six promo entries, each made of a layout, an icon and a name; onClick maps all three views
     * of an entry to the same promo branch.
     */
    public ImageView iconOne;
    public ImageView iconTwo;
    public ImageView iconThree;
    public ImageView iconFour;
    public ImageView iconFive;
    public ImageView iconSix;
    public TextView nameOne;
    public TextView nameTwo;
    public TextView nameThree;
    public TextView nameFour;
    public TextView nameFive;
    public TextView nameSix;
    public ImageView giftButton;
    public LinearLayout layoutOne;
    public LinearLayout layoutTwo;
    public LinearLayout layoutThree;
    public LinearLayout layoutFour;
    public LinearLayout layoutFive;
    public LinearLayout layoutSix;

    /**
     * Order matters: the ad load starts first, the screen size is stored before the SlideMenu is
     * built, and every click listener is attached last so that no handler runs against unset
     * views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.asnoxmalq1);
        //Load Native Ad
        try {
            // The ad container stays at its layout height when online and is collapsed to zero
            // when offline.
            RelativeLayout relAds = (RelativeLayout) findViewById(R.id.relAds);
            // Ads are requested only when the network check passes, so offline launches never
            // touch the ads SDK.
            if (PhotoCollageApp.isNetworkAvailable(Polaitosdosif1.this.getApplicationContext())) {
                ArrayList<String> testDeviceIds = new ArrayList<>();
                // Ad requests are tagged for child-directed treatment; the request configuration
                // is set before initialize so that it applies to the load that follows.
                MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                        .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                        .setTestDeviceIds(testDeviceIds).build());
                // The completion callback is empty and loadNativeAd runs at once, without waiting
                // for initialization to finish.
                MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {

                    }
                });

                loadNativeAd();
            } else {
                // Setting the height during onCreate, before the first layout pass, removes the ad
                // area from the screen without any other layout change.
                relAds.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }

        //Animation Logic
        this.giftButton = (ImageView) findViewById(R.id.giftBtn);
        // The animation is loaded and started once here; the gift button keeps whatever repeat
        // behaviour the animation resource defines.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
        this.giftButton.startAnimation(animation);
        this.giftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A full-screen themed dialog with a transparent window background, so only the
                // content of the inflated layout is visible; the user can cancel it with back.
                final Dialog dialog = new Dialog(Polaitosdosif1.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.loadxasdv1);
                dialog.setCancelable(true);
                dialog.show();

                RelativeLayout outerrl = (RelativeLayout) dialog.findViewById(R.id.shorrelatives);
                LinearLayout outerLinearLayout = (LinearLayout) dialog.findViewById(R.id.mainsliderunshow);
                LinearLayout innerLinearLayout = (LinearLayout) dialog.findViewById(R.id.libayoiters);
                Button nameName = (Button) dialog.findViewById(R.id.installnames);
                // The card height is 90% of the stored screen width in integer math, e.g. a width
                // of 1080 gives 1080 * 90 / 100 = 972 pixels; the width is stored later in
                // onCreate, but a click can only run after onCreate returns.
                outerrl.getLayoutParams().height = PhotoCollageApp.screenWidth * 90 / 100;
                ImageView bannerImageView = (ImageView) dialog.findViewById(R.id.banerimgviwr);
                ImageView iconImageView = (ImageView) dialog.findViewById(R.id.imgviews);
                TextView titleTextView = (TextView) dialog.findViewById(R.id.namtextnames);
                TextView descriptionTextView = (TextView) dialog.findViewById(R.id.descriptions);

                int banner = AppResource.missYouBannerRes;
                banner = R.drawable.missyoubanner;
                bannerImageView.setImageResource(banner);
                int icon = AppResource.missYouIconRes;
                icon = R.drawable.missyoucollage300;
                iconImageView.setImageResource(icon);
                String title = AppResource.missYouTitle;
                title = "Miss You Photo Collage";
                titleTextView.setText(title);
                String description = AppResource.missYouDescription;
                description = "Miss You Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Miss You Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.";
                descriptionTextView.setText(description);
                // The banner takes half the screen width, e.g. 1080 * 50 / 100 = 540 pixels, so
                // the card keeps its shape on any display width.
                bannerImageView.getLayoutParams().height = PhotoCollageApp.screenWidth * 50 / 100;

                // Unlike showPromoDialog, this path never calls slideMenu.toggle. It also uses
                // separate listener classes for dismissing and for the install button.
                innerLinearLayout.setOnClickListener(new DismissDialogListenerF(Polaitosdosif1.this, dialog));
                outerLinearLayout.setOnClickListener(new DismissDialogListenerG(Polaitosdosif1.this, dialog));
                nameName.setOnClickListener(new OpenMissYouAppListener(Polaitosdosif1.this, dialog));
            }
        });

        //Get Screen Size
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Stored in static fields on PhotoCollageApp, where the gift dialog and showPromoDialog
        // read the width for their height calculations.
        PhotoCollageApp.screenWidth = size.x;
        PhotoCollageApp.screenHeight = size.y;

        // Created after the screen size is stored in PhotoCollageApp.
        slideMenu = new SlideMenu(this);
        slideMenu.setMenuLayout(R.layout.loadxasdw1);

        shareLayout = (LinearLayout) findViewById(R.id.shreaplinouters);
        rateAppLayout = (LinearLayout) findViewById(R.id.liourateaps);
        moreAppsLayout = (LinearLayout) findViewById(R.id.slidermoreaps);

        layoutOne = (LinearLayout) findViewById(R.id.outerlinyerone);
        layoutTwo = (LinearLayout) findViewById(R.id.icotwo);
        layoutThree = (LinearLayout) findViewById(R.id.iconthre);
        layoutFour = (LinearLayout) findViewById(R.id.linfour);
        layoutFive = (LinearLayout) findViewById(R.id.iconfive);
        layoutSix = (LinearLayout) findViewById(R.id.iconsix);

        rateAppIcon = (ImageView) findViewById(R.id.imgviweappsrta);
        moreAppsIcon = (ImageView) findViewById(R.id.moriconslider);
        shareIcon = (ImageView) findViewById(R.id.shreappimages);
        iconOne = (ImageView) findViewById(R.id.iconone);
        iconTwo = (ImageView) findViewById(R.id.imgtwo);
        iconThree = (ImageView) findViewById(R.id.imgthree);
        iconFour = (ImageView) findViewById(R.id.imgfour);
        iconFive = (ImageView) findViewById(R.id.imgfive);
        iconSix = (ImageView) findViewById(R.id.imgsix);

        // Each icon is set in the same order as the matching name text further down, so entry one
        // through six pair an icon with its title.
        int icon = AppResource.missYouIconRes;
        icon = R.drawable.missyoucollage300;
        iconOne.setImageResource(icon);

        icon = AppResource.birthdayIconRes;
        icon = R.drawable.brithdaycollag300;
        iconTwo.setImageResource(icon);

        icon = AppResource.candyIconRes;
        icon = R.drawable.candyselfiecam300;
        iconThree.setImageResource(icon);

        icon = AppResource.babyIconRes;
        icon = R.drawable.babycollage300;
        iconFour.setImageResource(icon);

        icon = AppResource.loveIconRes;
        icon = R.drawable.lovecollage300;
        iconFive.setImageResource(icon);

        icon = AppResource.shapeIconRes;
        icon = R.drawable.shapecollage300;
        iconSix.setImageResource(icon);

        moreAppsText = (TextView) findViewById(R.id.mortxtviews);
        shareText = (TextView) findViewById(R.id.shreapnameves);
        rateAppText = (TextView) findViewById(R.id.textvierateaps);
        nameOne = (TextView) findViewById(R.id.nameone);
        nameTwo = (TextView) findViewById(R.id.nametwo);
        nameThree = (TextView) findViewById(R.id.namethree);
        nameFour = (TextView) findViewById(R.id.namefour);
        nameFive = (TextView) findViewById(R.id.namefive);
        nameSix = (TextView) findViewById(R.id.namesix);

        accountNameView = (TextView) findViewById(R.id.Acountnametxtvws);
        String credit = PhotoCollageApp.appCreditText;
        credit = "By: Sample Studio";
        accountNameView.setText(credit);

        String name = AppResource.missYouTitle;
        name = "Miss You Photo Collage";
        nameOne.setText(name);

        name = AppResource.birthdayTitle;
        name = "Birthday Photo Collage";
        nameTwo.setText(name);

        name = AppResource.candyTitle;
        name = "Candy Selfie Camera HD";
        nameThree.setText(name);

        name = AppResource.babyTitle;
        name = "Baby Photo Collage";
        nameFour.setText(name);

        name = AppResource.loveTitle;
        name = "Love Photo Collage";
        nameFive.setText(name);

        name = AppResource.shapeTitle;
        name = "Photo Shape Collage";
        nameSix.setText(name);

        // Layouts, icons and texts all register this activity, so a tap anywhere on a menu row
        // reaches the same onClick branch.
        shareLayout.setOnClickListener(this);
        rateAppLayout.setOnClickListener(this);
        moreAppsLayout.setOnClickListener(this);

        layoutOne.setOnClickListener(this);
        layoutTwo.setOnClickListener(this);
        layoutThree.setOnClickListener(this);
        layoutFour.setOnClickListener(this);
        layoutFive.setOnClickListener(this);
        layoutSix.setOnClickListener(this);

        rateAppIcon.setOnClickListener(this);
        moreAppsIcon.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        iconOne.setOnClickListener(this);
        iconTwo.setOnClickListener(this);
        iconThree.setOnClickListener(this);
        iconFour.setOnClickListener(this);
        iconFive.setOnClickListener(this);
        iconSix.setOnClickListener(this);
        moreAppsText.setOnClickListener(this);
        shareText.setOnClickListener(this);
        rateAppText.setOnClickListener(this);

        nameOne.setOnClickListener(this);
        nameTwo.setOnClickListener(this);
        nameThree.setOnClickListener(this);
        nameFour.setOnClickListener(this);
        nameFive.setOnClickListener(this);
        nameSix.setOnClickListener(this);

    }

    /**
     * Releases the grid image caches and the native ad before handing off to the framework.
     */
    @Override
    public void onDestroy() {
        // Clears the grid adapter's image caches.
        if (this.adapter != null) {
            // Runs only when the grid was ever filled, because the adapter is created only after a
            // scan finds at least one image.
            this.adapter.imageLoader.clearMemoryCache();
            this.adapter.imageLoader.clearDiskCache();
            this.adapter.imageLoader.clearDiskCache();
        }

        //Releasing Native Ad Resources.
        try {
            // Destroying the ad releases its resources; the try block keeps a failure here from
            // stopping onDestroy.
            if (nativeAd != null) {
                nativeAd.destroy();
            }
        } catch (Exception e) {
        }

        // The framework teardown runs last, after this activity's own resources are released.
        super.onDestroy();
    }

    /**
     * Rescans on every resume, so images saved by other screens appear as soon as the user returns
     * here.
     */
    @Override
    public void onResume() {
        super.onResume();
        //Gallery
        savedImages = new ArrayList<ImageItem>();
        // The folder is the external storage root plus the savepath_name string resource and a
        // trailing slash; if it does not exist the list stays empty and the empty-state text is
        // shown.
        File dir = new File(Environment.getExternalStorageDirectory().toString(), getResources().getString(R.string.savepath_name) + "/");
        if (dir.exists()) {
            // listFiles returns null when the path is not a readable directory, hence the null
            // check before sorting.
            File[] files = dir.listFiles(new PngFileFilter());
            if (files != null) {
                // Sorted newest first, so the most recent creation is the first grid cell.
                Arrays.sort(files, new FileDateComparator());
                for (int i = 0; i < files.length; i++) {
                    // Each item pairs a formatted last-modified label with the absolute path that
                    // the click listener later passes on.
                    ImageItem image = new ImageItem(DATE_FORMAT.format(new Date(Long.valueOf(files[i].lastModified()))), files[i].getAbsolutePath());
                    savedImages.add(image);
                }
            }
        }
        this.gridView = (GridView) findViewById(R.id.creaiongridviews);
        TextView noCreationTextView = (TextView) findViewById(R.id.natextitems);
        // Exactly one of the grid and the empty-state text is visible: the grid when at least one
        // PNG was found, the text otherwise.
        if (savedImages.size() > 0) {
            noCreationTextView.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
            // The first non-empty scan creates the adapter and attaches the click listener; later
            // scans only swap the item list and notify the grid.
            if (adapter == null) {
                adapter = new ImageGridAdapter(this, R.layout.asnoxmama1, savedImages);
                gridView.setAdapter(adapter);
                gridView.setOnItemClickListener(new GalleryItemClickListener());
            } else {
                adapter.items = savedImages;
                adapter.notifyDataSetChanged();
            }
        } else {
            // When the list is empty the existing adapter is kept but the grid is hidden, so its
            // stale items are never shown.
            gridView.setVisibility(View.GONE);
            noCreationTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds an AdLoader for the unit id in the NativeAdvance_Video string, with video starting
     * muted, and issues one request; the loaded ad is shown in the fl_adplaceholder frame.
     */
    public final void loadNativeAd() {
        String adUnitId = getResources().getString(R.string.NativeAdvance_Video);
        // Creates the native ad loader for the ad unit.
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, adUnitId);
        // Runs when an ad arrives, which can be after the activity has gone away, so it checks
        // that first.
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            // OnUnifiedNativeAdLoadedListener implementation.
            @SuppressLint("InflateParams")
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // An ad that arrives after onDestroy is released at once.
                if (isDestroyed()) {
                    // Destroying the late ad and returning avoids touching views of a destroyed
                    // activity and keeps the ad from staying alive unreferenced.
                    unifiedNativeAd.destroy();
                    return;
                }
                UnifiedNativeAd currentNativeAd = unifiedNativeAd;
                // The previous ad is destroyed before the field is overwritten, so at most one
                // loaded ad is held at a time.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = currentNativeAd;
                FrameLayout frameLayout =
                        (FrameLayout) findViewById(R.id.fl_adplaceholder);
                // Inflated with no parent so the view is attached only once, below, after its
                // assets are filled in.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_188, null);
                populateUnifiedNativeAdView(nativeAd, adView);
                // Clearing the frame first leaves just the newest ad view in the placeholder when
                // a second ad loads.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        };
        adLoaderBuilder.forUnifiedNativeAd(loadedListener);

        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Video ads in this placement start without sound.
        videoOptionsBuilder.setStartMuted(true);
        VideoOptions videoOptions = videoOptionsBuilder.build();

        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions adOptions = adOptionsBuilder.build();
        adLoaderBuilder.withNativeAdOptions(adOptions);
        // Failures are ignored, so the placeholder simply keeps whatever it already shows, empty
        // on the first load.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        };
        adLoaderBuilder.withAdListener(adListener);
        AdLoader adLoader = adLoaderBuilder.build();

        // A single request; nothing in this class retries after a failure or reloads on resume.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Binds the ad's assets to the views in the inflated ad layout; the views are registered first
     * so the SDK can track them, then filled, then the ad is attached.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Optional assets are checked before they are displayed.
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
            // A missing icon is GONE instead, so its space collapses and the other views close up.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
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
        // The ad is attached only after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
        VideoController vc = nativeAd.getVideoController();
        // Video lifecycle callbacks are installed only for ads that carry video content.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new CreationsVideoCallbacks(Polaitosdosif1.this));
        }

    }

    /**
     * Takes a View so it can serve as a click handler; any exception from toggle, such as before
     * slideMenu exists, is swallowed.
     */
    public void myslider(View v) {
        try {
            slideMenu.toggle();
        } catch (Exception e) {
        }
    }

    /**
     * Accepts names ending in the PNG extension in any letter case, e.g. "Art.PNG" becomes
     * "art.png" and passes.
     */
    public class PngFileFilter implements FilenameFilter {
        @Override
        @SuppressLint("DefaultLocale")
        public boolean accept(File dir, String filename) {
            String lowerName = filename.toLowerCase();
            String extension = PhotoCollageApp.imageExtension;
            extension = ".png";
            return lowerName.endsWith(extension);
        }
    }

    /**
     * Orders files by last-modified time, newest first, by comparing the second argument against
     * the first.
     */
    public class FileDateComparator implements Comparator {
        @Override
        public int compare(Object object1, Object object2) {
            // With times 2000 for object1 and 1000 for object2, the result is 1000 compared to
            // 2000, which is negative, so object1 sorts ahead.
            return Long.valueOf(((File) object2).lastModified()).compareTo(Long.valueOf(((File) object1).lastModified()));
        }
    }

    /**
     * Opens the viewer for the tapped grid cell; index is valid for savedImages because the
     * adapter was handed that same list.
     */
    public class GalleryItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
            Intent intent;
            PhotoCollageApp.selectedIndex = 300;
            intent = new Intent(Polaitosdosif1.this, Polaitosdosib1.class);
            // The path is passed both in the static creationPath field and in the imgPath extra,
            // so the next screen can read it either way.
            PhotoCollageApp.creationPath = savedImages.get(index).path;
            intent.putExtra("imgPath", savedImages.get(index).path);
            startActivity(intent);
        }
    }

    /**
     * Dispatches by view id; each group of three ids stands for one menu row, and the row's
     * layout, icon and text all act the same.
     */
    @Override
    public void onClick(View view) {
        Intent intent = null;
        // The rate row closes or opens the slide menu, then opens this app's own store page when
        // online.
        if (view.getId() == R.id.liourateaps || view.getId() == R.id.imgviweappsrta || view.getId() == R.id.textvierateaps) {
            slideMenu.toggle();
            if (PhotoCollageApp.isNetworkAvailable(Polaitosdosif1.this.getApplicationContext())) {
                try {
                    String packageName = getPackageName();
                    // The market scheme needs a store app to handle it; if none can, startActivity
                    // throws and the empty catch leaves the screen unchanged.
                    Uri uri = Uri.parse("market://details?id=" + packageName);
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                }
            } else {
                // Offline taps on rate and more-apps only show a short toast; nothing is launched.
                Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.slidermoreaps || view.getId() == R.id.moriconslider || view.getId() == R.id.mortxtviews) {
            // The more-apps row behaves like rate but opens a store search URI instead of a single
            // app's page.
            slideMenu.toggle();
            if (PhotoCollageApp.isNetworkAvailable(Polaitosdosif1.this.getApplicationContext())) {
                try {
                    String searchUrl = PhotoCollageApp.marketSearchUrl;
                    searchUrl = "market://search?q=pub:Sample+Studio";
                    Uri uri = Uri.parse(searchUrl);
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                }
            } else {
                Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.shreaplinouters || view.getId() == R.id.shreappimages || view.getId() == R.id.shreapnameves) {
            // Sharing does not check the network, since it only hands text to another app.
            slideMenu.toggle();
            try {
                intent = new Intent(Intent.ACTION_SEND);
                // The share intent runs in a new task, so the chosen app does not join this
                // activity's back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setType("text/plain");
                // The message is the app name followed by a short invitation and a store link
                // built from this app's package name.
                String shareBody = getResources().getString(R.string.app_name) + ":"
                        + "-" + "\ncreate your photo blender with this awesome application. Please download via below link. " + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName();
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(intent);
            } catch (Exception e) {
                // Unlike the store branches, a failed share start shows an error toast rather than
                // failing silently.
                Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.outerlinyerone || view.getId() == R.id.iconone || view.getId() == R.id.nameone) {
            String title = AppResource.missYouTitle;
            String description = AppResource.missYouDescription;
            String packageName = AppResource.missYouPackage;

            int banner = AppResource.missYouBannerRes;
            int icon = AppResource.missYouIconRes;

            // Each promo row passes its own literal title, description, package name, banner and
            // icon to showPromoDialog; the AppResource values read just above are not passed on.
            showPromoDialog("Miss You Photo Collage", "Miss You Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Miss You Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.", "missuframe.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage",
                    R.drawable.missyoubanner, R.drawable.missyoucollage300);
        } else if (view.getId() == R.id.icotwo || view.getId() == R.id.imgtwo || view.getId() == R.id.nametwo) {
            String title = AppResource.birthdayTitle;
            String description = AppResource.birthdayDescription;
            String packageName = AppResource.birthdayPackage;

            int banner = AppResource.birthdayBannerRes;
            int icon = AppResource.birthdayIconRes;

            showPromoDialog("Birthday Photo Collage", "Birthday Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Birthday Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.", "photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage",
                    R.drawable.birthdaybanner, R.drawable.brithdaycollag300);
        } else if (view.getId() == R.id.iconthre || view.getId() == R.id.imgthree || view.getId() == R.id.namethree) {
            String title = AppResource.candyTitle;
            String description = AppResource.candyDescription;
            String packageName = AppResource.candyPackage;

            int banner = AppResource.candyBannerRes;
            int icon = AppResource.candyIconRes;

            showPromoDialog("Candy Selfie Camera HD", "Candy Selfie Camera is a beautiful designed simple and intuitive interface Photo camera application to capture the moments with real photo filter, effects, Text Style, Decorative Frame, Colourful Emoji and Sticker and photo collages etc.", "selfieexpert.candy.selfie.camera.hd.selfie_camera.shapecollage.photo.collage.editor.selfieflash",
                    R.drawable.candyselfiebanner, R.drawable.candyselfiecam300);
        } else if (view.getId() == R.id.linfour || view.getId() == R.id.imgfour || view.getId() == R.id.namefour) {
            String title = AppResource.babyTitle;
            String description = AppResource.babyDescription;
            String packageName = AppResource.babyPackage;

            int banner = AppResource.babyBannerRes;
            int icon = AppResource.babyIconRes;

            showPromoDialog("Baby Photo Collage", "Baby Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Baby Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.", "babyphotoframes.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage",
                    R.drawable.babybanner, R.drawable.babycollage300);
        } else if (view.getId() == R.id.iconfive || view.getId() == R.id.imgfive || view.getId() == R.id.namefive) {
            String title = AppResource.loveTitle;
            String description = AppResource.loveDescription;
            String packageName = AppResource.lovePackage;

            int banner = AppResource.loveBannerRes;
            int icon = AppResource.loveIconRes;

            showPromoDialog("Love Photo Collage", "Love Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Love Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.", "photo.collage.editor.romantic.photo.frames.lovecollage.textcollage.scrapbook.photoeditor",
                    R.drawable.lovebanner, R.drawable.lovecollage300);
        } else if (view.getId() == R.id.iconsix || view.getId() == R.id.imgsix || view.getId() == R.id.namesix) {
            String title = AppResource.shapeTitle;
            String description = AppResource.shapeDescription;
            String packageName = AppResource.shapePackage;

            int banner = AppResource.shapeBannerRes;
            int icon = AppResource.shapeIconRes;

            showPromoDialog("Photo Shape Collage", "Photo Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Photo Shape Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.", "photo.shapecollage.photo.collage.editor.textphotocollage.photoeditor.grid.shape.collage.picmix",
                    R.drawable.shapephotocollagebanner, R.drawable.shapecollage300);
        }
    }

    /**
     * Toggles the slide menu, then shows the promo dialog filled with the given texts and
     * drawables; packageName is final because the install listener reads it later.
     */
    public final void showPromoDialog(String title, String description, final String packageName, int banner, int icon) {
        // Called before the dialog is built, so the slide menu changes state on every promo row
        // tap.
        slideMenu.toggle();
        // Same full-screen, transparent, cancelable dialog as the gift button uses, on the same
        // layout.
        Dialog dialog = new Dialog(Polaitosdosif1.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.loadxasdv1);
        dialog.setCancelable(true);
        dialog.show();

        RelativeLayout outerrl = (RelativeLayout) dialog.findViewById(R.id.shorrelatives);
        LinearLayout outerLinearLayout = (LinearLayout) dialog.findViewById(R.id.mainsliderunshow);
        LinearLayout innerLinearLayout = (LinearLayout) dialog.findViewById(R.id.libayoiters);
        Button installButton = (Button) dialog.findViewById(R.id.installnames);
        // Heights use the same fractions as the gift dialog, e.g. on a 720-pixel-wide screen the
        // card is 648 and the banner 360 pixels.
        outerrl.getLayoutParams().height = PhotoCollageApp.screenWidth * 90 / 100;
        ImageView bannerImageView = (ImageView) dialog.findViewById(R.id.banerimgviwr);
        ImageView iconImageView = (ImageView) dialog.findViewById(R.id.imgviews);
        TextView titleTextView = (TextView) dialog.findViewById(R.id.namtextnames);
        TextView descriptionTextView = (TextView) dialog.findViewById(R.id.descriptions);

        bannerImageView.setImageResource(banner);
        iconImageView.setImageResource(icon);
        titleTextView.setText(title);
        descriptionTextView.setText(description);
        bannerImageView.getLayoutParams().height = PhotoCollageApp.screenWidth * 50 / 100;

        // Tapping either the inner or outer layout closes the dialog, so a tap anywhere on it
        // dismisses.
        innerLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        outerLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The dialog is dismissed before the network check, so it closes whether or not the store
        // page can be opened.
        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (PhotoCollageApp.isNetworkAvailable(Polaitosdosif1.this.getApplicationContext())) {
                    try {
                        Intent intent;
                        // The store page is for the promoted package, not this app; a missing
                        // store handler throws and is ignored by the catch.
                        Uri uri = Uri.parse("market://details?id=" + packageName);
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
