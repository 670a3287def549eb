/*
 * Receives a single string action from whoever triggers it.
 */
package unnamed

interface ActionCallback {
    fun onAction(action: String)
}
