package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Stand-in for the Mobile Ads settings manager (no ad SDK is served here). d and e are the started
 * and done flags, g the fallback status.
 */
public class MobileAdsSettingManager {

    private static final MobileAdsSettingManager instance = new MobileAdsSettingManager();

    public final Object lock = new Object();
    public Service service;
    public boolean d;
    public boolean e;
    public RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1, null, new ArrayList<String>());
    public p51 g;

    public static MobileAdsSettingManager getInstance() {
        return instance;
    }

    public String getVersionString() {
        return "stand-in 1";
    }

    public void openService(Context context) {
        if (service == null) {
            service = new Service();
        }
    }

    /** The ad service handle: remembers what it is handed. */
    public static class Service {
        public vh1 listener;
        public boolean initialized;
        public RequestConfigurationParcel requestConfiguration;

        public void x4(vh1 listener) {
            this.listener = listener;
        }

        public void b() {
            initialized = true;
        }

        public void E2(Object wrapper, fa0 callback) {
        }

        public void setRequestConfiguration(RequestConfigurationParcel requestConfiguration) {
            this.requestConfiguration = requestConfiguration;
        }
    }
}
