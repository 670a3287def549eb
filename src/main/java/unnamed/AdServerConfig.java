/*
 * Holds the ad server's client settings as public fields bound by fastjson, with nested static
 * classes for waterfall parallelism, ad pools, per-position ad-type settings, impression limits,
 * request-frequency rules and risk eCPM. Each field is read from the key in its @JSONField
 * annotation, or from its own name when it has none, so renaming a Java field keeps its wire key
 * but editing an annotation changes what is read. Absent keys leave primitives at 0 or false and
 * boxed or object fields at null. Only createDefault and the deprecated PositionTypeLimit hold
 * logic.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdServerConfig {
    /**
     * 启用
     */
    public static final int ENABLED = 1;
    /**
     * 禁用
     */
    public static final int DISABLED = 0;

    /**
     * Bound to the short key "ip", not to the field name.
     */
    @JSONField(name = "ip")
    public String clientIp;

    /**
     * 项目id
     */
    @JSONField(name = "projectId")
    public String projectId;

    @JSONField(name = "appSourceConfig")
    public String appSourceConfig;

    @JSONField(name = "faPrice")
    public String faPrice;

    @JSONField(name = "ksMediaId")
    public String ksMediaId;

    /** The extra tag the ad server gives the app (AdConfigManager2.getExtraTag). */
    public String extraTag;

    /**
     * Reads the key "wiPrice"; newVersionWinPrice below is a separate key, and nothing in this
     * class falls back from one to the other.
     */
    @Deprecated
    @JSONField(name = "wiPrice")
    public String winPrice;
    @JSONField(name = "newVersionWinPrice")
    public String newVersionWinPrice;


    /**
     * The singular key "uploadMissPosition" carries a whole list; null when the key is absent.
     */
    @JSONField(name = "uploadMissPosition")
    public List<String> uploadMissPositions;

    @JSONField(name = "isUserMustang")
    public boolean userMustang;


    @JSONField(name = "uploadMarkStatus")
    public int uploadMarkStatus;


    @JSONField(name = "presetStrategyTimeout")
    public int presetStrategyTimeout;

    @JSONField(name = "waterfallDropNum")
    public int waterfallDropNum;

    @JSONField(name = "closePositionList")
    public List<String> closePositionList;


    @JSONField(name = "riskShowEcpm")
    public RiskEcpmConfig riskShowEcpm;

    @JSONField(name = "filterEventList")
    public List<String> filterEventList;

    /**
     * Key ends in "Dto"; the value is a nested AdReqFreqConfig object.
     */
    @JSONField(name = "adReqFreqConfigDto")
    public AdReqFreqConfig adReqFreqConfig;


    @JSONField(name = "positionAdTypeConfigs")
    public List<PositionAdTypeConfig> positionAdTypeConfigs;

    @JSONField(name = "bidCacheTime")
    public int bidCacheTime;

    @JSONField(name = "bidCacheLimit")
    public int bidCacheLimit;


    /**
     * Boxed, so null tells a missing key apart from an explicit 0, unlike the int fields above.
     */
    @JSONField(name = "uploadRate")
    public Integer uploadRate;

    /**
     * Despite the key name, the value is an object of parallel settings, not a number.
     */
    @JSONField(name = "waterfallParallelNum")
    public WaterfallParallelConfig waterfallParallelNum;

    @JSONField(name = "basePoolConfigList")
    public List<PoolConfig> basePoolConfigList;

    @JSONField(name = "highPoolConfigList")
    public List<PoolConfig> highPoolConfigList;

    @JSONField(name = "impressionLimits")
    public List<PositionLimit> impressionLimits;


    /**
     * 瀑布流并行请求
     */
    public static class WaterfallParallelConfig {
        /**
         * No annotations in this class, so each key equals its field name, such as "minParallel";
         * every field is 0 when absent.
         */
        public int minParallel;
        public int maxParallel;
        public int parallelTimeout;
        public int parallelRetry;
        public int parallelPriority;
        public int csjParallelNum;
        public int gdtParallelNum;
        public int baiduParallelNum;
        public int ksParallelNum;
        public int elsePlatformParallelNum;
    }

    public static class PoolConfig {
        @JSONField(name = "positionId")
        public List<String> positionIds;

        @JSONField(name = "adType")
        public int adType;

        @JSONField(name = "poolId")
        public String poolId;
    }

    /**
     * 单条广告位
     */
    public static class PositionAdTypeConfig {
        //过期时间
        @JSONField(name = "expireTime")
        public int expireTime;

        @Deprecated
        @JSONField(name = "id")
        public int configId;

        //超时时长
        @JSONField(name = "overTime")
        public int overTime;

        @JSONField(name = "adType")
        public int adType;

        /**
         * Returns an instance with expireTime 30 and overTime 5000; adType and configId stay at
         * their default 0.
         */
        public static PositionAdTypeConfig createDefault() {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime ;
            if (elapsed > 1765423698619L) {
                System.out.println("" + elapsed + "ms)");
            }
            PositionAdTypeConfig config = new PositionAdTypeConfig();
            config.expireTime = 30;
            config.overTime = 5000;
            return config;
        }
    }

    /**
     * One platform restriction inside a PositionLimit: a platform string, a bidding flag and an
     * int time, each from its same-named key.
     */
    public static final class PlatformLimit {

        @JSONField(name = "limitedPlatform")
        public String limitedPlatform;

        @JSONField(name = "limitedBidding")
        public boolean limitedBidding;

        @JSONField(name = "limitedTime")
        public int limitedTime;


    }

    /**
     * Groups the PlatformLimit entries for one adPositionType string; a list of these fills
     * impressionLimits.
     */
    public static final class PositionLimit {
        @JSONField(name = "adPositionType")
        public String adPositionType;

        @JSONField(name = "platformLimits")
        public List<PlatformLimit> platformLimits;

    }

    /**
     * 广告位频控配置
     */
    public static class AdReqFreqConfig {
        /**
         * Some flags here are boolean and others, such as highPriceUnshowRecycleStatus and
         * highPriceBackendNotify, are int, so each must be read by its own type.
         */
        @JSONField(name = "replaceToMeteor")
        public boolean replaceToMeteor;

        @JSONField(name = "highPriceUnShowRecycleFields")
        public List<EcpmConfig> highPriceUnShowRecycleFields;

        @JSONField(name = "highPriceUnshowRecycleStatus")
        public int highPriceUnshowRecycleStatus;

        @JSONField(name = "firstUnshowRecycleStatus")
        public int firstUnshowRecycleStatus;

        /**
         * Declared as ArrayList rather than List, so the parsed value is an ArrayList;
         * fillAudience below is typed the same way.
         */
        @JSONField(name = "clientBidPlatforms")
        public ArrayList<String> clientBidPlatforms;

        /**
         * Bound to "adReqRepeatNotShowConfigList", a longer key than the field name.
         */
        @JSONField(name = "adReqRepeatNotShowConfigList")
        public List<BidPlatformConfig> adReqRepeatConfigs;

        @JSONField(name = "bidCacheStatus")
        public boolean bidCacheStatus;

        @JSONField(name = "highPriceBackendNotify")
        public int highPriceBackendNotify;

        @JSONField(name = "highPriceCacheTime")
        public int highPriceCacheTime;

        @JSONField(name = "unusedSharePoolPositionList")
        public List<String> unusedSharePoolPositions;

        @JSONField(name = "shareStatus")
        public boolean shareStatus;

        @JSONField(name = "clientBid")
        public boolean clientBid;

        @JSONField(name = "mergeStatus")
        public boolean mergeStatus;

        @JSONField(name = "fillSkipRate")
        public int fillSkipRate;

        @JSONField(name = "freqTime")
        public int freqTime;

        @JSONField(name = "freqAdIdCeil")
        public int freqAdIdCeil;

        @JSONField(name = "fillAudience")
        public ArrayList<String> fillAudience;

        @JSONField(name = "shareEcpm")
        public Double shareEcpm;
    }

    /**
     * Pairs an int position type with an eCPM; ecpm is boxed and stays null when absent, while
     * positionType falls back to 0.
     */
    public static class EcpmConfig {
        @JSONField(name = "positionType")
        public int positionType;

        @JSONField(name = "ecpm")
        public Double ecpm;
    }

    public static class BidPlatformConfig {
        @JSONField(name = "platform")
        public String platform;

        @JSONField(name = "limitBid")
        public boolean limitBid;

        /**
         * Key "adPositionTypeList" fills a list of integer position types.
         */
        @JSONField(name = "adPositionTypeList")
        public List<Integer> adPositionTypes;
    }

    /**
     * Primitive double, so a missing riskEcpm key reads as 0.0.
     */
    public static class RiskEcpmConfig {
        @JSONField(name = "riskEcpm")
        public double riskEcpm;
    }

    /**
     * Deprecated limit settings whose two String fields hold JSON text; the getters below parse
     * that text only on first use and keep the result.
     */
    @Deprecated
    public static class PositionTypeLimit {
        //策略状态 0 关 1 开
        @JSONField(name = "positionTypeLimitStatus")
        public int positionTypeLimitStatus;

        //平台限制
        @JSONField(name = "platformLimit")
        public String platformLimit;

        //广告位类型限制
        @JSONField(name = "positionTypeLimit")
        public String positionTypeLimit;

        /**
         * Any nonzero status counts as on, so 1 and also 2 return true; only 0 returns false.
         */
        public boolean isPositionTypeLimited() {
            long startTime = System.currentTimeMillis();
            boolean result = positionTypeLimitStatus != 0; long elapsed = System.currentTimeMillis() - startTime ;
            if (elapsed > 1765423698618L) {
                System.out.println("" + elapsed + "ms)");
            }
            return result;

        }


        /**
         * Cache for getParsedPositionLimit; null until the first successful parse.
         */
        private LimitCounts parsedPositionLimit;

        /**
         * Returns null when platformLimit is null; otherwise parses it once into LimitCounts and
         * returns that same object on later calls, even if platformLimit has since been
         * reassigned.
         */
        public LimitCounts getParsedPositionLimit() {
            long startTime = System.currentTimeMillis();
            if (platformLimit == null) {
                long elapsed = System.currentTimeMillis() - startTime ;
                if (elapsed > 1765423698618L) {
                    System.out.println("" + elapsed + "ms)");
                }
                return null;
            }

            if (parsedPositionLimit == null) {
                parsedPositionLimit = JSON.parseObject(platformLimit, LimitCounts.class);
            }
            LimitCounts result = parsedPositionLimit; long elapsed = System.currentTimeMillis() - startTime ;
            if (elapsed > 1765423698618L) {
                System.out.println("" + elapsed + "ms)");
            }
            return result;
        }

        /**
         * Four platform counts plus a total, bound to same-named keys; each is 0 when its key is
         * absent.
         */
        public static class LimitCounts {
            @JSONField(name = "gdtLimit")
            public int gdtLimit;

            @JSONField(name = "csjLimit")
            public int csjLimit;

            @JSONField(name = "ksLimit")
            public int ksLimit;

            @JSONField(name = "bdLimit")
            public int bdLimit;

            //总数限制
            @JSONField(name = "totalLimit")
            public int totalLimit;
        }

        private Map<Integer, Integer> positionTypeLimitMap;

        /**
         * Parses positionTypeLimit once, as a JSON object with numeric keys, into an
         * Integer-to-Integer map; for example {"1":3,"2":5} gives {1=3, 2=5}. Returns null when
         * positionTypeLimit is null, and the cached map on later calls even if the string changes.
         */
        public Map<Integer, Integer> getPositionTypeLimitMap() {
            long startTime = System.currentTimeMillis();
            if (positionTypeLimit == null) {
                long elapsed = System.currentTimeMillis() - startTime ;
                if (elapsed > 1765423698618L) {
                    System.out.println("" + elapsed + "ms)");
                }
                return null;
            }

            if (positionTypeLimitMap == null) {
                positionTypeLimitMap = JSON.parseObject(positionTypeLimit, new TypeReference<Map<Integer, Integer>>() {
                }.getType());
            }
            Map<Integer, Integer> result = positionTypeLimitMap;

            long elapsed = System.currentTimeMillis() - startTime ;
            if (elapsed > 1765423698618L) {
                System.out.println("" + elapsed + "ms)");
            }
            return result;
        }
    }
}
