package unnamed

import kotlin.reflect.KFunction

/**
 * 参数个数。
 */
fun KFunction<*>.arity(): Int = parameters.size
