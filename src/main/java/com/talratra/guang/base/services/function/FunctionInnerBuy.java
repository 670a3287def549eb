package com.talratra.guang.base.services.function;

import android.app.Activity;

import org.json.JSONArray;

import unnamed.ErrorListener;
import unnamed.ResultCallback8;

/** The SDK's in-app purchase functions: orders, payment through WeChat or Alipay, VIP state. */
public interface FunctionInnerBuy {

    void setUserId(String userId);

    String getUserId();

    void purchase(PayRequest request, ResultCallback8<PayResult> callback, ErrorListener errorCallback);

    void pay(Activity activity, int payType, PayRequest request, ResultCallback8<PayResult> callback, ErrorListener errorCallback);

    void verifyCode(String code, ResultCallback8<String> callback, ErrorListener errorCallback);

    void queryVipInfo(ResultCallback8<VipInfo> callback);

    void requestAliAuth(PayRequest request, ResultCallback8<PayResult> callback, ErrorListener errorCallback);

    void queryAllOrders(ResultCallback8<JSONArray> callback, ErrorListener errorCallback);

    void queryUserOrders(ResultCallback8<JSONArray> callback, ErrorListener errorCallback);

    void queryOrders(String orderId, ResultCallback8<JSONArray> callback, ErrorListener errorCallback);

    void queryOrderStatus(String orderId, ResultCallback8<OrderStatus> callback, ErrorListener errorCallback);

    /** Hands the user's verified phone number to the pay server. */
    void syncPhone(String phone, ResultCallback8<String> callback, ErrorListener errorCallback);

    class PayRequest {
        private String productId;
        private String orderParam;
        private String extraParam;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getOrderParam() {
            return orderParam;
        }

        public void setOrderParam(String orderParam) {
            this.orderParam = orderParam;
        }

        public String getExtraParam() {
            return extraParam;
        }

        public void setExtraParam(String extraParam) {
            this.extraParam = extraParam;
        }
    }

    class PayResult {
        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }

    class VipInfo {
        private long expireTime;
        private String code;

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    /** An order's state as the pay server answers it. */
    class OrderStatus {
        private String orderId;
        private int status;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
