/*
 * Abstract position ad group that, in mode 1, holds back its validity check until strategy
 * configuration is available. tryLoad answers at once when AdPositionCache has a catalog or
 * AdStrategyManager2 reports it is loaded. Otherwise it registers a DelayedResultCallback with the
 * manager and returns true, and isInvalid then marks the slot invalid with a placeholder
 * candidate. Both paths end in onConfigLoaded, which reports the candidate check to the ad config,
 * seeds each configured platform with a 0.0 bid and sets configLoaded.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告位基类 - 位置广告
 */
public abstract class AdSlot2 extends AbstractAdGroup {
    /**
     * Field initializers run after the super constructor, so tag is already set when this string
     * is built.
     */
    public final String logTag3 = StringDecoder.decode("") + tag;
    public final PositionConfigBean config;
    public SlotSelector.Candidate adResult;
    private boolean configLoaded;
    /** How long the bidding group's server answer took, in milliseconds. */
    public long elapsed;

    public AdSlot2(AppSettings settings, PositionConfigBean positionConfigBean) {
        super(settings, positionConfigBean);
        // cacheKey must be assigned before the strategy call below, which receives it.
        this.cacheKey = StringDecoder.decode("");
        this.config = positionConfigBean;
        this.strategy.onError(this.cacheKey);
        
        this.loadManager = new AdConfigLoader(this, positionConfigBean, settings, isCacheEnabled());
    }

    // 配置加载完成处理
    private void onConfigLoaded(Boolean hasConfig) {
        // The Boolean argument is not read; whether candidates exist is worked out again from
        // bidFloor, bidToken and getLevel().
        boolean hasConfigItems = SlotSelector.hasCandidates(
            bidFloor, bidToken, getLevel()
        );
        dispatchResult(hasConfigItems);
        
        Map<String, Double> platformConfigs = createPlatformMap();
        applyBidValues(platformConfigs, this);
        
        // Nothing in this class clears the flag, so every later tryLoad returns false and no
        // second load is started.
        this.configLoaded = true;
    }

    // 派发加载结果
    private void dispatchResult(boolean hasConfig) {
        if (getAdConfig() != null) {
            getAdConfig().onConfigResult(placementId, hasConfig);
        }
    }

    // 创建平台配置映射
    private Map<String, Double> createPlatformMap() {
        // Each configured platform maps to 0.0; repeated platform names collapse into one key, and
        // a missing config or item list gives an empty map.
        Map<String, Double> configs = new HashMap();
        if (config != null && config.getAdConfig() != null) {
            for (PositionConfigBean.PositionConfigItem item : config.getAdConfig()) {
                configs.put(item.getAdPlatform(), 0.0d);
            }
        }
        return configs;
    }

    // 加载结果处理
    private void onLoadResult(ResultCallback7 callback, Boolean hasConfig) {
        // Used only on the delayed path: the result reaches onConfigLoaded first, and the group is
        // reset afterwards.
        callback.onResult(hasConfig);
        reset();
    }

    @Override
    public void reportTiming() {
        if (getAdConfig() != null) {
            getAdConfig().applyRequestConfig(placementId, adResult);
        }
    }

    @Override
    public boolean isInvalid() {
        // True only when a delayed wait was just registered; the slot then reports invalid with a
        // candidate whose two numeric values are zero.
        if (tryLoad()) {
            this.adResult = SlotSelector.Candidate.create(
                bidToken, 0.0d, 0.0d, 
                StringDecoder.decode("")
            );
            return true;
        }
        return super.isInvalid();
    }

    @Override
    public boolean isFallbackEnabled() {
        // Fallback is on when there are no results or every stored candidate is null; the warning
        // is logged only in the all-null case.
        if (resultMap == null || resultMap.size() == 0) {
            return true;
        }
        
        boolean hasValidConfig = false;
        for (SlotSelector.Candidate candidate : resultMap.values()) {
            if (candidate != null) {
                hasValidConfig = true;
                break;
            }
        }
        
        if (!hasValidConfig) {
            Logger3.warn(logTag, 
                StringDecoder.decode(""));
        }
        
        return !hasValidConfig;
    }

    // 尝试加载配置
    public boolean tryLoad() {
        if (destroyed || mode != 1 || configLoaded) {
            return false;
        }

        Logger3.debug(logTag, 
            tag + StringDecoder.decode(""));

        // 定义回调
        final ResultCallback7<Boolean> callback = 
            (ResultCallback7<Boolean>) result -> onConfigLoaded(result);

        // 检查本地缓存
        Catalog catalog = AdPositionCache.getAdStats();
        // Answered synchronously: the callback learns whether a catalog exists, and false is
        // returned so isInvalid defers to the superclass.
        if (catalog != null || AdStrategyManager2.getInstance().isLoaded()) {
            callback.onResult(catalog != null);
            return false;
        }

        // 设置超时处理
        ResultCallback7 timeoutCallback = (ResultCallback7<Boolean>) result -> {
            onLoadResult(callback, result);
        };
        
        ResultTask<Boolean> task = new ResultTask<>(timeoutCallback);
        DelayedResultCallback<Boolean> delayedCallback = 
            new DelayedResultCallback<>(task, 60, false);
        delayedCallback.setAfterResult(() -> {
            // Removes the delayed callback from the manager once it has produced its result, so
            // the manager no longer holds it.
            AdStrategyManager2.getInstance().removeCallback(delayedCallback);
        });
        
        AdStrategyManager2.getInstance().addCallback(delayedCallback);
        return true;
    }

    @Override
    public String getLogDir() {
        return logTag3;
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void reset() {
        super.reset();
    }

    public void setElapsed(long elapsed) {
        this.elapsed = elapsed;
    }
}
