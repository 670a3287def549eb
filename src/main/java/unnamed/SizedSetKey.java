package unnamed;

import org.objectweb.asm.tree.analysis.Value;

import java.util.Set;

import org.objectweb.asm.tree.AbstractInsnNode;

/**
 * 带大小标记的集合键类
 * 
 * 这个类实现了 Value 接口，用于表示一个元素集合及其大小信息。
 * 主要功能：
 * 1. 存储大小标记和元素集合
 * 2. 支持基于大小和集合内容的相等性比较
 * 3. 提供哈希码计算
 * 4. 支持创建默认和带初始元素的实例
 */
public class SizedSetKey implements Value {
    /** 集合的大小标记 */
    public final int size;
    
    /** 存储元素的集合 */
    public final Set<AbstractInsnNode> items;

    /**
     * 构造函数 - 创建默认的空集合
     * 
     * @param size 集合的大小标记
     */
    public SizedSetKey(int size) {
        this(size, new ElementSet<AbstractInsnNode>());
    }

    /**
     * 相等性比较
     * 
     * 比较规则：
     * 1. 首先检查对象类型是否是 SizedSetKey
     * 2. 然后检查 size 是否相等
     * 3. 最后检查 items 集合是否相等
     * 
     * @param o 要比较的对象
     * @return 如果大小和集合都相同则返回 true
     */
    @Override
    public boolean equals(Object o) {
        // 检查对象类型
        if (!(o instanceof SizedSetKey)) {
            return false;
        }
        
        SizedSetKey other = (SizedSetKey)o;
        // 先检查大小，再检查集合内容
        return size == other.size && items.equals(other.items);
    }

    /**
     * 获取集合的大小标记
     * 
     * @return 大小标记值
     */
    @Override
    public int getSize() {
        return size;
    }

    /**
     * 计算哈希码
     * 
     * 只基于 items 集合计算哈希，不包含大小标记
     * 
     * @return 哈希码值
     */
    @Override
    public int hashCode() {
        return items.hashCode();
    }

    /**
     * 构造函数 - 创建带初始元素的集合
     * 
     * 工作流程：
     * 1. 设置大小标记
     * 2. 创建 ElementSet 并添加初始元素
     * 
     * @param size 集合的大小标记
     * @param value 初始的单个元素
     */
    public SizedSetKey(int size, AbstractInsnNode value) {
        this.size = size;
        this.items = new ElementSet<AbstractInsnNode>(value);
    }

    /**
     * 完整构造函数
     * 
     * @param size 集合的大小标记
     * @param items 已有的元素集合
     */
    public SizedSetKey(int size, Set<AbstractInsnNode> items) {
        this.size = size;
        this.items = items;
    }
}
