/*
 * Declares one method that returns the root of a configuration tree, which may be null.
 */
package unnamed

interface ConfigProvider2 {
    fun getConfig(): TreeNode?
}
