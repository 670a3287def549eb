/*
 * Scrolling contract that reports extent and position and starts, targets or stops scrolls.
 */
package unnamed;

public interface ScrollController extends LifecycleCallbacks {
    int NO_POSITION = -1;

    int getScrollOffsetRange();

    int getContentHeight();

    int getCurrentScroll();

    void startScroll(int distance);

    void scrollTo(int type, int listIndex);

    void stopScroll();
}
