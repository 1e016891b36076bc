// Stand-in for the Google Mobile Ads SDK (not served here): no ad is ever loaded.
package com.google.android.gms.ads;

public class VideoOptions {

    public static class Builder {
        public boolean a;

        public VideoOptions a() {
            return new VideoOptions();
        }
    }
}
