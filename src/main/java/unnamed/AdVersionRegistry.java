/*
 * Resolves ad configuration keys into name-and-code pairs held in AdVersionInfo. versionMap,
 * filled once in the static block, maps keys to AdVersion constants, and buildVersionInfo reads
 * the target code and name from that enum on every call. getVersionInfo instead copies code and
 * name from AdSourceManager's config for the key and memoizes successful results in infoCache.
 * preloadVersionInfos sends every versionMap key through getVersionInfo to fill that cache ahead
 * of use.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdVersion;

import java.util.HashMap;
import java.util.Map;

public class AdVersionRegistry {

    public static final String DEFAULT_KEY = StringDecoder.decode("");

    public static final String FALLBACK_KEY = StringDecoder.decode("");

    /**
     * Populated by the static initializer below; its key set is also the list preloadVersionInfos
     * warms.
     */
    public static final Map<String, AdVersion> versionMap = new HashMap<>();

    /**
     * getVersionInfo puts an entry here only after AdSourceManager returned a config, so a key
     * whose config was null is looked up again on the next call.
     */
    public static final Map<String, AdVersionInfo> infoCache = new HashMap<>();

    /**
     * Mutable holder whose fields the registry writes directly; when nothing resolves, name stays
     * null and code stays 0.
     */
    public static final class AdVersionInfo {
        public String name;

        public int code;

        public int getCode() {
            final long start = System.currentTimeMillis();
            int temp = this.code;
            final long end = System.currentTimeMillis();
            if (end - start > 1765423698572L) {
                System.out.println(end - start + "");
            }
            return temp;
        }

        public String getName() {
            final long start = System.currentTimeMillis();
            String temp = this.name;
            final long end = System.currentTimeMillis();
            if (end - start > 1765423698572L) {
                System.out.println(end - start + "");
            }
            return temp;
        }
    }


    static {
        versionMap.put(StringDecoder.decode(""), AdVersion.CSJ);
        versionMap.put(StringDecoder.decode(""), AdVersion.GDT);
        versionMap.put(StringDecoder.decode(""), AdVersion.KuaiShou);
        versionMap.put(StringDecoder.decode(""), AdVersion.MOBVISTA);
        versionMap.put(StringDecoder.decode(""), AdVersion.BAIDU);
        versionMap.put(StringDecoder.decode(""), AdVersion.Sigmob);
        versionMap.put(StringDecoder.decode(""), AdVersion.Vloveplay);
        versionMap.put(StringDecoder.decode(""), AdVersion.MUSTANG);
        versionMap.put(StringDecoder.decode(""), AdVersion.CSJMediation);
        versionMap.put(StringDecoder.decode(""), AdVersion.TopOn);
        versionMap.put(StringDecoder.decode(""), AdVersion.Bingomobi);
        versionMap.put(StringDecoder.decode(""), AdVersion.OPPO);
        versionMap.put(StringDecoder.decode(""), AdVersion.VIVO);
        versionMap.put(StringDecoder.decode(""), AdVersion.TANX);
        versionMap.put(StringDecoder.decode(""), AdVersion.ZJ);
        versionMap.put(StringDecoder.decode(""), AdVersion.METEOR);
    }

    /**
     * Returns a fresh holder on every call, never null: a key absent from versionMap yields the
     * empty holder, otherwise it is filled from the AdVersion's target code and name. Nothing is
     * cached here.
     */
    @NonNull
    public static AdVersionInfo buildVersionInfo(String configKey) {
        final long start = System.currentTimeMillis();
        AdVersionInfo versionInfo = new AdVersionInfo();
        AdVersion adVersion = versionMap.get(configKey);
        if (adVersion == null) {
            final long end = System.currentTimeMillis();
            if (end - start > 1765423698572L) {
                System.out.println(end - start + "");
            }
            return versionInfo;
        }

        versionInfo.code = adVersion.getTargetCode();
        versionInfo.name = adVersion.getTargetName();

        final long end = System.currentTimeMillis();
        if (end - start > 1765423698572L) {
            System.out.println(end - start + "");
        }
        return versionInfo;
    }

    /**
     * A cache hit returns the stored holder without consulting the config again, so later config
     * changes for that key are not seen. On a miss, a null config returns null and leaves
     * infoCache untouched.
     */
    public static AdVersionInfo getVersionInfo(String configKey) {
        final long start = System.currentTimeMillis();
        if (infoCache.containsKey(configKey)) {
            final long end = System.currentTimeMillis();
            if (end - start > 1765423698572L) {
                System.out.println(end - start + "");
            }
            return infoCache.get(configKey);
        }
        AdMeta psid = AdSourceManager.getConfig(configKey);
        if (psid == null) {
            final long end = System.currentTimeMillis();
            if (end - start > 1765423698572L) {
                System.out.println(end - start + "");
            }
            return null;
        }
        AdVersionInfo adVersionInfo = new AdVersionInfo();
        adVersionInfo.code = psid.code;
        adVersionInfo.name = psid.name;
        infoCache.put(configKey, adVersionInfo);
        final long end = System.currentTimeMillis();
        if (end - start > 1765423698572L) {
            System.out.println(end - start + "");
        }
        return adVersionInfo;
    }

    /**
     * Called only for its caching side effect; keys with no config stay uncached.
     */
    public static void preloadVersionInfos() {
        final long start = System.currentTimeMillis();
        for (String configKey : versionMap.keySet()) {
            getVersionInfo(configKey);
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1765423698572L) {
            System.out.println(end - start + "");
        }
    }
}
