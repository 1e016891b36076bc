// Stand-in for the Google Mobile Ads SDK (not served here): no ad is ever loaded.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    public RequestConfiguration(int childDirected, int underAge, String rating, List<String> testDeviceIds, Object unused) {
    }

    public Builder a() {
        return new Builder();
    }

    public static class Builder {
        public void b(int childDirected) {
        }

        public RequestConfiguration a() {
            return new RequestConfiguration(1, -1, null, null, null);
        }
    }
}
