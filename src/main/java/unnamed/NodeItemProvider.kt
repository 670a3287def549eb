/*
 * Item provider for node-based lists. Its adapter getter returns the base class's adapter narrowed
 * to BaseNodeAdapter, or null when it is another type.
 */
package unnamed

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseItemProvider

abstract class NodeItemProvider : BaseItemProvider<BaseNode>() {
    override fun getAdapter(): BaseNodeAdapter? {
        val adapter = super.getAdapter()
        return if (adapter is BaseNodeAdapter) adapter else null
    }
}
