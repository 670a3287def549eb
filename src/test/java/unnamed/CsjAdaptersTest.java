package unnamed;

import standin.ads.StandInAds;

/** CSJ through the mediation: its reward source loads at the price the ad server set on it. */
public class CsjAdaptersTest extends NetworkAdapterCase {
    public CsjAdaptersTest() {
        super("csj", "csj-code-", StandInAds.CSJ, 4, 250, null);
    }

    @Override
    AdProvider starter(AdConfig2 config) {
        config.setAppId("csj-app");
        return new TTAdInitializer();
    }
}
