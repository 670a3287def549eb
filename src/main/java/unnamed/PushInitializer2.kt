/*
 * Declares one initialization step that may throw VivoPushException.
 */
package unnamed

import com.vivo.push.util.VivoPushException

interface PushInitializer2 {
    @Throws(VivoPushException::class)
    fun init()
}
