/*
 * Builds and sends a Volley request with a JSON body that passes through Convert.encode, and turns
 * the server's JSON envelope into either a data value or an error for the caller's listeners.
 * newBuilder returns a builder whose create checks that a request body is set, and createRequest
 * wraps the builder's settings in a JsonBodyRequest with a retry policy. On reply,
 * parseNetworkResponse turns the bytes into a string and deliverResponse passes it to
 * handleResponse. parseBody then compares the envelope code with expectedCode on a background
 * executor and posts success or failure back to the main thread. The success string goes to the
 * listener passed to the superclass, which parses it into a JSONObject off the main thread and
 * hands it to onResponse on the main thread.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiRequest2 extends ApiRequestBase<ApiRequest2, JSONObject> {

    /**
     * expectedCode is set after super(builder), so zero is the success code for every ApiRequest2,
     * whatever the builder held.
     */
    public ApiRequest2(ApiRequestBaseBuilder<ApiRequest2, JSONObject> builder) {
        super(builder);
        this.expectedCode = 0;
    }

    /**
     * The builder is bound to the queue returned by RequestQueueHelper.getSslQueue, so every
     * request it builds goes through that queue.
     */
    public static ApiRequestBaseBuilder<ApiRequest2, JSONObject> newBuilder(Context context) {
        long startTime = System.currentTimeMillis();

        ApiRequestBuilder builder = new ApiRequestBuilder(context, RequestQueueHelper.getSslQueue(context));

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423704429L) {
            System.out.println(elapsed + "");
        }
        return builder;
    }

    /**
     * Reached through the listener made in createRequest, after the body string has been parsed
     * into a JSONObject. When logging is enabled it records the method, url, params, apiName and
     * response, writing an empty string for a null params or response.
     */
    private void onResponse(String apiName, JSONObject response) {
        long startTime = System.currentTimeMillis();
        if (Logger3.isEnabled()) {
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + method);
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + url);
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (params != null ? params.toString() : ""));
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + apiName);
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (response != null ? response.toString() : ""));
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        // With no responseListener set, the response is only logged and then dropped.
        if (responseListener != null) {
            responseListener.onResponse(response);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423704429L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Same shape as onResponse for failures: logs the error message (empty when error is null) and
     * passes the original VolleyError, unchanged, to errorListener if one is set.
     */
    private void onError(String apiName, VolleyError error) {
        long startTime = System.currentTimeMillis();

        if (Logger3.isEnabled()) {
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + method);
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + url);
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (params != null ? params.toString() : ""));
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + apiName);
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (error != null ? error.getMessage() : ""));
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423704429L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * apiName is passed in the constructor's authToken position, so it becomes the header value
     * that getHeaders sends, after the key removal done in that constructor. method, url,
     * compressed, expectedCode and retryPolicy are inherited state filled in by the builder.
     */
    @Override
    public Request<?> createRequest(String apiName, JSONObject body) {
        long startTime = System.currentTimeMillis();

        NetResponse.ResponseListener<JSONObject> listener = response -> onResponse(apiName, response);
        NetResponse.ErrorListener errorListener = error -> onError(apiName, error);

        Request<String> request = new JsonBodyRequest(method, url, body, apiName, compressed, listener, errorListener, expectedCode);
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            // With no policy from the builder, a RetryPolicy2 built from 10000, 1 and 1.0F is
            // used.
            request.setRetryPolicy(new RetryPolicy2(10000, 1, 1.0F));
        }

        if (Logger3.isEnabled()) {
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + method);
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + url);
            // requestBody is logged in preference to params; create has already made sure
            // requestBody is non-null for builder-made requests.
            if (requestBody != null) {
                Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + requestBody.toString());
            } else {
                Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (this.params != null ? this.params.toString() : ""));
            }
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + apiName);
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423704429L) {
            System.out.println(elapsed + "");
        }
        return request;
    }

    /**
     * Raw subclass of ApiRequestBaseBuilder; its fields such as params and requestBody are
     * inherited.
     */
    public static class ApiRequestBuilder extends ApiRequestBaseBuilder {

        public ApiRequestBuilder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        public ApiRequest2 create() {
            long startTime = System.currentTimeMillis();

            // params defaults to an empty JSONObject before the requestBody check, so even a
            // create that throws leaves params non-null on the builder.
            if (params == null) {
                params = new JSONObject();
            }
            if (requestBody == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(""));

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423704428L) {
                    System.out.println(elapsed + "");
                }
                throw exception;
            }
            ApiRequest2 request = new ApiRequest2(this);

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704428L) {
                System.out.println(elapsed + "");
            }
            return request;
        }

        /**
         * Delegates to create, so build has the same precondition: it throws
         * IllegalArgumentException when requestBody is null.
         */
        @Override
        public ApiRequestBase build() {
            long startTime = System.currentTimeMillis();

            ApiRequest2 request = create();

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704428L) {
                System.out.println(elapsed + "");
            }
            return request;
        }

    }

    /**
     * Volley request that carries the encoded body, adds one header and splits the server envelope
     * into success or error.
     */
    public static class JsonBodyRequest extends JsonRequest {

        public static final int METHOD_GET = 0;

        /**
         * Envelope code that counts as success; any other code becomes a YGServerError.
         */
        private int expectedCode = 0;
        /**
         * When true, parseNetworkResponse runs the reply bytes through Convert.decode before use.
         */
        private boolean compressed;
        /**
         * Header value that getHeaders sends when non-empty.
         */
        private String authToken;

        /**
         * body must be non-null, because body.toString() is called to build the encoded payload.
         * The inline listener gets the string delivered through the base class, parses it into a
         * JSONObject on BackgroundExecutor and reports the result on the main thread.
         */
        public JsonBodyRequest(int method, String url, JSONObject body, String authToken, boolean compressed, NetResponse.ResponseListener<JSONObject> responseListener, NetResponse.ErrorListener errorListener, int expectedCode) {
            super(method, url, Convert.encode(body.toString()), response -> {
                long startTime = System.currentTimeMillis();

                BackgroundExecutor.execute(() -> {
                    long taskStartTime = System.currentTimeMillis();

                    JSONObject jsonBody = null;
                    JSONException exception = null;
                    try {
                        jsonBody = new JSONObject((String) response);
                    } catch (JSONException e) {
                        exception = e;
                    }

                    JSONException finalException = exception;
                    JSONObject finalJsonBody = jsonBody;

                    HandlerUtils.runOnMainThread(() -> {
                        long deliverStartTime = System.currentTimeMillis();

                        // If parsing failed and there is no errorListener, nothing is delivered,
                        // because finalJsonBody is then null and the second branch is skipped too.
                        // For example, a delivered string that is not JSON gives errorListener a
                        // VolleyError wrapping the JSONException.
                        if (finalException != null && errorListener != null) {
                            errorListener.onErrorResponse(new VolleyError(finalException));
                        } else if (responseListener != null && finalJsonBody != null) {
                            responseListener.onResponse(finalJsonBody);
                        }

                        long deliverElapsed = System.currentTimeMillis() - deliverStartTime;
                        if (deliverElapsed > 1765423704429L) {
                            System.out.println(deliverElapsed + "");
                        }
                    });

                    long taskElapsed = System.currentTimeMillis() - taskStartTime;
                    if (taskElapsed > 1765423704429L) {
                        System.out.println(taskElapsed + "");
                    }
                });

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423704429L) {
                    System.out.println(elapsed + "");
                }
            }, errorListener);
            this.compressed = compressed;
            if (Logger3.isEnabled()) {
                Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + Convert.encode(body.toString()));
            }
            this.expectedCode = expectedCode;

            // authToken is parsed as JSON, and if it has the decoded key, that key is removed and
            // the token becomes the re-serialized object. A string that is not JSON throws
            // JSONException, which is caught, so the token stays as given.
            this.authToken = authToken;
            try {
                JSONObject jsonObject = new JSONObject(authToken);
                if (jsonObject.has(StringDecoder.decode(""))) {
                    jsonObject.remove(StringDecoder.decode(""));
                    this.authToken = jsonObject.toString();
                }
            } catch (JSONException e) {
            }
        }

        /**
         * Runs on the main thread, posted there by parseBody, and sends the server error through
         * Volley's deliverError.
         */
        private void deliverServerError(YGServerError error) {
            long startTime = System.currentTimeMillis();
            deliverError(error);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704429L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * A null or empty data value, or one equal to the decoded marker, is replaced by a fixed
         * decoded string. The call targets super.deliverResponse, because this class's own
         * override would send the string back through handleResponse and parseBody again.
         */
        private void deliverSuccess(String data) {
            long startTime = System.currentTimeMillis();
            if (data == null || StringDecoder.decode("").equals(data) || "".equals(data)) {
                super.deliverResponse(StringDecoder.decode(""));
            } else {
                super.deliverResponse(data);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704429L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * Runs on BackgroundExecutor. optInt returns 0 for a missing code field, which equals the
         * default expectedCode of 0, so a JSON body with no code takes the success branch. A
         * missing data field reads as an empty string through optString, and deliverSuccess then
         * replaces it. A string that is not a JSON object throws and ends as a ParseError.
         */
        private void parseBody(String responseString) {
            long startTime = System.currentTimeMillis();

            try {
                JSONObject jsonObject = new JSONObject(responseString);
                int code = jsonObject.optInt(StringDecoder.decode(""));
                if (code == expectedCode) {
                    String data = jsonObject.optString(StringDecoder.decode(""));
                    HandlerUtils.runOnMainThread(() -> deliverSuccess(data));
                } else {
                    String message = jsonObject.optString(StringDecoder.decode(""));
                    YGServerError error = new YGServerError();
                    error.setErrorCode(code);
                    error.setMessage(message);
                    HandlerUtils.runOnMainThread(() -> deliverServerError(error));
                }
            } catch (Exception e) {
                if (Logger3.isEnabled()) {
                    e.printStackTrace();
                }
                HandlerUtils.runOnMainThread(() -> deliverParseError(e));
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704429L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * The ParseError takes the original exception's stack trace, so the logged trace points at
         * the failed parse rather than at this method.
         */
        private void deliverParseError(Exception e) {
            long startTime = System.currentTimeMillis();

            ParseError parseError = new ParseError(e);
            parseError.setStackTrace(e.getStackTrace());
            deliverError(parseError);

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704429L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * @return content type of request body
         */
        @Override
        public String getBodyContentType() {
            long startTime = System.currentTimeMillis();

            // The same content type is returned for every request, whether compressed is set or
            // not.
            String contentType = StringDecoder.decode("");

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704429L) {
                System.out.println(elapsed + "");
            }
            return contentType;
        }

        /**
         * Intercepts the string Volley delivers and routes it to handleResponse. The cast holds
         * because parseNetworkResponse only produces String results.
         */
        @Override
        public void deliverResponse(Object response) {
            long startTime = System.currentTimeMillis();
            handleResponse((String) response);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704429L) {
                System.out.println(elapsed + "");
            }
        }

        public void handleResponse(String response) {
            long startTime = System.currentTimeMillis();

            // This info log has no Logger3.isEnabled check, unlike the verbose logs.
            Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + response + StringDecoder.decode("") + getUrl());

            // A null response, for example from a compressed empty reply that fails to decode,
            // skips parsing and passes a fixed decoded string straight to the base delivery.
            if (response == null) {
                super.deliverResponse(StringDecoder.decode(""));

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423704429L) {
                    System.out.println(elapsed + "");
                }
                return;
            }

            BackgroundExecutor.execute(() -> parseBody(response));

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704429L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * A non-empty authToken gives a fresh map containing only that one header, which replaces
         * the superclass headers entirely; otherwise the superclass headers are used.
         */
        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long startTime = System.currentTimeMillis();

            if (!TextUtils.isEmpty(authToken)) {
                Map<String, String> headers = new HashMap<>();
                headers.put(StringDecoder.decode(""), authToken);

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423704429L) {
                    System.out.println(elapsed + "");
                }
                return headers;
            }
            Map<String, String> headers = super.getHeaders();

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704429L) {
                System.out.println(elapsed + "");
            }
            return headers;
        }

        /**
         * Volley calls this on its worker thread. If Convert.decode returns null while data is
         * non-empty, the raw text is used instead, but an empty reply that fails to decode stays
         * null. new String uses the platform default charset. Any exception becomes a ParseError
         * response.
         */
        @Override
        public com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
            long startTime = System.currentTimeMillis();
            try {
                String jsonString;
                if (compressed) {
                    jsonString = Convert.decode(new String(response.data));
                    if (response.data.length > 0 && jsonString == null) {
                        jsonString = new String(response.data);
                    }
                } else {
                    jsonString = new String(response.data);
                }
                com.android.volley.Response<String> result = com.android.volley.Response.success(jsonString, com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423704429L) {
                    System.out.println(elapsed + "");
                }
                return result;
            } catch (Exception e) {
                com.android.volley.Response<String> result = com.android.volley.Response.error(new ParseError(e));

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423704429L) {
                    System.out.println(elapsed + "");
                }
                return result;
            }

        }

    }

}
