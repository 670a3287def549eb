/*
 * Gates app startup on two saved flags, app-unusable and needs-logout, which are loaded when the
 * singleton is built and refreshed by login responses. checkAndRun settles each caller at once, or
 * parks its callback in pendingCallbacks until onResponse answers it with the response's blocking
 * state. When a blocked caller may queue, its callback also goes to deferredCallbacks. reset later
 * releases that list, either by re-running the privacy check on a bound activity or by calling
 * onContinue. Launching either notice screen sets started.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StartupGate {
    private static final String TAG = StringDecoder.decode("");
    private static StartupGate instance;
    private boolean unusable = false;
    private boolean started = false;
    private boolean needsLogout;//是否已经注销
    private Activity activity;
    private StateCallback listener;
    //是否为可排队弹窗
    private boolean canQueue;
    /**
     * Last successful response; it stays null until a status-200 response arrives, and while null,
     * checkAndRun may park callers.
     */
    private LoginResponse response;
    /**
     * Callers waiting for the first response; flushPendingCallbacks answers them and then empties
     * the list.
     */
    private List<LifecycleCallback> pendingCallbacks;
    private List<LifecycleCallback> deferredCallbacks;

    private StartupGate() {
        // 初始化时读取已保存的不可用和注销状态
        KeyValueStore2  prefs = new KeyValueStore2(AppContext2.getApplication(),StringDecoder.decode(""));
        unusable = prefs.getBoolean(StringDecoder.decode(""), false);
        prefs=new KeyValueStore2(AppContext2.getApplication(),StringDecoder.decode(""));
        needsLogout= prefs.getBoolean(StringDecoder.decode(""),false);
        canQueue=prefs.getBoolean(StringDecoder.decode(""),false);
        pendingCallbacks = Collections.synchronizedList(new ArrayList<LifecycleCallback>());
        deferredCallbacks = Collections.synchronizedList(new ArrayList<LifecycleCallback>());
    }

    private void showLogoutTip() {
        Logger3.info(TAG, StringDecoder.decode(""));
        started = true;
        LogoutTipActivity.start(AppContext2.getApplication());
    }

    private void showUnusableNotice() {
        Logger3.info(TAG, StringDecoder.decode(""));
        started = true;
        AppUnusableNoticeActivity.start(AppContext2.getApplication());
    }

    private void persistUnusable(boolean value) {
        unusable = value;
        KeyValueStore2  prefs = new KeyValueStore2(AppContext2.getApplication(),StringDecoder.decode(""));
        prefs.putBoolean(StringDecoder.decode(""), value);
        // Reads the notice text from the response field, so onResponse must assign this.response
        // before calling here, or this throws NullPointerException.
        prefs.putString(StringDecoder.decode(""), response.noticeTitle);
        prefs.putString(StringDecoder.decode(""), response.noticeContent);
    }

    private void applyResponse(LoginResponse response) {

        boolean isLogoutWithHistory = response.needsLogout;
        boolean canQueue= response.canQueue;
        long expireTimeMillis=response.expireTime!=null?response.expireTime:0;
        // saveState also overwrites the needsLogout and canQueue fields that onResponse reads
        // right after.
        saveState(isLogoutWithHistory,canQueue,expireTimeMillis);

    }

    /**
     * The result passed means the caller is blocked: true for unusable or logout, and false for a
     * normal start or a failed response.
     */
    private void flushPendingCallbacks(boolean success) {

        for (LifecycleCallback cb : pendingCallbacks) {
            cb.onResult(success);
        }
        pendingCallbacks.clear();
    }

    public static StartupGate getInstance() {
        if (instance == null) {
            synchronized (StartupGate.class) {
                if (instance == null) {
                    instance = new StartupGate();
                }
            }
        }

        return instance;
    }

    /**
     * Checks run in a fixed order: unusable, logout, cached config, then waiting. Example: with
     * unusable false and needsLogout and canQueue true, the callback is queued in
     * deferredCallbacks, the tip is shown and onResult(true) fires at once.
     */
    public void checkAndRun(LifecycleCallback callback) {
        Logger3.infoWithLevel(TAG, StringDecoder.decode("") + unusable, 2);

        if (unusable) {
            showUnusableNotice();
            callback.onResult(true);
        } else if (needsLogout) {
            if(canQueue){
                deferredCallbacks.add(callback);
            }
            showLogoutTip();
            callback.onResult(true);
        } else if (AppConfigManager.getInstance().isFromCache()) {
            Logger3.info(TAG, StringDecoder.decode(""));
            callback.onResult(false);
        } else if(DeviceInfo2.isNetworkConnected(AppContext2.getApplication().getApplicationContext())&&response==null&& !SwitchManager.getInstance().isPrivacyAgreed() ){
            this.pendingCallbacks.add(callback);
            Logger3.info(TAG, StringDecoder.decode(""));
        } else {
            Logger3.info(TAG, StringDecoder.decode(""));
            callback.onResult(false);
        }
    }

    public void onResponse(LoginResponse response) {
        // A missing or non-200 response releases every waiting caller as not blocked.
        if (response == null || response.statusCode != 200) {
            flushPendingCallbacks(false);
            Logger3.info(TAG, StringDecoder.decode("") + (response != null ? response.statusCode : null));
        } else {
            this.response = response;
            persistUnusable(response.unusable);
            // Runs before the checks below, so this.canQueue already reflects this response.
            applyResponse(response);

            if (pendingCallbacks != null && pendingCallbacks.size() > 0) {
                if (response.unusable) {
                    showUnusableNotice();
                } else if (response.needsLogout) {
                    // Example: with needsLogout and canQueue true and two pending callbacks, both
                    // are copied to deferredCallbacks, the tip is shown once, and both get
                    // onResult(true).
                    if (this.canQueue) {
                        for (LifecycleCallback callback : pendingCallbacks
                        ) {
                            this.deferredCallbacks.add(callback);
                        }
                    }
                    this.showLogoutTip();
                }
                this.flushPendingCallbacks(response.unusable || response.needsLogout);//是被注销或应用不可用,此时为阻塞状态，此时为是否挂起方法，此参数为true
            }
        }
    }

    public boolean isStarted() {
        return started;
    }

    public void setStarted(boolean v) {
        started = v;
    }

    /**
     * With invokeCallbacks true, a bound activity re-runs the privacy check with its listener
     * instead of continuing the deferred callbacks; in every case the queue and binding are
     * cleared.
     */
    public void reset(boolean invokeCallbacks) {
        if (invokeCallbacks) {
            if(activity!=null){
                SwitchManager.getInstance().checkPrivacy(activity, listener);
            }else {
                for (LifecycleCallback callback : deferredCallbacks) {
                    callback.onContinue();
                }
            }


        }
        deferredCallbacks.clear();
        activity = null;
        listener = null;
    }

    // 是否处于不可用或需注销状态
    public boolean isBlocked() {
        return unusable || needsLogout;
    }

    // 设置并保存注销状态
    public void saveState(boolean needLogout, boolean canBind,long expireTimeMillis) {
        this.needsLogout = needLogout;

        this.canQueue=canBind;
        LogoutManager.getInstance(AppContext2.getApplication()).saveLogoutState(needLogout, canBind,expireTimeMillis);
    }

    /**
     * The binding is stored only when the app is usable and queuing is allowed, so reset can use
     * it later.
     */
    public void bind(Activity activity, StateCallback listener) {
        if (unusable) {
            return;
        }
        if (!canQueue) {
            return;
        }
        this.activity = activity;
        this.listener = listener;

    }

}
