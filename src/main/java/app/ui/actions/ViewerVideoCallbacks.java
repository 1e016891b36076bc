/*
 * Ad video lifecycle callbacks bound to a Polaitosdosib1 activity; callbacks besides onVideoEnd
 * keep the base class's behaviour.
 */
package app.ui.actions;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.Polaitosdosib1;

/**
 * The activity is stored, but the override of onVideoEnd() has an empty body.
 */
public class ViewerVideoCallbacks extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    public final Polaitosdosib1 activity;

    public ViewerVideoCallbacks(Polaitosdosib1 activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
    }
}
