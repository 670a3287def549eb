package unnamed;

import android.content.Context;

import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app-config service's client (AppConfigManager): fetches the app's config, tells the service how
 * often the app refreshes it, and sends the level events AppConfigManager lets through.
 */
public class ConfigClient extends AdRequestBase {

    public ConfigClient(Context context) {
        super(context);
    }

    @Override
    public String getSourceName() {
        return "app-config";
    }

    /** The app's config, answered as JSON to responseListener, or the failure to errorListener. */
    public void fetch(RequestCallbacks.ResponseListener<JSONObject> responseListener,
                      RequestCallbacks.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("appId", SdkFacade.getAppId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        send("config", body, responseListener, errorListener);
    }

    /** Tells the service the app refreshes its config every [hours] hours. */
    public void setInterval(int hours) {
        JSONObject body = new JSONObject();
        try {
            body.put("interval", hours);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        send("interval", body, null, null);
    }

    /** Sends the event of level [level] with its data. */
    public void sendEvent(int level, String data) {
        JSONObject body = new JSONObject();
        try {
            body.put("level", level);
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        send("event", body, null, null);
    }

    private void send(String path, JSONObject body, NetResponse.ResponseListener<JSONObject> responseListener,
                      NetResponse.ErrorListener errorListener) {
        ((ApiRequest) newRequest()
                .setUrl(resolveUrl(path))
                .setBody(body)
                .setResponseListener(responseListener)
                .setErrorListener(errorListener)
                .setMethod(Request.Method.POST)
                .build()).execute();
    }
}
