package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

/** The Alipay sign-in and pay calls to the account service (at the backend the setting names). */
public class AuthRequester {

    private static final String BASE = System.getProperty(ApiPaths.BACKEND_PROPERTY, "") + "/ali/";

    private final RequestQueue queue;

    public AuthRequester(Context context) {
        queue = Volley.newRequestQueue(context);
    }

    /** Asks for the Alipay sign-in link. */
    public void requestUrl(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post("auth/url", new JSONObject(), listener, errorListener);
    }

    /** Binds the Alipay account that AuthTask authorized. */
    public void requestAuth(String authCode, String userId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post("auth/bind", body("authCode", authCode, "userId", userId), listener, errorListener);
    }

    /** Asks for the app id and key to finish a sign-in that came back without a user id. */
    public void requestInfo(String appId, String openId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post("auth/info", body("appId", appId, "openId", openId), listener, errorListener);
    }

    /** Reports the result of an Alipay payment that did not succeed. */
    public void handleAuthResult(String result, String orderNo) {
        post("pay/result", body("result", result, "orderNo", orderNo), response -> { }, error -> { });
    }

    private static JSONObject body(String k1, String v1, String k2, String v2) {
        JSONObject body = new JSONObject();
        try {
            body.put(k1, v1);
            body.put(k2, v2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

    private void post(String path, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        queue.add(new JsonObjectRequest(Request.Method.POST, BASE + path, body, listener, errorListener));
    }
}
