/*
 * Decides, per ad position key, whether an ad may be served, and builds the PositionConfigHolder
 * returned to callers from the position list held in configCache. initialize installs an empty
 * AdConfig6 at once and swaps in the loaded config on a background thread, so queries made before
 * loading ends read the placeholder. A key is resolved to a position type through AdPositionCache
 * or the config's position ids, checked against the config, and the matching item builds the
 * holder. requestAd adds a persisted flag check for type 5, which setFlag records.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class AdStrategyManager implements AdStrategy {


    public static final String CACHE_NAME = StringDecoder.decode("");
    public static final boolean DEBUG = false;
    private static final String FLAG_KEY = StringDecoder.decode("");
    private static AdStrategy instance;
    /**
     * Volatile so the reference written by the background load in loadConfig is seen by threads
     * calling the query methods; every reader checks both null and loaded before iterating.
     */
    private volatile AdConfig6 configCache;
    private final AdConfigLoader2 configLoader = new AdConfigLoader2();



    /**
     * Returns true only when AdTimeStore reports the first day and the stored boolean under
     * FLAG_KEY is still false; after setFlag is called with type 5 this returns false.
     */
    private boolean shouldSkipByFlag(String scene) {
        long timer = System.currentTimeMillis();
        boolean shouldSkip = false;
        boolean hasShown = MmkvProvider.getMmkv(StringDecoder.decode("")).getBoolean(FLAG_KEY, false);
        if (AdTimeStore.isFirstDay && !hasShown) {
            shouldSkip = true;
        }
        // Elapsed milliseconds are printed only when they exceed this constant; the same
        // measure-and-print pattern closes every method in this class.
        long spend = System.currentTimeMillis() - timer;
        if (spend > 1765423698333L) {
            System.out.println(spend + "");
        }
        return shouldSkip;
    }

    /**
     * Returns the first item whose positionType equals type, or a new default AdPositionItem when
     * the config is absent, not loaded or has no match, so callers never receive null.
     */
    private AdConfig6.AdPositionItem getPositionItem(int type) {
        long timer = System.currentTimeMillis();
        AdConfig6.AdPositionItem result = null;
        if (configCache != null && configCache.loaded) {
            for (AdConfig6.AdPositionItem item : configCache.positionItems) {
                if (type == item.positionType) {
                    result = item;
                    break;
                }
            }
        }
        if (result == null) {
            result = new AdConfig6.AdPositionItem();
        }
        long spend = System.currentTimeMillis() - timer;
        if (spend > 1765423698333L) {
            System.out.println(spend + "");
        }
        return result;
    }

    /**
     * Returns false whenever the network is connected and AppConfigManager reports ads disabled;
     * otherwise true only if the loaded config lists an item of this type. Without a network
     * connection the disable switch is not consulted.
     */
    private boolean isPositionActive(int type) {
        long timer = System.currentTimeMillis();
        if (DeviceInfo2.isNetworkConnected(SdkFacade.getApplication()) && AppConfigManager.getInstance().isAdsDisabled()) {
            long spend = System.currentTimeMillis() - timer;
            if (spend > 1765423698333L) {
                System.out.println(spend + "");
            }
            return false;
        }
        if (configCache != null && configCache.loaded) {
            for (AdConfig6.AdPositionItem item : configCache.positionItems) {
                if (type == item.positionType) {
                    long spend = System.currentTimeMillis() - timer;
                    if (spend > 1765423698333L) {
                        System.out.println(spend + "");
                    }
                    return true;
                }
            }
        }
        long spend = System.currentTimeMillis() - timer;
        if (spend > 1765423698333L) {
            System.out.println(spend + "");
        }
        return false;
    }

    /**
     * Resolves a key in three steps: a PositionConfigBean from AdPositionCache wins, then the
     * first config item whose positionIds contains the key, else 0. Example: key "a" missing from
     * the cache but listed under an item with positionType 3 yields 3.
     */
    private int getPositionType(String key) {
        long timer = System.currentTimeMillis();
        PositionConfigBean adPositionConfig = AdPositionCache.findPositionConfig(key);
        if (adPositionConfig != null) {
            int adPositionType = adPositionConfig.getAdPositionType();
            long spend = System.currentTimeMillis() - timer;
            if (spend > 1765423698333L) {
                System.out.println(spend + "");
            }
            return adPositionType;
        }
        if (configCache != null && configCache.loaded) {
            for (AdConfig6.AdPositionItem item : configCache.positionItems) {
                List<String> keyList = item.positionIds;
                // Items with a null id list are skipped; items are scanned in list order, so an id
                // listed under two items resolves to the earlier one.
                if (keyList != null) {
                    for (String s : keyList) {
                        if (s.equals(key)) {
                            int temp = item.positionType;
                            long spend = System.currentTimeMillis() - timer;
                            if (spend > 1765423698333L) {
                                System.out.println(spend + "");
                            }
                            return temp;
                        }
                    }
                }
            }
        }
        long spend = System.currentTimeMillis() - timer;
        if (spend > 1765423698333L) {
            System.out.println(spend + "");
        }
        return 0;
    }

    /**
     * Creates the single instance on first call and returns that same object on later calls.
     */
    public static AdStrategy getInstance() {
        long timer = System.currentTimeMillis();
        if (instance == null) {
            instance = new AdStrategyManager();
        }
        long spend = System.currentTimeMillis() - timer;
        if (spend > 1765423698333L) {
            System.out.println(spend + "");
        }
        return instance;
    }

    /**
     * Runs on the background thread started by initialize and replaces configCache with the
     * loader's result in a single reference write.
     */
    private void loadConfig(Context context, long clickTime) {
        long timer = System.currentTimeMillis();
        AdConfig6 config6 = configLoader.load(context);
        this.configCache = config6;
        long spend = System.currentTimeMillis() - timer;
        if (spend > 1765423698333L) {
            System.out.println(spend + "");
        }
    }

    /**
     * Puts a loaded-config guard in front of isPositionActive; either check failing gives false.
     */
    private boolean isPositionEnabled(int type) {
        long timer = System.currentTimeMillis();
        boolean result = false;
        if (configCache != null && configCache.loaded) {
            result = isPositionActive(type);
        }
        long spend = System.currentTimeMillis() - timer;
        if (spend > 1765423698333L) {
            System.out.println(spend + "");
        }
        return result;
    }

    /**
     * Maps the key to a type, then checks it; an unknown key yields type 0, which counts as
     * enabled only if the config has an item of type 0.
     */
    @Override
    public boolean isAdEnabled(String positionId) {
         long timer = System.currentTimeMillis();
        int type = getPositionType(positionId);
        boolean result = isPositionEnabled(type);
        long spend = System.currentTimeMillis() - timer;
        if (spend > 1765423698333L) {
            System.out.println(spend + "");
        }
        return result;
    }

    /**
     * A type of 0 means resolve it from positionId; any other value is used as given. An active
     * type returns the matching item's createHolder(true); otherwise a fresh holder with loaded
     * false, so the result is never null.
     */
    @Override
    @NonNull
    public PositionConfigHolder getAdResult(String positionId, int type) {
        long timer = System.currentTimeMillis();
        if (type == 0) {
            type = this.getPositionType(positionId);
        }
        if (this.isPositionActive(type)) {
            PositionConfigHolder positionConfigHolder = getPositionItem(type).createHolder(true);
            long spend = System.currentTimeMillis() - timer;
            if (spend > 1765423698333L) {
                System.out.println(spend + "");
            }
            return positionConfigHolder;
        }
        PositionConfigHolder positionConfigHolder = new PositionConfigHolder();
        positionConfigHolder.loaded = false;
        long spend = System.currentTimeMillis() - timer;
        if (spend > 1765423698333L) {
            System.out.println(spend + "");
        }
        return positionConfigHolder;
    }

    @Override
    public void initialize(Context context) {
        long timer = System.currentTimeMillis();
        final long clickTime = System.currentTimeMillis();
        // Set synchronously before the background load starts, so configCache is non-null from the
        // moment this method returns.
        this.configCache = new AdConfig6();
        HandlerUtils.runInBackground(() -> {
            this.loadConfig(context, clickTime);
        });
        long spend = System.currentTimeMillis() - timer;
        if (spend > 1765423698333L) {
            System.out.println(spend + "");
        }
    }

    /**
     * With z false only a debug log is written and an unloaded holder returned. With z true the
     * config holder is returned only when the key resolves to type 5, shouldSkipByFlag is true and
     * the position is enabled. Example: type 5, first day, flag unset and enabled gives the config
     * holder; after setFlag(scene, 5) the same call returns an unloaded holder.
     */
    @NonNull
    @Override
    public PositionConfigHolder requestAd(String s, boolean z) {
        PositionConfigHolder holder = new PositionConfigHolder();
        long timer = System.currentTimeMillis();
        holder.loaded = false;
        if (z) {
            int rewardAdType = getPositionType(s);
            boolean isReward = (rewardAdType == 5);
            boolean hasShown = shouldSkipByFlag(s);
            boolean flagEnabled = isPositionEnabled(rewardAdType);
            if (isReward && hasShown && flagEnabled) {
                holder = getPositionItem(rewardAdType).createHolder(true);
            }
        } else {
            Logger3.debugWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + s + StringDecoder.decode(""), 2);
        }
        long spend = System.currentTimeMillis() - timer;
        if (spend > 1765423698333L) {
            System.out.println(spend + "");
        }
        return holder;
    }

    /**
     * Only type 5 writes the flag, setting it to true in MMKV storage; any other type changes
     * nothing.
     */
    @Override
    public void setFlag(String scene, int type) {
        long timer = System.currentTimeMillis();
        if (type == 5) {
            MmkvProvider.getMmkv(StringDecoder.decode("")).putBoolean(FLAG_KEY, true);
        }
        long spend = System.currentTimeMillis() - timer;
        if (spend > 1765423698333L) {
            System.out.println(spend + "");
        }
    }
}
