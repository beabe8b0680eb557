package unnamed;

import java.util.List;

/**
 * Stand-in for the Mobile Ads request configuration: a and b (-1 when not set), c the content
 * rating, and the test device ids.
 */
public class RequestConfiguration {

    public int a;
    public int b;
    public String c;
    public List<String> testDeviceIds;

    public RequestConfiguration(int a, int b, String c, List<String> testDeviceIds) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.testDeviceIds = testDeviceIds;
    }
}
