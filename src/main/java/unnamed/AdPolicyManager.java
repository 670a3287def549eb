/*
 * Picks one of three page handlers from the shared app state and passes lifecycle events on to it.
 * setCallback stores the callback, then picks and starts the handler. Until it has run once,
 * onResume and onPause do nothing. checkReady combines the lock flag, login status 2 and the
 * absence of the stored preference flag. shouldShow adds a time-of-day check on top of it.
 */
package unnamed;

import java.util.Calendar;

/**
 * 根据应用状态选择并驱动当前页面处理器
 */
public class AdPolicyManager {

    private static AdPolicyManager instance;
    private AdCallback2 callback;                     // 外部设置的回调
    /**
     * Replaced on every setCallback call and null until the first one, which is why onResume and
     * onPause check it.
     */
    private AdPage currentPage;                       // 当前页面处理器
    public static boolean enabled;                    // 由外部设置的开关

    private AdPolicyManager() {
    }

    public static AdPolicyManager getInstance() {
        if (instance == null) {
            instance = new AdPolicyManager();
        }
        return instance;
    }

    /**
     * 校验条件：锁定状态为真、登录状态为 2，且本地未存储标记。
     */
    private boolean checkReady() {
        // All three must hold. For example, locked true with login status 1 fails here, and
        // setCallback falls through to its next branch.
        return AppStateManager.getInstance().getLocked() && AppStateManager.getInstance().getLoginStatus() == 2 && isBlockedByRule();
    }

    private boolean isBlockedByRule() {
        boolean stored = AppPrefs.getInstance().isStored();
        EventLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + stored);
        // Inverted: true means the preference has no stored flag yet.
        return !stored;
    }

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    /**
     * 设置回调，根据当前状态选择页面处理器并启动它。
     */
    public void setCallback(AdCallback2 callback) {
        this.callback = callback;
        // 通知已有页面回调已变更
        if (currentPage != null) {
            // The old handler is told before it is replaced, and the new handler below is created
            // regardless of its state.
            currentPage.onCallbackChanged();
        }
        EventLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + AppStateManager.getInstance().getLocked());
        EventLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + AppStateManager.getInstance().getEnabled());
        int loginStatus = AppStateManager.getInstance().getLoginStatus();
        // Branch order matters: the ready check wins first. Login status 1 can never satisfy
        // checkReady, which needs 2, so the two branches cannot both match.
        if (checkReady()) {
            currentPage = new AntiDialogCountdown();
            EventLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
        } else if (AppStateManager.getInstance().getEnabled() && loginStatus == 1) {
            currentPage = new CleanupTask();
            EventLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            // 其余情况
            currentPage = new ResumableTask();
            EventLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        // Every branch assigns currentPage, so it is never null here.
        currentPage.start2();
    }

    /**
     * APP 回到前台时调用，通知当前页面处理器。
     */
    public void onResume() {
        if (currentPage != null) {
            currentPage.onResume();
        }
    }

    public void onPause() {
        if (currentPage != null) {
            currentPage.onPause();
        }
    }

    public AdCallback2 getCallback() {
        return callback;
    }

    /**
     * 满足校验条件且当前不在夜间时段时返回 true。
     */
    public boolean shouldShow() {
        // The hour is 0–23 from the device clock. The night range itself is decided by
        // AntiDialogCountdown.isNightHour.
        return checkReady() && !AntiDialogCountdown.isNightHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
    }
}
