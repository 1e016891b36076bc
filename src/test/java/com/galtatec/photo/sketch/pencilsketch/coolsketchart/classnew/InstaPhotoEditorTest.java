/*
 * Covers the insta and photo editors the same way the cascade test does, plus the text dialog's
 * styling controls. addStyledText drives the dialog through the font, text-colour and
 * shadow-colour grids and confirms the text as a sticker. applyEffect runs the Xpoetrasajp1 screen
 * the editor starts, picks Invert and delivers its result back. Both helpers leave the editor on
 * its main screen, so a test can keep going and save afterwards. The last test checks swatches
 * that do something other than set a colour, and how the opacity bars feed the alpha channel.
 */
package com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.AppFlow;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ui.actions.EffectCatalog.EffectItem;
import app.ui.actions.PhotoCollageApp;

@RunWith(RobolectricTestRunner.class)
public class InstaPhotoEditorTest {
    /**
     * Colour the saved picture must contain once the sticker behind imgstcka2 has been added.
     */
    private static final int GREEN_STICKER = 0xff43a047;
    /**
     * Text colour from swatch 8 of the text-colour grid; swatch 8 of the background grid gives it
     * too.
     */
    private static final int BLUE = Color.parseColor("#1e88e5");
    /**
     * Shadow colour from swatch 9 of the shadow grid.
     */
    private static final int PURPLE = Color.parseColor("#8e24aa");

    /** A text with the second font, blue and with a purple shadow, confirmed as a sticker. */
    static void addStyledText(Activity editor, TextView[] textField) {
        Dialog text = AppFlow.openText(editor, "Hello");
        TextView field = text.findViewById(R.id.shoeditr);
        // The one-element array hands the field back to a caller; the tests here pass a fresh
        // array and ignore it.
        textField[0] = field;
        text.findViewById(R.id.stylersds).performClick();
        // Neighbouring fonts draw the same text differently.
        AppFlow.tap(text, R.id.gritxtsd, 0);
        // Rendering with the field's own paint turns a font change into a pixel difference that
        // sameAs can see.
        Bitmap first = drawn(field);
        AppFlow.tap(text, R.id.gritxtsd, 1);
        assertFalse(first.sameAs(drawn(field)));
        text.findViewById(R.id.colotxts).performClick();
        AppFlow.tap(text, R.id.colotgrids, 8);
        text.findViewById(R.id.shodicolors).performClick();
        AppFlow.tap(text, R.id.gridoldf, 9);
        // Both colours are read off the field before the dialog is confirmed and closed.
        assertEquals(BLUE, field.getCurrentTextColor());
        assertEquals(PURPLE, field.getShadowColor());
        text.findViewById(R.id.colookays).performClick();
    }

    /** The field's text drawn with its paint. */
    static Bitmap drawn(TextView field) {
        // Fixed 200x60 canvas with the baseline at y 40; longer text is clipped, which is still
        // enough to tell two fonts apart.
        Bitmap picture = Bitmap.createBitmap(200, 60, Bitmap.Config.ARGB_8888);
        new Canvas(picture).drawText(field.getText().toString(), 0, 40, field.getPaint());
        return picture;
    }

    /** Runs the effect screen the editor opens, picks Invert and hands the result back. */
    static void applyEffect(Activity editor) {
        editor.findViewById(R.id.effecttouch).performClick();
        // getNextStartedActivity removes the intent from the queue, so it is read once and reused
        // for receiveResult.
        Intent effectIntent = shadowOf(editor).getNextStartedActivity();
        Xpoetrasajp1 effects = Robolectric.buildActivity(Xpoetrasajp1.class, effectIntent).setup().get();
        ((LinearLayout) effects.findViewById(R.id.effectrow)).getChildAt(EffectItem.Invert.ordinal()).performClick();
        effects.findViewById(R.id.applyeffect).performClick();
        // Passing the same intent lets the editor's onActivityResult match the result to the
        // request it made.
        shadowOf(editor).receiveResult(effectIntent, shadowOf(effects).getResultCode(), shadowOf(effects).getResultIntent());
    }

    @Test
    public void theInstaEditorFramesOutlinesAddsStickerTextAndEffectAndSaves() throws Exception {
        Intent open = AppFlow.pick(AppFlow.home(), R.id.linyer4, AppFlow.photo("photo.png", 60, 40));
        Pceinstacolgnames insta = Robolectric.buildActivity(Pceinstacolgnames.class, open).setup().get();
        AppFlow.replacePhoto(insta, AppFlow.photo("photo.png", 60, 40));
        // After replacePhoto the collage view shows the shared bitmap itself.
        assertSame(PhotoCollageApp.backgroundBitmap, CascadeScrapbookTest.shown(insta.collageView));

        // The default frame shows at open, and an outline colour picked first outlines it.
        assertNotNull(insta.previewView.getDrawable());
        ((LinearLayout) insta.findViewById(R.id.liouterfrmas)).getChildAt(3).performClick();
        assertTrue(AppFlow.shows(CascadeScrapbookTest.shown(insta.previewView), Color.parseColor("#e53935")));

        AppFlow.addSticker(insta, R.id.imgstcka2);
        addStyledText(insta, new TextView[1]);
        ((LinearLayout) insta.findViewById(R.id.secondlinoouterfrmas)).getChildAt(1).performClick();
        // Picking a frame from the second row keeps the outline colour picked earlier.
        assertEquals(Color.parseColor("#e53935"), insta.strokeColor);
        applyEffect(insta);
        // Inverted bottom-left pixel: 255 - 40, 255 - 120, 255 - 40.
        assertEquals(Color.rgb(215, 135, 215), CascadeScrapbookTest.shown(insta.collageView).getPixel(0, 39));

        AppFlow.saveFails(insta);
        Bitmap picture = BitmapFactory.decodeFile(AppFlow.save(insta).getPath());
        assertTrue(AppFlow.shows(picture, GREEN_STICKER));
        assertTrue(AppFlow.shows(picture, BLUE));
        assertTrue(AppFlow.shows(picture, Color.rgb(215, 135, 215)));
    }

