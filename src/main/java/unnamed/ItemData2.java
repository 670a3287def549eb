/*
 * Mutable holder of a label, a value and a rank that starts at Integer.MIN_VALUE.
 */
package unnamed;

/**
 * 项目数据
 */
public class ItemData2 {
    public String label;

    public String value;

    public int rank = Integer.MIN_VALUE;
}
