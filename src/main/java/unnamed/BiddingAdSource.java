/*
 * Abstract ad source that joins a central bid manager on top of a waterfall loader. It registers a
 * loader when attached and requests a bid. A bid response or bid callback fills its price and
 * state. On a win or a loss it works out the reported price and competitor data, then pushes fresh
 * material parameters back to the manager. The private fields it keeps all feed
 * buildMaterialParams, so each push reflects them as they were at that moment. Subclasses supply
 * the loader, the material filling and the extra report fields.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.meteor.ad.MaterialParams;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONObject;

/**
 * Bidding 广告源
 */
public abstract class BiddingAdSource extends WaterfallAdLoader2 {

    /**
     * 竞争对手广告源类型
     */
    private String sourceType;

    /**
     * 竞胜成功
     */
    private boolean bidSuccess = false;

    /**
     * 出价金额
     */
    private double bidPrice = -1;

    /**
     * 竞胜金额
     */
    private double lastPrice = -1;

    /**
     * 竞争对手 ECPM
     */
    private double bidRate = -1;

    /**
     * 竞胜ECPM
     */
    private double rateRatio = -1;

    /**
     * 是否竞胜
     */
    private boolean bidDone = false;

    /**
     * 配置 key
     */
    private String configKey = EventReporter.getDeviceId();

    public BiddingAdSource(Context context, AdProvider so, PositionConfigBean.PositionConfigItem soBeanS, AdCallback3 callback, AdContainer container, String path) {
        super(context, so, soBeanS, callback, container, path);

        // Field initializers have run by this point, so the slot config starts with the device-id
        // key until a bid response replaces it.
        getSlotConfig().setConfigKey(this.configKey);
    }

    @Override
    public boolean parseBidResponse(JSONObject json) {
        // The bid object and the material object are both required; if either is missing, the
        // method returns false before any field changes.
        if (json == null) return false;
        JSONObject bidJSON = json.optJSONObject(StringDecoder.decode(""));
        JSONObject materialJSON = json.optJSONObject(StringDecoder.decode(""));
        if (bidJSON == null || materialJSON == null) return false;

        // A missing key keeps the current configKey, but an empty value is stored before the check
        // below rejects it, so configKey stays empty after that false return.
        configKey = bidJSON.optString(StringDecoder.decode(""), configKey);
        if (TextUtils.isEmpty(configKey)) return false;

        getSlotConfig().setConfigKey(configKey);

        // 出价
        bidPrice = materialJSON.optDouble(StringDecoder.decode(""), -1);
        // The success flag and the inherited bid fields are set before material filling, and
        // lastPrice starts equal to the offered price until onUpperWin may lower it.
        bidSuccess = true;
        bidId = configKey;
        price = bidPrice;
        sourceTag = StringDecoder.decode("");
        adCode = StringDecoder.decode("");
        updatePrice(price);
        lastPrice = bidPrice;
        notifyCacheUpdated();

        // The request time, state and responded flag are set before filling and are not undone on
        // failure; only bidSuccess is reset below.
        infoReporter.setRequestTime(SystemClock.uptimeMillis());
        setState(2);
        responded = true;

        // The builder is created after the price fields change, so it already carries the new
        // bidPrice and lastPrice. Each optional string falls back to configKey, the ECPM to -1 and
        // the start time to 0.
        MaterialParams.MaterialParamsBuilder builder = buildMaterialParams();
        if (fillMaterial(json, builder
                .setSessionId(bidJSON.optString(StringDecoder.decode(""), configKey))
                .setReplaceAdEcpm(bidJSON.optDouble(StringDecoder.decode(""), -1))
                .setReplacePlatform(bidJSON.optString(StringDecoder.decode(""), configKey))
                .setReplacePlacementId(bidJSON.optString(StringDecoder.decode(""), configKey))
                .setReplaceSessionId(bidJSON.optString(StringDecoder.decode(""), configKey))
                .setAdHeadline(bidJSON.optString(StringDecoder.decode(""), configKey))
                .setAdSummary(bidJSON.optString(StringDecoder.decode(""), configKey))
                .setAdAppDeveloperName(bidJSON.optString(StringDecoder.decode(""), configKey))
                .setAdAppName(bidJSON.optString(StringDecoder.decode(""), configKey))
                .setAdAppPackageName(bidJSON.optString(StringDecoder.decode(""), configKey))
                .setStartTimeExchange(bidJSON.optLong(StringDecoder.decode(""), 0))
                .build()
        )) {
            // The superclass parse runs only when the subclass accepted the material.
            super.parseBidResponse(json);
            return true;
        }
        bidSuccess = false;
        return false;
    }

