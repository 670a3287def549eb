package unnamed;

import java.util.NoSuchElementException;

/**
 * 基于循环数组的 int 队列。
 */
public final class IntDeque {

    private static final int INITIAL_CAPACITY = 16;

    // 底层数组
    private int[] elements;

    // 下标掩码，容量始终为 2 的幂
    private int mask;

    private int head = 0;  // 头部指针，指向下一个要弹出的元素
    private int tail = -1; // 尾部指针，指向最后一个元素

    // 实际存储的元素个数
    private int size = 0;

    public IntDeque() {
        this.elements = new int[INITIAL_CAPACITY];
        this.mask = elements.length - 1;
    }

    /**
     * 扩容机制
     */
    private void grow() {
        int oldCap = elements.length;
        // 新容量 = 旧容量 * 2
        int newCap = oldCap << 1;
        if (newCap < 0) {
            // 容量溢出
            throw new IllegalStateException();
        }

        // 创建新数组
        int[] newArr = new int[newCap];

        // 数据搬迁逻辑：
        // 原数组分为两段：
        // 1. [head ... end] (从 head 到数组末尾)
        // 2. [0 ... head) (从 0 到 head 之前)
        // 搬迁到新数组时：
        // 1. 先搬 [head...] 到 newArr 的头部
        int headPart = oldCap - head;
        System.arraycopy(elements, head, newArr, 0, headPart);

        // 2. 再搬 [0...head) 到 newArr 紧随其后的位置
        System.arraycopy(elements, 0, newArr, headPart, head);

        // 更新指针计算
        this.head = 0; // 搬迁后 head 自然归零

        this.tail = size - 1;

        this.elements = newArr;
        this.mask = elements.length - 1;
    }

    /**
     * 向队尾添加元素
     */
    public void addLast(int value) {
        if (size == elements.length) {
            grow();
        }
        // 指针后移并取模 (实现循环数组)
        tail = (tail + 1) & mask;
        elements[tail] = value;
        size++;
    }

    /**
     * 从队头移除元素
     */
    public int removeFirst() {
        if (size == 0) {
            throw new NoSuchElementException();
        }
        int res = elements[head];
        // head 后移并取模
        head = (head + 1) & mask;
        size--;
        return res;
    }

    public void clear() {
        this.head = 0;
        this.tail = -1;
        this.size = 0;
    }

    // 获取当前容量
    public int capacity() {
        return elements.length;
    }

    public int getSize() { return size; }
    public boolean isEmpty() { return size == 0; }
}
