package unnamed;

import standin.ads.StandInAds;

/** Sigmob through the mediation: its reward source loads at the price the ad server set on it. */
public class SigmobAdaptersTest extends NetworkAdapterCase {
    public SigmobAdaptersTest() {
        super("sigmob", "sig-code-", StandInAds.SIGMOB, 3, 250, null);
    }

    @Override
    AdProvider starter(AdConfig2 config) {
        config.setAppKey("sigmob-app");
        return new BidConfig();
    }
}
