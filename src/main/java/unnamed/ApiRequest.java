/*
 * Builds and sends an HTTP call with OkHttp from the request data held by the base class, and
 * routes the outcome to error listeners, parseResponse and listener wrappers. execute moves the
 * work off the main looper thread before calling sendRequest. sendRequest chooses how to encode
 * the body from four builder flags, adds headers and optional timeout and retry tags, then
 * enqueues the call. buildListeners wraps handleResponse and handleError with a start time so both
 * can log elapsed time before forwarding to the base class listeners. The nested builder collects
 * the flags and listener that the constructor copies.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.convert.Convert;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import unnamed.NetResponse.ErrorListener;
import unnamed.NetResponse.ResponseListener;

/**
 * T is the response type cast and handed to the response listener.
 */
public class ApiRequest<T> extends ApiRequestBase<ApiRequest<T>, T> {
    public final boolean plainJson;
    public final boolean gzip;
    public final boolean asciiOnly;
    public final boolean rawJsonBody;
    public final NetResponse.ResponseListener<T> listener;

    /**
     * Flags and listener are copied once here, so later builder changes do not reach an already
     * built request.
     */
    public ApiRequest(ApiRequestBuilder<T, ?> builder) {
        super(builder);
        this.plainJson = ApiRequestBuilder.getPlainJson(builder);
        this.asciiOnly = ApiRequestBuilder.getAsciiOnly(builder);
        this.rawJsonBody = ApiRequestBuilder.getRawJsonBody(builder);
        this.gzip = ApiRequestBuilder.getGzip(builder);
        this.listener = ApiRequestBuilder.getListener(builder);
    }

    @Override
    public Request<?> createRequest(String url, JSONObject params) {
        // Wraps the stored method, this.url and getParams() into a Volley request that is given
        // only the error listener.
        VolleyRequest request = new VolleyRequest(method, this.url, getParams() ,null ,errorListener);
        return request;
    }

