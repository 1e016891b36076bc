/*
 * Two-button screen: one button closes every activity in the task's affinity, the other starts
 * Polaitosdosie1 and finishes this one.
 */
package com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.Polaitosdosie1;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;

/**
 * The exit screen that the home screen opens on back when online (home has finished): leave the
 * app, or go back to a new home screen.
 */
public class Xzplopldfvbr1 extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exitscreen);
        findViewById(R.id.exitapp).setOnClickListener(v -> finishAffinity());
        findViewById(R.id.backhome).setOnClickListener(v -> {
            // finish follows startActivity so this screen is not left on the back stack behind the
            // new one.
            startActivity(new Intent(this, Polaitosdosie1.class));
            finish();
        });
    }
}
