/*
 * Each overriding method here has the same body: it reads the wall clock twice in a row, subtracts
 * the first reading from the second, and prints the difference with an "ms)" suffix only when it
 * exceeds one fixed long threshold. No method reads its argument, keeps a field or calls another
 * method. Only locals are used, so callbacks can arrive in any order without affecting one
 * another.
 */
package unnamed;

/**
 * Ad listener whose callbacks only measure their own elapsed time.
 */
public class TimingAdListener implements AdStateListener {
    @Override
    public void onAdImpression(AdConfig7 adInfo) {
        long startTime = System.currentTimeMillis();
        // Despite its name, endTime holds a duration in milliseconds, not a point in time; it
        // covers only the gap between two back-to-back clock reads, so it is normally near zero.
        long endTime = System.currentTimeMillis() - startTime;
        // The comparison is strict, so a duration equal to the threshold prints nothing.
        if (endTime > 1765423698531L) {
            System.out.println(endTime + "ms)");
        }
    }

    /**
     * Follows the same measure-and-compare pattern as onAdImpression.
     */
    @Override
    public void onAdClicked() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698531L) {
            System.out.println(endTime + "ms)");
        }
    }

    @Override
    public void onAdClosed() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698531L) {
            System.out.println(endTime + "ms)");
        }
    }

    /**
     * inErrorMsg is never read, so a null or empty message behaves like any other.
     */
    @Override
    public void onAdFailed(String inErrorMsg) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698531L) {
            System.out.println(endTime + "ms)");
        }
    }

    @Override
    public void onAdLoaded() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698531L) {
            System.out.println(endTime + "ms)");
        }
    }

    @Override
    public void onSkippedVideo() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698531L) {
            System.out.println(endTime + "ms)");
        }
    }

    @Override
    public void onAdStarted() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698531L) {
            System.out.println(endTime + "ms)");
        }
    }

    @Override
    public void onAdCompleted() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698531L) {
            System.out.println(endTime + "ms)");
        }
    }

    /**
     * adEvent is ignored; a null event takes the same path.
     */
    @Override
    public void onAdEvent(AdError2 adEvent) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698531L) {
            System.out.println(endTime + "ms)");
        }
    }

    @Override
    public void onVideoStarted() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698531L) {
            System.out.println(endTime + "ms)");
        }
    }

    @Override
    public void onAdPaused() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698531L) {
            System.out.println(endTime + "ms)");
        }
    }

    /**
     * adEvent is ignored here as well, so this behaves exactly like the argument-free callbacks.
     */
    @Override
    public void onAdResumed(AdError2 adEvent) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698531L) {
            System.out.println(endTime + "ms)");
        }
    }

    /**
     * Same pattern again; nothing is printed unless the measured gap passes the threshold.
     */
    @Override
    public void onAdDismissed() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765423698531L) {
            System.out.println(endTime + "ms)");
        }
    }
}
