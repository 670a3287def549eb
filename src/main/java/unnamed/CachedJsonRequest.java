/*
 * Wraps an ApiClient JSON call so that each live response is delivered in two steps: first the
 * cache listener receives the object stored by the last buildParams call, then the success
 * listener receives the network response. CachedJsonRequest.Builder splits its settings between an
 * ApiClient.Builder, which gets URL, method, params, retry settings and the error listener, and
 * two listener fields it keeps itself. The constructor puts a wrapping listener into the inherited
 * successListener field, and buildRequest creates a JsonRequest whose callbacks pass through
 * handleResponse or handleError before reaching the inherited listeners. buildParams must run
 * before a response arrives, or the cache listener is handed null.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * JSON request that hands its built params to a cache listener before the live response.
 * Every method times itself and prints the elapsed time only above a fixed threshold.
 */
public final class CachedJsonRequest extends ApiClient {

    /**
     * Caller's success listener from the builder, kept apart from the inherited successListener,
     * which the constructor replaces with the wrapper below.
     */
    private final Response2.ResponseListener<JSONObject> successListener2;
    /**
     * Receives cachedResponse ahead of each live response; when null, that step is skipped.
     */
    private final Response2.ResponseListener<JSONObject> cacheListener;
    /**
     * Assigned only in buildParams, so it holds the built params rather than a network result, and
     * stays null until buildParams has run.
     */
    private JSONObject cachedResponse;

