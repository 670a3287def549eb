/*
 * Checks that the parameters name the expected source type, hands loader creation to
 * KeyValueStore, and logs which loader class came back.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * RewardVideoLoaderFactory - 激励视频广告加载器工厂
 * 1. 校验 SourceType
 * 2. 委托 KeyValueStore 进行渠道路由
 * 3. 记录路由结果
 */
public class RewardVideoLoaderFactory implements AdLoaderFactory5 {

    @Override
    public AdLoader createLoader(Context context, AdProvider params,
                                 PositionConfigBean.PositionConfigItem config,
                                 AdCallback3 listener, AdContainer callback, String adId) {
        // 1. 校验 SourceType
        String sourceType = params != null ? params.getSourceType() : "";
        // A missing config gives -1, which is used only in log messages.
        int slotAdType = config != null ? config.getAdType() : -1;

        String sIdPrefix = StringDecoder.decode("") + adId + StringDecoder.decode("");
        Logger3.info(sIdPrefix, StringDecoder.decode("") + sourceType + StringDecoder.decode("") + slotAdType);

        // Null params give an empty source type, which goes through this same comparison; any
        // mismatch returns null without routing.
        if (!sourceType.equalsIgnoreCase(StringDecoder.decode(""))) {
            Logger3.error(sIdPrefix, StringDecoder.decode("") + sourceType + StringDecoder.decode(""));
            return null;
        }

        // 2. 委托 KeyValueStore 进行渠道路由
        AdLoader loader = KeyValueStore.createLoader(context, params, config, listener, callback, adId);

        // 3. 记录路由结果
        if (loader != null) {
            Logger3.info(sIdPrefix, StringDecoder.decode("") + loader.getClass().getSimpleName());
        } else {
            Logger3.warn(sIdPrefix, StringDecoder.decode("") + slotAdType + StringDecoder.decode(""));
        }

        // This is null when KeyValueStore finds no loader, and callers receive that null
        // unchanged.
        return loader;
    }
}
