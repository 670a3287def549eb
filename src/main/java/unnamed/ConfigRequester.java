/*
 * Sends configuration requests as JSON POST bodies through the JsonRequest2 builder. The target
 * URL comes from the inherited resolveUrl applied to a decoded path. postJson puts one string
 * value into a fresh JSONObject and postJsonPair puts two, and both attach the caller's listeners
 * and the same retry values before executing the request. A JSONException while filling the body
 * stops the method before any request is built, and the exception is handed to the error listener
 * wrapped in a VolleyError.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过 POST 提交 JSON 参数的接口请求。
 * 每个方法都会计时，耗时超过阈值时打印耗时。
 */
public class ConfigRequester extends AdRequestBase {

    public ConfigRequester(Context context) {
        super(context);
    }

    public String getBaseUrl() {
        long start = System.currentTimeMillis();
        String baseUrl = DeviceInfo.getSerial();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698894L) {
            System.out.println(elapsed + "");
        }
        return baseUrl;
    }

    @Override
    public String getSourceName() {
        long start = System.currentTimeMillis();
        String tag = StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698894L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public void postJson(String jsonValue, NetResponse.ResponseListener<JSONObject> responseListener,
                         NetResponse.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        // The URL is resolved before the body is built, so resolveUrl runs even when filling the
        // body later fails.
        String url = resolveUrl(StringDecoder.decode(""));
        JSONObject jsonObject = new JSONObject();
        // Only the put calls declare JSONException, so the catch covers filling the body; building
        // and executing the request happen only after every put succeeds.
        try {
            jsonObject.put(StringDecoder.decode(""), jsonValue);
            // The builder result is cast to ApiRequest so that execute can be called. The request
            // uses the application from SdkFacade, not the Context given to the constructor.
            ApiRequest request = (ApiRequest) JsonRequest2.create(SdkFacade.getApplication())
                    .setUrl(url)
                    .setBody(jsonObject)
                    .setResponseListener(responseListener)
                    .setErrorListener(errorListener)
                    .setMethod(com.android.volley.Request.Method.POST)
                    .setRetryPolicy(new RetryPolicy2(15000, 1, 1.0F))
                    .build();
            request.execute();
        } catch (JSONException e) {
            // With a null error listener a failure to fill the body is dropped without notice, and
            // the response listener is not called either.
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e));
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698894L) {
            System.out.println(elapsed + "");
        }
    }

    public void postJsonPair(String firstField, String secondField,
                             NetResponse.ResponseListener<JSONObject> responseListener,
                             NetResponse.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String url = resolveUrl(StringDecoder.decode(""));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), firstField);
            // Both values go into one JSONObject under separately decoded keys, and both puts must
            // succeed before any request is built.
            jsonObject.put(StringDecoder.decode(""), secondField);
            ApiRequest request = (ApiRequest) JsonRequest2.create(SdkFacade.getApplication())
                    .setUrl(url)
                    .setBody(jsonObject)
                    .setResponseListener(responseListener)
                    .setErrorListener(errorListener)
                    .setMethod(com.android.volley.Request.Method.POST)
                    .setRetryPolicy(new RetryPolicy2(15000, 1, 1.0F))
                    .build();
            request.execute();
        } catch (JSONException e) {
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e));
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698894L) {
            System.out.println(elapsed + "");
        }
    }
}
