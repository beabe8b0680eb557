package unnamed;

/**
 * Stand-in for the Mobile Ads SDK's fallback initialization status.
 */
public class p51 {

    public q51 a;

    public p51(q51 a) {
        this.a = a;
    }
}