    @Override
    public void onAttachedLoad() {
        // Registration follows the superclass attach, so the loader provider can use any state
        // that attach has set up.
        super.onAttachedLoad();
        // 注册加载器
        BidManager.getInstance().registerLoader(createLoaderProvider());
    }

    @Override
    public void onRestoreExtras(JSONObject restoreA) {
        super.onRestoreExtras(restoreA);
        // 更新加载器
        BidManager.getInstance().updateLoader(createLoaderProvider());
    }

    @Override
    public void startBidding() {
        // A disabled source skips the request and goes straight to the failure path.
        if (isAdEnabled()) {
            // 开始竞价
            BidManager.getInstance().requestBid(requestKey,
                    BidManager.createSsParams()
                    .setConfigKey(configKey)
                    .setPositionId(positionId)
                    .setVAdPosId(getVAdPosId())
                    .setAdPosId(getAdPosId())
                    .setAdPosType(getAdPosType())
                    .setAdSessionId(getAdSessionId())
                    .setSourceSession(getSourceSession())
                    .build(), new BidCallback() {
                        @Override
                        public void onError(int errorCode, String msg) {
                            // The success flag is cleared first, so the onLowerWin call inside
                            // doReport returns at its bidSuccess guard and pushes no material.
                            setBidSuccess(BiddingAdSource.this, false);

                            notifyFailure(BiddingAdSource.this, String.valueOf(errorCode), msg);
                        }

                        @Override
                        public void onSuccess(MaterialResult materialResult) {
                            // The success path copies configKey into bidId and copies the result
                            // price into both bidPrice and price. If the result is null, those two
                            // prices keep their old values. It then resets the tag and code fields
                            // and forwards them to handleBidResult.
                            setBidSuccess(BiddingAdSource.this, true);

                            setCachedName(BiddingAdSource.this, getConfigKey(BiddingAdSource.this));

                            if (materialResult != null) {
                                setBidPrice(BiddingAdSource.this, materialResult.getPrice());
                                setCachedPrice(BiddingAdSource.this, materialResult.getPrice());
                            }
                            setPendingName(BiddingAdSource.this, StringDecoder.decode(""));
                            setFailReason(BiddingAdSource.this, StringDecoder.decode(""));
                            recordBidResult(BiddingAdSource.this, getCachedName(BiddingAdSource.this),
                                    getCachedPrice(BiddingAdSource.this), getPendingName(BiddingAdSource.this),
                                    getFailReason(BiddingAdSource.this));
                        }
                    }
            );
        } else {
            onBidFailed();
        }
    }

