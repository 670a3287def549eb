/*
 * Builds, signs and sends the SDK's POST requests: per-position ad configuration, a config JSON, a
 * startup config, event logs and operation-count reports. Each public request method picks one of
 * two endpoint paths by the debug-environment flag and passes it through signUrl, which builds the
 * request URL from the device serial, getSourceName() and the path. requestPositionConfig hands
 * requestAdConfig to the background executor. requestAdConfig fills a protobuf AdConfigRequest
 * from a Record plus shared caches and reporters, and turns the protobuf reply into a
 * PositionConfigBean. The JSON requests use JsonRequest2 with the same retry arguments (15000, 3,
 * 1.0F).
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.protobuf.StringValue;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;

/**
 * 广告请求
 */
public class AdConfigRequester extends AdRequestBase {
    private static final String configKey = StringDecoder.decode("");

    public AdConfigRequester(Context context) {
        super(context);
    }

    /**
     * Only called from requestPositionConfig's background task. From the Record it takes the name
     * as the position, the subtitle as the session id and the kind as the real-time bid type. The
     * listener may be null, but errorListener goes to the request unchanged.
     */
    private void requestAdConfig(Record requester, NetResponse.ResponseListener<PositionConfigBean> listener, NetResponse.ErrorListener errorListener) {
        long $startTime = System.currentTimeMillis();
        String url = SdkFacade.getConfig().isDebugEnv() ?
                // 测试环境
                signUrl(StringDecoder.decode(""))
                :
                // 正式环境
                signUrl(StringDecoder.decode(""));

        // The (int) cast keeps only the low 32 bits, so a primary count above Integer.MAX_VALUE
        // would arrive wrapped.
        AdConfigProto.AdConfigRequest.Builder ack = AdConfigProto.AdConfigRequest.newBuilder()
                .setPosition(StringValue.of(requester.getName()))
                .setSessionId(StringValue.of(requester.getSubtitle()))
                .setRealtimeBid(true)
                .setNetworkType(StringValue.of(NetworkState.getNetworkState(SdkFacade.getApplication())))
                .setOperationCount((int) UsageTracker.getInstance().getPrimaryCount())
                .setRealTimeBidType(requester.getKind());

        // The cached strategy id is sent as preStgId only when the cache reports this position
        // closed. Otherwise no field is added and only a level-2 debug message is logged.
        if (AdPositionCache.isPositionClosed(requester.getName())) {
            ack.setPreStgId(StringValue.of(AdPositionCache.getStgId(requester.getName())));
        } else {
            String msg = StringDecoder.decode("")  + requester.getName();
            Logger3.debugWithLevel(msg,
                    StringDecoder.decode("")+ requester.getName() + StringDecoder.decode(""),
                    2);
        }

        String pkg = StringDecoder.decode("");
        AdVersionRegistry.AdVersionInfo cur = AdVersionRegistry.getVersionInfo(pkg);
        // Bid support is set only when the registry has version info for the package and its code
        // is at least 220. A null lookup or a code of 219 leaves the field unset.
        if (cur != null && cur.code >= 220) {
            ack.setBidSupport(true);
        }

        // Optional fields are sent only when present: level only if positive, score and the score
        // map only if non-null. putAll merges the map entries into the request.
        if (requester.getLevel() > 0) ack.setStgType(requester.getLevel());
        if (requester.getScore() != null) ack.setCachePrice(requester.getScore());
        if (requester.getScores() != null) ack.putAllMaxBidEcpmMap(requester.getScores());
        if (AdRequestManager2.StatsReporter.isEnabled()) {
            ack.putAllCustomTagMap(AdRequestManager2.StatsReporter.snapshotStats());
        }

        if (requester.getCount() > 0) {
            // The value is 1 the first time a given count is seen and 0 after that. The check has
            // to come before markTypeReported, or even the first call would see the count as
            // reported. Example: count 3 sends 1 on the first call and 0 on the second.
            int firstAdPositionType = AdPositionTypeReporter.isTypeReported(requester.getCount()) ? 0 : 1;
            ack.setFirstAdPositionType(firstAdPositionType);
            AdPositionTypeReporter.markTypeReported(requester.getCount());
        }

        ack.setFirstSessionId(StringValue.of(AdPositionCache.getSessionId()));
        // Same first-time flag, but keyed by position name. The name is marked only on its first
        // appearance.
        int firstAdPosId = AdPositionTypeReporter.isPositionReported(requester.getName()) ? 0 : 1;
        if (firstAdPosId == 1) AdPositionTypeReporter.markPositionReported(requester.getName());
        ack.setFirstAdPosId(firstAdPosId);

        // The retry policy stays null unless ads are enabled for this position. Then the timeout
        // is 5000 ms, replaced by the locally cached presetStrategyTimeout when that is positive.
        // Example: a cached 3000 gives 3000, while 0 or a negative value keeps 5000.
        RetryPolicy2 retry = null;
        if (AdStrategyManager.getInstance().isAdEnabled(requester.getName())) {
            int timeout = 5000;
            AdServerConfig local = AdPositionCache.loadAdConfig();
            if (local != null && local.presetStrategyTimeout > 0) {
                timeout = local.presetStrategyTimeout;
            }
            retry = new RetryPolicy2(timeout, 0,
                    1.0F);
        }

        // The cast in the response lambda is needed because the callback receives the parsed
        // message untyped. Conversion through AdConfigMapper runs only when a listener was given.
        ProtobufRequest<AdConfigProto.AdConfigResp> req = (ProtobufRequest<AdConfigProto.AdConfigResp>) ProtobufRequest.<AdConfigProto.AdConfigResp>createBuilder(SdkFacade.getApplication(),
                AdConfigProto.AdConfigResp.getDefaultInstance())
                .setRequestMessage(ack.build())
                .setUrl(url)
                .setMethod(Request.Method.POST)
                .setRetryPolicy(retry)
                .setResponseListener(resp -> {
                    long $startTime1 = System.currentTimeMillis();
                    if (listener != null) {
                        PositionConfigBean cb = AdConfigMapper.convertPositionConfig((AdConfigProto.AdConfigResp) resp);
                        listener.onResponse(cb);
                    }
                    long $stopTime1 = System.currentTimeMillis() - $startTime1;
                    if ($stopTime1 > 1765423698328L) {
                        System.out.println($stopTime1 + "");
                    }
                })
                .setErrorListener(errorListener).build();
        req.execute();
        long $stopTime = System.currentTimeMillis() - $startTime;
        if ($stopTime > 1765423698328L) {
            System.out.println($stopTime + "");
        }
    }

