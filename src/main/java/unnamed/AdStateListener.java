package unnamed;

/**
 * What a position's ad manager ({@link AdConfig4}) reports of its ad: loaded or failed, shown,
 * clicked, its video's start, pause, resume and end, closed or dismissed.
 */
public interface AdStateListener {
    void onAdImpression(AdConfig7 adInfo);

    void onAdClicked();

    void onAdClosed();

    void onAdFailed(String errorMsg);

    void onAdLoaded();

    void onSkippedVideo();

    void onAdStarted();

    void onAdCompleted();

    void onAdEvent(AdError2 adEvent);

    void onVideoStarted();

    void onAdPaused();

    void onAdResumed(AdError2 adEvent);

    void onAdDismissed();
}
