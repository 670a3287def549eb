package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Abstract loader that takes part in bidding and records whether it lost to an upper layer or was
 * beaten by a lower one; subclasses supply the network-specific responses through onUpperWin,
 * onLowerWin and onBidFailed.
 */
public abstract class WaterfallAdLoader2 extends AdLoader {
    //flag：标著对应广告加载方法是上层广告还是下层广告
    @Deprecated
    public boolean upperLoaded;
    //下层广告加载
    public AdLoader nextLoader;
    //上层广告CPM
    public int upperCpm;
    //下层广告CPM
    public int lowerCpm;
    /**
     * Bid id, price, source tag and ad code are stored by startBidding; adCode later decides
     * whether onLowerLoaded reports a result, and sourceTag decides the same for onUpperLoaded.
     */
    public String bidId;
    public Double price;
    public String sourceTag;
    public String adCode;
    //上层广告加载器引用
    public AdLoader previousLoader;
    public AdLoader fallbackLoader;

    public WaterfallAdLoader2(Context context, AdProvider adProvider, PositionConfigBean.PositionConfigItem sourceItem,
                              AdCallback3 callback, final AdContainer container, String positionId) {
        super(context, adProvider, sourceItem, callback, container, positionId);
    }

    /**
     * Called with the lower-layer loader; the work runs only when canProceed() allows it, and it
     * uses the first/second state pair 8/4, the mirror of onUpperLoaded's 4/8.
     */
    @Override
    public void onLowerLoaded(AdLoader nextLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onLowerLoaded(nextLoader);
        if (canProceed()) {
            upperLoaded = false;
            setFirstState(8);
            setSecondState(4);
            // nextLoader is kept so the log lines and subclasses can read the lower loader's CPM
            // after this call.
            this.nextLoader = nextLoader;
            lowerCpm = calculateLowerCpm(nextLoader.getCpm());
            Logger3.debug(logTag, StringDecoder.decode("") + this.nextLoader.getCpm() + StringDecoder.decode("") + lowerCpm + StringDecoder.decode(""));
            Logger3.debug(logTag, StringDecoder.decode("") + getSourceItem().getAdPlatform() + StringDecoder.decode("") + lowerCpm + StringDecoder.decode(""));
            // Runs after lowerCpm is set, so the subclass sees the computed value.
            onLowerWin();
            Logger3.debug(logTag, StringDecoder.decode("") + getSourceItem().getAdPlatform() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + lowerCpm);
            // Unlike the upper path, a lower result is also written to the cache, except in
            // cache-only mode.
            if (!AdConfigManager2.getInstance().isCacheOnly()) {
                saveToCache(StringDecoder.decode(""));
            }
            if(!TextUtils.isEmpty(adCode)) {
                EventReporter.reportAdResult(adInfoReporter, false, lowerCpm);
            }
        }
        if((System.currentTimeMillis() - currentTimeMillis) > 1765423698534L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "");
        };
    }

    public abstract void onUpperWin();

    public abstract void onLowerWin();


    /**
     * Cpm为本层Cpm减去随机差价与上层Cpm加配置值两者中的较小值, 但不能为负值
     *
     * @return 上层广告Cpm
     */
    public int calculateUpperCpm() {
        long currentTimeMillis = System.currentTimeMillis();
        final BigDecimal primaryRatio = AdConfigManager2.getInstance().getPrimaryRatio();
        //获取分层差价倍率
        final double multiples = Math.floor(Math.random() * 5) + 1;
        //上层广告当前CPM
        final double nextCpm = previousLoader == null ? getCpm() : previousLoader.getCpm();
        //最大Cpm = 本层Cpm - 差价 * 倍率
        final double maxCpm = getCpm() - multiples * 0.01;
        //最终Cpm = Max(0, Math.min(maxCpm, nextCpm + primaryRatio) * 100)
        int resultCpm = Math.max(0, BigDecimal.valueOf(Math.min(maxCpm, nextCpm + primaryRatio.doubleValue()))
                .multiply(BigDecimal.valueOf(100)).intValue());
        if((System.currentTimeMillis() - currentTimeMillis) > 1765423698534L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "");
        };
        return resultCpm;
    }

    /**
     * Stores the bid fields and price, then prepares and stamps the start time before doLoad. The
     * fields must be set first so the load and the later win callbacks can read them.
     */
    public void startBidding(String bidId, Double price, String sourceTag, String adCode) {
        long currentTimeMillis = System .currentTimeMillis();
        this.bidId = bidId;
        this.price = price;
        this.sourceTag = sourceTag;
        this.adCode = adCode;
        setPrice(price);
        prepareBidding();
        //记录开始时间
        adInfoReporter.setStartTime(SystemClock.uptimeMillis());
        Logger3.debug(logTag, StringDecoder.decode("") + getSourceItem().getAdPlatform() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + price);
        doLoad();
        if((System.currentTimeMillis() - currentTimeMillis) > 1765423698534L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "");
        };
    }

    /** The network is asked for the ad (after a won bid, or with none): the adapters ask in onBidFailed. */
    @Override
    public void loadAd() {
        onBidFailed();
    }

    /**
     * Cpm为下层Cpm加配置值后向下取整再乘以100
     *
     * @return 下层广告Cpm
     */
    public int calculateLowerCpm(double nextCpm) {
        long currentTimeMillis = System.currentTimeMillis();
        final BigDecimal secondaryRatio = AdConfigManager2.getInstance().getSecondaryRatio();
        //最终Cpm = BigDecimal(nextCpm).add(secondaryRatio).setScale(0, RoundingMode.DOWN).multiple(100)
        int resultCpm = BigDecimal.valueOf(nextCpm).add(secondaryRatio).setScale(0, RoundingMode.DOWN)
                .multiply(BigDecimal.valueOf(100)).intValue();
        if((System.currentTimeMillis() - currentTimeMillis) > 1765423698534L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "");
        };
        return resultCpm;
    }

    /**
     * Both support checks answer true without looking at configuration.
     */
    @Override
    public boolean isBiddingSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        if((System.currentTimeMillis() - currentTimeMillis) > 1765423698534L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "");
        };
        return true;
    }

    @Override
    public boolean isLoadSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        if((System.currentTimeMillis() - currentTimeMillis) > 1765423698534L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "");
        };
        return true;
    }

    public abstract void onBidFailed();

    /**
     * Resets the bid state and then takes the same non-bid path that loadAd uses.
     */
    public void reportFailure() {
        long currentTimeMillis = System.currentTimeMillis();
        Logger3.debug(logTag, StringDecoder.decode("") + getSourceItem().getAdPlatform() + StringDecoder.decode("") + positionId + StringDecoder.decode(""));
        //初始化竞价状态
        clearBidState();
        onBidFailed();
        if((System.currentTimeMillis() - currentTimeMillis) > 1765423698534L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "");
        };
    }

    /**
     * Called with the upper-layer loader when this loader is outbid.
     */
    @Override
    public void onUpperLoaded(AdLoader previousLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onUpperLoaded(previousLoader);
        if (canProceed()) {
            upperLoaded = true;
            setFirstState(4);
            setSecondState(8);
            // previousLoader must be stored before calculateUpperCpm, which reads its CPM; when it
            // is null, the method falls back to this loader's own CPM.
            this.previousLoader = previousLoader;
            upperCpm = calculateUpperCpm();
            Logger3.log(logTag, StringDecoder.decode("") + getSourceItem().getAdPlatform() + StringDecoder.decode("") + upperCpm + StringDecoder.decode(""), 2);
            onUpperWin();
            Logger3.log(logTag, StringDecoder.decode("") + getSourceItem().getAdPlatform() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + upperCpm, 2);
            // The report is sent only when a source tag was given to startBidding.
            if(!TextUtils.isEmpty(sourceTag)) {
                EventReporter.reportAdResult(adInfoReporter, true, upperCpm);
            }
        }
        if((System.currentTimeMillis() - currentTimeMillis) > 1765423698534L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "");
        };
    }
}
