/*
 * Requests the next page for a BaseQuickAdapter list. The Finishable stored by handle is called
 * from tryLoadMore only while loading is enabled and no request is running.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

open class LoadMoreHelper(private val adapter: BaseQuickAdapter<*, *>) : EventHandler {
  /**
   * 是否已开启上拉加载功能
   */
  var loadMoreEnabled: Boolean = false

  /**
   * 加载下一页的监听器
   */
  private var loadMoreListener: Finishable? = null

  /**
   * 当前是否正在请求下一页数据
   */
  var loading: Boolean = false

  /**
   * 剩余多少条可见数量时，触发提前预加载
   */
  var preloadCount: Int = 1

  override fun handle(listener: Finishable?) {
    loadMoreListener = listener
  }

  /**
   * 向前滚动到position时，尝试触发请求下一页
   */
  fun tryLoadMore(position: Int) {
    // With preloadCount 1, positions 0 and 1 trigger, and callers must set loading themselves.
    if (loadMoreEnabled && !loading && position <= preloadCount)
      loadMoreListener?.onFinished()
  }
}
