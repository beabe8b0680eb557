package unnamed;

import java.util.List;

/**
 * Stand-in for the Mobile Ads request configuration: a and b (-1 when not set), c the content
 * rating, d the test device ids.
 */
public class uy {

    public int a;
    public int b;
    public String c;
    public List<String> d;

    public uy(int a, int b, String c, List<String> d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
