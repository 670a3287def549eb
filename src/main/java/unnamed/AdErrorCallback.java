package unnamed;

/** What an in-house ad tells its host: shown, rendered, clicked, closed, or an error. */
public interface AdErrorCallback {
    void onShow();

    void onRendered();

    void onAdClicked();

    void onAdClosed();

    void onError(int code, String msg);
}
