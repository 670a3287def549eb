package unnamed;

/** Callbacks of an ad's events. */
public interface AdEventListener {
    void onAdEvent(Object event);

    void onAdClicked();

    void onAdClosed();

    void onAdFailed(String message);

    void onAdLoaded();

    void onSkippedVideo();

    void onAdShown();

    void onAdImpression();

    void onAdOpened();

    void onVideoStarted();

    void onVideoCompleted();
}
