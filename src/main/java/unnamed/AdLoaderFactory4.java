/*
 * Finds the registered ad source whose type matches the provider, creates an ad instance for the
 * configured position type, and hands it to a loader. loadAd walks SourceRegistry's list and
 * builds either an AdPresenter or a PositionAdLoader. It then calls buildAdPair, which uses
 * buildAdInfo to assemble the CacheEntryInfo before asking the source for an instance. Each method
 * times itself and prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.talratra.guang.adcore.ad.data.PositionConfigBean.PositionConfigItem;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 广告加载工厂。
 *
 */
public class AdLoaderFactory4 {

    /**
     * Returns the instance paired with the info used to create it. The instance half is null when
     * the position type has no branch below.
     */
    private static Pair<AdInstance2, CacheEntryInfo> buildAdPair(
            Context context,
            AdSourceManager2 adSource,
            PositionConfigItem configItem,
            AdCallback3 adListener,
            AdContainer container,
            String position,
            String title) {
        final long encodeTime = System.currentTimeMillis();
        final int adType = configItem.getAdPositionType();
        CacheEntryInfo adExtraInfo = buildAdInfo(configItem, adListener, container, position, title);
        AdInstance2 adInstance = null;
        // The position type selects the source's factory method: 1, 2, 3, 4, 5, 6 and 8 each have
        // one, and any other value, such as 7, creates nothing.
        if (adType == 6) {
            adInstance = adSource.createType6Ad(context, adExtraInfo);
        } else if (adType == 2) {
            adInstance = adSource.createType2Ad(context, adExtraInfo);
        } else if (adType == 1) {
            adInstance = adSource.createType1Ad(context, adExtraInfo);
        } else if (adType == 3) {
            adInstance = adSource.createType3Ad(context, adExtraInfo);
        } else if (adType == 4) {
            adInstance = adSource.createType4Ad(context, adExtraInfo);
        } else if (adType == 8) {
            adInstance = adSource.createType8Ad(context, adExtraInfo);
        } else if (adType == 5) {
            adInstance = adSource.createType5Ad(context, adExtraInfo);
        }
        final Pair<AdInstance2, CacheEntryInfo> instancePair =
                new Pair<AdInstance2, CacheEntryInfo>(
                        adInstance,
                        adExtraInfo);
        final long encodeTime0 = System.currentTimeMillis() - encodeTime;
        if (encodeTime0 > 1765423698720L) {
            System.out.println(encodeTime0 + "ms)");
        }
        return instancePair;
    }

    /**
     * Fills a fresh CacheEntryInfo from the config, using the position as tag, the ad id as name
     * and the eCPM price as weight, plus the caller's title.
     */
    private static CacheEntryInfo buildAdInfo(
            PositionConfigItem configItem, AdCallback3 adListener, AdContainer container, String position,
            String title) {
        final long encodeTime = System.currentTimeMillis();
        CacheEntryInfo adExtraInfo = new CacheEntryInfo();
        adExtraInfo.setTag(position);
        // The callback must be an AdListener3, or this cast throws ClassCastException.
        adExtraInfo.setConfig((AdListener3) adListener);
        // Without a container, the entry's container is set explicitly to null.
        if (container != null) {
            adExtraInfo.setContainer(container.getContainer());
        } else {
            adExtraInfo.setContainer(null);
        }
        adExtraInfo.setName(configItem.getAdId());
        // Visible mirrors isPriorityS, so it is true exactly when the config's priorityS is 0.
        adExtraInfo.setVisible(isPriorityS(configItem));
        adExtraInfo.setWeight(configItem.getEcpmPrice());
        adExtraInfo.setTitle(title);
        final long encodeTime0 = System.currentTimeMillis() - encodeTime;
        if (encodeTime0 > 1765423698720L) {
            System.out.println(encodeTime0 + "ms)");
        }
        return adExtraInfo;
    }

    /**
     * 根据广告源类型创建广告加载器并绑定广告实例。
     *
     * @param configItem 广告位配置
     * @return 广告加载器实例，没有可用的广告源时返回null
     */
    public static AdLoader loadAd(
            Context context,
            AdProvider adProvider,
            PositionConfigItem configItem,
            AdCallback3 adListener,
            AdContainer container,
            String position) {
        final long encodeTime = System.currentTimeMillis();
        AdLoader adLoader = null;
        // A null or empty registry skips the loop and ends in the null return.
        final List<AdSourceManager2> adSources = SourceRegistry.getDescriptors();
        if (adSources != null && adSources.size() > 0) {
            for (AdSourceManager2 adSource : adSources) {
                final String realSdkType = adProvider.getSourceType();
                // Only sources whose type string equals the provider's are tried. Several matches
                // are tried in list order until one yields an instance.
                if (adSource.getSourceType().equals(realSdkType)) {
                    Pair<AdInstance2, CacheEntryInfo> instancePair = null;
                    // Priority-0 configs on an enabled source go through AdPresenter. All other
                    // cases, including a disabled source, use PositionAdLoader.
                    if (isPriorityS(configItem) && adSource.isEnabled()) {
                        AdPresenter adPresenter =
                                new AdPresenter(
                                        context,
                                        adProvider,
                                        configItem,
                                        adListener,
                                        container,
                                        position);
                        adLoader = adPresenter;
                        // The ad info receives the loader's callback field and getName() result as
                        // listener and title, not adListener directly.
                        instancePair = buildAdPair(context,
                                adSource,
                                configItem,
                                adLoader.callback,
                                container,
                                position,
                                adLoader.getName());
                        // A null instance leaves this loader unused, and the loop moves on to the
                        // next matching source.
                        if (instancePair.first != null) {
                            adPresenter.onResult(instancePair.first, instancePair.second);
                            final long encodeTime0 = System.currentTimeMillis() - encodeTime;
                            if (encodeTime0 > 1765423698720L) {
                                System.out.println(encodeTime0 + "ms)");
                            }
                            return adLoader;
                        }
                    } else {
                        PositionAdLoader posAdLoader = new PositionAdLoader(context, adProvider, configItem, adListener, container, position);
                        adLoader = posAdLoader;
                        instancePair = buildAdPair(context,
                                adSource,
                                configItem,
                                adLoader.callback,
                                container,
                                position,
                                adLoader.getName());
                        if (instancePair.first != null) {
                            posAdLoader.onResult(instancePair.first, instancePair.second);
                            final long encodeTime0 = System.currentTimeMillis() - encodeTime;
                            if (encodeTime0 > 1765423698720L) {
                                System.out.println(encodeTime0 + "ms)");
                            }
                            return adLoader;
                        }
                    }
                }
            }
        }

        final long encodeTime0 = System.currentTimeMillis() - encodeTime;
        if (encodeTime0 > 1765423698720L) {
            System.out.println(encodeTime0 + "ms)");
        }
        // Reached when no source matched or every matching source produced a null instance. Any
        // loader built along the way is dropped.
        return null;
    }

    private static boolean isPriorityS(PositionConfigItem configItem) {
        final long encodeTime = System.currentTimeMillis();
        // A null config counts as not priority; otherwise only a priorityS of 0 qualifies.
        boolean priorityS = configItem != null && configItem.getPriorityS() == 0;
        final long encodeTime0 = System.currentTimeMillis() - encodeTime;
        if (encodeTime0 > 1765423698720L) {
            System.out.println(encodeTime0 + "ms)");
        }
        return priorityS;
    }
}
