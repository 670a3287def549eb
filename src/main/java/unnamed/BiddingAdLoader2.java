/*
 * Abstract ad loader that runs a server-side bidding round before handing off to the waterfall
 * load. load() gets a bid token from the subclass, turns the source's eCPM into an integer bid
 * floor, and asks CsjBidService for a bid. The response is parsed on a background thread, and the
 * result goes back to the main thread as either startBidding or the failure path. The failure path
 * releases the loader, reports the error and fires loss notices. Any won ad markup is kept in
 * bidAdm and attached to the AdSlot that getAdSlot builds from one cached builder.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.protobuf.ProtocolStringList;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Win and loss notice URLs come from JSON string arrays held in the inherited sourceTag and adCode
 * fields. Each URL is sent as its own request, and its success or error is only logged.
 */
public abstract class BiddingAdLoader2 extends WaterfallAdLoader2 {

    /**
     * Read only when the cached slot builder is first created, so setting it after the first
     * getAdSlot call has no effect.
     */
    public boolean renderControlEnabled;
    /**
     * Ad markup from a successful bid. dispatchBidResponse assigns it on the background thread and
     * again on the main thread, and any non-empty value makes getAdSlot attach it with withBid.
     */
    public String bidAdm;

    /**
     * Created lazily by the first getAdSlot call and reused afterwards, so the size and user
     * settings made then persist for the loader's lifetime.
     */
    private AdSlot.Builder adSlotBuilder;

    public BiddingAdLoader2(Context context,
                            AdProvider adProvider,
                            PositionConfigBean.PositionConfigItem positionConfigItem,
                            AdCallback3 adCallback3,
                            AdContainer AdContainer,
                            String adCode) {
        super(context, adProvider, positionConfigItem, adCallback3, AdContainer, adCode);
    }

    /**
     * A null or empty token makes load skip the bid request and fail at once with code 504.
     */
    public abstract String getBidToken();

    /**
     * Returns null by default; reportBidFields reads its class name only when parsing the raw
     * response throws.
     */
    public Object getBidObject() {

        return null;
    }

    @Override
    public void reportBidFields() {
        // Copies bid details from the raw response into the reporter. If the raw response has a
        // given key, that key's string is parsed as a nested JSON object, and two more raw fields
        // are copied into it.
        JSONObject json = null;
        JSONObject rawJson = null;
        try {
            rawJson = (JSONObject) getRawResponse();
            if (rawJson != null && rawJson.has(StringDecoder.decode(""))) {
                json = new JSONObject(rawJson.optString(StringDecoder.decode(""), StringDecoder.decode("")));
                json.put(StringDecoder.decode(""), rawJson.optString(StringDecoder.decode(""), null));
                json.put(StringDecoder.decode(""), rawJson.optString(StringDecoder.decode(""), null));
            }
        } catch (Throwable e) {
            Logger3.info(null, StringDecoder.decode(""));
            if (getBidObject() != null) {
                adInfoReporter.setAdClassName(getBidObject().getClass().getName());
            }
        } finally {
            // Runs whether or not parsing succeeded. The five reporter fields are only written
            // when the nested object was built.
            if (json != null) {
                adInfoReporter.setRequestId(json.optString(StringDecoder.decode(""), null));
                adInfoReporter.setPrefix(json.optString(StringDecoder.decode(""), null));
                adInfoReporter.setContent(json.optString(StringDecoder.decode(""), null));
                adInfoReporter.setEcpm(json.optString(StringDecoder.decode(""), null));
                adInfoReporter.setSessionId(json.optString(StringDecoder.decode(""), null));
            }
            // Runs after the block above, so whenever the author is empty it overwrites the prefix
            // just set with the link value.
            if (rawJson != null && TextUtils.isEmpty(adInfoReporter.getAuthor())) {
                adInfoReporter.setPrefix(adInfoReporter.getLink());
            }
        }
        // Kept in its own try so an SDK failure here cannot undo the fields already written.
        try {
            AdInfoReporter.setPluginVersion(TTAdSdk.getAdManager().getPluginVersion());
        } catch (Throwable e) {
            // the plugin version is optional
        }
    }

