/*
 * Fetches ad configuration from the server and hands it to callbacks: product-to-position
 * mappings, startup preload settings, per-position configs and high-eCPM pool configs. A position
 * request first tries a preset config from AdStrategyManager and otherwise asks AdConfigRequester.
 * Success flows through loadAdConfig and failure through handleLoadError, and both end in
 * deliverBean, which copies root fields down to every item before calling the record's listener.
 * On failure a locally cached or strategy fallback config may be delivered instead of an error,
 * with the code and message built by buildErrorInfo.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdConfigManager {

    private static final String TAG = StringDecoder.decode("");
    private final Context appContext;
    private final AdConfigRequester configLoader;
    private final BottomAdPoolLoader configStore;
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile AdConfigManager instance;

    private AdConfigManager(Context context) {
        // Holds the application context rather than the caller's, so an Activity passed on the
        // first call is not kept alive by the singleton.
        this.appContext = context.getApplicationContext();
        configLoader = new AdConfigRequester(this.appContext);
        configStore = new BottomAdPoolLoader();
    }

    /**
     * Only the first call's context is used; once the instance exists, later contexts are ignored.
     */
    public static AdConfigManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AdConfigManager.class) {
                if (instance == null) {
                    instance = new AdConfigManager(context);
                }
            }
        }
        return instance;
    }

    public void loadAdProdIdMappings(ResultCallback4<List<AdProdID2PosAdIDBean>> callback) {
        configLoader.requestConfigJson(response -> {
            JSONArray data = response.optJSONArray(StringDecoder.decode(""));
            // A response without the expected array fails with a null message, the same as a
            // network error does.
            if (data == null) {
                callback.onFail(null);
            } else {
                List<AdProdID2PosAdIDBean> mappings = JSON.parseArray(data.toString(), AdProdID2PosAdIDBean.class);
                callback.onSuccess(mappings);
            }
        }, error -> callback.onFail(null));
    }

    public void loadPreLoad(ResultCallback4<PreLoadBean> callback) {
        configLoader.requestStartupConfig(response -> {
            // Parsing runs on a background thread, and the callback is posted back to the main
            // thread so callers receive it there.
            BackgroundExecutor.execute(() -> {
                PreLoadBean preLoad = JSON.parseObject(response.toString(), PreLoadBean.class);
                HandlerUtils.runOnMainThread(() -> {
                    if (preLoad != null) {
                        callback.onSuccess(preLoad);
                    } else {
                        callback.onFail(StringDecoder.decode(""));
                    }
                });
            });
        }, error -> callback.onFail(error.getMessage()));
    }

    public void requestConfig(Record record) {

        // Both listeners close over the record, so a success or error is always routed back to the
        // record that asked for it.
        NetResponse.ResponseListener<PositionConfigBean> listener = bean -> loadAdConfig(record, bean);
        NetResponse.ErrorListener errorListener = error -> handleLoadError(record, error);

        // Use the preset config when it is already available, otherwise request it from the server
        PositionConfigHolder holder = AdStrategyManager.getInstance().requestAd(record.getName(), record.isEnabled());
        // A preset config is used only if it is loaded and non-null; in every other case the
        // server request below is made.
        if (holder.loaded) {
            PositionConfigBean b = holder.getConfig();
            if (b != null) {
                Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + record.getName() + StringDecoder.decode(""));
                b.setUseLocalStgReason(StringDecoder.decode(""));
                // Marking the config as preset cache makes isCacheUsable return false later, so it
                // is stored with cachePositionConfig rather than savePositionConfig.
                b.setUsePresetCache(true);
                // The listener runs synchronously on the caller's thread, and the return skips the
                // network request.
                listener.onResponse(b);
                return;
            }
        }
        configLoader.requestPositionConfig(record, listener, errorListener);
    }

    private void loadAdConfig(Record record, PositionConfigBean bean) {
        // The cached position is closed before anything is delivered, so a new result for the same
        // name does not sit beside the old one.
        AdPositionCache.closePosition(record.getName());
        if (bean.getAdPositionType() > 0) {
            AdPositionTypeReporter.report(bean.getAdPositionType());
        }

        PositionConfigBean inputBean = null;

        bean.setLocalCacheConfig(false);

        // When the server says to use the previous strategy, the locally cached config for this
        // name is looked up to replace the server bean.
        if (bean.isUsePreStg()) {
            Logger3.debugWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + record.getName(), 2);

            inputBean = AdPositionCache.findPositionConfig(record.getName());
            if (inputBean != null) {
                if (SdkFacade.isConfigEnabled()){
                    Logger3.debugWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + JSON.toJSONString(inputBean), 2);
                }

                inputBean.setUseLocalStgReason(StringDecoder.decode(""));
            }
        }

        // The cached config is delivered when it was found, and the server bean otherwise.
        deliverBean(record, new AdLoadListener() {
            @Override
            public void onFail(int code, String message) {

                if (record.getTag() != null) {
                    record.getTag().onFail(code, message);
                }
            }

            @Override
            public void onSuccess(PositionConfigBean bean) {

                if (bean != null) {
                    // Usable configs go to savePositionConfig and all others to
                    // cachePositionConfig; the listener is told in both cases.
                    boolean usable = checkCacheUsable(AdConfigManager.this, record, bean);
                    if (usable) {
                        Logger3.debugWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + record.getName() + StringDecoder.decode(""), 2);

                        AdPositionCache.savePositionConfig(record.getName(), bean);
                    } else {
                        AdPositionCache.cachePositionConfig(record.getName(), bean);
                    }
                }

                if (record.getTag() != null) {
                    record.getTag().onSuccess(bean);
                }
            }
        }, inputBean != null ? inputBean : bean);
    }

    /**
     * Chooses between a fallback config and a failure report.
     */
    private void handleLoadError(Record record, VolleyError error) {

        PositionConfigBean cachedBean = null;

        // A NoConnectionError leaves cachedBean null, so the record always gets onFail with no
        // fallback.
        if (!(error instanceof NoConnectionError)) {
            // Records with kind-one scores skip every fallback and fail.
            if (!record.hasScoresKindOne()) {
                cachedBean = AdPositionCache.findPositionConfig(record.getName());
                if (cachedBean == null) {
                    Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + error.getClass().getSimpleName());

                    // A second fallback, asked from the strategy manager with a 0 argument, is
                    // tried only when the local cache has nothing for this name.
                    PositionConfigHolder holder = AdStrategyManager.getInstance().getAdResult(record.getName(), 0);
                    cachedBean = holder.getConfig();
                    if (cachedBean == null) {
                        Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + record.getName() + StringDecoder.decode(""));
                    }
                } else {
                    Logger3.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                }
            } else {
                Logger3.warn(StringDecoder.decode(""), StringDecoder.decode("") + error);
                cachedBean = null;
            }
        }


        Pair<Integer, String> codeAndMessage = buildErrorInfo(error);

        if (cachedBean != null) {
            cachedBean.setLocalCacheConfig(true);
            // The reason records why local data was used, for example a timeout gives code 500
            // followed by its message.
            cachedBean.setUseLocalStgReason(codeAndMessage.first + StringDecoder.decode("") + codeAndMessage.second);
            // Delivery comes before caching, so the item fields filled by deliverBean are already
            // set on the cached config.
            deliverBean(record, record.getTag(), cachedBean);
            AdPositionCache.cachePositionConfig(record.getName(), cachedBean);
        } else if (record.getTag() != null) {
            record.getTag().onFail(codeAndMessage.first, codeAndMessage.second);
        }
    }

    private void deliverBean(Record record, AdLoadListener listener, PositionConfigBean bean) {
        // This sync runs before the listener check, so it happens even when no listener is given.
        if (bean != null && bean.isAlgStrategy()) {
            UsageTracker.getInstance().syncWithServer();
        }

        if (listener == null) {
            return;
        }
        // A null or empty config becomes onFail with code -1 instead of a success.
        if (bean == null || bean.isEmpty()) {
            listener.onFail(-1, StringDecoder.decode(""));
            return;
        }

        // A config without an IP value takes the config version from AdConfigManager2.
        if (TextUtils.isEmpty(bean.getIp())) {
            bean.setIp(AdConfigManager2.getInstance().getConfigVersion());
        }

        // The record's title and name become each item's product ID and position ID in both the ad
        // and bid item lists.
        AdConfigManager.this.fillItemConfigs(record.getTitle(), record.getName(),bean, bean.getAdConfig());

        AdConfigManager.this.fillItemConfigs(record.getTitle(), record.getName(),bean, bean.getBidConfigs());

        listener.onSuccess(bean);
    }

    public void loadHighEcpmConfig(ResultCallback4<HighEcpmPositionConfigBean> callback) {
        configLoader.reportOperationCount(response -> dispatchHighEcpmConfig(callback, response),
                error -> callback.onFail(error.getMessage()));
    }

    private void dispatchHighEcpmConfig(ResultCallback4<HighEcpmPositionConfigBean> callback, JSONObject response) {
        // Moves parsing off the response thread; the result comes back on the main thread from
        // parseHighEcpmConfig.
        BackgroundExecutor.execute(() -> parseHighEcpmConfig(response, callback));
    }

    private void parseHighEcpmConfig(JSONObject response, ResultCallback4<HighEcpmPositionConfigBean> callback) {
        HighEcpmPositionConfigBean bean = JSON.parseObject(response.toString(), HighEcpmPositionConfigBean.class);
        if (bean != null) {
            // All four pool lists are filled in the same way, and a null list is skipped inside
            // fillPoolConfigs.
            fillPoolConfigs(bean.poolConfigs);
            fillPoolConfigs(bean.errorPoolConfigs);
            fillPoolConfigs(bean.bottomAdPoolConfigs);
            fillPoolConfigs(bean.errorBottomAdPoolConfigs);
        }

        // onSuccess is called even when parsing returned null, so callers must be ready for a null
        // bean.
        HandlerUtils.runOnMainThread(() -> callback.onSuccess(bean));
    }

    public static boolean checkCacheUsable(AdConfigManager adConfigManager, Record record, PositionConfigBean bean) {
        boolean usable = adConfigManager.isCacheUsable( record, bean);
        return usable;
    }

    private boolean isCacheUsable(Record record, PositionConfigBean bean) {
        boolean bidStrategy = bean.isBidStrategy();
        // A bid strategy needs scores, for example a bid bean with a null or empty score list
        // gives falsy true and so usable false.
        boolean falsy = bidStrategy && (record.getScores() == null || record.getScores().size() == 0);
        boolean usePreStg = bean.isUsePreStg();
        boolean usePresetCache = bean.isUsePresetCache();
        // Usable only when the config is not from the previous strategy, not a preset, and not a
        // bid strategy without scores.
        boolean usable = !usePreStg && !falsy && !usePresetCache;
        // Only the previous-strategy and missing-scores cases are logged; a preset config is
        // rejected without a log.
        if (Logger3.isEnabled() && !usable) {
            if (usePreStg) {
                Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + record.getName() + StringDecoder.decode(""));
            } else if (falsy) {
                Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + record.getName() + StringDecoder.decode(""));
            }
        }
        return usable;
    }

    private void fillPoolConfigs(List<? extends PositionConfigBean> configs) {
        if (configs != null) {
            for (PositionConfigBean bean : configs) {
                // The pool ID and name are copied into the root first, because fillItemConfigs
                // reads them from the root when it fills each item.
                bean.setCpAdPosId(bean.getAdPoolId());
                bean.setVAdPosId(bean.getAdPoolId());
                bean.setAdPosName(bean.getAdPoolName());

                // Pool items get a null product ID and the pool ID as their position ID.
                AdConfigManager.this.fillItemConfigs(null, bean.getAdPoolId(), bean,  bean.getAdConfig());
                AdConfigManager.this.fillItemConfigs(null, bean.getAdPoolId(), bean, bean.getBidConfigs());
            }
        }
    }

    /**
     * Copies the shared root fields into every item so that each item can be used on its own; a
     * null list does nothing.
     */
    private void fillItemConfigs(String virtualAdPositionName, String adPositionId ,PositionConfigBean root,
                                  ArrayList<PositionConfigBean.PositionConfigItem> configs) {
        if (configs == null) {
            return;
        }
        for (PositionConfigBean.PositionConfigItem item : configs) {
            item.setVAdPosId(root.getVAdPosId());
            item.setVadPosName(root.getVadPosName());
            item.setAdProductID(virtualAdPositionName);
            item.setAdPositionID(adPositionId);
            item.setStgId(root.getStgId());
            item.setStgName(root.getStgName());
            item.setCrowdId(root.getCrowdId());
            item.setModuleId(root.getModuleId());
            item.setModuleName(root.getModuleName());
            item.setCpAdPosId(root.getCpAdPosId());
            item.setAdPosName(root.getAdPosName());
            item.setAdPositionType(root.getAdPositionType());
            item.setAdPositionTypeName(root.getAdPositionTypeName());
            // The root's show limit becomes each item's max show count.
            item.setMaxShowCount(root.getShowLimit());
            item.setEcpmLimit(root.getEcpmLimit());
            item.setMuted(root.getMuted());
            item.setIp(root.getIp());
            item.setAutoStrategyId(root.getAutoStrategyId());
            item.setAutoStrategyType(root.getAutoStrategyType());
            item.setBidStrategyType(root.getBidStrategyType());
            item.setUsePresetCache(root.isUsePresetCache());
            item.setUseLocalStgReason(root.getUseLocalStgReason());
        }
    }

    /**
     * Maps a Volley error to a code and message: -500 by default, the server's own code for
     * YGServerError, 500 for a timeout and -1 for any unmatched type.
     */
    private Pair<Integer, String> buildErrorInfo(VolleyError error) {
        int errorCode = -500;

        String errorMsg = error.getClass().getSimpleName() + StringDecoder.decode("") + error.getMessage();

        if (error instanceof YGServerError) {
            errorMsg = StringDecoder.decode("") + errorMsg;
            errorCode = ((YGServerError) error).getErrorCode();

        } else {
            if (error instanceof ParseError) {
                // A parse error keeps code -500 and has its stack trace appended to the message,
                // one separator before each frame.
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(""));
                for (StackTraceElement element : error.getStackTrace()) {
                    sb.append(StringDecoder.decode(""));
                    sb.append(element.toString());
                }
                errorMsg += sb.toString();
            } else if (error instanceof TimeoutError) {
                errorCode = 500;
                errorMsg = StringDecoder.decode("");
            } else if (error instanceof NoConnectionError) {
                // No connection keeps code -500 but replaces the message.
                errorMsg = StringDecoder.decode("");
            } else {
                errorCode = -1;
            }
        }

        return new Pair<Integer, String>(errorCode, errorMsg);
    }
}
