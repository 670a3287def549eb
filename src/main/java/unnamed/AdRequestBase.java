package unnamed;

import android.content.Context;

import com.android.volley.Request;

import org.json.JSONObject;

/** Base of the SDK's requests to its backend services. */
public abstract class AdRequestBase {
    protected final Context context;

    public AdRequestBase(Context context) {
        this.context = context;
    }

    /** The name of the backend source this request belongs to. */
    public abstract String getSourceName();

    /** The URL of [path] at this source. */
    public String resolveUrl(String path) {
        return DeviceInfo.buildToken(DeviceInfo.getSerial(), getSourceName(), path);
    }

    /** A JSON request to this source. */
    public JsonRequest2.Builder newRequest() {
        return JsonRequest2.create(context);
    }

    /** Posts [body] to [path] at this source (the account and pay servers' requests: 15 s, one retry). */
    protected void post(String path, JSONObject body, NetResponse.ResponseListener<JSONObject> listener,
                        NetResponse.ErrorListener errorListener) {
        ((ApiRequest) newRequest().setUrl(resolveUrl(path)).setBody(body).setResponseListener(listener)
                .setErrorListener(errorListener).setMethod(Request.Method.POST)
                .setRetryPolicy(new RetryPolicy2(15000, 1, 1.0F)).build()).execute();
    }
}
