package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * Holds back an ad source whose shows today, counted under its record key (the counts that
 * AdLoadStats keeps in {@link AdPositionCache}), reached the source's maximum; a source without a
 * key or a maximum passes.
 */
public class ShowCountFilter implements PositionFilter {

    @Override
    public boolean matches(PositionConfigBean.PositionConfigItem configItem) {
        String key = configItem.getRecordShowCountKey();
        int max = configItem.getMaxShowCount();
        if (TextUtils.isEmpty(key) || max <= 0) {
            return false;
        }
        AdPositionCache.DailyPositionShowStats stats = AdPositionCache.getPositionShowStats();
        if (!CalendarUtilsKtKt.isSameDay(System.currentTimeMillis(), stats.creationTime)
                || stats.positionShowCounts == null) {
            return false;
        }
        Integer count = stats.positionShowCounts.get(key);
        return count != null && count >= max;
    }
}
