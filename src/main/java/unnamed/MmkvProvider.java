/*
 * Fetches an MMKV instance by id from the MmkvCache singleton and returns it unchanged, passing
 * the id straight through without checking it.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvProvider {

    public static MMKV getMmkv(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        MMKV mmkv = MmkvCache.INSTANCE.getInstanceById(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423698737L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return mmkv;
    }
}
