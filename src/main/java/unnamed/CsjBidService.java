/*
 * Singleton that sends a server-side bid request for one ad position and reports one response type
 * back through a callback. requestBid picks one of two request paths from app configuration: a
 * custom request, run on a background executor, whose reply is converted into the response type
 * the other path uses, or a legacy request built on the caller's thread. Both paths name the slot
 * with a string joining the app id, the position id and the placement, post with method 1, and
 * turn any request error into onFail with the exception's message.
 */
package unnamed;

import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean;

public final class CsjBidService extends AdRequestBase {

    @Override
    public String getSourceName() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1765423693281L) {
            System.out.println(t2 - t1 + "");
        }
        return null;
    }

    /**
     * Private so the Holder field is the only instance; it reads the application from SdkFacade,
     * which therefore has to be available when getInstance is first called.
     */
    private CsjBidService() {
        super(SdkFacade.getApplication());
    }

    public static CsjBidService getInstance() {
        long t1 = System.currentTimeMillis();
        CsjBidService ret = Holder.getInstance();
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1765423693281L) {
            System.out.println(t2 - t1 + "");
        }
        return ret;
    }

    /**
     * On app version code 30500 or higher the path choice rests on a whitelist check in the ad
     * configuration; below that, on its fallback flag. True sends the custom request, which uses
     * ip and minPrice; false sends the legacy request, which uses sessionId instead, so each path
     * ignores the other's arguments.
     */
    public void requestBid(String token, String posId, String place, String ip, String sessionId, long minPrice, ResultCallback4<CSJS2SBiddingBean.Resp> callback) {
        long t1 = System.currentTimeMillis();
        if (
                com.blankj.utilcode.util.AppUtils.getAppVersionCode() >= 30500 ? AdConfigManager2.getInstance().isInWhitelist(StringDecoder.decode("")) : AdConfigManager2.getInstance().isFallback()) {
            // The custom path is started off the calling thread, so requestBid returns before that
            // request is even built.
            BackgroundExecutor.execute(() -> dispatchBid(token, posId, place, ip, minPrice, callback));
        } else {
            requestBidLegacy(token, posId, place, sessionId, callback);
        } 

        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1765423693281L) {
            System.out.println(t2 - t1 + "");
        }
    }

    private void dispatchBid(String token, String posId, String place, String ip, long minPrice, ResultCallback4<CSJS2SBiddingBean.Resp> callback) {
        long t1 = System.currentTimeMillis();
        requestCustomBid(token, posId, place, ip, minPrice, callback);
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1765423693281L) {
            System.out.println(t2 - t1 + "");
        }
    }

    private void requestBidLegacy(String token, String posId, String place, String sessionId, final ResultCallback4<CSJS2SBiddingBean.Resp> callback) {
        long t1 = System.currentTimeMillis();
        // The request message carries the bid token, the session id and exactly one ad slot; the
        // URL comes from DeviceInfo.buildToken with the current network state.
        ProtobufRequest
                .<CSJS2SBiddingBean.Resp>createBuilder(context, CSJS2SBiddingBean.Resp.getDefaultInstance())
                .setRequestMessage(CSJS2SBiddingBean.Req.newBuilder()
                        .setToken(StringValueUtil.wrap(token))
                        .setSessionId(StringValueUtil.wrap(sessionId))
                        .addAdsLots(StringDecoder.decode("") + SdkFacade.getAppId() + StringDecoder.decode("") + posId + StringDecoder.decode("") + place)
                        .build())
                .setUrl(DeviceInfo.buildToken(DeviceInfo.getNetworkState(),
                        StringDecoder.decode(""),
                        StringDecoder.decode("")))
                .setMethod(1)
                .onSuccess(resp -> {
                    long t3 = System.currentTimeMillis();
                    // The JSON dump of the response is built only when Logger3 is enabled, so the
                    // conversion costs nothing otherwise.
                    if (Logger3.isEnabled()) {
                        Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + new JsonFormat().printToString((CSJS2SBiddingBean.Resp) resp));
                    }
                    callback.onSuccess((CSJS2SBiddingBean.Resp) resp);
                    long t4 = System.currentTimeMillis();
                    if (t4 - t3 > 1765423693281L) {
                        System.out.println(t4 - t3 + "");
                    }
                })
                .onError(e -> {
                    long t5 = System.currentTimeMillis();
                    callback.onFail(e.getMessage());
                    long t6 = System.currentTimeMillis();
                    if (t6 - t5 > 1765423693281L) {
                        System.out.println(t6 - t5 + "");
                    }
                })
                .build()
                .execute();
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1765423693281L) {
            System.out.println(t2 - t1 + "");
        }
    }

    private void requestCustomBid(String token, String posId, String place, String ip, long minPrice, final ResultCallback4<CSJS2SBiddingBean.Resp> callback) {
        long t1 = System.currentTimeMillis();
        // Default headers are turned off for this request; the device id serves as request id. A
        // minimum CPM is set on the slot only when minPrice is above zero, so 0 or a negative
        // value sends the slot with no floor.
        ProtobufRequest.<CSJS2SBiddingCustomBean.BidResponse>createBuilder(context, CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance())
                .disableHeaders()
                .setRequestMessage(CSJS2SBiddingCustomBean.BidRequest.newBuilder()
                        .setRequestId(StringValueUtil.wrap(DeviceUtils.getDeviceId()))
                        .setAdxName(StringDecoder.decode(""))
                        .setIp(StringValueUtil.wrap(ip))
                        .addAdslots(minPrice > 0
                                ? CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder().setId(StringDecoder.decode("") + SdkFacade.getAppId() + StringDecoder.decode("") + posId + StringDecoder.decode("") + place).setMinimumCpm(minPrice).build()
                                : CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder().setId(StringDecoder.decode("") + SdkFacade.getAppId() + StringDecoder.decode("") + posId + StringDecoder.decode("") + place).build())
                        .setSdkToken(StringValueUtil.wrap(token))
                        .build())
                .setUrl(StringDecoder.decode(""))
                .setMethod(1)
                .onSuccess(answer -> {
                    CSJS2SBiddingCustomBean.BidResponse response = (CSJS2SBiddingCustomBean.BidResponse) answer;
                    long t10 = System.currentTimeMillis();
                    // The reply is converted on a background executor rather than inside the
                    // success handler, and the callback is posted to the main thread afterwards.
                    BackgroundExecutor.execute(() -> {
                        long t2 = System.currentTimeMillis();
                        if (Logger3.isEnabled()) {
                            Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + new JsonFormat().printToString(response));
                        }
                        // Status code, reason and description are always copied, so a reply with
                        // no ads still reaches the callback as a success, just without a price.
                        CSJS2SBiddingBean.Resp.Builder builder = CSJS2SBiddingBean.Resp.newBuilder()
                                .setStatusCode(response.getStatusCode())
                                .setReason(response.getReason())
                                .setDesc(response.getDesc());
                        // Only the first ad is read. Its price is divided by 100 as a double, so
                        // 250 becomes 2.5.
                        if (response.getAdsCount() > 0) {
                            // prices arrive in cents
                            builder.setPrice(response.getAds(0).getPrice() / 100d);
                            CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta creative = response.getAds(0).getCreative();
                            // The markup and notice URLs are copied only when the creative has at
                            // least one win or one loss notice URL; otherwise only the price is
                            // carried over.
                            if (creative.getWinNoticeUrlCount() > 0 ||
                                    creative.getLossNoticeUrlCount() > 0) {
                                builder.setAdm(creative.getAdm());
                                for (String url : creative.getWinNoticeUrlList()) {
                                    builder.addWinNoticeUrl(url);
                                }
                                for (String url : creative.getLossNoticeUrlList()) {
                                    builder.addLossNoticeUrl(url);
                                }
                            }
                        }
                        // Callers of the custom path get onSuccess on the main thread even though
                        // the conversion ran in the background.
                        HandlerUtils.runOnMainThread(() -> {
                            long t3 = System.currentTimeMillis();
                            callback.onSuccess(builder.build());
                            long t4 = System.currentTimeMillis();
                            if (t4 - t3 > 1765423693281L) {
                                System.out.println(t4 - t3 + "");
                            }
                        });
                        long t5 = System.currentTimeMillis();
                        if (t5 - t2 > 1765423693281L) {
                            System.out.println(t5 - t2 + "");
                        }
                    });
                    long t6 = System.currentTimeMillis();
                    if (t6 - t10 > 1765423693281L) {
                        System.out.println(t6 - t10 + "");
                    }
                })
                .onError(e -> {
                    long t7 = System.currentTimeMillis();
                    // Errors are reported straight from the error handler, without the executor
                    // and main-thread hops used for success.
                    callback.onFail(e.getMessage());
                    long t8 = System.currentTimeMillis();
                    if (t8 - t7 > 1765423693281L) {
                        System.out.println(t8 - t7 + "");
                    }
                })
                .build()
                .execute();
        long t9 = System.currentTimeMillis();
        if (t9 - t1 > 1765423693281L) {
            System.out.println(t9 - t1 + "");
        }
    }

    /**
     * INSTANCE is created when Holder is first loaded, which happens on the first getInstance
     * call, and class initialization makes that creation happen once.
     */
    public static class Holder {
        private static final CsjBidService INSTANCE = new CsjBidService();

        private Holder() {
        }

        public static CsjBidService getInstance() {
            long t1 = System.currentTimeMillis();
            CsjBidService ret = INSTANCE;
            long t2 = System.currentTimeMillis();
            if (t2 - t1 > 1765423693280L) {
                System.out.println(t2 - t1 + "");
            }
            return ret;
        }
    }

}
