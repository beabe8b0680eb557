package unnamed;

/**
 * Stand-in for the Mobile Ads SDK's initialization callback.
 */
public class fa0 {

    public Object a;

    public fa0(Object a) {
        this.a = a;
    }
}
