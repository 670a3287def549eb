/*
 * Each ad callback reads the wall clock twice in a row, takes the difference as that callback's
 * cost, and prints it with an "ms)" suffix only when it exceeds one shared threshold. No state is
 * kept between calls, so callbacks may arrive in any order.
 */
package unnamed;

/**
 * 事件耗时统计监听器。
 * 在回调方法执行时统计耗时，超过阈值则打印。
 */
public class AdEventTimingListener implements AdEventListener {

    /**
     * Millisecond threshold that every callback compares its measured cost against.
     */
    private static final long OVER_LINE = 1765423698532L;

    /**
     * The argument is ignored; only the timing runs.
     */
    @Override
    public void onAdEvent(Object o) {
// Nothing runs between this read and the next, so the difference spans only the gap between two
// clock reads.
long startTime = System.currentTimeMillis();

        long costTime = System.currentTimeMillis() - startTime;
        // Strict comparison: a cost exactly equal to the threshold prints nothing.
        if (costTime > OVER_LINE) {
            System.out.println(costTime + "ms)");
        }
    }

    @Override
    public void onAdClicked() {
long startTime = System.currentTimeMillis();

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > OVER_LINE) {
            System.out.println(costTime + "ms)");
        }
    }

    @Override
    public void onAdClosed() {
long startTime = System.currentTimeMillis();

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > OVER_LINE) {
            System.out.println(costTime + "ms)");
        }
    }

    /**
     * The failure message s is unused; the timing matches the other callbacks.
     */
    @Override
    public void onAdFailed(String s) {
long startTime = System.currentTimeMillis();

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > OVER_LINE) {
            System.out.println(costTime + "ms)");
        }
    }

    @Override
    public void onAdLoaded() {
long startTime = System.currentTimeMillis();

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > OVER_LINE) {
            System.out.println(costTime + "ms)");
        }
    }

    @Override
    public void onSkippedVideo() {
long startTime = System.currentTimeMillis();

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > OVER_LINE) {
            System.out.println(costTime + "ms)");
        }
    }

    @Override
    public void onAdShown() {
long startTime = System.currentTimeMillis();

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > OVER_LINE) {
            System.out.println(costTime + "ms)");
        }
    }

    @Override
    public void onAdImpression() {
long startTime = System.currentTimeMillis();

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > OVER_LINE) {
            System.out.println(costTime + "ms)");
        }
    }

    @Override
    public void onAdOpened() {
long startTime = System.currentTimeMillis();

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > OVER_LINE) {
            System.out.println(costTime + "ms)");
        }
    }

    @Override
    public void onVideoStarted() {
long startTime = System.currentTimeMillis();

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > OVER_LINE) {
            System.out.println(costTime + "ms)");
        }
    }

    /**
     * Same measure-and-compare pattern as every callback above, so changing the threshold check or
     * message format means editing each copy.
     */
    @Override
    public void onVideoCompleted() {
long startTime = System.currentTimeMillis();

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > OVER_LINE) {
            System.out.println(costTime + "ms)");
        }
    }
}
