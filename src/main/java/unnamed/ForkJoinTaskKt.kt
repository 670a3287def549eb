/*
 * Runs a ForkJoinTask to completion on a new pool that is shut down afterward, then applies a
 * collection operation to the result on the calling thread.
 */
package unnamed

import java.util.concurrent.ForkJoinPool
import java.util.concurrent.ForkJoinTask

val cpuCount = Runtime.getRuntime().availableProcessors()

fun <T> ForkJoinTask<T>.invokeAndGet(): T {
    // A fresh pool is made per call, so invocations never share a pool.
    val fjp = ForkJoinPool()
    val result = fjp.invoke(this)
    fjp.shutdown()
    return result
}

fun <T, R> ForkJoinTask<Collection<T>>.awaitMap(block: (T) -> R) =
        this.invokeAndGet().map(block)

fun <T> ForkJoinTask<Collection<T>>.awaitForEach(block: (T) -> Unit) =
        this.invokeAndGet().forEach(block)

fun <T> ForkJoinTask<Collection<T>>.awaitFilter(block: (T) -> Boolean): List<T> =
        this.invokeAndGet().filter(block)

fun <T> ForkJoinTask<Collection<T>>.awaitIterator(): Iterator<T> =
        this.invokeAndGet().iterator()
