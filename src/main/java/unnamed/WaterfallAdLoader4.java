/*
 * Adds price screening to an AdLoadManager waterfall. The constructor builds a tag from the active
 * AdStrategyConfig mode, adType, the settings summary and mode. When a loader is being replaced,
 * switchToLoader drops it; if its price fails isPriceAcceptable, it is also stored again through
 * putLoader and moved to the head. putLoader and preloadIfMatches forward to the parent only
 * loaders that are not ready or fail the price check, and merely log ready, acceptable ones.
 * canShow and tryUseCachedLoader return false, and show does nothing.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class WaterfallAdLoader4 extends AdLoadManager {


    public WaterfallAdLoader4(AppSettings appSettings) {
        super(appSettings);
        String prefix = StringDecoder.decode("");
        String message;
        // The checks run in order, so when several modes are enabled the first match wins: direct,
        // then max price, then fallback, then min price. Only the min-price branch also replaces
        // the prefix.
        if (AdStrategyConfig.isDirectMode()) {
            message = StringDecoder.decode("");
        } else if (AdStrategyConfig.isMaxPriceEnabled()) {
            message = StringDecoder.decode("");
        } else if (AdStrategyConfig.isFallbackEnabled()) {
            message = StringDecoder.decode("");
        } else if (AdStrategyConfig.isMinPriceEnabled()) {
            message = StringDecoder.decode("");
            prefix = StringDecoder.decode("");
        } else {
            message = "";
        }
        // adType and mode are inherited fields, read here after super(appSettings) has run.
        tag = prefix + StringDecoder.decode("") + adType
                + StringDecoder.decode("") + appSettings.getSummary()
                + StringDecoder.decode("") + mode
                + StringDecoder.decode("") + message
                + StringDecoder.decode("");
    }

    /**
     * loader已缓存或已加载
     */
    private boolean isLoaderReady(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // A null loader counts as not ready; otherwise, either having loaded or being cached is
        // enough.
        boolean ready = loader != null && (loader.hasLoaded() || loader.isCached());
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765423698563L) {
            System.out.println(duration + "");
        }
        return ready;
    }

    /**
     * 判断广告源价格是否满足当前策略
     * <p>最高价模式：价格不高于上报的最高价
     * <p>最低价模式：价格低于给定的价格
     */
    private boolean isPriceAcceptable(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        double price = adLoader.getPrice();
        Logger3.info(logTag, tag + StringDecoder.decode("") + price);
        // Max-price mode is tested first, so when both price modes are enabled the minimum price
        // is never consulted.
        if (AdStrategyConfig.isMaxPriceEnabled()) {
            // A missing max price becomes 0.0, so only loaders priced at zero or below pass. For
            // example, a price of 1.5 passes against a max of 2.0 but fails when the max is null.
            double maxPrice = AdStrategyConfig.getMaxPrice() != null ? AdStrategyConfig.getMaxPrice() : 0.0d;
            Logger3.info(logTag, tag + StringDecoder.decode("") + maxPrice);
            boolean acceptable = price <= maxPrice;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765423698563L) {
                System.out.println(duration + "");
            }
            return acceptable;
        }

        if (AdStrategyConfig.isMinPriceEnabled()) {
            Double minPrice = AdStrategyConfig.getMinPrice();
            Logger3.info(logTag, tag + StringDecoder.decode("") + minPrice);
            // The comparison is strict: a price of 3.0 passes with a minimum of 3.5 but not with a
            // minimum of 3.0. A null minimum rejects every loader.
            boolean acceptable = minPrice != null && price < minPrice;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765423698563L) {
                System.out.println(duration + "");
            }
            return acceptable;
        } else {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765423698563L) {
                System.out.println(duration + "");
            }
            // With neither price mode on, no loader is acceptable, so putLoader and
            // preloadIfMatches always defer to the parent.
            return false;
        }
    }

    @Override
    public boolean canShow() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765423698563L) {
            System.out.println(duration + "");
        }
        // Returns false whatever state the loaders are in.
        return false;
    }

    @Override
    public boolean tryUseCachedLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765423698563L) {
            System.out.println(duration + "");
        }
        return false;
    }

    @Override
    public void show(Activity activity, int positionType) {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765423698563L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public void switchToLoader(AdLoader currentLoader, AdLoader nextLoader) {
        long startTime = System.currentTimeMillis();
        // 切换下一个源之前，判断前一源的价格是否满足要求
        if (currentLoader != null) {
            // This price is used only in the min-price log message below.
            double price = currentLoader.getPrice();
            Logger3.info(logTag, tag + StringDecoder.decode(""));
            // The price is checked before the loader is dropped, so the outcome decides whether
            // the loader is put back into the waterfall or only removed.
            if (!isPriceAcceptable(currentLoader)) {
                // 广告源不满足入选策略
                logBuffer.append(StringDecoder.decode(""));
                // 移除ad源
                dropLoader(currentLoader);
                // The rejected loader goes through the overridden putLoader. Its price has already
                // failed, so that call forwards it straight to the parent's putLoader under
                // traceKey.
                putLoader(traceKey, currentLoader);
                // moveToHead follows putLoader, so the loader is reinserted before it is
                // repositioned.
                moveToHead(currentLoader);
            } else {
                // 广告源满足入选策略
                if (AdStrategyConfig.isMaxPriceEnabled()) {
                    logBuffer.append(StringDecoder.decode(""));
                    Logger3.info(logTag, tag + StringDecoder.decode(""));
                } else if (AdStrategyConfig.isMinPriceEnabled()) {
                    logBuffer.append(StringDecoder.decode(""));
                    Logger3.info(
                            logTag,
                            tag + StringDecoder.decode("") + currentLoader.getLoaderName()
                                    + StringDecoder.decode("") + price + StringDecoder.decode("")
                    );
                }
                // 移除ad源
                dropLoader(currentLoader);
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765423698563L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public void putLoader(String traceKey, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        Logger3.debug(logTag, tag + StringDecoder.decode(""));
        // The check short-circuits, so isPriceAcceptable runs, and logs the price, only for ready
        // loaders. Either failure sends the loader to the parent. A ready loader with an
        // acceptable price is withheld from the parent.
        if (!isLoaderReady(adLoader) || !isPriceAcceptable(adLoader)) {
            super.putLoader(traceKey, adLoader);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765423698563L) {
                System.out.println(duration + "");
            }
            return;
        }

        // Records the priority, state and price of the ready loader that is being withheld.
        Logger3.warn(logTag, tag + StringDecoder.decode("")
                + adLoader.getPriority() + StringDecoder.decode("") + adLoader.getState() + StringDecoder.decode("")
                + adLoader.getPrice() + StringDecoder.decode(""));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765423698563L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public void preloadIfMatches(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        Logger3.debug(logTag, tag + StringDecoder.decode(""));
        // Uses the same gate as putLoader: only loaders that are not ready or fail the price check
        // reach the parent's preload matching.
        if (!isLoaderReady(adLoader) || !isPriceAcceptable(adLoader)) {
            super.preloadIfMatches(adLoader);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765423698563L) {
                System.out.println(duration + "");
            }
        } else {
            Logger3.warn(
                    logTag,
                    tag + StringDecoder.decode("") + adLoader.getPriority() + StringDecoder.decode("")
                            + adLoader.getState() + StringDecoder.decode("") + adLoader.getPrice() + StringDecoder.decode("")
            );
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765423698563L) {
                System.out.println(duration + "");
            }
        }
    }



}
