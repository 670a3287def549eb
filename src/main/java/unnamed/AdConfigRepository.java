package unnamed;

/**
 * The ad server's request-frequency settings that the reports carry: whether ads are shared from the
 * cache, and the eCPM share then. AdConfigManager2 reads them the same way once it builds.
 */
public class AdConfigRepository {

    public static boolean isCacheEnabled() {
        AdServerConfig config = AdPositionCache.loadAdConfig();
        return config != null && config.adReqFreqConfig != null && config.adReqFreqConfig.shareStatus;
    }

    public static Double getRatio() {
        AdServerConfig config = AdPositionCache.loadAdConfig();
        return config != null && config.adReqFreqConfig != null ? config.adReqFreqConfig.shareEcpm : null;
    }
}
