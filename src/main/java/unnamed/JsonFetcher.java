/*
 * Builds HTTP requests from addresses produced by StringDecoder and the base class's resolveUrl,
 * and hands JSON results and errors to listeners the caller supplies. getSourceName returns a
 * decoded base address. The two request methods are identical except for the method code passed to
 * the builder. Each method also times itself and prints the elapsed milliseconds only when they
 * exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class JsonFetcher extends AdRequestBase {

    public JsonFetcher(Context context) {
        super(context);
    }

    /**
     * Decoded once per instance when the field initialisers run, which happens after
     * super(context) has returned.
     */
    private final String tokenPrefix = StringDecoder.decode("");

    @Override
    public String getSourceName() {
            long t = System.currentTimeMillis();
        String baseUrl = StringDecoder.decode("");
        long elapsedTime = System.currentTimeMillis() - t;
        if (elapsedTime > 1765423698316L) {
            System.out.println(elapsedTime + "");
        }
        return baseUrl;
    }

    public void postJsonGet(NetResponse.ResponseListener<JSONObject> listener, NetResponse.ErrorListener errorListener) {
            long t = System.currentTimeMillis();
        // resolveUrl from the base class turns the decoded path into the address the builder
        // receives.
        String url = resolveUrl(StringDecoder.decode("")
        );
        // The cast assumes newRequest's builder produces an ApiRequest; method code 0 here versus
        // 1 in postJsonPost is the only difference between the two methods.
        ApiRequest jsonRequest = (ApiRequest) newRequest()
            .url(url)
            .listener(listener)
            .errorListener(errorListener)
            .method(0)
            .build();
        // Results and failures reach the caller only through listener and errorListener, never
        // through a return value.
        jsonRequest.execute();
        long elapsedTime = System.currentTimeMillis() - t;
        if (elapsedTime > 1765423698316L) {
            System.out.println(elapsedTime + "");
        }
    }

    public void postJsonPost(NetResponse.ResponseListener<JSONObject> listener, NetResponse.ErrorListener errorListener) {
            long t = System.currentTimeMillis();
        String url = resolveUrl(StringDecoder.decode("")
        );
        ApiRequest jsonRequest = (ApiRequest) newRequest()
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
