package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/** GDT's loader factory, as its start-up initializer registers it: the GDT adapter of a source's ad type. */
public class GdtSourceProvider implements AdLoaderFactory5 {

    @Override
    public AdLoader createLoader(Context context, AdProvider provider, PositionConfigBean.PositionConfigItem posConfigItem,
                                 AdCallback3 adListener, AdContainer container, String adSlotId) {
        AdLoader loader = KeyValueStore.createLoader(context, provider, posConfigItem, adListener, container, adSlotId);
        if (loader == null) {
            Logger3.warn("GdtSourceProvider", "no GDT adapter for ad type " + (posConfigItem != null ? posConfigItem.getAdType() : -1));
        }
        return loader;
    }
}
