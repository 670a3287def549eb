package unnamed;

/**
 * Hears StartupGate's check before the SDK's start goes on: onResult tells whether the start is held (the app
 * is unusable or a logout is pending); onContinue comes when a held start may go on.
 */
public interface LifecycleCallback {
    void onResult(boolean blocked);

    default void onReady() {
    }

    default void onContinue() {
    }

    default void onComplete() {
    }
}
