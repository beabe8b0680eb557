package unnamed;

/**
 * Stand-in for the Mobile Ads request configuration parcel.
 */
public class RequestConfigurationParcel {

    public RequestConfiguration a;

    public RequestConfigurationParcel(RequestConfiguration a) {
        this.a = a;
    }
}
