// Stand-in for the Google Mobile Ads SDK (not served here): nothing is loaded.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static RequestConfiguration configuration = new RequestConfiguration.Builder().build();

    /** Initialises with an app id. */
    public static void initialize(Context context, String appId) {
    }

    /** Initialises and reports completion at once. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Passes a null status, where the SDK passes a real InitializationStatus once setup ends.
        listener.onInitializationComplete(null);
    }

    public static RequestConfiguration getRequestConfiguration() {
        return configuration;
    }

    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        configuration = requestConfiguration;
    }
}
