/*
 * Pauses and resumes an image loader as a list's scroll state changes, and passes every scroll
 * callback on to an optional second listener. The scroll-state handler is the only place the
 * loader is touched. Settling to idle resumes it, while touch scrolling and flinging pause it only
 * when their matching flag is set.
 */
package unnamed;

import android.widget.AbsListView;

/**
 * 滚动式加载控制
 */
public class ScrollLoadListener implements AbsListView.OnScrollListener {

    /**
     * 图片加载控制器
     */
    private ImageLoader2 controller;
    /**
     * 触摸滚动过程中是否暂停加载
     */
    private final boolean loadOnTouchScroll;
    /**
     * 快速滑动过程中是否暂停加载
     */
    private final boolean loadOnFling;
    /**
     * 接收转发滚动事件的其它监听器
     */
    private final AbsListView.OnScrollListener delegate;

    /**
     * 创建一个新的加载控制器实例
     *
     * @param controller        图片加载控制器
     * @param loadOnTouchScroll 触摸滚动过程中是否暂停加载
     * @param loadOnFling       快速滑动过程中是否暂停加载
     */
    public ScrollLoadListener(ImageLoader2 controller, boolean loadOnTouchScroll, boolean loadOnFling) {
        // Without a delegate, scroll events stop here and only the loader reacts to them.
        this(controller, loadOnTouchScroll, loadOnFling, null);
    }

    /**
     * 创建一个新的加载控制器实例
     *
     * @param controller        图片加载控制器
     * @param loadOnTouchScroll 触摸滚动过程中是否暂停加载
     * @param loadOnFling       快速滑动过程中是否暂停加载
     * @param delegate          接收转发滚动事件的其它监听器
     */
    public ScrollLoadListener(ImageLoader2 controller, boolean loadOnTouchScroll, boolean loadOnFling, AbsListView.OnScrollListener delegate) {
        this.controller = controller;
        this.loadOnTouchScroll = loadOnTouchScroll;
        this.loadOnFling = loadOnFling;
        this.delegate = delegate;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int state) {
        // Idle resumes the loader whatever the flags are, so a pause from either scroll mode is
        // undone once scrolling ends. Any state outside these three leaves the loader alone but is
        // still forwarded to the delegate.
        switch (state) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE: // 当屏幕停止滚动时执行
                // 恢复加载
                controller.resume();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL: // 由于触摸到正在滚动的情况执行
                if (loadOnTouchScroll) {
                    // 暂停加载
                    controller.pause();
                }
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING: // 由于快速滑动时执行
                if (loadOnFling) {
                    // 暂停加载
                    controller.pause();
                }
                break;
        }
        // 传递滚动状态变化事件
        if (delegate != null)
            delegate.onScrollStateChanged(absListView, state);
    }

    /**
     * Position updates never touch the loader; they reach the delegate only when one was given to
     * the constructor.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 传递滚动事件
        if (delegate != null)
            delegate.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}
