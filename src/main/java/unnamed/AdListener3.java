package unnamed;

/**
 * A source's callback that also hears the details of an error: the network's code and message. The
 * adapters report an error under different names; each hands on to {@link #onAdError(AdError2)},
 * which tells the plain {@link #onAdFailed(String)} unless a listener overrides it.
 */
public interface AdListener3 extends AdCallback3 {
    /** The loaded ad, with its price and source. */
    default void onAdReady(AdConfig7 adInfo) {
    }

    default void onAdError(AdError2 error) {
        onAdFailed(error.getMessage());
    }

    /** The network verified an extra reward of the shown ad. */
    default void onRewardInfo(AdConfig7 rewardInfo) {
    }
    /** A problem that did not stop the ad. */
    default void onAdWarning(AdError2 error) {
    }

    default void onError(AdError2 error) {
        onAdError(error);
    }

    default void onLoadError(AdError2 error) {
        onAdError(error);
    }

    default void onRewardError(AdError2 error) {
        onAdError(error);
    }

    default void onAdFailedWithError(AdError2 error) {
        onAdError(error);
    }
}
