/*
 * Play view that, while started, listens to the shared ShakeDetector and reports each shake event
 * to the try-play listener with code -98. start subscribes after the base starts, and stop removes
 * the listener after the base stops. The view is placed as a 200 dp square, centred horizontally
 * at the bottom with a 200 dp bottom margin.
 */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PlayWidget extends PlayViewBase {
    /**
     * Held in a field so that start and stop pass the same instance to addListener and
     * removeListener.
     */
    private final ShakeDetector.OnShakeListener progressListener = this::onProgress;

    public PlayWidget(String mediaUrl, String imageUrl, long duration, long adId, TryPlayListener listener) {
        super(mediaUrl, imageUrl, duration, adId, listener);
    }

    private void onProgress(float min, float x, float y) {
        long l = System.currentTimeMillis();

        // A listener may never have been supplied, so the code reads the field once into a local
        // and skips the call when it is null.
        TryPlayListener playListener = this.tryPlayListener;
        if (playListener != null) playListener.onClickForTryPlay(-98);

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1765423701433L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        long l = System.currentTimeMillis();

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The WRAP_CONTENT values from the constructor are replaced here by fixed 200 dp sizes.
        params.width = AdAppHelper.dpToPx(200.0F);
        params.height = AdAppHelper.dpToPx(200.0F);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        params.setMargins(0, 0, 0, AdAppHelper.dpToPx(200.0F));

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1765423701433L) {
            System.out.println(elapsed + "ms)");
        }

        return params;
    }

    @Override
    public void start() {
        long l = System.currentTimeMillis();

        super.start();
        ShakeDetector.getInstance().addListener(progressListener, true);

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1765423701433L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void stop() {
        long l = System.currentTimeMillis();

        super.stop();
        ShakeDetector.getInstance().removeListener(progressListener);

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1765423701433L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
