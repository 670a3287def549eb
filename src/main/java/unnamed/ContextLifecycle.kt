/*
 * Optional attach and detach hooks, both no-ops by default, receiving a ResourceProvider.
 */
package unnamed

interface ContextLifecycle {
    fun onAttach(context: ResourceProvider) {

    }

    fun onDetach(context: ResourceProvider) {

    }
}
