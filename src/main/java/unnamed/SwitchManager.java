/*
 * Coordinates privacy-consent state. A lazily created singleton loads a revoked flag and a stored
 * policy version from preferences. checkPrivacy then waits on the startup gate, goes straight to
 * loading, or shows the consent dialog, depending on forcing, region and remote config. Dialog
 * outcomes reach StateCallback as state codes 0, 1 and 2 and as onLoadStart. The class also
 * compares the policy version with the server, shows a revoke dialog that ends in logout and
 * process exit, and persists a generated device id.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.pack.activity.LogoutTipActivity;
import com.talratra.guang.pack.dialog.PrivacyPolicyDialog;
import com.talratra.guang.pack.dialog.PrivacyPolicyVChangeDialog;
import com.talratra.guang.pack.dialog.RevokePrivacyPolicyDialog;
import com.talratra.guang.statistics.cache.StatCacheManager;

import org.json.JSONObject;

public class SwitchManager {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile SwitchManager instance;
    private AppConfigManager settings;
    private PrefStore storage;
    /**
     * Kept only in memory and starts as false; only setPrivacyAgreed changes it.
     */
    private boolean privacyAgreed = false;
    /**
     * Set and persisted by markRevoked; once true, checkPrivacy skips every dialog unless the
     * startup gate is blocked.
     */
    private boolean privacyRevoked;
    private String policyVersion;
    private String cachedDeviceId;

    private SwitchManager() {
        settings = AppConfigManager.getInstance();
        Application ctx = AppContext2.getApplication();
        storage = new PrefStore(ctx, StringDecoder.decode(""));

        privacyRevoked = storage.getBoolean(StringDecoder.decode(""), false);

        policyVersion = storage.getString(StringDecoder.decode(""));
    }

    /**
     * The unlocked check skips the lock once the instance exists; the check inside the lock stops
     * two threads that both saw null from building two instances.
     */
    public static SwitchManager getInstance() {
        if (instance == null) {
            synchronized (SwitchManager.class) {
                if (instance == null) {
                    instance = new SwitchManager();
                }
            }
        }
        return instance;
    }

    /**
     * Static forwarders that the anonymous classes and lambdas below call.
     */
    public static void showPrivacyFlow(SwitchManager manager, Activity activity, StateCallback callback) {
        manager.requestPrivacyAgreement(activity, callback);
    }

    public static void revokePrivacy(SwitchManager manager) {
        manager.markRevoked();
    }

    public static void logout(SwitchManager manager, Activity activity) {
        manager.doLogout(activity);
    }

    public void checkPrivacy(Activity activity, final StateCallback callback) {
        // A blocked gate takes priority over every other case, including a revoked state: the gate
        // receives the activity and callback, and the method returns.
        if (StartupGate.getInstance().isBlocked()) {
            StartupGate.getInstance().bind(activity, callback);
            return;
        }
        if (privacyRevoked) {
            callback.onLoadStart();
            return;
        }
        if (AppContext2.getConfig().isPrivacyDialogForced()) {
            requestPrivacyAgreement(activity, callback);

            Storage.setTimeout(2000L);

            return;
        }
        // A known last URL, compared against the region list by isPrivacyCheckRequired, lets the
        // decision run at once. If the check is required and the settings do not allow it, privacy
        // is marked revoked and loading starts without a dialog.
        if (!TextUtils.isEmpty(settings.getLastUrl())) {
            if (isPrivacyCheckRequired()) {
                if (!settings.isAllowed()) {
                    markRevoked();
                    callback.onLoadStart();
                } else {
                    requestPrivacyAgreement(activity, callback);
                }
            } else {
                requestPrivacyAgreement(activity, callback);
            }
        } else {
            // Region not known yet: fetch the extra config first, then decide
            settings.getResult(extraConfig -> {
                // Runs when the extra config arrives; here the logged-in flag, not isAllowed,
                // chooses between the dialog and the revoked path.
                if (isPrivacyCheckRequired()) {
                    if (extraConfig.loggedIn) {
                        showPrivacyFlow(SwitchManager.this, activity, callback);
                    } else {
                        markRevoked();
                        callback.onLoadStart();
                    }
                } else {
                    showPrivacyFlow(SwitchManager.this, activity, callback);
                }
            });
        }
    }

    private void requestPrivacyAgreement(Activity activity, StateCallback callback) {
        StartupGate gate = StartupGate.getInstance();

        // The gate reports whether agreement already exists; onComplete is left empty.
        gate.checkAndRun(new LifecycleCallback() {
            @Override
            public void onResult(boolean agreed) {
                if (agreed) {
                    // Already agreed: hand off to the gate, just as checkPrivacy does when the
                    // gate is blocked.
                    StartupGate.getInstance().bind(activity, callback);
                } else {
                    PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(activity);
                    // State 0 reports that the dialog is about to appear; the first dialog action
                    // reports 1 and the second reports 2.
                    callback.onStateChanged(0);
                    dialog.show(new Runnable() {
                        @Override
                        public void run() {
                            revokePrivacy(SwitchManager.this);
                            // This call only has an effect if agreement was true before; starting
                            // from the initial false, it just stores false again.
                            setPrivacyAgreed(false, true);
                            callback.onStateChanged(1);

                            callback.onLoadStart();
                            StatCacheManager.getInstance(activity).flush();
                        }
                    }, new Runnable() {
                        @Override
                        public void run() {
                            callback.onStateChanged(2);
                        }
                    });
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Returns false when the last URL equals any region list entry or when the privacy mode is
     * non-zero; a missing config or any other case returns true. For example, region list [A, B]
     * with last URL B gives false whatever the mode.
     */
    public boolean isPrivacyCheckRequired() {
        AdConfig2 config = AppContext2.getConfig();
        if (config == null) return true;

        if (config.getRegionList() != null && !TextUtils.isEmpty(settings.getLastUrl())) {
            for (String country : config.getRegionList()) {
                if (settings.getLastUrl().equals(country)) {
                    return false;
                }
            }
        }

        if (config.getPrivacyMode() != 0) {
            return false;
        }

        return true;
    }

    public void setPrivacyAgreed(boolean isAgreed, boolean requestData) {
        // Captures the old value before it is overwritten, so that the transition can be detected
        // below.
        boolean previous = privacyAgreed;
        privacyAgreed = isAgreed;

        // Only react when the state switches from agreed to not agreed
        if (previous && !isAgreed) {
            PrivacyStateHolder.getInstance().setAgreed(isAgreed);

            EventTracker.getInstance(AppContext2.getApplication()).flushPendingEvents(isAgreed);

            // The update is skipped when requestData is false or when the current config came from
            // cache.
            if (requestData && !AppConfigManager.getInstance().isFromCache()) {
                AppConfigManager.getInstance().scheduleUpdate();
            }
        }
    }

    public void checkPolicyUpdate(Activity activity) {
        // The dialog check runs before the request; request errors are ignored and leave
        // policyVersion unchanged.
        StandardDialogManager.check(1);

        ServerApi api = ServerApi.getInstance();
        api.requestData(policyVersion, response -> {
            handlePolicyResponse(activity, response);
        }, error -> {
        });
    }


    private void handlePolicyResponse(Activity activity, JSONObject response) {
        boolean showDialog = response.optBoolean(StringDecoder.decode(""), false);
        String latestVersion = response.optString(StringDecoder.decode(""));
        String policyUrl = response.optString(StringDecoder.decode(""));

        // The version in memory and in storage is replaced even when no dialog is shown; a missing
        // field gives optString's empty default.
        policyVersion = latestVersion;

        if (showDialog) {
            PrivacyPolicyVChangeDialog.show(activity, policyUrl);
        }

        storage.putString(StringDecoder.decode(""), latestVersion);
    }

    /**
     * Sets the flag in memory and also writes it to the preferences store.
     */
    private void markRevoked() {
        privacyRevoked = true;
        storage.putBoolean(StringDecoder.decode(""), true);
    }

    public void showRevokeDialog(final Activity activity) {
        // The first action does nothing; the second notifies any configured revoke listener and
        // then logs out, which ends the process.
        RevokePrivacyPolicyDialog.show(activity, new Runnable() {
            @Override
            public void run() {
            }
        }, new Runnable() {
            @Override
            public void run() {
                AdConfig2 config = AppContext2.getConfig();
                if (config != null && config.getRevokeListener() != null) {
                    config.getRevokeListener().onRevoke();
                }
                logout(SwitchManager.this, activity);
            }
        });
    }

    public boolean isPrivacyRevoked() {
        return privacyRevoked;
    }

    public boolean isPrivacyAgreed() {
        return privacyAgreed;
    }

    private void doLogout(Activity activity) {
        // Stored values and shared gate and agreement state are reset first, because System.exit
        // ends the process 100 ms after this method posts it.
        storage.putBoolean(StringDecoder.decode(""), false);
        storage.putString(StringDecoder.decode(""), null);
        LogoutTipActivity.start(activity);
        PrivacyStateHolder.getInstance().setAgreed(false);
        StartupGate.getInstance().setStarted(false);
        ActivityUtils.finishAllActivities();

        // Give the tip screen a moment before the process exits
        HandlerUtils.postToMainDelayed(() -> {
            System.exit(0);
        }, 100L);
    }

    /**
     * Always returns 0; no field feeds it.
     */
    public int getState() {
        return 0;
    }

    /**
     * A revoked state returns false first. Otherwise, when the region check is required, the
     * logged-in flag decides, and in all other cases the result is true. This matches the branch
     * in checkPrivacy's config callback.
     */
    public boolean needsPrivacyAgreement(ExtraConfig extraConfig) {
        if (privacyRevoked) {
            return false;
        }
        if (isPrivacyCheckRequired()) {
            return extraConfig.loggedIn;
        }
        return true;
    }

    public String getDeviceId() {
        // Generate and persist an id on first use
        if (TextUtils.isEmpty(cachedDeviceId = storage.getString(StringDecoder.decode("")))) {
            cachedDeviceId = IdGenerator.generateUniqueId();
            storage.putString(StringDecoder.decode(""), cachedDeviceId);
        }
        return cachedDeviceId;
    }
}
