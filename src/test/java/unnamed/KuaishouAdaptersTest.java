package unnamed;

import standin.ads.StandInAds;

/** Kuaishou through the mediation: its reward source loads at the price the ad server set on it. */
public class KuaishouAdaptersTest extends NetworkAdapterCase {
    public KuaishouAdaptersTest() {
        super("ks", "90000", StandInAds.KUAISHOU, 3, 410, null);
    }

    @Override
    AdProvider starter(AdConfig2 config) {
        config.setAppKey("ks-app");
        return new KuaishouSourceAdapter();
    }
}
