/*
 * Builds a server-to-server bid request for one ad placement, describing the host app and the
 * device, posts it as JSON and reports the parsed reply through a ResultCallback4. requestBid
 * fills the impression, app and device sections in turn, using getAppLabel and getConnectionType
 * along the way. It then serializes the request with fastjson and sends it through JsonRequest2.
 * One shared instance is reached through getInstance and uses the application context given to the
 * base class.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adsource.sigmobsource.bidding.entry.S2SRequest;
import com.talratra.guang.adsource.sigmobsource.bidding.entry.S2SResultResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class BidRequestManager extends AdRequestBase {

    private BidRequestManager() {
        super(SdkFacade.getApplication());
    }

    @Override
    public String getSourceName() {
        return null;
    }


    /**
     * The holder creates the single instance only when getInstance is first called, because the
     * JVM initializes a class once, even with concurrent callers.
     */
    public static class SingletonHolder {
        private static final BidRequestManager INSTANCE = new BidRequestManager();

        private SingletonHolder() {
        }

        public static BidRequestManager getInstance() {
            return INSTANCE;
        }
    }

    public static BidRequestManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Tries AppUtils first and falls back to the label stored in the application info when that
     * result is empty or the call throws; if both steps fail, the value from the first step is
     * returned.
     */
    private String getAppLabel(Context context) {
        String appLabel = "";
        try {
            appLabel = AppUtils.getAppName();
        } catch (Exception e) {
        }
        try {
            if (TextUtils.isEmpty(appLabel)) {
                PackageManager packageManager = context.getPackageManager();
                appLabel = context.getApplicationInfo().loadLabel(packageManager).toString();
            }
        } catch (Exception e2) {
        }
        return appLabel;
    }

    /**
     * Maps the current network type to a numeric code: ethernet 101, Wi-Fi 100, 2G 2, 3G 3, 4G 4;
     * any other type, or an exception while querying, leaves the default 0.
     */
    private int getConnectionType() {
        int connectionType = 0;
        try {
            NetworkUtils.NetworkType type = NetworkUtils.getNetworkType();
            if (type == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
                connectionType = 101;
            } else if (type == NetworkUtils.NetworkType.NETWORK_WIFI) {
                connectionType = 100;
            } else if (type == NetworkUtils.NetworkType.NETWORK_2G) {
                connectionType = 2;
            } else if (type == NetworkUtils.NetworkType.NETWORK_3G) {
                connectionType = 3;
            } else if (type == NetworkUtils.NetworkType.NETWORK_4G) {
                connectionType = 4;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connectionType;
    }

    /**
     * Assembles the whole request synchronously, then sends it; callBack gets onSuccess with the
     * parsed response on the main thread, or onFail with the Volley error message.
     */
    @WorkerThread
    public final void requestBid(String appId, String blockId, String sdkToken, String sid, ResultCallback4<S2SResultResponse> callBack) {

        // The request carries exactly one impression, keyed by blockId as its placement id.
        S2SRequest bid = new S2SRequest();
        S2SRequest.Imp imp = new S2SRequest.Imp();
        imp.placementid = blockId;
        imp.displaymanager = StringDecoder.decode("");
        imp.displaymanagerver = StringDecoder.decode("");
        imp.bidfloorcur = StringDecoder.decode("");
        List<S2SRequest.Imp> impList = new ArrayList<>();
        impList.add(imp);
        bid.imp = impList;

        S2SRequest.App app = new S2SRequest.App();
        app.id = appId;
        app.ver = AppUtils.getAppVersionName();
        app.bundle = AppUtils.getAppPackageName();
        // Orientation is sent as 1 on every request, whatever the screen's current rotation.
        app.orientation = 1;
        app.name = getAppLabel(context);
        bid.app = app;

        S2SRequest.Device device = new S2SRequest.Device();
        String ua = DeviceInfo2.getUserAgent();
        device.ua = ua;
        device.devicetype = 1;
        device.brand = Build.BRAND;
        device.make = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.os = StringDecoder.decode("");
        device.osv = Build.VERSION.RELEASE;
        // h takes the full screen height but w the app's usable width, while screenheight and
        // scrennwidth below both take full-screen values.
        device.h = ScreenUtils.getScreenHeight();
        device.w = ScreenUtils.getAppScreenWidth();
        device.language = StringDecoder.decode("");

        String simOperatorByMnc = PhoneUtils.getSimOperatorByMnc();
        // The hash test picks one candidate operator string and equals confirms it, giving
        // operatorIndex 0, 1 or 2; any other operator yields -1.
        int hashCode = simOperatorByMnc.hashCode();
        int operatorIndex;
        if (hashCode != 618558396) {
            if (hashCode != 618596989) {
                if (hashCode == 618663094 && simOperatorByMnc.equals(StringDecoder.decode(""))) {
                    operatorIndex = 1;
                } else {
                    operatorIndex = -1;
                }
            } else if (simOperatorByMnc.equals(StringDecoder.decode(""))) {
                operatorIndex = 0;
            } else {
                operatorIndex = -1;
            }
        } else if (simOperatorByMnc.equals(StringDecoder.decode(""))) {
            operatorIndex = 2;
        } else {
            operatorIndex = -1;
        }
        // Index -1 matches no branch, so mccmnc keeps whatever value S2SRequest.Device gave it.
        if (operatorIndex == 0) {
            device.mccmnc = StringDecoder.decode("");
        } else if (operatorIndex == 1) {
            device.mccmnc = StringDecoder.decode("");
        } else if (operatorIndex == 2) {
            device.mccmnc = StringDecoder.decode("");
        }

        device.connectiontype = getConnectionType();
        device.imei = DeviceInfo2.getImei(SdkFacade.getApplication());
        // Each identifier is paired with its HashUtils2 digest in the matching md5 field, taken of
        // whatever value the getter returned.
        device.imeimd5 = HashUtils2.digestString(device.imei);
        device.oaid = SdkFacade.getStatsHolder().getOaid();
        device.oaidmd5 = HashUtils2.digestString(device.oaid);
        device.dpid = DeviceInfo2.getUniqueId(SdkFacade.getApplication());
        device.dpidmd5 = HashUtils2.digestString(device.dpid);
        device.screenheight = ScreenUtils.getScreenHeight();
        device.scrennwidth = ScreenUtils.getScreenWidth();
        bid.device = device;

        bid.sdkToken = sdkToken;
        bid.sessionId = sid;

        // The endpoint URL comes from DeviceInfo.buildToken, given the current network state and
        // two fixed strings.
        String url = DeviceInfo.buildToken(DeviceInfo.getNetworkState(), StringDecoder.decode(""), StringDecoder.decode(""));

        try {
            // The fastjson text is reparsed into an org.json JSONObject, since setBody below is
            // given an org.json object.
            JSONObject jsonObject = new JSONObject(JSON.toJSONString(bid));
            JsonRequest2.Builder request = JsonRequest2.create(context);
            request.setUrl(url)
                    .setBody(jsonObject)
                    .setMethod(com.android.volley.Request.Method.POST)
                    .setSuccessListener(resultResponse -> BackgroundExecutor.execute(() -> {
                        // The reply is turned back into text and parsed by fastjson on
                        // BackgroundExecutor; only the finished object is posted to the main
                        // thread.
                        S2SResultResponse resultResponse2 = JSON.parseObject(resultResponse.toString(), S2SResultResponse.class);
                        HandlerUtils.runOnMainThread(() -> callBack.onSuccess(resultResponse2));
                    }))
                    .setErrorListener(volleyError -> {
                        // Unlike success, onFail runs directly on the thread that calls the error
                        // listener, and the message may be null.
                        callBack.onFail(volleyError.getMessage());
                    })
                    .build()
                    .execute();
        } catch (JSONException ignore) {
        }
    }
}
