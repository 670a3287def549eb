/*
 * Process-wide singleton that runs a one-time setup: it fills an AdStateHolder with splash, reward
 * and interstitial enabled and an active flag from SdkFacade.isConfigEnabled(), then passes it
 * with the activity to OaidManager2.INSTANCE.initialize. login rejects a null activity or a
 * finished setup with a log line, and otherwise hands the work to a background task. That task
 * locks on the initialized flag and rechecks it, so of several queued tasks only the first does
 * the setup. The methods also measure their own elapsed time and print it only above a fixed
 * threshold.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicBoolean;

public class WxAuthManager {
    private static volatile WxAuthManager instance;
    /**
     * Set only after initialize returns, so a setup that throws leaves it false and a later login
     * tries again.
     */
    private AtomicBoolean initialized = new AtomicBoolean(false);

    private WxAuthManager() {
    }

    public static WxAuthManager getInstance() {
        long ____start = System.currentTimeMillis();
        // Double-checked creation; the volatile field makes the constructed instance visible to
        // threads that skip the lock.
        if (instance == null) {
            synchronized (WxAuthManager.class) {
                if (instance == null) {
                    instance = new WxAuthManager();
                }
            }
        }
        WxAuthManager ____result = instance;
        long ____elapsed = System.currentTimeMillis() - ____start;
        if (____elapsed > 1765423698658L) {
            System.out.println(____elapsed + "");
        }
        return ____result;
    }

    private void requestLogin(Activity activity) {
        long ____start = System.currentTimeMillis();
        // Recheck under the lock, since login's own check is not locked and two calls can both
        // queue a task.
        if (initialized.get()) {
            long ____elapsed_2 = System.currentTimeMillis() - ____start;
            if (____elapsed_2 > 1765423698658L) {
                System.out.println(____elapsed_2 + "");
            }
            return;
        }
        Logger3.info(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        );
        AdStateHolder stateHolder = new AdStateHolder();
        stateHolder.setSplashEnabled(true);
        stateHolder.setActive(SdkFacade.isConfigEnabled());
        stateHolder.setRewardEnabled(true);
        stateHolder.setInterstitialEnabled(true);
        // The activity is passed as both the first and the third argument.
        OaidManager2.INSTANCE.initialize(
            activity,
            stateHolder,
            activity
        );
        Logger3.info(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        );
        initialized.set(true);
        long ____elapsed = System.currentTimeMillis() - ____start;
        if (____elapsed > 1765423698658L) {
            System.out.println(____elapsed + "");
        }
    }

    private void requestLoginLocked(Activity activity) {
        long ____start = System.currentTimeMillis();
        // Serializes setup runs on the flag object itself.
        synchronized (initialized) {
            try {
                requestLogin(activity);
            } finally {
                long ____elapsed = System.currentTimeMillis() - ____start;
                if (____elapsed > 1765423698658L) {
                    System.out.println(____elapsed + "");
                }
            }
        }
    }

    public void login(Activity activity) {
        long ____start = System.currentTimeMillis();
        if (activity == null) {
            Logger3.error(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            );
            long ____elapsed_2 = System.currentTimeMillis() - ____start;
            if (____elapsed_2 > 1765423698658L) {
                System.out.println(____elapsed_2 + "");
            }
            return;
        }

        if (initialized.get()) {
            Logger3.warn(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            );
            long ____elapsed3 = System.currentTimeMillis() - ____start;
            if (____elapsed3 > 1765423698658L) {
                System.out.println(____elapsed3 + "");
            }
            return;
        }

        // The setup runs off the calling thread, so login returns before it finishes.
        HandlerUtils.runInBackground(() -> {
            requestLoginLocked(activity);
        });
        long ____elapsed_2 = System.currentTimeMillis() - ____start;
        if (____elapsed_2 > 1765423698658L) {
            System.out.println(____elapsed_2 + "");
        }
    }
}
