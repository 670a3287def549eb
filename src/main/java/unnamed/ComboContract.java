package unnamed;

import android.os.Bundle;

/**
 * What an in-house ad's view tells its controller: shown, rendered, clicked, closed, errors,
 * video progress, and coded events (1000 style shown, 1001 landing card, 1010 app installed,
 * 1030 click) with their details.
 */
public interface ComboContract {
    void onAdShow();

    void onAdRendered();

    void onAdClicked();

    void onAdClosed();

    void onAdError(int code, String msg);

    void onAdEvent(int code, Bundle extra);

    void onAdStatus(boolean success, Bundle extra);

    void onVideoStart();

    void onVideoComplete();

    void onVideoError(int code, String msg);

    /** The user skipped the splash and the ad hands control back; no controller acts on it. */
    default void onSkip() {
    }
}
