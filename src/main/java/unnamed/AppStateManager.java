/*
 * Keeps one process-wide store of app state: on/off flags, the activity most recently brought up,
 * the signed-in account's details, and a login controller. getInstance builds the single manager
 * lazily and gives it its default exit handler. init must be called with the Application to apply
 * the ad policy and register the lifecycle callbacks; until then getCurrentActivity returns null.
 * Account getters, login and dispatchEvent all read login state from AppPrefs. login and
 * dispatchEvent share one LoginPresenter that is created on first use.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.talratra.guang.pack.AntiHelper;

/**
 * Implements both interfaces on one object, so the lifecycle callbacks and the login flow read and
 * write the same fields.
 */
public class AppStateManager implements AppStateApi, ActivityTracker2{

    /**
     * Stays null until dispatchEvent or login first runs, so getRequestController can return null
     * before either has been called.
     */
    private TaskListener requestController;
    /**
     * volatile so that a thread skipping the synchronized block in getInstance still sees a fully
     * built manager, including its exit handler.
     */
    private static volatile AppStateApi INSTANCE;
    /**
     * Holds exitAction from the moment getInstance builds the manager; setExitHandler can replace
     * it, and a null passed there is stored as is.
     */
    private CompletionListener exitHandler;
    /**
     * Set by the created, started and resumed callbacks; the paused, stopped and destroyed
     * callbacks leave it unchanged, so it keeps pointing at the last activity that came up.
     */
    private Activity currentActivity;

    /**
     * Private, so getInstance is the only way to get a manager and at most one is built per class
     * loader.
     */
    private AppStateManager() {}

