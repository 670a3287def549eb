package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

/** One JSON request to the SDK's backend, sent on the SDK's volley queue. */
public class RequestBuilder {
    private static RequestQueue queue;

    private final Context context;
    private final String url;
    private final JSONObject body;
    private final NetResponse.ResponseListener<JSONObject> listener;
    private final NetResponse.ErrorListener errorListener;
    private final int method;

    private RequestBuilder(Builder builder) {
        this.context = builder.context;
        this.url = builder.url;
        this.body = builder.body;
        this.listener = builder.listener;
        this.errorListener = builder.errorListener;
        this.method = builder.method;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    private static synchronized RequestQueue queue(Context context) {
        if (queue == null) queue = Volley.newRequestQueue(context.getApplicationContext());
        return queue;
    }

    /** Sends the request; the answer goes to the listener, a failure to the error listener. */
    public void send() {
        Request<JSONObject> request = new JsonObjectRequest(method, target(url), body,
                response -> {
                    if (listener != null) listener.onResponse(response);
                },
                error -> {
                    Logger3.warn("RequestBuilder", url + " failed: " + error);
                    if (errorListener != null) errorListener.onErrorResponse(error);
                });
        queue(context).add(request);
    }

    /** The backend setting (the system property zycz.backend, as GameNetSdk reads it): when given, the request goes there under its own path. */
    private static String target(String url) {
        String backend = System.getProperty("zycz.backend");
        if (backend == null || url == null) return url;
        java.net.URI uri = java.net.URI.create(url);
        String query = uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery();
        return backend.replaceAll("/+$", "") + uri.getRawPath() + query;
    }

    public static class Builder {
        private final Context context;
        private String url;
        private JSONObject body;
        private NetResponse.ResponseListener<JSONObject> listener;
        private NetResponse.ErrorListener errorListener;
        private int method = Request.Method.POST;

        Builder(Context context) {
            this.context = context;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder body(JSONObject body) {
            this.body = body;
            return this;
        }

        public Builder listener(NetResponse.ResponseListener<JSONObject> listener) {
            this.listener = listener;
            return this;
        }

        public Builder errorListener(NetResponse.ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public Builder method(int method) {
            this.method = method;
            return this;
        }

        public RequestBuilder build() {
            return new RequestBuilder(this);
        }
    }
}
