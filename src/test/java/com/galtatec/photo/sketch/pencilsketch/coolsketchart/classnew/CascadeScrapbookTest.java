/*
 * Drives two editor screens end to end under Robolectric. Each test writes a 60x40 picture with
 * AppFlow and picks it from the home screen to get the editor's intent. It builds that activity,
 * taps stickers, text, frame rows and colour swatches, then saves and decodes the written file.
 * The loaded photo lives in the static PhotoCollageApp.backgroundBitmap, which the tests compare
 * with what the editor's views show. The effect step starts Xpoetrasajp1 from the intent the
 * editor launched and hands its result back with receiveResult, so the editor's own result
 * handling runs. The shown helper is reused by the other editor tests.
 */
package com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.AppFlow;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.ui.actions.EffectCatalog.EffectItem;
import app.ui.actions.PhotoCollageApp;

@RunWith(RobolectricTestRunner.class)
public class CascadeScrapbookTest {
    /**
     * Colour the saved picture must contain once the sticker behind imgstcka1 has been added.
     */
    private static final int RED_STICKER = 0xffe53935;

    /**
     * Assumes the view holds a BitmapDrawable; any other drawable throws ClassCastException, and
     * an empty view throws NullPointerException.
     */
    static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void theCascadeEditorFramesAddsStickerTextAndEffectAndSaves() throws Exception {
        // The gallery gives no file path, so the picture is read through its uri.
        File photoFile = AppFlow.photo("photo.png", 60, 40);
        Intent open = AppFlow.pick(AppFlow.home(), R.id.linyer3, AppFlow.galleryUri(photoFile));
        Pcecadnameacts cad = Robolectric.buildActivity(Pcecadnameacts.class, open).setup().get();
        AppFlow.replacePhoto(cad, photoFile);
        Bitmap photo = PhotoCollageApp.backgroundBitmap;
        assertEquals(60, photo.getWidth());
        // Same object, not just equal pixels: the cascade view shows the shared bitmap itself.
        assertSame(photo, shown(cad.cascadeView));
        // The second cascade image shows something made from the photo, not the photo unchanged.
        assertFalse(shown(cad.cascadeImage1).sameAs(photo));
        // The default frame shows at open, and an outline colour picked first outlines it.
        assertNotNull(cad.canvasImage.getDrawable());
        ((LinearLayout) cad.findViewById(R.id.liouterfrmas)).getChildAt(3).performClick();
        assertTrue(AppFlow.shows(shown(cad.canvasImage), Color.parseColor("#e53935")));

        AppFlow.addSticker(cad, R.id.imgstcka1);
        Dialog text = AppFlow.openText(cad, "Hello");
        text.findViewById(R.id.colookays).performClick();
        // Confirming non-empty text closes the dialog; the last test shows that empty text keeps
        // it open.
        assertFalse(text.isShowing());

        LinearLayout frames = cad.findViewById(R.id.secondlinoouterfrmas);
        frames.getChildAt(1).performClick();
        assertNotNull(cad.canvasImage.getDrawable());
        // A frame from the second row makes the corner pixel differ from the centre pixel, so
        // something is drawn at the border rather than a flat fill.
        assertTrue(shown(cad.canvasImage).getPixel(0, 0) != shown(cad.canvasImage).getPixel(shown(cad.canvasImage).getWidth() / 2, shown(cad.canvasImage).getHeight() / 2));

        cad.findViewById(R.id.effecttouch).performClick();
        Intent effectIntent = shadowOf(cad).getNextStartedActivity();
        Xpoetrasajp1 effects = Robolectric.buildActivity(Xpoetrasajp1.class, effectIntent).setup().get();
        ((LinearLayout) effects.findViewById(R.id.effectrow)).getChildAt(EffectItem.Invert.ordinal()).performClick();
        effects.findViewById(R.id.applyeffect).performClick();
        shadowOf(cad).receiveResult(effectIntent, shadowOf(effects).getResultCode(), shadowOf(effects).getResultIntent());
        // Invert maps each channel c to 255 - c, so the bottom-left pixel at (0, 39) reads
        // rgb(215, 135, 215) when it was rgb(40, 120, 40). That is the colour the scrapbook test
        // finds unchanged.
        assertEquals(Color.rgb(255 - 40, 255 - 120, 255 - 40), shown(cad.cascadeView).getPixel(0, 39));

        AppFlow.saveFails(cad);
        File saved = AppFlow.save(cad);
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        assertTrue(AppFlow.shows(picture, RED_STICKER));
        // The inverted colour in the file shows that the effect result, not the original photo, is
        // what gets saved.
        assertTrue(AppFlow.shows(picture, Color.rgb(215, 135, 215)));
    }