    /**
     * Supplies the source name that signUrl folds into every request URL.
     */
    @Override
    public String getSourceName() {
        long $startTime = System.currentTimeMillis();
        String string = StringDecoder.decode("");
        long $stopTime = System.currentTimeMillis() - $startTime;
        if ($stopTime > 1765423698328L) {
            System.out.println($stopTime + "");
        }
        return string;
    }

    /**
     * Sends an empty JSON object as the body, so the endpoint and the signed URL carry all the
     * request data.
     */
    public void requestConfigJson(NetResponse.ResponseListener<JSONObject> listener, NetResponse.ErrorListener errorListener) {
        long $startTime = System.currentTimeMillis();
        String url = SdkFacade.getConfig().isDebugEnv() ?
                // 测试环境
                signUrl(StringDecoder.decode(""))
                :
                // 正式环境
                signUrl(StringDecoder.decode(""));
        JSONObject rqt = new JSONObject();
        ((ApiRequest) JsonRequest2.create(SdkFacade.getApplication()).setUrl(url).setBody(rqt)
                .setResponseListener(listener).setErrorListener(errorListener).setMethod(Request.Method.POST)
                .setRetryPolicy(new RetryPolicy2(15000,
                        3,
                        1.0F)).build()).execute();
        long $stopTime = System.currentTimeMillis() - $startTime;
        if ($stopTime > 1765423698328L) {
            System.out.println($stopTime + "");
        }
    }

    /**
     * Same shape as requestConfigJson, with an empty body, but posted to the startup-config
     * endpoint pair.
     */
    public void requestStartupConfig(NetResponse.ResponseListener<JSONObject> listener, NetResponse.ErrorListener errorListener) {
        long $startTime = System.currentTimeMillis();
        String url = SdkFacade.getConfig().isDebugEnv() ?
                signUrl(StringDecoder.decode(""))
                :
                signUrl(StringDecoder.decode(""));
        JSONObject rqt = new JSONObject();
        ((ApiRequest) JsonRequest2.create(SdkFacade.getApplication()).setUrl(url).setBody(rqt)
                .setResponseListener(listener).setErrorListener(errorListener).setMethod(Request.Method.POST)
                .setRetryPolicy(new RetryPolicy2(15000,
                        3,
                        1.0F)).build()).execute();
        long $stopTime = System.currentTimeMillis() - $startTime;
        if ($stopTime > 1765423698328L) {
            System.out.println($stopTime + "");
        }
    }


    /**
     * Every request URL in this class comes from here: DeviceInfo.buildToken combines the device
     * serial, this class's source name and the given path.
     */
    public String signUrl(String path) {
        long $startTime = System.currentTimeMillis();

        String $returnObj = DeviceInfo.buildToken(DeviceInfo.getSerial(), getSourceName(), path);
        long $stopTime = System.currentTimeMillis() - $startTime;
        if ($stopTime > 1765423698328L) {
            System.out.println($stopTime + "");
        }
        return $returnObj;
    }

