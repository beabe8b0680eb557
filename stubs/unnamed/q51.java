package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Stand-in for the Mobile Ads settings manager (no ad SDK is served here). b is the lock, d and e
 * the started and done flags, c the ad service handle that c(Context) opens, f the request
 * configuration, g the fallback status.
 */
public class q51 {

    private static final q51 instance = new q51();

    public final Object b = new Object();
    public Service c;
    public boolean d;
    public boolean e;
    public uy f = new uy(-1, -1, null, new ArrayList<String>());
    public p51 g;

    public static q51 a() {
        return instance;
    }

    public String b() {
        return "stand-in 1";
    }

    public void c(Context context) {
        if (c == null) {
            c = new Service();
        }
    }

    /** The ad service handle: remembers what it is handed. */
    public static class Service {
        public vh1 listener;
        public boolean initialized;
        public f61 requestConfiguration;

        public void x4(vh1 listener) {
            this.listener = listener;
        }

        public void b() {
            initialized = true;
        }

        public void E2(Object wrapper, fa0 callback) {
        }

        public void E4(f61 requestConfiguration) {
            this.requestConfiguration = requestConfiguration;
        }
    }
}