    /**
     * Tries three sources in turn and stops at the first non-empty prefix. optString on a missing
     * key yields an empty string, and new JSONObject of that throws JSONException. That exception
     * is caught, so a malformed or absent source simply falls through to the next one.
     */
    private void applyPrefix(JSONObject json) {
        if (json.has(StringDecoder.decode(""))) {
            try {
                String extra = json.optString(StringDecoder.decode(""));
                String prefix = new JSONObject(extra).optString(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(prefix)) {
                    adInfoReporter.setPrefix(prefix);
                    return;
                }
            } catch (JSONException e) {
                // fall back to the next source
            }
        }
        // Second source: a nested object whose string field parses to JSON containing another
        // object with the prefix.
        if (json.has(StringDecoder.decode(""))) {
            try {
                JSONObject nested = json.optJSONObject(StringDecoder.decode(""));
                if (nested != null) {
                    String extra = nested.optString(StringDecoder.decode(""));
                    JSONObject inner = new JSONObject(extra).optJSONObject(StringDecoder.decode(""));
                    if (inner != null) {
                        String prefix = inner.optString(StringDecoder.decode(""));
                        if (!TextUtils.isEmpty(prefix)) {
                            adInfoReporter.setPrefix(prefix);
                            return;
                        }
                    }
                }
            } catch (JSONException e) {
                // fall back to the next source
            }
        }
        // Last resort: the prefix read directly as a top-level string; an empty value leaves the
        // reporter unchanged.
        try {
            String prefix = json.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(prefix)) {
                adInfoReporter.setPrefix(prefix);
            }
        } catch (Exception e) {
            // no prefix available
        }
    }

    @Override
    public boolean isLoadSupported() {
        return true;
    }

    @Override
    public void reportFailure() {
        super.reportFailure();
    }

    public void reportWinUrls() {
        // fastjson returns null for a null or empty input, which skips the loop. Each URL has a
        // placeholder substituted and is requested independently, with no retry.
        List<String> winList = JSON.parseArray(sourceTag, String.class);
        if (winList != null) {
            for (String url : winList) {
                url = url.replace(StringDecoder.decode(""), StringDecoder.decode(""));
                String finalUrl = url;
                Logger3.debug(logTag + StringDecoder.decode(""), StringDecoder.decode("") + finalUrl);
                ApiRequest apiRequest = (ApiRequest) StringResponseRequest.createBuilder(SdkFacade.getApplication())
                        .setUrl(url)
                        .setSuccessListener(response -> onWinUrlSuccess(response))
                        .setErrorListener(error -> onWinUrlError(error))
                        .build();
                apiRequest.execute();
            }
        }
    }

    private void onWinUrlSuccess(String response) {
        Logger3.debug(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
    }

    private void onWinUrlError(VolleyError error) {
        Logger3.debug(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
    }



    @Override
    public void load() {
        // Non-bidding ads skip the bid request entirely and go straight to onBidFailed.
        if (isBiddingAd()) {
            String bidToken = getBidToken();
            if (TextUtils.isEmpty(bidToken)) {
                loadAsync(String.valueOf(504), StringDecoder.decode(""));
                return;
            }
            // The floor is the eCPM times 100, truncated by intValue. BigDecimal avoids double
            // rounding: 0.29 * 100 in double is 28.999999999999996 and would truncate to 28, but
            // BigDecimal gives 29.00, so 29. A price of 12.345 gives 1234. A null, zero or
            // negative price leaves the floor at 0.
            long bidFloor = 0;
            if (getSourceItem() != null) {
                Double price = getSourceItem().getEcpmPrice();
                if (price != null && price > 0) {
                    BigDecimal bigDecimal = BigDecimal.valueOf(price);
                    BigDecimal multiply = bigDecimal.multiply(BigDecimal.valueOf(100.0));
                    bidFloor = multiply.intValue();
                }
            }
            // The source's IP is sent when a source item exists, and the reporter's session ID
            // ties the bid to this load.
            CsjBidService.getInstance().requestBid(bidToken, codeId, positionId, getSourceItem() != null ? getSourceItem().getIp() : null, adInfoReporter.getSessionId(), bidFloor, new ResultCallback4() {
                @Override
                public void onSuccess(Object response) {
                    dispatchBidResponse((CSJS2SBiddingBean.Resp) response);
                }

                @Override
                public void onFail(String message) {
                    // Transport failure maps to code 510, with a default message when the service
                    // gave none.
                    BiddingAdLoader2.notifyBidError(BiddingAdLoader2.this,
                            String.valueOf(510),
                            TextUtils.isEmpty(message) ? StringDecoder.decode("") : message);
                }

                public void dispatchBidResponse(CSJS2SBiddingBean.Resp response) {
                    // Response parsing runs off the main thread; both outcomes are posted back
                    // with runOnMainThread before loader state changes.
                    BackgroundExecutor.execute(() -> {
                        String errorCode = String.valueOf(response.getStatusCode());
                        if (TextUtils.isEmpty(errorCode)) {
                            errorCode = String.valueOf(512);
                        }
                        bidAdm = response.getAdm();
                        // Success needs the expected status code and non-empty markup; anything
                        // else falls through to the error path below.
                        if (StringDecoder.decode("").equals(errorCode) && !TextUtils.isEmpty(bidAdm)) {
                            try {
                                // A price that does not parse as a double switches the code to 512
                                // and continues to the error path instead of returning.
                                Double price = Double.parseDouble(String.valueOf(response.getPrice()));
                                ProtocolStringList mWinNoticeUrls = response.getWinNoticeUrlList();
                                ProtocolStringList mLossNoticeUrls = response.getLossNoticeUrlList();
                                // The notice URL lists are serialized to JSON array strings, the
                                // form later parsed back with JSON.parseArray.
                                String winUrls = JSON.toJSONString(mWinNoticeUrls);
                                String lossUrls = JSON.toJSONString(mLossNoticeUrls);
                                HandlerUtils.runOnMainThread(() -> {
                                    // Reassigned on the main thread right before startBidding, so
                                    // code running there sees this response's markup.
                                    bidAdm = response.getAdm();
                                    notifyBidResult(BiddingAdLoader2.this, bidAdm, price, winUrls, lossUrls);
                                });
                                // Without this return, the error notification below would also
                                // fire after a successful bid.
                                return;
                            } catch (Exception e) {
                                errorCode = String.valueOf(512);
                            }
                        }
                        // The response description becomes the error message, with a default used
                        // when it is empty.
                        String errorMessage = response.getDesc();
                        String finalErrorCode = errorCode;
                        HandlerUtils.runOnMainThread(() -> {
                            notifyBidError(BiddingAdLoader2.this, finalErrorCode,
                                    TextUtils.isEmpty(errorMessage) ? StringDecoder.decode("") : errorMessage);
                        });
                    });
                }
            });
        } else {
            onBidFailed();
        }
    }

    private void loadAsync(String errorCode, String errorMessage) {
        // Routes every bid failure onto the main thread, so loadAdInternal never runs on the bid
        // callback's background thread.
        HandlerUtils.runOnMainThreadOrPost(() -> {
            loadAdInternal(errorCode, errorMessage);
        }, false);
    }

    /**
     * Ignored once the loader is stopped. Otherwise it releases the loader, reports code and
     * message joined by a separator, then fires loss notices through onLowerWin.
     */
    private void loadAdInternal(String errorCode, String errorMessage) {
        if (stopped) {
            return;
        }
        release();
        handleError(errorCode + StringDecoder.decode("") + errorMessage);
        onLowerWin();
    }

    @Override
    public void onUpperWin() {
        // Fires the win URLs unchanged, unlike reportWinUrls, which substitutes a placeholder
        // first; only bidding ads with a non-null sourceTag do this.
        if (sourceTag != null && isBiddingAd()) {
            List<String> winList = JSON.parseArray(sourceTag, String.class);
            if (winList != null) {
                for (String url : winList) {
                    Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + url);
                    ApiRequest apiRequest = (ApiRequest) StringResponseRequest.createBuilder(SdkFacade.getApplication())
                            .setUrl(url)
                            .setSuccessListener(response -> onShowUrlSuccess(response))
                            .setErrorListener(error -> onShowUrlError(error))
                            .build();
                    apiRequest.execute();
                }
            }
        }
    }

    private void onShowUrlSuccess(String response) {
        Logger3.debug(logTag, StringDecoder.decode(""));
    }

    private void onShowUrlError(VolleyError error) {
        Logger3.debug(logTag, StringDecoder.decode(""));
    }



    @Override
    public void onLowerWin() {
        // Sends loss notices only for bidding ads whose adCode holds a URL list.
        if (adCode != null && isBiddingAd()) {
            // The loss type is chosen from the next loader's source type, checked against five
            // known types. With no next loader or an unmatched type it stays empty.
            String lossType = "";
            if (nextLoader != null) {
                String sourceType = nextLoader.getProvider().getSourceType();
                if (sourceType.equals(StringDecoder.decode(""))) {
                    lossType = StringDecoder.decode("");
                } else if (sourceType.equals(StringDecoder.decode(""))) {
                    lossType = StringDecoder.decode("");
                } else if (sourceType.equals(StringDecoder.decode(""))) {
                    lossType = StringDecoder.decode("");
                } else if (sourceType.equals(StringDecoder.decode(""))) {
                    lossType = StringDecoder.decode("");
                } else if (sourceType.equals(StringDecoder.decode(""))) {
                    lossType = StringDecoder.decode("");
                }
            }
            List<String> lostList = JSON.parseArray(adCode, String.class);
            if (lostList != null) {
                for (String url : lostList) {
                    // Three placeholders are substituted: one with a fixed value, one with
                    // lowerCpm, and one with the loss type chosen above.
                    url = url.replace(StringDecoder.decode(""), StringDecoder.decode(""))
                            .replace(StringDecoder.decode(""), String.valueOf(lowerCpm))
                            .replace(StringDecoder.decode(""), lossType);
                    String finalUrl = url;
                    Logger3.debug(logTag + StringDecoder.decode(""), StringDecoder.decode("") + lowerCpm + StringDecoder.decode("") + lossType + StringDecoder.decode("") + finalUrl);
                    ApiRequest apiRequest = (ApiRequest) StringResponseRequest.createBuilder(SdkFacade.getApplication())
                            .setUrl(url)
                            .setSuccessListener(response -> onLossUrlSuccess(response))
                            .setErrorListener(error -> onLossUrlError(error))
                            .build();
                    apiRequest.execute();
                }
            }
        }
    }

    private void onLossUrlSuccess(String response) {
        Logger3.debug(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
    }

    private void onLossUrlError(VolleyError error) {
        Logger3.debug(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
    }


    public void applyPrimeRit(AdSlot.Builder adSlotBuilder) {
        // Only when the config flag is on: the slot is tagged with positionId and this loader's
        // slotIndex as its load sequence.
        if (AdConfigManager2.getInstance().isPrimeRitEnabled()) {
            adSlotBuilder.setPrimeRit(positionId).setAdloadSeq(slotIndex);
        }
    }

    public AdSlot getAdSlot() {
        if (adSlotBuilder == null) {
            // Default size is the full app screen, in pixels for images and in dp for express
            // views.
            int w = ScreenUtils.getAppScreenWidth();
            int h = ScreenUtils.getAppScreenHeight();
            adSlotBuilder = new AdSlot.Builder()
                    .setCodeId(positionId)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setImageAcceptedSize(w, h)
                    .setExpressViewAcceptedSize(SizeUtils.px2dp(w), SizeUtils.px2dp(h))
                    .setUserID(getUserId())
                    .setMediaExtra(buildExtraInfo(true))
                    .setOrientation(1);

            applyPrimeRit(adSlotBuilder);

            if (renderControlEnabled) {
                adSlotBuilder.supportRenderControl();
            }
            // Splash slots use the container's laid-out size when both sides are positive, and
            // otherwise fall back to the screen size. Because the builder is cached, the container
            // is measured only on the first call.
            if (getAdSourceType() == AdSourceType.SPLASH && adContainer != null) {
                ViewGroup container = adContainer.getContainer();
                if (container != null) {
                    int width = container.getWidth();
                    int height = container.getHeight();
                    if (width > 0 && height > 0) {
                        adSlotBuilder.setImageAcceptedSize(width, height)
                                .setExpressViewAcceptedSize(SizeUtils.px2dp(width), SizeUtils.px2dp(height));
                    } else {
                        adSlotBuilder.setImageAcceptedSize(w, h)
                                .setExpressViewAcceptedSize(SizeUtils.px2dp(w), SizeUtils.px2dp(h));
                    }
                }
            }
        }
        // Applied on every call, so a bid won after the builder was cached still reaches the slot.
        // Media extra is rebuilt so it reflects the current state.
        if (!TextUtils.isEmpty(bidAdm)) {
            adSlotBuilder.withBid(bidAdm);
            adSlotBuilder.setMediaExtra(buildExtraInfo(true));
        }
        return adSlotBuilder.build();
    }

    public TTAdNative getTTAdNative() {
        // Creates a new native ad client on each call rather than caching one.
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    @Override
    public boolean isBiddingSupported() {
        return true;
    }

    public static void notifyBidResult(final BiddingAdLoader2 beachAdLoader3, String bidAdm, Double price, String winNoticeUrl, String lossNoticeUrl) {
        // Bridges the main-thread success callback to startBidding with the markup, price and
        // serialized notice URL arrays.
        beachAdLoader3.startBidding(bidAdm, price, winNoticeUrl, lossNoticeUrl);
    }

    public static void notifyBidError(final BiddingAdLoader2 beachAdLoader3, String errorCode, String errorMessage) {
        // Bridges every bid failure code (504, 510, 512 or the response's status) into the
        // main-thread failure path.
        beachAdLoader3.loadAsync(errorCode, errorMessage);
    }

    public JSONObject convertToJson(Object object) throws Throwable {
        // Times the trace call in milliseconds for the debug log. A non-null result that is not a
        // JSONObject throws ClassCastException to the caller.
        Long time = System.currentTimeMillis();
        Object result = TraceLog.trace(StringDecoder.decode(""), object);
        Long time2 = System.currentTimeMillis();
        JSONObject json = result != null ? (JSONObject) result : null;
        Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + StringDecoder.decode(result != null ? "" : "") + StringDecoder.decode("") + (time2 - time) + StringDecoder.decode(""));
        return json;
    }

    public void setExtraParams(Map<String, Object> params) {
        // A null map is a no-op. Each of the two values is copied only when it is a String, and
        // other types are ignored.
        if (params != null) {
            Object label = params.get(StringDecoder.decode(""));
            Object legacyId = params.get(StringDecoder.decode(""));
            if (label instanceof String) {
                adInfoReporter.setLabel((String) label);
            }
            if (legacyId instanceof String) {
                adInfoReporter.setLegacyId((String) legacyId);
            }
        }
    }
}
