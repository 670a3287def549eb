package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/** Baidu's loader factory, as its start-up initializer registers it: the Baidu adapter of a source's ad type. */
public class BaiduAdLoaderFactory implements AdLoaderFactory5 {

    @Override
    public AdLoader createLoader(Context context, AdProvider provider, PositionConfigBean.PositionConfigItem posConfigItem,
                                 AdCallback3 adListener, AdContainer container, String adSlotId) {
        AdLoader loader = KeyValueStore.createLoader(context, provider, posConfigItem, adListener, container, adSlotId);
        if (loader == null) {
            Logger3.warn("BaiduAdLoaderFactory", "no Baidu adapter for ad type " + (posConfigItem != null ? posConfigItem.getAdType() : -1));
        }
        return loader;
    }
}
