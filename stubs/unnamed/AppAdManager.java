package unnamed;

import android.content.Context;

/**
 * Stand-in for the app-open ad manager; no ad SDK is served here, so load() loads nothing.
 */
public class AppAdManager {

    private static final AppAdManager instance = new AppAdManager();

    public String adUnitId;
    public Context context;

    public static AppAdManager getInstance() {
        return instance;
    }

    public void load() {
    }
}
