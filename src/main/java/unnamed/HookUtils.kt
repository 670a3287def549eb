/*
 * Provides an InvocationHandler for dynamic proxies. It forwards each proxied call to a wrapped
 * instance and calls ObserverRegistry.notifyObservers whenever the invoked method has the
 * configured name.
 */
package unnamed

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Arrays

object HookUtils {

    class MethodInvocationHandler(
        private val hookInstance: Any,
        private val targetMethodName: String
    ) : InvocationHandler {
        @Throws(IllegalAccessException::class, InvocationTargetException::class)
        override fun invoke(proxy: Any?, method: Method, args: Array<out Any>?): Any? {
            // Observers are notified before the call is forwarded, so they run even when the
            // target method then throws.
            if (method.name == targetMethodName) {
                ObserverRegistry.notifyObservers(null)
            }
            return if (args != null) {
                // The arguments are copied into a new array and then spread into the reflective
                // call on hookInstance.
                method.invoke(hookInstance, *Arrays.copyOf(args, args.size))
            } else {
                // a proxied method without parameters gets no arguments
                method.invoke(hookInstance, *arrayOf<Any>())
            }
        }
    }

    /**
     * Returns false for every holder.
     */
    fun shouldIgnore(holder: FragmentUrlHandler): Boolean {
        return false
    }


}
