package unnamed;

/**
 * Draws a native ad's images into a template's view once the ad's texts are bound
 * (BaseNativeAdView.setNativeDate); the renderers name their drawing render or display.
 */
public abstract class BaseImageRenderer {

    public void render(NativeAdData<?> adData) {
        display(adData);
    }

    public void display(NativeAdData<?> adData) {
        bind(adData);
    }

    public void bind(NativeAdData<?> adData) {
        loadImages(adData);
    }

    public void loadImages(NativeAdData<?> adData) {
    }
}
