package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.util.Collections;
import java.util.Map;

/** The volley requests of the SDK's request layer. */
public class VolleyRequests {

    /** Posts a protobuf message and answers with the protobuf message the envelope carries. */
    public static class ProtoVolleyRequest<T extends Message> extends Request<T> {
        private final String requestId;
        private final Message requestMessage;
        private final T responsePrototype;
        private final boolean rawResponse;
        private final NetResponse.ResponseListener<T> listener;

        public ProtoVolleyRequest(int method, String url, String requestId, Message requestMessage, T responsePrototype,
                                  boolean rawResponse, NetResponse.ResponseListener<T> listener,
                                  NetResponse.ErrorListener errorListener) {
            super(method, url, errorListener);
            this.requestId = requestId;
            this.requestMessage = requestMessage;
            this.responsePrototype = responsePrototype;
            this.rawResponse = rawResponse;
            this.listener = listener;
        }

        @Override
        public String getBodyContentType() {
            return "application/x-protobuf";
        }

        @Override
        public byte[] getBody() {
            return requestMessage != null ? requestMessage.toByteArray() : null;
        }

        @Override
        public Map<String, String> getHeaders() {
            return requestId != null ? Collections.singletonMap("X-Request-Id", requestId) : Collections.emptyMap();
        }

        @Override
        @SuppressWarnings("unchecked")
        protected Response<T> parseNetworkResponse(NetworkResponse response) {
            try {
                ByteString data = ByteString.copyFrom(response.data);
                if (!rawResponse) {
                    NetProtobuf.Response envelope = NetProtobuf.Response.parseFrom(data);
                    if (envelope.getCode() != 0) {
                        return Response.error(new ParseError(new IllegalStateException(envelope.getCode() + " " + envelope.getMsg())));
                    }
                    data = envelope.getData();
                }
                T message = (T) responsePrototype.newBuilderForType().mergeFrom(data).build();
                return Response.success(message, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                return Response.error(new ParseError(e));
            }
        }

        @Override
        protected void deliverResponse(T response) {
            if (listener != null) {
                listener.onResponse(response);
            }
        }
    }
}
