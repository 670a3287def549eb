package unnamed;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * The view group the ad being shown sits in: the banner or splash container its screen handed to the
 * position ({@link AdContainer}), set as the position shows its ad.
 */
public final class AdConstants {
    private static WeakReference<ViewGroup> container = new WeakReference<>(null);

    private AdConstants() {
    }

    static void setContainer(ViewGroup group) {
        container = new WeakReference<>(group);
    }

    public static ViewGroup getBannerView() {
        return container.get();
    }

    public static ViewGroup getSplashContainer() {
        return container.get();
    }
}
