/*
 * Provides the base for a JSON POST request whose body and response pass through subclass-supplied
 * crypto handlers, and whose reply is parsed into the entity type named by the subclass's generic
 * argument. requestData wraps and encrypts the payload, sends it, and routes success to
 * deliverSuccess and the error message to the callback. deliverSuccess checks the reply through
 * decodeJsonObject and parses it with fastjson. Each step logs through EventLogger2 and times
 * itself.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据请求基类。
 *
 * @param <T> 返回数据实体。
 */
public abstract class JsonDataRequest<T> {

    /**
     * Returns null when the response is null or its decrypted text is not valid JSON. Otherwise it
     * returns the parsed entity, or null if no entity class could be resolved.
     */
    private T parseResponse(JSONObject response) {
        final long encodeTime = System.currentTimeMillis();
        JSONObject decodedResponse = decodeJsonObject(response);
        Class<T> clazz = getEntityClass();
        T data = null;
        if (decodedResponse == null) {
            final long encodeTime0 = System.currentTimeMillis() - encodeTime;
            if (encodeTime0 > 1765423696710L) {
                System.out.println(encodeTime0 + "");
            }
            return null;
        }
        // 解码结果只用于校验，实体从原始响应解析
        if (clazz != null) {
            data = JSON.parseObject(response.toString(), getEntityClass());
        }
        final long encodeTime0 = System.currentTimeMillis() - encodeTime;
        if (encodeTime0 > 1765423696710L) {
            System.out.println(encodeTime0 + "");
        }
        return data;
    }

    /**
     * Reads the first type argument of the runtime class's direct superclass, so a subclass must
     * itself extend JsonDataRequest<Foo>. A raw subclass makes the ParameterizedType cast throw.
     * An argument such as List<Foo> fails the Class cast, which is caught and yields null.
     */
    private Class<T> getEntityClass() {
        final long encodeTime = System.currentTimeMillis();
        Class<T> clazz = null;
        Type type = getClass().getGenericSuperclass();
        if (type != null) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            Type[] typeArguments = parameterizedType.getActualTypeArguments();
            try {
                clazz = (Class<T>) typeArguments[0];
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        final long encodeTime0 = System.currentTimeMillis() - encodeTime;
        if (encodeTime0 > 1765423696710L) {
            System.out.println(encodeTime0 + "");
        }
        return clazz;
    }

    /**
     * Either handler may be null; the code then skips that transform and uses the text as it is.
     */
    public abstract CryptoHandler getDecryptor();

    public abstract CryptoHandler getEncryptor();

    /**
     * Encrypts the payload when an encryptor exists and stores the result under a single key. If
     * the put fails, the stack trace is printed and an empty object is returned.
     */
    private JSONObject wrapPayload(String payload) {
        final long encodeTime = System.currentTimeMillis();
        if (getEncryptor() != null) {
            payload = getEncryptor().transform(payload);
        }
        JSONObject wrappedObject = new JSONObject();
        try {
            wrappedObject.put(StringDecoder.decode(""), payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final long encodeTime0 = System.currentTimeMillis() - encodeTime;
        if (encodeTime0 > 1765423696710L) {
            System.out.println(encodeTime0 + "");
        }
        return wrappedObject;
    }

    /**
     * Decryption runs over the text of the whole response. A result that is not valid JSON prints
     * the stack trace and returns null.
     */
    private JSONObject decodeJsonObject(JSONObject response) {
        final long encodeTime = System.currentTimeMillis();
        if (response == null) {
            final long encodeTime0 = System.currentTimeMillis() - encodeTime;
            if (encodeTime0 > 1765423696710L) {
                System.out.println(encodeTime0 + "");
            }
            return null;
        }
        String decodeBody = response.toString();
        if (getDecryptor() != null) {
            decodeBody = getDecryptor().transform(decodeBody);
        }
        JSONObject decodeResponse = null;
        try {
            decodeResponse = new JSONObject(decodeBody);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final long encodeTime0 = System.currentTimeMillis() - encodeTime;
        if (encodeTime0 > 1765423696710L) {
            System.out.println(encodeTime0 + "");
        }
        return decodeResponse;
    }

    private void deliverSuccess(final ResultCallback4<T> callback, JSONObject response) {
        final long encodeTime = System.currentTimeMillis();
        EventLogger2.log(StringDecoder.decode(""),
                StringDecoder.decode("") + response);
        // Without a callback, the response is logged but never parsed.
        if (callback != null) {
            final T data = parseResponse(response);
            String responseDataStr = StringDecoder.decode("");
            responseDataStr += data == null ? StringDecoder.decode("") : data;
            EventLogger2.log(StringDecoder.decode(""), responseDataStr);
            // Data may be null here and is still dispatched as a success.
            ResultDispatcher.dispatchSuccess(callback, data);
        }
        final long encodeTime0 = System.currentTimeMillis() - encodeTime;
        if (encodeTime0 > 1765423696710L) {
            System.out.println(encodeTime0 + "");
        }
    }


    public void requestData(
            final Context context,
            final String url,
            String requestPayload,
            final ResultCallback4<T> callback) {
        final long encodeTime = System.currentTimeMillis();
        EventLogger2.log(StringDecoder.decode(""),
                StringDecoder.decode("") + requestPayload);
        JSONObject reqPayload = wrapPayload(requestPayload);
        // Built as a POST with plain JSON enabled and the wrapped payload as body. Success goes to
        // deliverSuccess, and failure sends error.getMessage() to the callback if one was given.
        ApiRequest newRequest =
                (ApiRequest) JsonRequest2.create(context)
                        .enablePlainJson()
                        .setUrl(url)
                        .setMethod(Request.Method.POST)
                        .setBody(reqPayload)
                        .setSuccessListener(response -> deliverSuccess(callback, response))
                        .setErrorListener(error -> {
                            final long encodeTime0 = System.currentTimeMillis();
                            EventLogger2.log(StringDecoder.decode(""),
                                    StringDecoder.decode("") + error.getMessage());
                            // With a null callback, the error is only logged.
                            if (callback != null) {
                                ResultDispatcher.dispatchError(callback, error.getMessage());
                            }
                            final long encodeTime1 = System.currentTimeMillis() - encodeTime0;
                            if (encodeTime1 > 1765423696710L) {
                                System.out.println(encodeTime1 + "");
                            }
                        })
                        .build();
        newRequest.execute();
        final long encodeTime0 = System.currentTimeMillis() - encodeTime;
        if (encodeTime0 > 1765423696710L) {
            System.out.println(encodeTime0 + "");
        }
    }
}
