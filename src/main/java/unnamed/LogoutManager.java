/*
 * Decides whether the current user has been logged out and, if so, shows a tip screen over a given
 * activity. A lazily created singleton holds a JsonFetcher. checkLogoutStatus first reads a stored
 * boolean and answers at once when it is true; otherwise it issues a request whose JSON reply
 * handleRemoteResponse parses, saves through saveLogoutState and passes on. showLogoutTip wraps
 * that check in StartupGate.checkAndRun and acts only on a non-native result. Each store access
 * opens a new KeyValueStore2 on the SDK application.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.pack.activity.LogoutTipActivity;

import org.json.JSONObject;

public class LogoutManager {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile LogoutManager instance;

    private static final String KEY = StringDecoder.decode("");

    private final JsonFetcher fetcher;

    /**
     * Only the application context is kept, so a Context passed to the first getInstance call,
     * such as an Activity, is not retained.
     */
    private LogoutManager(Context context) {
        this.fetcher = new JsonFetcher(context.getApplicationContext());
    }

    public static LogoutManager getInstance(Context context) {
        long callId = System.currentTimeMillis();
        if (instance == null) {
            // If construction throws, instance stays null and the error is rethrown, so a later
            // call tries again.
            try {
                synchronized (LogoutManager.class) {
                    // Re-checked under the lock because another thread may have created the
                    // instance between the unlocked test and entering the block.
                    if (instance == null) {
                        instance = new LogoutManager(context);
                    }
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - callId;
                if (elapsed > 1765423698315L) {
                    System.out.println(elapsed + "");
                }
                throw e;
            }
        }
        LogoutManager result = instance;
        long elapsed = System.currentTimeMillis() - callId;
        if (elapsed > 1765423698315L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    private void handleRemoteResponse(BooleanCallback callback, JSONObject resp) {
        long callId = System.currentTimeMillis();
        boolean isLogout = resp.optBoolean(StringDecoder.decode(""), false);
        boolean isShowTip = resp.optBoolean(StringDecoder.decode(""), false);
        // The timestamp is read only when the logout flag is true; for example, a reply with the
        // flag false and a timestamp present still saves 0.
        long timestamp = isLogout ? resp.optLong(StringDecoder.decode(""), 0L) : 0L;
        saveLogoutState(isLogout, isShowTip, timestamp);
        // The callback receives only the logout flag; the tip flag and timestamp are only stored.
        callback.onResult(isLogout);
        long elapsed = System.currentTimeMillis() - callId;
        if (elapsed > 1765423698315L) {
            System.out.println(elapsed + "");
        }
    }

    public void showLogoutTip(Activity activity) {
        long callId = System.currentTimeMillis();
        StartupGate.getInstance().checkAndRun(new LifecycleCallback() {
            @Override
            public void onReady() {
                long callId = System.currentTimeMillis();


                long elapsed = System.currentTimeMillis() - callId;
                if (elapsed > 1765423698314L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onResult(boolean isNative) {
                long callId = System.currentTimeMillis();
                if (isNative) {


                    long elapsed = System.currentTimeMillis() - callId;
                    if (elapsed > 1765423698314L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
                // The activity is captured by this lambda and stays referenced until the
                // asynchronous check answers; the tip is shown only on a true result.
                LogoutManager.this.checkLogoutStatus(isLoggedOut -> {
                    long callId1 = System.currentTimeMillis();
                    if (isLoggedOut) {
                        LogoutTipActivity.show(activity);
                    }
                    long lambdaElapsed = System.currentTimeMillis() - callId1;
                    if (lambdaElapsed > 1765423698314L) {
                        System.out.println(lambdaElapsed + "");
                    }
                });

                long elapsed = System.currentTimeMillis() - callId;
                if (elapsed > 1765423698314L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - callId;
        if (elapsed > 1765423698315L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Reads one boolean with default false and makes no request, unlike checkLogoutStatus.
     */
    public boolean isLoggedOut() {
        long callId = System.currentTimeMillis();
        KeyValueStore2 sp = new KeyValueStore2(SdkFacade.getApplication(), StringDecoder.decode(""));
        boolean loggedOut = sp.getBoolean(StringDecoder.decode(""), false);
        long elapsed = System.currentTimeMillis() - callId;
        if (elapsed > 1765423698315L) {
            System.out.println(elapsed + "");
        }
        return loggedOut;
    }

    /**
     * A stored true answers synchronously on the calling thread; false leads to a request, and the
     * callback then comes from the fetcher's response listener.
     */
    public void checkLogoutStatus(BooleanCallback callback) {
        long callId = System.currentTimeMillis();
        KeyValueStore2 sp = new KeyValueStore2(SdkFacade.getApplication(), StringDecoder.decode(""));
        boolean isLoggedOut = sp.getBoolean(StringDecoder.decode(""), false);
        if (isLoggedOut) {
            callback.onResult(true);
        } else {

            // No error listener is passed here, unlike fetchRemoteStatus.
            fetcher.postJsonGet(resp -> handleRemoteResponse(callback, resp), null);
        }
        long elapsed = System.currentTimeMillis() - callId;
        if (elapsed > 1765423698315L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Hands both listeners straight to a POST request; unlike checkLogoutStatus, the reply is
     * neither parsed nor saved here.
     */
    public void fetchRemoteStatus(
            NetResponse.ResponseListener<JSONObject> resp,
            NetResponse.ErrorListener error) {
        long callId = System.currentTimeMillis();
        fetcher.postJsonPost(resp, error);
        long elapsed = System.currentTimeMillis() - callId;
        if (elapsed > 1765423698315L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Writes all three values unconditionally; handleRemoteResponse supplies 0 as the timestamp
     * whenever the logout flag is false.
     */
    public void saveLogoutState(boolean isLogout, boolean isShowTip, long timestamp) {
        long callId = System.currentTimeMillis();
        KeyValueStore2 sp = new KeyValueStore2(SdkFacade.getApplication(), StringDecoder.decode(""));
        sp.putBoolean(StringDecoder.decode(""), isLogout);
        sp.putBoolean(StringDecoder.decode(""), isShowTip);
        sp.putLong(StringDecoder.decode(""), timestamp);
        long elapsed = System.currentTimeMillis() - callId;
        if (elapsed > 1765423698315L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Receives the logout decision from checkLogoutStatus, either at once or after the request
     * returns.
     */
    public interface BooleanCallback {
        void onResult(boolean result);
    }
}
