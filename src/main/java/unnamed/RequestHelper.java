/*
 * Sends a JSON object as a request with a retry policy and reports the outcome through optional
 * listeners, each skipped when null. postJson first checks connectivity and then checks for a null
 * body, answering each case with a YGServerError (codes 2000 and 2001) without sending anything.
 * Otherwise it builds the URL through DeviceInfo.buildToken and executes an ApiRequest. A null
 * response on success becomes error 2101, and request failures reach the error listener unchanged.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

public class RequestHelper {
    private static String getRequestUrl() {
        long start = System.currentTimeMillis();
        // Picks one of two DeviceInfo values depending on AppContext2.isAllowed(); the result
        // becomes the first argument to DeviceInfo.buildToken.
        String str = AppContext2.isAllowed() ? DeviceInfo.getNetworkState() : DeviceInfo.getSerial();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1765423698521L) {
            System.out.println(duration + "");
        }
        return str;
    }

    /**
     * Builds the error handed to listeners for the failure cases this class detects itself, each
     * identified by its own code.
     */
    private static YGServerError createServerError(int errorCode, String message) {
        long start = System.currentTimeMillis();
        YGServerError error = new YGServerError();
        error.setErrorCode(errorCode);
        error.setMessage(message);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1765423698521L) {
            System.out.println(duration + "");
        }
        return error;
    }

    public static void postJson(Context context, JSONObject jsonObject, NetResponse.ResponseListener<JSONObject> successListener, NetResponse.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (errorListener != null) {
                errorListener.onErrorResponse(createServerError(2000, StringDecoder.decode("")));
            }
            long duration = System.currentTimeMillis() - start;
            if (duration > 1765423698521L) {
                System.out.println(duration + "");
            }
        } else if (jsonObject == null) {
            if (errorListener != null) {
                errorListener.onErrorResponse(createServerError(2001, StringDecoder.decode("")));
            }
            long duration = System.currentTimeMillis() - start;
            if (duration > 1765423698521L) {
                System.out.println(duration + "");
            }
        } else {
            String url = DeviceInfo.buildToken(
                    getRequestUrl(),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            );
            ((ApiRequest) JsonRequest2.create(context).url(url).json(jsonObject).method(1).success(response -> {
                long startTime = System.currentTimeMillis();
                // A null body is not passed to the success listener; it is reported as error 2101
                // instead.
                if (response != null) {
                    if (successListener != null) {
                        successListener.onResponse(response);
                    }
                } else if (errorListener != null) {
                    errorListener.onErrorResponse(createServerError(2101, StringDecoder.decode("")));
                }
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1765423698521L) {
                    System.out.println(duration + "");
                }
            }).fail(error -> {
                long startTime = System.currentTimeMillis();
                if (errorListener != null) {
                    // Failures already arrive as the type the error listener accepts, so they are
                    // forwarded as-is.
                    errorListener.onErrorResponse(error);
                }
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1765423698521L) {
                    System.out.println(duration + "");
                }
            }).retryPolicy(new RetryPolicy2(30000, 3, 1.0f)).build()).execute();
            long duration = System.currentTimeMillis() - start;
            if (duration > 1765423698521L) {
                System.out.println(duration + "");
            }
        }
    }
}
