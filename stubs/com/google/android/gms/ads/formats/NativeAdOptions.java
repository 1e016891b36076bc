// Stand-in for the Google Mobile Ads SDK (not served here): no native ad is ever delivered.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {

    public static class Builder {
        public VideoOptions e;

        public NativeAdOptions a() {
            return new NativeAdOptions();
        }
    }
}
