/*
 * Keeps the signed-in user's profile and binding flags in memory, loads them from the backend and
 * falls back to a device-checked copy in MMKV when the network fails. The main path runs
 * requestUserInfo, then userApi.fetchUserInfo, then handleRefreshResponse or handleLoadError, and
 * ends in onUserLoaded. That last step fills userInfo and the flags, saves the result and notifies
 * the queued listeners. Those queues double as the in-flight marker, so a request only starts
 * while they are empty. Login and bind responses take a shorter route: they parse, cache and set
 * weixinBound directly.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.beans.wx.WxLoginResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * 账号管理器，负责登录、用户信息拉取、微信绑定检测。
 * <p>
 * 用户信息通过后端接口获取，同时缓存到 MMKV，网络失败时 fallback 到缓存。
 * <p>
 * 微信登录后可调用 loginWithWeixin()，传入微信 openId 登录。
 */
public class UserManager {

    /**
     * Storage keys: storeName is the MMKV store id that saveCTime, loadCachedUser,
     * saveEffectiveTime and requestUserInfo open; each key holds one persisted value in that
     * store.
     */
    private static final String storeName = StringDecoder.decode("");
    private static final String timeKey = StringDecoder.decode("");
    private static final String effectiveTimeKey = StringDecoder.decode("");
    private static final String cachedUserKey = StringDecoder.decode("");
    private static final String lastLoadTimeKey = StringDecoder.decode("");

    /**
     * Sends every backend request this class makes; responses come back through the lambdas passed
     * to it.
     */
    private final UserApi userApi;

    // 绑定状态
    private boolean weixinBound;

    /**
     * Set from each loaded profile, or forced true by bindAliUser without any server round trip.
     */
    private boolean aliBound;

    /**
     * Effective time that, when positive, getEffectiveTime returns instead of cTime; loaded in the
     * constructor and changed only by saveEffectiveTime.
     */
    private long overrideTime;

    /**
     * Null until a load or login succeeds. fetchUserData, fetchUserInfoData, requestUserInfo and
     * addLoginCallback all branch on it.
     */
    private UserInfo userInfo;

    /**
     * Set only when a network load fails and no usable cache exists. It makes addLoginCallback
     * fail at once, and requestUserInfo clears it before a new fetch.
     */
    private boolean loadFailed = false;
    /**
     * Marks that requestUserInfo served a cached profile. applyPendingRefresh consumes it exactly
     * once to fetch fresh data.
     */
    private boolean pendingRefresh = false;

    /**
     * Listeners waiting on the request in flight; a non-empty queue means a fetch is already
     * running. Both queues are cleared once the request resolves. Copy-on-write lists let a
     * listener be added while another thread walks the list.
     */
    private final List<NetResponse.ResponseListener<UserInfo>> successCallbacks;
    private final List<NetResponse.ErrorListener> errorCallbacks;

    /**
     * User creation time. It keeps its last non-zero value, because saveCTime ignores zero.
     */
    private long cTime;

    /**
     * Login listeners, never removed: each later load success or failure notifies every one
     * registered so far.
     */
    private List<LoginCallback> loginCallbacks;

    /**
     * 初始化用户管理器，读取缓存的用户创建时间。
     *
     * @param context 应用上下文
     */
    public UserManager(Context context) {
        this.userApi = new UserApi(context);
        this.successCallbacks = new CopyOnWriteArrayList<>();
        this.errorCallbacks = new CopyOnWriteArrayList<>();
        // 从缓存读取创建时间与有效时间
        MMKV kv = MmkvUtils.get(StringDecoder.decode(""));
        // Restores the creation time and the effective time saved by earlier runs; missing keys
        // read as 0.
        this.cTime = kv.decodeLong(StringDecoder.decode(""));
        this.overrideTime = kv.decodeLong(StringDecoder.decode(""));
        this.loginCallbacks = new CopyOnWriteArrayList<>();
    }

