package unnamed;

/**
 * Receives one CallbackResult when the operation reports back.
 */
public interface ResultCallback {
    void onResult(CallbackResult result);
}
