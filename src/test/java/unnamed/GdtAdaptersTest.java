package unnamed;

import standin.ads.StandInAds;

/** GDT through the mediation: its reward source loads at the price the network bids. */
public class GdtAdaptersTest extends NetworkAdapterCase {
    public GdtAdaptersTest() {
        super("gdt", "gdt-code-", StandInAds.GDT, 3, null, 320);
    }

    @Override
    AdProvider starter(AdConfig2 config) {
        AdSourceConfigManager.init();
        config.setLoaderConfig("gdt-app");
        return new GdtSdkProvider();
    }
}
