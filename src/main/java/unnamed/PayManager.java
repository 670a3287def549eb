package unnamed;

/**
 * The host app's pay check, which the SDK configuration may carry (AdConfig2.getPayManager): it checks an app
 * config the SDK received and answers whether it holds; AppConfigManager keeps the answer as the config's valid flag.
 */
public interface PayManager {
    void consumeResult(ExtraConfig config, BoolCallback callback);

    interface BoolCallback {
        void onResult(boolean success);
    }
}
