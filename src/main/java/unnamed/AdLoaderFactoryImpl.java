/*
 * Builds an ad loader for one slot. A provider whose source type does not match a single decoded
 * value is logged and refused with null. Otherwise the work goes to KeyValueStore.createLoader,
 * and a warning is logged when that call yields no loader.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactoryImpl implements AdLoaderFactory5 {

    private static final String TAG = StringDecoder.decode("");

    @Override
    public AdLoader createLoader(Context context, AdProvider provider, PositionConfigBean.PositionConfigItem posConfigItem,
                                 AdCallback3 adListener, AdContainer container, String adSlotId) {

        // A null provider or config falls back to an empty type and -1, so neither one is
        // dereferenced here or when logging below.
        String sourceType = provider != null ? provider.getSourceType() : "";
        int posType = posConfigItem != null ? posConfigItem.getAdType() : -1;

        String logTag = StringDecoder.decode("") + adSlotId + StringDecoder.decode("");

        if (!sourceType.equalsIgnoreCase(StringDecoder.decode(""))) {
            Logger3.error(logTag, StringDecoder.decode("") + sourceType + StringDecoder.decode(""));
            return null;
        }

        AdLoader loader = KeyValueStore.createLoader(context, provider, posConfigItem, adListener, container, adSlotId);
        if (loader == null) {
            Logger3.warn(logTag, StringDecoder.decode("") + posType + StringDecoder.decode(""));
        }

        return loader;
    }
}
