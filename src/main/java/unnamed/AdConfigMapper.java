/*
 * Converts decoded server configuration messages into the app's own config objects. One public
 * entry point builds an AdServerConfig from a global-config response, and the other builds a
 * PositionConfigBean from one position's ad-config response. Each entry point hands nested
 * messages and repeated fields to a private converter that returns null for a null input and
 * otherwise builds a fresh object or list in source order. No state is shared between calls. The
 * only exception raised is a RuntimeException when a position ad type string cannot be parsed, and
 * it ends the whole global conversion.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdConfigMapper {

    /**
     * Copies scalar fields straight across and delegates every nested message or list to its own
     * converter, so the result mirrors the response field by field. If any converter throws, as
     * convertPositionAdTypeConfigs does for a non-numeric ad type, no partial AdServerConfig is
     * returned.
     */
    public static AdServerConfig convertGlobalConfig(GlobalConfigBeanPb.Resp resp) {
        long startTime = System.currentTimeMillis();
        // A null response gives a null config rather than an empty one, so callers must check the
        // result before reading any field.
        if (resp == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765423698323L) {
                System.out.println(costTime +"ms)");
            }
            return null;
        }
        AdServerConfig adServerConfig = new AdServerConfig();
        adServerConfig.appSourceConfig = resp.getAppSourceConfig();
        adServerConfig.userMustang = resp.getUserMustang();
        adServerConfig.projectId = resp.getProjectId();
        // The three price values are stored as decimal strings via String.valueOf, so a numeric
        // 150 becomes "150". The source getter for the first one is named getWiPrice, not
        // getWinPrice.
        adServerConfig.winPrice = String.valueOf(resp.getWiPrice());
        adServerConfig.newVersionWinPrice = String.valueOf(resp.getNewVersionWinPrice());
        adServerConfig.faPrice = String.valueOf(resp.getFaPrice());
        adServerConfig.uploadRate = resp.getUploadRate();
        // These three lists are assigned as the getters return them, without the new ArrayList
        // wrapper used for lists in convertAdReqFreqConfig, so the fields refer to the message's
        // own list objects.
        adServerConfig.uploadMissPositions = resp.getUploadMissPositionList();
        adServerConfig.closePositionList = resp.getClosePositionListList();
        adServerConfig.filterEventList = resp.getFilterEventListList();
        adServerConfig.bidCacheTime = resp.getBidCacheTime();
        // Position ad type configs are converted first among the nested fields, and they are the
        // only ones that can throw.
        adServerConfig.positionAdTypeConfigs = convertPositionAdTypeConfigs(resp.getPositionAdTypeConfigsList());
        adServerConfig.impressionLimits = convertImpressionLimits(resp.getImpressionLimitsList());
        adServerConfig.adReqFreqConfig = convertAdReqFreqConfig(resp.getAdReqFreqConfigDto());
        // Base and high pools share the same converter and element type and differ only in which
        // repeated field of the response feeds them.
        adServerConfig.basePoolConfigList = convertPoolConfigs(resp.getBasePoolConfigListList());
        adServerConfig.highPoolConfigList = convertPoolConfigs(resp.getHighPoolConfigListList());
        adServerConfig.clientIp = resp.getIp();
        adServerConfig.ksMediaId = resp.getKsMediaId();
        adServerConfig.riskShowEcpm = convertRiskShow(resp.getRiskShowEcpm());
        adServerConfig.bidCacheLimit = resp.getBidCacheLimit();
        adServerConfig.presetStrategyTimeout = resp.getPresetStrategyTimeout();
        adServerConfig.waterfallDropNum = resp.getWaterfallDropNum();
        adServerConfig.waterfallParallelNum = convertWaterfallParallel(resp.getWaterfallParallelNum());
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698323L) {
            System.out.println(costTime +"ms)");
        }
        return adServerConfig;
    }

    /**
     * Wraps the single riskEcpm value in its own config object. A null source gives a null
     * riskShowEcpm on the result.
     */
    private static AdServerConfig.RiskEcpmConfig convertRiskShow(GlobalConfigBeanPb.RiskShowVo source) {
        long startTime = System.currentTimeMillis();
        if (source == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765423698323L) {
                System.out.println(costTime +"ms)");
            }
            return null;
        }
        AdServerConfig.RiskEcpmConfig config = new AdServerConfig.RiskEcpmConfig();
        config.riskEcpm = source.getRiskEcpm();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698323L) {
            System.out.println(costTime +"ms)");
        }
        return config;
    }

    /**
     * 获取 广告位配置 按广告位类型 限制配置信息列表
     */
    private static List<AdServerConfig.PositionLimit> convertImpressionLimits(List<GlobalConfigBeanPb.ImpressionLimitVO> limits) {
        long startTime = System.currentTimeMillis();
        if (limits == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765423698323L) {
                System.out.println(costTime +"ms)");
            }
            return null;
        }
        List<AdServerConfig.PositionLimit> positionLimits = new ArrayList<>();
        // Produces one PositionLimit per source entry in the same order, and each entry's platform
        // limits are converted by convertPlatformLimits.
        for (GlobalConfigBeanPb.ImpressionLimitVO limit : limits) {
            AdServerConfig.PositionLimit positionLimit = new AdServerConfig.PositionLimit();
            positionLimit.adPositionType = limit.getAdPositionType();
            positionLimit.platformLimits = convertPlatformLimits(limit.getPlatformLimitsList());
            positionLimits.add(positionLimit);
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698323L) {
            System.out.println(costTime +"ms)");
        }
        return positionLimits;
    }

    /**
     * 获取 并行瀑布流接口广告位配置 限制平台广告位数量配置
     */
    private static AdServerConfig.WaterfallParallelConfig convertWaterfallParallel(GlobalConfigBeanPb.WaterfallParallel waterfallParallel) {
        long startTime = System.currentTimeMillis();
        if (waterfallParallel == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765423698323L) {
                System.out.println(costTime +"ms)");
            }
            return null;
        }
        // Copies the five per-platform parallel counts one to one, and the last count is used for
        // every platform not named here.
        AdServerConfig.WaterfallParallelConfig waterfallParallelConfig = new AdServerConfig.WaterfallParallelConfig();
        waterfallParallelConfig.csjParallelNum = waterfallParallel.getCsjParallelNum();
        waterfallParallelConfig.gdtParallelNum= waterfallParallel.getGdtParallelNum();
        waterfallParallelConfig.baiduParallelNum = waterfallParallel.getBaiduParallelNum();
        waterfallParallelConfig.ksParallelNum = waterfallParallel.getKsParallelNum();
        waterfallParallelConfig.elsePlatformParallelNum = waterfallParallel.getElsePlatformParallelNum();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698323L) {
            System.out.println(costTime +"ms)");
        }
        return waterfallParallelConfig;
    }

    /**
     * Builds one BidPlatformConfig per source entry from its limitBid flag, platform and a copied
     * list of position types.
     */
    private static List<AdServerConfig.BidPlatformConfig> convertRepeatNotShowConfigs(List<GlobalConfigBeanPb.PlatformAdReqRepeatNotShowConfigDto> adReqRepeatNotShowConfigList){
        long startTime = System.currentTimeMillis();
        // Unlike the other list converters, this one also returns null for an empty list, so
        // adReqRepeatConfigs is null both when the field is missing and when it has no entries.
        if (adReqRepeatNotShowConfigList == null || adReqRepeatNotShowConfigList.size() == 0) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765423698323L) {
                System.out.println(costTime +"ms)");
            }
            return null;
        }
        List<AdServerConfig.BidPlatformConfig> bidPlatformConfigs = new ArrayList<>();
        for (GlobalConfigBeanPb.PlatformAdReqRepeatNotShowConfigDto adReqRepeatNotShowConfig : adReqRepeatNotShowConfigList) {
            AdServerConfig.BidPlatformConfig bidPlatformConfig = new AdServerConfig.BidPlatformConfig();
            bidPlatformConfig.limitBid = adReqRepeatNotShowConfig.getLimitBid();
            bidPlatformConfig.platform = adReqRepeatNotShowConfig.getPlatform();
            // The position type list is copied into a new ArrayList, so later changes to
            // bidPlatformConfig.adPositionTypes do not touch the source message.
            bidPlatformConfig.adPositionTypes = new ArrayList<>(adReqRepeatNotShowConfig.getAdPositionTypeListList());
            bidPlatformConfigs.add(bidPlatformConfig);
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698323L) {
            System.out.println(costTime +"ms)");
        }
        return bidPlatformConfigs;
    }

    /**
     * Maps one rule entry to a PositionConfigItem. Strings and the style are only set when they
     * carry a value, and the remaining fields are always set.
     */
    private static PositionConfigBean.PositionConfigItem convertAdRuleConfig(AdConfigProto.AdConfigResp.AdRuleConfig adRuleConfig) {
        long startTime = System.currentTimeMillis();
        if (adRuleConfig == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765423698323L) {
                System.out.println(costTime +"ms)");
            }
            return null;
        }
        PositionConfigBean.PositionConfigItem positionConfigItem = new PositionConfigBean.PositionConfigItem();
        // Empty strings are skipped, so the item keeps whatever default its own constructor gives
        // for adId, adName, adPlatform and adTypeName instead of being overwritten with "".
        if(!TextUtils.isEmpty(adRuleConfig.getAdId())){
            positionConfigItem.setAdId(adRuleConfig.getAdId());
        }
        if(!TextUtils.isEmpty(adRuleConfig.getAdName())){
            positionConfigItem.setAdName(adRuleConfig.getAdName());
        }
        if(!TextUtils.isEmpty(adRuleConfig.getAdPlatform())){
            positionConfigItem.setAdPlatform(adRuleConfig.getAdPlatform());
        }
        // A zero style counts as unset and leaves the item's default style in place, while adType
        // on the next line is copied even when it is zero.
        if(adRuleConfig.getAdStyle()!=0){
            positionConfigItem.setAdStyle(adRuleConfig.getAdStyle());
        }
        positionConfigItem.setAdType(adRuleConfig.getAdType());
        if(!TextUtils.isEmpty(adRuleConfig.getAdTypeName())){
            positionConfigItem.setAdTypeName(adRuleConfig.getAdTypeName());
        }
        positionConfigItem.setOpenShare(adRuleConfig.getOpenShare());
        // Several fields are renamed on the way across: outSort feeds priorityS, ecpm feeds
        // thirdEcpm and inSort feeds weightL, so sort and price lookups must use the target names.
        positionConfigItem.setPriorityS(adRuleConfig.getOutSort());
        positionConfigItem.setProperty(adRuleConfig.getProperty());
        positionConfigItem.setRevealEcpm(adRuleConfig.getRevealEcpm());
        positionConfigItem.setShakeStatus(adRuleConfig.getShakeStatus());
        positionConfigItem.setThirdEcpm(adRuleConfig.getEcpm());
        positionConfigItem.setUseIcon(adRuleConfig.getUseIcon());
        positionConfigItem.setWeightL(adRuleConfig.getInSort());
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698323L) {
            System.out.println(costTime +"ms)");
        }
        return positionConfigItem;
    }
    /**
     * Builds one position's PositionConfigBean. Rule lists and optional strings are only set when
     * non-empty, numeric and boolean flags are always copied, and a few values are adjusted on the
     * way (moduleId to a string, intervalTime to int, fillAdTargetNum to at least 1).
     */
    public static PositionConfigBean convertPositionConfig(AdConfigProto.AdConfigResp adConfigResp){
        long startTime = System.currentTimeMillis();
        if (adConfigResp == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765423698323L) {
                System.out.println(costTime +"ms)");
            }
            return null;
        }
        PositionConfigBean positionConfigBean = new PositionConfigBean();
        // When there are no configs, setAdConfig is never called, so the bean's adConfig keeps its
        // constructor default rather than becoming an empty list. Each element is converted by
        // convertAdRuleConfig.
        if(adConfigResp.getConfigsList()!=null&&adConfigResp.getConfigsList().size()>0){
            ArrayList<PositionConfigBean.PositionConfigItem> positionConfigs=new ArrayList<>();
            for(AdConfigProto.AdConfigResp.AdRuleConfig adRuleConfig:adConfigResp.getConfigsList()){
                positionConfigs.add(convertAdRuleConfig(adRuleConfig));
            }
            positionConfigBean.setAdConfig(positionConfigs);
        }
        positionConfigBean.setAdPositionType(adConfigResp.getAdPositionType());
        if(!TextUtils.isEmpty(adConfigResp.getAdPositionTypeName())){
            positionConfigBean.setAdPositionTypeName(adConfigResp.getAdPositionTypeName());
        }
        if(!TextUtils.isEmpty(adConfigResp.getAdPosName())){
            positionConfigBean.setAdPosName(adConfigResp.getAdPosName());
        }
        // The same crowdId feeds two bean fields, audienceId here and crowdId further down, and
        // both are skipped together when it is empty.
        if(!TextUtils.isEmpty(adConfigResp.getCrowdId())){
            positionConfigBean.setAudienceId(adConfigResp.getCrowdId());
        }
        // Bid rules go through the same item converter as the main configs but land in bidConfigs,
        // and they are likewise skipped when empty.
        if(adConfigResp.getBidConfigsList()!=null&&adConfigResp.getBidConfigsList().size()>0){
            ArrayList<PositionConfigBean.PositionConfigItem> positionConfigs=new ArrayList<>();
            for(AdConfigProto.AdConfigResp.AdRuleConfig adRuleConfig:adConfigResp.getBidConfigsList()){
                positionConfigs.add(convertAdRuleConfig(adRuleConfig));
            }
            positionConfigBean.setBidConfigs(positionConfigs);
        }
        // These four lines map flags under different names: cacheAfterShow goes to
        // cacheEmptyAutoPush, priceRatioStatus to cacheNotEmptyAutoBidding, supportCacheStatus to
        // enableCache and highStatus to enableCacheHighEcpmAdPool.
        positionConfigBean.setCacheEmptyAutoPush(adConfigResp.getCacheAfterShow());
        positionConfigBean.setCacheNotEmptyAutoBidding(adConfigResp.getPriceRatioStatus());
        if(!TextUtils.isEmpty(adConfigResp.getCpAdPosId())){
            positionConfigBean.setCpAdPosId(adConfigResp.getCpAdPosId());
        }
        positionConfigBean.setAdPosId(adConfigResp.getAdPosId());
        if(!TextUtils.isEmpty(adConfigResp.getCrowdId())){
            positionConfigBean.setCrowdId(adConfigResp.getCrowdId());
        }
        positionConfigBean.setEnableCache(adConfigResp.getSupportCacheStatus());
        positionConfigBean.setEnableCacheHighEcpmAdPool(adConfigResp.getHighStatus());
        // The interval is narrowed with an int cast, so any part of the source value that does not
        // fit an int is lost rather than clamped.
        positionConfigBean.setIntervalTime((int) adConfigResp.getIntervalTime());
        if(adConfigResp.getLimitAdIdList()!=null&&adConfigResp.getLimitAdIdList().size()>0){
            positionConfigBean.setLimitAdId(new ArrayList<>(adConfigResp.getLimitAdIdList()));
        }
        if(adConfigResp.getLimitPlatformList()!=null&&adConfigResp.getLimitPlatformList().size()>0){
            positionConfigBean.setLimitPlatform(new ArrayList<>(adConfigResp.getLimitPlatformList()));
        }
        if(!TextUtils.isEmpty(adConfigResp.getLimitStg())){
            positionConfigBean.setLimitStg(adConfigResp.getLimitStg());
        }
        // A zero module id counts as unset. Any other value is stored as its decimal string, so 42
        // becomes "42".
        if(adConfigResp.getModuleId()!=0){
            positionConfigBean.setModuleId(String.valueOf(adConfigResp.getModuleId()));
        }
        if(!TextUtils.isEmpty(adConfigResp.getModuleName())){
            positionConfigBean.setModuleName(adConfigResp.getModuleName());
        }
        positionConfigBean.setMuted(adConfigResp.getMuted());
        if(!TextUtils.isEmpty(adConfigResp.getStgId())){
            positionConfigBean.setStgId(adConfigResp.getStgId());
        }
        if(!TextUtils.isEmpty(adConfigResp.getStgName())){
            positionConfigBean.setStgName(adConfigResp.getStgName());
        }
        positionConfigBean.setUsePreStg(adConfigResp.getUsePreStg());
        // The vr-prefixed source fields feed setVAdPosId and setVadPosName, whose spelling differs
        // from the source names.
        if(!TextUtils.isEmpty(adConfigResp.getVrAdPosId())){
            positionConfigBean.setVAdPosId(adConfigResp.getVrAdPosId());
        }
        if(!TextUtils.isEmpty(adConfigResp.getVrAdPosName())){
            positionConfigBean.setVadPosName(adConfigResp.getVrAdPosName());
        }
        positionConfigBean.setAlgStrategy(adConfigResp.getAlgStrategy());
        // The map is only set when it has entries, and it is then copied into a new HashMap, so
        // the bean can change it without touching the message.
        if (adConfigResp.getPredictEcpmMapMap()!=null&&adConfigResp.getPredictEcpmMapCount()>0){
            positionConfigBean.setPredictEcpmMap(new HashMap<>(adConfigResp.getPredictEcpmMapMap()));
        }
        positionConfigBean.setPredictId(adConfigResp.getPredictId());
        // The fill target is clamped to at least 1: a source of 0 or -3 gives 1, and 5 stays 5.
        positionConfigBean.setFillAdTargetNum(Math.max(1,adConfigResp.getFillAdTargetNum()));
        // bidShowTargetEcpm becomes bidEcpmLimit, strategyAudienceType becomes autoStrategyType
        // and realTimeBidType becomes bidStrategyType.
        positionConfigBean.setBidEcpmLimit(adConfigResp.getBidShowTargetEcpm());
        positionConfigBean.setAutoStrategyType(adConfigResp.getStrategyAudienceType());
        positionConfigBean.setAutoStrategyId(adConfigResp.getAutoStrategyId());
        positionConfigBean.setIp(adConfigResp.getIp());
        positionConfigBean.setBidStrategyType(adConfigResp.getRealTimeBidType());
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698323L) {
            System.out.println(costTime +"ms)");
        }
        return positionConfigBean;
    }

    /**
     * 获取 广告位配置 按广告位类型 限制配置信息列表
     */
    private static List<AdServerConfig.PlatformLimit> convertPlatformLimits(List<GlobalConfigBeanPb.PlatformLimitVO> platformLimitVos) {
        long startTime = System.currentTimeMillis();
        if (platformLimitVos == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765423698323L) {
                System.out.println(costTime +"ms)");
            }
            return null;
        }
        // Copies the three limit fields of each entry in source order. An empty input gives an
        // empty list, and only null gives null.
        List<AdServerConfig.PlatformLimit> platformLimits = new ArrayList<>();
        for (GlobalConfigBeanPb.PlatformLimitVO platformLimitVO : platformLimitVos) {
            AdServerConfig.PlatformLimit platformLimit = new AdServerConfig.PlatformLimit();
            platformLimit.limitedBidding = platformLimitVO.getLimitedBidding();
            platformLimit.limitedPlatform = platformLimitVO.getLimitedPlatform();
            platformLimit.limitedTime = platformLimitVO.getLimitedTime();
            platformLimits.add(platformLimit);
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698323L) {
            System.out.println(costTime +"ms)");
        }
        return platformLimits;
    }

    /**
     * 获取 广告位请求次数控制模型
     */
    private static AdServerConfig.AdReqFreqConfig convertAdReqFreqConfig(GlobalConfigBeanPb.AdReqFreqConfigDto adReqFreqConfigModel) {
        long startTime = System.currentTimeMillis();
        if (adReqFreqConfigModel == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765423698323L) {
                System.out.println(costTime +"ms)");
            }
            return null;
        }
        AdServerConfig.AdReqFreqConfig adReqFreqConfig = new AdServerConfig.AdReqFreqConfig();
        // Most frequency fields are copied one to one. The two lists below them, fillAudience and
        // clientBidPlatforms, are always wrapped in a new ArrayList, so they are empty rather than
        // null when the source has no entries.
        adReqFreqConfig.fillSkipRate = adReqFreqConfigModel.getFillSkipRate();
        adReqFreqConfig.fillAudience = new ArrayList<>(adReqFreqConfigModel.getFillAudienceList());
        adReqFreqConfig.freqTime = adReqFreqConfigModel.getFreqTime();
        adReqFreqConfig.freqAdIdCeil = adReqFreqConfigModel.getFreqAdIdCeil();
        adReqFreqConfig.shareEcpm = adReqFreqConfigModel.getShareEcpm();
        adReqFreqConfig.shareStatus = adReqFreqConfigModel.getShareStatus();
        adReqFreqConfig.mergeStatus = adReqFreqConfigModel.getMergeStatus();
        adReqFreqConfig.firstUnshowRecycleStatus = adReqFreqConfigModel.getFirstUnshowRecycleStatus();
        // High-price recycle entries are turned into EcpmConfig pairs by
        // convertHighPriceRecycleFields.
        adReqFreqConfig.highPriceUnShowRecycleFields = convertHighPriceRecycleFields(adReqFreqConfigModel.getHighPriceUnShowRecycleFieldsList());
        adReqFreqConfig.highPriceCacheTime = adReqFreqConfigModel.getHighPriceCacheTime();
        adReqFreqConfig.highPriceBackendNotify = adReqFreqConfigModel.getHighPriceBackendNotify();
        adReqFreqConfig.highPriceUnshowRecycleStatus = adReqFreqConfigModel.getHighPriceUnshowRecycleStatus();
        adReqFreqConfig.bidCacheStatus = adReqFreqConfigModel.getBidCacheStatus();
        // Unused share pool positions are only assigned when present, so with zero entries the
        // field keeps the AdReqFreqConfig default instead of an empty list.
        if(adReqFreqConfigModel.getUnusedSharePoolPositionListCount()>0){
            adReqFreqConfig.unusedSharePoolPositions=new ArrayList<>(adReqFreqConfigModel.getUnusedSharePoolPositionListList());
        }
        adReqFreqConfig.clientBid = adReqFreqConfigModel.getClientBid();
        // This may be null for an empty source list, because convertRepeatNotShowConfigs treats
        // empty the same as missing.
        adReqFreqConfig.adReqRepeatConfigs = convertRepeatNotShowConfigs(adReqFreqConfigModel.getAdReqRepeatNotShowConfigListList());
        adReqFreqConfig.clientBidPlatforms = new ArrayList<>(adReqFreqConfigModel.getClientBidPlatformsList());
        adReqFreqConfig.replaceToMeteor = adReqFreqConfigModel.getReplaceToMeteor();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698323L) {
            System.out.println(costTime +"ms)");
        }
        return adReqFreqConfig;
    }

    /**
     * 获取 广告位类型
     * 定向类型 缓存失效时间
     */
    private static List<AdServerConfig.PositionAdTypeConfig> convertPositionAdTypeConfigs(List<GlobalConfigBeanPb.PositionAdTypeConfig> remoteConfigs) {
        long startTime = System.currentTimeMillis();
        if (remoteConfigs == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765423698323L) {
                System.out.println(costTime +"ms)");
            }
            return null;
        }
        List<AdServerConfig.PositionAdTypeConfig> configs = new ArrayList<>();
        for (GlobalConfigBeanPb.PositionAdTypeConfig remoteConfig : remoteConfigs) {
            // Each entry starts from createDefault, so expireTime and overTime keep their default
            // values unless the source provides a positive override below.
            AdServerConfig.PositionAdTypeConfig config = AdServerConfig.PositionAdTypeConfig.createDefault();

            // The ad type arrives as a string and must parse as a decimal int: "3" gives 3, while
            // "" or "abc" wraps the NumberFormatException in a RuntimeException. That exception
            // ends the loop and propagates out of convertGlobalConfig.
            try {
                config.adType = Integer.parseInt(remoteConfig.getAdType());
            } catch (NumberFormatException e) {
                RuntimeException runtimeException = new RuntimeException(e);
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1765423698323L) {
                    System.out.println(costTime +"ms)");
                }
                throw runtimeException;
            }

            // Zero or negative expire and over times are ignored, so a source expireTime of 0
            // keeps the default and 600 replaces it.
            if (remoteConfig.getExpireTime() > 0) {
                config.expireTime = remoteConfig.getExpireTime();
            }

            if (remoteConfig.getOverTime() > 0) {
                config.overTime = remoteConfig.getOverTime();
            }

            configs.add(config);
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698323L) {
            System.out.println(costTime +"ms)");
        }
        return configs;
    }

    /**
     * 获取 高eCPM缓存清理列表
     */
    private static List<AdServerConfig.EcpmConfig> convertHighPriceRecycleFields(List<GlobalConfigBeanPb.HighPriceUnShowRecycleField> highPriceUnShowRecycleFields) {
        long startTime = System.currentTimeMillis();
        if (highPriceUnShowRecycleFields == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765423698323L) {
                System.out.println(costTime +"ms)");
            }
            return null;
        }

        List<AdServerConfig.EcpmConfig> ecpmConfigs = new ArrayList<>();
        // Pairs each entry's ecpm with its position type in source order. Null input gives null
        // and empty input gives an empty list.
        for (GlobalConfigBeanPb.HighPriceUnShowRecycleField highPriceUnShowRecycleField : highPriceUnShowRecycleFields) {
            AdServerConfig.EcpmConfig ecpmConfig = new AdServerConfig.EcpmConfig();
            ecpmConfig.ecpm = highPriceUnShowRecycleField.getEcpm();
            ecpmConfig.positionType = highPriceUnShowRecycleField.getPositionType();
            ecpmConfigs.add(ecpmConfig);
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698323L) {
            System.out.println(costTime +"ms)");
        }
        return ecpmConfigs;
    }

    /**
     * 获取 高/基础 广告位池构建配置
     */
    private static List<AdServerConfig.PoolConfig> convertPoolConfigs(List<GlobalConfigBeanPb.PoolConfig> poolConfigs) {
        long startTime = System.currentTimeMillis();
        if (poolConfigs == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765423698323L) {
                System.out.println(costTime +"ms)");
            }
            return null;
        }

        List<AdServerConfig.PoolConfig> poolConfigList = new ArrayList<>();
        // Converts one pool per source entry, keeping ad type and pool id. It serves both the base
        // and high pool lists.
        for (GlobalConfigBeanPb.PoolConfig poolConfig : poolConfigs) {
            AdServerConfig.PoolConfig adPoolConfig = new AdServerConfig.PoolConfig();
            adPoolConfig.adType = poolConfig.getAdType();
            adPoolConfig.poolId = poolConfig.getPoolId();
            // Position ids are assigned as the getter returns them, with no copy, unlike the lists
            // wrapped in new ArrayList elsewhere in this class.
            adPoolConfig.positionIds = poolConfig.getPositionIdList();
            poolConfigList.add(adPoolConfig);
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698323L) {
            System.out.println(costTime +"ms)");
        }
        return poolConfigList;
    }
}