    @Test
    public void thePhotoEditorLaysTexturesAddsStickerTextAndEffectAndSaves() throws Exception {
        Intent open = AppFlow.pick(AppFlow.home(), R.id.linyer6, AppFlow.photo("photo.png", 60, 40));
        Pcephotoeditornameca editor = Robolectric.buildActivity(Pcephotoeditornameca.class, open).setup().get();
        AppFlow.replacePhoto(editor, AppFlow.photo("photo.png", 60, 40));
        assertSame(PhotoCollageApp.backgroundBitmap, CascadeScrapbookTest.shown(editor.cascadingView));

        AppFlow.addSticker(editor, R.id.imgstcka2);
        addStyledText(editor, new TextView[1]);
        ((LinearLayout) editor.findViewById(R.id.secondlinoouterfrmas)).getChildAt(0).performClick();
        // Pixel (5, 5) of the background is compared with the same pixel of the first texture
        // drawable.
        assertEquals(BitmapFactory.decodeResource(editor.getResources(), R.drawable.texturebackgrounds01).getPixel(5, 5),
                CascadeScrapbookTest.shown(editor.cascadingView).getPixel(5, 5));
        ((LinearLayout) editor.findViewById(R.id.liouterfrmas)).getChildAt(3).performClick();
        // Swatch 3 of the first row then fills the background with #e53935, replacing the texture.
        assertEquals(Color.parseColor("#e53935"), CascadeScrapbookTest.shown(editor.cascadingView).getPixel(5, 5));
        // The effect works on the background as it now is: the colour.
        applyEffect(editor);
        // 255 - 0xe5, 255 - 0x39, 255 - 0x35 gives rgb(26, 198, 202).
        int inverted = Color.rgb(255 - 0xe5, 255 - 0x39, 255 - 0x35);
        assertEquals(inverted, CascadeScrapbookTest.shown(editor.cascadingView).getPixel(5, 5));

        AppFlow.saveFails(editor);
        Bitmap picture = BitmapFactory.decodeFile(AppFlow.save(editor).getPath());
        assertTrue(AppFlow.shows(picture, GREEN_STICKER));
        assertTrue(AppFlow.shows(picture, inverted));
    }

    @Test
    public void sentinelColoursAndOpacityBars() throws Exception {
        Intent open = AppFlow.pick(AppFlow.home(), R.id.linyer4, AppFlow.photo("photo.png", 60, 40));
        Pceinstacolgnames insta = Robolectric.buildActivity(Pceinstacolgnames.class, open).setup().get();
        Dialog text = AppFlow.openText(insta, "Hi");
        TextView field = text.findViewById(R.id.shoeditr);
        text.findViewById(R.id.backcoltxts).performClick();
        // Swatch 1 of the background grid clears the background to transparent instead of setting
        // a colour.
        AppFlow.tap(text, R.id.gricolors, 1);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) field.getBackground()).getColor());
        AppFlow.tap(text, R.id.gricolors, 8);
        ((SeekBar) text.findViewById(R.id.sekbropcitys)).setProgress(100);
        // The bar's progress becomes the alpha: 100 with swatch 8 gives argb(100, 0x1e, 0x88,
        // 0xe5).
        assertEquals(Color.argb(100, 0x1e, 0x88, 0xe5), ((ColorDrawable) field.getBackground()).getColor());
        text.findViewById(R.id.shodicolors).performClick();
        AppFlow.tap(text, R.id.gridoldf, 9);
        ((SeekBar) text.findViewById(R.id.shreolsdf)).setProgress(50);
        // The shadow bar works the same way, so 50 with purple gives alpha 50.
        assertEquals(Color.argb(50, 0x8e, 0x24, 0xaa), field.getShadowColor());

        // The picker swatch opens the colour dialog; in the text-colour grid #123123 does.
        AppFlow.tap(text, R.id.gridoldf, 0);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs posted main-thread work so the colour confirmed in the dialog reaches the field
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the picker without changes leaves the shadow red.
        assertEquals(Color.RED, field.getShadowColor());
        text.findViewById(R.id.colotxts).performClick();
        int before = field.getCurrentTextColor();
        AppFlow.tap(text, R.id.colotgrids, 1);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Opening the picker from the text grid leaves the text colour as it was until a colour is
        // confirmed.
        assertEquals(before, field.getCurrentTextColor());
    }
}
