/*
 * Four singleton states; a when over them needs no else branch.
 */
package unnamed

sealed class StatusEvent {
    object Idle : StatusEvent()
    object Loading : StatusEvent()
    object Granted : StatusEvent()
    object Denied : StatusEvent()
}
