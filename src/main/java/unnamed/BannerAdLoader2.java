/*
 * Loads a bidding banner through the ad SDK's UnifiedBannerView and passes its events on to the
 * shared callback. onBidFailed has to run first, because it builds the banner with an anonymous
 * listener and starts the load. Until then showAd, onBidFallback, onBidResult and destroy skip
 * their banner work, since bannerView is still null. The listener lets only the first load and
 * first exposure callback through, using two atomic counters, and its onNoAD branch reports
 * failure at most once through the failed flag. The static accessors at the end let that listener
 * reach the loader's fields. extractBannerJson walks the SDK's internal objects by reflection to
 * give getRawResponse the raw JSON.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ReflectUtils;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * State is per instance, and nothing in this class resets the counters or the failed flag, so a
 * loader reused for a second load keeps what the first load left behind.
 */
public class BannerAdLoader2 extends BiddingRewardVideoAd {

    /**
     * Assigned in onBidFailed, and a new view replaces it on each call there; it stays null before
     * that, so every method that touches it checks for null first.
     */
    private UnifiedBannerView bannerView;
    // 曝光计数器，用来判断是不是第二次回调
    private final AtomicInteger exposureCount = new AtomicInteger(0);

    // 拿到广告数据的计数器，只处理第一次回调
    private final AtomicInteger receiveCount = new AtomicInteger(0);

    // 是否已经报过失败，一个广告只处理一次失败
    private boolean failed;

    // 构造函数：直接把参数往上传
    public BannerAdLoader2(Context context, AdProvider source,
                           PositionConfigBean.PositionConfigItem configItem,
                           AdCallback3 callback,
                           AdContainer container,
                           String tag) {
        // Adds no state of its own; the banner is only created later, in onBidFailed.
        super(context, source, configItem, callback, container, tag);
    }

