package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class JsonFetcher extends AdRequestBase {

    public JsonFetcher(Context context) {
        super(context);
    }

    private final String tokenPrefix = StringDecoder.decode("");

    @Override
    public String buildUrl() {
            long t = System.currentTimeMillis();
        String baseUrl = StringDecoder.decode("");
        long elapsedTime = System.currentTimeMillis() - t;
        if (elapsedTime > 1765423698316L) {
            System.out.println(elapsedTime + "");
        }
        return baseUrl;
    }

    public void postJsonGet(Response2.ResponseListener<JSONObject> listener, Response2.ErrorListener errorListener) {
            long t = System.currentTimeMillis();
        String url = resolveUrl(StringDecoder.decode("")
        );
        ApiRequest jsonRequest = (ApiRequest) requestBuilder()
            .url(url)
            .listener(listener)
            .errorListener(errorListener)
            .method(0)
            .build();
        jsonRequest.execute();
        long elapsedTime = System.currentTimeMillis() - t;
        if (elapsedTime > 1765423698316L) {
            System.out.println(elapsedTime + "");
        }
    }

    public void postJsonPost(Response2.ResponseListener<JSONObject> listener, Response2.ErrorListener errorListener) {
            long t = System.currentTimeMillis();
        String url = resolveUrl(StringDecoder.decode("")
        );
        ApiRequest jsonRequest = (ApiRequest) requestBuilder()
            .url(url)
            .listener(listener)
            .errorListener(errorListener)
            .method(1)
            .build();
        jsonRequest.execute();
        long elapsedTime = System.currentTimeMillis() - t;
        if (elapsedTime > 1765423698316L) {
            System.out.println(elapsedTime + "");
        }
    }
}
