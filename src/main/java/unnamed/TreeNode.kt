/*
 * Base type for tree nodes, each exposing a nullable list of children.
 */
package unnamed

abstract class TreeNode {
    abstract val children: List<TreeNode>?
}
