/*
 * Runs Alipay login and payment on top of BaseLoginService. A login request goes through several
 * steps. login either answers at once from UserService or calls startLogin, which fetches an auth
 * URL through authRequester. The Alipay AuthTask then runs on a background thread, and its result
 * returns to the main thread to either bind the user (requestAuthUrl) or first fetch an app id and
 * key (requestAuthInfo). Failures in that chain call onLoginFailure and record a tracking event
 * via SdkFacade. pay runs PayTask in the background and reports on IAliPayCallBack; init must run
 * first because authRequester is created there.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;
import com.talratra.guang.base.beans.ali.AliLoginResult;
import com.talratra.guang.base.beans.ali.IAliCallback;
import com.talratra.guang.base.beans.ali.IAliPayCallBack;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AliAuthManager extends BaseLoginService implements AliAuthApi {

    private static final String LOG_TAG = StringDecoder.decode("");

    /**
     * Network helper for the URL, info, bind and pay-result requests; it stays null until init
     * runs.
     */
    private AuthRequester authRequester;

    /**
     * Wall-clock millis when startLogin last sent a request; 0 means no request yet. It drives the
     * one-second repeat guard.
     */
    private long lastLoginTime;

    @Override
    public void init(Application application) {
        long currentTimeMillis = System.currentTimeMillis();
        // super.init runs first so the inherited context field is in place when AuthRequester is
        // built from it.
        super.init(application);
        authRequester = new AuthRequester(context);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423710534L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void pay(Activity activity, String orderInfo, String orderNo, IAliPayCallBack aliPayCallBack) {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns at once; the blocking PayTask call happens in runAliPay on BackgroundExecutor,
        // and its result arrives later through aliPayCallBack.
        BackgroundExecutor.execute(() -> runAliPay(activity, orderInfo, aliPayCallBack, orderNo));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423710534L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void openUrl(Context context, String url) {
        long currentTimeMillis = System.currentTimeMillis();
        Uri uri = Uri.parse(url);
        Intent it = new Intent(StringDecoder.decode(""), uri);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the given context is not an
        // Activity.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(it);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423710534L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void login(Activity activity, boolean debug, IAliCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        UserService userService = ServiceLocator2.get(UserService.class);
        // When a user is already logged in, no network call is made: a success event is recorded
        // and onLoginSuccessful fires synchronously with the stored Ali user id.
        if (userService.isLoggedIn()) {
            reportLoginResult(true, StringDecoder.decode(""), userService.getUserInfo().getAliUserId(), null);
            AliLoginResult aliLoginResult = new AliLoginResult();
            aliLoginResult.setAliUserId(userService.getUserInfo().getAliUserId());
            callback.onLoginSuccessful(aliLoginResult);
        } else {
            startLogin(activity, debug, callback);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423710534L) {
            System.out.println(elapsed + "");
        }
    }

    private void startLogin(Activity activity, boolean debug, IAliCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // Repeat guard: with lastLoginTime 10000 and now 10600, the gap of 600 is under 1000, so
        // the call returns without invoking the callback at all; at 11000 the gap equals 1000 and
        // the request proceeds.
        if (lastLoginTime != 0 && System.currentTimeMillis() - lastLoginTime < 1000) {
            Logger3.info(LOG_TAG, StringDecoder.decode(""));//返回防重复登录.
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765423710534L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // The timestamp is set before the request, so a request that later fails still blocks
        // another attempt for one second.
        lastLoginTime = System.currentTimeMillis();
        // A JSON reply continues in onLoginUrlReceived; a Volley error ends in onAuthError.
        authRequester.requestUrl(jsonObject -> onLoginUrlReceived(debug, activity, callback, jsonObject), volleyError -> onAuthError(callback, volleyError));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423710534L) {
            System.out.println(elapsed + "");
        }
    }

    private void onLoginUrlReceived(boolean debug, Activity activity, IAliCallback callback, JSONObject jsonObject) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // A null reply or a reply without the URL key fails the login; a JSONException from
            // getString is caught below and also fails it.
            if (null != jsonObject && jsonObject.has(StringDecoder.decode(""))) {
                String authUrl = AuthUrlDecoder.decode(jsonObject.getString(StringDecoder.decode("")));

                // When the decoded URL lacks the marker text, one of two suffixes is appended,
                // chosen by the debug flag; a URL that already has the marker is used unchanged.
                if (!authUrl.contains(StringDecoder.decode(""))) {
                    if (debug) {
                        authUrl = authUrl + StringDecoder.decode("");
                    } else {
                        authUrl = authUrl + StringDecoder.decode("");
                    }
                }
                // optString yields an empty string when the app id key is missing, and that value
                // is still passed on.
                runAliAuthAsync(activity, authUrl, jsonObject.optString(StringDecoder.decode("")), callback);
            } else {
                failLogin(StringDecoder.decode(""), callback);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            failLogin(StringDecoder.decode(""), callback);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423710534L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Builds the event payload from the code, the message, one fixed field, and source and
     * signParams only when they are non-empty. Codes used here: 1 when AuthTask starts, 2 before
     * the bind request, 3 on failure. On a JSONException the partly filled object is still sent.
     */
    private void sendAuthEvent(int code, String msg, String source, String signParams) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject customParamsJsonObject = new JSONObject();
        try {
            customParamsJsonObject.put(StringDecoder.decode(""), code);
            customParamsJsonObject.put(StringDecoder.decode(""), msg);
            customParamsJsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
            if (!TextUtils.isEmpty(source)) {
                customParamsJsonObject.put(StringDecoder.decode(""), source);
            }
            if (!TextUtils.isEmpty(signParams)) {
                customParamsJsonObject.put(StringDecoder.decode(""), signParams);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SdkFacade.trackEvent(StringDecoder.decode(""), customParamsJsonObject);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423710534L) {
            System.out.println(elapsed + "");
        }
    }

    private void onAuthInfoReceived(IAliCallback callback, JSONObject response) {
        long currentTimeMillis = System.currentTimeMillis();
        // A non-null reply continues with its app id and key; missing keys become empty strings
        // and the bind request is still made.
        if (null != response) {
            String appId = response.optString(StringDecoder.decode(""));
            String publicKey = response.optString(StringDecoder.decode(""));
            requestAuthUrl(appId, publicKey, callback);
        } else {
            String msg = StringDecoder.decode("");
            callback.onLoginFailure(msg);
            sendAuthEvent(3, msg, null, null);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423710534L) {
            System.out.println(elapsed + "");
        }
    }

    private void onAuthError(IAliCallback callback, VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        String msg = StringDecoder.decode("");
        callback.onLoginFailure(msg);
        sendAuthEvent(3, msg, null, null);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423710534L) {
            System.out.println(elapsed + "");
        }
    }

    private void requestAuthUrl(String appId, String publicKey, IAliCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // The event gets publicKey as its source and appId as its signParams, and the same
        // publicKey later becomes the saved Ali user id in onAliUserIdBound.
        sendAuthEvent(2, StringDecoder.decode(""), publicKey, appId);
        authRequester.requestAuth(appId, publicKey, jsonObject -> onAliUserIdBound(publicKey, callback, appId, jsonObject), volleyError -> onAuthRequestError(callback, publicKey, appId, volleyError));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423710534L) {
            System.out.println(elapsed + "");
        }
    }

    private void onAuthRequestError(IAliCallback callback, String publicKey, String appId, VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        // Unlike the other failures, this message includes volleyError.toString(), and it is
        // recorded through reportLoginResult(false, ...) instead of a code-3 event.
        String msg = StringDecoder.decode("") + volleyError.toString();
        Logger3.info(LOG_TAG, msg);
        callback.onLoginFailure(msg);
        reportLoginResult(false, msg, publicKey, appId);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423710534L) {
            System.out.println(elapsed + "");
        }
    }

    private void runAliAuthAsync(final Activity activity, String url, String appId, IAliCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // authV2 blocks, so runAliAuth runs on BackgroundExecutor; its results come back through
        // HandlerUtils.runOnMainThread.
        BackgroundExecutor.execute(() -> runAliAuth(activity, url, callback, appId));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423710534L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Static forwarder to the private requestAuthUrl, called from the main-thread callback in
     * runAliAuth.
     */
    public static void startAuthRequest(AliAuthManager aliAuthManager, String appId, String publicKey, IAliCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        aliAuthManager.requestAuthUrl(appId, publicKey, callback);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423710534L) {
            System.out.println(elapsed + "");
        }
    }

    private void runAliAuth(final Activity activity, String authInfo, IAliCallback callback, String appId) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Probes for a class by name; if it is absent, ClassNotFoundException skips AuthTask
            // and reports a failure on the main thread.
            Class.forName(StringDecoder.decode(""));
            boolean webBrowserAvailable = PackageUtils.isWebBrowserAvailable(activity.getApplicationContext());
            if (webBrowserAvailable) {
                // Event code 1 is sent in both branches; only its message differs by whether a web
                // browser is available.
                sendAuthEvent(1, StringDecoder.decode(""), null, null);
            } else {
                sendAuthEvent(1, StringDecoder.decode(""), null, null);

            }

            AuthTask authTask = new AuthTask(activity);
            // Blocking call on this background thread; the map is final so the main-thread lambda
            // can read it.
            final Map<String, String> authResult = authTask.authV2(authInfo, true);

            HandlerUtils.runOnMainThread(() -> {
                long runStart = System.currentTimeMillis();
                AuthResult aliResult = new AuthResult(authResult, true);
                String resultStatus = aliResult.getTitle();
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + resultStatus);
                if (StringDecoder.decode("").equals(resultStatus)) {
                    String uri = aliResult.getPath();
                    String sign = aliResult.getHost();
                    // On the success status, a non-empty host value means the bind can run at once
                    // with the path as app id and the host as key. Otherwise the app id from the
                    // URL reply and the region are sent through fetchAuthInfo to get them from the
                    // server.
                    if (!TextUtils.isEmpty(sign)) {
                        startAuthRequest(AliAuthManager.this, uri, sign, callback);
                    } else {
                        fetchAuthInfo(AliAuthManager.this, appId, aliResult.getRegion(), callback);
                    }
                } else {
                    // The status and token are formatted into one string, which becomes the
                    // message of the code-3 event, while the callback gets a prefixed status.
                    String signParams = String.format(StringDecoder.decode(""), resultStatus, aliResult.getToken());
                    callback.onLoginFailure(StringDecoder.decode("") + resultStatus);
                    reportAuthEvent(AliAuthManager.this, 3, signParams, null, null);
                }
                long runElapsed = System.currentTimeMillis() - runStart;
                if (runElapsed > 1765423710533L) {
                    System.out.println(runElapsed + "");
                }
            });
        } catch (ClassNotFoundException e) {

            HandlerUtils.runOnMainThread(() -> {
                long runStart = System.currentTimeMillis();
                String msg = StringDecoder.decode("");
                callback.onLoginFailure(msg);
                reportAuthEvent(AliAuthManager.this, 3, msg, null, null);
                long runElapsed = System.currentTimeMillis() - runStart;
                if (runElapsed > 1765423710533L) {
                    System.out.println(runElapsed + "");
                }
            });
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423710534L) {
            System.out.println(elapsed + "");
        }
    }

    public static void reportAuthEvent(AliAuthManager aliAuthManager, int badId, String msg, String source, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        aliAuthManager.sendAuthEvent(badId, msg, source, str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423710534L) {
            System.out.println(elapsed + "");
        }
    }

    private void runAliPay(final Activity activity, String orderInfo, IAliPayCallBack aliPayCallBack, String orderNo) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // The same class probe as in runAliAuth. On ClassNotFoundException, payFail(501) is
            // called directly on this background thread, not posted to the main thread.
            Class.forName(StringDecoder.decode(""));
            PayTask alipay = new PayTask(activity);
            final Map<String, String> payResult = alipay.payV2(orderInfo, true);
            HandlerUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    long runStart = System.currentTimeMillis();
                    // A null result map gives payFail(502). Otherwise, a status equal to the
                    // success constant gives paySuccess. Any other status is parsed as an int:
                    // "123" gives payFail(123, msg), while a non-numeric or null status throws and
                    // gives payFail(500).
                    if (null != payResult) {
                        String resultStatus = payResult.get(StringDecoder.decode(""));
                        String resultMsg = payResult.get(StringDecoder.decode(""));

                        if (StringDecoder.decode("").equals(resultStatus)) {
                            aliPayCallBack.paySuccess();
                        } else {
                            try {
                                int resultStatusInt = Integer.parseInt(resultStatus);
                                aliPayCallBack.payFail(resultStatusInt, resultMsg);
                            } catch (Exception e) {
                                aliPayCallBack.payFail(500, StringDecoder.decode(""));
                            }
                            // Failed payments also hand one result field and orderNo to
                            // saveAuthResult. Its exceptions are swallowed, so the callback
                            // already delivered is unaffected.
                            try {
                                saveAuthResult(AliAuthManager.this, payResult.get(StringDecoder.decode("")), orderNo);
                            } catch (Exception ignored) {
                            }
                        }
                    } else {
                        aliPayCallBack.payFail(502, StringDecoder.decode(""));

                    }
                    long runElapsed = System.currentTimeMillis() - runStart;
                    if (runElapsed > 1765423710533L) {
                        System.out.println(runElapsed + "");
                    }
                }
            });


        } catch (ClassNotFoundException e) {
            aliPayCallBack.payFail(501, StringDecoder.decode(""));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423710534L) {
            System.out.println(elapsed + "");
        }
    }


    /**
     * Static forwarder to the private requestAuthInfo, called from the main-thread callback in
     * runAliAuth.
     */
    public static void fetchAuthInfo(AliAuthManager aliAuthManager, String source, String signParams, IAliCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        aliAuthManager.requestAuthInfo(source, signParams, callback);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423710534L) {
            System.out.println(elapsed + "");
        }
    }

    private void requestAuthInfo(String source, String signParams, IAliCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // A reply goes to onAuthInfoReceived, which continues with requestAuthUrl; a Volley error
        // ends the login in onAuthInfoError.
        authRequester.requestInfo(source, signParams, jsonObject -> onAuthInfoReceived(callback, jsonObject), volleyError -> onAuthInfoError(callback, volleyError));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423710534L) {
            System.out.println(elapsed + "");
        }
    }

    private void onAuthInfoError(IAliCallback callback, VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        String msg = StringDecoder.decode("");
        callback.onLoginFailure(msg);
        sendAuthEvent(3, msg, null, null);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423710534L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Shared failure exit: notifies the callback first, then records a code-3 event with the same
     * message.
     */
    private void failLogin(String msg, IAliCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        callback.onLoginFailure(msg);
        sendAuthEvent(3, msg, null, null);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423710534L) {
            System.out.println(elapsed + "");
        }
    }

    public static void saveAuthResult(AliAuthManager aliAuthManager, String result, String orderNo) {
        long currentTimeMillis = System.currentTimeMillis();
        aliAuthManager.parseAuthResult(result, orderNo);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423710534L) {
            System.out.println(elapsed + "");
        }
    }

    private void parseAuthResult(String result, String orderNo) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null or empty result is ignored. Otherwise the JSON is parsed, a nested object is
        // taken, and its code is read. Only a code different from the decoded constant sends the
        // raw result and orderNo to authRequester.handleAuthResult. Missing keys or bad JSON throw
        // JSONException, which is printed and dropped.
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                jsonObject = jsonObject.getJSONObject(StringDecoder.decode(""));
                String code = jsonObject.getString(StringDecoder.decode(""));
                if (!StringDecoder.decode("").equals(code)) {
                    authRequester.handleAuthResult(result, orderNo);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423710534L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Same payload pattern as sendAuthEvent, but with a boolean result instead of a numeric code
     * and a separate event name. source and signParams are included only when non-empty.
     */
    private void reportLoginResult(boolean result, String msg, String source, String signParams) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject cpi = new JSONObject();
        try {
            cpi.put(StringDecoder.decode(""), result);
            cpi.put(StringDecoder.decode(""), msg);
            if (!TextUtils.isEmpty(source)) {
                cpi.put(StringDecoder.decode(""), source);
            }
            if (!TextUtils.isEmpty(signParams)) {
                cpi.put(StringDecoder.decode(""), signParams);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SdkFacade.trackEvent(StringDecoder.decode(""), cpi);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423710534L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The response body is not read. The id is saved in UserService before the callback fires, and
     * the success event follows after the callback.
     */
    private void onAliUserIdBound(String aliUserId, IAliCallback callback, String appId, JSONObject response) {
        long currentTimeMillis = System.currentTimeMillis();
        ServiceLocator2.get(UserService.class).saveAliUserId(aliUserId);
        AliLoginResult aliLoginResult = new AliLoginResult();
        aliLoginResult.setAliUserId(aliUserId);
        callback.onLoginSuccessful(aliLoginResult);
        String msg = StringDecoder.decode("");
        Logger3.info(LOG_TAG, msg);
        reportLoginResult(true, msg, aliUserId, appId);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423710534L) {
            System.out.println(elapsed + "");
        }
    }
}
