// Stand-in for the Google Mobile Ads SDK (not served here): no ad is ever loaded.
package com.google.android.gms.ads;

public class VideoController {
    /** Never true: the stand-in has no video. */
    public boolean hasVideoContent() {
        return false;
    }

    /**
     * Drops the callbacks, so onVideoEnd never fires here, unlike the SDK.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
