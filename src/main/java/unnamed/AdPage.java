package unnamed;

/** A page-scoped ad task that AdPolicyManager starts and follows through the page's lifecycle. */
public interface AdPage {
    void start2();

    void stop();

    void onPause();

    void onResume();

    void onCallbackChanged();
}
