package unnamed;

/**
 * Stand-in for the Mobile Ads request configuration parcel.
 */
public class f61 {

    public uy a;

    public f61(uy a) {
        this.a = a;
    }
}
