/*
 * Before handing display to the banner view model, sets a positive aspect ratio on the container
 * when it is a RatioLayout, and times the whole call.
 */
package unnamed;

import android.view.ViewGroup;

import com.talratra.guang.pack.view.RatioLayout;

public class RatioLayoutUpdater extends BannerViewModel {

    public RatioLayoutUpdater(RatioLayout container) {
        super(container);
    }

    @Override
    public void display(NativeAdData<?> ad) {
        long start = System.currentTimeMillis();
        float ratio = this.aspectRatio;
        ViewGroup group = container;
        // A ratio of zero or below, or any other container type, leaves the layout's ratio
        // unchanged.
        if (ratio > 0F && group instanceof RatioLayout) {
            RatioLayout ratioLayout = (RatioLayout) group;
            ratioLayout.setRatio(ratio);
        }
        super.display(ad);
        // The elapsed time includes the ratio update and the parent display.
        long cost = System.currentTimeMillis() - start;
        // Prints the elapsed time only above this threshold
        if (cost > 1765423698850L) {
            System.out.println(cost + "ms)");
        }
    }
}
