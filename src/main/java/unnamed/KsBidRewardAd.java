/*
 * Runs a Kuaishou server-to-server bid for a reward ad inside the waterfall loader. load() asks
 * the Kuaishou SDK for a bid token built from createSceneBuilder and sends it through
 * KuaiShouBidClient. The reply ends either as a win, passed to startBidding with a rewritten JSON
 * response and a price of ecpm divided by 100, or as a failure posted to the main thread. The
 * bidResponse field is shared state: a win sets it, and createSceneBuilder then attaches it to
 * later scenes. A failure releases the loader, reports the error and fires the lower-win report,
 * which, like onUpperWin, fills placeholders in a template URL and sends it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 快手竞价广告基础实现，继承 {@link WaterfallAdLoader2}。
 * <p>
 * 该类封装了竞价的通用流程：组装竞价请求、处理竞价结果、触发上下报与三方竞败通知等。
 * </p>
 */
public abstract class KsBidRewardAd extends WaterfallAdLoader2 {

    /**
     * 快手返回的竞价响应
     */
    public String bidResponse;

    /**
     * 构造函数。
     *
     * @param context        上下文
     * @param provider       联盟提供器
     * @param positionConfig 广告位配置
     * @param adCallback     广告回调
     * @param adContainer    广告容器
     * @param sourceTag      三方上报标记
     */
    public KsBidRewardAd(Context context, AdProvider provider,
                         PositionConfigBean.PositionConfigItem positionConfig,
                         AdCallback3 adCallback, AdContainer adContainer, String sourceTag) {
        super(context, provider, positionConfig, adCallback, adContainer, sourceTag);
    }

    /**
     * 判断 SDK 是否初始化完成。
     *
     * @param runnable 回调函数
     */
    public void runIfSdkReady(Runnable runnable) {
        // When the SDK load manager is missing, the loader is released and an error is reported,
        // and the runnable is not run.
        if (KsAdSDK.getLoadManager() == null) {
            release();
            handleError(StringDecoder.decode(""));
        } else {
            runnable.run();
        }

    }

    /**
     * 计算上报金额信息。
     *
     * @return 向上备案金额（单位：分），即当前价格减去1到5分的随机值，最小为0
     */
    @Override
    public int calculateUpperCpm() {
        // 随机生成1到5之间的整数
        double valueWithinDecimal = Math.floor(1 + Math.random() * (5));

        // 将信息备案用的价格元转换成分
        return Math.max(0, BigDecimal.valueOf(getPrice() - valueWithinDecimal * 0.01).multiply(BigDecimal.valueOf(100)).intValue()); // 分
    }

    /**
     * 应用额外信息到聚合广告。
     *
     * @param extraInfo 额外信息映射
     */
    public void applyExtraInfo(Map<String, Object> extraInfo) {
        // A null map or a missing key is ignored; only a present value is stored, through its
        // toString, in the static reporter.
        if (extraInfo != null) {
            Object bidToken = extraInfo.get(StringDecoder.decode(""));
            if (bidToken != null) {
                // 存储额外信息
                AdInfoReporter.setExtraInfo(bidToken.toString());
            }
        }
    }