    public static AppStateApi getInstance() {

        long startTime = System.currentTimeMillis();

        // Double-checked locking: the unsynchronized check avoids taking the lock on every call,
        // and the second check inside the lock stops two racing threads from each building a
        // manager.
        if (INSTANCE == null) {
            synchronized (AppStateManager.class) {
                if (INSTANCE == null) {
                    AppStateManager manager = new AppStateManager();
                    // Field initializers run before this line, so exitAction is already non-null,
                    // and the handler is set before INSTANCE is published.
                    manager.setExitHandler(manager.exitAction);
                    INSTANCE = manager;
                }
            }
        }

        // Read into a local once, so the returned value is the one that was checked.
        AppStateApi instance = INSTANCE;

        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1765423696698L) {
            System.out.println(timeDiff + "");
        }
        return instance;
    }

    private static final String EMPTY_STRING = "";

    // Logs an event and then terminates the app.
    private final CompletionListener exitAction = () -> {
        long startTime = System.currentTimeMillis();

        String logEvent = StringDecoder.decode(EMPTY_STRING);
        String message = StringDecoder.decode(EMPTY_STRING);
        EventLogger2.info(logEvent, message);
        AppUtils.exitApp();

        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1765423696698L) {
            System.out.println(timeDiff + "");
        }
    };

    /**
     * Initial values: enabled and locked start true, splashShown and active start false; these are
     * plain fields with no locking, written and read through the setters and getters below.
     */
    private boolean enabled = true;
    private boolean locked = true;
    private boolean splashShown = false;
    private boolean active = false;

    @Override
    public void init(Application application) {

        long startTime = System.currentTimeMillis();

        // Copies the policy flag from SdkFacade into AdPolicyManager once per init call; later
        // changes in SdkFacade are not picked up unless setAdPolicyEnabled is called again.
        setAdPolicyEnabled(SdkFacade.isPolicyEnabled());
        // Attaches the AntiHelper singleton to the whole-process lifecycle, not to any single
        // activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(AntiHelper.getInstance());

        // Only the created, started and resumed callbacks change state; the other four do nothing
        // except timing, so currentActivity follows whichever activity was last brought up.
        Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                long startTime = System.currentTimeMillis();

                // Recording on creation means currentActivity is set even before the new activity
                // becomes visible.
                assignCurrentActivity(AppStateManager.this, activity);

                long endTime = System.currentTimeMillis();
                long timeDiff = endTime - startTime;
                if (timeDiff > 1765423696697L) {
                    System.out.println(timeDiff + "");
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {

                long startTime = System.currentTimeMillis();

                long endTime = System.currentTimeMillis();
                long timeDiff = endTime - startTime;
                if (timeDiff > 1765423696697L) {
                    System.out.println(timeDiff + "");
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

                long startTime = System.currentTimeMillis();

                long endTime = System.currentTimeMillis();
                long timeDiff = endTime - startTime;
                if (timeDiff > 1765423696697L) {
                    System.out.println(timeDiff + "");
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

                long startTime = System.currentTimeMillis();

                // Resume also records the activity, so returning to an earlier activity makes it
                // current again.
                assignCurrentActivity(AppStateManager.this, activity);

                long endTime = System.currentTimeMillis();
                long timeDiff = endTime - startTime;
                if (timeDiff > 1765423696697L) {
                    System.out.println(timeDiff + "");
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity,
                                                    Bundle outState) {

                long startTime = System.currentTimeMillis();

                long endTime = System.currentTimeMillis();
                long timeDiff = endTime - startTime;
                if (timeDiff > 1765423696697L) {
                    System.out.println(timeDiff + "");
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {

                long startTime = System.currentTimeMillis();

                assignCurrentActivity(AppStateManager.this, activity);

                long endTime = System.currentTimeMillis();
                long timeDiff = endTime - startTime;
                if (timeDiff > 1765423696697L) {
                    System.out.println(timeDiff + "");
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {

                long startTime = System.currentTimeMillis();

                long endTime = System.currentTimeMillis();
                long timeDiff = endTime - startTime;
                if (timeDiff > 1765423696697L) {
                    System.out.println(timeDiff + "");
                }
            }
        };

        // Each init call registers a new callback object, so calling init twice would make every
        // event update currentActivity twice.
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);

        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1765423696698L) {
            System.out.println(timeDiff + "");
        }
    }

    @Override
    public CompletionListener getExitHandler() {

        long startTime = System.currentTimeMillis();

        CompletionListener z = exitHandler;

        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1765423696698L) {
            System.out.println(timeDiff + "");
        }
        return z;
    }

    @Override
    public void setEnabled(boolean z) {

        long startTime = System.currentTimeMillis();

        // Only stores the flag; nothing in this class reads enabled except getEnabled.
        this.enabled = z;

        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1765423696698L) {
            System.out.println(timeDiff + "");
        }
    }

    @Override
    public boolean getEnabled() {

        long startTime = System.currentTimeMillis();

        boolean z = enabled;

        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1765423696698L) {
            System.out.println(timeDiff + "");
        }
        return z;
    }

    @Override
    public void setLocked(boolean z) {

        long startTime = System.currentTimeMillis();

        this.locked = z;

        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1765423696698L) {
            System.out.println(timeDiff + "");
        }
    }

    @Override
    public boolean getLocked() {

        long startTime = System.currentTimeMillis();

        boolean z = locked;

        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1765423696698L) {
            System.out.println(timeDiff + "");
        }
        return z;
    }

    public boolean getActive() {

        long startTime = System.currentTimeMillis();

        boolean z = active;

        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1765423696698L) {
            System.out.println(timeDiff + "");
        }
        return z;
    }

    @Override
    public void setActive(boolean z) {

        long startTime = System.currentTimeMillis();

        this.active = z;

        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1765423696698L) {
            System.out.println(timeDiff + "");
        }
    }

    @Override
    public String getAccountToken() {

        long startTime = System.currentTimeMillis();

        // Name, token and id are only read when getLoginStatus returns 2; a pending login (status
        // 1) also yields null.
        if (!isLoggedIn()) {

            long endTime = System.currentTimeMillis();
            long timeDiff = endTime - startTime;
            if (timeDiff > 1765423696698L) {
                System.out.println(timeDiff + "");
            }
            return null;
        }

        // The token comes straight from AppPrefs on every call and is not cached here.
        String result = AppPrefs.getInstance().getAccountToken();

        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1765423696698L) {
            System.out.println(timeDiff + "");
        }
        return result;
    }

    @Override
    public String getAccountName() {

        long startTime = System.currentTimeMillis();

        if (!isLoggedIn()) {

            long endTime = System.currentTimeMillis();
            long timeDiff = endTime - startTime;
            if (timeDiff > 1765423696698L) {
                System.out.println(timeDiff + "");
            }
            return null;
        }

        String result = AppPrefs.getInstance().getAccountName();

        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1765423696698L) {
            System.out.println(timeDiff + "");
        }
        return result;
    }

    @Override
    public String getAccountId() {

        long startTime = System.currentTimeMillis();

        if (!isLoggedIn()) {

            long endTime = System.currentTimeMillis();
            long timeDiff = endTime - startTime;
            if (timeDiff > 1765423696698L) {
                System.out.println(timeDiff + "");
            }
            return null;
        }

        String result = AppPrefs.getInstance().getAccountId();

        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1765423696698L) {
            System.out.println(timeDiff + "");
        }
        return result;
    }

    @Override
    public TaskListener getRequestController() {

        long startTime = System.currentTimeMillis();

        TaskListener z = requestController;

        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1765423696698L) {
            System.out.println(timeDiff + "");
        }
        return z;
    }

    @Override
    public void setAdPolicyEnabled(boolean z) {

        long startTime = System.currentTimeMillis();

        AdPolicyManager.setEnabled(z);

        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1765423696698L) {
            System.out.println(timeDiff + "");
        }
    }

    // 2 when logged in, 1 when login is pending, otherwise 0.
    @Override
    public int getLoginStatus() {

        long startTime = System.currentTimeMillis();

        // Logged-in is checked first, so if prefs report both logged-in and pending, the result is
        // 2.
        if (AppPrefs.getInstance().isLoggedIn()) {

            long endTime = System.currentTimeMillis();
            long timeDiff = endTime - startTime;
            if (timeDiff > 1765423696698L) {
                System.out.println(timeDiff + "");
            }
            return 2;
        }

        if (AppPrefs.getInstance().isLoginPending()) {

            long endTime = System.currentTimeMillis();
            long timeDiff = endTime - startTime;
            if (timeDiff > 1765423696698L) {
                System.out.println(timeDiff + "");
            }
            return 1;
        }

        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1765423696698L) {
            System.out.println(timeDiff + "");
        }
        return 0;
    }

    private boolean isLoggedIn() {

        long startTime = System.currentTimeMillis();

        // Goes through getLoginStatus so it uses the same precedence; when logged in, only one
        // prefs lookup is made.
        boolean result = getLoginStatus() == 2;

        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1765423696698L) {
            System.out.println(timeDiff + "");
        }
        return result;
    }

    @Override
    public void setExitHandler(CompletionListener listener) {

        long startTime = System.currentTimeMillis();

        // Replaces the handler set in getInstance; getExitHandler returns whatever was set last.
        this.exitHandler = listener;

        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1765423696698L) {
            System.out.println(timeDiff + "");
        }
    }

    @Override
    public void dispatchEvent(ErrorInfo2 error) {

        long startTime = System.currentTimeMillis();

        // Lazy creation without locking, so two threads calling this and login at the same time
        // could each build a LoginPresenter.
        if (requestController == null) {
            requestController = new LoginPresenter();
        }

        // Every event goes to the controller, whether or not the user is logged in.
        requestController.onEvent(error);

        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1765423696698L) {
            System.out.println(timeDiff + "");
        }
    }

    @Override
    public void setSplashShown(boolean b) {

        long startTime = System.currentTimeMillis();

        this.splashShown = b;

        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1765423696698L) {
            System.out.println(timeDiff + "");
        }
    }

    @Override
    public boolean getSplashShown() {

        long startTime = System.currentTimeMillis();

        boolean z = splashShown;

        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1765423696698L) {
            System.out.println(timeDiff + "");
        }
        return z;
    }

    /**
     * Returns true only when the user is logged in and the controller is not ready, after handing
     * the listener to onStart; every other path returns false.
     */
    @Override
    public boolean login(LoginCallback2 listener) {

        long startTime = System.currentTimeMillis();

        // Shares the same lazily built controller as dispatchEvent, so whichever runs first
        // creates it.
        if (requestController == null) {
            requestController = new LoginPresenter();
        }

        // When the controller reports ready, login logs a warning and returns false without
        // passing the listener anywhere.
        if (requestController.isReady()) {

            EventLogger2.warn(
                    StringDecoder.decode(EMPTY_STRING),
                    StringDecoder.decode("")
            );

            long endTime = System.currentTimeMillis();
            long timeDiff = endTime - startTime;
            if (timeDiff > 1765423696698L) {
                System.out.println(timeDiff + "");
            }
            return false;
        }

        if (!AppPrefs.getInstance().isLoggedIn()) {

            // getInstance() returns this same manager, because the private constructor means no
            // other instance can exist.
            if (getInstance().getSplashShown()) {

                // After the splash, a request is started with a callback; of its five methods only
                // onFailed acts, the rest only time themselves.
                requestController.onRequestStarted(new LoadCallback() {

                    @Override
                    public void onFailed(String status) {

                        long startTime = System.currentTimeMillis();

                        // Only one status value leads on to onFinish; every other failure status
                        // is ignored and the listener is never called from here.
                        if (StringDecoder.decode(EMPTY_STRING).equals(status)) {
                            // Reads the controller field when the callback fires rather than
                            // capturing it, so it uses whatever controller is stored at that
                            // moment.
                            AppStateManager.accessRequestController(AppStateManager.this).onFinish(listener);
                        }

                        long endTime = System.currentTimeMillis();
                        long timeDiff = endTime - startTime;
                        if (timeDiff > 1765423696698L) {
                            System.out.println(timeDiff + "");
                        }
                    }

                    @Override
                    public void onPrivacyNotAccepted() {

                        long startTime = System.currentTimeMillis();

                        long endTime = System.currentTimeMillis();
                        long timeDiff = endTime - startTime;
                        if (timeDiff > 1765423696698L) {
                            System.out.println(timeDiff + "");
                        }
                    }

                    @Override
                    public void onMissingCredentials() {

                        long startTime = System.currentTimeMillis();

                        long endTime = System.currentTimeMillis();
                        long timeDiff = endTime - startTime;
                        if (timeDiff > 1765423696698L) {
                            System.out.println(timeDiff + "");
                        }
                    }

                    public void onCancel() {

                        long startTime = System.currentTimeMillis();

                        long endTime = System.currentTimeMillis();
                        long timeDiff = endTime - startTime;
                        if (timeDiff > 1765423696698L) {
                            System.out.println(timeDiff + "");
                        }
                    }

                    @Override
                    public void onLoaded() {

                        long startTime = System.currentTimeMillis();

                        long endTime = System.currentTimeMillis();
                        long timeDiff = endTime - startTime;
                        if (timeDiff > 1765423696698L) {
                            System.out.println(timeDiff + "");
                        }
                    }
                }, DeviceInfo.getDeviceId(Utils.getApp()), DeviceInfo.getDeviceId(Utils.getApp()), listener);

            } else {
                // Before the splash has been shown, no request is started and the listener goes
                // straight to onFinish.
                requestController.onFinish(listener);
            }

            long endTime = System.currentTimeMillis();
            long timeDiff = endTime - startTime;
            if (timeDiff > 1765423696698L) {
                System.out.println(timeDiff + "");
            }
            return false;
        }

        // Logged-in path: the listener is passed to onStart and login reports true.
        requestController.onStart(listener);

        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1765423696698L) {
            System.out.println(timeDiff + "");
        }
        return true;
    }

    @Override
    public Activity getCurrentActivity() {

        long startTime = System.currentTimeMillis();

        // Null until a lifecycle callback has run after init.
        Activity activity = this.currentActivity;

        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1765423696698L) {
            System.out.println(timeDiff + "");
        }
        return activity;
    }

    /**
     * Static so the anonymous callbacks can write the private field through an explicit manager;
     * it returns the activity it stored, unchanged.
     */
    public static Activity assignCurrentActivity(AppStateManager manager, Activity activity) {

        long startTime = System.currentTimeMillis();

        manager.currentActivity = activity;

        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1765423696698L) {
            System.out.println(timeDiff + "");
        }
        return activity;
    }

    /**
     * Static accessor used by the load callback in login to read the controller field at the time
     * the callback runs.
     */
    public static TaskListener accessRequestController(AppStateManager manager) {

        long startTime = System.currentTimeMillis();

        TaskListener result = manager.requestController;

        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1765423696698L) {
            System.out.println(timeDiff + "");
        }
        return result;
    }
}
