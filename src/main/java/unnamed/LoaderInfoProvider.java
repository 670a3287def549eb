package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** What a network is told of the source that won over it: the winner's network and ad code. */
public final class LoaderInfoProvider {
    private LoaderInfoProvider() {
    }

    public static String getInfo(AdLoader winner) {
        if (winner == null || winner.getSourceItem() == null) return null;
        return winner.getSourceItem().getAdPlatform() + ":" + winner.codeId;
    }
}
