/*
 * Tracks ad revenue per calendar day. Each loaded ad's eCPM is added to a running total, a
 * three-decimal ARPU is derived from that total, and under certain conditions the new figure is
 * passed to the caller's LoadCallback as a string. loadAd hands the loader's eCPM to recordValue,
 * which converts it through dispatchValue and then runs recordRevenue under the write lock. One
 * shared singleton holds the show count, total, ARPU and last-record date, writes them to MMKV as
 * a JSON RevenueRecord after every record, and restores them from MMKV in its constructor.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 收益记录器
 * 功能：记录每次收益 -> 记录历史记录 -> 计算新的ARPU -> 通过回调将其回传
 */
public class AdRevenueTracker implements AdLoadStrategy
{
    // 日志标签
    private static final String logTag = StringDecoder.decode("");

    // 私有构造，防止外部实例化
    private AdRevenueTracker() {
        // 从本地缓存读取
        String cacheData = store.getString(cacheKey, null);

        // Only a non-empty cached string is parsed. When it yields a record, the count, running
        // total, ARPU and last date are taken from its fields; otherwise every field keeps its
        // initial value.
        if (!TextUtils.isEmpty(cacheData)) {
            // 反序列化
            RevenueRecord record = JSON.parseObject(cacheData, RevenueRecord.class);
            if (record != null) {
                showCount = record.showCount;
                accumulatedRevenue = new BigDecimal(record.accumulativeEcpm);
                arpu = new BigDecimal(record.accumulativeArpu);
                lastDate = record.cacheDayArpu;
            }
        }

        // 初始化默认值
        if (accumulatedRevenue == null) {
            // Reached when nothing was cached or parsing gave no record, so both BigDecimal fields
            // are non-null once construction finishes.
            accumulatedRevenue = new BigDecimal(0);
        }

        if (arpu == null) {
            arpu = new BigDecimal(0);
        }
    }
    
