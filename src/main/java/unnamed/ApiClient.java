/*
 * Builds and sends JSON HTTP requests through a Volley RequestQueue. A caller gets an
 * ApiClientBuilder from newBuilder, which attaches the SSL queue from RequestQueueHelper, sets
 * URL, payload and listeners, and calls build to copy the builder's fields into an ApiClient.
 * sendPlainRequest or sendSecureRequest then builds a signed device-info string and a wrapped
 * payload, hands both to buildRequest, and queues the resulting ApiJsonRequest. Responses and
 * errors come back through handleResponse or handleError, which log the request and then forward
 * to the listeners taken from the builder.
 */
package unnamed;

import static unnamed.StringPool.getByName;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one configured endpoint call; its fields are public and not final, so they can be changed
 * after build and are read each time a request is built.
 */
public class ApiClient{
    public static final String logTag = getByName("");
    public JSONObject params;
    public Context context;
    @NonNull
    public String url;
    public ApiResponse.ResponseListener<JSONObject> successListener;
    public ApiResponse.ErrorListener errorListener;
    public RetryPolicy2 retryPolicy;
    public RequestQueue requestQueue;
    /**
     * Volley method constant copied from the builder, where it defaults to Request.Method.POST.
     */
    public int method;
    /**
     * Passed straight into ApiJsonRequest by buildRequest; the builder default is 0.
     */
    public int maxRetries;

    /**
     * When set and non-empty, buildParams wraps this array instead of params.
     */
    public JSONArray paramArray;

    /**
     * Fills every field from the builder through its static getters, so values set on the builder
     * after this call do not reach the client.
     */
    public ApiClient(ApiClientBuilder builder){
        this.params = ApiClientBuilder.getParams(builder);
        this.paramArray = ApiClientBuilder.getParamArray(builder);
        this.url = ApiClientBuilder.getUrl(builder);
        this.successListener = ApiClientBuilder.getSuccessListener(builder);
        this.errorListener = ApiClientBuilder.getErrorListener(builder);
        this.context = ApiClientBuilder.getContext(builder);
        this.retryPolicy = ApiClientBuilder.getRetryPolicy(builder);
        this.requestQueue = ApiClientBuilder.getRequestQueue(builder);
        this.method = ApiClientBuilder.getMethod(builder);
        this.maxRetries = ApiClientBuilder.getMaxRetries(builder);
    }

