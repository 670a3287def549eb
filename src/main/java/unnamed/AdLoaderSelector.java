/*
 * Chooses which cached ad loader, if any, should serve a request in place of a given source
 * loader, and lists the cached loaders for a position. Both get and getLoader query up to four
 * caches in LoaderCache: position settings, stats, priority reporter and SDK registry. Each cache
 * is queried only when its own gate allows it; the gates are the position config,
 * PositionAdCacheManager, BottomAdPoolManager and AdConfigManager2. The best cached candidate is
 * then compared with the source loader by eCPM, with getLoaderPriority breaking exact price ties,
 * and is marked used unless the caller asks to skip that. get also returns a runner-up, while
 * getLoaderItems merges the entries of the allowed caches and sorts them with
 * LoaderItemComparator.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

public class AdLoaderSelector {
  /**
   * Wraps each non-null loader in a PrioritizedLoader and adds it to the collection. A null array
   * or null elements are skipped, so a disabled cache whose result stayed null contributes
   * nothing.
   */
  private static void addLoaders(Collection<PrioritizedLoader> loaderCollection, AdLoader... loaders) {
    long startTime = System.currentTimeMillis();
try{    if (loaders != null) {
      for (AdLoader loader : loaders) {
        if (loader != null) {
          loaderCollection.add(new PrioritizedLoader(loader));
        }
      }
    }} finally{ long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1765423698588L) System.out.println(elapsed + "");}
  }

  /**
   * Returns a two-slot array that is never null itself. Slot 0 holds the cached loader to use
   * instead of sourceLoader, or null when the source should be kept; slot 1 holds a runner-up
   * cached loader, or null. Unless skipLoaderLoad is true, the loader placed in slot 0 is marked
   * used; the runner-up is not marked here.
   */
  public static AdLoader[] get(String positionCode, AdRequestManager2 requestManager, AdLoader sourceLoader, boolean needPrebidRequest, boolean skipLoaderLoad) {
    long startTime = System.currentTimeMillis();
    // With no source loader the price becomes -1, so a cached loader with any non-negative eCPM
    // passes the price test below. getLoaderPriority(null) also returns -1, which keeps the
    // equal-price branch from reading a null source.
    double sourcePrice = sourceLoader != null ? sourceLoader.getEcpm() : -1;
    PositionConfigBean positionConfig = AdPositionCache.findPositionConfig(positionCode);

    String cacheKey = requestManager.getCacheKey();
    String statsCacheKey = requestManager.getStatsCacheKey();
    String adRequestCode = requestManager.getAdRequestCode();
    String adRequestCodePriority = requestManager.getPriorityRequestCode();
    String callTag = requestManager.getCallTag();
    String logTag;

    AdLoader[] resultArray = new AdLoader[2];
    AdLoader[] statsLoaders;
    // Each of the four cache lookups follows the same pattern: query only when its gate allows it,
    // otherwise leave the array null. Only element 0 of a returned array is logged.
    if (PositionAdCacheManager.getInstance().isPlatformAllowed(positionCode, positionConfig)) {
      logTag = StringDecoder.decode("");
      Logger3.log(callTag, logTag, 2);
      statsLoaders = LoaderCache.getStats().getLoaderArray(statsCacheKey, sourceLoader, needPrebidRequest);
      if (statsLoaders != null && statsLoaders[0] != null) {
        AdLoader statsLoader = statsLoaders[0];
        logTag = StringDecoder.decode("");
        Logger3.debug(callTag, logTag+statsLoader.getSourceType());
        logTag = StringDecoder.decode("");
        Logger3.debug(callTag, logTag+statsLoader.getEcpm());
      } else {
        logTag = StringDecoder.decode("");
        Logger3.log(callTag, logTag, 2);
      }
    } else {
      logTag = StringDecoder.decode("");
      Logger3.debug(callTag, logTag);
      statsLoaders = null;
    }

    AdLoader[] sdkRegistryLoaders;
    if (AdConfigManager2.isCacheEnabled()) {
      logTag = StringDecoder.decode("");
      Logger3.log(callTag, logTag, 2);
      // Unlike the other caches, which take a single key, the registry lookup is keyed by request
      // code plus position and request extras.
      sdkRegistryLoaders = LoaderCache.getRegistry().getLoaders(adRequestCode, positionCode, requestManager.getRequestExtra(), sourceLoader, needPrebidRequest);
      if (sdkRegistryLoaders != null && sdkRegistryLoaders[0] != null) {
        AdLoader sdkRegistryLoader = sdkRegistryLoaders[0];
        logTag = StringDecoder.decode("");
        Logger3.debug(callTag, logTag+sdkRegistryLoader.getSourceType());
        logTag = StringDecoder.decode("");
        Logger3.debug(callTag, logTag+sdkRegistryLoader.getEcpm());
      } else {
        logTag = StringDecoder.decode("");
        Logger3.log(callTag, logTag, 2);
      }
    } else {
      logTag = StringDecoder.decode("");
      Logger3.debug(callTag, logTag);
      sdkRegistryLoaders = null;
    }

    AdLoader[] positionCacheLoaders;
    // A missing position config disables the position cache lookup.
    if (positionConfig != null && positionConfig.isEnableCache()) {
      logTag = StringDecoder.decode("");
      Logger3.log(callTag, logTag, 2);
      positionCacheLoaders = LoaderCache.getSettings().listLoaders(cacheKey, sourceLoader, needPrebidRequest);
      if (positionCacheLoaders != null && positionCacheLoaders[0] != null) {
        AdLoader positionCacheLoader = positionCacheLoaders[0];
        logTag = StringDecoder.decode("");
        Logger3.debug(callTag, logTag+positionCacheLoader.getSourceType());
        logTag = StringDecoder.decode("");
        Logger3.debug(callTag, logTag+positionCacheLoader.getEcpm());
      } else {
        logTag = StringDecoder.decode("");
        Logger3.log(callTag, logTag, 2);
      }
    } else {
      logTag = StringDecoder.decode("");
      Logger3.debug(callTag, logTag);
      positionCacheLoaders = null;
    }

    AdLoader[] priorityLoaders;
    if (BottomAdPoolManager.getInstance().isAdAllowed(positionCode, positionConfig)) {
      logTag = StringDecoder.decode("");
      Logger3.log(callTag, logTag, 2);
      priorityLoaders = LoaderCache.getReporter().getLoaders(adRequestCodePriority, sourceLoader, needPrebidRequest);
      if (priorityLoaders != null && priorityLoaders[0] != null) {
        AdLoader priorityLoader = priorityLoaders[0];
        logTag = StringDecoder.decode("");
        Logger3.debug(callTag, logTag+priorityLoader.getSourceType());
        logTag = StringDecoder.decode("");
        Logger3.debug(callTag, logTag+priorityLoader.getEcpm());
      } else {
        logTag = StringDecoder.decode("");
        Logger3.log(callTag, logTag, 2);
      }
    } else {
      logTag = StringDecoder.decode("");
      Logger3.debug(callTag, logTag);
      priorityLoaders = null;
    }

    // The TreeSet orders candidates by PrioritizedLoader's natural ordering and keeps only the
    // first of any entries that compare as equal. The insertion order below therefore decides
    // which of two tied loaders survives: position cache, then stats, then priority, then
    // registry.
    NavigableSet<PrioritizedLoader> candidateLoaders =
        new TreeSet<PrioritizedLoader>();

    addLoaders(candidateLoaders, positionCacheLoaders);
    addLoaders(candidateLoaders, statsLoaders);
    addLoaders(candidateLoaders, priorityLoaders);
    addLoaders(candidateLoaders, sdkRegistryLoaders);

    // The first element by that ordering is taken as the best cached loader. It is chosen before
    // the source loader joins the set, so the wrapped source cannot be picked as best here.
    PrioritizedLoader selectedCacheLoader
        = candidateLoaders.isEmpty() ? null : candidateLoaders.first();

    AdLoader finalBestLoader = selectedCacheLoader != null ? selectedCacheLoader.loader : null;
    // Adding the source afterwards lets it take part only in the runner-up search.
    addLoaders(candidateLoaders, sourceLoader);

    // The runner-up is the first other candidate that neither outbids the best one nor duplicates it
    AdLoader subBestLoader = null;
    // The search runs only when there is a best loader and at least one other entry. It skips
    // entries with a higher eCPM than the best and entries from the same source as the best; the
    // first remaining entry in set order wins, and that can be the source loader itself.
    if (selectedCacheLoader != null && candidateLoaders.size() > 1) {
      for (PrioritizedLoader prioritizedLoader : candidateLoaders) {
        if (prioritizedLoader == null) {
          continue;
        }
        if (selectedCacheLoader.equals(prioritizedLoader)) {
          continue;
        }
        boolean isSubBig = (selectedCacheLoader.loader != null && prioritizedLoader.loader != null
            && selectedCacheLoader.loader.getEcpm() < prioritizedLoader.loader.getEcpm())
            || AdPreloader2.isSameSource(callTag, selectedCacheLoader.loader, prioritizedLoader.loader);
        if (!isSubBig) {
          subBestLoader = prioritizedLoader.loader;
          break;
        }
      }
    }

    resultArray[1] = subBestLoader;
    // The do/while(false) block acts as a breakable scope: each break leaves slot 0 null, so the
    // caller keeps its source loader.
    if (finalBestLoader != null) {
      resultArray[0] = null;
      do {
        // The best candidate can only be this exact instance if a cache returned the source object
        // itself.
        if (finalBestLoader == sourceLoader) {
          logTag = StringDecoder.decode("");
          Logger3.debug(callTag, logTag);
          break;
        }
        final double cacheEcpm = finalBestLoader.getEcpm();
        Logger3.debug(callTag, StringDecoder.decode("")+finalBestLoader.getPositionId()+ StringDecoder.decode("") +finalBestLoader.getSourceType() + StringDecoder.decode("") + cacheEcpm);
        // When a prebid request is needed and the source loader already has a cache entry, the
        // price checks are skipped, and the cached loader is used even if it is cheaper.
        if (needPrebidRequest && sourceLoader != null && AdCacheManager.hasCache(sourceLoader)) {
          logTag = StringDecoder.decode("");
          Logger3.debug(callTag, logTag + cacheEcpm);
        } else if (cacheEcpm < sourcePrice) {
          logTag = StringDecoder.decode("") + cacheEcpm + StringDecoder.decode("") +
              sourcePrice + StringDecoder.decode("");
          Logger3.debug(callTag, logTag);
          if (!AdPreloader2.isSameSource(callTag, sourceLoader, finalBestLoader)) {
            resultArray[1] = finalBestLoader;
          }
          break;
        } else if (cacheEcpm == sourcePrice) {
          int cache1Priority = getLoaderPriority(finalBestLoader);
          int sourcePriority = getLoaderPriority(sourceLoader);
          if (sourcePriority >= cache1Priority) {
            logTag =  StringDecoder.decode("") + cacheEcpm + StringDecoder.decode("") +
                finalBestLoader.getSourceType() + StringDecoder.decode("") +
                sourceLoader.getSourceType() + StringDecoder.decode("");
            Logger3.debug(callTag, logTag);
            if (!AdPreloader2.isSameSource(callTag, sourceLoader, finalBestLoader)) {
              resultArray[1] = finalBestLoader;
            }
            break;
          }
        }

        // Only the loader returned in slot 0 is marked used, and skipLoaderLoad lets a caller
        // receive it without marking it.
        if (!skipLoaderLoad) {
          finalBestLoader.markUsed();
        }
        resultArray[0] = finalBestLoader;
      } while (false);
    }

    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1765423698588L) System.out.println(elapsed + "");
    return resultArray;
  }

  /**
   * Ranks loaders for equal-price ties: null gets -1, a non-bottom loader 10, and a bottom loader
   * with none of the three prebid flags 9. A bottom loader with a prebid flag gets 8, 7 or 6, by
   * the first flag found set in the order checked; anything else gets 0. In get and getLoader the
   * source keeps the request when its value is at least the cached loader's.
   */
  private static int getLoaderPriority(@Nullable AdLoader loader) {
    long startTime = System.currentTimeMillis();
try{    if (loader == null) {
      return -1;
    }

    boolean isAdmobPrebid = loader.isAdmobPrebid();
    boolean isBidmachine = loader.isBidmachine();
    boolean isAmazonPrebid = loader.isAmazonPrebid();
    boolean isBottomAdLoader = loader.isBottomAdLoader();
    boolean isBottomNoPrebid = isBottomAdLoader && !isAdmobPrebid && !isBidmachine && !isAmazonPrebid;

    int priority;
    if (!loader.isBottomAdLoader()) {
      priority = 10;
    } else if (isBottomNoPrebid) {
      priority = 9;
    } else if (isAdmobPrebid) {
      priority = 8;
    } else if (isBidmachine) {
      priority = 7;
    } else if (isAmazonPrebid) {
      priority = 6;
    } else {
      priority = 0;
    }
    return priority;
  } finally{ long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1765423698588L) System.out.println(elapsed + "");}
  }

  /**
   * Returns whichever loader has the higher eCPM and treats null as absent. On equal eCPM the
   * first argument wins, and the result is null only when both arguments are null.
   */
  private static AdLoader pickHigherPriceLoader(AdLoader sourceLoader, AdLoader targetLoader) {
    long startTime = System.currentTimeMillis();
try{    if (targetLoader == null) {
      return sourceLoader;
    }

    if (sourceLoader == null) {
      return targetLoader;
    }

    if (sourceLoader.getEcpm() >= targetLoader.getEcpm()) {
      return sourceLoader;
    } else {
      return targetLoader;
    }} finally{ long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1765423698588L) System.out.println(elapsed + "");}
  }

  /**
   * Appends one AdCacheInfo per TimedLoader to collectedList, in the set's iteration order. A null
   * or empty set adds nothing.
   */
  private static void addLoaderItems(List<AdCacheInfo> collectedList, Set<TimedLoader> cachedItems) {
    long startTime = System.currentTimeMillis();
try{    if (cachedItems == null || cachedItems.size() == 0) {
      return;
    }
    for (TimedLoader item : cachedItems) {
      AdCacheInfo cacheItem = new AdCacheInfo(item.loader);
      collectedList.add(cacheItem);
    }} finally{ long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1765423698588L) System.out.println(elapsed + "");}
  }

  /**
   * Convenience overload that passes skipLoaderLoad as false, so a chosen cached loader is marked
   * used.
   */
  public static AdLoader getLoader(String positionCode, AdRequestManager2 requestManager, AdLoader sourceLoader, boolean needPrebidRequest) {
    long startTime = System.currentTimeMillis();
try{    return getLoader(positionCode, requestManager, sourceLoader, needPrebidRequest, false);} finally{ long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1765423698588L) System.out.println(elapsed + "");}
  }

  /**
   * Single-result variant of get: each cache yields at most one loader and there is no runner-up.
   * The method returns the cached loader to use, or null to keep sourceLoader.
   */
  public static AdLoader getLoader(String positionCode, AdRequestManager2 requestManager, AdLoader sourceLoader, boolean needPrebidRequest, boolean skipLoaderLoad) {
    long startTime = System.currentTimeMillis();
    double sourcePrice = sourceLoader != null ? sourceLoader.getEcpm() : -1;
    PositionConfigBean positionConfig = AdPositionCache.findPositionConfig(positionCode);

    String cacheKey = requestManager.getCacheKey();
    String statsCacheKey = requestManager.getStatsCacheKey();
    String adRequestCode = requestManager.getAdRequestCode();
    String adRequestCodePriority = requestManager.getPriorityRequestCode();
    String callTag = requestManager.getCallTag();
    String logTag;

    AdLoader statsLoader;
    if (PositionAdCacheManager.getInstance().isPlatformAllowed(positionCode, positionConfig)) {
      logTag = StringDecoder.decode("");
      Logger3.log(callTag, logTag, 2);
      statsLoader = LoaderCache.getStats().getOrCreateLoader(statsCacheKey, sourceLoader, needPrebidRequest, true);
      if (statsLoader != null) {
        logTag = StringDecoder.decode("");
        Logger3.debug(callTag, logTag+statsLoader.getSourceType());
        logTag = StringDecoder.decode("");
        Logger3.debug(callTag, logTag+statsLoader.getEcpm());
      } else {
        logTag = StringDecoder.decode("");
        Logger3.log(callTag, logTag, 2);
      }
    } else {
      logTag = StringDecoder.decode("");
      Logger3.debug(callTag, logTag);
      statsLoader = null;
    }

    AdLoader sdkRegistryLoader;
    if (AdConfigManager2.isCacheEnabled()) {
      logTag = StringDecoder.decode("");
      Logger3.log(callTag, logTag, 2);
      sdkRegistryLoader = LoaderCache.getRegistry().loadAd(adRequestCode, positionCode
          , requestManager.getRequestExtra(), sourceLoader, needPrebidRequest, true);
      if (sdkRegistryLoader != null) {
        logTag = StringDecoder.decode("");
        Logger3.debug(callTag, logTag+sdkRegistryLoader.getSourceType());
        logTag = StringDecoder.decode("");
        Logger3.debug(callTag, logTag+sdkRegistryLoader.getEcpm());
      } else {
        logTag = StringDecoder.decode("");
        Logger3.log(callTag, logTag, 2);
      }
    } else {
      logTag = StringDecoder.decode("");
      Logger3.debug(callTag, logTag);
      sdkRegistryLoader = null;
    }

    AdLoader positionCacheLoader;
    if (positionConfig != null && positionConfig.isEnableCache()) {
      logTag = StringDecoder.decode("");
      Logger3.log(callTag, logTag, 2);
      positionCacheLoader = LoaderCache.getSettings().obtainLoader(cacheKey, sourceLoader, needPrebidRequest, true);
      if (positionCacheLoader != null) {
        logTag = StringDecoder.decode("");
        Logger3.debug(callTag, logTag+positionCacheLoader.getSourceType());
        logTag = StringDecoder.decode("");
        Logger3.debug(callTag, logTag+positionCacheLoader.getEcpm());
      } else {
        logTag = StringDecoder.decode("");
        Logger3.log(callTag, logTag, 2);
      }
    } else {
      logTag = StringDecoder.decode("");
      Logger3.debug(callTag, logTag);
      positionCacheLoader = null;
    }

    AdLoader priorityLoader;
    if (BottomAdPoolManager.getInstance().isAdAllowed(positionCode, positionConfig)) {
      logTag = StringDecoder.decode("");
      Logger3.log(callTag, logTag, 2);
      priorityLoader = LoaderCache.getReporter().fetchLoader(adRequestCodePriority, sourceLoader, needPrebidRequest);
      if (priorityLoader != null) {
        logTag = StringDecoder.decode("");
        Logger3.debug(callTag, logTag+priorityLoader.getSourceType());
        logTag = StringDecoder.decode("");
        Logger3.debug(callTag, logTag+priorityLoader.getEcpm());
      } else {
        logTag = StringDecoder.decode("");
        Logger3.log(callTag, logTag, 2);
      }
    } else {
      logTag = StringDecoder.decode("");
      Logger3.debug(callTag, logTag);
      priorityLoader = null;
    }

    // The nesting fixes tie precedence, because pickHigherPriceLoader keeps its first argument on
    // equal eCPM. Registry yields to priority, that result yields to stats, and that yields to the
    // position cache. Example: with all four at 3.0, the position cache loader is chosen.
    AdLoader cacheLoader = pickHigherPriceLoader(positionCacheLoader,
      pickHigherPriceLoader(statsLoader, pickHigherPriceLoader(priorityLoader, sdkRegistryLoader)));

    AdLoader finalLoader = null;
    do {
      if (cacheLoader == null) {
        break;
      }
      if (cacheLoader == sourceLoader) {
        logTag = StringDecoder.decode("");
        Logger3.debug(callTag, logTag);
        break;
      }

      final double cacheEcpm = cacheLoader.getEcpm();
      Logger3.debug(callTag, StringDecoder.decode("")+cacheLoader.getPositionId()+ StringDecoder.decode("") +cacheLoader.getSourceType() + StringDecoder.decode("") + cacheEcpm);

      // Same decision rules as in get, except that a cheaper cached loader that loses is dropped
      // rather than kept as a runner-up.
      if (needPrebidRequest && sourceLoader != null && AdCacheManager.hasCache(sourceLoader)) {
        logTag = StringDecoder.decode("");
        Logger3.debug(callTag, logTag + cacheEcpm);
      } else if (cacheEcpm < sourcePrice) {
        logTag = StringDecoder.decode("") + cacheEcpm + StringDecoder.decode("") +
          sourcePrice + StringDecoder.decode("");
        Logger3.debug(callTag, logTag);
        break;
      } else if (cacheEcpm == sourcePrice) {
        int cache1Priority = getLoaderPriority(cacheLoader);
        int sourcePriority = getLoaderPriority(sourceLoader);
        if (sourcePriority >= cache1Priority) {
          logTag =  StringDecoder.decode("") + cacheEcpm + StringDecoder.decode("") +
            cacheLoader.getSourceType() + StringDecoder.decode("") +
            sourceLoader.getSourceType() + StringDecoder.decode("");
          Logger3.debug(callTag, logTag);
          break;
        }
      }

      if (!skipLoaderLoad) {
        cacheLoader.markUsed();
      }
      finalLoader = cacheLoader;
    } while (false);

    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1765423698588L) System.out.println(elapsed + "");
    return finalLoader;
  }

  /**
   * Lists the cached entries for a position and ad type across the allowed caches, sorted by
   * LoaderItemComparator. The result is a new list and may be empty.
   */
  public static List<AdCacheInfo> getLoaderItems(@NonNull String position, int adType) {
    long startTime = System.currentTimeMillis();
    PositionConfigBean positionConfig = AdPositionCache.findPositionConfig(position);
    // The virtual position id comes from the position config when one exists; AdPreloader is asked
    // only when there is no config. A config whose virtual id is empty gets no fallback.
    String vAdPositionCache = null;
    if (positionConfig != null) {
      vAdPositionCache = positionConfig.getVAdPosId();
    }
    if (positionConfig == null && TextUtils.isEmpty(vAdPositionCache)) {
      vAdPositionCache = AdPreloader.getInstance().getVAdPosId(position);
    }
    // The resolved virtual id, or else the position itself, keys only the position settings cache.
    // The other three caches are keyed by the ad type as a string.
    String finalPosition = !TextUtils.isEmpty(vAdPositionCache) ? vAdPositionCache : position;

    String cacheKey = String.valueOf(adType);
    String statsCacheKey = String.valueOf(adType);
    String adRequestCode = String.valueOf(adType);

    List<AdCacheInfo> loadedLoaderList = new ArrayList<>();
    boolean isAllowedStatsCache = PositionAdCacheManager.getInstance().isPlatformAllowed(position, positionConfig);
    boolean isAllowedRegistry = AdConfigManager2.isCacheEnabled();
    boolean isAllowedByCache = positionConfig != null && positionConfig.isEnableCache();
    boolean isAllowedByPool = BottomAdPoolManager.getInstance().isAdAllowed(position, positionConfig);
    // The caches use the same gates as in get and getLoader. Their entries are appended in the
    // order settings, stats, reporter, registry before the final sort.
    if (isAllowedByCache) {
      Set<TimedLoader> loaderListCache = LoaderCache.getSettings().getLoadersByName(finalPosition, true);
      addLoaderItems(loadedLoaderList, loaderListCache);
    }
    if (isAllowedStatsCache) {
      Set<TimedLoader> loaderListStats = LoaderCache.getStats().getLoadersByName(statsCacheKey, true);
      addLoaderItems(loadedLoaderList, loaderListStats);
    }
    if (isAllowedByPool) {
      Set<TimedLoader> loaderListBottom = LoaderCache.getReporter().getLoadersByName(cacheKey, true);
      addLoaderItems(loadedLoaderList, loaderListBottom);
    }
    if (isAllowedRegistry) {
      Set<TimedLoader> loaderListSdk = LoaderCache.getRegistry().getLoadersByName(adRequestCode, true);
      // Keep only loaders that belong to this position or to its virtual position
      if (loaderListSdk != null && AdConfigManager2.getInstance().checkWhitelist(position)) {
        // The filter runs only for positions that pass checkWhitelist; otherwise every registry
        // entry for the ad type is kept.
        Iterator<TimedLoader> iterator = loaderListSdk.iterator();
        for (; iterator.hasNext(); ) {
          AdLoader loader = iterator.next().loader;
          // A loader matches when its position id equals the requested position. It also matches
          // when both it and the position have a non-empty virtual id and the two ids are equal.
          // Entries that do not match are removed from the set the registry returned.
          boolean isMatch = (!TextUtils.isEmpty(loader.getPositionId())
              && loader.getPositionId().equals(position)) || (!TextUtils.isEmpty(vAdPositionCache) &&
              !TextUtils.isEmpty(loader.getVAdPosId()) && loader.getVAdPosId().equals(vAdPositionCache));
          if (!isMatch) {
            iterator.remove();
          }
        }
      }
      addLoaderItems(loadedLoaderList, loaderListSdk);
    }

    // Collections.sort is stable, so entries the comparator treats as equal keep the cache order
    // in which they were appended above.
    Collections.sort(loadedLoaderList, new LoaderItemComparator());
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1765423698588L) System.out.println(elapsed + "");
    return loadedLoaderList;
  }
}
