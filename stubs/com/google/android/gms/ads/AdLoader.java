// Stand-in for the Google Mobile Ads SDK (not served here): no ad is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class AdLoader {
    public AdLoader(Context context, Object loader) {
    }

    public void a(AdRequest request) {
    }
}
