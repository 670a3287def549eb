/*
 * Accumulates per-impression ad revenue into a running total kept in MMKV, and reports a scaled
 * value to a LoadCallback when that value changes. The constructor restores the show count, the
 * running total and the last scaled value from a cached JSON AdStatsRecord, and sets either amount
 * to zero when it is absent. loadAd passes the loader's eCPM to recordRevenue. recordRevenue drops
 * the amount when a UserService reports a last login more than a day old, and otherwise hands it
 * to AdRevenueTracker's dispatchValue. The BigDecimal that dispatchValue produces goes to
 * recordRevenueLocked, which updates all three fields under a write lock and writes them back as
 * JSON.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdRevenueTracker2 implements AdLoadStrategy {
    private static final String logFileName = StringDecoder.decode("");
    /**
     * The write lock serializes the read-modify-write of showCount, accumulatedRevenue and
     * lastRevenue, because recordRevenueLocked is entered through the dispatchValue callback.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV storage;
    /**
     * Running sum of every dispatched revenue amount, persisted as the record's ecpm string.
     */
    private BigDecimal accumulatedRevenue;
    /**
     * Last scaled value computed by recordRevenueLocked; the callback fires only when a new value
     * differs from this one.
     */
    private BigDecimal lastRevenue;
    private int showCount;
    private static final String storageKey = StringDecoder.decode("");

    public AdRevenueTracker2() {
        showCount = 0;
        this.storage = MMKV.mmkvWithID(StringDecoder.decode(""));
        String json = storage.decodeString(StringDecoder.decode(""), null);
        // A missing or empty cache leaves the amounts to the zero defaults below; otherwise the
        // record's ecpm and arpu strings are rebuilt with the BigDecimal string constructor.
        if (!TextUtils.isEmpty(json)) {
            AdStatsRecord cachedRecord = JSON.parseObject(json, AdStatsRecord.class);
            if (cachedRecord != null) {
                showCount = cachedRecord.adShowCount;
                accumulatedRevenue = new BigDecimal(cachedRecord.ecpm);
                lastRevenue = new BigDecimal(cachedRecord.arpu);
            }
        }
        if (accumulatedRevenue == null) {
            accumulatedRevenue = new BigDecimal(0);
        }
        if (lastRevenue == null) {
            lastRevenue = new BigDecimal(0);
        }
    }

    private void recordRevenue(String adUnitId, double revenueValue, LoadCallback callback) {
        UserService userService = ServiceLocator2.get(UserService.class);
        if (userService != null) {
            long loginTime = userService.getLastLoginTime();
            long currentTime = System.currentTimeMillis();
            // Despite the name this is in milliseconds: 1000*60*60*24 = 86,400,000, which is 24
            // hours on the same scale as System.currentTimeMillis().
            long daySeconds = 1000 * 60 * 60 * 24;
            // nothing is recorded once more than a day has passed since the last login
            if (currentTime - loginTime > daySeconds) {
                Logger3.debug(logFileName,StringDecoder.decode(""));
                return;
            }
        }
        // The raw eCPM is not added here; only the BigDecimal that dispatchValue passes to the
        // lambda is accumulated.
        AdRevenueTracker.getInstance().dispatchValue(revenueValue, revenue -> {
            recordRevenueLocked(adUnitId, userService, callback, revenue);
        });
    }

    private void recordRevenueLocked(String adUnitId, UserService userService, LoadCallback callback, BigDecimal revenue) {
        lock.writeLock().lock();
        try {
            Logger3.debug(logFileName,StringDecoder.decode("") + adUnitId);
            Logger3.debug(logFileName,StringDecoder.decode("") + revenue);
            Logger3.debug(logFileName,StringDecoder.decode("") + showCount);
            Logger3.debug(logFileName,StringDecoder.decode("") + accumulatedRevenue.toString());
            Logger3.debug(logFileName,StringDecoder.decode("") + lastRevenue.toString());
            // The count and the total grow on every call, even when the callback is suppressed
            // further down.
            showCount++;
            accumulatedRevenue = accumulatedRevenue.add(revenue);
            Logger3.debug(logFileName,StringDecoder.decode("") + showCount);
            Logger3.debug(logFileName,StringDecoder.decode("") + accumulatedRevenue.toString());
            // accumulated value * 100 / 1000, kept to 3 decimals and rounded up
            BigDecimal recentRevenue = accumulatedRevenue.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
            // Example: an accumulated 12.3456 gives 1234.56 / 1000 = 1.23456, rounded up at 3
            // decimals to 1.235.
            Logger3.debug(logFileName,StringDecoder.decode("") + recentRevenue.toString());
            // Without a UserService nothing is reported, but the state below is still updated and
            // saved.
            if (userService != null) {
                long loginTime = userService.getLastLoginTime();
                long currentTime = System.currentTimeMillis();
                long daySeconds = 1000 * 60 * 60 * 24;
                if (currentTime - loginTime > daySeconds) {
                    Logger3.debug(logFileName,StringDecoder.decode(""));
                } else {
                    // compareTo ignores scale, so 1.2 and 1.200 count as unchanged and no callback
                    // fires.
                    if (recentRevenue.compareTo(lastRevenue) != 0) {
                        Logger3.debug(logFileName,StringDecoder.decode(""));
                        if (callback != null) {
                            callback.onResult(recentRevenue.toString());
                        }
                    }
                }
            }
            Logger3.debug(logFileName,StringDecoder.decode(""));
            // lastRevenue is overwritten on every path, so a value computed while reporting is
            // suppressed is reported later only if the value changes again.
            lastRevenue = recentRevenue;
            String jsonData = AdStatsRecord.toJsonString(showCount, accumulatedRevenue.toString(), lastRevenue.toString());
            // Saving inside the lock keeps the stored JSON in step with the in-memory fields.
            storage.encode(storageKey, jsonData);
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public int getPriority() {
        return 10029;
    }

    @Override
    public void loadAd(AdLoader adLoader, LoadCallback callback) {
        // The loader's eCPM is the revenue amount that is fed into the tracker.
        recordRevenue(adLoader.getAdUnitId(), adLoader.getEcpm(), callback);
    }

    @Override
    public void registerCallback(LoadCallback callback) {
    }

    /**
     * JSON shape of the cached state; fastjson writes and reads the JSONField names as keys, and
     * both amounts travel as decimal strings.
     */
    public static class AdStatsRecord {
        private AdStatsRecord() {}

        @JSONField(name = "currentAdShowCount")
        public int adShowCount;

        @JSONField(name = "accumulativeEcpm")
        public String ecpm;

        @JSONField(name = "accumulativeARPU")
        public String arpu;

        public static String toJsonString(int adShowCount, String ecpm, String arpu) {
            AdStatsRecord record = new AdStatsRecord();
            record.adShowCount = adShowCount;
            record.ecpm = ecpm;
            record.arpu = arpu;
            return JSON.toJSONString(record);
        }
    }
}
