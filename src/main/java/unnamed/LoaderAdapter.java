/*
 * Ad slot that decides whether it can show by checking its ready head loader. When that loader is
 * unusable it rotates to the next loader, and when no loader is ready it falls back to its parent
 * waterfall. Showing hands the whole slot to the waterfall dispatcher, and caching is reported as
 * off.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class LoaderAdapter extends AdSlot2 {
    public LoaderAdapter(AppSettings settings, PositionConfigBean positionConfigBean) {
        super(settings, positionConfigBean);
        // The tag joins ad type, settings summary and mode for log lines; adType and mode are
        // inherited fields.
        this.tag = StringDecoder.decode("") + adType + StringDecoder.decode("") + settings.getSummary() + StringDecoder.decode("") + mode + StringDecoder.decode("");
    }

    @Override
    public boolean canShow() {
        final long startTime = System.currentTimeMillis();
        final long threshold = 1765423698560L;
        // true is passed to findReadyLoader, whose meaning is defined in the base slot.
        final AdLoader findLoader = findReadyLoader(true);
        if (findLoader != null) {
            // Reads as (not expired and not displayed and not cached) or (not ready and timed
            // out), because && binds tighter than ||. For example, an expired loader that is not
            // ready but has timed out still passes.
            if (!findLoader.isExpired() && !findLoader.isDisplayed() && !findLoader.isCached() || !findLoader.isReady() && TimedLoader.isTimeout(findLoader)) {
                final long endTime = System.currentTimeMillis();
                if (endTime - startTime > threshold) {
                    System.out.println((endTime - startTime) + "");
                }
                return true;
            }
            // The rejected loader's cached flag steers which successor is chosen.
            final AdLoader nextLoader = getNextLoader(findLoader.isCached());
            if (nextLoader != null) {
                Logger3.infoFlag(logTag, tag + StringDecoder.decode("") + nextLoader.getLoaderName(), pending);
                logBuffer.append(StringDecoder.decode(""));
                // Drop the rejected loader and promote the successor before the recursive check.
                this.dropLoader(findLoader);
                this.moveToHead(nextLoader);
                final boolean canShow = this.canShow();
                final long endTime2 = System.currentTimeMillis();
                if (endTime2 - startTime > threshold) {
                    System.out.println((endTime2 - startTime) + "");
                }
                return canShow;
            }
            final long endTime3 = System.currentTimeMillis();
            if (endTime3 - startTime > threshold) {
                System.out.println((endTime3 - startTime) + "");
            }
            return false;
        }
        // No ready loader here, so the parent waterfall decides; without a parent the slot cannot
        // show.
        final AdWaterfall parent = this.parent;
        if (parent != null) {
            final boolean canShow2 = parent.canShow();
            final long endTime4 = System.currentTimeMillis();
            if (endTime4 - startTime > threshold) {
                System.out.println((endTime4 - startTime) + "");
            }
            return canShow2;
        }
        final long endTime5 = System.currentTimeMillis();
        if (endTime5 - startTime > threshold) {
            System.out.println((endTime5 - startTime) + "");
        }
        return false;
    }

    @Override
    public void show(Activity activity, int n) {
        final long startTime = System.currentTimeMillis();
        final long threshold = 1765423698560L;
        // The whole slot, not a single loader, is passed on with the activity and n.
        WaterfallAdLoader.dispatchLoad(this, activity, n);
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + "");
        }
    }

    @Override
    public boolean isCacheEnabled() {
        final long startTime = System.currentTimeMillis();
        final long threshold = 1765423698560L;
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + "");
        }
        // Always false for this slot.
        return false;
    }
}