    /**
     * 发起竞价请求。
     */
    @Override
    public void load() {
        // Non-bidding positions skip the bid entirely and go straight to onBidFailed.
        if (!isBiddingAd()) {
            // 竞价条件不满足，直接进行下一步，加载广告
            onBidFailed();
        } else {
            // The token is built from createSceneBuilder, so it includes any stored bidResponse; a
            // null token (SDK not ready) or an empty one ends the round with code 504 and no
            // network call.
            String requestToken = requestBidToken();
            if (TextUtils.isEmpty(requestToken)) {
                this.postBidResult(String.valueOf(504), StringDecoder.decode(""));
                return;
            }

            // 向上竞价
            KuaiShouBidClient.getInstance().requestBidding(requestToken, posId, getUserId(),
                    adInfoReporter.getSessionId(), new ResultCallback4() {
                        @Override
                        public void onSuccess(Object response) {
                            // The result is cast to the protobuf Resp, so any other object type
                            // would throw a ClassCastException here.
                            onBidResponse((KuaiShouS2SBiddingBean.Resp) response);
                        }

                        @Override
                        public void onFail(String msg) {
                            //竞价请求失败，上报错误信息
                            notifyBidResult(KsBidRewardAd.this, String.valueOf(510), msg);
                        }

                        public void onBidResponse(KuaiShouS2SBiddingBean.Resp response) {
                            KuaiShouS2SBiddingBean.KsOriginResponse ksOriginResponse = response.getKsOriginResponse(); // 直接在 ResultCallback 获取 KsOriginResponse

                            String errorCode = String.valueOf(ksOriginResponse.getResult());
                            String errorMsg = ksOriginResponse.getErrorMsg();
                            List<KuaiShouS2SBiddingBean.AdBids> adBids = ksOriginResponse.getAdBidsList();

                            // A bid is accepted only when the result equals 1, the bid list is
                            // non-empty and the first entry's bidEcpm renders as text; otherwise
                            // the code and message, with fallbacks, are posted as a failure.
                            if (!(ksOriginResponse.getResult() == 1 && !adBids.isEmpty() && !TextUtils.isEmpty(String.valueOf(adBids.get(0).getBidEcpm())))) {
                                if (TextUtils.isEmpty(errorCode)) {
                                    errorCode = String.valueOf(512);
                                }
                                if (TextUtils.isEmpty(errorMsg)) {
                                    errorMsg = StringDecoder.decode("");
                                }
                                //竞价请求失败，上报错误信息
                                notifyBidResult(KsBidRewardAd.this, errorCode, errorMsg);
                                return;
                            }

                            // Only the first bid is used, and its ecpm field, not bidEcpm, drives
                            // both the price and the win URL macro.
                            KuaiShouS2SBiddingBean.AdBids adBid = adBids.get(0);
                            long ecpm = adBid.getEcpm();
                            String winNoticeUrl = adBid.getWinNoticeUrl();

                            // A non-empty win URL has its placeholder replaced with the raw ecpm
                            // (for example 1234 is written as 1234); an empty URL is left
                            // unchanged.
                            if(!TextUtils.isEmpty(winNoticeUrl)){
                                winNoticeUrl = winNoticeUrl.replace(StringDecoder.decode(""), String.valueOf(ecpm));
                            }

                            try {
                                // Rebuilds the response so that bid 0 carries ecpm as bidEcpm and
                                // the filled win URL, which keeps the JSON handed on consistent
                                // with the win notice.
                                ksOriginResponse = ksOriginResponse.toBuilder().
                                        setAdBids(0,
                                                ksOriginResponse.getAdBids(0).
                                                        toBuilder().setBidEcpm(ecpm).setWinNoticeUrl(winNoticeUrl).build()).build();

                                // bidResponse is stored before notifyBidWin runs, so any
                                // createSceneBuilder call made afterwards attaches it.
                                bidResponse = new JsonFormat().printToString(ksOriginResponse);

                                //竞价成功，通知竞价结果
                                double bidPrice = (double) adBid.getEcpm() / 100;

                                // The price is ecpm divided by 100 as a double, so 1234 becomes
                                // 12.34; the loss URL is passed through unchanged.
                                notifyBidWin(KsBidRewardAd.this, bidResponse, bidPrice, winNoticeUrl, adBid.getLossNoticeUrl());
                            } catch (Exception e) {
                                // Any exception while rebuilding or printing the JSON is reported
                                // as code 512, with a second decoded message used if the first is
                                // empty.
                                String parseErrorMsg = StringDecoder.decode("");
                                notifyBidResult(KsBidRewardAd.this, String.valueOf(512),
                                        TextUtils.isEmpty(parseErrorMsg) ? StringDecoder.decode("") : parseErrorMsg);
                            }
                        }
                    });
        }
    }

    /**
     * 判断当前广告是否可用。
     *
     * @return true 可用，false 不可用
     */
    @Override
    public boolean isLoadSupported() {
        // Availability equals bidding eligibility, so non-bidding positions are reported as
        // unsupported.
        return isBiddingAd();
    }

