package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** The SDK's account server requests that UserManager makes: the user's info and the WeChat binding. */
public class UserApi extends AdRequestBase {

    public UserApi(Context context) {
        super(context);
    }

    @Override
    public String getSourceName() {
        return "user";
    }

    public void requestWithParams(Map<String, String> params, NetResponse.ResponseListener<JSONObject> listener,
                                  NetResponse.ErrorListener errorListener) {
        post("user/data", new JSONObject(params), listener, errorListener);
    }

    public void bindWeixin(String headUrl, String name, String openId, String unionId,
                           NetResponse.ResponseListener<JSONObject> listener, NetResponse.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("headUrl", headUrl).put("name", name).put("openId", openId).put("unionId", unionId);
        } catch (JSONException e) {
            errorListener.onErrorResponse(new VolleyError(e));
            return;
        }
        post("user/bindWeixin", body, listener, errorListener);
    }

    /** Signs the device's user in and answers its info. */
    public void fetchUserInfo(NetResponse.ResponseListener<JSONObject> listener, NetResponse.ErrorListener errorListener) {
        post("user/login", new JSONObject(), listener, errorListener);
    }

    /** Asks for the signed-in user's info again. */
    public void queryUserInfo(NetResponse.ResponseListener<JSONObject> listener, NetResponse.ErrorListener errorListener) {
        post("user/info", new JSONObject(), listener, errorListener);
    }
}
