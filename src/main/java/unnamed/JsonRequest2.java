/*
 * Builds and runs requests whose results are JSONObjects. create gives a Builder, the fluent
 * setters delegate to ApiRequestBuilder and return the same Builder type, and build goes through
 * buildJsonRequest, which validates before constructing. parseResponse, after the base handling,
 * either hands the whole body as JSON to the listener, or unzips it, optionally decodes it, parses
 * it and branches on a result code: zero reaches notifyResponse on the main thread and any other
 * code goes to HttpHelper.dispatchError. Every method wraps its work in wall-clock timing that
 * prints the elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.RequestQueue;
import com.talratra.guang.convert.Convert;

import okhttp3.ResponseBody;

import org.json.JSONObject;

//同JSON格式的Call
public class JsonRequest2 extends ApiRequest<JSONObject> {

    public JsonRequest2(Builder builder) {
        super(builder);
    }

    /**
     * Passes a null RequestQueue to the builder, so the caller gets a Builder with only a Context
     * set.
     */
    public static Builder create(Context context) {
        long startTime = System.currentTimeMillis();
        Builder of = new Builder(context, null);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765423704431L) {
            System.out.println("" + (endTime - startTime));
        }
        return of;
    }

    /**
     * The self type argument lets the inherited setters return Builder, so the overrides below
     * only add timing around the super call and keep chaining fluent.
     */
    public static class Builder extends ApiRequestBuilder<JSONObject, Builder> {

        public Builder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        @Override
        public Builder useRawJsonBody() {
            long startTime = System.currentTimeMillis();
            Builder invoke = super.useRawJsonBody();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765423704431L) {
                System.out.println("" + (endTime - startTime));
            }
            return invoke;
        }

        @Override
        public Builder enableGzip() {
            long startTime = System.currentTimeMillis();
            Builder invoke = super.enableGzip();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765423704431L) {
                System.out.println("" + (endTime - startTime));
            }
            return invoke;
        }

        /**
         * validate() runs before the request is constructed, so a builder that fails validation
         * never yields a request, and the timed window includes validation.
         */
        public JsonRequest2 buildJsonRequest() {
            long startTime = System.currentTimeMillis();
            validate();
            JsonRequest2 request = new JsonRequest2(this);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765423704431L) {
                System.out.println("" + (endTime - startTime));
            }
            return request;
        }

        @Override
        public Builder enableAsciiOnly() {
            long startTime = System.currentTimeMillis();
            Builder invoke = super.enableAsciiOnly();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765423704431L) {
                System.out.println("" + (endTime - startTime));
            }
            return invoke;
        }

        @Override
        public Builder enablePlainJson() {
            long startTime = System.currentTimeMillis();
            Builder invoke = super.enablePlainJson();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765423704431L) {
                System.out.println("" + (endTime - startTime));
            }
            return invoke;
        }

        @Override
        public Builder setListener(NetResponse.ResponseListener<JSONObject> listener) {
            long startTime = System.currentTimeMillis();
            Builder invoke = super.setListener(listener);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765423704431L) {
                System.out.println("" + (endTime - startTime));
            }
            return invoke;
        }

        @Override
        public JsonRequest2 build() {
            long startTime = System.currentTimeMillis();
            JsonRequest2 request = buildJsonRequest();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765423704431L) {
                System.out.println("" + (endTime - startTime));
            }
            return request;
        }
    }

    /**
     * The base parsing runs first; the path after it is chosen by the rawJsonBody, gzip and
     * plainJson flags carried from the builder.
     */
    @Override
    public void parseResponse(@NonNull ResponseBody response,
                              JSONObject rawData,
                              NetResponse.ResponseListener<JSONObject> responseListener,
                              NetResponse.ErrorListener errorListener) throws Throwable {
        long startTime = System.currentTimeMillis();
        super.parseResponse(response, rawData, responseListener, errorListener);
        // In raw mode the whole body becomes one JSONObject with no code check; parsing happens on
        // the calling thread and only the callback is posted to the main thread. With a null
        // listener the body is never read.
        if (rawJsonBody) {
            if (responseListener != null) {
                JSONObject result = new JSONObject(response.string());
                HandlerUtils.runOnMainThread(() -> {
                    long startTime2 = System.currentTimeMillis();
                    responseListener.onResponse(result);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime2 > 1765423704431L) {
                        System.out.println("" + (endTime - startTime2));
                    }
                });
            }
        } else {
            String data;
            // With gzip the body is read as bytes and inflated to text; otherwise it is read
            // directly as a string.
            if (gzip) {
                byte[] bytes = response.bytes();
                data = FileUtils2.ungzipToString(bytes);
            } else {
                data = response.string();
            }
            // Unless plainJson is set, the text passes through Convert.decode before JSON parsing.
            if (!plainJson) {
                data = Convert.decode(data);
            }
            if (Logger3.isEnabled()) {
                String url = StringDecoder.decode("") + data + StringDecoder.decode("") + this.url;
                Logger3.info(StringDecoder.decode(""), url);
            }
            // A body that is not a JSON object throws JSONException out of this method, which
            // declares Throwable.
            JSONObject result = new JSONObject(data);
            // optInt returns 0 when the field is absent or not numeric, so a response without the
            // code field takes the success branch.
            int code = result.optInt(StringDecoder.decode(""));
            if (code == 0) {
                // Copied into a final local so the lambda can capture it; notifyResponse then runs
                // on the main thread.
                final JSONObject finalResult = result;
                HandlerUtils.runOnMainThread(() -> {
                    notifyResponse(rawData, responseListener, finalResult);
                });
            } else {
                // optString gives an empty message when the field is missing; dispatchError is
                // called here on the parsing thread rather than posted.
                String message = result.optString(StringDecoder.decode(""));
                HttpHelper.dispatchError(errorListener, code, message);
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765423704431L) {
            System.out.println("" + (endTime - startTime));
        }
    }

    /**
     * Fires the request's own listener field with rawData first, then the per-call listener with a
     * nested object taken from the result, which optJSONObject returns as null if that field is
     * absent or not an object.
     */
    private void notifyResponse(JSONObject rawData, NetResponse.ResponseListener<JSONObject> responseListener, JSONObject result) {
        long startTime = System.currentTimeMillis();
        if (listener != null) {
            listener.onResponse(rawData);
        }
        if (responseListener != null) {
            responseListener.onResponse(result.optJSONObject(StringDecoder.decode("")));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765423704431L) {
            System.out.println("" + (endTime - startTime));
        }
    }

}
