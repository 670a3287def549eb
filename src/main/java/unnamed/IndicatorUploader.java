/*
 * Builds a JSON object of device risk indicators under numeric keys and posts it to an indicator
 * collection endpoint, with results going to the caller's listeners. Most indicators are compared
 * with the values last sent, kept in the "SceneAdExt_SP" preference store. An indicator is added
 * only when it changed or when forceUploadAll is set, and each added value is written back, so
 * later calls send only the differences. Caller flags add fixed entries. The request is sent even
 * when no key was added.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class IndicatorUploader extends AdRequestBase {
    @NotNull
    public final Context context;

    public IndicatorUploader(@NotNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Booleans go out as "1" or "0"; both listeners may be null.
     */
    public final void uploadIndicator(boolean forceUploadAll, @Nullable String shumengJsonStr, boolean isInitTrue, @Nullable Boolean isInitRiskTrue, boolean isInitBatteryTrue, boolean isInitAllTrue, @Nullable NetResponse.ResponseListener<JSONObject> listener, @Nullable NetResponse.ErrorListener errorListener) {
        JSONObject jsonObject = new JSONObject();
        // The store name is the same on every call, so the last-sent values carry over between
        // calls and app runs.
        PrefStore sp = new PrefStore(context, "SceneAdExt_SP");
        try {
            if (isInitTrue) {
                jsonObject.put("00000", "1");
            }

            String shumengJsonStrHis = sp.getString("ext_shumeng_json");
            // Example: history "a", new "b" is sent; history "a", new "a" is sent only with
            // forceUploadAll; an empty new string with empty history is not sent.
            if ((!TextUtils.isEmpty(shumengJsonStr) && (forceUploadAll || TextUtils.isEmpty(shumengJsonStrHis))) || !NullChecks.areEqual(shumengJsonStrHis, shumengJsonStr)) {
                // 上报shumengjson
                jsonObject.put("11001", shumengJsonStr);
                // Saved so the next call compares against what was just sent.
                sp.putString("ext_shumeng_json", shumengJsonStr);
            }

            // A null argument leaves the key out; true gives "1", false gives "0".
            if (isInitRiskTrue != null) {
                String value = NullChecks.areEqual(isInitRiskTrue, true) ? "1" : "0";
                jsonObject.put("11002", value);
            }

            // 上报 ROOT 设备信息
            boolean isRoot = DeviceRiskInfo.INSTANCE.isRoot();
            boolean isSpRoot = sp.getBoolean("ext_is_root");
            // Example: stored true, now false, so "11003":"0" is added and the store becomes
            // false; the same value without force leaves the key out.
            if (forceUploadAll || isSpRoot != isRoot) {
                String value = isRoot ? "1" : "0";
                jsonObject.put("11003", value);
                sp.putBoolean("ext_is_root", isRoot);
            }

            // 上报无障碍设置
            boolean isAccessibilityEnabled = DeviceRiskInfo.INSTANCE.isAccessibilityEnabled(context);
            boolean isSpAccessibilityEnabled = sp.getBoolean("ext_is_accessibility_enabled");
            // Same change-or-force rule as the root check, keyed by its own preference entry.
            if (forceUploadAll || isSpAccessibilityEnabled != isAccessibilityEnabled) {
                String value = isAccessibilityEnabled ? "1" : "0";
                jsonObject.put("11004", value);
                sp.putBoolean("ext_is_accessibility_enabled", isAccessibilityEnabled);
            }

            // 上报USB调试设置
            boolean isUsbDebugEnabled = DeviceRiskInfo.INSTANCE.isUsbDebugEnabled(context);
            boolean isSpUsbDebugEnabled = sp.getBoolean("ext_is_usb_debug_setting");
            if (forceUploadAll || isSpUsbDebugEnabled != isUsbDebugEnabled) {
                String value = isUsbDebugEnabled ? "1" : "0";
                jsonObject.put("11005", value);
                sp.putBoolean("ext_is_usb_debug_setting", isUsbDebugEnabled);
            }

            // 上报是否插入SIM卡
            boolean isSimCardReady = DeviceRiskInfo.INSTANCE.isSimCardReady();
            boolean isSpSimCardReady = sp.getBoolean("ext_is_sim_card_ready");
            if (forceUploadAll || isSpSimCardReady != isSimCardReady) {
                String value = isSimCardReady ? "1" : "0";
                jsonObject.put("11006", value);
                sp.putBoolean("ext_is_sim_card_ready", isSimCardReady);
            }

            // 上报设备是否安装XPOSED
            boolean isXposedExist = DeviceRiskInfo.INSTANCE.isXposedExist();
            boolean isSpXposedExist = sp.getBoolean("ext_is_xposed_exist");
            if (forceUploadAll || isSpXposedExist != isXposedExist) {
                String value = isXposedExist ? "1" : "0";
                jsonObject.put("11007", value);
                sp.putBoolean("ext_is_xposed_exist", isXposedExist);
            }

            // 上报当前设备是否连接了WIFI
            boolean isWifiConnected = NetworkUtils.isWifiConnected();
            boolean isSpWifiConnected = sp.getBoolean("ext_is_wifi");
            if (forceUploadAll || isSpWifiConnected != isWifiConnected) {
                String value = isWifiConnected ? "1" : "0";
                jsonObject.put("11008", value);
                sp.putBoolean("ext_is_wifi", isWifiConnected);
            }

            // 上报当前设备VPN连接
            boolean isVpnConnected = DeviceRiskInfo.INSTANCE.isVpnConnected(context);
            boolean isSpVpnConnected = sp.getBoolean("ext_is_vpn_connected");
            if (forceUploadAll || isSpVpnConnected != isVpnConnected) {
                String value = isVpnConnected ? "1" : "0";
                // The VPN indicator uses key 11020, outside the 11003–11008 run used by the checks
                // above.
                jsonObject.put("11020", value);
                sp.putBoolean("ext_is_vpn_connected", isVpnConnected);
            }

            // Only ever sent as "1": a false flag leaves the key out rather than sending "0".
            if (isInitBatteryTrue) {
                jsonObject.put("11023", "1");
            }

            // This value is not stored, so it is sent on every forced or isInitAllTrue call,
            // whether or not it changed.
            if (forceUploadAll || isInitAllTrue) {
                String value = DeviceRiskInfo.INSTANCE.checkFlag(context) ? "1" : "0";
                jsonObject.put("11024", value);
            }

            // 上报运营商
            if (forceUploadAll) {
                String carrier = NetworkUtils.getNetworkOperatorName();
                jsonObject.put("11010", carrier);
            }

        } catch (Exception e) {
            // An exception stops filling at that point, but the request below is still sent with
            // the keys added so far.
            e.printStackTrace();
        }
        Logger3.info("ext", NullChecks.concat("接口传参：", jsonObject));
        AdRiskPolicy riskPolicy = ServiceLocator2.get(AdRiskPolicy.class);
        String rootUrl = "https://api.example/";
        // Policy mode 0 switches to the alternate root; a missing policy or any other mode keeps
        // the default root.
        if (riskPolicy != null && riskPolicy.getMode() == 0) {
            rootUrl = "http://test-api.example/";
        }
        // The final URL joins the root, the service name and the endpoint path.
        String url = CipherUtils.buildUrl(rootUrl, "publish_indicator_collect_service", "/api/indicator/collect/uploadIndicator");
        RequestBuilder.Builder builder = RequestBuilder.newBuilder(AppContext2.getApplication())
                .url(url)
                .body(jsonObject)
                .listener(listener)
                .errorListener(errorListener)
                .method(1);

        RequestBuilder requestBuilder = (RequestBuilder) builder.build();
        requestBuilder.send();
    }

    @Override
    @Nullable
    public String getSourceName() {
        // No source name is given for this request.
        return null;
    }

}
