package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports an ad's result (its network's answer and markup) to the SDK's report service, for EventReporter3.fetchData. */
public class NetworkClient extends AdRequestBase {

    public NetworkClient(Context context) {
        super(context);
    }

    @Override
    public String getSourceName() {
        return "ad_result";
    }

    public void request(int result, String adm, String tag, String appId, String adId,
                        NetResponse.ResponseListener<JSONObject> listener, NetResponse.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("result", result);
            body.put("adm", adm);
            body.put("tag", tag);
            body.put("appId", appId);
            body.put("adId", adId);
        } catch (JSONException e) {
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e));
            }
            return;
        }
        ApiRequest request = (ApiRequest) newRequest()
                .setUrl(resolveUrl("report"))
                .setBody(body)
                .setResponseListener(listener)
                .setErrorListener(errorListener)
                .setMethod(com.android.volley.Request.Method.POST)
                .build();
        request.execute();
    }
}
