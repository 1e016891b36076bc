/*
 * Walks the main screens through the shared AppFlow helpers and Robolectric shadows. It covers the
 * home screen's permission requests and settings dialog, a menu promotion card and its install
 * link, and back press online and offline. It also covers the creations list with its viewer and
 * deletion, and the share screen's picture, send intent, orientation handling and rating dialog.
 * Each test builds its activities itself and reads the started intents and latest dialogs from the
 * shadows, so the order of clicks in a test matters.
 */
package com.galtatec.photo.sketch.pencilsketch.coolsketchart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Xzplopldfvbr1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    @Test
    public void homeOpensWithItsTilesAndAsksForStorage() {
        // This screen is built without AppFlow.home, so no storage permission is granted. The
        // start therefore requests it with code 1.
        Polaitosdosie1 home = Robolectric.buildActivity(Polaitosdosie1.class).setup().get();
        assertEquals("Cascade", ((TextView) ((android.view.ViewGroup) home.findViewById(R.id.linyer3)).getChildAt(1)).getText());
        assertEquals(1, shadowOf(home).getLastRequestedPermission().requestCode);
        // A tile without the permission asks again, and a refusal explains and offers the settings.
        home.findViewById(R.id.linyer5).performClick();
        // A tile tapped without the permission requests it again, this time with code 123.
        assertEquals(123, shadowOf(home).getLastRequestedPermission().requestCode);
        // -1 is the platform's PERMISSION_DENIED result.
        home.onRequestPermissionsResult(123, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, new int[]{-1});
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.okaybutton).performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent targets this app's own details page through a package uri.
        assertEquals("package:" + home.getPackageName(), settings.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aMenuEntryOpensItsPromotionCardWhoseInstallAsksForTheStore() {
        Polaitosdosie1 home = AppFlow.home();
        // myslider is called with a null view before the menu entry is clicked.
        home.myslider(null);
        home.findViewById(R.id.nameone).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("Miss You Photo Collage", ((TextView) card.findViewById(R.id.namtextnames)).getText());
        // On a phone-size screen the Install button keeps its height inside the card.
        shadowOf(Looper.getMainLooper()).idle();
        View install = card.findViewById(R.id.installnames), inside = install;
        int bottom = install.getHeight();
        // Adds up the tops from the install button up to shorrelatives to find the button's bottom
        // inside that container. A button of height 48 at top 10 in a parent at top 200 ends at
        // 258. When the loop ends, inside is the container itself.
        for (; inside != card.findViewById(R.id.shorrelatives); inside = (View) inside.getParent()) {
            bottom += inside.getTop();
        }
        assertTrue(install.getHeight() > 0 && bottom <= inside.getHeight());
        card.findViewById(R.id.installnames).performClick();
        // The install button must open a store page whose id begins with the card's own prefix.
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().startsWith("market://details?id=missuframe."));
        // The gift card's install goes to the store too.
        home.findViewById(R.id.giftBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.installnames).performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().startsWith("market://details?id="));
    }

    @Test
    public void backAsksToExitOfflineAndOpensTheExitScreenOnline() {
        // With Robolectric's default network, back opens the exit screen and finishes home.
        Polaitosdosie1 home = AppFlow.home();
        home.onBackPressed();
        Intent exit = shadowOf(home).getNextStartedActivity();
        assertEquals(Xzplopldfvbr1.class.getName(), exit.getComponent().getClassName());
        assertTrue(home.isFinishing());
        Xzplopldfvbr1 exitScreen = Robolectric.buildActivity(Xzplopldfvbr1.class, exit).setup().get();
        exitScreen.findViewById(R.id.backhome).performClick();
        assertEquals(Polaitosdosie1.class.getName(), shadowOf(exitScreen).getNextStartedActivity().getComponent().getClassName());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, back asks first instead of leaving.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Polaitosdosie1 offline = AppFlow.home();
        offline.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        // The question shown must be the detialsextis string.
        assertEquals(home.getString(R.string.detialsextis), ((TextView) ask.findViewById(R.id.detailinfoalert)).getText().toString());
        ask.findViewById(R.id.okayalert).performClick();
        assertTrue(offline.isFinishing());
    }

    @Test
    public void myCreationsListsTheSavedPicturesNewestFirstAndTheViewerDeletes() throws Exception {
        Polaitosdosie1 home = AppFlow.home();
        home.findViewById(R.id.linyer7).performClick();
        // With no saved pictures, linyer7 opens Polaitosdosig1, which shows its empty-state text.
        Intent empty = shadowOf(home).getNextStartedActivity();
        assertEquals(Polaitosdosig1.class.getName(), empty.getComponent().getClassName());
        Polaitosdosig1 none = Robolectric.buildActivity(Polaitosdosig1.class, empty).setup().get();
        assertTrue(none.findViewById(R.id.natextitems).isShown());

        File folder = AppFlow.folder();
        folder.mkdirs();
        File older = new File(folder, "1.png");
        File newer = new File(folder, "2.png");
        Files.copy(AppFlow.photo("a.png", 30, 20).toPath(), older.toPath());
        Files.copy(AppFlow.photo("b.png", 20, 30).toPath(), newer.toPath());
        // Only the modified times give the order: 2.png is the newer file.
        older.setLastModified(1000000000000L);
        newer.setLastModified(1100000000000L);
        home.findViewById(R.id.myphotocrations).performClick();
        Intent list = shadowOf(home).getNextStartedActivity();
        ActivityController<Polaitosdosif1> creationsScreen = Robolectric.buildActivity(Polaitosdosif1.class, list).setup();
        Polaitosdosif1 creations = creationsScreen.get();
        GridView grid = creations.findViewById(R.id.creaiongridviews);
        assertEquals(2, grid.getAdapter().getCount());
        // The list must put the newest file first.
        assertEquals(newer.getAbsolutePath(), creations.savedImages.get(0).path);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent view = shadowOf(creations).getNextStartedActivity();
        Polaitosdosib1 viewer = Robolectric.buildActivity(Polaitosdosib1.class, view).setup().get();
        // The viewer shows b.png, which is 20 wide, so the first cell opened the newer file.
        assertEquals(20, ((BitmapDrawable) ((ImageView) viewer.findViewById(R.id.phtooshareview)).getDrawable()).getBitmap().getWidth());
        viewer.findViewById(R.id.deletbuttons).performClick();
        // Confirming the delete removes only that file and closes the viewer.
        ShadowDialog.getLatestDialog().findViewById(R.id.okayalert).performClick();
        assertFalse(newer.exists());
        assertTrue(older.exists());
        assertTrue(viewer.isFinishing());

        // Emptied, the list hides its grid; a picture saved later shows it again.
        older.delete();
        // The test relies on the screen rescanning the folder when it resumes.
        creationsScreen.pause().resume();
        assertFalse(grid.isShown());
        Files.copy(AppFlow.photo("c.png", 30, 20).toPath(), older.toPath());
        creationsScreen.pause().resume();
        assertTrue(grid.isShown());
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void theShareScreenShowsThePictureSharesItAndRates() throws Exception {
        File saved = AppFlow.photo("saved.png", 40, 30);
        Robolectric.setupContentProvider(AppFlow.MediaStoreStandIn.class, "media");
        // The data is a plain path with no scheme.
        Polaitosdosii1 share = Robolectric.buildActivity(Polaitosdosii1.class,
                new Intent().setData(Uri.parse(saved.getAbsolutePath()))).setup().get();
        assertNotNull(((ImageView) share.findViewById(R.id.cneteimgview)).getDrawable());
        share.findViewById(R.id.phtoooshare).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        // A photo turned by its orientation tag is shown turned.
        File turned = new File(saved.getParent(), "turned.jpg");
        try (FileOutputStream out = new FileOutputStream(turned)) {
            // Re-encodes the 40 by 30 photo as JPEG, so it can carry an orientation tag.
            BitmapFactory.decodeFile(saved.getPath()).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(turned.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "" + ExifInterface.ORIENTATION_ROTATE_90);
        exif.saveAttributes();
        Polaitosdosii1 turnedShare = Robolectric.buildActivity(Polaitosdosii1.class,
                new Intent().setData(Uri.parse(turned.getAbsolutePath()))).setup().get();
        // A 90-degree tag must swap the sides, so the shown bitmap is 30 wide.
        assertEquals(30, ((BitmapDrawable) ((ImageView) turnedShare.findViewById(R.id.cneteimgview)).getDrawable()).getBitmap().getWidth());

        share.findViewById(R.id.ratethisapps).performClick();
        android.app.AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(Looper.getMainLooper()).idle();
        RatingBar stars = (RatingBar) ((android.view.ViewGroup) shadowOf(rate).getView()).getChildAt(0);
        // The bar draws its five stars only, so the last star drawn rates 5.
        assertEquals(5 * stars.getProgressDrawable().getIntrinsicWidth(), stars.getWidth());
        stars.setRating(5);
        // A rating of 5 followed by the positive button must open this app's store page.
        rate.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=" + share.getPackageName(), shadowOf(share).getNextStartedActivity().getDataString());
    }
}
