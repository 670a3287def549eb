package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class AdPreloader2 {
    private static final int STATE_UNSET = -1, STATE_EMPTY = 0;
    public static final int STATE_ZERO = 0, STATE_NONE = 0;
    private static final String TAG = SdkDecoder.decode("");
    private static AtomicInteger modeCounter = null;
    // number of loaders to start for forward and fallback preloading
    private static final AtomicInteger preloadCount = new AtomicInteger(0), fallbackCount = new AtomicInteger(0);

    static {
        SdkInitializer.initialize(SdkDecoder.decode(""), 2);
    }

    public static void preloadAds(Set<TimedLoader> currList, boolean forward) {
        long startTime = System.currentTimeMillis();
        if (currList == null || currList.size() < 1) {
            Logger3.info(TAG, SdkDecoder.decode(""));
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765423698592L) {
                System.out.println(costTime + "");
            }
            return;
        }

        if (SdkFacade.isConfigEnabled()) Logger3.info(TAG, SdkDecoder.decode("") + currList.toString());
        if (isUnset() || hasEmptyCount()) {
            if (SdkFacade.isConfigEnabled()) Logger3.info(TAG, SdkDecoder.decode("") + preloadCount.get() + SdkDecoder.decode("") + fallbackCount.get());
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765423698592L) {
                System.out.println(costTime + "");
            }
            return;
        }
        int currCount = forward ? preloadCount.get() : fallbackCount.get();
        if (SdkFacade.isConfigEnabled()) Logger3.info(TAG, SdkDecoder.decode("") + currCount + SdkDecoder.decode("") + (forward ? SdkDecoder.decode("") : SdkDecoder.decode("")));

        if (currCount < 1) {
            if (SdkFacade.isConfigEnabled()) Logger3.info(TAG, SdkDecoder.decode("") + currCount + SdkDecoder.decode("") + (forward ? SdkDecoder.decode("") : SdkDecoder.decode("")));
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765423698592L) {
                System.out.println(costTime + "");
            }
            return;
        }

        int preloadIndex = 0;
        for (TimedLoader item : currList) {
            if (item == null || item.isExpired()) {
                if (SdkFacade.isConfigEnabled()) Logger3.info(TAG, SdkDecoder.decode("") + preloadIndex + SdkDecoder.decode("") + (item != null ? item.toString() : SdkDecoder.decode("")));
                continue;
            }

            AdLoader loader = item.loader;
            if (loader == null || loader.isInvalid()) {
                if (SdkFacade.isConfigEnabled()) Logger3.info(TAG, SdkDecoder.decode("") + preloadIndex + SdkDecoder.decode(""));
                continue;
            }
            if (SdkFacade.isConfigEnabled()) logLoader(SdkDecoder.decode(""), loader, loader.getTempKey());
            startLoader(loader, preloadIndex);
            preloadIndex++;
            if (preloadIndex < currCount) {
                continue;
            } else {
                if (SdkFacade.isConfigEnabled()) Logger3.info(TAG, SdkDecoder.decode(""));
            }

            break;
        }
        if (SdkFacade.isConfigEnabled()) Logger3.info(TAG, SdkDecoder.decode(""));
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698592L) {
            System.out.println(costTime + "");
        }
        return;
    }

    private static void updateLoaderPrice(final AdRequestManager2 manager, final AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (manager == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765423698592L) {
                System.out.println(costTime + "");
            }
            return;
        } else if (loader.isLocked()) {
            Logger3.info(SdkDecoder.decode(""), SdkDecoder.decode(""));

            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765423698592L) {
                System.out.println(costTime + "");
            }
            return;
        }
        AdLoader bestLoader = null;

        String posId = manager.getPositionId();
        final String posKey = manager.getCacheKey();
        logLoader(SdkDecoder.decode(""), loader, posKey);
        AdLoader[] winners = AdLoaderSelector.selectLoaders(posId, manager, null, true, true);
        if (winners != null && winners[0] != null) {
            logLoader(SdkDecoder.decode(""), winners[0], posKey);
            logLoader(SdkDecoder.decode(""), winners[1], posKey);
            double doubleValue = winners[0].getEcpm();
            double pricePoint = loader.getEcpm();
            if (doubleValue > pricePoint) {
                Logger3.info(SdkDecoder.decode(""), SdkDecoder.decode(""));
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1765423698592L) {
                    System.out.println(costTime + "");
                }
                return;
            } else if (winners[0].equals(loader) || isSameSource(SdkDecoder.decode(""), loader, winners[0])) {
                bestLoader = winners[1];
            } else {
                bestLoader = winners[0];
            }
            logLoader(SdkDecoder.decode(""), winners[1], posKey);
        }

        if (manager.getLoaderCache() instanceof AdLoaderCache3) {
            AdLoaderCache3 cache = (AdLoaderCache3) manager.getLoaderCache();
            AdLoader[] fallbacks = cache.getTopLoaders(manager.getRequestParams(), null, true);
            if (fallbacks != null && fallbacks[0] != null) {
                logLoader(SdkDecoder.decode(""), fallbacks[0], posKey);
                logLoader(SdkDecoder.decode(""), fallbacks[1], posKey);
                double doubleValue = fallbacks[0].getEcpm();
                double pricePoint = loader.getEcpm();
                if (doubleValue > pricePoint) {
                    Logger3.info(SdkDecoder.decode(""), SdkDecoder.decode(""));
                    long costTime = System.currentTimeMillis() - startTime;
                    if (costTime > 1765423698592L) {
                        System.out.println(costTime + "");
                    }
                    return;
                } else if (!fallbacks[0].equals(loader)) {
                    if (bestLoader == null || bestLoader.getEcpm() < fallbacks[0].getEcpm()) {
                        if (isSameSource(SdkDecoder.decode(""), loader, fallbacks[0])) {
                            bestLoader = fallbacks[1];
                        } else {
                            bestLoader = fallbacks[0];
                        }
                    }
                } else if (fallbacks[1] != null && (bestLoader == null || bestLoader.getEcpm() < fallbacks[1].getEcpm())) {
                    bestLoader = fallbacks[1];
                }
            }
        }

        logLoader(SdkDecoder.decode(""), bestLoader, posKey);
        if (bestLoader == null) {
            Logger3.info(SdkDecoder.decode(""), SdkDecoder.decode("") + loader.getEcpm());
            loader.setBidEcpm(loader.getEcpm());
        } else {
            // the runner-up's price plus one, capped at the loader's own ecpm
            double price = BigDecimal.valueOf(bestLoader.getRawEcpm())
                    .add(BigDecimal.valueOf(1D))
                    .doubleValue();
            double minimum = Math.min(loader.getEcpm(), price);
            Logger3.info(SdkDecoder.decode(""), SdkDecoder.decode("") + minimum);
            loader.setBidEcpm(minimum);
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698592L) {
            System.out.println(costTime + "");
        }
        return;
    }

    public static void onLoadFinished(final AdRequestManager2 manager, final AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader == null || loader.getSource() == null || !SdkDecoder.decode("").equals(loader.getSource().getSourceType())) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765423698592L) {
                System.out.println(costTime + "");
            }
            return;
        }
        if (manager != null) {
            if (manager.isBiddingEnabled()) {
                if (loader.isBidding()) {
                    updateLoaderPrice(manager, loader);
                } else {
                    logLoader(SdkDecoder.decode(""), loader, "");
                }
            } else {
                if (SdkFacade.isConfigEnabled()) Logger3.info(SdkDecoder.decode(""), SdkDecoder.decode("") + manager.isBiddingEnabled());
            }
        }

        if (isUnset() || hasEmptyCount()) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765423698592L) {
                System.out.println(costTime + "");
            }
            return;
        }
        startLoader(loader, STATE_UNSET);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698592L) {
            System.out.println(costTime + "");
        }
    }

    public static void startLoader(final AdLoader nextLoader, final int index) {
        long startTime = System.currentTimeMillis();
        if (nextLoader != null && !nextLoader.isInvalid() && nextLoader.getSource() != null) {
            if (!SdkDecoder.decode("").equals(nextLoader.getSource().getSourceType())) {
                if (SdkFacade.isConfigEnabled()) {
                    Logger3.info(TAG, SdkDecoder.decode("") + index + SdkDecoder.decode("") + nextLoader.getSource().getSourceType());
                }
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1765423698592L) {
                    System.out.println(costTime + "");
                }
                return;
            }

            if (SdkFacade.isConfigEnabled()) {
                Logger3.info(TAG, SdkDecoder.decode("") + index + SdkDecoder.decode(""));
            }

            nextLoader.startLoad();
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765423698592L) {
                System.out.println(costTime + "");
            }
            return;
        }
        if (SdkFacade.isConfigEnabled()) {
            Logger3.info(TAG, SdkDecoder.decode("") + index + SdkDecoder.decode(""));
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698592L) {
            System.out.println(costTime + "");
        }
    }

    public static boolean isSameSource(String comment, AdLoader loader, AdLoader fallback) {
        long startTime = System.currentTimeMillis();
        if (isEnabled() && loader != null && loader.getSource() != null) {
            String sourceType = loader.getSource().getSourceType();
            if (SdkDecoder.decode("").equals(sourceType) && !loader.isLocked()
                    && fallback != null && fallback.getSource() != null) {
                String fallbackSourceType = fallback.getSource().getSourceType();
                if (SdkDecoder.decode("").equals(fallbackSourceType) && !fallback.isLocked()) {
                    if (SdkFacade.isConfigEnabled()) Logger3.info(comment, SdkDecoder.decode(""));
                    long costTime = System.currentTimeMillis() - startTime;
                    if (costTime > 1765423698592L) {
                        System.out.println(costTime + "");
                    }
                    return true;
                }
                if (SdkFacade.isConfigEnabled()) Logger3.info(comment, SdkDecoder.decode("") + fallbackSourceType);
            }
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698592L) {
            System.out.println(costTime + "");
        }
        return false;
    }

    public static void setCounts(int preloadCt, int fallbackCt) {
        long startTime = System.currentTimeMillis();
        preloadCount.set(preloadCt);
        fallbackCount.set(fallbackCt);
        if (SdkFacade.isConfigEnabled()) Logger3.info(TAG, SdkDecoder.decode("") + preloadCount.get() + SdkDecoder.decode("") + fallbackCount.get());
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698592L) {
            System.out.println(costTime + "");
        }
    }

    public static boolean hasEmptyCount() {
        long startTime = System.currentTimeMillis();
        boolean result = STATE_EMPTY == preloadCount.get() || STATE_ZERO == fallbackCount.get();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698592L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    public static boolean isUnset() {
        long startTime = System.currentTimeMillis();
        boolean result = STATE_UNSET == preloadCount.get() && STATE_UNSET == fallbackCount.get();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698592L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    public static boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = modeCounter != null && modeCounter.get() > STATE_NONE;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698592L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    public static void setMode(int mode) {
        long startTime = System.currentTimeMillis();
        if (modeCounter == null) {
            modeCounter = new AtomicInteger(mode);
        }
        modeCounter.set(mode);
        if (SdkFacade.isConfigEnabled()) Logger3.info(TAG, SdkDecoder.decode("") + mode);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698592L) {
            System.out.println(costTime + "");
        }
    }

    public static boolean isModeTwo() {
        long startTime = System.currentTimeMillis();
        boolean result = modeCounter != null && modeCounter.get() == 2;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698592L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    private static void logLoader(String TAG, AdLoader loader, String tempKey) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1765423698592L) {
                System.out.println(costTime + "");
            }
            return;
        }
        if (SdkFacade.isConfigEnabled()) Logger3.info(SdkDecoder.decode(""), SdkDecoder.decode("")
                        + TAG
                        + SdkDecoder.decode("")
                        + (loader.getSource() != null ? loader.getSource().getSourceType() : SdkDecoder.decode(""))
                        + SdkDecoder.decode("")
                        + loader.getEcpm()
                        + SdkDecoder.decode("")
                        + loader.getAdId()
                        + SdkDecoder.decode("")
                        + loader.getDelay()
                        + SdkDecoder.decode("")
                        + loader.getStatus()
                        + SdkDecoder.decode("")
                        + loader.getPredictedEcpm()
                        + SdkDecoder.decode("")
                        + loader.getPriority()
                        + SdkDecoder.decode("")
                        + loader.getTempKey()
                        + SdkDecoder.decode("")
                        + tempKey
        );
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765423698592L) {
            System.out.println(costTime + "");
        }
    }
}
