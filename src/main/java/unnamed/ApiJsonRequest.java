/*
 * Volley request that exchanges JSON with a server and turns the reply envelope into either a
 * payload or an error. The constructor removes one decoded key from the JSON body text and keeps
 * the result, which getHeaders then sends as a header value in place of the parent headers.
 * parseNetworkResponse decodes the raw bytes through FileUtils2 and parses them into a JSONObject.
 * deliverResponse hands that object to handleResponse, which compares its status code with the
 * expected success code and passes a payload to the parent, or a YGServerError or ParseError to
 * deliverError.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.talratra.guang.base.net.YGServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiJsonRequest extends VolleyRequest {

    public static final int ERROR_CODE_NETWORK = -2;
    public static final int SUCCESS_CODE = 0;
    public static final int ERROR_CODE_UNKNOWN = -1;
    public static final int ERROR_CODE_TIMEOUT = -3;
    public static final int ERROR_CODE_SERVER = -4;
    /**
     * Status code that handleResponse treats as success; it defaults to SUCCESS_CODE and is
     * replaced by the seven-argument constructor.
     */
    private int successCode = SUCCESS_CODE;
    /**
     * Body text with a decoded key removed when the body parses as JSON, otherwise the body as
     * given; getHeaders sends it.
     */
    private String requestBody;

    public ApiJsonRequest(int method, String url, JSONObject requestInfo, String body, NetResponse.ResponseListener<JSONObject> responseListener, NetResponse.ErrorListener errorListener) {
        // Delegates with SUCCESS_CODE as the expected status.
        this(method, url, requestInfo, body, responseListener, errorListener, SUCCESS_CODE);
    }

    @Override
    public String getBodyContentType() {
        long startTime = System.currentTimeMillis();
        String content = StringDecoder.decode("");
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765423704434L) {
            System.out.println(cost + "");
        }
        return content;

    }

    @Override
    public void deliverResponse(Object response) {
        long startTime = System.currentTimeMillis();
        // The cast assumes the JSONObject built by parseNetworkResponse; any other type throws
        // ClassCastException here, outside handleResponse's catch.
        handleResponse((JSONObject) response);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765423704434L) {
            System.out.println(cost + "");
        }
    }

    public void handleResponse(JSONObject response) {
        long startTime = System.currentTimeMillis();
        if (Logger3.isEnabled()) {
            Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + response);
        }

        try {
            // optInt returns 0 when the field is missing or not numeric, so with the default
            // success code 0 a reply lacking the code field counts as success.
            int error_code = response.optInt(StringDecoder.decode(""));
            if (error_code == successCode) {
                String error_msg = response.optString(StringDecoder.decode(""));
                // An empty message, or one equal to a decoded marker, gives the listener an empty
                // JSONObject; otherwise the nested object under another decoded key is delivered,
                // which is null when that key is absent.
                if (StringDecoder.decode("").equals(error_msg) || "".equals(error_msg)) {
                    super.deliverResponse(new JSONObject());
                } else {
                    super.deliverResponse(response.optJSONObject(StringDecoder.decode("")));
                }
            } else {
                String error_msg = response.optString(StringDecoder.decode(""));
                // A code other than the expected one becomes a YGServerError carrying that code
                // and the reply's message, routed to the error listener.
                YGServerError ygServerError = new YGServerError();
                ygServerError.setErrorCode(error_code);
                ygServerError.setMessage(error_msg);
                deliverError(ygServerError);
            }
        } catch (Exception e) {
            if (Logger3.isEnabled()) {
                e.printStackTrace();
            }
            ParseError parseError = new ParseError(e);
            parseError.setStackTrace(e.getStackTrace());
            deliverError(parseError);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765423704434L) {
            System.out.println(cost + "");
        }
    }

    public ApiJsonRequest(int method, String url, JSONObject requestInfo, String body, NetResponse.ResponseListener<JSONObject> responseListener, NetResponse.ErrorListener errorListener, int successCode) {
        super(method, url, requestInfo, responseListener, errorListener);
        requestBody = body;
        // A body that is not JSON text lands in the catch and is kept unchanged; only a body
        // holding the decoded key is reserialized without it.
        try {
            JSONObject jSONObject = new JSONObject(body);
            if (jSONObject.has(StringDecoder.decode(""))) {
                jSONObject.remove(StringDecoder.decode(""));
                requestBody = jSONObject.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.successCode = successCode;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        long startTime = System.currentTimeMillis();
        Map<String, String> headers;
        // TextUtils.isEmpty covers both null and zero-length text, and then the parent's headers
        // are used; otherwise a new map with a single entry replaces them entirely, so no parent
        // header is sent.
        if (TextUtils.isEmpty(requestBody)) {
            headers = super.getHeaders();
        } else {
            headers = new HashMap<>();
            headers.put(StringDecoder.decode(""), requestBody);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765423704434L) {
            System.out.println(cost + "");
        }
        return headers;
    }

    @Override
    public com.android.volley.Response<JSONObject> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        long startTime = System.currentTimeMillis();
        try {
            // Bytes are decoded by FileUtils2 before JSON parsing, and cache metadata comes from
            // the response headers via HttpHeaderParser.
            com.android.volley.Response<JSONObject> success = com.android.volley.Response.success(new JSONObject(FileUtils2.decodeBytes(networkResponse.data)), com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(networkResponse));
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765423704434L) {
                System.out.println(cost + "");
            }
            return success;
        } catch (Exception e) {
            // Any decoding or JSON failure yields an error Response wrapping a ParseError instead
            // of throwing.
            com.android.volley.Response<JSONObject> error = com.android.volley.Response.error(new ParseError(e));
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765423704434L) {
                System.out.println(cost + "");
            }
            return error;
        }
    }

    @Override
    public byte[] getBody() {
        long startTime = System.currentTimeMillis();
        // Body bytes come from the parent unchanged.
        byte[] body = super.getBody();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765423704434L) {
            System.out.println(cost + "");
        }
        return body;
    }
}
