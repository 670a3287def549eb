/*
 * Builds signed network requests whose reply is a JSON array wrapped in a server envelope, and
 * logs each request and reply when Logger3 is enabled. The builder checks its inputs and creates
 * the request, and createRequest then wraps the builder's listeners so both outcomes are logged
 * before being forwarded. ApiJsonRequest sends the body through Convert.encode and runs the raw
 * reply through Convert.decode. It then checks the envelope's code and turns its data string into
 * a JSONArray. A code mismatch, an envelope parse failure or a data parse failure each reach the
 * error listener instead.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ArrayApiRequest extends ApiRequestBase<ArrayApiRequest, JSONArray> {

    /**
     * Fills in defaults and checks inputs before creating the request, so the constructor can
     * assume params is non-null.
     */
    public static class ApiRequestBuilder extends ApiRequestBase.ApiRequestBaseBuilder {

        public ApiRequestBuilder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        @Override
        public ApiRequestBase build() {
            // A missing params becomes an empty object, so the later logging and callers never see
            // null here.
            if (params == null) {
                params = new JSONObject();
            }
            // Unlike params, requestBody has no default, and build fails fast when it was never
            // set.
            if (requestBody == null) {
                throw new IllegalArgumentException("Net request argument is null");
            }
            return new ArrayApiRequest(this);
        }
    }

    public ArrayApiRequest(ApiRequestBase.ApiRequestBaseBuilder<ArrayApiRequest, JSONArray> builder) {
        super(builder);
        // The envelope's code must equal zero for a reply to count as success, and
        // ApiJsonRequest.deliverResponse compares against this value.
        expectedCode = 0;
    }

    /**
     * Proxy success path: it logs the request together with the parsed array, then forwards to the
     * builder's listener if one was set, using the header captured when the request was created.
     */
    private void deliverResult(String header, JSONArray response) {
        if (Logger3.isEnabled()) {
            Logger3.verbose("ygsdk_NET_REQUEST", "============================");
            Logger3.verbose("ygsdk_NET_REQUEST", "拿到结果");
            Logger3.verbose("ygsdk_NET_REQUEST", "Method:" + method);
            Logger3.verbose("ygsdk_NET_REQUEST", "RequestUrl:" + url);
            Logger3.verbose("ygsdk_NET_REQUEST", "RequestData:" + (params != null ? params.toString() : ""));
            Logger3.verbose("ygsdk_NET_REQUEST", "hearerStr:" + header);
            Logger3.verbose("ygsdk_NET_REQUEST", "Response:" + (response != null ? response.toString() : ""));
            Logger3.verbose("ygsdk_NET_REQUEST", "============================");
        }
        if (responseListener != null) {
            responseListener.onResponse(response);
        }
    }

    /**
     * Mirror of deliverResult for failures; only the error message is logged, and a null error is
     * logged as an empty string.
     */
    private void deliverError(String header, VolleyError error) {
        if (Logger3.isEnabled()) {
            Logger3.verbose("ygsdk_NET_REQUEST", "============================");
            Logger3.verbose("ygsdk_NET_REQUEST", "拿到结果");
            Logger3.verbose("ygsdk_NET_REQUEST", "Method:" + method);
            Logger3.verbose("ygsdk_NET_REQUEST", "RequestUrl:" + url);
            Logger3.verbose("ygsdk_NET_REQUEST", "RequestData:" + (params != null ? params.toString() : ""));
            Logger3.verbose("ygsdk_NET_REQUEST", "hearerStr:" + header);
            Logger3.verbose("ygsdk_NET_REQUEST", "Response:" + (error != null ? error.getMessage() : ""));
            Logger3.verbose("ygsdk_NET_REQUEST", "============================");
        }
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }

    /**
     * Wraps the builder's listeners in proxies that capture authHeader, then builds the request
     * from signBody rather than params. The caller must add the returned request to the queue
     * itself.
     */
    @Override
    public Request<?> createRequest(String authHeader, JSONObject signBody) {
        NetResponse.ResponseListener<JSONArray> proxyListener =
                response -> deliverResult(authHeader, response);
        NetResponse.ErrorListener proxyErrorListener =
                error -> deliverError(authHeader, error);
        Request<?> request = new ApiJsonRequest(method, url, signBody, authHeader,
                proxyListener, proxyErrorListener, expectedCode);
        // A retry policy from the builder wins; otherwise a fixed RetryPolicy2 is used, so every
        // request has one.
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            request.setRetryPolicy(new RetryPolicy2(30000, 1, 1f));
        }
        if (Logger3.isEnabled()) {
            Logger3.verbose("ygsdk_NET_REQUEST", "============================");
            Logger3.verbose("ygsdk_NET_REQUEST", "发起请求");
            Logger3.verbose("ygsdk_NET_REQUEST", "Method:" + method);
            Logger3.verbose("ygsdk_NET_REQUEST", "RequestUrl:" + url);
            // Logs requestBody when present, and falls back to params only when it is null.
            Logger3.verbose("ygsdk_NET_REQUEST", requestBody != null ? "RequestArray:" + requestBody.toString() : "RequestData:" + (params != null ? params.toString() : ""));
            Logger3.verbose("ygsdk_NET_REQUEST", "hearerStr:" + authHeader);
            Logger3.verbose("ygsdk_NET_REQUEST", "============================");
        }
        return request;
    }

    /**
     * Request whose reply string is the envelope's data field and whose delivered result is that
     * string parsed as a JSONArray.
     */
    public static class ApiJsonRequest extends JsonRequest {
        public ApiJsonRequest(int method, String url, JSONObject jsonRequest, String authHeader,
                              NetResponse.ResponseListener<JSONArray> listener, NetResponse.ErrorListener errorListener,
                              int expectedCode) {
            // The body sent is the encoded text of jsonRequest, so jsonRequest must be non-null.
            // When the data string is not a valid array, the lambda reports a VolleyError to
            // errorListener instead of calling the listener.
            super(method, url, Convert.encode(jsonRequest.toString()),
                response -> {
                    if (listener != null) {
                        try {
                            listener.onResponse(new JSONArray(response));
                        } catch (JSONException e) {
                            errorListener.onErrorResponse(new VolleyError(e));
                        }
                    }
                },
                errorListener);

            if (Logger3.isEnabled()) {
                Logger3.verbose("ygsdk_NET_REQUEST",
                    "requestBody:" + Convert.encode(jsonRequest.toString()));
            }

            this.expectedCode = expectedCode;
            this.authHeader = authHeader;
            // The device id is dropped from headers that already carry a signature
            try {
                JSONObject tempHeader = new JSONObject(authHeader);
                if (tempHeader.has("signatureD")) {
                    tempHeader.remove("deviceId");
                    this.authHeader = tempHeader.toString();
                }
            } catch (JSONException ignore) {
            }
        }

        public String authHeader;
        public int expectedCode = 0;

        /**
         * A non-empty authHeader replaces every header from the parent with a single Authorization
         * entry. An empty or null one falls back to the parent's headers unchanged.
         */
        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            if (!TextUtils.isEmpty(authHeader)) {
                HashMap<String, String> result = new HashMap<>();
                result.put("Authorization", authHeader);
                return result;
            } else {
                return super.getHeaders();
            }
        }

        /**
         * Reads the bytes with the platform default charset and then decodes them. Any exception,
         * including one thrown by Convert.decode, becomes a ParseError, so Volley routes it to the
         * error listener.
         */
        @Override
        public com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
            try {
                String result = new String(response.data);
                return com.android.volley.Response.success(Convert.decode(result),
                    com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception je) {
                return com.android.volley.Response.error(new ParseError(je));
            }
        }

        @Override
        public String getBodyContentType() {
            return "application/json;charset=UTF-8";
        }

        /**
         * Unwraps the envelope. For example, {"code":0,"data":[1,2]} passes "[1,2]" up the chain,
         * and the lambda parses that as an array. {"code":5,"msg":"x"} instead produces a
         * YGServerError with code 5 and message "x".
         */
        @Override
        public void deliverResponse(Object o) {
            String response = (String) o;
            Logger3.info("NetResponse", "full response : " + response);
            try {
                JSONObject jsonObject = new JSONObject(response);

                // optInt returns 0 when code is absent, which matches the default expectedCode, so
                // an envelope with no code is treated as success. A missing data field then yields
                // an empty string, which fails JSONArray parsing in the lambda.
                int code = jsonObject.optInt("code");
                if (expectedCode == code) {
                    super.deliverResponse(jsonObject.optString("data"));
                } else {
                    String msg = jsonObject.optString("msg");
                    YGServerError error = new YGServerError();
                    error.setErrorCode(code);
                    error.setMessage(msg);
                    deliverError(error);
                }
            } catch (Exception e) {
                if (Logger3.isEnabled()) {
                    // The ParseError keeps the original exception's stack trace, so the logged
                    // failure points at the parse site.
                    e.printStackTrace();
                }
                ParseError error = new ParseError(e);
                error.setStackTrace(e.getStackTrace());
                deliverError(error);
            }
        }
    }

}