    /**
     * Static forwarder that lets the anonymous callback reach the instance's handleBidResult.
     */
    public static void recordBidResult(BiddingAdSource source, String bidId, Double price, String status, String failReason) {
        source.handleBidResult(bidId, price, status, failReason);
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void onUpperWin() {
        // Nothing happens unless the source is enabled and its bid succeeded.
        if (!isAdEnabled()) return;
        if (!bidSuccess) return;
        Logger3.info(logTag, StringDecoder.decode("")+ upperWinLabel);

        // 是否是单一竞胜源
        double price = getAdPrice();
        // A competitor is a previous loader other than this one; its type and ECPM are recorded
        // for the material parameters.
        if (previousLoader != null && !previousLoader.equals(this)) {
            // 竞争对手信息
            sourceType = previousLoader.getSource().getSourceType();
            bidRate = previousLoader.getEcpm();
            Logger3.info(logTag, StringDecoder.decode("") + previousLoader.getEcpm() + StringDecoder.decode("") + sourceType + StringDecoder.decode("") + previousLoader.getPositionId() + StringDecoder.decode("") + previousLoader.getAdSessionId() + StringDecoder.decode("") + previousLoader.getSourceSession());

            if (!hasNextLoader()) {
                // As the last loader, the source reports at most the competitor's price plus one.
                // For example, a competitor at 5.0 and an own price of 8.0 give min(6.0, 8.0) =
                // 6.0, while an own price of 5.5 stays 5.5.
                price = Math.min(BigDecimal.valueOf(previousLoader.getAdPrice()).add(BigDecimal.valueOf(1)).doubleValue(), price);

                Logger3.info(logTag, StringDecoder.decode("")+ price);
            } else {
                Logger3.info(logTag, StringDecoder.decode(""));
            }

        } else {
            // With no competitor and no next loader, mode two reports a fixed price of 1;
            // otherwise the own price stands.
            if (!hasNextLoader() && ModeConfig.isModeTwo()) {
                price = 1;

                Logger3.info(logTag, StringDecoder.decode(""));
            } else {
                Logger3.info(logTag, StringDecoder.decode(""));
            }

        }

        // 执行获胜上报
        infoReporter.setReportPrice(price);
        Logger3.info(logTag, StringDecoder.decode("") + getAdPrice() + StringDecoder.decode("") + price);
        // These fields must be set before updateMaterial, because getMaterialParams reads them
        // when it builds.
        bidDone = true;
        lastPrice = price;
        updatePrice(lastPrice);
        // The CPM is divided by 100 and rounded half-up to 8 places, so an upperCpm of 1234 gives
        // 12.34.
        rateRatio = BigDecimal.valueOf(upperCpm).divide(BigDecimal.valueOf(100), 8, RoundingMode.HALF_UP).doubleValue();
        BidManager.getInstance().updateMaterial(createLoaderProvider(), getMaterialParams());
    }

    /**
     * 竞胜参数
     */
    public MaterialParams getMaterialParams() {
        // Each call builds a new object from the current field values.
        return buildMaterialParams().build();
    }

    @Override
    public void onLowerWin() {
        if (!isAdEnabled()) return;
        if (!bidSuccess) return;
        // Uses the same divide-by-100 scaling as onUpperWin, applied here to lowerCpm.
        rateRatio = BigDecimal.valueOf(lowerCpm).divide(BigDecimal.valueOf(100), 8, RoundingMode.HALF_UP).doubleValue();

        // When a distinct next loader exists, its type and ECPM become the competitor data;
        // otherwise the earlier values remain.
        if (nextLoader != null && !nextLoader.equals(this)) {

            sourceType = nextLoader.getSource().getSourceType();
            BigDecimal.valueOf(nextLoader.getEcpm()).multiply(BigDecimal.valueOf(100)).intValue();
            bidRate = nextLoader.getEcpm();
        }
        // Marks the source as not having won before the material is pushed.
        bidDone = false;
        BidManager.getInstance().updateMaterial(createLoaderProvider(), getMaterialParams());
    }

    /**
     * 创建加载器提供
     */
    public abstract AdInstance<?> createLoaderProvider();

    /**
     * 填充素材SDK
     */
    public abstract boolean fillMaterial(JSONObject json, MaterialParams builder);

    /**
     * 构建附加参数
     */
    public abstract JSONObject buildExtraJson();

    /**
     * 构建素材参数
     */
    private MaterialParams.MaterialParamsBuilder buildMaterialParams() {
        // The private fields map onto the material builder: bidPrice becomes the offer, lastPrice
        // the final number, bidDone the win flag, sourceType the platform, bidRate the competitor
        // ECPM and rateRatio the scaled CPM.
        return BidManager.createMaterialParams()
                .setRequestId(configKey)
                .setPositionId(positionId)
                .setAdPosType(getAdPosType())
                .setAdPosTypeName(getSlotConfig().getPosTypeName())
                .setVAdPosId(getVAdPosId())
                .setAdPosId(getAdPosId())
                .setUserId(getUserId())
                .setExtra(getExtra())
                .setEcpmOffer(bidPrice)
                .setEcpmNumber2(lastPrice)
                .setBidIsWin2(bidDone)
                .setBidPlatform2(sourceType)
                .setBidEcpmReal2(bidRate)
                .setBidEcpmMustang2(rateRatio)
                .setSessionId(getAdSessionId())
                .setSourceSessionId(getSourceSession())
                ;
    }

    @Override
    public void applyExtraFields() {
        super.applyExtraFields();

        // A null result leaves the reporter fields untouched; missing keys give empty strings
        // through optString.
        JSONObject extraJSON = buildExtraJson();
        if (extraJSON != null) {
            infoReporter.setAdSourceName(extraJSON.optString(StringDecoder.decode("")));
            infoReporter.setAdPosition(extraJSON.optString(StringDecoder.decode("")));
            infoReporter.setAdSession(extraJSON.optString(StringDecoder.decode("")));
            infoReporter.setAdTag(extraJSON.optString(StringDecoder.decode("")));
            infoReporter.setAdExtra(extraJSON.optString(StringDecoder.decode("")));
        }
    }

    private void notifyFailure(String errorCode, String msg) {
        // The report is posted to the main thread, so it runs after the callback returns, not
        // inside it.
        ThreadUtils.runOnMainThread(() -> {
            doReport(errorCode, msg);
        });
    }

    public static void notifyFailure(BiddingAdSource source, String errorCode, String msg) {
        source.notifyFailure(errorCode, msg);
    }

    /**
     * Like the other static setters, this one returns the value it assigned.
     */
    public static boolean setBidSuccess(BiddingAdSource source, boolean value) {
       return source.bidSuccess = value;
    }

    public static double setBidPrice(BiddingAdSource source, double value) {
        return source.bidPrice = value;
    }

    /**
     * Despite its name, this setter writes adCode, and getFailReason reads adCode back.
     */
    public static String setFailReason(BiddingAdSource source, String value) {
        return source.adCode = value;
    }

    public static String getFailReason(BiddingAdSource source) {
        return source.adCode;
    }

    /**
     * This setter and getPendingName work on the inherited sourceTag field.
     */
    public static String setPendingName(BiddingAdSource source, String value) {
        return source.sourceTag = value;
    }

    public static String getConfigKey(BiddingAdSource source) {
        return source.configKey;
    }

    private void doReport(String head, String tail) {
        // Once reported is set, later failures are ignored; otherwise the report is prepared, sent
        // as the code and message joined together, and then the loss is handled.
        if (reported) return;
        prepareReport();
        String message = head + StringDecoder.decode("") + tail;
        sendReport(message);
        onLowerWin();
    }

    public static String setCachedName(BiddingAdSource source, String value) {
        // Writes the inherited bidId and returns the same value.
        source.bidId = value;
        return value;
    }

    public static String getCachedName(BiddingAdSource source) {
        return source.bidId;
    }

    public static Double setCachedPrice(BiddingAdSource source, Double value) {
        // Writes the inherited price and returns the same value.
        source.price = value;
        return value;
    }

    public static Double getCachedPrice(BiddingAdSource source) {
        return source.price;
    }

    public static String getPendingName(BiddingAdSource source) {
        return source.sourceTag;
    }

}
