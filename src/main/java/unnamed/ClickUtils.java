package unnamed;

/**
 * The time of the last accepted or rejected tap, shared by every double-tap guard.
 */
public class ClickUtils {

    /**
     * Tests set it back to 0 so a test's first tap isn't taken for a repeat.
     */
    public static long lastClickTime;
}
