package unnamed

/** The callable whose parameters `arity()` counts: Kotlin's own function reference type. */
typealias TypedFunction2<R> = kotlin.reflect.KFunction<R>
