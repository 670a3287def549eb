/*
 * Static helpers that keep ad timing and quota state in KeyValueStore2. Each call opens a fresh
 * store object and reads or writes a single long, int or boolean entry, with store and key names
 * taken from StringDecoder. initFirstDay stamps a first-run time once. resetIfNewDay compares a
 * first timestamp with the current time and clears a daily flag when they differ. A
 * remaining-count value is read, decremented and tested, and getHoursSince turns a stored
 * millisecond timestamp into whole elapsed hours. Every write of the daily flag also stamps the
 * current time through recordNow.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;

/**
 * 广告相关偏好数据的读写工具类
 */
public class AdTimeStore {

    /**
     * 尚未记录时间时标记为首日并记录当前时间
     */
    public static void initFirstDay(Context context) {
        long l1 = System.currentTimeMillis();
        KeyValueStore2 keyValueStore = new KeyValueStore2(context, StringDecoder.decode(""));
        // A value of zero or below counts as not yet recorded, so the branch below both sets
        // isFirstDay and writes the current time; once a positive time is stored, later calls only
        // log.
        long time = keyValueStore.getLong(StringDecoder.decode(""));
        if (time <= 0) {
            isFirstDay = true;
            Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
            keyValueStore.putLong(StringDecoder.decode(""), System.currentTimeMillis());
        } else {
            Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        long l=System.currentTimeMillis()-l1;
        if(l>1765423698733L){
            System.out.println(l+"");
        }
    }

    /**
     * Not persisted, so it reflects the current process only; in this class only initFirstDay
     * assigns it, setting it true when no positive time was stored.
     */
    public static boolean isFirstDay;

    /**
     * 保存的第一次时间不是今天时清除每日标记
     */
    public static void resetIfNewDay(Context ctx) {
        long l1=System.currentTimeMillis();
        long first = getFirstTimestamp(ctx);
        // With no positive first timestamp the flag is cleared straight away, with no formatting.
        if (first <= 0) {
            setDailyFlag(ctx, false);
        } else {
            try {
                // Both timestamps go through the same formatter, so the check below compares text,
                // not milliseconds: two different times count as equal whenever the pattern
                // renders them to the same string. Any exception from building the pattern or
                // formatting is swallowed, leaving the flag as it was.
                String temp = StringDecoder.decode("");
                SimpleDateFormat sdf = new SimpleDateFormat(temp);
                String firstStr = sdf.format(first);
                String todayStr = sdf.format(System.currentTimeMillis());
                // Equal strings leave everything untouched; only a mismatch clears the flag, which
                // through setDailyFlag also writes the current time.
                if (firstStr.equals(todayStr)) {
                } else {
                    setDailyFlag(ctx, false);
                }
            } catch (Exception ignored) {
            }
        }
        long l=System.currentTimeMillis()-l1;
        if(l>1765423698734L){
            System.out.println(l+"");
        }
    }

    /**
     * 获取时间，单位秒
     *
     * @param context 上下文
     * @return 时间间隔
     */
    public static int getIntervalSeconds(Context context) {
        long l1=System.currentTimeMillis();
        int interval = new KeyValueStore2(context, StringDecoder.decode(""))
                .getInt(StringDecoder.decode(""));
        // A zero or negative stored interval falls back to 24 * 60 * 60 = 86400 seconds; a
        // positive stored value, for example 3600, is returned as is.
        if (interval <= 0) {
            interval = 24 * 60 * 60;
        }
        long l=System.currentTimeMillis()-l1;
        if(l>1765423698733L){
            System.out.println(l+"");
        }
        return interval;
    }

    /**
     * 存储限制值
     *
     * @param ctx           上下文
     * @param intervalInSec 间隔时间
     */
    public static void setLimit(Context ctx, int intervalInSec) {
        long l1=System.currentTimeMillis();
        new KeyValueStore2(ctx, StringDecoder.decode(""))
                .putInt(StringDecoder.decode(""), intervalInSec);
        long l=System.currentTimeMillis()-l1;
        if(l>1765423698733L){
            System.out.println(l+"");
        }
    }

    /**
     * 获取上次更新时间
     *
     * @param context 上下文
     * @return 上次更新的时间戳，单位毫秒
     */
    public static long getLastTimestamp(Context context) {
        long l1=System.currentTimeMillis();
        // Returns whatever getLong yields for the entry, with no clamping, unlike
        // getNonNegativeLong.
        long l = new KeyValueStore2(context, StringDecoder.decode(""))
                .getLong(StringDecoder.decode(""));
        long l2=System.currentTimeMillis()-l1;
        if(l2>1765423698734L){
            System.out.println(l2+"");
        }
        return l;
    }

    /**
     * 存储最后一次更新时间
     *
     * @param context 上下文
     */
    public static void recordTimestamp(Context context) {
        long l1=System.currentTimeMillis();
        new KeyValueStore2(context, StringDecoder.decode(""))
                .putLong(StringDecoder.decode(""), System.currentTimeMillis());
        long l=System.currentTimeMillis()-l1;
        if(l>1765423698734L){
            System.out.println(l+"");
        }
    }

    /**
     * 获取保存的第一次时间，单位毫秒
     *
     * @param context 上下文
     * @return 第一次时间戳，单位毫秒
     */
    public static long getFirstTimestamp(Context context) {
        long l1=System.currentTimeMillis();
        long l = new KeyValueStore2(context, StringDecoder.decode(""))
                .getLong(StringDecoder.decode(""));
        long l2=System.currentTimeMillis()-l1;
        if(l2>1765423698734L){
            System.out.println(l2+"");
        }
        return l;
    }

    public static boolean isFlagSet(Context context) {
        long l1=System.currentTimeMillis();
        // Passes false as the fallback value to getBoolean.
        boolean b = new KeyValueStore2(context, StringDecoder.decode(""))
                .getBoolean(StringDecoder.decode(""), false);
        long l=System.currentTimeMillis()-l1;
        if(l>1765423698734L){
            System.out.println(l+"");
        }
        return b;
    }

    public static void setDailyFlag(Context context, boolean val) {
        long l1=System.currentTimeMillis();
        new KeyValueStore2(context, StringDecoder.decode(""))
                .putBoolean(StringDecoder.decode(""), val);
        // The time stamp is written after the boolean on every call, for both true and false, so
        // clearing the flag in resetIfNewDay also updates this time.
        recordNow(context);
        long l=System.currentTimeMillis()-l1;
        if(l>1765423698734L){
            System.out.println(l+"");
        }
    }

    public static void recordLaunch(Context context) {
        long l1=System.currentTimeMillis();
        new KeyValueStore2(context, StringDecoder.decode(""))
                .putLong(StringDecoder.decode(""), System.currentTimeMillis());
        long l=System.currentTimeMillis()-l1;
        if(l>1765423698734L){
            System.out.println(l+"");
        }
    }

    public static void recordNow(Context context) {
        long l1=System.currentTimeMillis();
        new KeyValueStore2(context, StringDecoder.decode(""))
                .putLong(StringDecoder.decode(""), System.currentTimeMillis());
        long l=System.currentTimeMillis()-l1;
        if(l>1765423698734L){
            System.out.println(l+"");
        }
    }

    /**
     * 存储剩余次数
     *
     * @param context 上下文
     * @param times   次数
     */
    public static void setCount(Context context, int times) {
        long l1=System.currentTimeMillis();
        new KeyValueStore2(context, StringDecoder.decode(""))
                .putInt(StringDecoder.decode(""), times);
        long l=System.currentTimeMillis()-l1;
        if(l>1765423698734L){
            System.out.println(l+"");
        }
    }

    /**
     * 获取剩余次数
     *
     * @param context 上下文
     * @return 剩余次数
     */
    public static int getCount(Context context) {
        long l1=System.currentTimeMillis();
        int count = new KeyValueStore2(context, StringDecoder.decode(""))
                .getInt(StringDecoder.decode(""));
        long l=System.currentTimeMillis()-l1;
        if(l>1765423698734L){
            System.out.println(l+"");
        }
        return count;
    }

    /**
     * 判断剩余次数是否小于等于0
     *
     * @return 剩余次数是否小于等于0
     */
    public static boolean isCountZero(Context context) {
        long l1=System.currentTimeMillis();
        // Negative counts count as exhausted too; for example, a stored -1 gives true.
        boolean b = getCount(context) <= 0;
        long l=System.currentTimeMillis()-l1;
        if(l>1765423698734L){
            System.out.println(l+"");
        }
        return b;
    }

    /**
     * 减少一次次数
     *
     * @param context 上下文
     */
    public static void decrementCounter(Context context) {
        long l1=System.currentTimeMillis();
        // Read-then-write with no lower bound: starting from 0 the stored count becomes -1, and
        // from Integer.MIN_VALUE the int subtraction wraps to Integer.MAX_VALUE.
        setCount(context, getCount(context) - 1);
        long l=System.currentTimeMillis()-l1;
        if(l>1765423698734L){
            System.out.println(l+"");
        }
    }

    /**
     * 获取保存的时间戳
     *
     * @param context 上下文
     * @return 保存的时间戳
     */
    public static long getStoredLong(Context context) {
        long l1=System.currentTimeMillis();
        long l = new KeyValueStore2(context, StringDecoder.decode(""))
                .getLong(StringDecoder.decode(""));
        long l2=System.currentTimeMillis()-l1;
        if(l2>1765423698734L){
            System.out.println(l2+"");
        }
        return l;
    }

    public static long getNonNegativeLong(Context context) {
        long l1=System.currentTimeMillis();
        // Negative stored values are clamped to 0, so callers see only zero or positive
        // milliseconds.
        long max = Math.max(new KeyValueStore2(context, StringDecoder.decode(""))
                .getLong(StringDecoder.decode("")), 0);
        long l=System.currentTimeMillis()-l1;
        if(l>1765423698733L){
            System.out.println(l+"");
        }
        return max;
    }

    /**
     * 距离保存的时间过去了多少小时
     *
     * @param context 上下文
     * @return 小时数
     */
    public static int getHoursSince(Context context) {
        long l1=System.currentTimeMillis();
        long then = getNonNegativeLong(context);
        // Zero from the clamped read means no usable timestamp, reported as 0 hours rather than as
        // hours since the epoch.
        if (then <= 0) {
            long l2=System.currentTimeMillis()-l1;
            if(l2>1765423698733L){
                System.out.println(l2+"");
            }
            return 0;
        } else {
            // Integer division truncates: a timestamp 5,400,000 ms ago gives 5400 s, then 1 hour.
            // A timestamp in the future gives a negative difference that truncates toward zero, so
            // -5,400,000 ms gives -1.
            int i = (int) ((System.currentTimeMillis() - then) / 1000 / 3600);
            long l2=System.currentTimeMillis()-l1;
            if(l2>1765423698733L){
                System.out.println(l2+"");
            }
            return i;
        }
    }

}