    @Test
    public void theScrapbookEditorLaysThePhotoOnTextureAndColourAndSaves() throws Exception {
        File photoFile = AppFlow.photo("photo.png", 60, 40);
        // Here the plain file is handed to pick, where the cascade test passes a gallery uri.
        Intent open = AppFlow.pick(AppFlow.home(), R.id.linyer5, photoFile);
        Pcescrapbokcollagenams scrap = Robolectric.buildActivity(Pcescrapbokcollagenams.class, open).setup().get();
        Bitmap photo = PhotoCollageApp.backgroundBitmap;
        // At open the canvas already shows a changed picture; the last test shows that blur at
        // zero gives the photo back.
        assertFalse(shown(scrap.canvasImage).sameAs(photo));

        AppFlow.addSticker(scrap, R.id.imgstcka1);
        AppFlow.openText(scrap, "Hello").findViewById(R.id.colookays).performClick();

        ((LinearLayout) scrap.findViewById(R.id.secondlinoouterfrmas)).getChildAt(0).performClick();
        // Child 0 of the second row lays the first texture, checked by comparing one pixel with
        // the decoded drawable.
        assertEquals(BitmapFactory.decodeResource(scrap.getResources(), R.drawable.texturebackgrounds01).getPixel(5, 5),
                shown(scrap.canvasImage).getPixel(5, 5));
        ((LinearLayout) scrap.findViewById(R.id.liouterfrmas)).getChildAt(7).performClick();
        // A colour from the first row then replaces the texture at the same pixel.
        assertEquals(Color.parseColor("#1e88e5"), shown(scrap.canvasImage).getPixel(5, 5));

        // The photo goes on the colour as a sticker with a white border.
        scrap.findViewById(R.id.effecttouch).performClick();
        Intent picker = shadowOf(scrap).getNextStartedActivity();
        // -1 is Activity.RESULT_OK, and the photo comes back as the result's data uri.
        shadowOf(scrap).receiveResult(picker, -1, new Intent().setData(AppFlow.galleryUri(photoFile)));

        AppFlow.saveFails(scrap);
        Bitmap picture = BitmapFactory.decodeFile(AppFlow.save(scrap).getPath());
        assertTrue(AppFlow.shows(picture, RED_STICKER));
        // With no effect applied, the photo's own rgb(40, 120, 40) appears in the file.
        assertTrue(AppFlow.shows(picture, Color.rgb(40, 120, 40)));
    }

    @Test
    public void blurZeroShowsThePhotoEmptyTextIsRefusedAndAlignmentCycles() throws Exception {
        Intent open = AppFlow.pick(AppFlow.home(), R.id.linyer5, AppFlow.photo("photo.png", 60, 40));
        Pcescrapbokcollagenams scrap = Robolectric.buildActivity(Pcescrapbokcollagenams.class, open).setup().get();
        scrap.blurSeekBar.setProgress(0);
        // setProgress does not fire onStopTrackingTouch, so the listener is called by hand to make
        // the editor act on the new value.
        shadowOf(scrap.blurSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(scrap.blurSeekBar);
        // At zero the canvas shows the shared bitmap object itself, not a blurred copy.
        assertSame(PhotoCollageApp.backgroundBitmap, shown(scrap.canvasImage));

        Dialog text = AppFlow.openText(scrap, "");
        text.findViewById(R.id.colookays).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(text.isShowing());

        // Each tap moves to the next alignment and the fourth wraps back to left; the alignment
        // before the first tap is not checked.
        int[] cycle = {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL, Gravity.LEFT};
        for (int gravity : cycle) {
            text.findViewById(R.id.txtliersd).performClick();
            // The mask drops the vertical bits so only the horizontal alignment is compared.
            assertEquals(gravity, scrap.textEditor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
    }
}
