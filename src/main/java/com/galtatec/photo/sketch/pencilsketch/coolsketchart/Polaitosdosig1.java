/*
 * Subclass that keeps its parent screen's setup and adds one action: the gift button opens a
 * full-screen dialog advertising a collage app. giftButton is not assigned in this class, so it
 * must already be set when the parent's onCreate returns, which is why the listener is attached
 * only after that call. The dialog is built fresh on every tap, and its three buttons each get a
 * listener that holds the activity and that dialog.
 */
package com.galtatec.photo.sketch.pencilsketch.coolsketchart;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.actions.DismissDialogListenerH;
import app.ui.actions.DismissDialogListenerI;
import app.ui.actions.OpenLoveCollageAppListener;
import app.ui.actions.PhotoCollageApp;

/**
 * My creations while there are none: the creations screen, showing its empty-state text, with a
 * gift card of its own.
 */
public class Polaitosdosig1 extends Polaitosdosif1 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        giftButton.setOnClickListener(v -> showGiftCard());
    }

    /** The full-screen card for the love collage app. */
    public void showGiftCard() {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape show instead of the theme's
        // black fill.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.loadxasdv1);
        dialog.setCancelable(true);
        dialog.show();
        // Heights scale with the screen width: on a 1080-pixel-wide screen the card is 1080 * 90 /
        // 100 = 972 pixels tall and the banner 1080 * 50 / 100 = 540.
        dialog.findViewById(R.id.shorrelatives).getLayoutParams().height = PhotoCollageApp.screenWidth * 90 / 100;
        ImageView banner = (ImageView) dialog.findViewById(R.id.banerimgviwr);
        banner.setImageResource(R.drawable.lovebanner);
        banner.getLayoutParams().height = PhotoCollageApp.screenWidth * 50 / 100;
        ((ImageView) dialog.findViewById(R.id.imgviews)).setImageResource(R.drawable.lovecollage300);
        ((TextView) dialog.findViewById(R.id.namtextnames)).setText("Love Photo Collage");
        ((TextView) dialog.findViewById(R.id.descriptions)).setText("Love Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time!");
        // Two buttons get the dismissing listeners and the third opens the promoted app; each
        // listener receives this dialog instance.
        dialog.findViewById(R.id.libayoiters).setOnClickListener(new DismissDialogListenerH(this, dialog));
        dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new DismissDialogListenerI(this, dialog));
        dialog.findViewById(R.id.installnames).setOnClickListener(new OpenLoveCollageAppListener(this, dialog));
    }
}