    /**
     * The body holds the event name, ad id, network state and primary count. The event name also
     * serves as the position key for the closed-position check. Any exception while building or
     * executing is passed to errorListener wrapped in a VolleyError, so errorListener must not be
     * null here.
     */
    public void postEventLog(String eventName, String adId, NetResponse.ResponseListener<JSONObject> listener, NetResponse.ErrorListener errorListener) {
        long $startTime = System.currentTimeMillis();
        String url = SdkFacade.getConfig().isDebugEnv() ?
                // 测试环境
                signUrl(StringDecoder.decode(""))
                :
                // 正式环境
                signUrl(StringDecoder.decode(""));
        try {
            JSONObject rqt = new JSONObject();
            rqt.put(StringDecoder.decode(""), eventName);
            rqt.put(StringDecoder.decode(""), adId);
            rqt.put(StringDecoder.decode(""), NetworkState.getNetworkState(SdkFacade.getApplication()));
            rqt.put(StringDecoder.decode(""), UsageTracker.getInstance().getPrimaryCount());

            if (AdPositionCache.isPositionClosed(eventName)) {
                rqt.put(StringDecoder.decode(""), AdPositionCache.getStgId(eventName));
            } else {
                String msg = StringDecoder.decode("") + eventName;
                Logger3.debugWithLevel(msg,
                        StringDecoder.decode("")+ eventName + StringDecoder.decode(""),
                        2);
            }


            String pkg = StringDecoder.decode("");
            AdVersionRegistry.AdVersionInfo cur = AdVersionRegistry.getVersionInfo(pkg);
            // Uses the same package-version gate (code at least 220) as requestAdConfig, but
            // writes it as a JSON boolean.
            if (cur != null && cur.code >= 220) {
                rqt.put(StringDecoder.decode(""), true);
            }
            ((ApiRequest) JsonRequest2.create(SdkFacade.getApplication()).setUrl(url).setBody(rqt)
                    .setResponseListener(listener).setErrorListener(errorListener).setMethod(Request.Method.POST)
                    .setRetryPolicy(new RetryPolicy2(15000,
                            3,
                            1.0F)).build()).execute();
        } catch (Exception e) {
            // Reports the failure through the error callback and does not rethrow, so the caller
            // returns normally.
            errorListener.onErrorResponse(new VolleyError(e));
        }
        long $stopTime = System.currentTimeMillis() - $startTime;
        if ($stopTime > 1765423698328L) {
            System.out.println($stopTime + "");
        }
    }

    /**
     * Returns right after submitting the task. Building and executing the protobuf request both
     * happen on the BackgroundExecutor thread.
     */
    public void requestPositionConfig(Record requester,
                                      NetResponse.ResponseListener<PositionConfigBean> listener,
                                      NetResponse.ErrorListener errorListener) {
        long $startTime = System.currentTimeMillis();
        BackgroundExecutor.submit(() -> {
            requestAdConfig(requester, listener, errorListener);
        });
        long $stopTime = System.currentTimeMillis() - $startTime;
        if ($stopTime > 1765423698328L) {
            System.out.println($stopTime + "");
        }
    }

    /**
     * 操作次数上报
     */
    public void reportOperationCount(NetResponse.ResponseListener<JSONObject> listener, NetResponse.ErrorListener errorListener) {
        long $startTime = System.currentTimeMillis();
        String url = SdkFacade.getConfig().isDebugEnv() ?
                // 测试环境
                signUrl(StringDecoder.decode(""))
                :
                // 正式环境
                signUrl(StringDecoder.decode(""));

        JSONObject rqt = new JSONObject();

        if (AdRequestManager2.StatsReporter.isEnabled()) {
            // applyConfig writes into the body before the count is put. JSONObject.put replaces an
            // existing key, so the count wins over any entry with the same key.
            AdRequestManager2.StatsReporter.applyConfig(rqt);
        }
        try {
            // 操作次数
            rqt.put(StringDecoder.decode(""), UsageTracker.getInstance().getPrimaryCount());
            ((ApiRequest) JsonRequest2.create(SdkFacade.getApplication()).setUrl(url).setBody(rqt).setResponseListener(listener).setErrorListener(errorListener).setMethod(Request.Method.POST).setRetryPolicy(new RetryPolicy2(15000,
                            3,
                            1.0F)).build()).execute();
        } catch (Exception e) {
            // Errors from building or executing are wrapped and sent to errorListener, which must
            // not be null.
            errorListener.onErrorResponse(new VolleyError(e));
        }
        long $stopTime = System.currentTimeMillis() - $startTime;
        if ($stopTime > 1765423698328L) {
            System.out.println($stopTime + "");
        }
    }
}
