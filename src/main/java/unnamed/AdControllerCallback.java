/*
 * Declares the events and checks an ad controller reports through: loaded slot states and errors,
 * per-ad decisions (may it show, are two ads the same, what is its key), status and visibility
 * changes, show, exposure and completion, and free-form reports.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public interface AdControllerCallback {

    void onAdListLoaded(List<AdSlotState> stateList);

    void onError(String errorCode);

    void destroy();

    void onLoadFailed(AdLoader ad, int errorCode);

    boolean canShow(AdLoader ad);

    void onAdStatusChanged(AdLoader currentlyPresentingAd, boolean isPresenting);

    boolean isSameAd(AdLoader ad1, AdLoader ad2);
    boolean isReady();

    void onAdComplete();

    void onAdShow();

    void onAdExposed();

    void onAdVisibilityChanged(AdLoader ad, boolean isVisibleForPrebid);

    String getAdKey(AdLoader ad);

    void onReport(String type, String ssSite, String msg);
}
