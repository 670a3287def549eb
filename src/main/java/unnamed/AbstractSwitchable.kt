/*
 * Adds an on/off flag to a TreeNode subclass, enabled by default.
 */
package unnamed

abstract class AbstractSwitchable : TreeNode() {
    private var enabled = true

    var isEnabled: Boolean
        get() = enabled
        set(value) {
            enabled = value
        }
}
