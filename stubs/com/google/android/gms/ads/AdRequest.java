// Stand-in for the Google Mobile Ads SDK (not served here): no ad is ever loaded.
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {

    public static class Builder {
        public final Targeting a = new Targeting();

        public AdRequest b() {
            return new AdRequest();
        }
    }

    public static class Targeting {
        public final Set<String> d = new HashSet<>();
        public int o;
    }
}
