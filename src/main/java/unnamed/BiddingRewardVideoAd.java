/*
 * Loads a rewarded video ad through the GDT SDK as one step of a waterfall, with optional
 * server-to-server bidding. When load() runs for a bidded slot in bidding mode, it fetches a buyer
 * id on a background thread and sends a bid request. On the main thread it then either passes the
 * first bid's token, price and notice URLs to startBidding, or records a failure reason, calls
 * handleFailure and sends a loss notice. Otherwise it clears bidId and price and calls
 * onBidFailed. After a bid, onUpperWin and sendReport fill tokens in the stored notice URLs
 * (sourceTag, adCode) and fire HTTP requests, while reportBidFields copies response fields into
 * AdInfoReporter.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 广点通激励视频广告的基类，支持服务端竞价与比价
 */
public abstract class BiddingRewardVideoAd extends WaterfallAdLoader2 {
    /**
     * Tokens searched for in the notice URLs. Price and index are filled in onUpperWin; price, URL
     * and the loss token are filled in sendReport, each with String.replace, so every occurrence
     * is replaced.
     */
    private static final String indexPlaceholder = StringDecoder.decode("");
    private static final String pricePlaceholder = StringDecoder.decode("");
    private static final String urlPlaceholder = StringDecoder.decode("");
    private static final String lossPlaceholder = StringDecoder.decode("");
    /**
     * Read once per instance at construction. Only MODE_BIDDING (1) enables the server bid request
     * and the notice URLs; any other value takes the comparison path.
     */
    public final int pricingMode = AdConfigManager2.getInstance().getBidType();
    /**
     * Weak so this loader does not keep an Activity alive; getActivity refills it when the
     * referent has been cleared.
     */
    public WeakReference<Activity> activityRef;
    /** Set once the network delivered the ad. */
    public boolean adLoaded;
    /** Set when the network's ad failed. */
    public boolean adFailed;

    public BiddingRewardVideoAd(Context context, AdProvider provider, PositionConfigBean.PositionConfigItem positionBean, AdCallback3 callback, AdContainer container, String strategyId) {
        super(context, provider, positionBean, callback, container, strategyId);
        // Resolves and caches the Activity early, while the constructor's context is at hand.
        getActivity();
    }

    /**
     * 判断是否支持该广告
     *
     * @return 是否支持该广告
     */
    @Override
    public boolean isLoadSupported() {
        // No runtime check is made; this loader always claims it can load.
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return super.getAdSourceType();
    }

