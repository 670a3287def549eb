/*
 * Produces two kinds of identifiers: a random nine-digit int from a freshly seeded Random, and a
 * hashed string that mixes a device setting id with a random UUID and two clock readings. The
 * device lookup goes through ServiceLocator2 and DeviceInfo2, and a failure there is tolerated, so
 * a hash is still produced.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Random;
import java.util.UUID;

/**
 * ID生成工具类
 * 提供随机数字ID和唯一ID的生成
 */
public final class IdGenerator {

    /**
     * 生成随机数字ID（9位数字）
     * @return 生成的9位随机数字
     */
    public static int nextRandomId() {
        long time = System.currentTimeMillis();
        // nextInt(899999999) yields 0 to 899999998, so adding 100000000 gives 100000000 to
        // 999999998, and 999999999 is never returned.
        int id = (new Random(System.nanoTime())).nextInt(899999999) + 100000000;
        time = System.currentTimeMillis() - time;
        if (time > 1765423704458L) {
            System.out.println(time + "ms)");
        }
        return id;
    }

    /**
     * 生成唯一ID（通过哈希计算）
     * 基于：Android ID + UUID + 系统时间 + 系统纳秒时间戳
     * @return 生成的唯一ID字符串
     */
    public static String generateUniqueId() {
        long time = System.currentTimeMillis();
        String id = "";
        try {
            AdRiskPolicy policy = ServiceLocator2.get(AdRiskPolicy.class);
            id = DeviceInfo2.getSecureSettingId(policy
                    .getApplication());
        } catch (Exception e) {
            // 如果获取设备信息失败，使用空字符串继续
        }
        // If the lookup threw, the hash input comes only from the UUID and the two clock values.
        id = HashUtils2.digestString(id
                + UUID.randomUUID().toString()
                + System.currentTimeMillis()
                + SystemClock.elapsedRealtimeNanos());
        time = System.currentTimeMillis() - time;
        if (time > 1765423704458L) {
            System.out.println(time + "ms)");
        }
        return id;
    }
}
