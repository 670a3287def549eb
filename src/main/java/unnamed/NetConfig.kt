/*
 * Holds request settings copied once from a Builder at construction. The companion build function
 * creates a Builder, runs the caller's receiver lambda on it, then builds.
 */
package unnamed

class NetConfig(builder: Builder) {
    /**
     * 请求路径
     */
    var url: String = builder.url

    /**
     * 请求tag，用于标识请求
     */
    var tag: String = builder.tag

    var enabled = builder.enabled

    /**
     * 失败是否重试
     */
    var retry = builder.retry

    /**
     * 重试次数
     */
    var count: Int = builder.count

    var timeout: Int = builder.timeout

    /**
     * 请求监听
     */
    val listener = builder.listener

    /**
     * The Builder defaults are an empty url and tag, enabled and retry true, count and timeout
     * zero, and no listener.
     */
    class Builder() {
        var url = ""
        var tag = ""
        var enabled = true
        var retry = true
        var count = 0
        var timeout = 0
        var listener: NetListener? = null

        fun build(): NetConfig {
            return NetConfig(this)
        }

    }

    companion object {
        /**
         * Changing the Builder after build doesn't change the config, because each property takes
         * its value when the config is constructed.
         */
        fun build(block: Builder.() -> Unit): NetConfig {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }

}