    /**
     * 保存用户创建时间到 MMKV。
     *
     * @param createTime 用户创建时间（Unix 毫秒时间戳）
     */
    private void saveCTime(long createTime) {
        long q = System.currentTimeMillis();
        // A zero creation time is treated as absent, so cTime keeps its earlier value and nothing
        // is written.
        if (createTime == 0) {
            long cost = System.currentTimeMillis() - q;
            if (cost > 1765423698902L) {
                System.out.println(cost + "");
            }
            return;
        }
        cTime = createTime;
        MMKV kv = MmkvUtils.get(storeName);
        kv.encode(timeKey, cTime);
        long cost = System.currentTimeMillis() - q;
        if (cost > 1765423698902L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 写入当前设备 ID 后，将用户信息对象以 JSON 格式在后台持久化到 MMKV，并记录保存时间。
     *
     * @param userInfo 用户信息对象
     */
    private void saveUserInfo(UserInfo userInfo) {
        long q = System.currentTimeMillis();
        // Stamping the current device id lets loadCachedUser later refuse a cached profile written
        // on another device.
        userInfo.setDeviceId(DeviceInfo.getDeviceId(SdkFacade.getApplication()));
        // The write happens off the calling thread. The captured object is serialized when the
        // task runs, so field changes made before then are included.
        HandlerUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                long q = System.currentTimeMillis();
                MMKV kv = MmkvUtils.get(StringDecoder.decode(""));
                kv.encode(StringDecoder.decode(""), JSON.toJSONString(userInfo));
                // Records when the profile was last saved, alongside the JSON itself.
                kv.encode(StringDecoder.decode(""), System.currentTimeMillis());
                long cost = System.currentTimeMillis() - q;
                if (cost > 1765423698901L) {
                    System.out.println(cost + "");
                }
            }
        });
        long cost = System.currentTimeMillis() - q;
        if (cost > 1765423698902L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 处理服务端返回的登录成功 JSON 响应。
     * 解析用户信息、缓存用户信息、更新创建时间、检测绑定状态，并回调调用方。
     *
     * @param callback 调用方的成功回调
     * @param response 服务端返回的 JSON 对象
     */
    private void handleLoginResponse(NetResponse.ResponseListener callback, JSONObject response) {
        long q = System.currentTimeMillis();
        Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + response);

        // The whole response body is mapped onto UserInfo, so its fields must match the UserInfo
        // property names.
        UserInfo info = JSON.parseObject(response.toString(), UserInfo.class);
        userInfo = info;

        // 缓存用户信息
        saveUserInfo(userInfo);
        // A profile without a creation time leaves the stored cTime untouched.
        saveCTime(userInfo.getCtime());

        // Only ever turns the Weixin flag on. Unlike onUserLoaded, a response with the flag false
        // does not clear an earlier true.
        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            weixinBound = true;
        }

