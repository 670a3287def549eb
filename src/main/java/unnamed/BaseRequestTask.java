/*
 * Abstract network task: onData posts the given JSON as a POST body to the subclass's getUrl(),
 * using a builder preset for plain JSON and gzip. The listener installed by buildRequest routes
 * parsed responses to the RequestDelegate's handleData, and failures go to its fallback with the
 * original data. flush, reset and record are forwarded to the same delegate.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public abstract class BaseRequestTask extends AdRequestBase implements JsonCallback2, LogSink {

    /**
     * One delegate per task, built with this task; the static getDelegate exposes it to the
     * anonymous listeners.
     */
    private final RequestDelegate delegate = new RequestDelegate(this);

    public BaseRequestTask(Context context) {
        super(context);
    }

    @Override
    public void onData(JSONObject data) {
        ApiRequest apiRequest = buildRequest().request(getUrl())
            .setParams(data)
            .setMethod(Request.Method.POST)
            .setResponseListener(new Response.ResponseListener() {
                @Override
                public void onResponse(Object response) {
                    handleJson((JSONObject) response);
                }

                // The listener set in onData only logs; forwarding the parsed response to the
                // delegate is done by the listener installed in buildRequest.
                public void handleJson(JSONObject data) {
                    Logger3.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                }
            }).setErrorListener(new Response.ErrorListener() {
                @Override
                public void onError(VolleyError error) {
                    Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + error.getMessage());
                    // On failure the unchanged request body is handed to the delegate's fallback.
                    getDelegate(BaseRequestTask.this).fallback(data);
                }
            }).build();
        apiRequest.execute();
    }

    /**
     * Supplied by each subclass; onData reads it for every post.
     */
    public abstract String getUrl();

    @Override
    public final String getTag() {
        return StringDecoder.decode("");
    }

    public final JsonRequest2.Builder buildRequest() {
        return JsonRequest2.create(context).enablePlainJson().enableGzip()
            .setListener(new Response.ResponseListener() {
                @Override
                public void onResponse(Object response) {
                    handleJson((JSONObject) response);
                }

                public void handleJson(JSONObject data) {
                    getDelegate(BaseRequestTask.this).handleData(data);
                }
            });
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public void reset() {
        this.delegate.reset();
    }

    @Override
    public final void record(String str, JSONObject jSONObject) {
        this.delegate.record(str, jSONObject);
    }

    public static RequestDelegate getDelegate(BaseRequestTask baseRequestTask) {
          return baseRequestTask.delegate;
    }
}
