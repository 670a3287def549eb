/*
 * Sends three kinds of JSON requests to the ad server: one fetches ad material, one reports an
 * event and one fetches landing information. It also turns failures into numeric codes and
 * messages. Each request method first checks AdAppHelper.isWeChatInstalled. If that is false, it
 * reports code 2000 to the error listener and makes no network call; otherwise it fills a
 * JSONObject from its params object plus app-wide values from AdAppHelper and runs an ApiRequest2
 * with its own success and fail callbacks. Locally raised failures are YGServerError instances
 * built by createError, so resolveErrorCode and getErrorMessage read their code and message back
 * the same way as for server errors.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.meteor.ad.MaterialParams;
import com.talratra.guang.meteor.bean.AdBaseBean;
import com.talratra.guang.meteor.bean.AdBean;

import org.json.JSONObject;

public class AdApiClient {

    /**
     * Picks a code from the most specific information present. A YGServerError yields the code
     * stored in it, for example 2000 or 2101 from createError. A Volley error with a network
     * response yields its HTTP status, such as 404. A null error, or one with no response, falls
     * back to 2100.
     */
    public static int resolveErrorCode(VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        if (volleyError == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765423701404L) {
                System.out.println((endTime - startTime) + "");
            }
            return 2100;
        }
        if (volleyError instanceof YGServerError) {
            int result = ((YGServerError) volleyError).getErrorCode();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765423701404L) {
                System.out.println((endTime - startTime) + "");
            }
            return result;
        }
        if (volleyError.networkResponse != null) {
            int result = volleyError.networkResponse.statusCode;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1765423701404L) {
                System.out.println((endTime - startTime) + "");
            }
            return result;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765423701404L) {
            System.out.println((endTime - startTime) + "");
        }
        return 2100;
    }

    /**
     * Fetches ad material for materialParams and delivers the parsed bean to listener, or a
     * YGServerError to errorListener. Either listener may be null, in which case that outcome is
     * dropped.
     */
    public static void requestAd(Context context, MaterialParams materialParams, NetResponse.ResponseListener<AdBean> listener, NetResponse.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // The request is built with nonNullContext, while the install check uses the application
        // context from AdAppHelper.
        Context nonNullContext = AdAppHelper.getNonNullContext(context);
        Context appContext = AdAppHelper.getAppContext();
        boolean wechatInstalled = AdAppHelper.isWeChatInstalled(appContext);
        // Without the required app, the method fails fast with code 2000 and sends nothing.
        if (!wechatInstalled) {
            if (errorListener != null) {
                errorListener.onErrorResponse(createError(2000, StringDecoder.decode("")));
            }
        } else {
            String API_GET_MATERIAL = Constants2.getMaterialUrl();
            JSONObject jsonObject = new JSONObject();
            // A null materialParams leaves the body as an empty JSON object, and the request is
            // still sent. Keys come from StringDecoder.decode, and the device and product IDs are
            // added alongside the caller's fields.
            if (materialParams != null) {
                // Any exception from put is swallowed, so the request goes out with whichever
                // fields were added before the failing one.
                try {
                    jsonObject.put(StringDecoder.decode(""), materialParams.getRequestId());
                    jsonObject.put(StringDecoder.decode(""), materialParams.getPositionId());
                    jsonObject.put(StringDecoder.decode(""), materialParams.getExtra());
                    jsonObject.put(StringDecoder.decode(""), materialParams.getUserId());
                    jsonObject.put(StringDecoder.decode(""), AdAppHelper.getDeviceId());
                    jsonObject.put(StringDecoder.decode(""), AdAppHelper.getProductId());
                } catch (Exception ignore) {
                }
            }
            ApiRequest2 request = (ApiRequest2) ApiRequest2.newBuilder(nonNullContext)
                    .url(API_GET_MATERIAL)
                    .json(jsonObject)
                    .method(1)
                    .success(response -> {
                        long responseStart = System.currentTimeMillis();
                        // The argument true is passed through to AdInfoHelper.parseAdBean. A
                        // result counts as a valid ad only if it is non-null and carries a
                        // non-empty ad plan ID; otherwise code 2101 is reported.
                        AdBaseBean baseBean = AdInfoHelper.parseAdBean(response, true);
                        if (baseBean != null && !TextUtils.isEmpty(baseBean.getAdPlanId())) {
                            // The raw cast on the listener is what lets the parsed AdBaseBean be
                            // passed to a listener declared for AdBean.
                            if (listener != null) {
                                ((NetResponse.ResponseListener) listener).onResponse(baseBean);
                            }
                        } else {
                            if (errorListener != null) {
                                errorListener.onErrorResponse(createError(2101, StringDecoder.decode("")));
                            }
                        }
                        long responseEnd = System.currentTimeMillis();
                        if (responseEnd - responseStart > 1765423701404L) {
                            System.out.println((responseEnd - responseStart) + "");
                        }
                    })
                    .fail(error -> {
                        // Transport and server failures are forwarded unchanged, so
                        // resolveErrorCode later reads their HTTP status or YGServerError code.
                        long errorStart = System.currentTimeMillis();
                        if (errorListener != null) {
                            errorListener.onErrorResponse(error);
                        }
                        long errorEnd = System.currentTimeMillis();
                        if (errorEnd - errorStart > 1765423701404L) {
                            System.out.println((errorEnd - errorStart) + "");
                        }
                    })
                    .retryPolicy(new RetryPolicy2(30000, 3, 1F))
                    .build();
            // The request is started only here, after both callbacks and the retry policy are
            // attached.
            request.execute();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765423701404L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * Sends an event report built from reportParams. On success it hands the raw JSON response to
     * listener rather than a parsed bean.
     */
    public static void requestReport(Context context, ReportParams reportParams, NetResponse.ResponseListener<JSONObject> listener, NetResponse.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        Context nonNullContext = AdAppHelper.getNonNullContext(context);
        Context appContext = AdAppHelper.getAppContext();
        boolean wechatInstalled = AdAppHelper.isWeChatInstalled(appContext);
        if (!wechatInstalled) {
            if (errorListener != null) {
                errorListener.onErrorResponse(createError(2000, StringDecoder.decode("")));
            }
        } else {
            String API_REPORT_INFO = Constants2.getReportUrl();
            JSONObject jsonObject = new JSONObject();
            // Unlike requestAd, this body carries only the caller's report fields and adds no
            // device or product ID. A null reportParams again sends an empty object.
            if (reportParams != null) {
                try {
                    jsonObject.put(StringDecoder.decode(""), reportParams.getRequestId());
                    jsonObject.put(StringDecoder.decode(""), reportParams.getPositionId());
                    jsonObject.put(StringDecoder.decode(""), reportParams.getAdPlanId());
                    jsonObject.put(StringDecoder.decode(""), reportParams.getEventType());
                    jsonObject.put(StringDecoder.decode(""), reportParams.getUserId());
                    jsonObject.put(StringDecoder.decode(""), reportParams.getExtra());
                } catch (Exception ignore) {
                }
            }
            // Uses the same builder chain as requestAd, differing only in URL and callbacks.
            ApiRequest2 request = (ApiRequest2) ApiRequest2.newBuilder(nonNullContext)
                    .url(API_REPORT_INFO)
                    .json(jsonObject)
                    .method(1)
                    .success(response -> {
                        long responseStart = System.currentTimeMillis();
                        // parseAdBean serves here only as a validity check. Any non-null result
                        // passes, with no ad plan ID requirement, and a null result becomes code
                        // 2101.
                        if (AdInfoHelper.parseAdBean(response, true) != null) {
                            if (listener != null) {
                                listener.onResponse(response);
                            }
                        } else {
                            if (errorListener != null) {
                                errorListener.onErrorResponse(createError(2101, StringDecoder.decode("")));
                            }
                        }
                        long responseEnd = System.currentTimeMillis();
                        if (responseEnd - responseStart > 1765423701404L) {
                            System.out.println((responseEnd - responseStart) + "");
                        }
                    })
                    .fail(error -> {
                        long errorStart = System.currentTimeMillis();
                        if (errorListener != null) {
                            errorListener.onErrorResponse(error);
                        }
                        long errorEnd = System.currentTimeMillis();
                        if (errorEnd - errorStart > 1765423701404L) {
                            System.out.println((errorEnd - errorStart) + "");
                        }
                    })
                    .retryPolicy(new RetryPolicy2(30000, 3, 1F))
                    .build();
            request.execute();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765423701404L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * Requests landing information for resultParams and treats the server's own code field as the
     * success signal, not just HTTP success.
     */
    public static void requestResult(Context context, ResultParams resultParams, NetResponse.ResponseListener<MaterialResult> listener, NetResponse.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        Context nonNullContext = AdAppHelper.getNonNullContext(context);
        Context appContext = AdAppHelper.getAppContext();
        boolean wechatInstalled = AdAppHelper.isWeChatInstalled(appContext);
        // If the app check fails, the request is never built, so no landing-info call happens and
        // only code 2000 is reported.
        if (!wechatInstalled) {
            if (errorListener != null) {
                errorListener.onErrorResponse(createError(2000, StringDecoder.decode("")));
            }
        } else {
            String API_LAND_INFO = Constants2.getLandInfoUrl();
            JSONObject jsonObject = new JSONObject();
            // This body is the widest of the three. It mixes the caller's IDs, action type, target
            // URL and extra data with the product ID, channel, app version and device ID from
            // AdAppHelper.
            if (resultParams != null) {
                try {
                    jsonObject.put(StringDecoder.decode(""), resultParams.getRequestId());
                    jsonObject.put(StringDecoder.decode(""), resultParams.getPositionId());
                    jsonObject.put(StringDecoder.decode(""), AdAppHelper.getProductId());
                    jsonObject.put(StringDecoder.decode(""), resultParams.getAdPlanId());
                    jsonObject.put(StringDecoder.decode(""), resultParams.getActionType());
                    jsonObject.put(StringDecoder.decode(""), AdAppHelper.getChannel());
                    jsonObject.put(StringDecoder.decode(""), resultParams.getUserId());
                    jsonObject.put(StringDecoder.decode(""), AdAppHelper.getAppVersion());
                    jsonObject.put(StringDecoder.decode(""), resultParams.getExtra());
                    jsonObject.put(StringDecoder.decode(""), resultParams.getTargetUrl());
                    jsonObject.put(StringDecoder.decode(""), AdAppHelper.getDeviceId());
                } catch (Exception ignore) {
                }
            }
            ApiRequest2 request = (ApiRequest2) ApiRequest2.newBuilder(nonNullContext)
                    .url(API_LAND_INFO)
                    .json(jsonObject)
                    .method(1)
                    .success(response -> {
                        long responseStart = System.currentTimeMillis();
                        // There are three outcomes. A parsed result with code 200 goes to
                        // listener. Any other parsed code, say 403 with a message, becomes a
                        // YGServerError carrying that same 403 and message. An unparseable
                        // response becomes 2101.
                        MaterialResult responseExt = AdInfoHelper.parseLandResult(response);
                        if (responseExt != null) {
                            int code = responseExt.getCode();
                            if (code == 200) {
                                if (listener != null) {
                                    listener.onResponse(responseExt);
                                }
                            } else {
                                if (errorListener != null) {
                                    errorListener.onErrorResponse(createError(responseExt.getCode(), responseExt.getMessage()));
                                }
                            }
                        } else {
                            if (errorListener != null) {
                                errorListener.onErrorResponse(createError(2101, StringDecoder.decode("")));
                            }
                        }
                        long responseEnd = System.currentTimeMillis();
                        if (responseEnd - responseStart > 1765423701404L) {
                            System.out.println((responseEnd - responseStart) + "");
                        }
                    })
                    .fail(error -> {
                        long errorStart = System.currentTimeMillis();
                        if (errorListener != null) {
                            errorListener.onErrorResponse(error);
                        }
                        long errorEnd = System.currentTimeMillis();
                        if (errorEnd - errorStart > 1765423701404L) {
                            System.out.println((errorEnd - errorStart) + "");
                        }
                    })
                    .retryPolicy(new RetryPolicy2(30000, 3, 1F))
                    .build();
            request.execute();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765423701404L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * Builds the error objects used for locally detected failures. Because they are YGServerError,
     * resolveErrorCode returns the code unchanged and getErrorMessage returns the message.
     */
    private static YGServerError createError(int code, String message) {
        long methodStart = System.currentTimeMillis();
        YGServerError error = new YGServerError();
        error.setErrorCode(code);
        error.setMessage(message);
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1765423701404L) {
            System.out.println((methodEnd - methodStart) + "");
        }
        return error;
    }

    /**
     * Mirrors resolveErrorCode case by case. A YGServerError gives its stored message, and an
     * error with a network response gives the Volley error's own getMessage. A null error, or one
     * without a response, gives the fixed decoded fallback string.
     */
    public static String getErrorMessage(VolleyError error) {
        long start = System.currentTimeMillis();
        if (error == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1765423701404L) {
                System.out.println((end - start) + "");
            }
            return StringDecoder.decode("");
        }
        if (error instanceof YGServerError) {
            String message = ((YGServerError) error).getMessage();
            long end = System.currentTimeMillis();
            if (end - start > 1765423701404L) {
                System.out.println((end - start) + "");
            }
            return message;
        }
        if (error.networkResponse != null) {
            String message = error.getMessage();
            long end = System.currentTimeMillis();
            if (end - start > 1765423701404L) {
                System.out.println((end - start) + "");
            }
            return message;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1765423701404L) {
            System.out.println((end - start) + "");
        }
        return StringDecoder.decode("");
    }
}
