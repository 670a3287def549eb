package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Map;

/**
 * The base of the iQiyi adapters: one iQiyi ad source of a position. It keeps the source's parts under the
 * names the iQiyi adapters read them by, reads the ad's price from the ad's extra data (its "price", in cents
 * per mille) and reports a network error to the position's manager.
 */
public abstract class AbstractAdAdapter extends AdLoader {
    /** The extra-data key of the ad's price. */
    public static final String EXTRA_PRICE = "price";

    /** The source's callback, under the adapters' names. */
    public AdCallback3 listener;
    public AdCallback3 adCallback;
    public AdCallback3 mListener3;
    public AdContainer container;
    public final Context mContext;
    /** The network's ad code of this source. */
    public final String mCodeId;
    /** The position's log tag. */
    public final String TAG;
    public final String adId;
    public final String adSlotCode;
    /** The position's mute setting (2: with sound). */
    public final int muteMode;
    public final int mMuteMode;

    public AbstractAdAdapter(Context context, AdProvider provider, PositionConfigBean.PositionConfigItem configItem,
                             AdCallback3 callback, AdContainer container, String positionId) {
        super(context, provider, configItem, callback, container, positionId);
        this.listener = callback;
        this.adCallback = callback;
        this.mListener3 = callback;
        this.container = container;
        this.mContext = context;
        this.mCodeId = codeId;
        this.TAG = tag;
        this.adId = tag;
        this.adSlotCode = codeId;
        this.muteMode = configItem != null ? configItem.getMuted() : 0;
        this.mMuteMode = muteMode;
    }

    /** The network reported an error: the position's manager hears it. */
    public void notifyError(int code, String message) {
        notifyLoadFailed(code, message);
    }

    public void handleError(int code, String message) {
        notifyError(code, message);
    }

    public String buildErrorMessage(int code, String message) {
        return code + ":" + message;
    }

    public String buildError(int code, String message) {
        return buildErrorMessage(code, message);
    }

    /** Whether the ad's price is read from its extra data. */
    public boolean shouldReportExtra() {
        return isPriceEnabled();
    }

    public boolean shouldHandleExtra() {
        return isPriceEnabled();
    }

    public boolean shouldNotifyLoaded() {
        return isPriceEnabled();
    }

    public boolean isCallbackEnabled() {
        return isPriceEnabled();
    }

    /** The price in the ad's extra data (cents per mille), or null. */
    public Double parseExtra(Map<String, Object> extra) {
        Object price = extra != null ? extra.get(EXTRA_PRICE) : null;
        return price instanceof Number ? ((Number) price).doubleValue() : null;
    }

    public Double parseAdExtra(Map<String, Object> extra) {
        return parseExtra(extra);
    }

    public double extractPrice(Map<String, Object> extra) {
        Double price = parseExtra(extra);
        return price != null ? price : 0;
    }

    /** The ad's price as the network bid it. */
    public void setAdExtra(Double price) {
        if (price != null) setPrice(price);
    }

    public void reportExtra(Double price) {
        setAdExtra(price);
    }

    public void handleAdExtra(Double price) {
        setAdExtra(price);
    }

    public void reportPrice(double price) {
        setPrice(price);
    }

    /** Whether the loaded ad can be shown. */
    public boolean isAdValid() {
        return isReady();
    }

    public boolean isAdAvailable() {
        return isReady();
    }

    public boolean isAdLoaded() {
        return isReady();
    }

    public void onDestroy() {
        destroy();
    }

    /** The mediation shows the ad: the adapters show it under one of these names. */
    @Override
    public void showAd(Activity activity) {
        show(activity);
    }

    public void show(Activity activity) {
        showBanner(activity);
    }

    public void showBanner(Activity activity) {
        super.showAd(activity);
    }

    /** Whether the loaded ad is rendered the way the position shows it. */
    public boolean isRenderTypeMatched() {
        return false;
    }

    public boolean isRenderTypeMatch() {
        return isRenderTypeMatched();
    }
}
