package unnamed;

import android.content.Context;

/**
 * Stand-in for the app-open ad manager; no ad SDK is served here, so b() loads nothing.
 * d is the ad unit id, e the context.
 */
public class kl5 {

    private static final kl5 instance = new kl5();

    public String d;
    public Context e;

    public static kl5 a() {
        return instance;
    }

    public void b() {
    }
}
