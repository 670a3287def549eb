package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Creates the loader for the configured ad type when the source type is the supported one;
 * returns null otherwise.
 */

public class AdLoaderFactory {
    public static AdLoader createAdLoader(Context context,
                                          AdLoadParams adLoadParams,
                                          PositionConfigBean.PositionConfigItem configItem,
                                          AdListener2 listener2,
                                          AdCallback adCallback,
                                          String requestId) {
        String source = adLoadParams != null?adLoadParams.getSourceType():"";
        int adType = configItem != null ? configItem.getAdType() : -1;
        if (source.hashCode() != 69903089 || !source.equals(StringDecoder.decode(""))) {
            return null;
        }
        switch (adType) {
            case -1:
                return new UntypedAdLoader(context, adLoadParams, configItem, listener2, adCallback, requestId);
            case 1:
                return new TypeOneAdLoader(context, adLoadParams, configItem, listener2, adCallback, requestId);
            case 2:
                return new TypeTwoAdLoader(context, adLoadParams, configItem, listener2, adCallback, requestId);
            case 3:
                return new TypeThreeAdLoader(context, adLoadParams, configItem, listener2, adCallback, requestId);
            case 4:
                return new TypeFourAdLoader(context, adLoadParams, configItem, listener2, adCallback, requestId);
            case 5:
                return new TypeFiveAdLoader(context, adLoadParams, configItem, listener2, adCallback, requestId);
            case 6:
                return new TypeSixAdLoader(context, adLoadParams, configItem, listener2, adCallback, requestId);
            default:
                return null;
        }
    }
}
