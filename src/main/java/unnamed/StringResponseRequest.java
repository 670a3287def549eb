/*
 * Builds a request whose response is handed to the listener as the raw body text. createBuilder
 * makes a Builder from a context. The Builder's overridden setters delegate to ApiRequestBuilder
 * and keep the Builder type for chaining. build validates and then constructs the request.
 * parseResponse runs the base parsing, reads the whole body as a String and posts it to the
 * listener on the main thread. Each method times itself and prints the elapsed milliseconds only
 * when they exceed a fixed constant.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.RequestQueue;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class StringResponseRequest extends ApiRequest<String> {
    public StringResponseRequest(Builder builder) {
        super(builder);
        // Assigned after super(builder), so this value replaces any responseType the ApiRequest
        // constructor set.
        responseType = 0;
    }

    public static Builder createBuilder(Context context) {
        long ____traceStartTime = System.currentTimeMillis();
        // The builder gets only the context; its RequestQueue is null.
        Builder result = new Builder(context, null);
        long ____traceExecutionTime = System.currentTimeMillis() - ____traceStartTime;
        // The elapsed time is printed only when it exceeds this fixed constant; otherwise the
        // timing has no visible effect.
        if (____traceExecutionTime > 1765423704431L) {
            System.out.println(____traceExecutionTime + "ms)");
        }
        return result;
    }

    public static class Builder extends ApiRequest.ApiRequestBuilder<String, Builder> {
        public Builder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        /**
         * Each override returns the superclass result typed as Builder, so chained calls keep this
         * subclass and can still end in build.
         */
        @Override
        public Builder useRawJsonBody() {
            long ____traceStartTime = System.currentTimeMillis();
            Builder result = super.useRawJsonBody();

            long ____traceExecutionTime = System.currentTimeMillis() - ____traceStartTime;
            if (____traceExecutionTime > 1765423704430L) {
                System.out.println(____traceExecutionTime + "ms)");
            }
            return result;
        }

        @Override
        public Builder enableGzip() {
            long ____traceStartTime = System.currentTimeMillis();
            Builder result = super.enableGzip();

            long ____traceExecutionTime = System.currentTimeMillis() - ____traceStartTime;
            if (____traceExecutionTime > 1765423704430L) {
                System.out.println(____traceExecutionTime + "ms)");
            }
            return result;
        }

        public StringResponseRequest build() {
            long ____traceStartTime = System.currentTimeMillis();
            // validate runs before construction; if it throws, no request is created.
            validate();
            StringResponseRequest result = new StringResponseRequest(this);

            long ____traceExecutionTime = System.currentTimeMillis() - ____traceStartTime;
            if (____traceExecutionTime > 1765423704430L) {
                System.out.println(____traceExecutionTime + "ms)");
            }
            return result;
        }

        @Override
        public Builder enableAsciiOnly() {
            long ____traceStartTime = System.currentTimeMillis();
            Builder result = super.enableAsciiOnly();

            long ____traceExecutionTime = System.currentTimeMillis() - ____traceStartTime;
            if (____traceExecutionTime > 1765423704430L) {
                System.out.println(____traceExecutionTime + "ms)");
            }
            return result;
        }

        @Override
        public Builder enablePlainJson() {
            long ____traceStartTime = System.currentTimeMillis();
            Builder result = super.enablePlainJson();

            long ____traceExecutionTime = System.currentTimeMillis() - ____traceStartTime;
            if (____traceExecutionTime > 1765423704430L) {
                System.out.println(____traceExecutionTime + "ms)");
            }
            return result;
        }

        @Override
        public Builder setListener(NetResponse.ResponseListener listener) {
            long ____traceStartTime = System.currentTimeMillis();
            Builder result = super.setListener(listener);

            long ____traceExecutionTime = System.currentTimeMillis() - ____traceStartTime;
            if (____traceExecutionTime > 1765423704430L) {
                System.out.println(____traceExecutionTime + "ms)");
            }
            return result;
        }

        /**
         * Returns the result of build as ApiRequestBase for callers that only know the base
         * request type.
         */
        public ApiRequestBase buildRequest() {
            long ____traceStartTime = System.currentTimeMillis();
            StringResponseRequest result = build();

            long ____traceExecutionTime = System.currentTimeMillis() - ____traceStartTime;
            if (____traceExecutionTime > 1765423704430L) {
                System.out.println(____traceExecutionTime + "ms)");
            }
            return result;
        }
    }

    @Override
    public void parseResponse(@NonNull ResponseBody responseBody, JSONObject jsonObject, NetResponse.ResponseListener<String> responseListener, NetResponse.ErrorListener errorListener) throws Throwable {
        long ____traceStartTime = System.currentTimeMillis();
        // The base parsing runs first; if it throws, the body is not read and the listener is not
        // called.
        super.parseResponse(responseBody, jsonObject, responseListener, errorListener);

        // With no listener the body is left unread and nothing is posted.
        if (responseListener != null) {
            // Get string from response body
            String result = responseBody.string();

            // The body is read before this hop, so only the finished String is passed to the
            // listener, which runs on the main thread.
            HandlerUtils.runOnMainThread(() -> {
                long ____traceStartTime_innerTry = System.currentTimeMillis();
                responseListener.onResponse(result);

                long ____traceExecutionTime_innerTry = System.currentTimeMillis() - ____traceStartTime_innerTry;
                if (____traceExecutionTime_innerTry > 1765423704431L) {
                    System.out.println(____traceExecutionTime_innerTry + "ms)");
                }
            });
        }

        // This timing covers the read and the posting, not the listener's later run on the main
        // thread.
        long ____traceExecutionTime = System.currentTimeMillis() - ____traceStartTime;
        if (____traceExecutionTime > 1765423704431L) {
            System.out.println(____traceExecutionTime + "ms)");
        }
    }
}
