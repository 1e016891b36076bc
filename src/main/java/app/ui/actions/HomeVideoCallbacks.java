/*
 * Ad video lifecycle callbacks bound to a Polaitosdosie1 activity; callbacks besides onVideoEnd
 * keep the base class's behaviour.
 */
package app.ui.actions;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.Polaitosdosie1;

/**
 * The activity is stored, but the override of onVideoEnd() has an empty body.
 */
public class HomeVideoCallbacks extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    public final Polaitosdosie1 activity;

    public HomeVideoCallbacks(Polaitosdosie1 activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
    }
}
