package unnamed

/**
 * 防止按钮重复点击
 */
object ThrottleGuard {
    private var lastTimes = mutableMapOf(0 to 0L)
    private var clickAllowed = true

    /**
     * 检查是否允许执行某个操作
     *
     * @param interval 时间间隔阈值，默认为1000毫秒（即一秒）
     * @param id 操作标识符
     * @return Boolean 是否允许执行
     */
    fun allowClick(interval: Long = 1000, id: Int): Boolean {
        val currentTime = System.currentTimeMillis()
        val timeElapsed = currentTime - (lastTimes[id] ?: 0L)
        // 如果距离上次操作的时间间隔不足阈值，则不允许执行
        return when (timeElapsed < interval) {
            true -> false
            false -> true.apply {
                // 否则更新上次操作的时间戳并允许执行
                lastTimes[id] = currentTime
            }
        }
    }

    /**
     * 执行点击事件
     *
     * @param click 执行点击事件
     * @param complete 点击完成事件
     */
    /** [runClickOnce] under the name the education views call it by. */
    fun run(click: () -> Unit, complete: () -> Unit) = runClickOnce(click, complete)

    fun runClickOnce(click: () -> Unit, complete: () -> Unit) {
        if (clickAllowed) {
            click()
            clickAllowed = false
        }
        complete()
        clickAllowed = true
    }
}
