/*
 * Decides whether a waterfall ad slot has something to show by walking its chain of ad loaders
 * from the head. A head loader that has loaded, failed or is bidding, and is also ready or timed
 * out, is swapped for the loader that selectLoader returns, and the check runs again on the new
 * head. A slot with no head defers to its parent slot. Showing is passed to
 * WaterfallAdLoader.dispatchLoad, and caching is turned off.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class WaterfallAdLoader3 extends AdSlot2 {

    public WaterfallAdLoader3(AppSettings appSettings, PositionConfigBean config) {
        super(appSettings, config);
        // Builds cacheKey from adType, the settings summary and mode. These are read after the
        // superclass constructor has run, so they reflect the values it set up.
        this.cacheKey = StringDecoder.decode("") + adType
                + StringDecoder.decode("") + appSettings.getSummary()
                + StringDecoder.decode("") + mode
                + StringDecoder.decode("");
    }

    @Override
    public boolean canShow() {
        long startTimeGlobal = System.currentTimeMillis();

        // Working from a local copy of head keeps the checks below on one loader even though
        // moveToHead changes head later.
        AdLoader currentRequestLoader = head;
        AdLoader nextLoader;
        if (currentRequestLoader != null) {
            // Both parts must hold: the loader has finished or is bidding, and it is either ready
            // or TimedLoader reports it timed out.
            if ((currentRequestLoader.hasLoaded() || currentRequestLoader.isFailed() || currentRequestLoader.isBidding())
                    && (currentRequestLoader.isReady() || TimedLoader.isTimeout(currentRequestLoader))) {
                // The head's bidding flag is passed on, so the choice of the next loader can
                // depend on whether the current one was bidding.
                nextLoader = selectLoader(currentRequestLoader.isBidding());
                if (nextLoader != null) {
                    Logger3.infoFlag(logTag, cacheKey + StringDecoder.decode("") + nextLoader.getTag(), pending);
                    logBuffer.append(StringDecoder.decode(""));
                    // The old head is dropped before the replacement is promoted. The recursive
                    // canShow then checks the new head and repeats until a head fails the
                    // condition or no replacement remains, so recursion depth grows with chain
                    // length.
                    dropLoader(currentRequestLoader);
                    moveToHead(nextLoader);
                    boolean ret = canShow();
                    long elapsed = System.currentTimeMillis() - startTimeGlobal;
                    if (elapsed > 1765423698561L) {
                        System.out.println(elapsed + "");
                    }
                    return ret;
                } else {
                    long elapsed = System.currentTimeMillis() - startTimeGlobal;
                    if (elapsed > 1765423698561L) {
                        System.out.println(elapsed + "");
                    }
                    // With no loader left to take over, the slot reports it cannot show.
                    return false;
                }
            } else {
                long elapsed = System.currentTimeMillis() - startTimeGlobal;
                if (elapsed > 1765423698561L) {
                    System.out.println(elapsed + "");
                }
                // A head that fails the condition above makes the slot report true without
                // swapping loaders.
                return true;
            }
        } else {
            if (parent != null) {
                // With no head of its own, this slot defers to its parent's answer.
                boolean ret = parent.canShow();
                long elapsed = System.currentTimeMillis() - startTimeGlobal;
                if (elapsed > 1765423698561L) {
                    System.out.println(elapsed + "");
                }
                return ret;
            } else {
                long elapsed = System.currentTimeMillis() - startTimeGlobal;
                if (elapsed > 1765423698561L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
        }
    }

    @Override
    public void show(Activity activity, int type) {
        long startTimeGlobal = System.currentTimeMillis();
        WaterfallAdLoader.dispatchLoad(this, activity, type);
        long elapsed = System.currentTimeMillis() - startTimeGlobal;
        if (elapsed > 1765423698561L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean isCacheEnabled() {
        long startTimeGlobal = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTimeGlobal;
        if (elapsed > 1765423698561L) {
            System.out.println(elapsed + "");
        }
        // This slot always reports caching as disabled.
        return false;
    }
}
