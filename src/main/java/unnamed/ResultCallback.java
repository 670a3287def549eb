package unnamed;

/**
 * Receives the app config (ExtraConfig) when the operation reports back.
 */
public interface ResultCallback {
    void onResult(ExtraConfig result);
}
