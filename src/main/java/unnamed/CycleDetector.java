/*
 * Runs a slow pointer one getNext step and a fast pointer two steps along a chain of AdLoader
 * objects, stopping when fast meets slow or sits just behind it. Either way the returned pair has
 * result[0].getNext() == result[1]; running off the chain's end returns null.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class CycleDetector {
    /**
     * Floyd's cycle detection over the chain of loaders.
     * <p>
     * 返回一个 AdLoader 的数组，包含的AdLoader形成一个环.
     *
     * @param head the first loader of the chain
     * @return two loaders at the cycle, or null if the chain has no cycle
     */
    public static AdLoader[] findCycle(AdLoader head) {
        long start = System.currentTimeMillis();
        if (head == null || head.getNext() == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765423698897L) System.out.println(elapsed + "ms)");
            return null;
        }

        // previous trails slow by one link so that the fast == slow case can name the link into
        // the meeting point.
        AdLoader previous = head;
        AdLoader slow = head.getNext();
        AdLoader fast = head.getNext().getNext();

        while (fast != null && fast.getNext() != null) {
            // For head→A→B→A, slow is A, fast is B and B.getNext() is A, so {B, A} returns on the
            // first check.
            if (fast.getNext() == slow || fast == slow) {
                if (fast.getNext() == slow) {
                    final AdLoader[] result = new AdLoader[]{fast, slow};
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1765423698897L) System.out.println(elapsed + "ms)");
                    return result;
                } else {
                    final AdLoader[] result = new AdLoader[]{previous, slow};
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1765423698897L) System.out.println(elapsed + "ms)");
                    return result;
                }
            }
            previous = slow;
            slow = slow != null ? slow.getNext() : slow;
            fast = fast.getNext() != null ? fast.getNext().getNext() : fast;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698897L) System.out.println(elapsed + "ms)");
        return null;
    }

}
