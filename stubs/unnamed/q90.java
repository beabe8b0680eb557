package unnamed;

import android.util.Log;

/**
 * Stand-in for the Mobile Ads SDK's log calls.
 */
public class q90 {

    public static void d3(String message) {
        Log.i("Ads", message);
    }

    public static void k3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void y3(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
