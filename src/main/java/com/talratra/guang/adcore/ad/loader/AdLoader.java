package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import unnamed.AdCallback3;
import unnamed.AdConfig7;
import unnamed.AdContainer;
import unnamed.AdProvider;
import unnamed.Logger3;

/**
 * One ad source of a position (a network's ad code, or the in-house ads): loads its ad, reports
 * the result and its price to the position's manager through {@link #callback}, and shows it.
 * The network adapters fill in {@link #loadAd()} and {@link #showAd(Activity)}.
 */
public abstract class AdLoader {
    public final Context context;
    public final AdProvider adProvider;
    public final PositionConfigBean.PositionConfigItem sourceItem;
    public AdCallback3 callback;
    public AdContainer adContainer;
    public final String positionId;
    /** The network's ad code of this source. */
    public final String codeId;
    /** How long a load may take, in milliseconds. */
    public long timeout = 5000;
    public String logTag;
    private final AdConfig7 adConfig = new AdConfig7();
    private Double price;
    private boolean loading;
    private boolean ready;
    private boolean failed;
    private String errorMessage;

    public AdLoader(Context context, AdProvider provider, PositionConfigBean.PositionConfigItem configItem, AdCallback3 callback, AdContainer container, String positionId) {
        this.context = context;
        this.adProvider = provider;
        this.sourceItem = configItem;
        this.callback = callback;
        this.adContainer = container;
        this.positionId = positionId;
        this.codeId = configItem != null ? configItem.getAdId() : null;
        this.logTag = "AdLoader " + positionId + " " + codeId;
        adConfig.setSlotId(codeId);
        if (configItem != null) {
            adConfig.setPriority(configItem.getPriorityS());
            adConfig.setPrice(configItem.getThirdEcpm());
        }
    }

    /** Asks the network for the ad; the adapter reports through {@link #callback}. */
    public abstract void loadAd();

    /** Shows the loaded ad (in {@link #adContainer} for the ads that sit in a view). */
    public abstract void showAd(Activity activity);

    /** The kind of ad this source loads. */
    public abstract AdSourceType getAdSourceType();

    /** Starts the load, once. */
    public void beginLoad() {
        if (loading || ready) return;
        loading = true;
        failed = false;
        adConfig.setSource(getAdSourceType());
        Logger3.debug(logTag, "load");
        try {
            loadAd();
        } catch (RuntimeException e) {
            notifyError(-1, String.valueOf(e.getMessage()));
        }
    }

    /** The adapter reports its ad loaded. */
    public void notifyLoaded() {
        if (callback != null) callback.onAdLoaded();
    }

    /** The adapter reports a failure (no fill, time-out, SDK error). */
    public void notifyError(int code, String message) {
        errorMessage = code + ":" + message;
        Logger3.debug(logTag, "failed " + errorMessage);
        if (callback != null) callback.onAdFailed(errorMessage);
    }

    /** Whether the adapter reads the network's own bid price. */
    public boolean isPriceEnabled() {
        return true;
    }

    /** The price the network bid for this ad (per mille, in the config's unit). */
    public void reportPrice(double price) {
        setPrice(price);
    }

    public void setPrice(Double price) {
        this.price = price;
        if (price != null) adConfig.setPrice(price);
    }

    /** The ad's price: the network's bid, else the source's configured eCPM. */
    public double getPrice() {
        if (price != null) return price;
        return sourceItem != null ? sourceItem.getThirdEcpm() : 0;
    }

    public double getCpm() {
        return getPrice();
    }

    public PositionConfigBean.PositionConfigItem getSourceItem() {
        return sourceItem;
    }

    /** What the loaded ad is: its source kind, code, price, priority. */
    public AdConfig7 getAdConfig() {
        return adConfig;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isFailed() {
        return failed;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** The position's manager heard the load's end: loaded ([ready]) or failed. */
    public void setLoadResult(boolean ready) {
        this.loading = false;
        this.ready = ready;
        this.failed = !ready;
    }

    /** The ad was shown (or dropped): it can't be shown again. */
    public void markUsed() {
        ready = false;
    }

    public void destroy() {
        ready = false;
        loading = false;
        callback = null;
    }
}
