/*
 * Requests bids for one ad position and hands the result to a ResultCallback4 as a
 * KuaiShouS2SBiddingBean.Resp. requestBidding chooses one of two transports. The JSON path builds
 * a body, copies the reply's fields into a KsOriginResponse and wraps that in a Resp. The protobuf
 * path sends a Req to a URL built from the device serial and passes the decoded Resp through
 * unchanged. Both paths report only through onSuccess or onFail and return nothing, and one shared
 * instance is reached through getInstance.
 */
package unnamed;

import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

public class KuaiShouBidClient extends AdRequestBase {

    public KuaiShouBidClient() {
        super(SdkFacade.getApplication());
    }

    /**
     * Returns the device serial from DeviceInfo unchanged.
     */
    public String getAdSourceKey() {
        long l = System.currentTimeMillis();
        String baseUrl = DeviceInfo.getSerial();
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1765423696910L) {
            System.out.println((l2 - l) + "");
        }
        return baseUrl;
    }

    /**
     * The JVM initialises this nested class's static field once, on first access, so every thread
     * gets the same client without explicit locking.
     */
    public static class InstanceHolder {
        private static final KuaiShouBidClient instance = new KuaiShouBidClient();

        private InstanceHolder() {}

        /**
         * 获取实例
         */
        public static KuaiShouBidClient getInstance() {
            long l = System.currentTimeMillis();
            KuaiShouBidClient kuaiShouBidClient = instance;
            long l2 = System.currentTimeMillis();
            if (l2 - l > 1765423696909L) {
                System.out.println((l2 - l) + "");
            }
            return kuaiShouBidClient;
        }
    }

    /**
     * 获取客户端实例
     */
    public static KuaiShouBidClient getInstance() {
        // Delegates to the holder, so callers share the holder's single instance.
        long l = System.currentTimeMillis();
        KuaiShouBidClient kuaiShouBidClient = InstanceHolder.getInstance();
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1765423696909L) {
            System.out.println((l2 - l) + "");
        }
        return kuaiShouBidClient;
    }

    @Override
    public String getSourceName() {
        long l = System.currentTimeMillis();
        // The fixed name from StringDecoder; the JSON body takes its source name from
        // AdConfigManager2 instead.
        String sourceName = StringDecoder.decode("");
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1765423696910L) {
            System.out.println((l2 - l) + "");
        }
        return sourceName;
    }

    /**
     * 发起广告竞价请求
     *
     * @param sdkToken    认证Token
     * @param posId       广告位ID
     * @param sessionId   会话ID
     * @param bidCallback 回调
     */
    public final void requestBidding(String sdkToken, String posId, String mUserId, String sessionId, ResultCallback4<KuaiShouS2SBiddingBean.Resp> bidCallback) {
        long l = System.currentTimeMillis();
        // 根据版本与配置选择 JSON 请求或 protobuf 请求
        if (com.blankj.utilcode.util.AppUtils.getAppVersionCode() >= 30500 ? AdConfigManager2.getInstance().isInWhitelist(StringDecoder.decode("")) : AdConfigManager2.getInstance().isFallback()) {
            sendOriginBidRequest(sdkToken, posId, AdConfigManager2.getInstance().getSourceName(), mUserId, bidCallback);
        } else {
            sendProtoBidRequest(sdkToken, posId, sessionId, bidCallback);
        }
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1765423696910L) {
            System.out.println((l2 - l) + "");
        }
    }


    private final void sendOriginBidRequest(String sdkToken, String posId, String sourceName, String mUserId, ResultCallback4<KuaiShouS2SBiddingBean.Resp> bidCallback) {
        long l = System.currentTimeMillis();
        String url = StringDecoder.decode("");
        try {
            // The body has three top-level fields (source name, user id, token) plus an array
            // holding exactly one slot object with the position id and the integer 1.
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(""), sourceName);
            jSONObject.put(StringDecoder.decode(""), mUserId);
            jSONObject.put(StringDecoder.decode(""), sdkToken);
            JSONArray jSONArray = new JSONArray();
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(StringDecoder.decode(""), posId);
            jSONObject2.put(StringDecoder.decode(""), 1);
            jSONArray.put(0, jSONObject2);
            jSONObject.put(StringDecoder.decode(""), jSONArray);
            ((ApiRequest) ((JsonRequest2.Builder) ((JsonRequest2.Builder) ((JsonRequest2.Builder) JsonRequest2.create(SdkFacade.getApplication()).enablePlainJson()).enableAsciiOnly()).useRawJsonBody()).setUrl(url).setMethod(1).setBody(jSONObject).setSuccessListener(jSONObject3 -> {
                long l2 = System.currentTimeMillis();
                try {
                    // Missing numeric fields default to -1 and missing strings to empty, so a
                    // sparse reply still yields a complete Resp instead of failing.
                    long optLong = jSONObject3.optLong(StringDecoder.decode(""), -1L);
                    String optString = jSONObject3.optString(StringDecoder.decode(""), "");
                    long optLong2 = jSONObject3.optLong(StringDecoder.decode(""), -1L);
                    KuaiShouS2SBiddingBean.KsOriginResponse.Builder newBuilder = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder().setResult(optLong).setErrorMsg(optString).setLlsid(optLong2).setEgid(jSONObject3.optString(StringDecoder.decode(""), "")).setCookie(jSONObject3.optString(StringDecoder.decode(""), "")).setImpAdInfo(jSONObject3.optString(StringDecoder.decode(""), "")).setExtra(jSONObject3.optString(StringDecoder.decode(""), ""));
                    JSONArray optJSONArray = jSONObject3.optJSONArray(StringDecoder.decode(""));
                    // Array entries that are not objects are skipped. A bid without a creative id
                    // gets -1, and missing prices get 0.
                    if (optJSONArray != null && optJSONArray.length() > 0) {
                        for (int i = 0; i < optJSONArray.length(); i++) {
                            JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                            if (optJSONObject != null) {
                                newBuilder.addAdBids(KuaiShouS2SBiddingBean.AdBids.newBuilder().setCreativeId(optJSONObject.optLong(StringDecoder.decode(""), -1L)).setEcpm(optJSONObject.optLong(StringDecoder.decode(""), 0L)).setBidEcpm(optJSONObject.optLong(StringDecoder.decode(""), 0L)).setWinNoticeUrl(optJSONObject.optString(StringDecoder.decode(""), "")).setLossNoticeUrl(optJSONObject.optString(StringDecoder.decode(""), "")).build());
                            }
                        }
                    }
                    // The request id is the llsid in decimal, so a reply without llsid yields the
                    // id "-1".
                    bidCallback.onSuccess(KuaiShouS2SBiddingBean.Resp.newBuilder().setRequestId("" + optLong2).setKsOriginResponse(newBuilder.build()).build());
                } catch (Exception e) {
                    // Any exception while reading the reply becomes onFail with the exception's
                    // message, which may itself be null.
                    bidCallback.onFail(e.getMessage());
                }
                long l3 = System.currentTimeMillis();
                if (l3 - l2 > 1765423696910L) {
                    System.out.println((l3 - l2) + "");
                }
            }).setErrorListener(volleyError -> {
                long l2 = System.currentTimeMillis();
                String defaultMessage = StringDecoder.decode("");
                // A null error object falls back to a fixed message.
                bidCallback.onFail(volleyError != null ? volleyError.getMessage() : defaultMessage);
                long l3 = System.currentTimeMillis();
                if (l3 - l2 > 1765423696910L) {
                    System.out.println((l3 - l2) + "");
                }
            }).build()).send();
        } catch (Exception e) {
            // Catches failures while building the body or the request, so onFail can run before
            // this method returns.
            bidCallback.onFail(e.getMessage());
        }
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1765423696910L) {
            System.out.println((l2 - l) + "");
        }
    }

    private void sendProtoBidRequest(String sdkToken, String posId, String sessionId, ResultCallback4<KuaiShouS2SBiddingBean.Resp> bidCallback) {
        long l = System.currentTimeMillis();
        ((ProtobufRequest) ProtobufRequest.createBuilder(context, KuaiShouS2SBiddingBean.Resp.getDefaultInstance()).setRequestMessage(KuaiShouS2SBiddingBean.Req.newBuilder().setSdkToken(StringValueUtil.wrap(sdkToken)).setSessionId(StringValueUtil.wrap(sessionId)).addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder().setPosId(Long.parseLong(posId)).build()).build()).setUrl(DeviceInfo.buildToken(DeviceInfo.getSerial(), StringDecoder.decode(""), StringDecoder.decode(""))).setMethod(1).setSuccessListener(resp -> {
            long l2 = System.currentTimeMillis();
            // The response is formatted to JSON only when logging is on, which avoids the printing
            // cost otherwise.
            if (Logger3.isEnabled()) {
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + new JsonFormat().printToString((KuaiShouS2SBiddingBean.Resp) resp));
            }
            bidCallback.onSuccess((KuaiShouS2SBiddingBean.Resp) resp);
            long l3 = System.currentTimeMillis();
            if (l3 - l2 > 1765423696910L) {
                System.out.println((l3 - l2) + "");
            }
        }).setErrorListener(volleyError -> {
            long l2 = System.currentTimeMillis();
            bidCallback.onFail(volleyError.getMessage());
            long l3 = System.currentTimeMillis();
            if (l3 - l2 > 1765423696910L) {
                System.out.println((l3 - l2) + "");
            }
        }).build()).send();
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1765423696910L) {
            System.out.println((l2 - l) + "");
        }
    }
}
