/*
 * A tree node that keeps a list of included child items and a name-indexed map of child groups.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 树形结构节点组
 * 维护子节点集合并支持按名称索引
 */
public class NodeGroup extends RemoteState {
    private final List<NodeItem> children = new ArrayList<>();
    private final Map<String, NodeGroup> namedChildren = new HashMap<>();

    /**
     * 添加子节点（过滤排除项）
     * @param item 添加的节点项
     */
    public void addItem(NodeItem item) {
        // Items flagged as excluded are dropped without notice.
        if (!item.excluded) children.add(item);
    }

    /**
     * 获取子节点组
     * @return 不可修改的子节点组集合
     */
    public Map<String, NodeGroup> getNamedChildren() {
        // A live read-only view, so later putChild calls show up in it.
        return Collections.unmodifiableMap(namedChildren);
    }

    /**
     * 添加命名子节点组
     * @param packageName 名称
     * @param group 子节点组
     */
    public void putChild(String packageName, NodeGroup group) {
        // Putting a name again replaces the earlier group for that name.
        namedChildren.put(packageName, group);
    }
}
