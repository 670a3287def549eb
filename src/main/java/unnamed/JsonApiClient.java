package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonApiClient extends AdRequestBase {
    private static final String cacheKey = StringDecoder.decode("");

    public JsonApiClient(Context context) {
        super(context);
    }

    @Override
    public String getSourceName() {
        long start = System.currentTimeMillis();

        String endpoint = StringDecoder.decode("");

        long end = System.currentTimeMillis();
        long requestTime = end - start;
        if (requestTime > 1765423698888l) {
            System.out.println(requestTime + "");
        }
        return endpoint;
    }

    public void postJson(JSONObject jsonObject, NetResponse.ResponseListener<JSONObject> responseListener, NetResponse.ErrorListener errorListener) {
        long start = System.currentTimeMillis();

        String endpoint = StringDecoder.decode("");
        final String url = resolveUrl(endpoint);

        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Logger3.debug(cacheKey, JsonFormatter.prettyPrint(jsonRequest.toString()));

        RetryPolicy2 policy = new RetryPolicy2(15000, 1, 1.0f);
        ApiRequest<JSONObject> request = this.newRequest()
                .url(url)
                .body(jsonRequest)
                .retryPolicy(policy)
                .listener(responseListener)
                .errorListener(errorListener)
                .method(1)
                .build();

        request.execute();

        long end = System.currentTimeMillis();
        long requestTime = end - start;
        if (requestTime > 1765423698888l) {
            System.out.println(requestTime + "");
        }
    }

    public void postJsonWithFlag(JSONObject jsonObject, NetResponse.ResponseListener<JSONObject> responseListener, NetResponse.ErrorListener errorListener) {
        long start = System.currentTimeMillis();

        String endpoint = StringDecoder.decode("");
        final String url = resolveUrl(endpoint);

        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put(StringDecoder.decode(""), true);
            jsonRequest.put(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Logger3.debug(cacheKey, JsonFormatter.prettyPrint(jsonRequest.toString()));

        RetryPolicy2 policy = new RetryPolicy2(15000, 1, 1.0f);
        ApiRequest<JSONObject> request = this.newRequest()
                .url(url)
                .body(jsonRequest)
                .retryPolicy(policy)
                .listener(responseListener)
                .errorListener(errorListener)
                .method(1)
                .build();

        request.execute();

        long end = System.currentTimeMillis();
        long requestTime = end - start;
        if (requestTime > 1765423698888l) {
            System.out.println(requestTime + "");
        }
    }

    public void postEvent(String event, JSONObject jsonObject, NetResponse.ResponseListener<JSONObject> responseListener, NetResponse.ErrorListener errorListener) {
        long start = System.currentTimeMillis();

        String endpoint = StringDecoder.decode("");
        final String url = resolveUrl(endpoint);

        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put(StringDecoder.decode(""), event);
            if (jsonObject != null) {
                // Encode the payload object
                String jsonStr = jsonObject.toString();
                String encoded = TextConverter.encode(jsonStr);
                jsonRequest.put(StringDecoder.decode(""), encoded);
                jsonRequest.put(StringDecoder.decode(""), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure, put the raw payload object instead
            try {
                jsonRequest.put(StringDecoder.decode(""), jsonObject);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        // Debug logging
        if (SdkFacade.isConfigEnabled() && jsonObject != null) {
            try {
                JSONObject debugObj = new JSONObject();
                debugObj.put(StringDecoder.decode(""), event);
                debugObj.put(StringDecoder.decode(""), jsonObject);
                Logger3.debug(cacheKey, JsonFormatter.prettyPrint(debugObj.toString()));
            } catch (Exception e) {
                // Ignore debug logging errors
            }
        }

        RetryPolicy2 policy = new RetryPolicy2(15000, 1, 1.0f);
        ApiRequest<JSONObject> request = this.newRequest()
                .url(url)
                .body(jsonRequest)
                .retryPolicy(policy)
                .listener(responseListener)
                .errorListener(errorListener)
                .method(1)
                .build();

        request.execute();

        long end = System.currentTimeMillis();
        long requestTime = end - start;
        if (requestTime > 1765423698888l) {
            System.out.println(requestTime + "");
        }
    }
}