    @WorkerThread
    public void sendRequest() {
        try {
            // The built url is used for logging and for the non-ASCII header, while the OkHttp
            // request itself targets this.url.
            String url = buildUrl(false);
            String httpMethod = HttpHelper.getErrorText(this.method);
            Pair listeners = buildListeners(url, httpMethod);
            ResponseListener<T> listener = (ResponseListener) listeners.first;
            ErrorListener errorListener = (ErrorListener) listeners.second;
            // With rawJsonBody the stored params go out unchanged; otherwise getParams() supplies
            // the object to send.
            JSONObject body = this.rawJsonBody ? this.params : getParams();
            okhttp3.Request.Builder requestBuilder = (new okhttp3.Request.Builder()).url(this.url);
            // Only POST, PUT and PATCH get a body; the other methods pass null, which OkHttp
            // requires for methods such as GET that cannot carry one.
            if (!(this.method == Request.Method.POST) && !(this.method == Request.Method.PUT) && !(this.method == Request.Method.PATCH)) {
                requestBuilder.method(httpMethod, null);
            } else {
                MediaType mediaType = MediaType.parse(StringDecoder.decode(""));
                if (this.rawJsonBody) {
                    requestBuilder.method(httpMethod, RequestBody.create(mediaType, body.toString()));
                } else {
                    // Unless plainJson is set, the JSON text is passed through Convert.encode
                    // before it is sent.
                    String jsonStr = plainJson? body.toString() : Convert.encode(body.toString());
                    // With gzip the UTF-8 bytes of the text are compressed and sent as bytes;
                    // otherwise the text is sent as a string.
                    if (this.gzip) {
                        byte[] compressed = FileUtils2.gzipCompress(jsonStr.getBytes(StandardCharsets.UTF_8));
                        requestBuilder.method(httpMethod, RequestBody.create(mediaType, compressed));
                    } else {
                        requestBuilder.method(httpMethod, RequestBody.create(mediaType, jsonStr));
                    }
                }
            }

            Headers.Builder headers = (new Headers.Builder()).add(StringDecoder.decode(""), StringDecoder.decode(""))
                    .add(StringDecoder.decode(""), StringDecoder.decode(""));
            // addUnsafeNonAscii accepts a value with non-ASCII characters that add() would reject;
            // with asciiOnly this header is left out.
            if (!this.asciiOnly) {
                headers.addUnsafeNonAscii(StringDecoder.decode(""), url);
            }
            if (this.gzip) {
                headers.add(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            // Timeout and retry settings go on the request as tags, and only when a retry policy
            // exists.
            if (this.retryPolicy != null) {
                if (retryPolicy.getCurrentTimeout() > 0) {
                    requestBuilder.tag(HttpHelper.TimeoutTag.class, new HttpHelper.TimeoutTag(retryPolicy.getCurrentTimeout()));
                }
                Integer maxAttempts = 1;
                try {
                    // Reads a field of the retry policy by reflection; if that fails maxAttempts
                    // stays 1, and a null or non-positive result adds no retry tag. For example, a
                    // value of 3 gives RetryTag(3, backoff), and 0 gives no tag.
                    maxAttempts = ReflectUtils.reflect(retryPolicy).field(StringDecoder.decode("")).get();
                }catch (Throwable ignore){
                    // keep the default when the field cannot be read
                }
                if (maxAttempts != null && maxAttempts >0)
                     requestBuilder.tag(HttpHelper.RetryTag.class,
                        new HttpHelper.RetryTag(maxAttempts,  retryPolicy.getBackoff()));
            }

            // headers() replaces the builder's headers as a whole, so it runs after every header
            // above has been added.
            requestBuilder.headers(headers.build());

            // Kept in a local variable so the anonymous callback can capture the body that was
            // sent.
            JSONObject sentParams = body;
            // enqueue returns at once, and the callbacks run on OkHttp dispatcher threads, not on
            // the calling thread.
            HttpHelper.getClient().newCall(requestBuilder.build()).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    HttpHelper.dispatchParseError(errorListener, e);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    if (response.body() == null) {
                        // A response with no body is reported as an error with code -1, and
                        // parsing is skipped.
                        HttpHelper.dispatchError(errorListener, -1, StringDecoder.decode(""));
                        return;
                    }

                    try {
                        parseResponse(response.body(), sentParams, listener, errorListener);
                    } catch (Throwable e) {
                        // Throwables from parsing go to the request's own error listener, read
                        // through getErrorListener.
                        HttpHelper.dispatchParseError(ApiRequest.getErrorListener(ApiRequest.this), e);
                    }

                }
            });
        } catch (Throwable e) {
            // Failures while assembling the call go straight to errorListener, without the timing
            // logs of handleError.
            HttpHelper.dispatchParseError(this.errorListener, e);
        }
    }

    @Override
    public void execute() {
        // myLooper() is null on threads without a looper; those threads, and any non-main thread,
        // run sendRequest inline.
        if (Looper.myLooper()!= null && Looper.myLooper() == Looper.getMainLooper()) {
            BackgroundExecutor.execute(this::sendRequest);
        }else sendRequest();
    }

    /**
     * Gets the non-null body on an OkHttp thread with the params that were sent; anything it
     * throws reaches the error listener through the caller's catch.
     */
    public void parseResponse(@NonNull ResponseBody body , JSONObject sentParams,ResponseListener<T> listener, ErrorListener errorListener) throws Throwable {

    }

    public Pair<ResponseListener<T>, ErrorListener> buildListeners(String url, String method) {
        // The start time is taken before the call is assembled, so the logged elapsed time covers
        // encoding as well as the network round trip.
        long start = SystemClock.elapsedRealtime();
        ResponseListener<T> listener = (responseString) -> handleResponse(start, method, url, responseString);
        ErrorListener errorListener = (error) -> handleError(start, method, url, error);
        if (Logger3.isEnabled()) {
            // When a requestBody is set it is logged instead of params, so only one of the two is
            // printed.
            boolean logParams = true;
            Logger3.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode(""), 2);
            Logger3.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode(""), 2);
            Logger3.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + this.method + StringDecoder.decode("") + method, 2);
            Logger3.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + this.url, 2);
            if (this.requestBody != null) {
                Logger3.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + this.requestBody.toString(), 2);
                logParams = false;
            }

            if (logParams) {
                Logger3.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + (this.params != null ? this.params.toString() : ""), 2);
            }

            Logger3.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + url, 2);
            Logger3.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode(""), 2);
        }
        return new Pair(listener, errorListener);
    }

    /**
     * Logs the elapsed time and request details, then forwards the response with an unchecked cast
     * to T to the base class response listener, if one is set.
     */
    private void handleResponse(long start, String method, String url,Object response) {
        if (Logger3.isEnabled()) {
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            Logger3.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + (SystemClock.elapsedRealtime() - start), 2);
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + this.method + StringDecoder.decode("") + method);
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + this.url);
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (params != null ? params.toString() : ""));
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + url);
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (response != null ? response.toString() : ""));
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        if (this.responseListener != null) {
            this.responseListener.onResponse((T)response);
        }
    }
    /**
     * Mirrors handleResponse for failures, logging the error message and forwarding the error to
     * the base class error listener when present.
     */
    private void handleError(long start, String method, String url,VolleyError error) {
        if (Logger3.isEnabled()) {
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            Logger3.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + (SystemClock.elapsedRealtime() - start), 2);
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + this.method + StringDecoder.decode("") + method);
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + this.url);
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (params != null ? params.toString() : ""));
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + url);
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (error != null ? error.getMessage() : ""));
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        if (this.errorListener != null) {
             this.errorListener.onErrorResponse(error);
        }
    }



    /**
     * InstBuilder is the concrete builder type, so the chained setters below return the subclass
     * and keep its own methods reachable.
     */
    public static abstract class ApiRequestBuilder<T, InstBuilder extends ApiRequestBuilder<T, InstBuilder>> extends ApiRequestBase.ApiRequestBaseBuilder<ApiRequest<T>,T> {
        private boolean plainJson = false;
        private boolean asciiOnly = false;
        private boolean gzip = false;
        private boolean rawJsonBody = false;
        private ResponseListener<T> listener;


        public ApiRequestBuilder(Context context, RequestQueue Requestqueue) {
            super(context, Requestqueue);
        }


        /**
         * A missing params object is replaced by an empty JSONObject, but a missing requestBody
         * fails validation with IllegalArgumentException.
         */
        public void validate() {
            if (this.params == null) {
                this.params = new JSONObject();
            }
            if (this.requestBody == null) {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }
        }

        /**
         * Marks the params to be sent as stored, skipping encoding and gzip in sendRequest.
         */
        public InstBuilder useRawJsonBody() {
            this.rawJsonBody = true;
            return (InstBuilder) this;
        }

        public InstBuilder enableGzip() {
            this.gzip = true;
            return (InstBuilder) this;
        }

        public InstBuilder enableAsciiOnly() {
            this.asciiOnly = true;
            return (InstBuilder) this;
        }

        public InstBuilder enablePlainJson() {
            this.plainJson = true;
            return (InstBuilder) this;
        }

        /**
         * Static accessors let the ApiRequest constructor read the builder's private flags.
         */
        public static boolean getPlainJson(ApiRequestBuilder builder) {
            return builder.plainJson;
        }

        public static boolean getAsciiOnly(ApiRequestBuilder builder) {
            return builder.asciiOnly;
        }

        public static boolean getRawJsonBody(ApiRequestBuilder builder) {
            return builder.rawJsonBody;
        }

        public static boolean getGzip(ApiRequestBuilder builder) {
            return builder.gzip;
        }
        public static ResponseListener getListener(ApiRequestBuilder builder) {
            return builder.listener;
        }
        /**
         * Stores the listener that the constructor copies into the request's listener field.
         */
        public InstBuilder setListener(ResponseListener<T> listener) {
            this.listener = listener;
            return (InstBuilder) this;
        }

    }

    /**
     * Static access to the base class error listener, used from inside the anonymous callback in
     * sendRequest.
     */
    public static ErrorListener getErrorListener(ApiRequest request){
        return request.errorListener;
    }

}
