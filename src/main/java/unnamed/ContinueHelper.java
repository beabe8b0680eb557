package unnamed;

import android.app.Activity;

/**
 * Stands for the ad break before a video is made. No ad is shown here: run goes straight on.
 */
public class ContinueHelper {

    private static final ContinueHelper instance = new ContinueHelper();

    public static ContinueHelper getInstance() {
        return instance;
    }

    public void run(Activity activity, Callback callback) {
        // The callback runs at once on the caller's thread, before run returns.
        callback.onContinue();
    }

    public interface Callback {
        void onContinue();
    }
}