    /**
     * Runs as the success callback of the request made in buildRequest; it logs method, URL,
     * params, uuid and response, with empty text for a null params or response, before passing the
     * response on.
     */
    private void handleResponse(String uuid, JSONObject response) {
        long startTime = System.currentTimeMillis();

        Logger3.verbose(logTag,getByName(""));
        Logger3.verbose(logTag,getByName(""));
        Logger3.verbose(logTag,getByName("")+method);
        Logger3.verbose(logTag,getByName("")+url);
        Logger3.verbose(logTag,getByName("")+(params != null ? params.toString() : ""));
        Logger3.verbose(logTag,getByName("")+uuid);
        Logger3.verbose(logTag,getByName("")+(response != null ? response.toString() : ""));
        Logger3.verbose(logTag,getByName(""));
        // A null listener is allowed, so a client built without setSuccessListener still completes
        // quietly.
        if (successListener != null) {
            successListener.onResponse(response);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423704422L) {
            System.out.println(elapsed + "");
        }
    }
    /**
     * Entry point for callers; the builder always starts with the queue from
     * RequestQueueHelper.getSslQueue, which no builder setter can replace.
     */
    public static ApiClientBuilder newBuilder(Context context){
        long startTime = System.currentTimeMillis();
        ApiClientBuilder builder = ApiClientBuilder.create(context, RequestQueueHelper.getSslQueue(context));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423704422L) {
            System.out.println(elapsed + "");
        }
        return builder;
    }
    /**
     * Error counterpart of handleResponse: it logs the same fields plus error.getMessage(), with
     * empty text for a null error, and forwards to errorListener only when one was set.
     */
    private void handleError(String uuid, VolleyError error) {
        long startTime = System.currentTimeMillis();
        Logger3.verbose(logTag,getByName(""));
        Logger3.verbose(logTag,getByName(""));
        Logger3.verbose(logTag,getByName("")+method);
        Logger3.verbose(logTag,getByName("")+url);
        Logger3.verbose(logTag,getByName("")+(params != null ? params.toString() : ""));
        Logger3.verbose(logTag,getByName("")+uuid);
        Logger3.verbose(logTag,getByName("")+(error != null ? error.getMessage() : ""));
        Logger3.verbose(logTag,getByName(""));
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423704422L) {
            System.out.println(elapsed + "");
        }
    }
    /**
     * The lambdas capture uuid, so the value logged in handleResponse or handleError is the one
     * given here; the params argument goes into the request, while the logs below print the
     * client's own params or paramArray fields.
     */
    public Request<?> buildRequest(String uuid, JSONObject params) {
        long startTime = System.currentTimeMillis();
        Request<JSONObject> request = new ApiJsonRequest(
                method,
                url,
                params,
                uuid,
                response -> handleResponse(uuid, response),
                error -> handleError(uuid, error),
                maxRetries
        );

        // Without a builder policy each request gets a fresh RetryPolicy2 with 10000, 1 and 1.0f
        // as its arguments, so calls are never left without a retry policy.
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            request.setRetryPolicy(new RetryPolicy2(10000, 1, 1.0f));
        }

        Logger3.verbose(logTag,getByName(""));
        Logger3.verbose(logTag,getByName(""));
        Logger3.verbose(logTag,getByName("")+method);
        Logger3.verbose(logTag,getByName("")+url);

        // A non-null but empty paramArray is logged here even though buildParams would have sent
        // the params object instead.
        if (paramArray != null) {
            Logger3.verbose(logTag,getByName("")+paramArray.toString());
        } else {
            Logger3.verbose(logTag, getByName("") + (this.params != null ? this.params.toString() : ""));
        }

        Logger3.verbose(logTag,getByName("")+uuid);
        Logger3.verbose(logTag,getByName(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423704422L) {
            System.out.println(elapsed + "");
        }
        return request;
    }
    /**
     * Sends with the plain encryption path; buildBody(false) supplies the first argument of
     * buildRequest, so the signed body string travels in the uuid slot and is what the callbacks
     * log as uuid.
     */
    public final void sendPlainRequest() {
        long startTime = System.currentTimeMillis();
        try {
            // buildBody runs before buildParams because Java evaluates arguments left to right; if
            // it throws, nothing is queued.
            Request<?> request = buildRequest(buildBody(false), buildParams());
            // Only JSONException is caught, so a null requestQueue would throw out of this method.
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423704422L) {
            System.out.println(elapsed + "");
        }
    }
    /**
     * Chooses the payload: for example, a paramArray with 2 elements is wrapped by
     * DeviceInfo.wrapJsonArray, while a null or length-0 array falls back to
     * DeviceInfo.wrapJson(params), which build has made non-null.
     */
    public JSONObject buildParams()  {
        long startTime = System.currentTimeMillis();
        JSONObject bodyObj;
        if (paramArray != null && paramArray.length() > 0) {
            bodyObj = DeviceInfo.wrapJsonArray(paramArray);
        } else {
            bodyObj = DeviceInfo.wrapJson(params);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423704422L) {
            System.out.println(elapsed + "");
        }
        return bodyObj;
    }

    /**
     * Same flow as sendPlainRequest, but buildBody(true) makes the encrypted value come from
     * Convert.encryptSecure.
     */
    public final void sendSecureRequest() {
        long startTime = System.currentTimeMillis();
        try {
            Request<?> request = buildRequest(buildBody(true), buildParams());

            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423704422L) {
            System.out.println(elapsed + "");
        }
    }
    /**
     * Produces the signed string that send methods pass as the request's uuid argument; each call
     * reads the clock, so two calls give different bodies.
     */
    public String buildBody(boolean secure) throws JSONException {
        long startTime = System.currentTimeMillis();
        // A fresh device-info object each call, so the puts below never leak into earlier
        // requests.
        JSONObject baseParams = DeviceInfo.buildDeviceInfo(context);
        // The timestamp is added before encryption, so the encrypted value covers it.
        baseParams.put(getByName(""), System.currentTimeMillis());
        String encryptedKey = secure ? Convert.encryptSecure(baseParams) : Convert.encryptPlain(baseParams);
        // Added after encryption, so the encrypted value never includes itself.
        baseParams.put(getByName(""), encryptedKey);
        // The return value of sign is ignored and only baseParams is serialized next, so signing
        // reaches the body only through changes to baseParams itself; it runs after both puts so
        // they are covered.
        RequestSigner.sign(baseParams);
        String body = baseParams.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423704422L) {
            System.out.println(elapsed + "");
        }
        return body;
    }

    /**
     * Collects settings with chained setters; nothing is checked until build.
     */
    public static class ApiClientBuilder {
        private Context context;
        private JSONObject params;
        private String url;
        private ApiResponse.ResponseListener<JSONObject> successListener;
        private ApiResponse.ErrorListener errorListener;
        private RetryPolicy2 retryPolicy;
        private RequestQueue requestQueue;
        private int method = Request.Method.POST;
        private int maxRetries = 0;

        private JSONArray paramArray;
        /**
         * Private, so create is the only way to get a builder and the queue is always set
         * alongside the context.
         */
        private ApiClientBuilder(Context context){
            this.context = context;
        }
        /**
         * Stored as given; no range check, so a negative count reaches ApiJsonRequest unchanged.
         */
        public ApiClientBuilder setMaxRetries(int maxRetries) {
            long startTime = System.currentTimeMillis();
            this.maxRetries = maxRetries;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704422L) {
                System.out.println(elapsed + "");
            }
            return this;
        }
        public static ApiClientBuilder create(Context context, RequestQueue requestQueue) {
            long startTime = System.currentTimeMillis();
            ApiClientBuilder builder = new ApiClientBuilder(context);
            builder.requestQueue = requestQueue;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704422L) {
                System.out.println(elapsed + "");
            }
            return builder;
        }
        /**
         * A null here is allowed; build replaces it with an empty JSONObject.
         */
        public ApiClientBuilder setParams(JSONObject params) {
            long startTime = System.currentTimeMillis();
            this.params = params;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704422L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        /**
         * Unlike params, a null array is left null by build, which buildParams and buildRequest
         * both handle.
         */
        public ApiClientBuilder setParamArray(JSONArray paramArray) {
            long startTime = System.currentTimeMillis();
            this.paramArray = paramArray;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704422L) {
                System.out.println(elapsed + "");
            }
            return this;
        }
        public ApiClientBuilder setUrl(String url) {
            long startTime = System.currentTimeMillis();
            this.url = url;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704422L) {
                System.out.println(elapsed + "");
            }
            return this;
        }
        public ApiClientBuilder setMethod(int method) {
            long startTime = System.currentTimeMillis();
            this.method = method;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704422L) {
                System.out.println(elapsed + "");
            }
            return this;
        }
        /**
         * A null policy makes buildRequest fall back to its default.
         */
        public ApiClientBuilder setRetryPolicy(RetryPolicy2 retryPolicy) {
            long startTime = System.currentTimeMillis();
            this.retryPolicy = retryPolicy;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704422L) {
                System.out.println(elapsed + "");
            }
            return this;
        }
        public ApiClientBuilder setSuccessListener(ApiResponse.ResponseListener<JSONObject> listener) {
            long startTime = System.currentTimeMillis();
            this.successListener = listener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704422L) {
                System.out.println(elapsed + "");
            }
            return this;
        }
        public ApiClientBuilder setErrorListener(ApiResponse.ErrorListener listener) {
            long startTime = System.currentTimeMillis();
            this.errorListener = listener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704422L) {
                System.out.println(elapsed + "");
            }
            return this;
        }
        /**
         * A missing URL fails here with IllegalArgumentException rather than later in Volley;
         * params is defaulted first, so a builder that failed once keeps its new empty params.
         */
        public ApiClient build() {
            long startTime = System.currentTimeMillis();
            if (params == null) params = new JSONObject();
            if (url == null) {
                IllegalArgumentException e = new IllegalArgumentException(getByName(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423704422L) {
                    System.out.println(elapsed + "");
                }
                throw e;
            }
            ApiClient client = new ApiClient(this);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704422L) {
                System.out.println(elapsed + "");
            }
            return client;
        }

        /**
         * These static getters exist for the ApiClient constructor, which reads the private fields
         * through them one by one.
         */
        public static JSONObject getParams(ApiClientBuilder apiClientBuilder) {
            long startTime = System.currentTimeMillis();
            JSONObject params = apiClientBuilder.params;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704422L) {
                System.out.println(elapsed + "");
            }
            return params;
        }
        public static JSONArray getParamArray(ApiClientBuilder apiClientBuilder) {
            long startTime = System.currentTimeMillis();
            JSONArray paramArray = apiClientBuilder.paramArray;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704422L) {
                System.out.println(elapsed + "");
            }
            return paramArray;
        }
        public static String getUrl(ApiClientBuilder apiClientBuilder) {
            long startTime = System.currentTimeMillis();
            String url = apiClientBuilder.url;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704422L) {
                System.out.println(elapsed + "");
            }
            return url;
        }
        /**
         * Returns the raw ResponseListener type, so the JSONObject type argument is lost here and
         * the constructor's assignment is unchecked.
         */
        public static ApiResponse.ResponseListener getSuccessListener(ApiClientBuilder apiClientBuilder) {
            long startTime = System.currentTimeMillis();
            ApiResponse.ResponseListener<JSONObject> listener = apiClientBuilder.successListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704422L) {
                System.out.println(elapsed + "");
            }
            return listener;
        }
        public static Context getContext(ApiClientBuilder apiClientBuilder) {
            long startTime = System.currentTimeMillis();
            Context context = apiClientBuilder.context;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704422L) {
                System.out.println(elapsed + "");
            }
            return context;
        }
        public static ApiResponse.ErrorListener getErrorListener(ApiClientBuilder apiClientBuilder) {
            long startTime = System.currentTimeMillis();
            ApiResponse.ErrorListener listener = apiClientBuilder.errorListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704422L) {
                System.out.println(elapsed + "");
            }
            return listener;
        }
        public static RetryPolicy2 getRetryPolicy(ApiClientBuilder apiClientBuilder) {
            long startTime = System.currentTimeMillis();
            RetryPolicy2 retryPolicy = apiClientBuilder.retryPolicy;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704422L) {
                System.out.println(elapsed + "");
            }
            return retryPolicy;
        }
        /**
         * Always the queue given to create, since the builder has no setter for it.
         */
        public static RequestQueue getRequestQueue(ApiClientBuilder apiClientBuilder) {
            long startTime = System.currentTimeMillis();
            RequestQueue queue = apiClientBuilder.requestQueue;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704422L) {
                System.out.println(elapsed + "");
            }
            return queue;
        }
        public static int getMethod(ApiClientBuilder apiClientBuilder) {
            long startTime = System.currentTimeMillis();
            int method = apiClientBuilder.method;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704422L) {
                System.out.println(elapsed + "");
            }
            return method;
        }
        public static int getMaxRetries(ApiClientBuilder apiClientBuilder) {
            long startTime = System.currentTimeMillis();
            int maxRetries = apiClientBuilder.maxRetries;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704422L) {
                System.out.println(elapsed + "");
            }
            return maxRetries;
        }
    }
}
