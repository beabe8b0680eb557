package unnamed;

/**
 * Stand-in for the Mobile Ads SDK's fallback initialization status.
 */
public class p51 {

    public MobileAdsSettingManager a;

    public p51(MobileAdsSettingManager a) {
        this.a = a;
    }
}