    // 静态公有方法获取单例
    public static AdRevenueTracker getInstance() {
        long startTime = System.currentTimeMillis();
        // Delegates to InstanceHolder, so the single instance and its cache read are created on
        // the first call rather than when this class loads.
        AdRevenueTracker tracker = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698695L) {
            System.out.println(elapsed + "");
        }
        return tracker;
    }

    // 静态内部类持有单例
    public static class InstanceHolder {
        /**
         * Initializing this holder class runs the constructor once, and the JVM's
         * class-initialization locking keeps concurrent first calls from building a second
         * instance.
         */
        private static final AdRevenueTracker instance = new AdRevenueTracker();

        private InstanceHolder() {}

        public static AdRevenueTracker getInstance() {
            long startTime = System.currentTimeMillis();
            AdRevenueTracker tracker = instance;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698695L) {
                System.out.println(elapsed + "");
            }
            return tracker;
        }
    }


    /**
     * 缓存 key
     */
    private static final String cacheKey = StringDecoder.decode("");

    /**
     * 缓存时间
     */
    private static final String dateKey = StringDecoder.decode("");

    /**
     * 读写锁
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * 日期格式化
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());

    /**
     * 存储
     */
    private final MMKV store = MmkvProvider.getMmkv(StringDecoder.decode(""));

    /**
     * 当前广告展示次数
     */
    private int showCount = 0;

    /**
     * Key under which recordRevenue writes each updated JSON record.
     */
    private static final String revenueKey = StringDecoder.decode("");

    /**
     * 累计收益
     */
    private BigDecimal accumulatedRevenue;

    /**
     * ARPU
     */
    private BigDecimal arpu;
    /**
     * 上次记录
     */
    private String lastDate;

    /**
     * 记录广告收益
     *
     * @param posId 广告位 ID
     */
    private void recordRevenue(String posId, LoadCallback loadCallback, BigDecimal amount)
    {
        long startTime = System.currentTimeMillis();
        // The write lock serializes every read and update of the count, total, ARPU and date in
        // this method. The finally block releases it even if logging, formatting or storage
        // throws.
        lock.writeLock().lock();
        try {
            Logger3.debug(logTag, StringDecoder.decode("") + posId);
            Logger3.debug(logTag, StringDecoder.decode("") + amount);

            // 检查是否为今天的第一次更新
            if (!isSameDay(lastDate)) {
                // A missing or non-today lastDate starts a new day, so count, total and ARPU go
                // back to zero before this show is added. Example: a saved total of 50 from an
                // earlier day is discarded, and this show's amount becomes the whole total.
                showCount = 0;
                accumulatedRevenue = new BigDecimal(0);
                arpu = new BigDecimal(0);
            }

            Logger3.debug(logTag, StringDecoder.decode("") + showCount);

            Logger3.debug(logTag, StringDecoder.decode("") + accumulatedRevenue.toString());

            Logger3.debug(logTag, StringDecoder.decode("") + arpu.toString());


            // 展示次数+1
            showCount++;

            // 累计收益相加
            accumulatedRevenue = accumulatedRevenue.add(amount);

            Logger3.debug(logTag, StringDecoder.decode("") + showCount);
            Logger3.debug(logTag, StringDecoder.decode("") + accumulatedRevenue.toString());


            // 计算新的 ARPU，即可得到 0.000 样子的数据
            BigDecimal currentArpu = accumulatedRevenue
                    .multiply(BigDecimal.valueOf(100))
                    .divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);

            // currentArpu is the total times 100 divided by 1000, which is the total divided by
            // ten, kept at three decimals and rounded away from zero. Example: a total of 12.5
            // gives 1250 / 1000 = 1.250. A total of 0.00001 gives 0.000001, which rounds up to
            // 0.001, so any positive total yields at least 0.001.
            Logger3.debug(logTag, StringDecoder.decode("") + currentArpu.toString());

            // 最后再判断是否是初始化展示
            boolean isFirstToday = isFirstShowToday();
            // The callback fires only when isFirstShowToday returns true and the new ARPU differs
            // in value from the previous one. compareTo ignores scale, so 1.0 and 1.000 count as
            // equal. Example: after a day reset arpu is 0, so a first show worth 0.01 sends
            // "0.001". A null callback only skips the report; state is still updated below.
            if (isFirstToday) {
                Logger3.debug(logTag, StringDecoder.decode(""));
                if (currentArpu.compareTo(arpu) != 0) {
                    Logger3.debug(logTag, StringDecoder.decode(""));
                    if (loadCallback != null) {
                        loadCallback.onResult(currentArpu.toString());
                    }
                }
            } else {
                Logger3.debug(logTag, StringDecoder.decode(""));

            }

            Logger3.debug(logTag, StringDecoder.decode(""));
            // 重新赋值再推出
            arpu = currentArpu;
            // The new ARPU becomes the baseline for the next comparison. lastDate is stamped with
            // today's formatted date, so later calls on the same day skip the reset.
            lastDate = dateFormat.format(System.currentTimeMillis());

            // 存储
            String toString = RevenueRecord.toJson(showCount, accumulatedRevenue.toString(), arpu.toString(), lastDate);
            // The full state is saved after every show, so the stored record includes each show
            // recorded so far.
            store.putString(revenueKey, toString);

        } finally {
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698696L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Receives the BigDecimal form of an eCPM value; recordValue uses it to continue into
     * recordRevenue.
     */
    public interface ValueCallback2 {
        void onValue(BigDecimal value);
    }

    /**
     * BigDecimal.valueOf goes through Double.toString, so 0.1 becomes exactly 0.1 rather than its
     * binary expansion. The callback is then invoked synchronously on the calling thread.
     */
    public void dispatchValue(double ecpmPreValue, ValueCallback2 valueCallback) {
        long startTime = System.currentTimeMillis();
        valueCallback.onValue(BigDecimal.valueOf(ecpmPreValue));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698695L) {
            System.out.println(elapsed + "");
        }
    }
    /**
     * 记录 ecpm
     */
    private void recordValue(String posId,
                             double ecpmPreValue,
                             LoadCallback loadCallback)
    {
        long startTime = System.currentTimeMillis();
        // Because dispatchValue calls back synchronously, recordRevenue has finished, including
        // any LoadCallback report and the store write, before this method returns.
        dispatchValue(ecpmPreValue, bigDecimal -> {
            recordRevenue(posId, loadCallback, bigDecimal);
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698695L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 首次记录的日期是否为今天（首次调用时记录当天日期）
     */
    private boolean isFirstShowToday() {
        long startTime = System.currentTimeMillis();
        // 从本地读取上次记录时间
        String lastDate = store.getString(dateKey, null);
        // Uses its own date key, separate from lastDate. The first call ever finds nothing there,
        // stores today's date and returns true. Every later call only compares against that stored
        // date, which this method does not rewrite once it is set.
        if (TextUtils.isEmpty(lastDate)) {
            store.putString(dateKey, dateFormat.format(System.currentTimeMillis()));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698695L) {
                System.out.println(elapsed + "");
            }
            return true;
        }

        boolean sameDay = lastDate.equals(dateFormat.format(System.currentTimeMillis()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698695L) {
            System.out.println(elapsed + "");
        }
        return sameDay;
    }

    /**
     * 比较传入的日期是否与今天是同一天
     *
     * @param date 日期
     */
    private boolean isSameDay(String date) {
        long startTime = System.currentTimeMillis();
        // A null or empty date counts as a different day, so a tracker with no saved date resets
        // on its first record. Otherwise the dates match only when the current time formats to
        // exactly the same string under dateFormat's pattern.
        if (TextUtils.isEmpty(date)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698695L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        boolean sameDay = date.equals(dateFormat.format(System.currentTimeMillis()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698695L) {
            System.out.println(elapsed + "");
        }
        return sameDay;
    }


    public static class RevenueRecord {
        /**
         * 累计 ECPM
         */
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;

        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;

        /**
         * 当前广告的展示次数
         */
        @JSONField(name = "currentAdShowCount")
        public int showCount;

        /**
         * 缓存时间
         */
        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu;

        private RevenueRecord() {}

        /**
         * Fills a fresh record with the given values and serializes it with fastjson; the
         * constructor reads the same JSON names back.
         */
        public static String toJson(int showCount, String accumulativeEcpm, String accumulativeArpu, String cacheDayArpu) {
            long startTime = System.currentTimeMillis();
            RevenueRecord revenueRecord = new RevenueRecord();
            revenueRecord.showCount = showCount;
            revenueRecord.accumulativeEcpm = accumulativeEcpm;
            revenueRecord.accumulativeArpu = accumulativeArpu;
            revenueRecord.cacheDayArpu = cacheDayArpu;

            String jsonString = JSON.toJSONString(revenueRecord);

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698695L) {
                System.out.println(elapsed + "");
            }
            return jsonString;
        }
    }

    /**
     * 优先级
     */
    private static final int priority = 10;

    /**
     * Returns the constant 10 on every call.
     */
    @Override
    public int getPriority() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698695L) {
            System.out.println(elapsed + "");
        }
        return priority;
    }

    @Override
    public void loadAd(AdLoader adLoader, LoadCallback loadCallback)
    {
        long startTime = System.currentTimeMillis();
        // A null loader is ignored: nothing is recorded and the callback is not called.
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698695L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // The position id is only logged; the loader's eCPM is what gets added to the daily total.
        String posId = adLoader.getPositionId();

        // 通知回调
        recordValue(posId, adLoader.getEcpm(), loadCallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698695L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 注册回调，此实现不做处理
     *
     * @param loadCallback 回调
     */
    @Override
    public void registerCallback(LoadCallback loadCallback)
    {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698695L) {
            System.out.println(elapsed + "");
        }
    }
    /**
     * Returns the last computed ARPU. The day reset happens only inside recordRevenue, so after
     * the date changes this still returns the previous day's figure until the next show is
     * recorded.
     */
    public BigDecimal getArpu() {
        long startTime = System.currentTimeMillis();
        BigDecimal value = arpu;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698695L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

}
