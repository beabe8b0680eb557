package unnamed;

/**
 * Stand-in for the Mobile Ads SDK's flag registry: a flag reads as its default value.
 */
public class z21 {

    public static final z21 d = new z21();

    public final z21 c = this;

    public Object a(Object flag) {
        return flag;
    }
}
