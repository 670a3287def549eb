/*
 * Singleton that sends and checks phone verification codes through ConfigRequester and keeps its
 * state in one MMKV store. sendCode stores the send time on success, and getCountdown turns that
 * into seconds left. verifyCode, on success, asks the in-app purchase service to sync the phone,
 * saves the phone for getPhone and hasPhone, and reports a success status. A failed check reports
 * a failure status. Callbacks get a success flag, a code, a message and a JSON body.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyCodeManager {
    /**
     * Keys into the same MMKV store: the verified phone and the elapsed-realtime of the last
     * successful send.
     */
    private static final String PHONE_KEY = StringDecoder.decode("");
    private static final String SEND_TIME_KEY = StringDecoder.decode("");

    // Seconds left before another code may be sent; a non-positive interval falls back to 60 seconds.
    private long getRemainingSeconds(long j) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (j <= 0) {
            j = 60;
        }
        // A stored value of 0 means no send has been recorded, so there is no wait.
        long jDecodeLong = MmkvUtils.get(StringDecoder.decode("")).decodeLong(SEND_TIME_KEY, 0L);
        if (jDecodeLong == 0) {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1765423698895L) {
                System.out.println(jCurrentTimeMillis2 + "");
            }
            return 0L;
        }
        // The stored time comes from SystemClock.elapsedRealtime, which counts from boot, so after
        // a reboot the difference can be 0 or less; that case also means no wait.
        long jElapsedRealtime = SystemClock.elapsedRealtime() - jDecodeLong;
        if (jElapsedRealtime <= 0) {
            long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis3 > 1765423698895L) {
                System.out.println(jCurrentTimeMillis3 + "");
            }
            return 0L;
        }
        // Example: j=60 and 12,300 ms elapsed give (60000 − 12300)/1000 = 47.7, rounded up to 48.
        // After 70,000 ms it gives −10, which is clamped to 0.
        long jCeil = (long) Math.ceil((j * 1000.0 - jElapsedRealtime) / 1000.0d);
        if (jCeil < 0) {
            jCeil = 0;
        }
        long jCurrentTimeMillis4 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis4 > 1765423698895L) {
            System.out.println(jCurrentTimeMillis4 + "");
        }
        return jCeil;
    }

    /**
     * Used for verify failures: it notifies the caller and also reports a failure status, while
     * notifyFailure, used for send failures, only notifies.
     */
    private void handleError(AuthService.Callback callback, VolleyError volleyError) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        notifyError(volleyError, callback);
        reportStatus(false);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1765423698895L) {
            System.out.println(jCurrentTimeMillis2 + "");
        }
    }

    private void notifyFailure(AuthService.Callback callback, VolleyError volleyError) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        notifyError(volleyError, callback);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1765423698895L) {
            System.out.println(jCurrentTimeMillis2 + "");
        }
    }

    /**
     * Only a YGServerError gives its own error code and message; any other error sends the decoded
     * defaults. The caller gets an empty JSONObject, and a null callback is skipped.
     */
    private void notifyError(VolleyError volleyError, AuthService.Callback callback) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = StringDecoder.decode("");
        String message = StringDecoder.decode("");
        if (volleyError instanceof YGServerError) {
            YGServerError yGServerError = (YGServerError) volleyError;
            str = String.valueOf(yGServerError.getErrorCode());
            message = yGServerError.getMessage();
        }
        if (callback != null) {
            callback.onResult(false, str, message, new JSONObject());
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1765423698895L) {
            System.out.println(jCurrentTimeMillis2 + "");
        }
    }

    /**
     * The phone sync handlers only time themselves and drop the result, so the phone is saved, the
     * caller is told of success and the status is reported whatever the sync does, even when no
     * purchase service is present.
     */
    private void onCodeVerified(String str, AuthService.Callback callback, JSONObject jSONObject) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        FunctionInnerBuy functionInnerBuy = SdkFacade.getInnerBuy();
        if (functionInnerBuy != null) {
            functionInnerBuy.syncPhone(str, new ResultCallback8() {
                public void handleResult(String result) {
                    long jCurrentTimeMillis = System.currentTimeMillis();
                    long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
                    if (jCurrentTimeMillis2 > 1765423698894L) {
                        System.out.println(jCurrentTimeMillis2 + "");
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    long jCurrentTimeMillis = System.currentTimeMillis();
                    handleResult((String) result);
                    long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
                    if (jCurrentTimeMillis2 > 1765423698894L) {
                        System.out.println(jCurrentTimeMillis2 + "");
                    }
                }
            }, new ErrorListener() {
                @Override
                public void onError(ErrorInfo3 serviceError) {
                    long jCurrentTimeMillis = System.currentTimeMillis();
                    long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
                    if (jCurrentTimeMillis2 > 1765423698894L) {
                        System.out.println(jCurrentTimeMillis2 + "");
                    }
                }
            });
        }
        MmkvUtils.get(StringDecoder.decode("")).encode(PHONE_KEY, str);
        if (callback != null) {
            callback.onResult(true, StringDecoder.decode(""), StringDecoder.decode(""), jSONObject);
        }
        reportStatus(true);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1765423698895L) {
            System.out.println(jCurrentTimeMillis2 + "");
        }
    }

    /**
     * Builds a JSON event with decoded keys and a value chosen by z, and passes it to the
     * AdRiskPolicy observer if one is registered. A JSONException is printed, and logging still
     * goes ahead when the config flag is on.
     */
    private void reportStatus(boolean z) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
            jSONObject.put(StringDecoder.decode(""), StringDecoder.decode(z ? "" : ""));
            AdRiskPolicy adRiskPolicy = ServiceLocator2.get(AdRiskPolicy.class);
            if (adRiskPolicy != null) {
                adRiskPolicy.addObserver(StringDecoder.decode(""), jSONObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (SdkFacade.isConfigEnabled()) {
            Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + jSONObject.toString());
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1765423698895L) {
            System.out.println(jCurrentTimeMillis2 + "");
        }
    }

    /**
     * The single instance is created when SingletonHolder is first initialized.
     */
    public static VerifyCodeManager getInstance() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        VerifyCodeManager companion = SingletonHolder.getInstance();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1765423698895L) {
            System.out.println(jCurrentTimeMillis2 + "");
        }
        return companion;
    }

    public void sendCode(String str, AuthService.Callback callback) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        new ConfigRequester(SdkFacade.getApplication()).postJson(str, jSONObject -> {
            long jCurrentTimeMillis1 = System.currentTimeMillis();
            // Stored only after a successful send, so a failed send does not start the countdown.
            // It is written before the callback, so the callback can read the new countdown.
            MmkvUtils.get(StringDecoder.decode(""))
                    .encode(SEND_TIME_KEY, SystemClock.elapsedRealtime());
            if (callback != null) {
                callback.onResult(true, StringDecoder.decode(""), StringDecoder.decode(""), jSONObject);
            }
            long jElapsed1 = System.currentTimeMillis() - jCurrentTimeMillis1;
            if (jElapsed1 > 1765423698895L) {
                System.out.println(jElapsed1 + "");
            }
        }, volleyError -> notifyFailure(callback, volleyError));
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1765423698895L) {
            System.out.println(jCurrentTimeMillis2 + "");
        }
    }

    public void verifyCode(String str, String str2, AuthService.Callback callback) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        new ConfigRequester(SdkFacade.getApplication())
                .postJsonPair(str, str2, jSONObject -> onCodeVerified(str, callback, jSONObject),
                        volleyError -> handleError(callback, volleyError));
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1765423698895L) {
            System.out.println(jCurrentTimeMillis2 + "");
        }
    }

    public String getPhone() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Returns "" when nothing is saved; hasPhone treats an empty string as no phone.
        String strDecodeString = MmkvUtils.get(StringDecoder.decode("")).decodeString(PHONE_KEY, "");
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1765423698895L) {
            System.out.println(jCurrentTimeMillis2 + "");
        }
        return strDecodeString;
    }

    public boolean hasPhone() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        boolean z = !TextUtils.isEmpty(getPhone());
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1765423698895L) {
            System.out.println(jCurrentTimeMillis2 + "");
        }
        return z;
    }

    public long getCountdown() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // The resend interval is fixed at 60 seconds here.
        long remainingSeconds = getRemainingSeconds(60L);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1765423698895L) {
            System.out.println(jCurrentTimeMillis2 + "");
        }
        return remainingSeconds;
    }

    /**
     * Private, so SingletonHolder's INSTANCE is the only instance.
     */
    private VerifyCodeManager() {
    }

    public static final class SingletonHolder {
        private static final VerifyCodeManager INSTANCE = new VerifyCodeManager();

        private SingletonHolder() {
        }

        public static VerifyCodeManager getInstance() {
            long jCurrentTimeMillis = System.currentTimeMillis();
            VerifyCodeManager verifyCodeManager = INSTANCE;
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1765423698895L) {
                System.out.println(jCurrentTimeMillis2 + "");
            }
            return verifyCodeManager;
        }
    }
}
