package unnamed;

import standin.ads.StandInAds;

/** iQiyi through the mediation: its reward source loads at the price the network bids. */
public class IqiyiAdaptersTest extends NetworkAdapterCase {
    public IqiyiAdaptersTest() {
        super("iqiyi", "qy-code-", StandInAds.IQIYI, 3, null, 250);
    }

    @Override
    AdProvider starter(AdConfig2 config) {
        config.setAppKey("iqiyi-app");
        return new PlatformAdSource();
    }
}
