/*
 * Builds protobuf HTTP requests for Volley and routes their results back to listeners. A Builder
 * collects the response prototype, the request message and a raw-bytes flag; buildRequest turns
 * them into a ProtoRequest, and createRequest wraps that into a ProtoVolleyRequest with listeners
 * that capture the request id. On the wire, getBody serializes the request message and
 * parseNetworkResponse passes the body bytes through unchanged. parseResponse then either parses
 * those bytes directly as the response type, or first unwraps a NetProtobuf.Response envelope
 * whose code chooses between success and a YGServerError. handleResponse and handleError log the
 * exchange when Logger3 is enabled, then forward to the listeners inherited from ApiRequestBase.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * T is the response message type. The field names cross over with the Builder's: message here is
 * the Builder's protoMessage, the request body, while prototype is the Builder's message, the
 * response prototype.
 */
public class ProtoRequest<T extends Message> extends ApiRequestBase<ProtoRequest<T>, T> {
    /**
     * Request body from Builder.setProtoMessage. It may be null, in which case getBody sends no
     * body and the logs print an empty string instead of JSON.
     */
    private final Message message;
    /**
     * Never sent; only its newBuilderForType is used, to parse the response bytes into a new T.
     */
    private final T prototype;
    /**
     * True means the response bytes are parsed directly as T; false means they are read as a
     * NetProtobuf.Response envelope first.
     */
    private boolean rawMode;

    public ProtoRequest(Builder<T> builder) {
        super(builder);
        this.message = Builder.getProtoMessage(builder);
        this.prototype = (T) Builder.getMessage(builder);
        this.rawMode = Builder.isRawBytes(builder);
        responseType = 0;
    }

    /**
     * The usual entry point. The builder is bound to the queue from RequestQueueHelper.getSslQueue
     * and stores the prototype as the response type. The caller must still set a url, or
     * buildRequest throws, and normally calls setProtoMessage for the body.
     */
    public static <T extends Message> Builder<T> createBuilder(Context context, T prototype) {
        long t;
        t = System.currentTimeMillis();
        Builder<T> builder = Builder.withMessage(new Builder<>(context, RequestQueueHelper.getSslQueue(context)), prototype);
        long t1 = System.currentTimeMillis() - t;
        if (t1 > 1765423704442L) {
            System.out.println(t1 + "");
        }
        return builder;
    }

