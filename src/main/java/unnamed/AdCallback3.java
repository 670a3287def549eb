/*
 * Callbacks for ad load, show, open, click, close, failure with a message, and video completion or
 * skip.
 */
package unnamed;

public interface AdCallback3 {
    void onAdLoaded();
    void onAdShown();
    void onAdOpened();
    void onAdClicked();
    void onAdClosed();
    void onAdFailed(String error);
    void onAdStarted();
    void onAdDismissed();
    void onVideoCompleted();
    void onSkippedVideo();
}
