package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/** The SDK's pay server requests that InnerBuyManager makes: orders, codes, VIP state, Alipay sign-in. */
public class ApiClient2 extends AdRequestBase {

    public ApiClient2(Context context) {
        super(context);
    }

    @Override
    public String getSourceName() {
        return "pay";
    }

    public void createOrder(String userId, String productId, String orderParam, int payType, String extraParam,
                            NetResponse.ResponseListener<JSONObject> listener, NetResponse.ErrorListener errorListener) {
        post("pay/order", errorListener, listener, "userId", userId, "productId", productId, "orderParam", orderParam,
                "payType", payType, "extraParam", extraParam);
    }

    public void checkCode(String code, NetResponse.ResponseListener<JSONObject> listener, NetResponse.ErrorListener errorListener) {
        post("pay/code", errorListener, listener, "code", code);
    }

    public void fetchVipInfo(NetResponse.ResponseListener<JSONObject> listener, NetResponse.ErrorListener errorListener) {
        post("pay/vip", errorListener, listener);
    }

    public void requestAuthInfo(String userId, String productId, int payType,
                                NetResponse.ResponseListener<JSONObject> listener, NetResponse.ErrorListener errorListener) {
        post("pay/aliAuth", errorListener, listener, "userId", userId, "productId", productId, "payType", payType);
    }

    public void fetchUserOrders(String userId, NetResponse.ResponseListener<JSONObject> listener, NetResponse.ErrorListener errorListener) {
        post("pay/userOrders", errorListener, listener, "userId", userId);
    }

    public void fetchOrders(String orderId, NetResponse.ResponseListener<JSONObject> listener, NetResponse.ErrorListener errorListener) {
        post("pay/orders", errorListener, listener, "orderId", orderId);
    }

    public void fetchOrderStatus(String orderId, NetResponse.ResponseListener<JSONObject> listener, NetResponse.ErrorListener errorListener) {
        post("pay/orderStatus", errorListener, listener, "orderId", orderId);
    }

    public void syncPhone(String userId, String phone, NetResponse.ResponseListener<JSONObject> listener, NetResponse.ErrorListener errorListener) {
        post("pay/phone", errorListener, listener, "userId", userId, "phone", phone);
    }

    /** Posts the given name/value pairs as a JSON body. */
    private void post(String path, NetResponse.ErrorListener errorListener, NetResponse.ResponseListener<JSONObject> listener,
                      Object... pairs) {
        JSONObject body = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                body.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            errorListener.onErrorResponse(new VolleyError(e));
            return;
        }
        post(path, body, listener, errorListener);
    }
}