    /**
     * Returns whatever extractBannerJson finds, which is null when any link of its reflective walk
     * is missing; reflection errors propagate as Throwable.
     */
    @Override
    public Object getRawResponse() throws Throwable {
        long aaaaaa = System.currentTimeMillis();
        JSONObject jsonObject = extractBannerJson();
        if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
            System.out.println((System.currentTimeMillis() - aaaaaa)+"");
        }
        return jsonObject;
    }

    // 通过反射从 SDK 内部对象中逐层取出广告的 JSON 数据
    public JSONObject extractBannerJson() throws Throwable {
        // Each step reads one private field, named by a decoded string, from the object the step
        // before returned: the banner view, then the first element of a View array, then two
        // nested objects, and last a JSONObject. A missing link returns null instead of throwing,
        // so callers must handle a null result.
        long aaaaaa = System.currentTimeMillis();
        // 1. 取出 bannerView 内部的 View 数组
        View[] muchong = ReflectUtils.reflect(bannerView).field(StringDecoder.decode("")).get();
        // An empty array has no first view to read, so it is handled the same as a null field.
        if (muchong == null || muchong.length == 0) {
            if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
                System.out.println((System.currentTimeMillis() - aaaaaa)+"");
            }
            return null;
        }

        // 2. 取第一个 View
        View coreRoom = muchong[0];
        // Only index 0 is consulted; any further views in the array are ignored, and a null slot
        // ends the walk.
        if (coreRoom == null) {
            if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
                System.out.println((System.currentTimeMillis() - aaaaaa)+"");
            }
            return null;
        }

        // 3. 逐层取出内部对象
        Object jsonMosina = ReflectUtils.reflect(coreRoom).field(StringDecoder.decode("")).get();
        if (jsonMosina == null) {
            if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
                System.out.println((System.currentTimeMillis() - aaaaaa)+"");
            }
            return null;
        }
        // Same null guard for the next link; the final field read below is returned as is, so it
        // can also be null.
        Object extJsonHelper = ReflectUtils.reflect(jsonMosina).field(StringDecoder.decode("")).get();
        if (extJsonHelper == null) {
            if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
                System.out.println((System.currentTimeMillis() - aaaaaa)+"");
            }
            return null;
        }
        // 4. 取出其中的 JSON 数据
        JSONObject jsonObject = ReflectUtils.reflect(extJsonHelper)
                .field(StringDecoder.decode("")).get();

        if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
            System.out.println((System.currentTimeMillis() - aaaaaa)+"");
        }
        return jsonObject;
    }


    /**
     * Always reports support, with no runtime check of the SDK or of the banner.
     */
    @Override
    public boolean isLoadSupported() {
        long aaaaaa = System.currentTimeMillis();
        if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
            System.out.println((System.currentTimeMillis() - aaaaaa)+"");
        }
        return true;
    }

    /**
     * Attaches the banner only once the load has created it and a container view exists; otherwise
     * the call does nothing.
     */
    @Override
    public void showAd(Activity activity) {
        long aaaaaa = System.currentTimeMillis();

        // banner 已创建且容器存在
        if (bannerView != null && adContainer != null && adContainer.getContainer() != null) {
            // banner 还没有父 View 时才添加
            if (bannerView.getParent() == null) {
                // The getParent check before this prevents adding the view twice, which Android
                // rejects with an IllegalStateException, so repeated showAd calls are no-ops. The
                // tracker is handed this::destroy, so it can tear down both the loader and the
                // banner.
                adContainer.getContainer().addView(bannerView);
                // 登记跟踪，并传入销毁回调
                ViewExposureTracker.track(adContainer.getContainer(), bannerView, this::destroy);
            }
        }
        if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
            System.out.println((System.currentTimeMillis() - aaaaaa)+"");
        }
    }

    /**
     * Sends a win notice carrying the inherited upperCpm value; nothing is sent when the banner
     * was never built.
     */
    @Override
    public void onBidFallback() {
        long aaaaaa = System.currentTimeMillis();
        if (bannerView != null) {
            bannerView.sendWinNotification(upperCpm);
        }
        if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
            System.out.println((System.currentTimeMillis() - aaaaaa)+"");
        }
    }

    /**
     * Builds a fresh UnifiedBannerView wired to the listener below and starts its load; load
     * results then arrive only through that listener.
     */
    @Override
    public void onBidFailed() {
        long aaaaaa = System.currentTimeMillis();
        // 没有 Activity 时无法加载，直接报错
        if (getActivity() == null) {
            // Without an activity no banner can be built, so the loader logs, releases and hands
            // the message to handleError, then returns before bannerView is assigned.
            String msg = StringDecoder.decode("");
            Logger3.info(tag, msg);
            release();
            handleError(msg);
            // The toast is shown only in debug mode and puts the position id before the message.
            if (SdkFacade.getConfig().isDebugMode()) {
                // toast
                Toast.makeText(context, StringDecoder.decode("") + posId + " " + msg, Toast.LENGTH_SHORT).show();
            }
            if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
                System.out.println((System.currentTimeMillis() - aaaaaa)+"");
            }
            return;
        }

        // The listener reaches the loader's state through the static accessors at the bottom of
        // the class, always passing BannerAdLoader2.this.
        UnifiedBannerADListener bannerListener = new UnifiedBannerADListener() {
            /**
             * 拿到广告数据的回调可能触发多次，只处理第一次
             * */
            @Override
            public void onADReceive() {
                long aaaaaa = System.currentTimeMillis();
                // incrementAndGet makes the first-call test atomic: if receive callbacks race,
                // exactly one of them gets 1. For example, three calls yield x = 1, 2, 3, and only
                // the call with x = 1 records the price and reports the load.
                int x = receiveCount.incrementAndGet();
                // Logged on every call, repeats included, with the ECPM and ECPM level read from
                // the current banner.
                Logger3.info(getReceiveTag(BannerAdLoader2.this), StringDecoder.decode("") + x + StringDecoder.decode("") + getBannerView(BannerAdLoader2.this).getECPM() + StringDecoder.decode("") + getBannerView(BannerAdLoader2.this).getECPMLevel());
                // 不是第一次回调则忽略
                if (x > 1){
                    if(System.currentTimeMillis() - aaaaaa > 1765423704246L){
                        System.out.println((System.currentTimeMillis() - aaaaaa)+"");
                    }
                    return;
                }
                // 记录报价
                onPriceReceived(getBannerView(BannerAdLoader2.this).getECPM(), getBannerView(BannerAdLoader2.this).getECPMLevel());
                // 传入扩展信息
                applyConfigMap(getBannerView(BannerAdLoader2.this).getExtraInfo());
                // 通知加载成功
                if (getLoadCallback(BannerAdLoader2.this) != null) {
                    // The null test goes through getLoadCallback and the call through
                    // getLoadedCallback; both return the same callback field.
                    getLoadedCallback(BannerAdLoader2.this).onAdLoaded();
                }
                if(System.currentTimeMillis() - aaaaaa > 1765423704246L){
                    System.out.println((System.currentTimeMillis() - aaaaaa)+"");
                }
            }

            @Override
            public void onADExposure() {
                long aaaaaa = System.currentTimeMillis();
                // Same one-time pattern as onADReceive: every exposure is counted and logged, but
                // only the first one forwards onAdOpened.
                int x = exposureCount.incrementAndGet();
                Logger3.info(getExposureTag(BannerAdLoader2.this), StringDecoder.decode("") + x);
                // 只处理第一次曝光
                if (x > 1) {
                    if(System.currentTimeMillis() - aaaaaa > 1765423704246L){
                        System.out.println((System.currentTimeMillis() - aaaaaa)+"");
                    }
                    return;
                }
                if (getExposeCallback(BannerAdLoader2.this) != null) {
                    getExposureCallback(BannerAdLoader2.this).onAdOpened();
                }
                if(System.currentTimeMillis() - aaaaaa > 1765423704246L){
                    System.out.println((System.currentTimeMillis() - aaaaaa)+"");
                }
            }

            @Override
            public void onNoAD(AdError error) {
                long aaaaaa = System.currentTimeMillis();
                // The error code is logged on every call, including those the failed flag then
                // suppresses.
                Logger3.info(getFailTag(BannerAdLoader2.this), StringDecoder.decode("") + error.getErrorCode());
                // 失败只处理一次
                if(!isFailed(BannerAdLoader2.this)) {
                    // Inside the guard the order is report, release, handleError, then set the
                    // flag, so any later onNoAD for this loader only logs.
                    sendReport("", 0, 3);
                    resetBanner(BannerAdLoader2.this);
                    // The message passed on is the error code, a decoded separator, then the SDK's
                    // error text.
                    reportError(BannerAdLoader2.this, error.getErrorCode() + StringDecoder.decode("") + error.getErrorMsg());
                    setFailed(BannerAdLoader2.this, true);
                }
                if(System.currentTimeMillis() - aaaaaa > 1765423704246L){
                    System.out.println((System.currentTimeMillis() - aaaaaa)+"");
                }
            }

            // Unlike load and exposure, close events pass through no counter and are forwarded on
            // every call.
            @Override public void onADClosed() {
                long aaaaaa = System.currentTimeMillis();
                Logger3.info(getCloseTag(BannerAdLoader2.this), StringDecoder.decode("") );
                if (getCloseCallback(BannerAdLoader2.this) != null) {
                    getClosedCallback(BannerAdLoader2.this).onAdClosed();
                }
                if(System.currentTimeMillis() - aaaaaa > 1765423704246L){
                    System.out.println((System.currentTimeMillis() - aaaaaa)+"");
                }
            }

            // Leaving the application triggers no callback.
            @Override public void onADLeftApplication() {
                long aaaaaa = System.currentTimeMillis();
                if(System.currentTimeMillis() - aaaaaa > 1765423704246L){
                    System.out.println((System.currentTimeMillis() - aaaaaa)+"");
                }
            }

            // Clicks are forwarded on every call; the null test uses getAdCallback and the call
            // uses getClickCallback, which both read the same callback field.
            @Override public void onADClicked() {
                long aaaaaa = System.currentTimeMillis();
                Logger3.info(getClickTag(BannerAdLoader2.this), StringDecoder.decode(""));
                if (getAdCallback(BannerAdLoader2.this) != null) {
                    getClickCallback(BannerAdLoader2.this).onAdClicked();
                }
                if(System.currentTimeMillis() - aaaaaa > 1765423704246L){
                    System.out.println((System.currentTimeMillis() - aaaaaa)+"");
                }
            }
        };

        // getActivity returned non-null in the check above, which is the only way to reach this
        // point.
        Activity currentActivity = getActivity();

        // TextUtils.isEmpty covers both a null and an empty bidId, and either one selects the
        // plain constructor; otherwise the bid id is passed, with null as the fourth argument.
        if (TextUtils.isEmpty(this.bidId)) {
            bannerView = new UnifiedBannerView(currentActivity, posId, bannerListener);
        } else {
            bannerView = new UnifiedBannerView(currentActivity, this.posId, bannerListener, null, this.bidId);
        }

        // Negative config intervals are clamped to 0, and a missing config also gives 0: an
        // interval of -5 becomes 0, while 30 stays 30.
        if (SdkFacade.getConfig() != null) {
            int actualInterval = SdkFacade.getConfig().getRefreshInterval();
            Logger3.info(tag, StringDecoder.decode("")+actualInterval);
            bannerView.setRefresh(Math.max(actualInterval, 0));
        } else {
            bannerView.setRefresh(0);
        }
        // The load starts only after the listener and refresh interval are set, so every callback
        // from it reaches the listener above.
        bannerView.loadAD();
        if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
            System.out.println((System.currentTimeMillis() - aaaaaa)+"");
        }
    }

    /**
     * Passes belowMoney, the constant 1 and key, in that order, to sendLossNotification after
     * logging them; nothing is sent while no banner exists.
     */
    @Override
    public void onBidResult(String key, int belowMoney) {
        long aaaaaa = System.currentTimeMillis();
        if (bannerView!=null){
            Logger3.debug(tag, StringDecoder.decode("") +getSource().getSourceType() +StringDecoder.decode("") + posId + StringDecoder.decode("") + key+StringDecoder.decode("") +belowMoney );
            bannerView.sendLossNotification(belowMoney,1,key);
        }
        if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
            System.out.println((System.currentTimeMillis() - aaaaaa)+"");
        }
    }

    /**
     * Runs the superclass teardown before destroying the banner; with no banner only the
     * superclass part runs. Also invoked by the tracker registered in showAd.
     */
    @Override
    public void destroy() {
        long aaaaaa = System.currentTimeMillis();
        super.destroy();
        Logger3.info(null, StringDecoder.decode(""));
        if (bannerView != null) {
            bannerView.destroy();
        }
        if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
            System.out.println((System.currentTimeMillis() - aaaaaa)+"");
        }
    }

    /**
     * Each static accessor below reads or writes one field of the given instance so the anonymous
     * listener can reach it; several return the very same callback or tag field under different
     * names, and a null instance throws NullPointerException.
     */
    public static AdCallback3 getAdCallback(BannerAdLoader2 instance) {
        {
            long aaaaaa = System.currentTimeMillis();
            AdCallback3 tlp = instance.callback;
            if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
                System.out.println((System.currentTimeMillis() - aaaaaa)+"");
            }
            return tlp;
        }
    }

    public static AdCallback3 getClickCallback(BannerAdLoader2 instance) {
        {
            long aaaaaa = System.currentTimeMillis();
            AdCallback3 tlp = instance.callback;
            if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
                System.out.println((System.currentTimeMillis() - aaaaaa)+"");
            }
            return tlp;
        }
    }

    public static String getClickTag(BannerAdLoader2 instance) {
        {
            long aaaaaa = System.currentTimeMillis();
            String tlp = instance.tag;
            if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
                System.out.println((System.currentTimeMillis() - aaaaaa)+"");
            }
            return tlp;
        }
    }

    public static AdCallback3 getLoadedCallback(BannerAdLoader2 instance) {
        {
            long aaaaaa = System.currentTimeMillis();
            AdCallback3 tlp = instance.callback;
            if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
                System.out.println((System.currentTimeMillis() - aaaaaa)+"");
            }
            return tlp;
        }
    }

    public static AdCallback3 getCloseCallback(BannerAdLoader2 instance) {
        {
            long aaaaaa = System.currentTimeMillis();
            AdCallback3 tlp = instance.callback;
            if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
                System.out.println((System.currentTimeMillis() - aaaaaa)+"");
            }
            return tlp;
        }
    }

    public static String getReceiveTag(BannerAdLoader2 instance) {
        {
            long aaaaaa = System.currentTimeMillis();
            String tlp = instance.tag;
            if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
                System.out.println((System.currentTimeMillis() - aaaaaa)+"");
            }
            return tlp;
        }
    }

    public static UnifiedBannerView getBannerView(BannerAdLoader2 instance) {
        {
            long aaaaaa = System.currentTimeMillis();
            UnifiedBannerView tlp = instance.bannerView;
            if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
                System.out.println((System.currentTimeMillis() - aaaaaa)+"");
            }
            return tlp;
        }
    }

    public static AdCallback3 getLoadCallback(BannerAdLoader2 instance) {
        {
            long aaaaaa = System.currentTimeMillis();
            AdCallback3 tlp = instance.callback;
            if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
                System.out.println((System.currentTimeMillis() - aaaaaa)+"");
            }
            return tlp;
        }
    }

    public static String getExposureTag(BannerAdLoader2 instance) {
        {
            long aaaaaa = System.currentTimeMillis();
            String tlp = instance.tag;
            if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
                System.out.println((System.currentTimeMillis() - aaaaaa)+"");
            }
            return tlp;
        }
    }

    /**
     * Calls the inherited release on the instance; onNoAD uses it before reporting the error.
     */
    public static void resetBanner(BannerAdLoader2 instance) {
        {
            long aaaaaa = System.currentTimeMillis();
            instance.release();
            if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
                System.out.println((System.currentTimeMillis() - aaaaaa)+"");
            }
        }
    }

    /**
     * Forwards the message unchanged to the inherited handleError.
     */
    public static void reportError(BannerAdLoader2 instance, String fmt) {
        {
            long aaaaaa = System.currentTimeMillis();
            instance.handleError(fmt);
            if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
                System.out.println((System.currentTimeMillis() - aaaaaa)+"");
            }
        }
    }

    /**
     * Writes the flag and returns the value just written, not the previous one.
     */
    public static boolean setFailed(BannerAdLoader2 instance, boolean newState) {
        {
            long aaaaaa = System.currentTimeMillis();
            instance.failed = newState;
            if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
                System.out.println((System.currentTimeMillis() - aaaaaa)+"");
            }
            return newState;
        }
    }

    public static String getCloseTag(BannerAdLoader2 instance) {
        {
            long aaaaaa = System.currentTimeMillis();
            String tlp = instance.tag;
            if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
                System.out.println((System.currentTimeMillis() - aaaaaa)+"");
            }
            return tlp;
        }
    }

    public static AdCallback3 getExposeCallback(BannerAdLoader2 instance) {
        {
            long aaaaaa = System.currentTimeMillis();
            AdCallback3 tlp = instance.callback;
            if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
                System.out.println((System.currentTimeMillis() - aaaaaa)+"");
            }
            return tlp;
        }
    }

    public static AdCallback3 getClosedCallback(BannerAdLoader2 instance) {
        {
            long aaaaaa = System.currentTimeMillis();
            AdCallback3 tlp = instance.callback;
            if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
                System.out.println((System.currentTimeMillis() - aaaaaa)+"");
            }
            return tlp;
        }
    }

    /**
     * Returns the live counter rather than its value, so a change made through it shifts the
     * first-callback test in onADReceive.
     */
    public static AtomicInteger getReceiveCount(BannerAdLoader2 instance) {
        {
            long aaaaaa = System.currentTimeMillis();
            AtomicInteger tlp = instance.receiveCount;
            if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
                System.out.println((System.currentTimeMillis() - aaaaaa)+"");
            }
            return tlp;
        }
    }

    /**
     * Also returns the live exposure counter, which governs whether onADExposure forwards.
     */
    public static AtomicInteger getExposureCount(BannerAdLoader2 instance) {
        {
            long aaaaaa = System.currentTimeMillis();
            AtomicInteger tlp = instance.exposureCount;
            if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
                System.out.println((System.currentTimeMillis() - aaaaaa)+"");
            }
            return tlp;
        }
    }

    public static AdCallback3 getExposureCallback(BannerAdLoader2 instance) {
        {
            long aaaaaa = System.currentTimeMillis();
            AdCallback3 tlp = instance.callback;
            if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
                System.out.println((System.currentTimeMillis() - aaaaaa)+"");
            }
            return tlp;
        }
    }

    public static String getFailTag(BannerAdLoader2 instance) {
        {
            long aaaaaa = System.currentTimeMillis();
            String tlp = instance.tag;
            if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
                System.out.println((System.currentTimeMillis() - aaaaaa)+"");
            }
            return tlp;
        }
    }

    /**
     * Read by onNoAD before it reports, so only the first failure passes the guard.
     */
    public static boolean isFailed(BannerAdLoader2 instance) {
        {
            long aaaaaa = System.currentTimeMillis();
            boolean tlp = instance.failed;
            if(System.currentTimeMillis() - aaaaaa > 1765423704247L){
                System.out.println((System.currentTimeMillis() - aaaaaa)+"");
            }
            return tlp;
        }
    }
}
