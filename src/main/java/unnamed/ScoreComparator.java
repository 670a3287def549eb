/*
 * Orders TimedLoader objects by their loader's price, highest first. compare casts both arguments
 * and defers to compareByPrice, which calls Double.compare with the operands swapped. Example:
 * prices 5.0 and 3.0 give Double.compare(3.0, 5.0) = -1, so the 5.0 loader sorts ahead. Arguments
 * that are not TimedLoader fail with ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public class ScoreComparator implements Comparator {
    public int compareByPrice(TimedLoader x, TimedLoader y) {
        long startTime = System.currentTimeMillis();
        
        // 这里使用loader的getPrice方法获取价格
        double xPrice = x.loader.getPrice();
        double yPrice = y.loader.getPrice();
        
        // 按照价格从高到低排序
        int result = Double.compare(yPrice, xPrice);
        
        // 记录耗时（超过阈值时）
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765423698314L) {
            System.out.println(duration + "ms)");
        }
        
        return result;
    }

    @Override
    public int compare(Object x, Object y) {
        long startTime = System.currentTimeMillis();
        int result = compareByPrice((TimedLoader) x, (TimedLoader) y);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765423698314L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }
}
