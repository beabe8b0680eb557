package unnamed;

/**
 * Stand-in for the Mobile Ads SDK's adapter listener.
 */
public class vh1 {
}
