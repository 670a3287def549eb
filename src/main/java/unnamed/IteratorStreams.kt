/*
 * Adapts iterators and iterables to Java Streams and adds run-if-not-empty helpers for maps and
 * collections.
 */
package unnamed

import java.util.stream.Stream
import java.util.stream.StreamSupport

/**
 * Every call to iterator() returns the same wrapped iterator, so the result can be traversed only
 * once.
 */
fun <T> asIterable(it: Iterator<T>): Iterable<T> = object : Iterable<T> {
    override fun iterator(): Iterator<T> {
        return it
    }
}

fun <T> Iterable<T>.isEmptyIterable(): Boolean {
    // Only checks hasNext, so no element is consumed.
    return !this.iterator().hasNext()
}

fun <T> Iterator<T>.iteratorToStream(): Stream<T> = asIterable(this).asStream()
fun <T> Iterator<T>.iteratorToParallelStream(): Stream<T> = asIterable(this).asParallelStream()

/**
 * Passing false to StreamSupport.stream gives a sequential stream, and passing true gives a
 * parallel one.
 */
fun <T> Iterable<T>.asStream(): Stream<T> {
    return StreamSupport.stream(this.spliterator(), false)
}

fun <T> Iterable<T>.asParallelStream(): Stream<T> {
    return StreamSupport.stream(this.spliterator(), true)
}

/**
 * Returns the receiver, so the call can be chained whether or not the action ran.
 */
fun <K, V> Map<K, V>.ifNotEmptyMap(action: (Map<K, V>) -> Unit): Map<K, V> {
    if (!this.isEmpty()) {
        action(this)
    }
    return this
}

fun <T> Collection<T>.ifNotEmptyCollection(action: (Collection<T>) -> Unit): Collection<T> {
    if (!this.isEmpty()) {
        action(this)
    }
    return this
}
