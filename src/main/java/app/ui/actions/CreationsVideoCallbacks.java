/*
 * Ad video lifecycle callbacks bound to a Polaitosdosif1 activity; every callback besides
 * onVideoEnd keeps the base class's behaviour, and the activity sits in a public final field.
 */
package app.ui.actions;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.Polaitosdosif1;

/**
 * The activity is stored, but the override of onVideoEnd() has an empty body.
 */
public class CreationsVideoCallbacks extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    public final Polaitosdosif1 activity;

    public CreationsVideoCallbacks(Polaitosdosif1 activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
    }
}
