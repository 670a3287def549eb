/*
 * Sends two kinds of request from one shared instance. requestData builds a URL from the app id
 * and either the base URL or the identifier, then fetches it and hands one nested JSON object to
 * the caller. reportEvent posts a small JSON body with one retry and only logs the outcome. Both
 * route their URL through resolveUrl, which combines it with the device serial and this source's
 * name via DeviceInfo.buildToken.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.RequestCallbacks.ErrorListener;
import unnamed.RequestCallbacks.ResponseListener;

public class ServerApi extends AdRequestBase {

    public ServerApi() {
        super(SdkFacade.getApplication());
    }

    /**
     * The JVM initializes this holder on the first call to getInstance, which creates INSTANCE
     * lazily and exactly once.
     */
    public static class InstanceHolder {
        private static final ServerApi INSTANCE = new ServerApi();

        public static ServerApi getInstance() {

            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }

    public static ServerApi getInstance() {

        return ServerApi.InstanceHolder.getInstance();
    }

    @Override
    public String getSourceName() {

        return StringDecoder.decode("");
    }

    public void requestData(String str, final ResponseListener<JSONObject> responseListener, final ErrorListener errorListener) {

        // Uses the configured base URL, falling back to the SDK identifier when the base URL is
        // null or empty.
        String id = TextUtils.isEmpty(SdkFacade.getBaseUrl()) ? SdkFacade.getIdentifier() : SdkFacade.getBaseUrl();
        StringBuilder builder = new StringBuilder(StringDecoder.decode(""));
        builder.append(SdkFacade.getConfig().getAppId()).append(StringDecoder.decode("")).append(id);
        if (!TextUtils.isEmpty(str)) {
            builder.append(StringDecoder.decode("")).append(str);
        }
        ApiRequest request = (ApiRequest) StringResponseRequest.createBuilder(SdkFacade.getApplication())
                .setUrl(resolveUrl(builder.toString()))
                .setResponseListener(message -> {
                    try {
                        // Only a nested object under a fixed key reaches responseListener; a
                        // missing key or an unparsable body both become a VolleyError on
                        // errorListener.
                        JSONObject jsonObject = new JSONObject(message).optJSONObject(StringDecoder.decode(""));
                        if (jsonObject != null) {
                            responseListener.onResponse(jsonObject);
                        } else {
                            errorListener.onError(new VolleyError(StringDecoder.decode("")));
                        }
                    } catch (JSONException e) {
                        errorListener.onError(new VolleyError(StringDecoder.decode("")));
                    }
                }).setErrorListener(error -> {
                    errorListener.onError(error);
                })
                .build();
        request.execute();
    }

    @Override
    public String resolveUrl(String str) {

        return DeviceInfo.buildToken(DeviceInfo.getSerial(), getSourceName(), str);
    }

    public void reportEvent(String str, String str2, String str3) {

        // A disabled config drops the event before any URL, JSON or request is built.
        if (SdkFacade.getConfig().isDisabled()) {
            return;
        }
        String signParams = resolveUrl(StringDecoder.decode(""));
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(""), str);
            if (!TextUtils.isEmpty(str2)) {
                jSONObject.put(StringDecoder.decode(""), str2);
            }
            // str and str3 are written unconditionally, while str2 is added only when it is
            // non-empty.
            jSONObject.put(StringDecoder.decode(""), str3);
            ((ApiRequest) newRequest()
                    .setUrl(signParams).setBody(jSONObject).setResponseListener(
                            s -> Logger3.debugWithLevel(StringDecoder.decode(""),
                            StringDecoder.decode(""), 2)).setErrorListener(
                            volleyError -> Logger3.debugWithLevel(StringDecoder.decode(""),
                                    StringDecoder.decode("") + volleyError.getMessage(), 2))
                    .retry(1).build()).execute();
        } catch (Exception exception) {
            // Failures during building or sending are only printed, so the caller gets no signal.
            exception.printStackTrace();
        }
    }
}
