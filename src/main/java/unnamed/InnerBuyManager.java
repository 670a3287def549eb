/*
 * Runs in-app payments, membership-code checks, VIP status lookups and order queries against a
 * server reached through ApiClient2, and hands every outcome to the caller's callbacks. A payment
 * creates a server order first, caches the returned expiry, converts the order info with
 * TextConverter, and passes it to a WeChat or Alipay service found through ServiceLocator2; the
 * result is then reported through reportPayResult. expireTime, cachedCode, lastCheckTime and
 * cachedDeviceId live in memory and in MMKV, and verifyCode and queryVipInfo answer from them
 * before making any request. userId starts as null and is sent unchanged by createOrder,
 * requestAuthInfo, fetchUserOrders and syncPhone, so setUserId has to run before those calls for
 * them to carry a user. Results arrive asynchronously; the public methods return before any
 * network reply.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.beans.ali.IAliPayCallBack;
import com.talratra.guang.base.beans.wx.IWXPayCallBack;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance holds the in-memory copy of the cached VIP state. That copy is read and written
 * from several callbacks without any synchronisation.
 */
public class InnerBuyManager implements FunctionInnerBuy {

    /**
     * MMKV store that saveExpireTime writes to and clearCache empties. Its clearAll removes every
     * key in the store.
     */
    private static final String cacheStoreName = StringDecoder.decode("");
    /**
     * Key under which saveExpireTime stores the order or auth expiry in the cacheStoreName store.
     */
    private static final String expireTimeKey = StringDecoder.decode("");
    private static final String userIdKey = StringDecoder.decode("");
    private static final String tokenKey = StringDecoder.decode("");
    /**
     * Key under which saveExpireTime stores the current getDeviceId value next to the expiry.
     */
    private static final String deviceIdKey = StringDecoder.decode("");

    private Application application;
    private ApiClient2 api;
    /**
     * Expiry reported by the server. queryVipInfo returns any value above zero straight from
     * memory, without a request.
     */
    private long expireTime;
    /**
     * Code accepted by checkCode or returned by fetchVipInfo. While it is non-empty, verifyCode
     * compares locally instead of asking the server.
     */
    private String cachedCode;
    /**
     * Wall-clock milliseconds of the last successful fetchVipInfo. Zero means no fetch has been
     * recorded, and it is passed to ConfigClock.isWithinWindow to throttle refetches.
     */
    private long lastCheckTime;
    /**
     * Device id restored at construction. queryVipInfo compares it with a fresh getDeviceId value
     * to detect a device change.
     */
    private String cachedDeviceId;
    private String userId;

    /**
     * Restores the cached state. Absent keys give 0L for the longs and "" for cachedCode. MMKV
     * decodeString without a default gives null for cachedDeviceId, and the isEmpty guard in
     * queryVipInfo then skips the device check.
     */
    public InnerBuyManager(Application application) {
        this.application = application;
        this.api = new ApiClient2(application);
        MMKV mmkv = MmkvUtils.getMmkv(StringDecoder.decode(""));
        expireTime = mmkv.decodeLong(StringDecoder.decode(""), 0L);
        lastCheckTime = mmkv.decodeLong(StringDecoder.decode(""));
        cachedCode = mmkv.decodeString(StringDecoder.decode(""), "");
        cachedDeviceId = mmkv.decodeString(StringDecoder.decode(""));
    }

