/*
 * Sends a protobuf request message over HTTP and turns the reply into a protobuf message of type T
 * for the caller's listener. execute moves the work off the main looper. executeRequest then
 * builds an OkHttp call whose body is the serialized request message, adds timeout and retry tags
 * from the retry policy, and enqueues it. By default the reply is parsed as a NetProtobuf.Response
 * envelope whose data bytes become T, unless its code is non-zero. prepareCallbacks wraps the
 * delivery in listeners that capture a start time, so success and error logs report elapsed time.
 * The Builder collects the settings, and its build step rejects a missing request message.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ReflectUtils;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import unnamed.NetResponse.ErrorListener;
import unnamed.NetResponse.ResponseListener;
import unnamed.VolleyRequests.ProtoVolleyRequest;

/**
 * ProtobufRequest abstracts away the requesting of protobuf messages. It's meant to be only a
 * request abstraction. Response are delivered as protobuf messages.
 *
 * @param <T> Type of the protobuf message that will be received.
 */
public class ProtobufRequest<T extends Message>
        extends ApiRequestBase<ProtobufRequest<T>, T> {
    /**
     * When true, the whole HTTP body is parsed directly as T; when false, it is first read as a
     * NetProtobuf.Response envelope and only its data field is parsed as T.
     */
    private final boolean rawResponse;

    /**
     * Serialized as the HTTP body in executeRequest and printed as JSON in the logs; build3
     * guarantees it is non-null.
     */
    private final Message requestMessage;
    /**
     * Default instance used only as a factory: deliverResponse calls newBuilderForType on it to
     * parse incoming bytes into the concrete T.
     */
    private final T responsePrototype;
    /**
     * When true, executeRequest adds no request-id header to the OkHttp request.
     */
    private final boolean skipHeaders;

    /**
     * The cast is unchecked because the Builder's static accessor returns a plain Message, but the
     * Builder's setter only stores a T.
     */
    @SuppressWarnings("unchecked")
    public ProtobufRequest(Builder<T> builder) {
        super(builder);
        requestMessage = Builder.getRequestMessage(builder);
        responsePrototype = (T) Builder.getResponsePrototype(builder);
        rawResponse = Builder.getRaw(builder);
        skipHeaders = Builder.getSkipHeaders(builder);
    }

    /**
     * Create a new {@link Builder}.
     *
     * @param responsePrototype default instance of the protobuf response that will be received.
     * @return new builder
     */
    public static <T extends Message> Builder<T> createBuilder(Context context, T responsePrototype) {
        // The builder gets no RequestQueue here, so this path relies on the OkHttp flow in execute
        // rather than a Volley queue.
        return Builder.withResponsePrototype(new Builder<T>(context, null), responsePrototype);
    }

    /**
     * Parses the bytes with the response prototype on the calling thread, so a malformed payload
     * throws here, and only a successful parse is posted to the main thread; a null listener skips
     * parsing entirely.
     */
    private void deliverResponse(
            final ResponseListener<T> listener, ByteString bytes) throws InvalidProtocolBufferException {
        if (listener != null) {
            final Message message = responsePrototype.newBuilderForType().mergeFrom(bytes).build();
            // The message is final and built before posting, so the main-thread callback gets a
            // fully parsed object and never touches the raw bytes.
            HandlerUtils.runOnMainThread(
                    () -> ((ResponseListener) listener).onResponse(message)
            );
        }
    }

    /**
     * Called through the error listener made in prepareCallbacks; when logging is on, it logs the
     * elapsed time since that listener was created, the method, URL, request JSON, request id and
     * error message before forwarding to the stored error listener.
     */
    private void deliverError(long startTime, String requestId, VolleyError error) {
        if (Logger3.isEnabled()) {
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("")
                    + (SystemClock.elapsedRealtime() - startTime));
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + method);
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + url);
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (requestMessage != null ? new JsonFormat().printToString(requestMessage) : ""));
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + requestId);
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (error != null ? error.getMessage() : ""));
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        // A missing error listener drops the error silently after logging.
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }

    /**
     * Success counterpart of deliverError, reached from deliverResponse on the main thread; it
     * logs timing and request details, then hands the message to the stored response listener.
     */
    private void deliverMessage(long startTime, String requestId, Message message) {
        if (Logger3.isEnabled()) {
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            Logger3.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode("")
                    + (SystemClock.elapsedRealtime() - startTime), 2);
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + method);
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + url);
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (requestMessage != null ? new JsonFormat().printToString(requestMessage) : ""));
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + requestId);
            // Messages whose simple class name matches either of the two decoded names are not
            // printed as JSON; the else branch logs a fixed line instead, as it also does for a
            // null message.
            if (message != null && !message.getClass().getSimpleName().equals(StringDecoder.decode("")) && !message.getClass().getSimpleName().equals(StringDecoder.decode(""))) {
                Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + new JsonFormat().printToString(message));
            } else {
                Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        // The raw cast bridges the listener's generic type, since the parsed message arrives typed
        // only as Message.
        if (responseListener != null) {
            ((ResponseListener) responseListener).onResponse(message);
        }
    }

    /**
     * Builds the Volley form of this request with the stored listeners passed unwrapped, so none
     * of the timing logs from prepareCallbacks apply on this path.
     */
    @Override
    public Request<?> createRequest(String requestId, JSONObject headers) {
        return new ProtoVolleyRequest<>(
                method,
                url,
                requestId,
                requestMessage,
                responsePrototype,
                rawResponse,
                responseListener,
                errorListener);
    }

    /**
     * Performs blocking setup such as reflection and body serialization, so execute keeps it off
     * the main looper; the network call itself is asynchronous through enqueue.
     */
    @WorkerThread
    public void executeRequest() {
        try {
            // The value returned by buildUrl is used as the request id for both the header and the
            // logs.
            String requestId = buildUrl(false);

            // These local listeners shadow the fields so that every callback below goes through
            // the logging wrappers.
            final Pair<ResponseListener<T>, ErrorListener> listeners = prepareCallbacks(requestId, null);

            final ResponseListener<T> responseListener = listeners.first;
            final ErrorListener errorListener = listeners.second;

            // The body is the request message's binary protobuf encoding; requestMessage cannot be
            // null here because build3 rejects that.
            RequestBody requestBody = RequestBody.create(
                    MediaType.parse(StringDecoder.decode("")), requestMessage.toByteArray()
            );

            okhttp3.Request.Builder okRequestBuilder = new okhttp3.Request.Builder()
                    .url(url)
                    .method(HttpHelper.getErrorText(method), requestBody);

            // The Headers built here replace any headers already on the OkHttp builder, leaving
            // only the request-id header.
            if (!skipHeaders) {
                Headers.Builder hb = new Headers.Builder();
                hb.addUnsafeNonAscii(StringDecoder.decode(""), requestId);
                okRequestBuilder.headers(hb.build());
            }

            // A timeout of zero or less adds no timeout tag, so the client's default timeout
            // applies.
            if (retryPolicy != null) {
                if (retryPolicy.getCurrentTimeout() > 0) {
                    okRequestBuilder.tag(HttpHelper.TimeoutTag.class, new HttpHelper.TimeoutTag(retryPolicy.getCurrentTimeout()));
                }
                // Defaults to 1 and keeps that value if reading the field by reflection throws; a
                // null from reflection disables the retry tag.
                Integer maxRetries = 1;
                try {
                    maxRetries = ReflectUtils.reflect(retryPolicy)
                            .field(StringDecoder.decode("")).get();
                } catch (Throwable ignored) {}
                // For example, a policy field holding 3 yields RetryTag(3, multiplier), while 0 or
                // null leaves the call without retry handling.
                if (maxRetries != null && maxRetries > 0) {
                    okRequestBuilder.tag(HttpHelper.RetryTag.class, new HttpHelper.RetryTag(
                            maxRetries, retryPolicy.getBackoffMultiplier()));
                }
            }
            Call call = HttpHelper.getClient().newCall(okRequestBuilder.build());
            call.enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Transport failures such as timeouts or refused connections are reported
                    // through the parse-error path with the IOException.
                    HttpHelper.dispatchParseError(errorListener, e);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // A missing body is reported with code -1 before any parsing is attempted.
                    if (response.body() == null) {
                        HttpHelper.dispatchError(errorListener, -1,
                                StringDecoder.decode(""));
                        return;
                    }
                    try {
                        // The static accessor and deliverBytes let this anonymous callback reach
                        // the private raw flag and delivery method.
                        if (getRawResponse(ProtobufRequest.this)) {
                            deliverBytes(ProtobufRequest.this, responseListener, ByteString.copyFrom(response.body().bytes()));
                        } else {
                            // Envelope mode: a body that is not a valid envelope throws and ends
                            // in the catch below.
                            NetProtobuf.Response baseResponse = NetProtobuf.Response.parseFrom(response.body().bytes());
                            if (Logger3.isEnabled()) {
                                // Integer division by 1000: a 7,999-byte payload gives 7, so the
                                // whole envelope is printed; 8,000 bytes gives 8, so only the size
                                // is logged.
                                int sizeInKb = baseResponse.getData().size() / 1000;
                                if (sizeInKb <= 7) {
                                    Logger3.info(StringDecoder.decode(""),
                                            StringDecoder.decode("")
                                                    + new JsonFormat().printToString(baseResponse) + StringDecoder.decode("") + url);
                                } else {
                                    Logger3.info(StringDecoder.decode(""),
                                            StringDecoder.decode("")
                                                    + sizeInKb + StringDecoder.decode(""));
                                }
                            }
                            // Code 0 marks success; only then are the envelope's data bytes parsed
                            // as T and delivered.
                            if (baseResponse.getCode() == 0) {
                                deliverBytes(ProtobufRequest.this, responseListener, baseResponse.getData());
                            } else {
                                Logger3.info(StringDecoder.decode(""),
                                        StringDecoder.decode(""));
                                // Non-zero codes are passed to the error listener together with
                                // the server's message text.
                                HttpHelper.dispatchError(errorListener, baseResponse.getCode(), baseResponse.getMsg());
                            }
                        }
                    } catch (Throwable error) {
                        // Catches parse failures from deliverBytes as well as any other throwable
                        // raised while reading the body.
                        HttpHelper.dispatchParseError(errorListener, error);
                    }
                }
            });
        } catch (Throwable t) {
            // This uses the errorListener field rather than the wrapped local, because a failure
            // here may occur before the locals exist.
            HttpHelper.dispatchParseError(errorListener, t);
        }
    }

    /**
     * Sends the request.
     */
    @Override
    public void execute() {
        // Requests made on the main looper are moved to the background executor; calls from
        // threads with no looper, or another looper, run inline.
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            BackgroundExecutor.execute(this::executeRequest);
        } else {
            executeRequest();
        }
    }

    /**
     * The start time is taken here, so the elapsed times logged by deliverMessage and deliverError
     * cover setup, network and parsing.
     */
    public Pair<ResponseListener<T>, ErrorListener> prepareCallbacks(String requestId,
                                                                     JSONObject headers) {
        final long startTime = SystemClock.elapsedRealtime();
        ResponseListener<T> responseListener = (ResponseListener<T>) message -> deliverMessage(startTime, requestId, message);
        ErrorListener errorListener = error -> deliverError(startTime, requestId, error);
        if (Logger3.isEnabled()) {
            Logger3.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode(""), 2);
            Logger3.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode(""), 2);
            Logger3.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + method, 2);
            Logger3.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + url, 2);
            // When requestBody is non-null its toString is logged; otherwise the protobuf request
            // is printed as JSON, or nothing if it is null.
            if (requestBody != null) {
                Logger3.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + requestBody.toString(), 2);
            } else {
                Logger3.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + (requestMessage != null ? new JsonFormat().printToString(requestMessage) : ""), 2);
            }
            Logger3.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + requestId, 2);
            Logger3.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode(""), 2);
        }
        return new Pair<>(responseListener, errorListener);
    }


    /**
     * Builder for the {@link ProtobufRequest}.
     *
     * @param <T> Type of the protobuf message that will be received.
     */
    public static class Builder<T extends Message> extends ApiRequestBaseBuilder {
        /**
         * Defaults to envelope mode; enableRaw switches to parsing the full body as T.
         */
        private boolean raw = false;
        private boolean skipHeaders;
        private T responsePrototype;
        private Message requestMessage;

        /**
         * Static accessors let the outer class read and set private builder state without public
         * getters.
         */
        public static Builder withResponsePrototype(Builder builder, Message responsePrototype) {
            return builder.setResponsePrototype(responsePrototype);
        }

        public static Message getRequestMessage(Builder builder) {
            return builder.requestMessage;
        }

        public static boolean getRaw(Builder builder) {
            return builder.raw;
        }

        public static boolean getSkipHeaders(Builder builder) {
            return builder.skipHeaders;
        }

        public static Message getResponsePrototype(Builder builder) {
            return builder.responsePrototype;
        }

        /**
         * Private so builders are only obtained through createBuilder, which always sets a
         * response prototype.
         */
        private Builder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        private Builder<T> setResponsePrototype(T responsePrototype) {
            this.responsePrototype = responsePrototype;
            return this;
        }

        /**
         * Set the request message to be sent to the server.
         *
         * @param requestMessage the request message.
         */
        public <M extends Message> Builder<T> setRequestMessage(M requestMessage) {
            this.requestMessage = requestMessage;
            return this;
        }

        /**
         * Fills in an empty params object when none was set, and throws IllegalArgumentException
         * when no request message was given, since executeRequest serializes it unconditionally.
         */
        public ProtobufRequest<T> build3() {
            if (params == null) {
                params = new JSONObject();
            }
            if (requestMessage == null) {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }
            return new ProtobufRequest<>(this);
        }

        /**
         * Makes the response parsed directly as T, skipping the envelope's code check, so server
         * error codes are not seen.
         */
        public Builder<T> enableRaw() {
            this.raw = true;
            return this;
        }

        /**
         * Disables the request-id header in executeRequest; the id is still used in the logs.
         */
        public Builder<T> disableHeaders() {
            this.skipHeaders = true;
            return this;
        }

        /**
         * Delegates to build3, so the base builder API applies the same validation.
         */
        @Override
        public ApiRequestBase build() {
            return build3();
        }
    }

    /**
     * Exposes the private raw flag to the anonymous OkHttp callback in executeRequest.
     */
    public static boolean getRawResponse(ProtobufRequest protobufRequest) {
        return protobufRequest.rawResponse;
    }

    /**
     * Forwards to the private deliverResponse; it throws InvalidProtocolBufferException when the
     * bytes do not parse as the response type.
     */
    public static void deliverBytes(ProtobufRequest protobufRequest, ResponseListener responseListener, ByteString bytes) throws InvalidProtocolBufferException {
        protobufRequest.deliverResponse(responseListener, bytes);
    }
}
