package unnamed;

/** Hears whether a request that AppConfigManager.fetchWithCallback sent went through, with the error's message if not. */
public interface RequestCallback {
    void onComplete(boolean success, String message);
}
