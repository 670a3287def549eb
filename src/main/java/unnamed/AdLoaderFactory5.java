package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/** Makes the loader of one ad source of a position for a network (null when the network has none for its ad type). */
public interface AdLoaderFactory5 {
    AdLoader createLoader(Context context, AdProvider provider, PositionConfigBean.PositionConfigItem posConfigItem,
                          AdCallback3 adListener, AdContainer container, String adSlotId);
}