    /**
     * 从竞价响应中提取广告信息并上报
     */
    @Override
    public void reportBidFields() {
        // Stays null when there is no raw response, so the finally block then skips every reporter
        // setter.
        JSONObject adInfo = null;
        try {
            // A raw response that is not a JSONObject throws ClassCastException here, before
            // adInfo exists, and is handled by the Throwable catch below.
            JSONObject object = (JSONObject) getRawResponse();
            if (object != null) {
                adInfo = new JSONObject();
                String price = object.optString(StringDecoder.decode(""), null);
                adInfo.put(StringDecoder.decode(""), object.optString(StringDecoder.decode(""), null));
                adInfo.put(StringDecoder.decode(""), object.optString(StringDecoder.decode(""), null));
                JSONObject detail;
                // The detail object is parsed from a string field of the response. A malformed
                // value throws JSONException, but the fields already put into adInfo are still
                // reported by the finally block.
                detail = new JSONObject(object.optString(StringDecoder.decode(""), StringDecoder.decode("")));
                adInfo.put(StringDecoder.decode(""), detail.optString(StringDecoder.decode(""), null));
                adInfo.put(StringDecoder.decode(""), detail.optString(StringDecoder.decode(""), null));
                // When the top-level price is absent or empty, the price is read from an object
                // nested inside the detail; if that object is missing, the empty price stays.
                if (TextUtils.isEmpty(price)) { // 价格为空时从嵌套对象中读取
                    JSONObject nested = detail.optJSONObject(StringDecoder.decode(""));
                    if (nested != null) {
                        price = nested.optString(StringDecoder.decode(""));
                    }
                }
                adInfo.put(StringDecoder.decode(""), price);
            }

            if (SdkFacade.isConfigEnabled()) {
                Logger3.info(tag, StringDecoder.decode("") + (adInfo != null ? adInfo.toString() : StringDecoder.decode("")));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            Logger3.error(null, StringDecoder.decode(""));
        } finally {
            // Runs after a caught exception too, so a partly filled adInfo still reaches
            // AdInfoReporter; keys never filled are reported as null.
            if (null != adInfo) {
                AdInfoReporter.setRequestId(adInfo.optString(StringDecoder.decode(""), null));
                AdInfoReporter.setAdSource(adInfo.optString(StringDecoder.decode(""), null));
                AdInfoReporter.setSourceName(adInfo.optString(StringDecoder.decode(""), null));
                AdInfoReporter.setPlacementId(adInfo.optString(StringDecoder.decode(""), null));
                AdInfoReporter.setPriceValue(adInfo.optString(StringDecoder.decode(""), null));
            }
        }
        try {
            // Kept in its own try so a failure reading the SDK plugin version cannot undo the
            // fields reported above.
            AdInfoReporter.setPluginVersion(String.valueOf(SDKStatus.getPluginVersion()));
        } catch (Throwable ignored) {
        }
    }

    /**
     * Only a String value is forwarded. A null map, a missing key or a value of another type
     * leaves AdInfoReporter untouched.
     */
    public void applyConfigMap(Map<String, Object> adConfig) {
        if (null != adConfig) {
            Object str = adConfig.get(StringDecoder.decode(""));
            if (str instanceof String) {
                AdInfoReporter.setConfigValue(((String) str));
            }
        }
    }

    @Override
    public void onLowerLoaded(AdLoader successLoader) {
        super.onLowerLoaded(successLoader);

        // Runs only in comparison mode (bidding supported but pricingMode is not MODE_BIDDING).
        // The win-mode string passed on depends on the winning lower loader's source type, and the
        // price is always lowerCpm.
        if (isBiddingSupported() && !isBidMode()) {
            if (successLoader.getProvider().getSourceType().equals(StringDecoder.decode(""))) {
                onBidResult(StringDecoder.decode(""), lowerCpm);
            } else {
                onBidResult(StringDecoder.decode(""), lowerCpm);
            }
        }
    }

    @Override
    public void onUpperLoaded(AdLoader completeLoader) {
        super.onUpperLoaded(completeLoader);

        // In the same comparison mode, a finished upper loader hands control to the subclass
        // through onBidFallback.
        if (isBiddingSupported() && !isBidMode()) {
            onBidFallback();
        }
    }

    /**
     * 需要比价且不是客户端竞价模式时，加载完成后回调
     */
    public abstract void onBidFallback();

    /**
     * 服务端竞价模式下先请求竞价，否则清空竞价信息后继续
     */
    @Override
    public void load() {
        // Three routes. With biddingType 5 and pricingMode 1, the bid request runs off the main
        // thread. With biddingType 5 and any other mode, or any other biddingType, the old bid id
        // and price are cleared before onBidFailed, so stale values cannot leak into
        // onPriceReceived or the notices.
        if (biddingType == BidState.STATE_BIDDED) { // 竞价广告
            if (pricingMode == BidState.MODE_BIDDING) {
                // The buyer-id lookup and bid request are network work. requestBuyerBid posts
                // every outcome back to the main thread through HandlerUtils.
                BackgroundExecutor.execute(() -> requestBuyerBid());
            } else {
                bidId = null;
                price = null;
                onBidFailed();
            }
        } else {
            bidId = null;
            price = null;
            onBidFailed();
        }
    }

    /**
     * 获取广告位标识
     *
     * @return 广告源提供的标识
     */
    public String getPlacementId() {
        // Returns the provider's app id; a provider that is not a GdtSdkProvider makes this cast
        // throw ClassCastException.
        return ((GdtSdkProvider) getProvider()).getAppId();
    }

    /**
     * 更新广告价格
     *
     * @param winPrice 价格，单位为分，-1 表示未设置
     * @param ocpm     价格文本，比价时使用
     */
    public void onPriceReceived(int winPrice, String ocpm) {
        // In bidding mode the price field set by the bid path wins and winPrice is ignored. In a
        // bidded slot without bidding mode, winPrice 1250 sets 12.5, and UNSET (-1) leaves the
        // price alone.
        if (biddingType == BidState.STATE_BIDDED) { // 竞价
            if (pricingMode == BidState.MODE_BIDDING) {
                if (null != price) {
                    setPrice(price);
                }
            } else if (winPrice != BidState.UNSET) {
                setPrice(winPrice / 100.0);
            }
        } else { // 比价
            // Comparison path: a null or non-numeric ocpm throws inside Double.valueOf, and the
            // exception is swallowed, so the price stays unchanged.
            try {
                setPrice(Double.valueOf(ocpm));
            } catch (Exception ignored) {
            }
        }
    }

    public abstract void onBidResult(String winMode, int price);

    /**
     * 发送竞价结果通知
     *
     * @see #onUpperWin()
     */
    @Override
    public void onLowerWin() {
        // A lower loader won, so the notice carries that loader's mapped source type as the URL
        // value, lowerCpm as price and result code 1. nextLoader must be set by now.
        sendReport(SourceTypeMapper.map(nextLoader.getProvider().getSourceType()), lowerCpm, 1);
    }

    /**
     * 向通知地址填入价格与序号后发起请求
     *
     * @see #onLowerWin()
     */
    @Override
    public void onUpperWin() {
        // sourceTag is rewritten in place, so after the first call no tokens remain and a later
        // call requests the already-filled URL.
        if (sourceTag != null && biddingType == BidState.STATE_BIDDED && pricingMode == BidState.MODE_BIDDING) {
            // BigDecimal keeps the scaling exact; a price of 12.5 becomes "1250.0" rather than a
            // binary-rounded double string.
            sourceTag = sourceTag.replace(pricePlaceholder, BigDecimal.valueOf(getPrice()).multiply(BigDecimal.valueOf(100)).toString());
            // An upperCpm of 0 empties the index token instead of writing "0".
            sourceTag = sourceTag.replace(indexPlaceholder, upperCpm == 0 ? "" : String.valueOf(upperCpm));
            Logger3.debug(tag, StringDecoder.decode("") +
                    upperCpm + StringDecoder.decode("") + sourceTag);
            ApiRequest request = (ApiRequest) StringResponseRequest.createBuilder(SdkFacade.getApplication())
                    .setUrl(sourceTag)
                    .setSuccessListener((String response) -> logBidResult(response))
                    .setErrorListener((VolleyError error) -> logLoadError(error))
                    .build();
            request.execute();
        }
    }

    /**
     * 替换通知地址中的占位符并发送竞价结果通知
     *
     * @param url     替换地址占位符的内容
     * @param price   价格，为 0 时替换为空
     * @param winType 替换结果类型占位符的值
     */
    public void sendReport(String url, int price, int winType) {
        if (adCode != null && biddingType == BidState.STATE_BIDDED && pricingMode == BidState.MODE_BIDDING) {
            // A price of 0 becomes an empty string. For example, the bid-failure path calls
            // sendReport("", 0, 4), which empties the price and URL tokens and writes 4 into the
            // loss token.
            String priceStr = price == 0 ? "" : String.valueOf(price);
            Logger3.debug(tag + StringDecoder.decode(""),
                    StringDecoder.decode("") + adCode + StringDecoder.decode("") + pricePlaceholder + StringDecoder.decode("") + priceStr
                            + StringDecoder.decode("") + urlPlaceholder + StringDecoder.decode("") + url + StringDecoder.decode("") + lossPlaceholder + StringDecoder.decode("") + winType);
            // adCode is overwritten like sourceTag, so the tokens are consumed by the first
            // report.
            adCode = adCode.replace(pricePlaceholder, priceStr);
            adCode = adCode.replace(urlPlaceholder, url);
            adCode = adCode.replace(lossPlaceholder, String.valueOf(winType));
            Logger3.debug(tag + StringDecoder.decode(""),
                    StringDecoder.decode("") + price + StringDecoder.decode("") + adCode);
            // This request logs through logLoadResult and logBidError, while onUpperWin's request
            // uses logBidResult and logLoadError.
            ApiRequest request = (ApiRequest) StringResponseRequest.createBuilder(SdkFacade.getApplication())
                    .setUrl(adCode)
                    .setSuccessListener((String response) -> logLoadResult(response))
                    .setErrorListener((VolleyError error) -> logBidError(error))
                    .build();
            request.execute();
        }
    }

    public boolean isBidMode() {
        return pricingMode == BidState.MODE_BIDDING;
    }

    /**
     * Integer codes shared with the base loader. MODE_BIDDING is compared with pricingMode,
     * STATE_BIDDED with biddingType, and UNSET marks a missing winPrice.
     */
    public interface BidState {
        int MODE_BIDDING = 1;
        int UNSET = -1;
        int STEP_CLOSED = 3;
        int STEP_LOADING = 2;
        int STEP_SHOWN = 4;
        int STATE_BIDDED = 5;
    }

    /**
     * Static forwarders that let the anonymous bid callback reach the outer instance's
     * startBidding, saveFailReason and handleFailure.
     */
    public static void dispatchBidResult(BiddingRewardVideoAd ad, String token, Double price, String winNoticeUrl, String lossNoticeUrl) {
        ad.startBidding(token, price, winNoticeUrl, lossNoticeUrl);
    }

    public static void bindToken(BiddingRewardVideoAd ad, String message) {
        ad.saveFailReason(message);
    }

    public static void commitBidding(BiddingRewardVideoAd ad) {
        ad.handleFailure();
    }

    private void retryBidding() {
        // Reached when no buyer id is available. No bid request is sent; the slot fails at once
        // with a fixed reason.
        saveFailReason(StringDecoder.decode(""));
        handleFailure();
    }

    private void requestBuyerBid() {
        // An empty params map is passed; an empty or null buyer id ends the bid attempt on the
        // main thread.
        String buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<>());
        if (TextUtils.isEmpty(buyerId)) {
            HandlerUtils.runOnMainThread(() -> retryBidding());
            return;
        }
        // The request ids come from adInfoReporter, so the bid shares request and session identity
        // with the reported ad info.
        GdtBidSource.getInstance().requestBid(getPlacementId(), codeId, buyerId, adInfoReporter.getRequestId(), adInfoReporter.getSessionId(), new ResultCallback4() {
            @Override
            public void onSuccess(Object response) {
                onBidResponse(((GDTS2SBiddingBean.Resp) response));
            }

            @Override
            public void onFail(String message) {
                // Transport or SDK failure is reported with code 510 and the callback's message.
                notifyResult(String.valueOf(510), message);
            }

            public void onBidResponse(GDTS2SBiddingBean.Resp resp) {
                HandlerUtils.runOnMainThread(() -> handleBidResponse(resp));
            }

            private void handleBidResponse(GDTS2SBiddingBean.Resp resp) {
                String sessionToken = resp.getToken();
                List<GDTS2SBiddingBean.SeatBid> seatbidListList = resp.getSeatbidList();
                // Only the first seat and its first bid are used; any further bids are ignored.
                if (!seatbidListList.isEmpty()) {
                    List<GDTS2SBiddingBean.Bid> bidList = seatbidListList.get(0).getBidList();
                    if (!bidList.isEmpty()) {
                        GDTS2SBiddingBean.Bid bidValue = bidList.get(0);
                        String priceStr = String.valueOf(bidValue.getPrice());
                        if (null != priceStr) {
                            double priceInCents;
                            try {
                                // The bid price is divided by 100, so a bid of 1250 is dispatched
                                // as 12.5. The return skips the failure reporting below.
                                priceInCents = bidValue.getPrice() / 100.0;
                                dispatchBidResult(BiddingRewardVideoAd.this, sessionToken, priceInCents, bidValue.getNurl(), bidValue.getLurl());
                                return;
                            } catch (Exception ignored) {
                                // 出错时按未出价处理
                            }
                        }
                    }
                }
                // Code 512 is used when no usable bid arrived and the response has no no-bid
                // reason. A non-empty reason replaces the code, and a matching branch appends text
                // to errorMessage.
                String bidFailMessage = String.valueOf(512);
                String errorMessage = StringDecoder.decode("");
                if (!TextUtils.isEmpty(resp.getNbr())) {
                    bidFailMessage = resp.getNbr();
                    if (StringDecoder.decode("").equals(bidFailMessage)) {
                        errorMessage = errorMessage + StringDecoder.decode("");
                    } else if (StringDecoder.decode("").equals(bidFailMessage)) {
                        errorMessage = errorMessage + StringDecoder.decode("");
                    } else if (StringDecoder.decode("").equals(bidFailMessage)) {
                        errorMessage = errorMessage + StringDecoder.decode("");
                    } else if (StringDecoder.decode("").equals(bidFailMessage)) {
                        errorMessage = errorMessage + StringDecoder.decode("");
                    } else if (StringDecoder.decode("").equals(bidFailMessage)) {
                        errorMessage = errorMessage + StringDecoder.decode("");
                    } else if (StringDecoder.decode("").equals(bidFailMessage)) {
                        errorMessage = errorMessage + StringDecoder.decode("");
                    } else if (StringDecoder.decode("").equals(bidFailMessage)) {
                        errorMessage = errorMessage + StringDecoder.decode("");
                    } else if (StringDecoder.decode("").equals(bidFailMessage)) {
                        errorMessage = errorMessage + StringDecoder.decode("");
                    } else if (StringDecoder.decode("").equals(bidFailMessage)) {
                        errorMessage = errorMessage + StringDecoder.decode("");
                    } else if (StringDecoder.decode("").equals(bidFailMessage)) {
                        errorMessage = errorMessage + StringDecoder.decode("");
                    } else if (StringDecoder.decode("").equals(bidFailMessage)) {
                        errorMessage = errorMessage + StringDecoder.decode("");
                    }
                }
                notifyResult(bidFailMessage, errorMessage);
            }

            private void notifyResult(String bidFailMessage, String errorMessage) {
                // Posts to the main thread again, so failures from onFail, which arrive off the
                // main thread, run there too.
                HandlerUtils.runOnMainThread(() -> bindAndReport(bidFailMessage, errorMessage));
            }

            private void bindAndReport(String bidFailMessage, String errorMessage) {
                // handleFailure runs first, then the combined code and message are stored as the
                // fail reason, then a notice with result code 4 and empty URL and price is sent.
                commitBidding(BiddingRewardVideoAd.this);
                bindToken(BiddingRewardVideoAd.this, bidFailMessage + StringDecoder.decode("") + errorMessage);
                BiddingRewardVideoAd.this.sendReport("", 0, 4);
            }
        });
    }

