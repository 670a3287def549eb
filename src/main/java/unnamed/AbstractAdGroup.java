package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public abstract class AbstractAdGroup extends AbstractAdChain {

    public static final String logDirName = StringDecoder.decode("");
    public final AdControllerCallback strategy;
    public AdListProcessor loadManager;
    public List<AdSlotState> adItems;
    public String cacheKey;

    public AbstractAdGroup(AppSettings configData, PositionConfigBean placement) {
        super(configData);

        this.groupLoader = true;
        this.strategy = new AdLoadQueue(this);
    }

    private void handleLoadedAds(List ads) {
        long start = System.currentTimeMillis();
        this.adItems = ads;
        strategy.onAdListLoaded(ads);
        refreshAds();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
    }

    public void reportTiming() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean isEmpty() {
        long start = System.currentTimeMillis();
        boolean result = super.isEmpty() || adItems == null || adItems.size() == 0;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public boolean isLoaderValid(AdLoader adc) {
        long start = System.currentTimeMillis();
        boolean result = super.isLoaderValid(adc) || adc.hasLoaded();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public void clearState() {
        long start = System.currentTimeMillis();
        strategy.onAdShow();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void loadAd(AdLoader adc) {
        long start = System.currentTimeMillis();
        strategy.onAdStatusChanged(adc, true);
        super.loadAd(adc);
        strategy.onAdVisibilityChanged(adc, true);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean canReach(AdLoader adc) {
        long start = System.currentTimeMillis();
        boolean result = strategy.canShow(adc);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public boolean isInvalid() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    @Override
    public void clearLoaders(boolean immediate) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean hasAlternativeLoader() {
        long start = System.currentTimeMillis();
        boolean result = strategy.isReady() && fillCount > 1;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public void startLoad(AdLoader adc) {
        long start = System.currentTimeMillis();
        strategy.onAdStatusChanged(adc, false);
        super.startLoad(adc);
        strategy.onAdVisibilityChanged(adc, false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
    }

    public void refreshAds() {
        long start = System.currentTimeMillis();
        if (released) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765423698545L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        loaderList.clear();
        // Nothing usable was loaded: release this round
        if (this.isEmpty()) {
            Logger3.debug(logTag, positionId + StringDecoder.decode(""));
            release();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765423698545L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        logBuilder.append(cacheKey).append(StringDecoder.decode(""));
        strategy.onAdComplete();
        loadState.headLoader = head;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void scheduleLoad() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
    }

    public String getLogDir() {
        long start = System.currentTimeMillis();
        String result = logDirName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public boolean isHigherPriority(AdLoader a, AdLoader b) {
        long start = System.currentTimeMillis();
        boolean result = strategy.isSameAd(a, b);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        super.destroy();
        strategy.destroy();
        adItems = null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
    }

    public boolean isDebugEnabled() {
        long start = System.currentTimeMillis();
        boolean result = Logger3.isEnabled();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public void reset() {
        long start = System.currentTimeMillis();
        Logger3.debug(logTag, positionId + StringDecoder.decode("") + cacheKey + StringDecoder.decode(""));
        resetState();
        if (isInvalid()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765423698545L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        if (isFallbackEnabled()) {
            Logger3.warn(logTag, cacheKey + StringDecoder.decode(""));
            reportTiming();
            release();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765423698545L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        loadManager.loadAds((callbackList) -> handleLoadedAds(callbackList));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void refresh() {
        long start = System.currentTimeMillis();
        if (isDebugEnabled()) {
            Logger3.debug(getLogDir(), positionId + StringDecoder.decode(""));
            AdLoader loader = head;
            while (loader != null) {
                String key = strategy.getAdKey(loader);
                Logger3.debug(getLogDir(), positionId + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + loader.priority + StringDecoder.decode("") + key);
                loader = loader.getNextLoader();
            }
            if (selectedLoader != null) {
                Logger3.info(getLogDir(), positionId + StringDecoder.decode("") + selectedLoader.getPositionId() + StringDecoder.decode("") + selectedLoader.priority + StringDecoder.decode("") + selectedLoader.getLoadInfo() + StringDecoder.decode(""));
            }
            Logger3.debug(getLogDir(), positionId + StringDecoder.decode(""));
        }
        super.refresh();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void handleWaterfall(AdLoader adc) {
        long start = System.currentTimeMillis();
        if (loadedCache.getCount() < fillCount && shouldFill()) {
            Logger3.infoBlock(logTag, positionId + StringDecoder.decode("")
                + loadedCache.getCount()
                + StringDecoder.decode("")
                + fillCount + StringDecoder.decode("")
            );
            strategy.onLoadFailed(adc, loadedCache.getCount());
        } else if (shouldFill() && fillCount > 1 && loadedCache.getCount() >= fillCount) {
            Logger3.infoBlock(logTag, positionId + StringDecoder.decode("")
                + loadedCache.getCount()
                + StringDecoder.decode("")
                + fillCount + StringDecoder.decode("")
            );
        } else if (shouldFill() && fillCount <= 1) {
            Logger3.info(logTag, positionId + StringDecoder.decode(""));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
    }

    public void resetState() {
        long start = System.currentTimeMillis();
        strategy.reset();
        strategy.reportStatus(logTag, positionId, getLogDir());
        loadManager.setPlacementKey(getLogDir(), positionId);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698545L) {
            System.out.println(elapsed + "");
        }
    }

    public abstract boolean isCacheEnabled();

    public abstract boolean isFallbackEnabled();


}
