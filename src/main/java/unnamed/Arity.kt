package unnamed

/**
 * 参数个数。
 */
fun TypedFunction2<*>.arity(): Int = parameters.size
