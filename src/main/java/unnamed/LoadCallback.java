package unnamed;

/** What the login request tells the screen that started it. */
public interface LoadCallback {

    void onLoaded();

    void onFailed(String message);

    void onPrivacyNotAccepted();

    void onMissingCredentials();
}
