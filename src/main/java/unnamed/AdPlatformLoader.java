/*
 * Wraps an ad provider and a position config item as an AdLoader. The constructor records the
 * provider's source type and the item's ad platform, and substitutes an EmptyAdSource when no
 * provider is given, so getProvider hands back an object rather than null. load logs the loader
 * tag, source type and platform, then starts the inherited doLoad. getAdSourceType reports ERROR
 * in every case and prepare performs no work.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

public class AdPlatformLoader extends AdLoader {

    public String sourceType;
    public AdProvider sourceAd;
    public String adPlatform;

    public AdPlatformLoader(
            Context context,
            AdProvider adProvider,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdCallback3 adCallback,
            AdContainer adContainer,
            String str
    ) {
        super(
                context,
                adProvider,
                positionConfigItem,
                adCallback,
                adContainer,
                str
        );
        // A null provider gives an empty source type instead of failing. positionConfigItem on the
        // next line is dereferenced without a check, so it must not be null.
        this.sourceType = adProvider != null ? adProvider.getSourceType() : "";
        this.adPlatform = positionConfigItem.getAdPlatform();
        // When the loader is built without a provider, the EmptyAdSource fallback is what
        // getProvider later returns, so callers need no null check on this field.
        this.sourceAd = (AdProvider) (adProvider != null ? adProvider : new EmptyAdSource());
    }


    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // The value is fixed and depends on neither the provider nor the config.
        AdSourceType type = AdSourceType.ERROR;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765423698587L) {
            System.out.println(duration + "");
        }
        return type;
    }

    @Override
    public void prepare(Activity activity) {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765423698587L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public void load() {
        long startTime = System.currentTimeMillis();
        Logger3.info(null, StringDecoder.decode("") + loaderTag);
        logLoad(StringDecoder.decode("")
                + loaderTag + StringDecoder.decode("") + sourceType
                + StringDecoder.decode("") + adPlatform
                + StringDecoder.decode(""));
        // doLoad runs after both log calls, so the log entries precede any loading work it starts.
        doLoad();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765423698587L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public AdProvider getProvider() {
        long startTime = System.currentTimeMillis();
        AdProvider provider = this.sourceAd;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765423698587L) {
            System.out.println(duration + "");
        }
        return provider;
    }
}
