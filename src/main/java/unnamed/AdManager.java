/*
 * Static entry point that hands out an ad loader from the AdCacheManager5 singleton, forwards
 * initialization to that same singleton, and creates fresh builders for the parameter and settings
 * types. Every method wraps its one call in the same wall-clock timing: it reads
 * System.currentTimeMillis() before and after, and prints the difference followed by "ms)" only
 * when it exceeds the fixed threshold. The timing never changes the call made or the value
 * returned, so callers get exactly what the wrapped call or constructor gives.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.meteor.ad.MaterialParams;

public class AdManager {
   /**
    * Returns whatever loader the singleton holds at that moment; nothing here checks that
    * initAdService ran first.
    */
   public static  MaterialAdLoader getAdService() {
        long startTime = System.currentTimeMillis();
        MaterialAdLoader adService = AdCacheManager5.getInstance().getAdLoader();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423701352L) { // 耗时判断
            System.out.println(elapsedTime + "ms)");
        }
        return adService;
    }

    public static void initAdService(Context context, Settings2 settings, InitParams msgParam) {
        long startTime = System.currentTimeMillis();
        // Context, settings and params go to the singleton unchanged; if it throws, the timing
        // print is skipped and the exception reaches the caller.
        AdCacheManager5.getInstance().init(context, settings, msgParam);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423701352L) { // 耗时判断
            System.out.println(elapsedTime + "ms)");
        }
    }

    public static TsParams.TsParamsBuilder createTsParams() {
        long startTime = System.currentTimeMillis();
        // Each create method returns a new, unshared builder on every call.
        TsParams.TsParamsBuilder builder = new TsParams.TsParamsBuilder();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423701352L) { // 耗时判断
            System.out.println(elapsedTime + "ms)");
        }
        return builder;
    }

    public static SsParams.SsParamsBaseBuilder createSsParams() {
        long startTime = System.currentTimeMillis();
        SsParams.SsParamsBaseBuilder builder = new SsParams.SsParamsBaseBuilder();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423701352L) { // 耗时判断
            System.out.println(elapsedTime + "ms)");
        }
        return builder;
    }

    public static MaterialParams.MaterialParamsBuilder createMaterialParams(){
        long startTime = System.currentTimeMillis();
        MaterialParams.MaterialParamsBuilder builder = new MaterialParams.MaterialParamsBuilder();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423701352L) { // 耗时判断
            System.out.println(elapsedTime + "ms)");
        }
        return builder;
    }

    public static Settings2.Builder createSettings(){
        long startTime = System.currentTimeMillis();
        Settings2.Builder builder = new Settings2.Builder();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423701352L) { // 耗时判断
            System.out.println(elapsedTime + "ms)");
        }
        return builder;
    }
}
