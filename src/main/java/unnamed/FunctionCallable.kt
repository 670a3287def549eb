package unnamed

import java.util.concurrent.Callable

/**
 * Create [Callable] instance from [Function0]
 */
class FunctionCallable(private val function: () -> Any?) : Callable<Any?> {
    override fun call(): Any? = function()
}
