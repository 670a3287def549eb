/*
 * When the view is a CoordinatorLayout, turns off nested scrolling on the controller's scroll view
 * and reports the offset of each AppBarLayout child to the callback as two flags. Anything thrown
 * along the way is caught and ignored.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class CoordinatorScrollHelper {
    public static void applyScrollBehavior(final View mView, NestedScrollController scrollView, final AppBarOffsetCallback callback) {
        try {
            if (mView instanceof CoordinatorLayout) {
                scrollView.getScrollView().setEnableNestedScroll(false);
                attachOffsetListeners((ViewGroup) mView, callback);
            }
        } catch (Throwable e) { }
    }

    private static void attachOffsetListeners(ViewGroup multiLayout,final AppBarOffsetCallback listener) {
        for (int i = multiLayout.getChildCount() - 1; i >= 0; i--) {
            View childAt = multiLayout.getChildAt(i);
            if (childAt instanceof AppBarLayout) {
                ((AppBarLayout) childAt).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // The first flag is true at offset 0, and the second is true once the
                        // offset reaches minus the total scroll range. With a range of 200, an
                        // offset of -200 gives false, true.
                        listener.onOffsetState(verticalOffset >= 0, (verticalOffset + appBarLayout.getTotalScrollRange()) <= 0);
                    }
                });
            }
        }
    }
}