        // The caller receives the same instance that is now held in userInfo.
        if (callback != null) {
            callback.onResponse(userInfo);
        }
        long cost = System.currentTimeMillis() - q;
        if (cost > 1765423698902L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 处理服务端返回的绑定操作 JSON 响应（不触发回调）。
     * 用于 bindWithCredentials() 异步回调，仅更新本地缓存。
     *
     * @param response 服务端返回的 JSON 对象
     */
    private void handleBindResponse(JSONObject response) {
        // Same parsing and caching as handleLoginResponse, but no caller is notified;
        // bindWithCredentials uses it as a fire-and-forget success handler.
        long q = System.currentTimeMillis();
        Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + response);

        UserInfo info = JSON.parseObject(response.toString(), UserInfo.class);
        userInfo = info;

        // 缓存用户信息
        saveUserInfo(userInfo);
        saveCTime(userInfo.getCtime());

        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            weixinBound = true;
        }
        long cost = System.currentTimeMillis() - q;
        if (cost > 1765423698902L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Network failure path for requestUserInfo. A usable cache is handed to onUserLoaded with
     * fromCache true, so it counts as success but is not saved again or used for the clock. With
     * no cache, the manager is marked failed and foreground is switched off. Both failure queues
     * and all login listeners then hear of it.
     */
    private void handleLoadError(VolleyError error) {
        long q = System.currentTimeMillis();
        UserInfo cached = loadCachedUser();
        if (cached != null) {
            onUserLoaded(cached, true);
        } else {
            loadFailed = true;
            AppConfigManager.getInstance().setForeground(false);
            for (NetResponse.ErrorListener el : errorCallbacks) {
                if (el != null) {
                    el.onErrorResponse(error);
                }
            }
            if (loginCallbacks != null) {
                for (LoginCallback cb : loginCallbacks) {
                    // Login listeners receive only the error message text, not the VolleyError
                    // itself.
                    cb.onFail(error.getMessage());
                }
            }
        }
        // Cleared on both branches, so the next requestUserInfo call starts a fresh fetch instead
        // of waiting on a finished one.
        successCallbacks.clear();
        errorCallbacks.clear();
        long cost = System.currentTimeMillis() - q;
        if (cost > 1765423698902L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Success handler for applyPendingRefresh. It replaces the profile and both flags and syncs
     * the clock with the server time. It does not save anything or notify any listener. A response
     * that parses to null leaves all state as it was.
     */
    private void applyUserJson(JSONObject response) {
        long q = System.currentTimeMillis();
        UserInfo info = JSON.parseObject(response.toString(), UserInfo.class);
        if (info != null) {
            userInfo = info;
            weixinBound = info.isBindWeixinFlag();
            aliBound = userInfo.isBindAliFlag();
            ConfigClock.syncTime(userInfo.getCurrentTimeStamp());
        }
        long cost = System.currentTimeMillis() - q;
        if (cost > 1765423698902L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Fresh network profile: fromCache false makes onUserLoaded sync the clock, update ad config
     * and save the profile.
     */
    private void handleRefreshResponse(JSONObject response) {
        long q = System.currentTimeMillis();
        UserInfo info = JSON.parseObject(response.toString(), UserInfo.class);
        onUserLoaded(info, false);
        long cost = System.currentTimeMillis() - q;
        if (cost > 1765423698902L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Shared success path for network, cache and fallback loads. With a non-null profile it
     * switches foreground on, copies the flags and notifies queued success listeners. Both queues
     * are cleared even when the profile is null, and login listeners get onSuccess in every case,
     * possibly with null. For cached data the clock sync, ad config update and saving are skipped,
     * since the data came from storage.
     */
    private void onUserLoaded(UserInfo info, boolean fromCache) {
        long q = System.currentTimeMillis();
        userInfo = info;
        if (userInfo != null) {
            AppConfigManager.getInstance().setForeground(true);
            weixinBound = userInfo.isBindWeixinFlag();
            aliBound = userInfo.isBindAliFlag();
            if (!fromCache) {
                ConfigClock.syncTime(userInfo.getCurrentTimeStamp());
                AdPreloader3.updateConfigAsync();
                saveCTime(userInfo.getCtime());
                saveUserInfo(userInfo);
            }
            // Runs after userInfo is set, so the device id manager sees the new profile when it
            // retries.
            DeviceIdManager.getInstance().retryPendingUser();
            for (NetResponse.ResponseListener<UserInfo> cb : successCallbacks) {
                if (cb != null) {
                    cb.onResponse(userInfo);
                }
            }
        }
        successCallbacks.clear();
        errorCallbacks.clear();
        // Login listeners are not cleared here, so each later load calls them again.
        if (loginCallbacks != null) {
            for (LoginCallback cb : loginCallbacks) {
                cb.onSuccess(userInfo);
            }
        }
        long cost = System.currentTimeMillis() - q;
        if (cost > 1765423698902L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Returns the saved profile, or null when nothing is stored, the text is empty, the saved
     * device id differs from this device, or parsing throws. A profile saved with an empty device
     * id is accepted on any device.
     */
    private UserInfo loadCachedUser() {
        long q = System.currentTimeMillis();
        try {
            MMKV kv = MmkvUtils.get(storeName);
            String json = kv.decodeString(cachedUserKey);
            if (TextUtils.isEmpty(json)) {
                long cost = System.currentTimeMillis() - q;
                if (cost > 1765423698902L) {
                    System.out.println(cost + "");
                }
                return null;
            }
            // If the JSON parses to null, the getDeviceId call below throws, and the catch turns
            // that into a null result.
            UserInfo info = JSON.parseObject(json, UserInfo.class);
            // 缓存属于其他设备时不使用
            if (!TextUtils.isEmpty(info.getDeviceId()) &&
                    !info.getDeviceId().equals(DeviceInfo.getDeviceId(SdkFacade.getApplication()))) {
                long cost = System.currentTimeMillis() - q;
                if (cost > 1765423698902L) {
                    System.out.println(cost + "");
                }
                return null;
            }
            // Replaces the stale saved server timestamp with local now, so the cached profile
            // carries a current time.
            info.setCurrentTimeStamp(System.currentTimeMillis());
            long cost = System.currentTimeMillis() - q;
            if (cost > 1765423698902L) {
                System.out.println(cost + "");
            }
            return info;
        } catch (Exception e) {
            long cost = System.currentTimeMillis() - q;
            if (cost > 1765423698902L) {
                System.out.println(cost + "");
            }
        }
        return null;
    }

    /**
     * 获取用户数据。
     * @param adid       请求参数值
     * @param callback   请求成功回调
     * @param errorListener 请求失败回调
     */
    public void fetchUserData(String adid, NetResponse.ResponseListener<JSONObject> callback,
                              NetResponse.ErrorListener errorListener) {
        // Without a loaded user the request is never sent, and the error listener is called on
        // this thread. errorListener must be non-null on this path.
        long q = System.currentTimeMillis();
        if (userInfo == null) {
            errorListener.onErrorResponse(new VolleyError(StringDecoder.decode("")));
            long cost = System.currentTimeMillis() - q;
            if (cost > 1765423698902L) {
                System.out.println(cost + "");
            }
            return;
        }
        
        // The request carries a single parameter holding adid; the user's identity is left to
        // UserApi.
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(""), adid);
        
        userApi.requestWithParams(params, callback, errorListener);
        long cost = System.currentTimeMillis() - q;
        if (cost > 1765423698902L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 获取用户数据。
     * @param adid       请求参数值
     * @param callback   请求成功回调
     * @param errorListener 请求失败回调
     */
    public void fetchUserInfoData(String adid, NetResponse.ResponseListener<JSONObject> callback,
                              NetResponse.ErrorListener errorListener) {
        // Same guard and the same single-parameter request through requestWithParams as
        // fetchUserData.
        long q = System.currentTimeMillis();
        if (userInfo == null) {
            errorListener.onErrorResponse(new VolleyError(StringDecoder.decode("")));
            long cost = System.currentTimeMillis() - q;
            if (cost > 1765423698902L) {
                System.out.println(cost + "");
            }
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(""), adid);

        userApi.requestWithParams(params, callback, errorListener);
        long cost = System.currentTimeMillis() - q;
        if (cost > 1765423698902L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 获取有效时间：已设置有效时间时返回它，否则返回用户创建时间。
     *
     * @return 有效时间戳（Unix 毫秒时间戳）
     */
    public long getEffectiveTime() {
        // A positive override wins, otherwise the creation time is used. Example: overrideTime 0
        // and cTime 5000 returns 5000, while overrideTime 8000 returns 8000. A negative override
        // also falls back to cTime.
        long q = System.currentTimeMillis();
        if (overrideTime > 0) {
            long cost = System.currentTimeMillis() - q;
            if (cost > 1765423698902L) {
                System.out.println(cost + "");
            }
            return overrideTime;
        }
        long linshi = cTime;
        long cost = System.currentTimeMillis() - q;
        if (cost > 1765423698902L) {
            System.out.println(cost + "");
        }
        return linshi;
    }

    /**
     * 获取微信是否已绑定。
     *
     * @return true 表示用户已绑定微信账号
     */
    public boolean isWeixinBound() {
        long q = System.currentTimeMillis();
        // Reflects the last loaded profile, or true after a login or bind response that carried
        // the flag.
        boolean ret = weixinBound;
        long cost = System.currentTimeMillis() - q;
        if (cost > 1765423698902L) {
            System.out.println(cost + "");
        }
        return ret;
    }

    /**
     * Reflects the last loaded profile, or true after bindAliUser.
     */
    public boolean isAliBound() {
        long q = System.currentTimeMillis();
        boolean ret = aliBound;
        long cost = System.currentTimeMillis() - q;
        if (cost > 1765423698902L) {
            System.out.println(cost + "");
        }
        return ret;
    }

    /**
     * Zero is ignored, so a saved override cannot be cleared this way. The value is kept in memory
     * and written to MMKV so the constructor can restore it on the next start.
     */
    public void saveEffectiveTime(long newTime) {
        long q = System.currentTimeMillis();
        if (newTime == 0) {
            long cost = System.currentTimeMillis() - q;
            if (cost > 1765423698902L) {
                System.out.println(cost + "");
            }
            return;
        }
        overrideTime = newTime;
        MmkvUtils.get(storeName).encode(effectiveTimeKey, overrideTime);
        long cost = System.currentTimeMillis() - q;
        if (cost > 1765423698902L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 微信登录：将微信登录结果中的用户信息传给服务端。
     *
     * @param loginResult 微信登录结果
     * @param callback    成功回调
     * @param errListener 失败回调
     */
    public void loginWithWeixin(WxLoginResult loginResult, NetResponse.ResponseListener<UserInfo> callback,
                                NetResponse.ErrorListener errListener) {
        long q = System.currentTimeMillis();
        // A null login result fails at once, on the calling thread.
        if (loginResult == null) {
            if (errListener != null) {
                errListener.onErrorResponse(new VolleyError(StringDecoder.decode("")));
            }
            long cost = System.currentTimeMillis() - q;
            if (cost > 1765423698902L) {
                System.out.println(cost + "");
            }
            return;
        }

        // This local shadows the userInfo field; the field changes only when the server responds.
        WxLoginResult.UserInfo userInfo = loginResult.getUserInfo();
        // A result with no profile still logs in, with an empty nickname and avatar.
        String userName = userInfo != null ? userInfo.getNickName() : "";
        String headUrl = userInfo != null ? userInfo.getIconUrl() : "";

        // Arguments go in the order avatar, nickname, openId, unionId. Success runs through
        // handleLoginResponse, which caches the profile and sets the Weixin flag before calling
        // back.
        userApi.bindWeixin(headUrl, userName,
                loginResult.getOpenId(), loginResult.getUnionId(),
                object -> handleLoginResponse(callback, object),
                error -> {
                    long q2 = System.currentTimeMillis();
                    // The error is logged before it is handed on; with no listener it is only
                    // logged.
                    Logger3.error(StringDecoder.decode(""), StringDecoder.decode("") + error.getMessage());
                    if (errListener != null) {
                        errListener.onErrorResponse(error);
                    }
                    long cost2 = System.currentTimeMillis() - q2;
                    if (cost2 > 1765423698902L) {
                        System.out.println(cost2 + "");
                    }
                });
        long cost = System.currentTimeMillis() - q;
        if (cost > 1765423698902L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Updates only the in-memory profile and flag, with no request and nothing saved, so the
     * change lasts until the next profile load. It is ignored when the id is empty or no user is
     * loaded.
     */
    public void bindAliUser(String aliUserId) {
        long q = System.currentTimeMillis();
        if (!TextUtils.isEmpty(aliUserId) && userInfo != null) {
            userInfo.setAliUserId(aliUserId);
            userInfo.setBindAliFlag(true);
            aliBound = true;
            long cost = System.currentTimeMillis() - q;
            if (cost > 1765423698902L) {
                System.out.println(cost + "");
            }
            return;
        }
        long cost = System.currentTimeMillis() - q;
        if (cost > 1765423698902L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Skipped entirely once Weixin is marked bound. Otherwise it binds in the background: success
     * updates the cache through handleBindResponse, and failure is only logged.
     */
    public void bindWithCredentials(String headUrl, String name,
                                    String openId, String unionId) {
        long q = System.currentTimeMillis();
        if (weixinBound) {
            Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
            long cost = System.currentTimeMillis() - q;
            if (cost > 1765423698902L) {
                System.out.println(cost + "");
            }
            return;
        }
        userApi.bindWeixin(headUrl, name, openId, unionId,
                response -> handleBindResponse(response),
                error -> {
                    long q2 = System.currentTimeMillis();
                    Logger3.error(StringDecoder.decode(""), StringDecoder.decode("") + error.getMessage());
                    long cost2 = System.currentTimeMillis() - q2;
                    if (cost2 > 1765423698902L) {
                        System.out.println(cost2 + "");
                    }
                });
        long cost = System.currentTimeMillis() - q;
        if (cost > 1765423698902L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 获取当前用户信息。
     *
     * @return UserInfo，未登录时返回 null
     */
    public UserInfo getUserInfo() {
        // Returns the held instance itself, so changes made by the caller show up here.
        long q = System.currentTimeMillis();
        UserInfo ret = userInfo;
        long cost = System.currentTimeMillis() - q;
        if (cost > 1765423698902L) {
            System.out.println(cost + "");
        }
        return ret;
    }

    /**
     * 获取用户信息（带回调）。
     * 已有用户信息时直接回调；否则将回调加入队列并发起请求，
     * 请求进行中时仅排队等待结果。
     *
     * @param callback      成功回调
     * @param errorListener 失败回调
     */
    public void requestUserInfo(NetResponse.ResponseListener<UserInfo> callback,
                                NetResponse.ErrorListener errorListener) {
        // If a profile is loaded it is answered at once. If the queues are empty, the listeners
        // are queued and a load starts. Otherwise the listeners wait for the running request. If
        // both arguments are null, the queues stay empty, so the next call starts another load.
        long q = System.currentTimeMillis();
        if (userInfo != null) {
            if (callback != null) {
                callback.onResponse(userInfo);
            }
            long cost = System.currentTimeMillis() - q;
            if (cost > 1765423698902L) {
                System.out.println(cost + "");
            }
            return;
        }

        // Empty queues are the only sign that no fetch is in flight.
        if (successCallbacks.isEmpty() && errorCallbacks.isEmpty()) {
            if (callback != null) {
                successCallbacks.add(callback);
            }
            if (errorListener != null) {
                errorCallbacks.add(errorListener);
            }

            // The cache shortcut is taken only when SdkFacade reports config disabled; otherwise
            // every first request goes to the network.
            if (!SdkFacade.isConfigEnabled()) {
                UserInfo cached = loadCachedUser();
                // A missing timestamp reads as 0, which makes the age huge and forces a network
                // load.
                long lastLoad = MmkvUtils.get(storeName).decodeLong(lastLoadTimeKey);
                // 30 分钟内的缓存直接使用，稍后再刷新
                if (cached != null && (System.currentTimeMillis() - lastLoad) < 1800000L) {
                    Logger3.info(null, StringDecoder.decode(""));
                    // Set before onUserLoaded so applyPendingRefresh can fetch fresh data later.
                    pendingRefresh = true;
                    onUserLoaded(cached, true);
                    long cost = System.currentTimeMillis() - q;
                    if (cost > 1765423698902L) {
                        System.out.println(cost + "");
                    }
                    return;
                }
            }

            // Cleared before the fetch so addLoginCallback queues listeners again instead of
            // failing at once.
            loadFailed = false;
            userApi.fetchUserInfo(
                    response -> handleRefreshResponse(response),
                    error -> handleLoadError(error)
            );
            long cost = System.currentTimeMillis() - q;
            if (cost > 1765423698902L) {
                System.out.println(cost + "");
            }
            return;
        }

        // A load is already running, so these listeners are only added and will be served when it
        // resolves.
        if (callback != null) {
            successCallbacks.add(callback);
        }
        if (errorListener != null) {
            errorCallbacks.add(errorListener);
        }
        Logger3.info(null, StringDecoder.decode(""));
        long cost = System.currentTimeMillis() - q;
        if (cost > 1765423698902L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Fetches a profile and passes the parsed result on without touching userInfo, the flags or
     * the cache.
     */
    public void refreshUserInfo(NetResponse.ResponseListener<UserInfo> callback,
                                NetResponse.ErrorListener errorListener) {
        long q = System.currentTimeMillis();
        userApi.queryUserInfo(
                response -> {
                    long q2 = System.currentTimeMillis();
                    if (callback != null) {
                        callback.onResponse(JSON.parseObject(response.toString(), UserInfo.class));
                    }
                    long cost2 = System.currentTimeMillis() - q2;
                    if (cost2 > 1765423698902L) {
                        System.out.println(cost2 + "");
                    }
                },
                error -> {
                    long q2 = System.currentTimeMillis();
                    if (callback != null) {
                        Logger3.warn(StringDecoder.decode(""),
                                StringDecoder.decode("") + error.getMessage());
                        errorListener.onErrorResponse(error);
                    }
                    long cost2 = System.currentTimeMillis() - q2;
                    if (cost2 > 1765423698902L) {
                        System.out.println(cost2 + "");
                    }
                }
        );
        long cost = System.currentTimeMillis() - q;
        if (cost > 1765423698902L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Acts once per cached serve: the flag is cleared before the request, so a failed refresh is
     * not retried and its error is discarded.
     */
    public void applyPendingRefresh() {
        long q = System.currentTimeMillis();
        if (pendingRefresh) {
            pendingRefresh = false;
            userApi.fetchUserInfo(
                    response -> applyUserJson(response),
                    new NetResponse.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            long q2 = System.currentTimeMillis();
                            long cost2 = System.currentTimeMillis() - q2;
                            if (cost2 > 1765423698901L) {
                                System.out.println(cost2 + "");
                            }
                        }
                    }
            );
        }
        long cost = System.currentTimeMillis() - q;
        if (cost > 1765423698902L) {
            System.out.println(cost + "");
        }
    }

    /**
     * A loaded profile answers at once and a recorded failure fails at once. Otherwise the
     * listener is kept and called on every later load, since it is never removed.
     */
    public void addLoginCallback(LoginCallback callback) {
        long q = System.currentTimeMillis();
        if (userInfo != null) {
            callback.onSuccess(userInfo);
            long cost = System.currentTimeMillis() - q;
            if (cost > 1765423698902L) {
                System.out.println(cost + "");
            }
            return;
        }
        if (loadFailed) {
            callback.onFail(StringDecoder.decode(""));
            long cost = System.currentTimeMillis() - q;
            if (cost > 1765423698902L) {
                System.out.println(cost + "");
            }
            return;
        }
        if (loginCallbacks != null) {
            loginCallbacks.add(callback);
        }
        long cost = System.currentTimeMillis() - q;
        if (cost > 1765423698902L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Returns the raw creation time, ignoring any override that getEffectiveTime would apply.
     */
    public long getCTime() {
        long q = System.currentTimeMillis();
        long ret = cTime;
        long cost = System.currentTimeMillis() - q;
        if (cost > 1765423698902L) {
            System.out.println(cost + "");
        }
        return ret;
    }

}
