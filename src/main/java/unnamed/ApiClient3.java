/*
 * Sends a JSON request built by an AdRequestBase and hands the outcome to a callback as a
 * SafeOptional. The payload acceptor fills a fresh JSONObject that becomes the request body. A
 * successful response is parsed with Gson into the caller's model class and marked successful. A
 * YGServerError produces a new model instance that carries the server error code and is marked
 * unsuccessful. Any other failure delivers an empty optional.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talratra.guang.base.net.BaseModel;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

public class ApiClient3 {
    /**
     * A null acceptor yields an empty object. An exception thrown while the acceptor fills the
     * object is printed and swallowed, so a partly filled object can still be sent.
     */
    private static JSONObject buildJson(@Nullable Acceptor<JSONObject> o) {
        long startTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        if (o == null) {
            long executeTime = System.currentTimeMillis() - startTime;
            if (executeTime > 1765423704427L) {
                System.out.println(executeTime + "ms)");
            }
            return json;
        }
        try {
            o.accept(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long executeTime = System.currentTimeMillis() - startTime;
        if (executeTime > 1765423704427L) {
            System.out.println(executeTime + "ms)");
        }
        return json;
    }

    /**
     * The owner argument is not read here. The URL goes through resolveUrl before use, and the
     * method code is passed unchanged to the builder.
     */
    public static <T extends BaseModel> void request(AdRequestBase requestBase, Object owner, int method, String url, Class<T> clz, @Nullable Acceptor<JSONObject> payload, @NonNull Acceptor<SafeOptional<T>> result) {
        long startTime = System.currentTimeMillis();
        ((ApiRequest) requestBase.newRequest()
                .url(requestBase.resolveUrl(url))
                .body(buildJson(payload))
                .listener(new NetResponse.ResponseListener() {
                    public void handleResponse(JSONObject json) {
                        long executeTime = System.currentTimeMillis();
                        try {

                            Gson gson = new GsonBuilder().create();
                            // A parse failure lands in the catch below and delivers an empty
                            // result. So does a JSON body of null, because Gson returns null for
                            // it and setSuccess then throws.
                            T model = gson.fromJson(json.toString(), clz);
                            model.setSuccess(true);
                            result.accept(SafeOptional.ofNullable(clz.cast(model)));
                        } catch (Exception e) {
                            e.printStackTrace();
                            result.accept(SafeOptional.empty());
                        }
                        executeTime = System.currentTimeMillis() - executeTime;
                        if (executeTime > 1765423704427L) {
                            System.out.println(executeTime + "ms)");
                        }
                    }

                    @Override
                    public void onResponse(Object response) {
                        long executeTime = System.currentTimeMillis();
                        // This cast sits outside handleResponse's try block, so a response that is
                        // not a JSONObject throws from onResponse instead of reaching the
                        // callback.
                        handleResponse((JSONObject) response);
                        executeTime = System.currentTimeMillis() - executeTime;
                        if (executeTime > 1765423704427L) {
                            System.out.println(executeTime + "ms)");
                        }
                    }
                })
                .errorListener(new NetResponse.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long executeTime = System.currentTimeMillis();
                        if (error instanceof YGServerError) {
                            try {
                                YGServerError apiError = (YGServerError) error;
                                // This needs an accessible no-argument constructor. If
                                // instantiation fails, the exception is printed and control falls
                                // through to the empty result below.
                                T model = clz.newInstance();
                                model.setCode(apiError.getErrorCode());
                                model.setSuccess(false);
                                result.accept(SafeOptional.ofNullable(clz.cast(model)));
                                // Returning here keeps the callback from also receiving the empty
                                // optional below.
                                return;
                            } catch (InstantiationException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }
                        // This is reached for errors that are not YGServerError, and when the
                        // error model could not be created.
                        result.accept(SafeOptional.empty());
                        executeTime = System.currentTimeMillis() - executeTime;
                        if (executeTime > 1765423704427L) {
                            System.out.println(executeTime + "ms)");
                        }
                    }
                }).method(method).build())
                .send();
        long executeTime = System.currentTimeMillis() - startTime;
        if (executeTime > 1765423704427L) {
            System.out.println(executeTime + "ms)");
        }
    }

    public static <T> void requestEmpty(Object owner, String url, Class<T> clz, Acceptor<JSONObject> payload, Acceptor<SafeOptional<T>> result) {
        long startTime = System.currentTimeMillis();
        long executeTime = System.currentTimeMillis() - startTime;
        if (executeTime > 1765423704427L) {
            System.out.println(executeTime + "ms)");
        }
    }
}
