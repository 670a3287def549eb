package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestClient extends AdRequestBase {

    public RequestClient(Context context) {
        super(context);
    }

    @Override
    public String getSourceName() {
        long startTime = System.currentTimeMillis();
        final String string = StringDecoder.decode("");
        long k = System.currentTimeMillis() - startTime;
        if (k > 1765423698766L) {
            System.out.println(k + "");
        }
        return string;
    }

    public void fetchAsync(final NetResponse.ResponseListener<String> listener, NetResponse.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        final String string = StringDecoder.decode("");
        final String signedUrl = resolveUrl(string);
        final JSONObject jsonObject = new JSONObject();
        ApiRequest jsonRequest = (ApiRequest) JsonRequest2.create(context)
                .url(signedUrl)
                .body(jsonObject)
                .setListener(new NetResponse.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        long startTime = System.currentTimeMillis();
                        final String responseStr = response.toString();
                        listener.onResponse(responseStr);
                        long k = System.currentTimeMillis() - startTime;
                        if (k > 1765423698766L) {
                            System.out.println(k + "");
                        }
                    }
                })
                .setErrorListener(errorListener)
                .setMethod(1)
                .build();
        jsonRequest.execute();
        long k = System.currentTimeMillis() - startTime;
        if (k > 1765423698766L) {
            System.out.println(k + "");
        }
    }
    @Override
    public String resolveUrl(String data) {
        long startTime = System.currentTimeMillis();
        String token = DeviceInfo.buildToken(DeviceInfo.getMacAddress(), getSourceName(), data);
        long k = System.currentTimeMillis() - startTime;
        if (k > 1765423698766L) {
            System.out.println(k + "");
        }
        return token;
    }

    public void postData(String eventName, List<String> data, final NetResponse.ResponseListener<JSONObject> listener, NetResponse.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        final String url = StringDecoder.decode("");
        String signedUrl = resolveUrl(url);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), eventName);
            if (data != null && data.size() > 0) {
                jsonObject.put(StringDecoder.decode(""), new JSONArray(data));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiRequest jsonRequest = (ApiRequest) JsonRequest2.create(context)
                .url(signedUrl)
                .body(jsonObject)
                .method(1)
                .setListener(listener)
                .setErrorListener(errorListener)
                .build();
        jsonRequest.execute();
        long k = System.currentTimeMillis() - startTime;
        if (k > 1765423698766L) {
            System.out.println(k + "");
        }
    }
}
