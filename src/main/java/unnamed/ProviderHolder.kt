/*
 * Process-wide, replaceable load-more view, starting as a DefaultLoadMoreView; JvmStatic exposes
 * it statically to Java.
 */
package unnamed

import kotlin.jvm.JvmStatic

object ProviderHolder {
    @JvmStatic
    var provider: BaseLoadMoreView = DefaultLoadMoreView()

    @JvmStatic
    fun initialize() {
    }
}
