package unnamed;

import com.android.volley.Request;

import org.json.JSONObject;

/** Sends AnalyticsReporter's non-user events to the stats service: the events themselves, or the ones missed before. */
public class Uploader extends AdRequestBase {

    private static final Uploader INSTANCE = new Uploader();

    private Uploader() {
        super(SdkFacade.getApplication());
    }

    public static Uploader getInstance() {
        return INSTANCE;
    }

    @Override
    public String getSourceName() {
        return "stats";
    }

    public void upload(JSONObject body, NetResponse.ResponseListener<JSONObject> listener, NetResponse.ErrorListener errorListener) {
        send("upload", body, listener, errorListener);
    }

    public void uploadMissing(JSONObject body, NetResponse.ResponseListener<JSONObject> listener, NetResponse.ErrorListener errorListener) {
        send("upload/missing", body, listener, errorListener);
    }

    private void send(String path, JSONObject body, NetResponse.ResponseListener<JSONObject> listener,
                      NetResponse.ErrorListener errorListener) {
        ((ApiRequest) newRequest()
                .setUrl(resolveUrl(path))
                .setBody(body)
                .setResponseListener(listener)
                .setErrorListener(errorListener)
                .setMethod(Request.Method.POST)
                .build()).execute();
    }
}
