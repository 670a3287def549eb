package unnamed

/**
 * @param what 消息类型
 * @param data 消息内容
 */
internal data class MessageWrapper<out T : Any>(
    val what: Int,
    val data: T
)
