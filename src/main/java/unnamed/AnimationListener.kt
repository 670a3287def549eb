/*
 * Callback contract with a start hook and a completion hook.
 */
package unnamed

interface AnimationListener {
    fun onStart()

    fun complete()
}
