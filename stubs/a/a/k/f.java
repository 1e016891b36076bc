// Stand-in for the Google Mobile Ads SDK's static entry points (not served here): nothing is loaded.
package a.a.k;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class f {

    public static class a_2 {
        private static RequestConfiguration configuration = new RequestConfiguration(0, -1, null, null, null);

        /** Initialises with an app id. */
        public static void f0(Context context, String appId) {
        }

        /** Initialises and reports completion at once. */
        public static void e0(Context context, OnInitializationCompleteListener listener) {
            listener.a(null);
        }

        public static RequestConfiguration Y() {
            return configuration;
        }

        public static void G0(RequestConfiguration requestConfiguration) {
            configuration = requestConfiguration;
        }

        /** Checks a required argument. */
        public static void m(Object value, String message) {
            if (value == null) {
                throw new NullPointerException(message);
            }
        }

        /** Logs a warning. */
        public static void H3(String message, Throwable error) {
        }

        /** Logs an error. */
        public static void D3(String message, Throwable error) {
        }
    }
}