    /**
     * 创建广告请求场景构造器。
     *
     * @return 广告场景构造器
     */
    public KsScene.Builder createSceneBuilder() {
        // posId must be a numeric string; otherwise Long.parseLong throws NumberFormatException.
        KsScene.Builder sceneBuilder = new KsScene.Builder(Long.parseLong(posId));
        //设置透传信息
        Map<String, String> extMap = new HashMap<>();
        // The reward callback's pass-through data holds the user id and buildExtraInfo(true), each
        // under its own decoded key.
        extMap.put(StringDecoder.decode(""), getUserId());
        extMap.put(StringDecoder.decode(""), buildExtraInfo(true));
        sceneBuilder.rewardCallbackExtraData(extMap);
        // The bid response is attached only after a successful bid has stored it; scenes built
        // before that carry none.
        if (!TextUtils.isEmpty(bidResponse)) {
            sceneBuilder.setBidResponse(bidResponse);
        }
        return sceneBuilder;
    }

    /**
     * 请求竞价token。
     *
     * @return 竞价token
     */
    private String requestBidToken() {
        // Returns null when the SDK is not ready, and load() treats that the same way as an empty
        // token.
        if (KsAdSDK.getLoadManager() == null) {
            return null;
        }
        return KsAdSDK.getLoadManager().getBidRequestToken(createSceneBuilder().build());
    }

    /**
     * 填充广告信息。
     */
    @Override
    public void reportBidFields() {
        AdInfo adInfo;
        try {
            // The raw response is cast to the Kuaishou AdInfo; if this throws, the error is logged
            // and field reporting is skipped.
            adInfo = (AdInfo) getRawResponse();
        } catch (Throwable e) {
            e.printStackTrace();
            Logger3.error(null, StringDecoder.decode(""));
            return;
        }
        if (adInfo == null) {
            return;
        }
        // When an app name is present, the app name, corporation and package are reported;
        // otherwise productName is used as the app name and the other two are not set. The
        // description is reported whenever adBaseInfo exists.
        if (adInfo.adBaseInfo != null) {
            if (!TextUtils.isEmpty(adInfo.adBaseInfo.appName)) {
                AdInfoReporter.setAppName(adInfo.adBaseInfo.appName);
                AdInfoReporter.setCorporationName(adInfo.adBaseInfo.corporationName);
                AdInfoReporter.setAppPackageName(adInfo.adBaseInfo.appPackageName);
            } else {
                AdInfoReporter.setAppName(adInfo.adBaseInfo.productName);
            }

            AdInfoReporter.setDesc(adInfo.adBaseInfo.adDescription);
        }
    }

    /**
     * 判断当前渠道是否支持竞价。
     *
     * @return true 支持，false 不支持
     */
    @Override
    public boolean isBiddingSupported() {
        // This always returns true, so eligibility depends only on isBiddingAd.
        return true;
    }

