/*
 * Keeps one shared table of ad provider objects keyed by source name, built once by initInstance
 * from an AdConfig2 whose values decide which built-in sources are created. Each name is resolved
 * through KeyValueStore, then SourceRegistry, and otherwise falls back to an AdSubProvider. Static
 * maps filled by registerConfig hold per-key metadata and provider classes for sources added later
 * by loadAdSources from AdSourceConfigManager. The init methods call provider init with
 * AppContext2's application and config, skipping providers that report isReady. getInstance throws
 * until initInstance has run.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdSourceManager {

    /**
     * These static maps are shared by every caller and filled by registerConfig; createSource
     * reads sourceClasses and throws for a name that has no class here.
     */
    private static final Map<String, Class<? extends AdProvider>> sourceClasses = new HashMap<>();
    private static final Map<String, AdMeta> sourceConfigs = new HashMap<>();

    /**
     * Set only by initInstance; getInstance throws while it is null.
     */
    private static AdSourceManager instance;

    /**
     * Names walked by initAll; a name with no entry in sources is skipped there.
     */
    private final String[] sourceNames = {
        StringDecoder.decode("")
    };

    /**
     * instantiateSource stores a provider under the name it was given, while createSource and
     * registerSource store under the provider's getSourceType().
     */
    private Map<String, AdProvider> sources;

    /**
     * Makes initAll a one-time call per instance; nothing resets it.
     */
    private boolean initialized = false;

    private AdConfig2 provider;

    /**
     * The methods that add names upper-case them, whereas loadAdSources compares configuration
     * keys as given.
     */
    private Set<String> loadedSources;

    /**
     * provider and loadedSources must be set before registerAllSources runs, because it reads
     * both.
     */
    private AdSourceManager(AdConfig2 adConfig) {
        provider = adConfig;
        loadedSources = new HashSet<>();
        registerAllSources();
    }

    /**
     * A null meta or empty key is ignored and a repeated key overwrites the earlier entry;
     * asSubclass throws ClassCastException for a class outside AdProvider, after sourceConfigs has
     * already been updated.
     */
    public static void registerConfig(AdMeta meta) {
        if (meta == null || TextUtils.isEmpty(meta.key)) {
            return;
        }
        sourceConfigs.put(meta.key, meta);
        if (meta.sourceClass != null) {
            sourceClasses.put(meta.key, meta.sourceClass.asSubclass(AdProvider.class));
        }
    }

    /**
     * resolveSource never returns null, so an entry is always stored, the fallback included; false
     * is returned only for the AdSubProvider fallback so that loadSource does not mark it as
     * loaded.
     */
    private boolean instantiateSource(String str) {
        AdProvider resolved = resolveSource(str);
        sources.put(str, resolved);
        return !(resolved instanceof AdSubProvider);
    }

    public static AdSourceManager getInstance() {
        AdSourceManager adSourceManager = instance;
        if (adSourceManager != null) {
            return adSourceManager;
        }
        throw new RuntimeException(StringDecoder.decode(""));
    }

    @Nullable
    public static AdMeta getConfig(String str) {
        return sourceConfigs.get(str);
    }

    /**
     * For each descriptor, an empty name only logs a warning, and a name whose upper-cased form is
     * already loaded is skipped; the rest go through loadSource and its argument check.
     */
    private void registerDescriptors() {

        for (AdSourceManager2 descriptor : SourceRegistry.getDescriptors()) {
            String name = descriptor.getName();
            if (TextUtils.isEmpty(name)) {
                Logger3.warn(StringDecoder.decode(""), StringDecoder.decode("") + descriptor.getClass().getCanonicalName() + StringDecoder.decode(""));
            } else if (loadedSources.contains(name.toUpperCase())) {
                Logger3.warn(StringDecoder.decode(""), "");
            } else {
                loadSource(name, StringDecoder.decode(""));
            }
        }

    }

    /**
     * Each loadSource call below skips its source when any configuration value passed with it is
     * empty; for example, an empty getSplashKey() leaves the source on that call out. Descriptor
     * sources are registered after the optional initAll call, so that call does not see them.
     */
    private void registerAllSources() {
        if (sources == null) {
            sources = new HashMap<>();
        } else {
        sources.clear();
        }
        loadSource(StringDecoder.decode(""), provider.getLoaderConfig());
        loadSource(StringDecoder.decode(""), provider.getChannel());
        loadSource(StringDecoder.decode(""), provider.getVersionName());
        loadSource(StringDecoder.decode(""), provider.getSplashId(), provider.getSplashKey());
        loadSource(StringDecoder.decode(""), provider.getBidPrice());
        loadSource(StringDecoder.decode(""), provider.getPlacementId(), provider.getAdSpaceKey());
        loadSource(StringDecoder.decode(""), provider.getAppKey());
        loadSource(StringDecoder.decode(""), provider.getVersionKey());
        loadSource(StringDecoder.decode(""), provider.getPlacementKey());
        loadSource(StringDecoder.decode(""), provider.getAppIdKey(), provider.getAppSecretKey());
        loadSource(StringDecoder.decode(""), provider.getChannelKey());
        loadSource(StringDecoder.decode(""), provider.getBidFloor());
        loadSource(StringDecoder.decode(""), StringDecoder.decode(""));
        loadSource(StringDecoder.decode(""), provider.getSecretKey());
        loadSource(StringDecoder.decode(""), provider.getAppToken());
        loadSource(StringDecoder.decode(""), provider.getPackageNames(), provider.getPackageKey());
        loadSource(StringDecoder.decode(""), provider.getDeepLinkKey());
        loadSource(StringDecoder.decode(""), provider.getDeepLink());
        loadSource(StringDecoder.decode(""), provider.getLoaderKey(), provider.getLoaderName());

        if (isReadyToLoad()) {
            initAll();
        }

        registerDescriptors();
    }

    /**
     * Only the first call builds the instance; later calls ignore their argument and return that
     * same object.
     */
    public static AdSourceManager initInstance(AdConfig2 adConfig) {
        if (instance == null) {
            synchronized (AdSourceManager.class) {
                if (instance == null) {
                    instance = new AdSourceManager(adConfig);
                }
            }
        }
        return instance;
    }

    /**
     * True only when AppContext2 has a config and AppConfigManager reports isAllowed() as false.
     */
    private boolean isReadyToLoad() {
        if (AppContext2.getConfig() == null) {
            return false;
        }

        return !AppConfigManager.getInstance().isAllowed();
    }

    /**
     * Three outcomes: no registered class throws IllegalArgumentException; an empty argument only
     * logs a warning; a failed newInstance is logged and leaves the map unchanged. Only a
     * successful instance is stored and has its name recorded as loaded.
     */
    private void createSource(String str, String... strArr) {
        Class<? extends AdProvider> cls = sourceClasses.get(str);
        if (cls == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        AdProvider created = null;
        if (!hasEmptyArg(strArr)) {
            try {
                created = cls.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                Logger3.warn(null, cls.getSimpleName() + StringDecoder.decode(""));
            }
            if (created != null) {
                sources.put(created.getSourceType(), created);
                this.loadedSources.add(str.toUpperCase());
                Logger3.infoWithLevel(null, StringDecoder.decode("") + created.getClass().getSimpleName(), 2);
                return;
            }
            return;
        }
        Logger3.warn(null, StringDecoder.decode("") + cls.getSimpleName() + StringDecoder.decode(""));
    }

    /**
     * Same storage as createSource, without the argument check or logging; a failed newInstance
     * changes nothing.
     */
    private void registerSource(String str, Class<? extends AdProvider> cls) {
        AdProvider created = null;
        try {
            created = cls.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (created != null) {
            sources.put(created.getSourceType(), created);
            this.loadedSources.add(str.toUpperCase());
        }
    }

    /**
     * The provider is marked loaded only when it is not the fallback and checkSdkVersion returns,
     * which it does with true or else throws.
     */
    private boolean loadSource(String str, String... strArr) {
        if (hasEmptyArg(strArr)) {
            return false;
        }

        boolean instantiated = instantiateSource(str);
        if (instantiated && checkSdkVersion(str)) {
            this.loadedSources.add(str.toUpperCase());
        }
        return instantiated;
    }

    /**
     * A null or zero-length array counts as having no empty values, so a call with only a name
     * passes; ("a", "") returns true.
     */
    private boolean hasEmptyArg(String... strArr) {
        if (strArr == null || strArr.length == 0) {
            return false;
        }
        for (String str : strArr) {
            if (TextUtils.isEmpty(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The check runs only when AppContext2.isConfigEnabled(); a source with no version info
     * passes. For example, a registered code of 3 against a required 5 throws, which also aborts
     * the constructor when hit during registerAllSources.
     */
    private boolean checkSdkVersion(String str) {
        if (AppContext2.isConfigEnabled()) {
            AdVersionRegistry.AdVersionInfo versionInfo = AdVersionRegistry.getVersionInfo(str);
            AdVersionRegistry.AdVersionInfo requiredInfo = AdVersionRegistry.buildVersionInfo(str);
            if (versionInfo != null && versionInfo.getCode() < requiredInfo.getCode()) {
                throw new RuntimeException(StringDecoder.decode("") + str + StringDecoder.decode("") + requiredInfo.getName());
            }
        }
        return true;
    }

    public AdProvider getSource(String str) {
        return sources.get(str);
    }

    /**
     * Configuration keys already in loadedSources, or with a null config, are only logged.
     */
    public void loadAdSources() {
        Map<String, AdSourceIDConfig> configs = AdSourceConfigManager.getInstance().getConfigs();
        for (String str : configs.keySet()) {
            AdSourceIDConfig adSourceIDConfig = configs.get(str);
            if (!this.loadedSources.contains(str) && adSourceIDConfig != null) {
                // Empty appId, appKey or appSecret values are left out rather than passed along,
                // so hasEmptyArg never rejects them; a config with all three empty yields a
                // zero-length array, which hasEmptyArg accepts.
                ArrayList arrayList = new ArrayList();
                if (!TextUtils.isEmpty(adSourceIDConfig.appId)) {
                    arrayList.add(adSourceIDConfig.appId);
                }
                if (!TextUtils.isEmpty(adSourceIDConfig.appKey)) {
                    arrayList.add(adSourceIDConfig.appKey);
                }
                if (!TextUtils.isEmpty(adSourceIDConfig.appSecret)) {
                    arrayList.add(adSourceIDConfig.appSecret);
                }
                String[] strArr = (String[]) arrayList.toArray(new String[0]);
                if (AppContext2.isConfigEnabled()) {
                    Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + str + " " + adSourceIDConfig.toString());
                    Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + str + " " + strArr.length);
                }

                // The class check uses the configuration key, while createSource looks up
                // adSourceIDConfig.platform itself.
                if (sourceClasses.containsKey(str)) {
                    Logger3.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                    createSource(adSourceIDConfig.platform, strArr);
                } else {
                    Logger3.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                    loadSource(adSourceIDConfig.platform, strArr);
                }
            } else {
                Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + str + StringDecoder.decode(""));
            }
        }

    }

    public Set<String> getLoadedSources() {
        return Collections.unmodifiableSet(loadedSources);
    }

    /**
     * The lock is the String object passed in, so it excludes only callers that pass that same
     * object; the second isReady check stops a second init after waiting on the lock.
     */
    public void initSource(String str) {
        AdProvider source = getSource(str);
        if (source != null && !source.isReady()) {
                synchronized (str) {
                    if (!source.isReady()) {
                        source.init(AppContext2.getApplication(), AppContext2.getConfig());
                    }
                }

        }
    }

    /**
     * The listener gets false when no provider exists and true with an empty message when the
     * provider is already ready; otherwise the provider's own init result is forwarded, on
     * whatever thread the provider reports it.
     */
    public void initSourceWithCallback(String str, final ResultListener2 listener) {
        AdProvider source = getSource(str);
        if (source == null) {
            invokeCallback(listener, false, StringDecoder.decode(""));
            return;
        }

        if (!source.isReady()) {
                synchronized (str) {
                    if (!source.isReady()) {
                        source.init(AppContext2.getApplication(), AppContext2.getConfig(), new AdProvider.InitCallback() {
                            @Override
                            public void onResult(final boolean success, final String message) {
                                dispatchCallback(AdSourceManager.this, listener, success, message);
                            }
                        });
                    } else {
                        invokeCallback(listener, true, "");
                    }
                }

        } else {
            invokeCallback(listener, true, "");
        }
    }

    /**
     * Static bridge that the anonymous InitCallback uses to reach invokeCallback.
     */
    public static void dispatchCallback(AdSourceManager adSourceManager, ResultListener2 initCallback, boolean result, String message) {
        adSourceManager.invokeCallback(initCallback, result, message);
    }

    /**
     * A null listener is skipped, so callers may pass none.
     */
    private void invokeCallback(ResultListener2 callback, boolean bool, String str) {
        if (callback == null) {
            return;
        }
        callback.onResult(bool, str);
    }

    /**
     * Applies the flag only to providers present now; providers added afterwards are not updated
     * by this call.
     */
    public void setPersonalEnable(boolean z) {
        if (this.sources == null) {
            Logger3.warn(null, StringDecoder.decode(""));
            return;
        }
        Iterator<AdProvider> it = this.sources.values().iterator();
        while (it.hasNext()) {
            it.next().personalEnable(z);
        }
    }

    /**
     * Returns a copy, so callers may change the list without touching the map.
     */
    public List<AdProvider> getAllSources() {
        return new ArrayList<>(this.sources.values());
    }

    /**
     * Providers reporting isSupportAsynCallback are left uninitialised here and can be set up
     * through initSourceWithCallback; initialized is set even when some providers were skipped.
     */
    public void initAll() {
        if (this.initialized) {
            return;
        }
        for (String str : this.sourceNames) {
            AdProvider source = getSource(str);
            if (source != null && !source.isReady()) {
                    synchronized (str) {
                        if (!source.isReady() && !source.isSupportAsynCallback()) {
                            source.init(AppContext2.getApplication(), AppContext2.getConfig());
                        }
                    }

            }
        }
        this.initialized = true;
    }

    /**
     * Lookup order is KeyValueStore, then a SourceRegistry descriptor wrapped in SourceLoader,
     * then an AdSubProvider for the name, so the result is never null.
     */
    public AdProvider resolveSource(String str) {
        AdProvider cached = KeyValueStore.get(str);
        if (cached != null) {
            Logger3.infoWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + str, 2);
            return cached;
        }
        AdSourceManager2 descriptor = SourceRegistry.getDescriptor(str);
        if (descriptor != null) {
            Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + str);
            return new SourceLoader(descriptor);
        }
        Logger3.error(StringDecoder.decode(""), StringDecoder.decode("") + str + StringDecoder.decode("") + str + StringDecoder.decode("") + str + StringDecoder.decode(""));
        return new AdSubProvider(str);
    }
}
