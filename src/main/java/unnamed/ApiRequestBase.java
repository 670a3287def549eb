package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the SDK's requests to its backend: the method, URL, body and listeners a builder
 * collects. {@link #execute()} sends the volley request the subclass makes in
 * {@link #createRequest}; subclasses that send through OkHttp override it.
 *
 * @param <R> the request type
 * @param <T> the type of the answer the response listener hears
 */
public abstract class ApiRequestBase<R extends ApiRequestBase<R, T>, T> {
    private static RequestQueue defaultQueue;

    public final Context context;
    public final RequestQueue requestQueue;
    public final int method;
    public final String url;
    /** Parameters added to the body. */
    public JSONObject params;
    /** The body the caller set. */
    public final JSONObject requestBody;
    public final RetryPolicy2 retryPolicy;
    public final NetResponse.ResponseListener<T> responseListener;
    public final NetResponse.ErrorListener errorListener;
    /** The answer code that counts as success. */
    public int expectedCode;
    /** Whether the answer comes gzip-compressed. */
    public boolean compressed;
    /** How the answer's body is read (0: as text); the subclasses set it. */
    public int responseType;

    public ApiRequestBase(ApiRequestBaseBuilder<R, T> builder) {
        this.context = builder.context;
        this.requestQueue = builder.requestQueue;
        this.method = builder.method;
        this.url = builder.url;
        this.params = builder.params;
        this.requestBody = builder.requestBody;
        this.retryPolicy = builder.retryPolicy;
        this.responseListener = builder.responseListener;
        this.errorListener = builder.errorListener;
    }

    /** The body to send: the caller's body with the parameters added. */
    public JSONObject getParams() {
        JSONObject result = new JSONObject();
        try {
            copy(requestBody, result);
            copy(params, result);
        } catch (JSONException e) {
            Logger3.warn("ApiRequestBase", "body: " + e);
        }
        return result;
    }

    private static void copy(JSONObject from, JSONObject to) throws JSONException {
        if (from == null) return;
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            to.put(key, from.get(key));
        }
    }

    /** The URL to call. */
    public String buildUrl(boolean withParams) {
        return url;
    }

    /** Makes the volley request for [url] with [body]. */
    public abstract Request<?> createRequest(String url, JSONObject body);

    /** Sends the request. */
    public void execute() {
        Request<?> request = createRequest(buildUrl(false), getParams());
        if (request == null) return;
        if (retryPolicy != null) request.setRetryPolicy(retryPolicy);
        RequestQueue queue = requestQueue != null ? requestQueue : defaultQueue(context);
        queue.add(request);
    }

    /** {@link #execute()} under the name the SDK's clients call. */
    public void send() {
        execute();
    }

    private static synchronized RequestQueue defaultQueue(Context context) {
        if (defaultQueue == null) defaultQueue = Volley.newRequestQueue(context.getApplicationContext());
        return defaultQueue;
    }

    /** Collects a request's settings. */
    public abstract static class ApiRequestBaseBuilder<R extends ApiRequestBase<R, T>, T> {
        public final Context context;
        public final RequestQueue requestQueue;
        public int method = Request.Method.POST;
        public String url;
        public JSONObject params;
        public JSONObject requestBody;
        public RetryPolicy2 retryPolicy;
        public NetResponse.ResponseListener<T> responseListener;
        public NetResponse.ErrorListener errorListener;

        public ApiRequestBaseBuilder(Context context, RequestQueue requestQueue) {
            this.context = context;
            this.requestQueue = requestQueue;
        }

        public ApiRequestBaseBuilder<R, T> setUrl(String url) {
            this.url = url;
            return this;
        }

        public ApiRequestBaseBuilder<R, T> setMethod(int method) {
            this.method = method;
            return this;
        }

        public ApiRequestBaseBuilder<R, T> setBody(JSONObject body) {
            this.requestBody = body;
            return this;
        }

        public ApiRequestBaseBuilder<R, T> setParams(JSONObject params) {
            this.params = params;
            return this;
        }

        public ApiRequestBaseBuilder<R, T> setRetryPolicy(RetryPolicy2 retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public ApiRequestBaseBuilder<R, T> setSuccessListener(NetResponse.ResponseListener<T> listener) {
            this.responseListener = listener;
            return this;
        }

        public ApiRequestBaseBuilder<R, T> setResponseListener(NetResponse.ResponseListener<T> listener) {
            return setSuccessListener(listener);
        }

        public ApiRequestBaseBuilder<R, T> setErrorListener(NetResponse.ErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        // The short names the SDK's clients build their requests with.
        public ApiRequestBaseBuilder<R, T> url(String url) {
            return setUrl(url);
        }

        public ApiRequestBaseBuilder<R, T> body(JSONObject body) {
            return setBody(body);
        }

        public ApiRequestBaseBuilder<R, T> json(JSONObject body) {
            return setBody(body);
        }

        public ApiRequestBaseBuilder<R, T> method(int method) {
            return setMethod(method);
        }

        public ApiRequestBaseBuilder<R, T> retryPolicy(RetryPolicy2 retryPolicy) {
            return setRetryPolicy(retryPolicy);
        }

        public ApiRequestBaseBuilder<R, T> listener(NetResponse.ResponseListener<T> listener) {
            return setSuccessListener(listener);
        }

        public ApiRequestBaseBuilder<R, T> success(NetResponse.ResponseListener<T> listener) {
            return setSuccessListener(listener);
        }

        public ApiRequestBaseBuilder<R, T> errorListener(NetResponse.ErrorListener listener) {
            return setErrorListener(listener);
        }

        public ApiRequestBaseBuilder<R, T> fail(NetResponse.ErrorListener listener) {
            return setErrorListener(listener);
        }

        public ApiRequestBaseBuilder<R, T> onSuccess(NetResponse.ResponseListener<T> listener) {
            return setSuccessListener(listener);
        }

        public ApiRequestBaseBuilder<R, T> onError(NetResponse.ErrorListener listener) {
            return setErrorListener(listener);
        }

        /** Sends the request again up to [count] times when it fails. */
        public ApiRequestBaseBuilder<R, T> retry(int count) {
            return setRetryPolicy(new RetryPolicy2(15000, count, 1.0F));
        }

        public abstract ApiRequestBase build();
    }
}
