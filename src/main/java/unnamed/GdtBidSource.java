/*
 * Builds a server-to-server bid request for one ad placement, sends it, and returns the reply to a
 * callback as a GDTS2SBiddingBean.Resp. requestBid reads AdConfigManager2 to choose between a
 * protobuf request and a JSON request. Both builders collect the same app, screen, network and
 * device-identifier data through getAppName, getConnectionType, isWxInstalled and
 * getOpenSdkVersion. The JSON path rebuilds the server's JSON reply, field by field, into the
 * protobuf response type, so callers handle one result shape on either path. One instance is kept
 * in a holder class and is constructed around the application object from SdkFacade.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GdtBidSource extends AdRequestBase {
    /**
     * Resolved once, when the class loads. wechatPackage is the package that isWxInstalled looks
     * up, and the other two name the class and the static field that getOpenSdkVersion reads by
     * reflection.
     */
    private static final String wechatPackage = StringDecoder.decode("");
    private static final String sdkVersionFieldName = StringDecoder.decode("");
    private static final String sdkVersionClassName = StringDecoder.decode("");

    /**
     * Tries AppUtils first and falls back to the package manager's application label when the
     * first value is empty or null. Failures in either step are swallowed, so the result can be
     * empty or null; no exception reaches the caller.
     */
    private String getAppName(Context context) {
        long nanoTime = System.currentTimeMillis();
        String packageName = "";
        try {
            packageName = AppUtils.getAppName();
        } catch (Exception ignore) {
        }

        try {
            // TextUtils.isEmpty also covers a null from AppUtils, so a null name triggers the
            // fallback just as an empty one does.
            if (TextUtils.isEmpty(packageName)) {
                packageName = context
                        .getApplicationInfo()
                        .loadLabel(context.getPackageManager())
                        .toString();
            }
        } catch (Exception ignore) {
        }

        // Elapsed milliseconds are printed only when they exceed the fixed threshold. The returned
        // value never depends on this check, and the same pattern recurs in every method below.
        long e = System.currentTimeMillis() - nanoTime;
        if (e > 1765423704236L) {
            System.out.println(e + "");
        }
        return packageName;
    }

    /**
     * Delegates to the nested holder. The JVM initialises SingletonHolder once, on first access,
     * so every call returns the same instance and the constructor runs only when this method is
     * first used.
     */
    public static GdtBidSource getInstance() {
        long nanoTime = System.currentTimeMillis();
        GdtBidSource o = SingletonHolder.getInstance();
        long e = System.currentTimeMillis() - nanoTime;
        if (e > 1765423704236L) {
            System.out.println(e + "");
        }
        return o;
    }

    public static class SingletonHolder {
        /**
         * Created during holder class initialisation, which in turn calls
         * SdkFacade.getApplication() through the constructor.
         */
        private static final GdtBidSource INSTANCE = new GdtBidSource();

        private SingletonHolder() {
        }

        public static GdtBidSource getInstance() {
            long nanoTime = System.currentTimeMillis();
            GdtBidSource o = INSTANCE;
            long e = System.currentTimeMillis() - nanoTime;
            if (e > 1765423704235L) {
                System.out.println(e + "");
            }
            return o;
        }
    }

    /**
     * Reports whether the package named by wechatPackage is present. The result comes from
     * isPackageInstalled, so an empty name or a failed lookup gives false.
     */
    public static boolean isWxInstalled() {
        long nanoTime = System.currentTimeMillis();
        boolean b = isPackageInstalled(wechatPackage);
        long e = System.currentTimeMillis() - nanoTime;
        if (e > 1765423704236L) {
            System.out.println(e + "");
        }
        return b;
    }

    /**
     * Maps the NetworkUtils type to an integer code: ethernet 1, Wi-Fi 2, 2G 4, 3G 5, 4G 6. Any
     * other type, or an exception while reading it, leaves 0; for example, a device on Wi-Fi
     * yields 2. Both request builders put this value into the device's connection-type field.
     */
    private int getConnectionType() {
        long nanoTime = System.currentTimeMillis();
        int conn = 0;
        try {
            NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
            if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
                conn = 1;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
                conn = 2;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
                conn = 4;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
                conn = 5;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
                conn = 6;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long e = System.currentTimeMillis() - nanoTime;
        if (e > 1765423704236L) {
            System.out.println(e + "");
        }
        return conn;
    }

    /**
     * Reads a static field by reflection and returns it as the version string. A missing class, a
     * missing field, a null value or a value that is not a String (the cast throws) all end in the
     * catch, and the method returns "".
     */
    public static String getOpenSdkVersion() {
        long nanoTime = System.currentTimeMillis();
        try {
            Class<?> clazz = Class.forName(sdkVersionClassName);
            Field field = clazz.getDeclaredField(sdkVersionFieldName);
            field.setAccessible(true);
            // The field is static, so the object passed to get is ignored and the class object
            // serves only as a placeholder argument.
            Object sdkVersion = field.get(clazz);
            if (sdkVersion != null) {
                String version = (String) sdkVersion;
                long e = System.currentTimeMillis() - nanoTime;
                if (e > 1765423704236L) {
                    System.out.println(e + "");
                }
                return version;
            }
        } catch (Throwable ignore) {
        }
        long e = System.currentTimeMillis() - nanoTime;
        if (e > 1765423704236L) {
            System.out.println(e + "");
        }
        return "";
    }

    /**
     * Private so that instances come only from SingletonHolder. The context that
     * requestBidProtobuf passes to its builder is the one this call hands to AdRequestBase.
     */
    private GdtBidSource() {
        super(SdkFacade.getApplication());
    }

    @Override
    public String getSourceName() {
        long nanoTime = System.currentTimeMillis();
        long e = System.currentTimeMillis() - nanoTime;
        if (e > 1765423704236L) {
            System.out.println(e + "");
        }
        // Returns null rather than a name; callers of getSourceName must tolerate that.
        return null;
    }

    /**
     * Entry point for a bid. It chooses the JSON path when fallback is true and the protobuf path
     * otherwise, and the result arrives only through callback. Note that deviceIp reaches only the
     * JSON request and sessionId only the protobuf one.
     */
    @WorkerThread
    public void requestBid(
            final String appId,
            final String placementId,
            final String buyerId,
            final String deviceIp,
            final String sessionId,
            final ResultCallback4<GDTS2SBiddingBean.Resp> callback
    ) {
        long nanoTime = System.currentTimeMillis();
        boolean fallback;
        // The rule used to decide fallback depends on the host app's version code. At 30500 or
        // above, it is a whitelist lookup of a decoded key. Below that, for example at 30499, it
        // is the config's isFallback flag.
        if (AppUtils.getAppVersionCode() >= 30500) {
            AdConfigManager2 config = AdConfigManager2.getInstance();
            fallback = config.isInWhitelist(StringDecoder.decode(""));
        } else {
            AdConfigManager2 config = AdConfigManager2.getInstance();
            fallback = config.isFallback();
        }
        if (fallback) {
            requestBidJson(
                    appId,
                    placementId,
                    buyerId,
                    deviceIp,
                    callback
            );
        } else {
            requestBidProtobuf(
                    appId,
                    placementId,
                    buyerId,
                    sessionId,
                    callback
            );
        }
        long e = System.currentTimeMillis() - nanoTime;
        if (e > 1765423704236L) {
            System.out.println(e + "");
        }
    }

    /**
     * Assembles a protobuf Req from four parts (ext, app, one imp, device) plus the session id,
     * then posts it. The reply is parsed against the Resp prototype passed to the builder.
     */
    private void requestBidProtobuf(
            final String appId,
            final String placementId,
            final String buyerId,
            final String sessionId,
            final ResultCallback4<GDTS2SBiddingBean.Resp> callback
    ) {
        long nanoTime = System.currentTimeMillis();
        // Read once before the builders, so the device message carries a single snapshot of the
        // network type.
        int connectionType = getConnectionType();

        // The extension carries the buyer id, the install check, the reflected SDK version and
        // placement-specific SDK info from GDTAdSdk. The same four values go into the JSON path's
        // BidExtension.
        GDTS2SBiddingBean.Ext ext = GDTS2SBiddingBean.Ext
                .newBuilder()
                .setBuyerId(StringValueUtil.of(buyerId))
                .setWxInstalled(isWxInstalled())
                .setOpensdkVer(getOpenSdkVersion())
                .setSdkInfo(GDTAdSdk.getGDTAdManger().getSDKInfo(placementId))
                .build();

        // String fields pass through StringValueUtil.of before reaching the builders, here and in
        // the messages below. The app name comes from getAppName's two-step lookup.
        GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App
                .newBuilder()
                .setId(StringValueUtil.of(appId))
                .setBundle(StringValueUtil.of(AppUtils.getAppPackageName()))
                .setName(StringValueUtil.of(getAppName(SdkFacade.getApplication())))
                .build();

        // A single impression is keyed by placementId as the tag id. Its video size is the app
        // screen's height and width, not the full physical screen.
        GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp
                .newBuilder()
                .setBidfloorcur(StringDecoder.decode(""))
                .setTagid(StringValueUtil.of(placementId))
                .setVideo(GDTS2SBiddingBean.Video
                        .newBuilder()
                        .setH(ScreenUtils.getAppScreenHeight())
                        .setW(ScreenUtils.getAppScreenWidth())
                        .build()
                )
                .build();

        // Height here is the full screen height, while width is the app screen width; the JSON
        // path uses the same mix. The ifa field carries DeviceInfo2.getImei, and the extension
        // adds OAID from the stats holder and the id from DeviceInfo.getDeviceId.
        GDTS2SBiddingBean.Device device = GDTS2SBiddingBean.Device
                .newBuilder()
                .setUa(StringValueUtil.of(DeviceInfo2.getUserAgent()))
                .setH(ScreenUtils.getScreenHeight())
                .setW(ScreenUtils.getAppScreenWidth())
                .setConnectiontype(connectionType)
                .setIfa(StringValueUtil.of(DeviceInfo2.getImei(SdkFacade.getApplication())))
                .setMake(StringValueUtil.of(Build.MANUFACTURER))
                .setModel(StringValueUtil.of(Build.MODEL))
                .setOsv(StringValueUtil.of(Build.VERSION.RELEASE))
                .setOs(StringDecoder.decode(""))
                .setDevicetype(StringDecoder.decode(""))
                .setLanguage(StringDecoder.decode(""))
                .setGeo(
                        GDTS2SBiddingBean.Geo.newBuilder()
                                .setCountry(StringDecoder.decode(""))
                                .build()
                )
                .setExt(GDTS2SBiddingBean.DeviceExt
                        .newBuilder()
                        .setOaid(
                                StringValueUtil.of(
                                        SdkFacade
                                                .getStatsHolder()
                                                .getOaid()
                                )
                        )
                        .setAndroidId(
                                StringValueUtil.of(DeviceInfo.getDeviceId(SdkFacade.getApplication())
                                )
                        )
                        .build()
                )
                .build();

        // The request URL is not a fixed address: it is the token that DeviceInfo.buildToken
        // builds from the current network state and two decoded values.
        String networkState = DeviceInfo.getNetworkState();
        String token = DeviceInfo.buildToken(
                networkState,
                StringDecoder.decode(""),
                StringDecoder.decode("")
        );

        // The Resp default instance is the parse prototype the builder uses for the reply body.
        // The cast to ProtobufRequest is needed because build() returns a wider type.
        ProtobufRequest request = (ProtobufRequest) ProtobufRequest
                .<GDTS2SBiddingBean.Resp>createBuilder(
                        context,
                        GDTS2SBiddingBean.Resp.getDefaultInstance()
                )
                .setRequestMessage(
                        GDTS2SBiddingBean.Req.newBuilder()
                                .setExt(ext)
                                .setApp(app)
                                .addImp(imp)
                                .setSessionId(StringValueUtil.of(sessionId))
                                .setDevice(device)
                                .build()
                ).setUrl(token)
                .setMethod(Request.Method.POST)
                .setSuccessListener(response -> {
                    // When SdkFacade's config flag is on, the reply is logged as JSON text through
                    // JsonFormat before it reaches the callback. Otherwise it goes straight to
                    // onSuccess.
                    long nanoTime1 = System.currentTimeMillis();
                    if (SdkFacade.isConfigEnabled()) {
                        Logger3.info(
                                StringDecoder.decode(""),
                                StringDecoder.decode("") + new JsonFormat().printToString((GDTS2SBiddingBean.Resp) response)
                        );
                    }
                    callback.onSuccess((GDTS2SBiddingBean.Resp) response);
                    long e1 = System.currentTimeMillis() - nanoTime1;
                    if (e1 > 1765423704236L) {
                        System.out.println(e1 + "");
                    }
                })
                .setErrorListener(error -> {
                    long nanoTime1 = System.currentTimeMillis();
                    // Passes the transport error's message on unchanged; it may be null.
                    callback.onFail(error.getMessage());
                    long e1 = System.currentTimeMillis() - nanoTime1;
                    if (e1 > 1765423704236L) {
                        System.out.println(e1 + "");
                    }
                })
                .build();
        // Sends the request. Both outcomes reach the caller only through the two listeners above,
        // not through this method's return.
        request.execute();
        long e = System.currentTimeMillis() - nanoTime;
        if (e > 1765423704236L) {
            System.out.println(e + "");
        }
    }

    /**
     * Fills the BidRequest object, serialises it with fastjson and posts it to a decoded URL. The
     * JSON reply is then converted into GDTS2SBiddingBean.Resp, so callers see the same type as on
     * the protobuf path.
     */
    private void requestBidJson(
            final String appId,
            final String placementId,
            final String buyerId,
            final String deviceIp,
            final ResultCallback4<GDTS2SBiddingBean.Resp> callback
    ) {
        long nanoTime = System.currentTimeMillis();

        BidRequest req = new BidRequest();
        // The request id and the impression id come from two separate getUdid calls.
        req.requestId = DeviceInfo.getUdid();

        BidRequest.Impression imp = new BidRequest.Impression();
        imp.impId = DeviceInfo.getUdid();
        imp.bidFloorCurrency = StringDecoder.decode("");

        BidRequest.Impression.VideoInfo video = new BidRequest.Impression.VideoInfo();
        video.height = ScreenUtils.getAppScreenHeight();
        video.width = ScreenUtils.getAppScreenWidth();
        imp.video = video;

        // As on the protobuf path, the placement id becomes the impression tag and is the only
        // impression in the list.
        imp.tagId = placementId;

        List<BidRequest.Impression> impList = new ArrayList<>();
        impList.add(imp);
        req.impressions = impList;

        BidRequest.AppInfo app = new BidRequest.AppInfo();
        app.appId = appId;
        app.bundle = AppUtils.getAppPackageName();
        app.appName = getAppName(SdkFacade.getApplication());
        req.app = app;

        BidRequest.Device device = new BidRequest.Device();
        device.userAgent = DeviceInfo2.getUserAgent();
        device.height = ScreenUtils.getScreenHeight();
        device.width = ScreenUtils.getAppScreenWidth();
        device.connectionType = getConnectionType();
        device.ifa = DeviceInfo2.getImei(SdkFacade.getApplication());
        // Must run after ifa is assigned, because the hash is taken from that field. Reordering
        // these lines would hash a null.
        device.didMd5 = HashUtils.hashString(device.ifa);
        // The only place the caller-supplied deviceIp is used.
        device.ip = deviceIp;

        BidRequest.Device.Geo geo = new BidRequest.Device.Geo();
        geo.country = StringDecoder.decode("");
        device.geo = geo;

        device.make = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.os = StringDecoder.decode("");
        device.osVersion = Build.VERSION.RELEASE;
        device.deviceType = StringDecoder.decode("");
        device.language = StringDecoder.decode("");

        BidRequest.Device.DeviceExt ext = new BidRequest.Device.DeviceExt();
        ext.oaid = SdkFacade.getStatsHolder().getOaid();
        ext.androidId = DeviceInfo.getDeviceId(SdkFacade.getApplication());
        device.deviceExt = ext;

        req.device = device;

        BidRequest.BidExtension extension = new BidRequest.BidExtension();
        extension.buyerId = buyerId;
        extension.wxInstalled = isWxInstalled();
        extension.openSdkVersion = getOpenSdkVersion();
        extension.sdkInfo = GDTAdSdk.getGDTAdManger().getSDKInfo(placementId);
        req.extension = extension;

        // The body is converted twice: fastjson turns the object into a string, and org.json
        // parses it back, because setBody receives a JSONObject.
        String url = StringDecoder.decode("");
        try {
            JSONObject json = new JSONObject(JSON.toJSONString(req));
            // The builder is configured for a plain, ASCII-only, raw JSON body. The result is cast
            // to ApiRequest so that execute can be called on it.
            ApiRequest apiRequest = (ApiRequest) JsonRequest2
                    .create(SdkFacade.getApplication())
                    .enablePlainJson()
                    .enableAsciiOnly()
                    .useRawJsonBody()
                    .setUrl(url)
                    .setMethod(Request.Method.POST)
                    .setBody(json)
                    .setSuccessListener(resp -> {
                        long nanoTime1 = System.currentTimeMillis();
                        try {
                            // Top-level string fields are copied with "" as the default when a key
                            // is absent, so a sparse reply still builds a valid Resp.
                            GDTS2SBiddingBean.Resp.Builder respBuilder = GDTS2SBiddingBean.Resp
                                    .newBuilder()
                                    .setId(resp.optString(StringDecoder.decode(""), ""))
                                    .setBidid(resp.optString(StringDecoder.decode(""), ""))
                                    .setCur(resp.optString(StringDecoder.decode(""), ""))
                                    .setToken(resp.optString(StringDecoder.decode(""), ""))
                                    .setNbr(resp.optString(StringDecoder.decode(""), ""));
                            // A missing or empty seat-bid array is not an error: the callback then
                            // receives a Resp with no seat bids.
                            JSONArray seatBidArray = resp.optJSONArray(StringDecoder.decode(""));
                            if (seatBidArray != null && seatBidArray.length() > 0) {
                                for (int i = 0; i < seatBidArray.length(); i++) {
                                    // optJSONObject returns null for entries that are not objects,
                                    // and those entries are skipped rather than failing the whole
                                    // reply.
                                    JSONObject seatBidObj = seatBidArray.optJSONObject(i);
                                    if (seatBidObj != null) {
                                        GDTS2SBiddingBean.SeatBid.Builder seatBidBuilder = GDTS2SBiddingBean.SeatBid
                                                .newBuilder()
                                                .setSeat(seatBidObj.optString(StringDecoder.decode(""), ""));
                                        JSONArray bidArray = seatBidObj.optJSONArray(StringDecoder.decode(""));
                                        if (bidArray != null && bidArray.length() > 0) {
                                            for (int j = 0; j < bidArray.length(); j++) {
                                                JSONObject bidObj = bidArray.optJSONObject(j);
                                                if (bidObj != null) {
                                                    // The price is read as a string and parsed with
                                                    // Double.parseDouble. A non-numeric value throws
                                                    // NumberFormatException, which the catch below turns
                                                    // into onFail for the whole reply. When h or w is
                                                    // absent, the request's own device height or width
                                                    // is used; for example, a bid without h gets
                                                    // req.device.height.
                                                    GDTS2SBiddingBean.Bid bid = GDTS2SBiddingBean.Bid
                                                            .newBuilder()
                                                            .setPrice(Double.parseDouble(
                                                                            bidObj.optString(
                                                                                    StringDecoder.decode(""),
                                                                                    StringDecoder.decode("")
                                                                            )
                                                                    )
                                                            )
                                                            .setLurl(bidObj.optString(StringDecoder.decode(""), ""))
                                                            .setNurl(bidObj.optString(StringDecoder.decode(""), ""))
                                                            .setId(bidObj.optString(StringDecoder.decode(""), ""))
                                                            .setImpid(bidObj.optString(StringDecoder.decode(""), ""))
                                                            .setCid(bidObj.optString(StringDecoder.decode(""), ""))
                                                            .setCrid(bidObj.optString(StringDecoder.decode(""), ""))
                                                            .setBundle(bidObj.optString(StringDecoder.decode(""), ""))
                                                            .setH(bidObj.optInt(StringDecoder.decode(""), req.device.height))
                                                            .setW(bidObj.optInt(StringDecoder.decode(""), req.device.width))
                                                            .build();
                                                    seatBidBuilder.addBid(bid);
                                                }
                                            }
                                        }
                                        // The seat is added even when its bid list was missing or
                                        // empty.
                                        respBuilder.addSeatbid(seatBidBuilder.build());
                                    }
                                }
                            }
                            callback.onSuccess(respBuilder.build());
                        } catch (Exception e) {
                            // Any exception during conversion goes to onFail instead of onSuccess.
                            // For each reply, exactly one of the two callbacks runs.
                            callback.onFail(e.getMessage());
                        }
                        long e = System.currentTimeMillis() - nanoTime1;
                        if (e > 1765423704236L) {
                            System.out.println(e + "");
                        }
                    })
                    .setErrorListener(error -> {
                        long nanoTime1 = System.currentTimeMillis();
                        // Starts with a decoded default, so a null error object still produces a
                        // message.
                        String message = StringDecoder.decode("");
                        if (error != null) {
                            message = error.getMessage();
                        }
                        callback.onFail(message);
                        long e = System.currentTimeMillis() - nanoTime1;
                        if (e > 1765423704236L) {
                            System.out.println(e + "");
                        }
                    })
                    .build();
            apiRequest.execute();
        } catch (Exception e) {
            callback.onFail(e.getMessage());
        }
        long e = System.currentTimeMillis() - nanoTime;
        if (e > 1765423704236L) {
            System.out.println(e + "");
        }
    }

    /**
     * Returns false for a null or empty name without querying. Otherwise it asks the package
     * manager with flag 256, and any Throwable, including the not-found exception for an absent
     * package, also gives false.
     */
    public static boolean isPackageInstalled(String pkgName) {
        long nanoTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(pkgName)) {
            long e = System.currentTimeMillis() - nanoTime;
            if (e > 1765423704236L) {
                System.out.println(e + "");
            }
            return false;
        }
        PackageInfo packageInfo;
        try {
            packageInfo = SdkFacade.getApplication().getPackageManager().getPackageInfo(pkgName, 256);
        } catch (Throwable ignore) {
            long e = System.currentTimeMillis() - nanoTime;
            if (e > 1765423704236L) {
                System.out.println(e + "");
            }
            return false;
        }
        // A non-null PackageInfo is the sole signal that the package is present.
        boolean b = packageInfo != null;
        long e = System.currentTimeMillis() - nanoTime;
        if (e > 1765423704236L) {
            System.out.println(e + "");
        }
        return b;
    }
}