    /**
     * Callbacks for the two notice requests only log a fixed message; they never retry or change
     * state.
     */
    private void logLoadResult(String response) {
        Logger3.debug(tag + StringDecoder.decode(""),
                StringDecoder.decode(""));
    }

    /**
     * 竞价结果通知请求失败时打印日志
     *
     * @param error 错误信息
     */
    private void logBidError(VolleyError error) {
        Logger3.debug(tag + StringDecoder.decode(""),
                StringDecoder.decode(""));
    }

    /**
     * 通知请求成功时打印日志
     *
     * @param response 响应内容
     */
    private void logBidResult(String response) {
        Logger3.debug(tag, StringDecoder.decode(""));
    }

    /**
     * 通知请求失败时打印日志
     *
     * @param error 错误信息
     */
    private void logLoadError(VolleyError error) {
        Logger3.debug(tag, StringDecoder.decode(""));
    }

    /**
     * Wraps the listener so the wrapper class sees load and show events before the caller does.
     */
    public AdView wrapLoadListener(AdView listener) {
        return new NativeAdViewWrapper(listener);
    }

    public ShowListener wrapShowListener(ShowListener listener) {
        return new ShowListenerWrapper(listener);
    }

    public RewardVideoAD createRewardAd(Context context, String appId, RewardVideoADListener listener, String s2sKey) {
        // A muteMode of 0 means no preference (null), 1 means unmuted (false), and any other value
        // means muted (true).
        int mode = muteMode;
        Boolean muted;
        if (mode != 0) {
            muted = mode != 1;
        } else {
            muted = null;
        }
        RewardVideoAD reward;
        // Without an s2s key, null selects the SDK constructor without a mute flag. With a key,
        // muteMode 0 is passed as muted (true); for example mode 0 with key "k" builds (context,
        // appId, listener, true, "k").
        if (TextUtils.isEmpty(s2sKey)) {
            if (muted == null) {
                reward = new RewardVideoAD(context, appId, listener);
            } else {
                reward = new RewardVideoAD(context, appId, listener, muted);
            }
        } else if (muted != null) {
            reward = new RewardVideoAD(context, appId, listener, muted, s2sKey);
        } else {
            reward = new RewardVideoAD(context, appId, listener, true, s2sKey);
        }

        // Server-side reward verification always carries the user id and the extra info built
        // here, whichever constructor was chosen.
        reward.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder()
                .setUserId(getUserId())
                .setCustomData(buildExtraInfo(true))
                .build());
        return reward;
    }

    /**
     * 通知加载失败原因
     *
     * @param reason 失败原因
     * @param ret    原始错误信息
     */
    public void notifyFail(int reason, String ret) {
        // An AdListener3 callback receives the reason and message as an AdError2; any other
        // callback only gets onAdDismissed. A null callback gets nothing.
        if (null != callback) {
            if (callback instanceof AdListener3) {
                ((AdListener3) callback).onError(new AdError2(reason, ret));
            } else {
                callback.onAdDismissed();
            }
        }
    }

    public Activity getActivity() {
        // The cached Activity is reused while it is still reachable. Otherwise it is looked up
        // from the context, then from the top of the activity stack.
        if (activityRef != null && activityRef.get() != null) {
            return activityRef.get();
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
        }
        // A null lookup is cached too, so this returns null and hasActivity is false until a later
        // call finds an Activity.
        activityRef = new WeakReference<>(activity);
        return activityRef.get();
    }

    public boolean hasActivity() {
        return getActivity() != null;
    }

    public JSONObject parseBidResponse(Object bid) throws Throwable {
        Logger3.debug(tag, StringDecoder.decode(""));
        long startTime = System.currentTimeMillis();
        // The trace call is timed with wall-clock milliseconds for the log. A non-null result that
        // is not a JSONObject throws ClassCastException to the caller.
        Object result = TraceLog.trace(StringDecoder.decode(""), bid);
        long endTime = System.currentTimeMillis();
        JSONObject object = result != null ? (JSONObject) result : null;
        Logger3.debug(StringDecoder.decode(""),
                StringDecoder.decode("") + StringDecoder.decode(result != null ? "" : "")
                        + StringDecoder.decode("") + (endTime - startTime) + StringDecoder.decode(""));
        return object;
    }
}
