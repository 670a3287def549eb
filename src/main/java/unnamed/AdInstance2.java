package unnamed;

import android.app.Activity;

/**
 * The ad instance a plug-in network source makes (AdSourceManager2.createType1Ad..createType8Ad): the position's
 * loader (AdPresenter, PositionAdLoader) binds it, hands it its config and report record, and has it load, report
 * its price or failure through {@link BidCallback}, hear the bidding's result, and show its ad.
 */
public interface AdInstance2 {
    void setBidCallback(BidCallback callback);

    void setAdConfig(AdConfig7 config);

    void setAdExtra(CachedResponse extra);

    /** Asks the network for the ad (once the position's bidding let it, or at its fixed price). */
    void load(AdProvider provider);

    AdInstance<?> showAd(Activity activity);

    void reportUpperWin(String sourceType, int cpm);

    void reportLowerWin(String sourceType, int cpm);

    void pause();

    void destroy();
}
