/*
 * Gives MutableStateFlow an atomic read-modify-write.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

// 以 CAS 循环原子地更新值，直到写入成功
fun <T> MutableStateFlow<T>.update(block: (T) -> T) {
    while (true) {
        val oldValue = value
        val newValue = block(oldValue)
        // If another writer changes the value between the read and this compare, the CAS fails and
        // block reruns on the new value, so block may run more than once.
        if (compareAndSet(oldValue, newValue)) {
            break
        }
    }
}