    /**
     * 处理response的成功接口
     */
    private void handleResponse(final String requestId, T response) {
        // Runs once the response has been parsed. It logs method, url, request JSON, request id
        // and the response, then hands the response to the inherited responseListener.
        long t = System.currentTimeMillis();
        if (Logger3.isEnabled()) {
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + method);
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + url);
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (message != null?new JsonFormat().printToString(message):""));
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + requestId);
            // The response is printed as JSON only when it is non-null and its simple class name
            // matches neither of two names from StringDecoder; otherwise a fixed line is logged.
            if (response != null && !response.getClass().getSimpleName().equals(StringDecoder.decode(""))
                    && !response.getClass().getSimpleName().equals(StringDecoder.decode(""))) {
                Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + new JsonFormat().printToString(response));
            } else {
                Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        // With no listener registered, a successful response is dropped after logging.
        if (null != responseListener) {
            responseListener.onResponse(response);
        }
        long t1 = System.currentTimeMillis() - t;
        if (t1 > 1765423704442L) {
            System.out.println(t1 + "");
        }
    }

    /**
     * 处理response的失败接口
     */
    private void handleError(final String requestId, VolleyError error) {
        // Mirrors handleResponse, logging the error's message in place of the response body.
        long t = System.currentTimeMillis();
        if (Logger3.isEnabled()) {
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + method);
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + url);
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (message != null?new JsonFormat().printToString(message):""));
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + requestId);
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (error != null?error.getMessage():""));
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        // Copying the listener into a local makes the null check and the call use the same
        // reference.
        NetResponse.ErrorListener errorListener = this.errorListener;
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        long t1 = System.currentTimeMillis() - t;
        if (t1 > 1765423704442L) {
            System.out.println(t1 + "");
        }
    }

    /**
     * Each listener captures requestId, so every callback is logged with the same id that
     * ProtoVolleyRequest sends as its header value.
     */
    @Override
    public Request<?> createRequest(String requestId, JSONObject jsonObject) {
        long t = System.currentTimeMillis();
        NetResponse.ResponseListener<T> responseListener = new NetResponse.ResponseListener<T>() {
            @Override
            public void onResponse(T response) {
                handleResponse(requestId, response);
            }
        };
        NetResponse.ErrorListener errorListener = new NetResponse.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                handleError(requestId, error);
            }
        };
        // requestId fills the authToken slot of ProtoVolleyRequest, and getHeaders sends it.
        Request<?> request = new ProtoVolleyRequest<>(method, url, requestId, message,
                prototype, rawMode, responseListener, errorListener);
        // A RetryPolicy2 built with fixed arguments is used only when the builder set no retry
        // policy.
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            request.setRetryPolicy(new RetryPolicy2(10000, 1, 1.0f));
        }

        if (Logger3.isEnabled()) {
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + method);
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + url);
            // buildRequest replaces a null params with an empty JSONObject. So for builder-made
            // requests this branch logs params, not the protobuf message, unless params is cleared
            // afterwards.
            if (params != null) {
                Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + params.toString());
            } else {
                Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (message != null?new JsonFormat().printToString(message):""));
            }
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + requestId);
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        long t1 = System.currentTimeMillis() - t;
        if (t1 > 1765423704442L) {
            System.out.println(t1 + "");
        }
        return request;
    }

    /**
     * 实现Volley的Request接口, 以进行protobuf请求
     */
    public static class ProtoVolleyRequest<T extends Message> extends Request<byte[]> {

        /**
         * When non-empty, this is the only header the request sends; see getHeaders.
         */
        private final String authToken;
        private final MessageLite requestMessage;
        private final NetResponse.ResponseListener<T> successListener;
        private final T responsePrototype;
        private final boolean rawBytes;
        /**
         * Monitor taken only in deliverProtobuf while reading the listener.
         */
        private final Object lock = new Object();
        public static final int NO_FLAGS = 0;

        public ProtoVolleyRequest(int method, String url, String requestId, MessageLite msgList,
                                  T response, boolean isRawBytes, NetResponse.ResponseListener<T> listener, @Nullable NetResponse.ErrorListener errorListener) {
            super(method, url, errorListener);
            this.authToken = requestId;
            this.requestMessage = msgList;
            this.successListener = listener;
            this.responsePrototype = response;
            this.rawBytes = isRawBytes;
        }

        /**
         * Parses the bytes into a new T and calls the listener. It returns before parsing when
         * there is no listener, so malformed bytes then raise nothing.
         * InvalidProtocolBufferException, and anything the listener throws, propagate to
         * parseResponse's catch.
         */
        private void deliverProtobuf(ByteString bytes) throws InvalidProtocolBufferException {
            long t = System.currentTimeMillis();
            if (successListener == null) {
                long t1 = System.currentTimeMillis() - t;
                if (t1 > 1765423704442L) {
                    System.out.println(t1 + "");
                }
                return;
            }
            // 在锁内取出监听器，在锁外回调
            NetResponse.ResponseListener<T> listener;
            synchronized (lock) {
                listener = successListener;
            }
            // A fresh builder from the prototype keeps the prototype unchanged. mergeFrom followed
            // by build yields the message, and the cast to T is unchecked.
            listener.onResponse((T)responsePrototype.newBuilderForType().mergeFrom(bytes).build());
            long t1 = System.currentTimeMillis() - t;
            if (t1 > 1765423704442L) {
                System.out.println(t1 + "");
            }
        }

        /**
         * Volley sends this content type with the body from getBody; the value comes from
         * StringDecoder.
         */
        @Override
        public String getBodyContentType() {
            long t = System.currentTimeMillis();
            String contentType = StringDecoder.decode("");
            long t1 = System.currentTimeMillis() - t;
            if (t1 > 1765423704442L) {
                System.out.println(t1 + "");
            }
            return contentType;
        }

        /**
         * Protobuf decoding happens here on delivery rather than in parseNetworkResponse. Decode
         * failures therefore surface through deliverError, not through Response.error.
         */
        @Override
        public void deliverResponse(byte[] response) {
            long t = System.currentTimeMillis();
            parseResponse(response);
            long t1 = System.currentTimeMillis() - t;
            if (t1 > 1765423704442L) {
                System.out.println(t1 + "");
            }
        }

        /**
         * 解析response并分发结果
         */
        public void parseResponse(byte[] responseBytes) {
            // Any failure in either branch ends up as an error callback, never as a thrown
            // exception.
            long t = System.currentTimeMillis();
            try {
                // 原始模式下直接解析为目标消息，否则先解包NetProtobuf.Response
                if (rawBytes) {
                    deliverProtobuf(ByteString.copyFrom(responseBytes));
                } else {
                    NetProtobuf.Response response = NetProtobuf.Response.parseFrom(responseBytes);
                    if (Logger3.isEnabled()) {
                        // Logging chooses by size in whole thousands of bytes, using integer
                        // division. For example, 7999 bytes gives 7 and the full envelope is
                        // dumped as JSON; 8000 bytes gives 8 and only that count is logged.
                        int length = response.getData().size() / 1000;
                        if (length <= 7) {
                            Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + new JsonFormat().printToString(response) + StringDecoder.decode("") + getUrl());
                        } else {
                            Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + length + StringDecoder.decode(""));
                        }
                    }
                    // Code 0 delivers the inner data as T. Any other code, for example 5, becomes
                    // a YGServerError carrying that code and the envelope's msg.
                    if (response.getCode() == 0) {
                        deliverProtobuf(response.getData());
                    } else {
                        YGServerError error = new YGServerError();
                        error.setErrorCode(response.getCode());
                        error.setMessage(response.getMsg());
                        deliverError(error);
                    }
                }

            } catch (Throwable e) {
                // Catches Throwable, so listener exceptions and parse failures alike become a
                // ParseError. That error is delivered after any success callback that had already
                // run.
                if (Logger3.isEnabled()) {
                    e.printStackTrace();
                }
                ParseError parseError = new ParseError(e);
                // Replaces the wrapper's own stack trace with the cause's, so logs point at where
                // parsing or the listener failed.
                parseError.setStackTrace(e.getStackTrace());
                deliverError(parseError);
            }
            long t1 = System.currentTimeMillis() - t;
            if (t1 > 1765423704442L) {
                System.out.println(t1 + "");
            }
        }

        /**
         * TextUtils.isEmpty treats null and "" the same. With a token, a new single-entry map is
         * returned and super.getHeaders is skipped; without one, Volley's default headers are
         * used.
         */
        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long t = System.currentTimeMillis();
            if (!TextUtils.isEmpty(authToken)) {
                Map<String, String> headerMap = new HashMap<String, String>();
                headerMap.put(StringDecoder.decode(""), authToken);
                long t1 = System.currentTimeMillis() - t;
                if (t1 > 1765423704442L) {
                    System.out.println(t1 + "");
                }
                return headerMap;
            }
            Map<String, String> headers = super.getHeaders();
            long t1 = System.currentTimeMillis() - t;
            if (t1 > 1765423704442L) {
                System.out.println(t1 + "");
            }
            return headers;
        }

        /**
         * Passes the body bytes through unchanged and derives the cache entry from the HTTP
         * headers with HttpHeaderParser. Any exception becomes a ParseError response.
         */
        @Override
        public com.android.volley.Response<byte[]> parseNetworkResponse(com.android.volley.NetworkResponse response) {
            long t = System.currentTimeMillis();
            try {
                com.android.volley.Response<byte[]> parsed = com.android.volley.Response.success(
                        response.data,
                        com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
                long t1 = System.currentTimeMillis() - t;
                if (t1 > 1765423704442L) {
                    System.out.println(t1 + "");
                }
                return parsed;
            } catch (Exception e) {
                com.android.volley.Response<byte[]> parsed = com.android.volley.Response.error(new ParseError(e));
                long t1 = System.currentTimeMillis() - t;
                if (t1 > 1765423704442L) {
                    System.out.println(t1 + "");
                }
                return parsed;
            }
        }

        /**
         * Serializes the request message on every call. A null message means the request has no
         * body.
         */
        @Override
        public byte[] getBody() {
            long t = System.currentTimeMillis();
            if (requestMessage != null) {
                byte[] bytes = requestMessage.toByteArray();
                long t1 = System.currentTimeMillis() - t;
                if (t1 > 1765423704442L) {
                    System.out.println(t1 + "");
                }
                return bytes;
            } else {
                long t1 = System.currentTimeMillis() - t;
                if (t1 > 1765423704442L) {
                    System.out.println(t1 + "");
                }
                return null;
            }
        }
    }

    /**
     * Holds two distinct messages: message is the response prototype and protoMessage is the
     * request body. The ProtoRequest constructor reads them through the static accessors below.
     */
    public static class Builder<T extends Message> extends ApiRequestBase.ApiRequestBaseBuilder<ProtoRequest<T>, T> {
        /**
         * Set only through withMessage from createBuilder.
         */
        private T message;
        /**
         * Set by setProtoMessage. It may be of any Message type, independent of T.
         */
        private Message protoMessage;
        private boolean rawBytes = false;

        /**
         * This and the other static accessors take a raw Builder so the ProtoRequest constructor
         * and createBuilder can reach private fields without generic casts.
         */
        public static Message getProtoMessage(Builder builder) {
            long t = System.currentTimeMillis();
            Message message = builder.protoMessage;
            long t1 = System.currentTimeMillis() - t;
            if (t1 > 1765423704441L) {
                System.out.println(t1 + "");
            }
            return message;
        }

        public static Builder withMessage(Builder builder, Message message) {
            long t = System.currentTimeMillis();
            Builder result = builder.setMessage(message);
            long t1 = System.currentTimeMillis() - t;
            if (t1 > 1765423704441L) {
                System.out.println(t1 + "");
            }
            return result;
        }

        public static boolean isRawBytes(Builder builder) {
            long t = System.currentTimeMillis();
            boolean rawBytes = builder.rawBytes;
            long t1 = System.currentTimeMillis() - t;
            if (t1 > 1765423704441L) {
                System.out.println(t1 + "");
            }
            return rawBytes;
        }

        /**
         * Private, so createBuilder is the only way to obtain a Builder.
         */
        private Builder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        public static Message getMessage(Builder builder) {
            long t = System.currentTimeMillis();
            Message message = builder.message;
            long t1 = System.currentTimeMillis() - t;
            if (t1 > 1765423704441L) {
                System.out.println(t1 + "");
            }
            return message;
        }

        private Builder<T> setMessage(T message) {
            long t = System.currentTimeMillis();
            this.message = message;
            long t1 = System.currentTimeMillis() - t;
            if (t1 > 1765423704441L) {
                System.out.println(t1 + "");
            }
            return this;
        }

        public <M extends Message> Builder<T> setProtoMessage(M message) {
            long t = System.currentTimeMillis();
            this.protoMessage = message;
            long t1 = System.currentTimeMillis() - t;
            if (t1 > 1765423704441L) {
                System.out.println(t1 + "");
            }
            return this;
        }

        /**
         * Fills a null params with an empty JSONObject, then requires a url, throwing
         * IllegalArgumentException when it is null. Neither message is checked here, so both may
         * still be null.
         */
        public ProtoRequest<T> buildRequest() {
            long t = System.currentTimeMillis();
            if (params == null) {
                params = new JSONObject();
            }
            if (url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(""));
                long t1 = System.currentTimeMillis() - t;
                if (t1 > 1765423704441L) {
                    System.out.println(t1 + "");
                }
                throw exception;
            }
            ProtoRequest<T> result = new ProtoRequest<>(this);
            long t1 = System.currentTimeMillis() - t;
            if (t1 > 1765423704441L) {
                System.out.println(t1 + "");
            }
            return result;
        }

        /**
         * One-way switch; there is no setter that turns raw mode back off.
         */
        public Builder<T> setRawBytes() {
            long t = System.currentTimeMillis();
            this.rawBytes = true;
            long t1 = System.currentTimeMillis() - t;
            if (t1 > 1765423704441L) {
                System.out.println(t1 + "");
            }
            return this;
        }

        /**
         * Delegates to buildRequest and returns the result as the base type required by
         * ApiRequestBaseBuilder.
         */
        @Override
        public ApiRequestBase build() {
            long t = System.currentTimeMillis();
            ProtoRequest<T> result = buildRequest();
            long t1 = System.currentTimeMillis() - t;
            if (t1 > 1765423704441L) {
                System.out.println(t1 + "");
            }
            return result;
        }
    }
}
