/*
 * Ad video lifecycle callbacks bound to a Polaitosdosii1 activity; callbacks besides onVideoEnd
 * keep the base class's behaviour.
 */
package app.ui.actions;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.Polaitosdosii1;

/**
 * The activity is stored, but the override of onVideoEnd() has an empty body.
 */
public class ShareVideoCallbacks extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    public final Polaitosdosii1 activity;

    public ShareVideoCallbacks(Polaitosdosii1 activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
    }
}