    /**
     * 获取竞败渠道信息。
     *
     * @return 竞败渠道标识
     */
    private String mapSourceLabel(String adType) {
        // Maps a source type to a label by comparing it against three decoded constants, with a
        // fourth as the default; onLowerWin uses it only when the source code is 2.
        if (StringDecoder.decode("").equals(adType)) {
            return StringDecoder.decode("");
        } else if (StringDecoder.decode("").equals(adType)) {
            return StringDecoder.decode("");
        } else if (StringDecoder.decode("").equals(adType)) {
            return StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }

    /**
     * Returns 1 for one decoded source type and 2 for any other, including the empty type used
     * when no next loader exists.
     */
    private int resolveSourceCode(String adType) {
        if (StringDecoder.decode("").equals(adType)) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * 按照上报协议，向上备案信息
     */
    @Override
    public void onUpperWin() {
        // Nothing is sent when sourceTag is null. Otherwise two placeholders are filled with
        // getPrice and upperCpm; upperCpm is the price minus 0.01 to 0.05, times 100, clamped at
        // 0, so a price of 0.03 with a draw of 5 gives 0.
        if (sourceTag != null) {
            double currentPrice = getPrice();
            String finalUrl = sourceTag
                    .replace(StringDecoder.decode(""), String.valueOf(currentPrice))
                    .replace(StringDecoder.decode(""), String.valueOf(upperCpm));
            Logger3.debug(this.logTag + StringDecoder.decode(""), StringDecoder.decode("") + currentPrice + StringDecoder.decode("") + upperCpm + finalUrl);

            // The filled URL is sent as a string request, and both outcomes are only logged.
            ApiRequest stringApiRequest = (ApiRequest) StringResponseRequest.createBuilder(SdkFacade.getApplication())
                    .setUrl(finalUrl)
                    .setSuccessListener(this::onReportSuccess)
                    .setErrorListener(this::onReportError)
                    .build();
            stringApiRequest.execute();
        }
    }

    /**
     * 按照上报协议，向度量体系上报信息
     */
    @Override
    public void onLowerWin() {
        // Nothing is sent when adCode is null. Otherwise lowerCpm, the source code and a label
        // fill three placeholders, and the label stays at its decoded default unless the code is
        // 2.
        if (adCode != null) {
            // The source type comes from the next loader in the waterfall, or is empty when there
            // is none.
            String adType = nextLoader != null ? nextLoader.getSource().getSourceType() : "";
            int source = resolveSourceCode(adType);
            String label = StringDecoder.decode("");
            if (source == 2) {
                label = mapSourceLabel(adType);
            }
            String finalUrl = adCode.replace(StringDecoder.decode(""), String.valueOf(lowerCpm))
                    .replace(StringDecoder.decode(""), String.valueOf(source))
                    .replace(StringDecoder.decode(""), label);
            Logger3.debug(this.logTag + StringDecoder.decode(""), StringDecoder.decode("") + adCode);
            Logger3.debug(this.logTag + StringDecoder.decode(""), StringDecoder.decode("") + lowerCpm + StringDecoder.decode("") + source + StringDecoder.decode("") + label);
            Logger3.debug(this.logTag + StringDecoder.decode(""), StringDecoder.decode("") + finalUrl);

            ApiRequest stringApiRequest = (ApiRequest) StringResponseRequest.createBuilder(SdkFacade.getApplication())
                    .setUrl(finalUrl)
                    .setSuccessListener(this::onLoadSuccess)
                    .setErrorListener(this::onLoadError)
                    .build();
            stringApiRequest.execute();
        }
    }

    /**
     * The report and load callbacks only write debug logs; they do not retry or change any state.
     */
    private void onReportSuccess(String response) {
        Logger3.debug(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
    }

    private void onReportError(VolleyError error) {
        Logger3.debug(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
    }

    private void onLoadSuccess(String response) {
        Logger3.debug(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
    }

    private void onLoadError(VolleyError error) {
        Logger3.debug(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * 竞价成功
     *
     * @param bidResponse 竞价响应
     * @param price       竞价价格（ecpm / 100）
     * @param winUrl      赢价上报地址
     * @param lossUrl     输价上报地址
     */
    public static void notifyBidWin(KsBidRewardAd ksBidRewardAd, String bidResponse, Double price, String winUrl, String lossUrl) {
        // Forwards a win to startBidding on the given loader.
        ksBidRewardAd.startBidding(bidResponse, price, winUrl, lossUrl);
    }

    /**
     * 竞价失败
     *
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     */
    public static void notifyBidResult(KsBidRewardAd ksBidRewardAd, String errorCode, String errorMsg) {
        // Forwards a failure to postBidResult, which moves handling onto the main thread.
        ksBidRewardAd.postBidResult(errorCode, errorMsg);
    }

    /**
     * 回调竞价失败结果并继续广告加载流程。
     *
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     */
    private void dispatchBidResult(String errorCode, String errorMsg) {
        // A stopped loader ignores late bid results, so nothing is released or reported after a
        // stop.
        if (this.stopped) {
            return;
        }
        // The loader is released before the error is reported, the error text joins the code and
        // the message with a decoded separator, and the lower-win report is still sent after a
        // failed bid.
        this.release();
        handleError(errorCode + StringDecoder.decode("") + errorMsg);
        onLowerWin();
    }

    /**
     * 汇报竞价失败结果
     *
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     */
    private void postBidResult(String errorCode, String errorMsg) {
        // Failure handling always runs on the main thread, whether it comes from the bid client's
        // callbacks or directly from load().
        HandlerUtils.runOnMainThread(() -> this.dispatchBidResult(errorCode, errorMsg));
    }

}