    /**
     * Stores the id sent with later order, auth, order-list and phone requests. No check is made,
     * so null or empty values are kept as given.
     */
    @Override
    public void setUserId(String userId) {
        long start = System.currentTimeMillis();
        this.userId = userId;
        long end = System.currentTimeMillis();
        if (end - start > 1765423710547L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * Runs pay with payType 1, the WeChat path, on the top activity from ActivityUtils. That
     * activity is forwarded only to the Alipay and type-4 branches, so on this path a null top
     * activity does not matter.
     */
    @Override
    public void purchase(PayRequest request, ResultCallback8<PayResult> callback, ErrorListener errorCallback) {
        long start = System.currentTimeMillis();
        pay(ActivityUtils.getTopActivity(), 1, request, callback, errorCallback);
        long end = System.currentTimeMillis();
        if (end - start > 1765423710548L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * Accepts payType 0, 1, 2 or 4 and maps 0 to 1. For example, payType 3 fails at once with code
     * -1 and no request, while 0 creates an order and pays through WeChat. Once a server order
     * exists, the payment method is chosen from the reply.
     */
    @Override
    public void pay(Activity activity, int payType, PayRequest request, ResultCallback8<PayResult> callback, ErrorListener errorCallback) {
        long start = System.currentTimeMillis();
        //判断payType合法性
        if (payType != 0 && payType != 1 && payType != 2 && payType != 4) {
            errorCallback.onError(new ErrorInfo3(-1, StringDecoder.decode("")));
            long end = System.currentTimeMillis();
            if (end - start > 1765423710548L) {
                System.out.println((end - start) + "");
            }
            return;
        }
        //payType为0时，按payType为1处理
        //payType为1时，使用微信支付
        //payType为2时，使用支付宝
        if (payType == 0) {
            payType = 1;
        }
        final String productId = request.getProductId();
        // payType is reassigned above, so it is not effectively final and cannot be captured by
        // the anonymous listener. This final copy carries the normalised value into it.
        final int typeCopy = payType;
        // 创建订单
        api.createOrder(userId, productId, request.getOrderParam(), payType, request.getExtraParam(), new NetResponse.ResponseListener() {
            // Called from onResponse with the parsed reply. A null reply ends with code -1.
            // Missing fields come back from optString as "" and from optLong as 0.
            public void handleResponse(JSONObject response) {
                long start = System.currentTimeMillis();
                if (response == null) {
                    errorCallback.onError(new ErrorInfo3(-1, StringDecoder.decode("")));
                    long end = System.currentTimeMillis();
                    if (end - start > 1765423710544L) {
                        System.out.println((end - start) + "");
                    }
                    return;
                }
                String orderId = response.optString(StringDecoder.decode(""));
                String orderInfo = response.optString(StringDecoder.decode(""));
                long expireTime = response.optLong(StringDecoder.decode(""));
                //将过期时间缓存到内存中和本地存储
                saveExpireTime(expireTime);
                try {
                    // Any exception here, from TextConverter.decode or from starting a payment, is
                    // reported and turned into a -1 error in the catch block below.
                    String orderInfo2 = TextConverter.decode(orderInfo);
                    if (typeCopy == 1) {
                        // 微信支付
                        payWithWechat(orderId, orderInfo2, typeCopy, callback, errorCallback);
                    } else if (typeCopy == 2) {
                        // 支付宝支付
                        payWithAlipay(activity, orderId, typeCopy, orderInfo2, callback, errorCallback);
                    } else if (typeCopy == 4){
                        // Type 4 goes to test, which answers with a -1 error and starts no
                        // payment.
                        test(activity, orderId, productId,  typeCopy,callback,errorCallback);
                    }


                } catch (Exception e) {
                    // Reports the code before telling the caller, matching the network-error path
                    // below.
                    ReportHelper.reportErrorCode(-1, StringDecoder.decode(""));
                    errorCallback.onError(new ErrorInfo3(-1, StringDecoder.decode("")));
                }
                long end = System.currentTimeMillis();
                if (end - start > 1765423710544L) {
                    System.out.println((end - start) + "");
                }
            }

            // The cast expects a JSONObject. Any other reply type throws ClassCastException here
            // instead of reaching errorCallback.
            @Override
            public void onResponse(Object response) {
                long start = System.currentTimeMillis();
                handleResponse((JSONObject) response);
                long end = System.currentTimeMillis();
                if (end - start > 1765423710544L) {
                    System.out.println((end - start) + "");
                }
            }
        }, (VolleyError e) -> {
            long start1 = System.currentTimeMillis();
            // fromVolleyError turns the network failure into the caller-facing code and message.
            // That same code is also reported, with the message appended to a decoded prefix.
            ErrorInfo3 error = ErrorInfo3.fromVolleyError(e);
            ReportHelper.reportErrorCode(error.getCode(), StringDecoder.decode("") + error.getMessage());
            errorCallback.onError(error);
            long end1 = System.currentTimeMillis();
            if (end1 - start1 > 1765423710548L) {
                System.out.println((end1 - start1) + "");
            }
        });
        long end = System.currentTimeMillis();
        if (end - start > 1765423710548L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * Every call reports code -1 to errorCallback. activity, orderId, productId, type and callback
     * are not read.
     */
    private void test(Activity activity, String orderId, String productId, int type,  ResultCallback8<FunctionInnerBuy.PayResult> callback, ErrorListener errorCallback) {
        long start = System.currentTimeMillis();
        errorCallback.onError(new ErrorInfo3(-1, StringDecoder.decode("")));
        long end = System.currentTimeMillis();
        if (end - start > 1765423710548L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * 微信支付
     */
    private void payWithWechat(String orderId, String paramInfo, int payType, ResultCallback8<PayResult> callback, ErrorListener errorCallback) {
        // Gets WxPayLoginApi from ServiceLocator2 and passes the converted order info. The outcome
        // arrives later on the IWXPayCallBack, not as a return value.
        long start = System.currentTimeMillis();
        ServiceLocator2.getService(WxPayLoginApi.class).requestPay(application, paramInfo, new IWXPayCallBack() {

            // Success order is: report the order id, notify the caller with a PayResult holding
            // only orderId, then send the result report with code 200 and an empty message.
            @Override
            public void paySuccess() {
                long start1 = System.currentTimeMillis();
                ReportHelper.reportMessage(orderId);
                PayResult result = new PayResult();
                result.setOrderId(orderId);
                callback.onSuccess(result);
                // 支付成功上报
                reportPayResult(orderId, payType, 200, "");
                long end1 = System.currentTimeMillis();
                if (end1 - start1 > 1765423710544L) {
                    System.out.println((end1 - start1) + "");
                }
            }

            // The SDK's code and message are passed unchanged to ReportHelper, to the caller and
            // to reportPayResult.
            @Override
            public void payFail(int errorCode, String message) {
                long start1 = System.currentTimeMillis();
                ReportHelper.reportErrorCode(errorCode, message);
                errorCallback.onError(new ErrorInfo3(errorCode, message));
                // 支付失败上报
                reportPayResult(orderId, payType, errorCode, message);
                long end1 = System.currentTimeMillis();
                if (end1 - start1 > 1765423710544L) {
                    System.out.println((end1 - start1) + "");
                }
            }

        });
        long end = System.currentTimeMillis();
        if (end - start > 1765423710548L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * 支付宝支付
     */
    private void payWithAlipay(Activity activity, String orderId, int payType, String paramInfo, ResultCallback8<PayResult> callback, ErrorListener errorCallback) {
        long start = System.currentTimeMillis();
        // Unlike the WeChat path, the Alipay service also needs the Activity and the order id.
        // Callback handling mirrors payWithWechat.
        ServiceLocator2.getService(AliAuthApi.class).pay(activity, paramInfo, orderId, new IAliPayCallBack() {

            // Same order as the WeChat success path: report the id, notify the caller, then send
            // the code-200 result.
            @Override
            public void paySuccess() {
                long start1 = System.currentTimeMillis();
                ReportHelper.reportMessage(orderId);
                PayResult result = new PayResult();
                result.setOrderId(orderId);
                callback.onSuccess(result);
                // 支付成功上报
                reportPayResult(orderId, payType, 200, "");
                long end1 = System.currentTimeMillis();
                if (end1 - start1 > 1765423710545L) {
                    System.out.println((end1 - start1) + "");
                }
            }

            // The Alipay error code and message are forwarded as received, with no mapping.
            @Override
            public void payFail(int errorCode, String message) {
                long start1 = System.currentTimeMillis();
                ReportHelper.reportErrorCode(errorCode, message);
                errorCallback.onError(new ErrorInfo3(errorCode, message));
                // 支付失败上报
                reportPayResult(orderId, payType, errorCode, message);
                long end1 = System.currentTimeMillis();
                if (end1 - start1 > 1765423710545L) {
                    System.out.println((end1 - start1) + "");
                }
            }

        });
        long end = System.currentTimeMillis();
        if (end - start > 1765423710548L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * Updates the in-memory expiry and writes it, together with the current getDeviceId value,
     * into the cacheStoreName store. cachedCode and lastCheckTime are left unchanged. For example,
     * a reply with no expiry saves 0, which sends the next queryVipInfo past its cache check.
     */
    private void saveExpireTime(long expireTime) {
        long start = System.currentTimeMillis();
        this.expireTime = expireTime;
        MMKV mmkv = MmkvUtils.getMmkv(cacheStoreName);
        mmkv.encode(expireTimeKey, expireTime);
        mmkv.encode(deviceIdKey, getDeviceId());
        long end = System.currentTimeMillis();
        if (end - start > 1765423710548L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * 上报
     */
    private void reportPayResult(String orderId, int payType, int code, String message) {
        // Builds a four-field JSON object (order id, pay type, code, message) and passes it to
        // AdRiskPolicy.addObserver under a decoded event name. If put throws JSONException, the
        // trace is printed and the partly filled object is still sent. A null message makes put
        // drop that key rather than fail.
        long start = System.currentTimeMillis();
        JSONObject paramsObj = new JSONObject();
        try {
            paramsObj.put(StringDecoder.decode(""), orderId);
            paramsObj.put(StringDecoder.decode(""), payType);
            paramsObj.put(StringDecoder.decode(""), code);
            paramsObj.put(StringDecoder.decode(""), message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ServiceLocator2.getService(AdRiskPolicy.class).addObserver(StringDecoder.decode(""), paramsObj);
        long end = System.currentTimeMillis();
        if (end - start > 1765423710548L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * Checks in this order: an empty or null code fails with -1; a cached code is compared
     * locally, giving success or error 2; only otherwise is the server asked. Once a code is
     * cached, any different code is rejected without a request.
     */
    @Override
    public void verifyCode(String code, ResultCallback8<String> callback, ErrorListener errorCallback) {
        long start = System.currentTimeMillis();
        if (TextUtils.isEmpty(code)) {
            if (errorCallback != null) {
                errorCallback.onError(new ErrorInfo3(-1, StringDecoder.decode("")));
            }
            long end = System.currentTimeMillis();
            if (end - start > 1765423710548L) {
                System.out.println((end - start) + "");
            }
            return;
        }

        if (!TextUtils.isEmpty(cachedCode)) {
            if (cachedCode.equals(code)) {
                callback.onSuccess(StringDecoder.decode(""));
            } else {
                errorCallback.onError(new ErrorInfo3(2, StringDecoder.decode("")));
            }
            long end = System.currentTimeMillis();
            if (end - start > 1765423710548L) {
                System.out.println((end - start) + "");
            }
            return;
        }

        // Server verification of an uncached code. The status in the reply decides between caching
        // the code and reporting an error.
        api.checkCode(code, new NetResponse.ResponseListener() {
            // Status 1 caches the code in memory and MMKV, so later calls skip the network.
            // Statuses 2 and 3 are passed on as error codes. Any other value, including a missing
            // field (optInt gives 0), becomes error 0.
            public void handleResponse(JSONObject response) {
                long start1 = System.currentTimeMillis();
                int status = response.optInt(StringDecoder.decode(""));
                switch (status) {
                    case 1:
                        cachedCode = code;
                        MmkvUtils.getMmkv(StringDecoder.decode("")).encode(StringDecoder.decode(""), code);
                        callback.onSuccess(StringDecoder.decode(""));
                        break;
                    case 2:
                        errorCallback.onError(new ErrorInfo3(2, StringDecoder.decode("")));
                        break;
                    case 3:
                        errorCallback.onError(new ErrorInfo3(3, StringDecoder.decode("")));
                        break;
                    default:
                        errorCallback.onError(new ErrorInfo3(0, StringDecoder.decode("")));
                        break;
                }
                long end1 = System.currentTimeMillis();
                if (end1 - start1 > 1765423710547L) {
                    System.out.println((end1 - start1) + "");
                }
            }

            @Override
            public void onResponse(Object response) {
                long start1 = System.currentTimeMillis();
                handleResponse((JSONObject) response);
                long end1 = System.currentTimeMillis();
                if (end1 - start1 > 1765423710547L) {
                    System.out.println((end1 - start1) + "");
                }
            }
        }, new NetResponse.ErrorListener() {
            // Network failures become code 500 with the Volley message, instead of going through
            // fromVolleyError as the other methods do.
            @Override
            public void onErrorResponse(VolleyError error) {
                long start1 = System.currentTimeMillis();
                errorCallback.onError(new ErrorInfo3(500, error.getMessage()));
                long end1 = System.currentTimeMillis();
                if (end1 - start1 > 1765423710544L) {
                    System.out.println((end1 - start1) + "");
                }
            }
        });
        long end = System.currentTimeMillis();
        if (end - start > 1765423710548L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * Checks run in this order: device-change reset, a positive cached expiry, a recent check,
     * then the network. Failures also go to onSuccess, as a VipInfo with expiry 0 and an empty
     * code, so this method has no error callback.
     */
    @Override
    public void queryVipInfo(ResultCallback8<VipInfo> callback) {
        long start = System.currentTimeMillis();
        // The device check runs only when a device id was restored at construction. A null or
        // empty value skips it.
        if (!TextUtils.isEmpty(cachedDeviceId)) {
            String deviceId = getDeviceId();
            // 设备ID变化，清除缓存数据，强制重新检查
            if (!deviceId.equals(cachedDeviceId)) {
                // clearCache empties the whole store. The fields are then reset to match, so the
                // checks below fall through to a fresh fetch.
                clearCache();
                expireTime = 0L;
                cachedCode = "";
                lastCheckTime = 0L;
            }
        }
        // Any positive expiry is returned as cached. It is not compared with the current time
        // here.
        if (expireTime > 0L) {
            VipInfo result = new VipInfo();
            result.setExpireTime(expireTime);
            result.setCode(cachedCode);
            callback.onSuccess(result);
            long end = System.currentTimeMillis();
            if (end - start > 1765423710548L) {
                System.out.println((end - start) + "");
            }
            return;
        }

        // Reached only with expireTime at or below zero. If the last fetch is still inside the
        // ConfigClock window, the cached values are returned without a new request. For example, a
        // fetch that just returned expiry 0 is answered from memory until the window passes.
        if (lastCheckTime > 0L && ConfigClock.isWithinWindow(System.currentTimeMillis(), lastCheckTime)) {
            VipInfo result = new VipInfo();
            result.setExpireTime(expireTime);
            result.setCode(cachedCode);
            callback.onSuccess(result);
            long end = System.currentTimeMillis();
            if (end - start > 1765423710548L) {
                System.out.println((end - start) + "");
            }
            return;
        }

        api.fetchVipInfo(new NetResponse.ResponseListener() {
            public void handleResponse(JSONObject response) {
                long start1 = System.currentTimeMillis();
                // Missing fields become "" and 0. A code equal to the decoded comparison string is
                // replaced by "", so verifyCode treats it as absent and asks the server.
                String code = response.optString(StringDecoder.decode(""));
                long expireTime = response.optLong(StringDecoder.decode(""));
                if (StringDecoder.decode("").equals(code)) {
                    code = "";
                }
                VipInfo result = new VipInfo();
                result.setExpireTime(expireTime);
                result.setCode(code);
                // The outer fields are updated before the values are persisted and the caller
                // notified. lastCheckTime is stamped even when the expiry is 0, which starts the
                // throttle window.
                InnerBuyManager.this.expireTime = expireTime;
                InnerBuyManager.this.cachedCode = code;
                InnerBuyManager.this.lastCheckTime = System.currentTimeMillis();
                MMKV mmkv = MmkvUtils.getMmkv(StringDecoder.decode(""));
                mmkv.encode(StringDecoder.decode(""), expireTime);
                mmkv.encode(StringDecoder.decode(""), code);
                // expireTime here is the local value from the reply, but lastCheckTime names the
                // outer field set just above, since no local variable shadows it.
                mmkv.encode(StringDecoder.decode(""), lastCheckTime);
                mmkv.encode(StringDecoder.decode(""), getDeviceId());
                callback.onSuccess(result);
                long end1 = System.currentTimeMillis();
                if (end1 - start1 > 1765423710546L) {
                    System.out.println((end1 - start1) + "");
                }
            }

            @Override
            public void onResponse(Object response) {
                long start1 = System.currentTimeMillis();
                handleResponse((JSONObject) response);
                long end1 = System.currentTimeMillis();
                if (end1 - start1 > 1765423710546L) {
                    System.out.println((end1 - start1) + "");
                }
            }
        }, new NetResponse.ErrorListener() {
            // A failed fetch is answered as "no VIP" through onSuccess. Nothing is cached, so the
            // next call tries the network again.
            @Override
            public void onErrorResponse(VolleyError error) {
                long start1 = System.currentTimeMillis();
                VipInfo result = new VipInfo();
                result.setExpireTime(0L);
                result.setCode("");
                callback.onSuccess(result);
                long end1 = System.currentTimeMillis();
                if (end1 - start1 > 1765423710547L) {
                    System.out.println((end1 - start1) + "");
                }
            }
        });
        long end = System.currentTimeMillis();
        if (end - start > 1765423710548L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * Joins a field from DeviceInfo.buildDeviceInfo with the SDK app id and identifier. A change
     * in any of the three parts gives a different id and triggers the reset in queryVipInfo. A
     * null part is appended as the text "null".
     */
    private String getDeviceId() {
        long start = System.currentTimeMillis();
        String id = DeviceInfo.buildDeviceInfo(application)
            .optString(StringDecoder.decode(""))
            + SdkFacade.getAppId()
            + SdkFacade.getIdentifier();
        long end = System.currentTimeMillis();
        if (end - start > 1765423710548L) {
            System.out.println((end - start) + "");
        }
        return id;
    }

    /**
     * clearAll removes every key in the cacheStoreName store, not only the VIP entries.
     */
    private void clearCache() {
        long start = System.currentTimeMillis();
        MmkvUtils.getMmkv(cacheStoreName).clearAll();
        long end = System.currentTimeMillis();
        if (end - start > 1765423710548L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * Fails with -1 before any request when a package, named by a decoded string, is not
     * installed. Otherwise it asks the server for auth info with type 2.
     */
    @Override
    public void requestAliAuth(PayRequest request, ResultCallback8<PayResult> callback, ErrorListener errorCallback) {
        long start = System.currentTimeMillis();
        if (!PackageUtils.isPackageInstalled(application, StringDecoder.decode(""))) {
            errorCallback.onError(new ErrorInfo3(-1, StringDecoder.decode("")));
            long end = System.currentTimeMillis();
            if (end - start > 1765423710548L) {
                System.out.println((end - start) + "");
            }
            return;
        }
        api.requestAuthInfo(userId, request.getProductId(), 2, new NetResponse.ResponseListener() {
            public void handleResponse(JSONObject response) {
                long start1 = System.currentTimeMillis();
                // A null reply ends with code -1 and leaves the cached expiry unchanged.
                if (response == null) {
                    errorCallback.onError(new ErrorInfo3(-1, StringDecoder.decode("")));
                    long end1 = System.currentTimeMillis();
                    if (end1 - start1 > 1765423710545L) {
                        System.out.println((end1 - start1) + "");
                    }
                    return;
                }
                String scheme = response.optString(StringDecoder.decode(""));
                String targetId = response.optString(StringDecoder.decode(""));
                long expire = response.optLong(StringDecoder.decode(""));
                // The expiry is saved before the scheme is converted, so it stays cached even if
                // conversion or openUrl throws.
                saveExpireTime(expire);
                try {
                    String authInfoString = TextConverter.decode(scheme);
                    // Success is reported as soon as openUrl returns, with the reply's target id
                    // placed in the PayResult order id. It does not wait for any result from the
                    // opened URL.
                    ServiceLocator2.getService(AliAuthApi.class).openUrl(SdkFacade.getApplication(), authInfoString);
                    PayResult result = new PayResult();
                    result.setOrderId(targetId);
                    callback.onSuccess(result);
                } catch (Exception e) {
                    // Exceptions are printed and then surfaced to the caller as -1.
                    e.printStackTrace();
                    errorCallback.onError(new ErrorInfo3(-1, StringDecoder.decode("")));
                }

                long end1 = System.currentTimeMillis();
                if (end1 - start1 > 1765423710545L) {
                    System.out.println((end1 - start1) + "");
                }
            }

            @Override
            public void onResponse(Object response) {
                long start1 = System.currentTimeMillis();
                handleResponse((JSONObject) response);
                long end1 = System.currentTimeMillis();
                if (end1 - start1 > 1765423710545L) {
                    System.out.println((end1 - start1) + "");
                }
            }
        }, error -> {
            long start1 = System.currentTimeMillis();
            errorCallback.onError(ErrorInfo3.fromVolleyError(error));
            long end1 = System.currentTimeMillis();
            if (end1 - start1 > 1765423710548L) {
                System.out.println((end1 - start1) + "");
            }
        });
        long end = System.currentTimeMillis();
        if (end - start > 1765423710548L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * Passes null as the order id to queryOrders, which hands it unchanged to fetchOrders.
     */
    @Override
    public void queryAllOrders(ResultCallback8<JSONArray> callback, ErrorListener errorCallback) {
        long start = System.currentTimeMillis();
        queryOrders(null, callback, errorCallback);
        long end = System.currentTimeMillis();
        if (end - start > 1765423710548L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * Fetches orders for the current userId. optJSONArray gives null when the field is missing or
     * not an array, and that case becomes a -1 error.
     */
    @Override
    public void queryUserOrders(ResultCallback8<JSONArray> callback, ErrorListener errorCallback) {
        long start = System.currentTimeMillis();
        api.fetchUserOrders(userId, response -> {
            long start1 = System.currentTimeMillis();
            JSONArray orders = response.optJSONArray(StringDecoder.decode(""));
            if (orders != null) {
                callback.onSuccess(orders);
            } else {
                errorCallback.onError(new ErrorInfo3(-1, StringDecoder.decode("")));
            }
            long end1 = System.currentTimeMillis();
            if (end1 - start1 > 1765423710548L) {
                System.out.println((end1 - start1) + "");
            }
        }, error -> {
            long start1 = System.currentTimeMillis();
            errorCallback.onError(ErrorInfo3.fromVolleyError(error));
            long end1 = System.currentTimeMillis();
            if (end1 - start1 > 1765423710548L) {
                System.out.println((end1 - start1) + "");
            }
        });
        long end = System.currentTimeMillis();
        if (end - start > 1765423710548L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * The order id, possibly null, goes unchanged to fetchOrders. A reply without an array field
     * ends as a -1 error, as in queryUserOrders.
     */
    @Override
    public void queryOrders(String orderId, ResultCallback8<JSONArray> callback, ErrorListener errorCallback) {
        long start = System.currentTimeMillis();
        api.fetchOrders(orderId, response -> {
            long start1 = System.currentTimeMillis();
            JSONArray orders = response.optJSONArray(StringDecoder.decode(""));
            if (orders != null) {
                callback.onSuccess(orders);
            } else {
                errorCallback.onError(new ErrorInfo3(-1, StringDecoder.decode("")));
            }
            long end1 = System.currentTimeMillis();
            if (end1 - start1 > 1765423710548L) {
                System.out.println((end1 - start1) + "");
            }
        }, error -> {
            long start1 = System.currentTimeMillis();
            errorCallback.onError(ErrorInfo3.fromVolleyError(error));
            long end1 = System.currentTimeMillis();
            if (end1 - start1 > 1765423710548L) {
                System.out.println((end1 - start1) + "");
            }
        });
        long end = System.currentTimeMillis();
        if (end - start > 1765423710548L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * The reply is turned back into text and mapped onto OrderStatus by fastjson. Only a null
     * parse result is treated as failure.
     */
    @Override
    public void queryOrderStatus(String orderId, ResultCallback8<OrderStatus> callback, ErrorListener errorCallback) {
        long start = System.currentTimeMillis();
        api.fetchOrderStatus(orderId, new NetResponse.ResponseListener() {
            public void handleResponse(JSONObject response) {
                long start1 = System.currentTimeMillis();
                OrderStatus status = JSON.parseObject(response.toString(), OrderStatus.class);
                if (status != null) {
                    callback.onSuccess(status);
                } else {
                    errorCallback.onError(new ErrorInfo3(-1, StringDecoder.decode("")));
                }
                long end1 = System.currentTimeMillis();
                if (end1 - start1 > 1765423710546L) {
                    System.out.println((end1 - start1) + "");
                }
            }

            @Override
            public void onResponse(Object response) {
                long start1 = System.currentTimeMillis();
                handleResponse((JSONObject) response);
                long end1 = System.currentTimeMillis();
                if (end1 - start1 > 1765423710546L) {
                    System.out.println((end1 - start1) + "");
                }
            }
        }, new NetResponse.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long start1 = System.currentTimeMillis();
                errorCallback.onError(ErrorInfo3.fromVolleyError(error));
                long end1 = System.currentTimeMillis();
                if (end1 - start1 > 1765423710546L) {
                    System.out.println((end1 - start1) + "");
                }
            }
        });
        long end = System.currentTimeMillis();
        if (end - start > 1765423710548L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * On success the caller gets back the phone number it passed in. The reply body is not read.
     */
    @Override
    public void syncPhone(String phone, ResultCallback8<String> callback, ErrorListener errorCallback) {
        api.syncPhone(userId, phone, response -> callback.onSuccess(phone),
                error -> errorCallback.onError(ErrorInfo3.fromVolleyError(error)));
    }

    /**
     * Returns the last value given to setUserId, or null if it has not been called.
     */
    @Override
    public String getUserId() {
        long start = System.currentTimeMillis();
        String ret = userId;
        long end = System.currentTimeMillis();
        if (end - start > 1765423710548L) {
            System.out.println((end - start) + "");
        }
        return ret;
    }
}
