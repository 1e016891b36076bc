// Stand-in for the Google Mobile Ads SDK (not served here): no ad is ever loaded.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1;

    private RequestConfiguration() {
    }

    /**
     * Starts a blank builder, unlike the SDK, which copies the current settings into it.
     */
    public Builder toBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Builder setTagForChildDirectedTreatment(int childDirected) {
            return this;
        }

        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
