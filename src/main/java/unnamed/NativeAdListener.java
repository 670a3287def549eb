package unnamed;

/**
 * What an in-house native ad tells its host. Its events under the names the native adapter
 * overrides hand on to the ad listener's own: shown is exposed, an error is an ad error.
 */
public interface NativeAdListener extends AdErrorCallback {
    void onAdExposed();

    void onAdError(int code, String msg);

    @Override
    default void onShow() {
        onAdExposed();
    }

    @Override
    default void onRendered() {
    }

    @Override
    default void onError(int code, String msg) {
        onAdError(code, msg);
    }

    default void onVideoComplete() {
    }

    default void onVideoSkipped() {
    }
}