    public CachedJsonRequest(CachedJsonRequest.Builder builder) {
        // Passes the wrapped ApiClient.Builder, which the Builder setters filled with URL, method,
        // params, retry and error-listener settings, to the superclass.
        super(CachedJsonRequest.Builder.getRequestBuilder(builder));
        this.successListener2 = CachedJsonRequest.Builder.getSuccessListener(builder);
        this.cacheListener = CachedJsonRequest.Builder.getCacheListener(builder);
        // Replaces the inherited success listener, the one handleResponse calls, with a wrapper;
        // the caller's own listener is reached only through successListener2 inside it.
        this.successListener = new Response2.ResponseListener() {
            public void deliver(JSONObject response) {
                long startTime = System.currentTimeMillis();
                // The cache step runs first: with both listeners set, the cache listener gets the
                // buildParams result, then the success listener gets the JSONObject from the
                // network.
                if (CachedJsonRequest.getCacheListener(CachedJsonRequest.this) != null) {
                    CachedJsonRequest.getCacheListener(CachedJsonRequest.this).onResponse(CachedJsonRequest.getCachedResponse(CachedJsonRequest.this));
                }
                // Each listener is null-checked on its own, so either may be left unset on the
                // Builder.
                if (CachedJsonRequest.getSuccessListener(CachedJsonRequest.this) != null) {
                    CachedJsonRequest.getSuccessListener(CachedJsonRequest.this).onResponse(response);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423704511L) {
                    System.out.println(elapsed + "");
                }
            }

            // Entry point used through the raw listener type; it casts the argument to JSONObject
            // and forwards it to deliver.
            @Override
            public void onResponse(Object response) {
                long startTime = System.currentTimeMillis();
                deliver((JSONObject) response);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423704511L) {
                    System.out.println(elapsed + "");
                }
            }
        };
    }

    /**
     * Static reader of a private field, used by the anonymous wrapper in the constructor; the next
     * two readers work the same way.
     */
    public static Response2.ResponseListener getCacheListener(CachedJsonRequest request) {
        long startTime = System.currentTimeMillis();
        Response2.ResponseListener<JSONObject> listener = request.cacheListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423704512L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static Response2.ResponseListener getSuccessListener(CachedJsonRequest request) {
        long startTime = System.currentTimeMillis();
        Response2.ResponseListener<JSONObject> listener = request.successListener2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423704512L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Returns whatever buildParams last stored, or null before its first call.
     */
    public static JSONObject getCachedResponse(CachedJsonRequest request) {
        long startTime = System.currentTimeMillis();
        JSONObject response = request.cachedResponse;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423704512L) {
            System.out.println(elapsed + "");
        }
        return response;
    }

    /**
     * Target of the JsonRequest success callback: when Logger3 is enabled it logs method, URL,
     * params, tag and response, then hands the response to the inherited successListener, which
     * the constructor set to the cache-then-success wrapper.
     */
    private void handleResponse(String requestTag, JSONObject response) {
        long startTime = System.currentTimeMillis();
        if (Logger3.isEnabled()) {
            Logger3.verbose(StringCipher.decode(""), StringCipher.decode(""));
            Logger3.verbose(StringCipher.decode(""), StringCipher.decode(""));
            Logger3.verbose(StringCipher.decode(""), StringCipher.decode("") + this.method);
            Logger3.verbose(StringCipher.decode(""), StringCipher.decode("") + this.url);
            Logger3.verbose(StringCipher.decode(""), StringCipher.decode("") + (this.params != null ? this.params.toString() : ""));
            Logger3.verbose(StringCipher.decode(""), StringCipher.decode("") + requestTag);
            // A null params object or response is logged as an empty string rather than
            // dereferenced.
            Logger3.verbose(StringCipher.decode(""), StringCipher.decode("") + (response != null ? response.toString() : ""));
            Logger3.verbose(StringCipher.decode(""), StringCipher.decode(""));
        }
        if (this.successListener != null) {
            this.successListener.onResponse(response);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423704512L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Error counterpart of handleResponse; the error bypasses the cache listener and goes only to
     * the inherited errorListener, if one is set.
     */
    private void handleError(String requestTag, VolleyError error) {
        long startTime = System.currentTimeMillis();
        if (Logger3.isEnabled()) {
            Logger3.verbose(StringCipher.decode(""), StringCipher.decode(""));
            Logger3.verbose(StringCipher.decode(""), StringCipher.decode(""));
            Logger3.verbose(StringCipher.decode(""), StringCipher.decode("") + this.method);
            Logger3.verbose(StringCipher.decode(""), StringCipher.decode("") + this.url);
            Logger3.verbose(StringCipher.decode(""), StringCipher.decode("") + (this.params != null ? this.params.toString() : ""));
            Logger3.verbose(StringCipher.decode(""), StringCipher.decode("") + requestTag);
            // Logs the error message, or an empty string when error is null.
            Logger3.verbose(StringCipher.decode(""), StringCipher.decode("") + (error != null ? error.getMessage() : ""));
            Logger3.verbose(StringCipher.decode(""), StringCipher.decode(""));
        }
        if (this.errorListener != null) {
            this.errorListener.onErrorResponse(error);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423704512L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public Request<?> buildRequest(String requestTag, JSONObject params) {
        long startTime = System.currentTimeMillis();
        Request<JSONObject> request = new JsonRequest(this.method, this.url, params, requestTag,
                response -> handleResponse(requestTag, response), error -> handleError(requestTag, error), this.requestOptions);
        // A configured retryPolicy wins; otherwise a fixed default RetryPolicy2 is installed, so
        // every request built here carries a policy.
        if (this.retryPolicy != null) {
            request.setRetryPolicy(this.retryPolicy);
        } else {
            request.setRetryPolicy(new RetryPolicy2(30000, 0, 1.0F));
        }
        // Unlike the handlers, this block is not wrapped in a Logger3.isEnabled check.
        Logger3.verbose(StringCipher.decode(""), StringCipher.decode(""));
        Logger3.verbose(StringCipher.decode(""), StringCipher.decode(""));
        Logger3.verbose(StringCipher.decode(""), StringCipher.decode("") + this.method);
        Logger3.verbose(StringCipher.decode(""), StringCipher.decode("") + this.url);
        // The logged body prefers paramArray when it is set, while the request itself is built
        // from the params argument.
        if (this.paramArray != null) {
            Logger3.verbose(StringCipher.decode(""), StringCipher.decode("") + this.paramArray.toString());
        } else {
            Logger3.verbose(StringCipher.decode(""), StringCipher.decode("") + (this.params != null ? this.params.toString() : ""));
        }
        Logger3.verbose(StringCipher.decode(""), StringCipher.decode("") + requestTag);
        Logger3.verbose(StringCipher.decode(""), StringCipher.decode(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423704512L) {
            System.out.println(elapsed + "");
        }
        return request;
    }

    @Override
    public JSONObject buildParams() {
        long startTime = System.currentTimeMillis();
        JSONObject builtParams = this.cachedResponse = super.buildParams();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423704512L) {
            System.out.println(elapsed + "");
        }
        return builtParams;
    }

    /**
     * Request-level settings are forwarded straight to a wrapped ApiClient.Builder, while the
     * success and cache listeners stay here for the CachedJsonRequest constructor; each setter
     * returns this for chaining.
     */
    public static class Builder {
        private Response2.ResponseListener<JSONObject> successListener;
        private Response2.ResponseListener<JSONObject> cacheListener;
        private final ApiClient.Builder requestBuilder;

        /**
         * The context is only passed through to ApiClient.newBuilder.
         */
        public Builder(Context context) {
            this.requestBuilder = ApiClient.newBuilder(context);
        }

        /**
         * Static readers used by the CachedJsonRequest constructor to pull this builder's private
         * state.
         */
        public static Response2.ResponseListener getCacheListener(CachedJsonRequest.Builder builder) {
            long startTime = System.currentTimeMillis();
            Response2.ResponseListener<JSONObject> listener = builder.cacheListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704512L) {
                System.out.println(elapsed + "");
            }
            return listener;
        }

        public static ApiClient.Builder getRequestBuilder(CachedJsonRequest.Builder builder) {
            long startTime = System.currentTimeMillis();
            ApiClient.Builder requestBuilder = builder.requestBuilder;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704512L) {
                System.out.println(elapsed + "");
            }
            return requestBuilder;
        }

        public static Response2.ResponseListener getSuccessListener(CachedJsonRequest.Builder builder) {
            long startTime = System.currentTimeMillis();
            Response2.ResponseListener<JSONObject> listener = builder.successListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704512L) {
                System.out.println(elapsed + "");
            }
            return listener;
        }

        public CachedJsonRequest.Builder setErrorListener(Response2.ErrorListener errorListener) {
            long startTime = System.currentTimeMillis();
            this.requestBuilder.setErrorListener(errorListener);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704512L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        /**
         * The constructor copies both listeners into final fields here, so changing them on the
         * Builder afterwards does not reach an already built request.
         */
        public CachedJsonRequest build() {
            long startTime = System.currentTimeMillis();
            CachedJsonRequest request = new CachedJsonRequest(this);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704512L) {
                System.out.println(elapsed + "");
            }
            return request;
        }

        /**
         * Forwards the count as setMaxRetries on the wrapped builder.
         */
        public CachedJsonRequest.Builder setRetryCount(int retryCount) {
            long startTime = System.currentTimeMillis();
            this.requestBuilder.setMaxRetries(retryCount);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704512L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        /**
         * Kept on this Builder rather than the wrapped one, because the constructor wires it into
         * the wrapper listener.
         */
        public CachedJsonRequest.Builder setCacheListener(Response2.ResponseListener<JSONObject> listener) {
            long startTime = System.currentTimeMillis();
            this.cacheListener = listener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704512L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        /**
         * Passed to the wrapped builder; buildRequest uses a non-null inherited retryPolicy
         * instead of its default.
         */
        public CachedJsonRequest.Builder setRetryPolicy(RetryPolicy2 retryPolicy) {
            long startTime = System.currentTimeMillis();
            this.requestBuilder.setRetryPolicy(retryPolicy);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704512L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        /**
         * Stored as the param array, which buildRequest logs in preference to params.
         */
        public CachedJsonRequest.Builder setJsonArray(JSONArray jsonArray) {
            long startTime = System.currentTimeMillis();
            this.requestBuilder.setParamArray(jsonArray);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704512L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        public CachedJsonRequest.Builder setJsonObject(JSONObject jsonObject) {
            long startTime = System.currentTimeMillis();
            this.requestBuilder.setParams(jsonObject);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704512L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        public CachedJsonRequest.Builder setUrl(String url) {
            long startTime = System.currentTimeMillis();
            this.requestBuilder.setUrl(url);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704512L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        public CachedJsonRequest.Builder setMethod(int method) {
            long startTime = System.currentTimeMillis();
            this.requestBuilder.setMethod(method);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704512L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        /**
         * Kept here like the cache listener; the wrapper calls it after the cache listener on each
         * response.
         */
        public CachedJsonRequest.Builder setSuccessListener(Response2.ResponseListener<JSONObject> listener) {
            long startTime = System.currentTimeMillis();
            this.successListener = listener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704512L) {
                System.out.println(elapsed + "");
            }
            return this;
        }
    }
}
