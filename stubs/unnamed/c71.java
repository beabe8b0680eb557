package unnamed;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's flags. i3 is a flag, read through z21; its value is its
 * default, false.
 */
public class c71 {

    public static final Object i3 = Boolean.FALSE;

    public static void a(Context context) {
    }
}
