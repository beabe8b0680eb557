package unnamed;

import android.content.Context;

/**
 * Stand-in for a Mobile Ads SDK helper that is set up with the app's context.
 */
public class rh1 {

    public static rh1 b;

    public Context context;

    public void a(Context context, Object options) {
        this.context = context;
    }
}
