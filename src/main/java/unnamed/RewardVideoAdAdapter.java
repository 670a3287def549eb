/*
 * Loads a rewarded video ad through the TT ad SDK once bidding has failed, then shows it on an
 * Activity and forwards its playback, click, close and reward events to the single AdCallback3
 * inherited from the base loader. onBidFailed issues an asynchronous load; its success callback
 * stores the ad and builds one interaction listener in the adapter's fields, and showAd later
 * reattaches that listener, registers a rule under requestId with AdActivityLifecycleManager and
 * starts playback. onAdShow and onVideoError remove that rule again. The listener shares three
 * pieces of mutable state with the rest of the class: the loaded ad, the videoShown flag read on
 * video errors, and the rewardGranted flag that limits reward delivery to one onAdOpened. The
 * static helpers at the end take the adapter explicitly; several are aliases that read the same
 * inherited field (callback, codeId, tag, positionId, adInfoReporter, adContainer).
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 穿山甲激励视频广告适配器
 * <p>
 * 负责加载和展示穿山甲平台的激励视频广告，
 * 支持视频广告加载、展示和奖励处理。
 */
public class RewardVideoAdAdapter extends BiddingAdLoader2 {

    /**
     * 穿山甲激励视频广告实例
     */
    private TTRewardVideoAd rewardVideoAd;

    /**
     * 激励视频广告交互监听
     */
    private TTRewardVideoAd.RewardAdInteractionListener rewardListener;

    /**
     * 是否有广告在展示状态
     */
    private boolean videoShown = false;

    /**
     * 是否已发放奖励（防止重复发放）
     */
    private final AtomicBoolean rewardGranted = new AtomicBoolean(false);

    /**
     * 一次广告播放的全局追踪 ID
     */
    private String requestId;

    /**
     * 追踪 ID 列表
     */
    private ArrayList<String> trackingIds;

    /**
     * 构造函数
     *
     * @param context     上下文
     * @param provider    广告提供商配置
     * @param config      广告位配置
     * @param callback    广告回调
     * @param trackConfig 追踪配置
     * @param adScene     广告场景
     */
    public RewardVideoAdAdapter(Context context, AdProvider provider, PositionConfigBean.PositionConfigItem config,
                                AdCallback3 callback, AdContainer trackConfig, String adScene) {
        // Java requires the superclass constructor to run first; config is used again right after
        // it to build the request id.
        super(context, provider, config, callback, trackConfig, adScene);

        // The id joins a decoded prefix, the position type of config and this object's identity
        // hash, so two adapters for the same position type normally get different ids, though
        // hashCode values are not guaranteed unique. This string keys the rule that showAd puts
        // and onAdShow or onVideoError removes, so it must not change after construction.
        requestId = StringDecoder.decode("") + config.getAdPositionType() + hashCode();

        // The list is handed to putRule together with requestId in showAd; it holds exactly one
        // decoded entry and is not changed elsewhere in this class.
        trackingIds = new ArrayList<String>();
        trackingIds.add(StringDecoder.decode(""));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getBidToken() {
        // Asks the SDK ad manager for a bidding token for this adapter's slot, passing true and 7
        // as given. The timing lines seen here and in every method measure the elapsed
        // milliseconds and print them only when they exceed the threshold constant; they do not
        // change the result, which is returned as received.
        long __st = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(
                getAdSlot(), true, 7);
        long __cost = System.currentTimeMillis() - __st;
        if (__cost > 1765423693250L) System.out.println(__cost + "");
        return biddingToken;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBidFailed() {
        // This call only starts the request: loadRewardVideoAd returns at once, and the outcome
        // arrives later on the anonymous listener, so the timing here covers issuing the request
        // and not the load itself.
        long __st = System.currentTimeMillis();
        getTTAdNative().loadRewardVideoAd(getAdSlot(), new TTAdNative.RewardVideoAdListener() {
            // Load failure: logs placement, class, scene, position, SDK code and message, then
            // releases and reports the error in that order.
            @Override
            public void onError(final int code, final String message) {
                long __st = System.currentTimeMillis();
                Logger3.error(getPlacementIdForArrived(RewardVideoAdAdapter.this), RewardVideoAdAdapter.this.getClass().getSimpleName() +
                        StringDecoder.decode("") + getAdSceneForShow(RewardVideoAdAdapter.this) +
                        StringDecoder.decode("") + getAdPositionForReward(RewardVideoAdAdapter.this) + StringDecoder.decode("")
                        + code + StringDecoder.decode("") +
                        message);

                // Resources are released before the owner hears of the failure, so a callback that
                // reacts by retrying sees an adapter that has already let go of its state.
                closeAdResources(RewardVideoAdAdapter.this);
                // The error text joins the numeric code, a decoded separator and the SDK message;
                // for example code 20001 with message "no fill" becomes "20001", the separator,
                // then "no fill".
                handleLoadError(RewardVideoAdAdapter.this, code + StringDecoder.decode("") + message);
                long __cost = System.currentTimeMillis() - __st;
                if (__cost > 1765423693249L) System.out.println(__cost + "");
            }

            // Load success: stores the ad, wires its listeners and only then tells the callback
            // the ad is loaded, so a show requested from onAdLoaded finds everything in place.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                long __st = System.currentTimeMillis();
                Logger3.info(getPlacementId(RewardVideoAdAdapter.this), RewardVideoAdAdapter.this.getClass().getSimpleName()
                        + StringDecoder.decode("") + getAdSceneTag(RewardVideoAdAdapter.this) + StringDecoder.decode("")
                        + getAdPositionForLoad(RewardVideoAdAdapter.this));
                // From here on the ad is read through getRewardVideoAd, which returns the field
                // just set, so the lines below work on this same object.
                setRewardVideoAd(RewardVideoAdAdapter.this, ad);

                // Hands the SDK's media extra info to the inherited setExtraParams before any show
                // can happen.
                setExtraParams(getRewardVideoAd(RewardVideoAdAdapter.this).getMediaExtraInfo());

                // The download listener is built around this adapter so it can reach the adapter's
                // own state for ads that trigger downloads.
                getRewardVideoAd(RewardVideoAdAdapter.this).setDownloadListener(new AdDownloadListener(RewardVideoAdAdapter.this));
                // One listener is built per successful load and kept in rewardListener; showAd
                // attaches this same instance again right before playback.
                setRewardListener(RewardVideoAdAdapter.this, new TTRewardVideoAd.RewardAdInteractionListener() {
                    // Fires when playback becomes visible; the rule cleanup, reporter flags and
                    // videoShown must happen here because onVideoError depends on videoShown.
                    @Override
                    public void onAdShow() {
                        long __st = System.currentTimeMillis();
                        Logger3.info(getPlacementIdForShow(RewardVideoAdAdapter.this),
                                StringDecoder.decode("") + getAdScene(RewardVideoAdAdapter.this) + StringDecoder.decode("")
                                        + getAdPosition(RewardVideoAdAdapter.this));

                        // Removes the rule that showAd registered under requestId; the boolean
                        // result is recorded on the reporter through setFlagged.
                        boolean markResult = AdActivityLifecycleManager.getInstance().removeRule(getRequestId(RewardVideoAdAdapter.this));
                        getStatsReporter(RewardVideoAdAdapter.this).setFlagged(markResult);

                        // Marks a decoded key as seen together with the reporter's title;
                        // getSkipStatsReporter and getShowStatsReporter both return
                        // adInfoReporter, so the title is read from the same object that receives
                        // the result.
                        boolean addTagResult = AdActivityLifecycleManager.getInstance()
                                .markSeen(StringDecoder.decode(""), getSkipStatsReporter(RewardVideoAdAdapter.this).getTitle2());
                        getShowStatsReporter(RewardVideoAdAdapter.this).setSeen(addTagResult);

                        // Once set, onVideoError no longer sends the extra -500 failure, because
                        // the user already saw the ad; this class never clears the flag again.
                        setVideoShown(RewardVideoAdAdapter.this, true);
                        // The null check and the call use two different helpers, but both read the
                        // same callback field, so the check does guard the call.
                        if (getShowCallback(RewardVideoAdAdapter.this) != null) {
                            getShowStartCallback(RewardVideoAdAdapter.this).onAdStarted();
                        }

                        // Logs duration with the container's text, or with an empty string when
                        // adContainer is null; getTrackerConfig and getTrackerConfigForShow both
                        // read adContainer, so the null check covers the toString call.
                        TimedSingleton.getInstance(getApplication(RewardVideoAdAdapter.this)).logDuration(getTrackerConfig(RewardVideoAdAdapter.this) != null ?
                                getTrackerConfigForShow(RewardVideoAdAdapter.this).toString() : "");
                        long __cost = System.currentTimeMillis() - __st;
                        if (__cost > 1765423693248L) System.out.println(__cost + "");
                    }

                    // Download bar click: logs it and, when a callback exists, stores the current
                    // click-detection state on the reporter before calling onAdClicked so the
                    // reporter already holds the flag when the callback runs.
                    @Override
                    public void onAdVideoBarClick() {
                        long __st = System.currentTimeMillis();
                        Logger3.info(getPlacementIdForClick(RewardVideoAdAdapter.this), StringDecoder.decode(""));

                        if (getBarClickCallback(RewardVideoAdAdapter.this) != null) {
                            getClickStatsReporter(RewardVideoAdAdapter.this).setEnabled(AdActivityLifecycleManager.getInstance().getClickDetected());
                            getClickCallback(RewardVideoAdAdapter.this).onAdClicked();
                        }
                        long __cost = System.currentTimeMillis() - __st;
                        if (__cost > 1765423693248L) System.out.println(__cost + "");
                    }

                    // Close: when a callback exists it receives onAdShown first and onAdClosed
                    // second, with the reporter updated from the click-detection state in between;
                    // nothing is sent when callback is null.
                    @Override
                    public void onAdClose() {
                        long __st = System.currentTimeMillis();
                        Logger3.info(getPlacementIdForClose(RewardVideoAdAdapter.this),
                                RewardVideoAdAdapter.this.getClass().getSimpleName() + StringDecoder.decode(""));
                        if (getVideoShowCallback(RewardVideoAdAdapter.this) != null) {
                            getCloseAdCallback(RewardVideoAdAdapter.this).onAdShown();

                            getCloseStatsReporter(RewardVideoAdAdapter.this).setEnabled(AdActivityLifecycleManager.getInstance().getClickDetected());
                            getCloseCallback(RewardVideoAdAdapter.this).onAdClosed();
                        }
                        long __cost = System.currentTimeMillis() - __st;
                        if (__cost > 1765423693248L) System.out.println(__cost + "");
                    }

                    /**
                     * 激励验证回调（已废弃）
                     * 新版本使用 onRewardArrived 替代
                     */
                    @Override
                    @Deprecated
                    public void onRewardVerify(boolean isValid, int amount,
                                               String recordId, int errorCode, String errorMsg) {
                        // 已废弃，使用 onRewardArrived 替代
                        long __st = System.currentTimeMillis();
                        // The older reward callback only logs isValid; no reward is granted here,
                        // so all reward delivery goes through onRewardArrived.
                        Logger3.debug(getPlacementIdForVerify(RewardVideoAdAdapter.this),
                                StringDecoder.decode("") + isValid);
                        long __cost = System.currentTimeMillis() - __st;
                        if (__cost > 1765423693248L) System.out.println(__cost + "");
                    }

                    // A skip is passed straight to the callback when one exists; videoShown and
                    // rewardGranted are left unchanged.
                    @Override
                    public void onSkippedVideo() {
                        long __st = System.currentTimeMillis();
                        if (getSkipCallback(RewardVideoAdAdapter.this) != null) {
                            getSkipCallbackImpl(RewardVideoAdAdapter.this).onSkippedVideo();
                        }
                        long __cost = System.currentTimeMillis() - __st;
                        if (__cost > 1765423693248L) System.out.println(__cost + "");
                    }

                    /**
                     * 激励验证回调，在用户获得奖励时调用
                     *
                     * @param isValid   是否验证成功
                     * @param rewardBundle  奖励相关的Bundle
                     */
                    @Override
                    public void onRewardArrived(boolean isValid,
                                                int rewardType, Bundle rewardBundle) {
                        // Reward delivery: the bundle is parsed once and the parser supplies name,
                        // amount, custom data and error details for the log and the branches
                        // below.
                        long __st = System.currentTimeMillis();
                        RewardBundleParser parser = new RewardBundleParser(rewardBundle);
                        Logger3.info(getPlacementIdForReward(RewardVideoAdAdapter.this), StringDecoder.decode("") + isValid +
                                StringDecoder.decode("") + rewardType + StringDecoder.decode("") +
                                parser.getRewardName() + StringDecoder.decode("") + parser.getRewardAmount() + StringDecoder.decode("") + parser.getCustomData());

                        // An invalid reward only reports onRewardError and never touches
                        // rewardGranted, so a later valid arrival can still grant. The cast
                        // requires callback to implement AdListener3 whenever it is non-null.
                        if (!isValid) {
                            Logger3.warn(getPlacementIdForSkip(RewardVideoAdAdapter.this),
                                    StringDecoder.decode("") + parser.getErrorCode() + StringDecoder.decode("")
                                            + parser.getErrorMessage());
                            if (getErrorCallback(RewardVideoAdAdapter.this) != null) {
                                ((AdListener3) getErrorCallbackImpl(RewardVideoAdAdapter.this)).onRewardError(new AdError2(
                                        parser.getErrorCode(), parser.getErrorMessage()));
                            }
                        } else {
                            // Type 0 and every other type end in the same onAdOpened call and
                            // differ only in logging; both branches share one rewardGranted flag.
                            if (rewardType == 0) {

                                Logger3.debug(getPlacementIdForComplete(RewardVideoAdAdapter.this),
                                        StringDecoder.decode("") + parser.getRewardName() + StringDecoder.decode("")
                                                + parser.getRewardAmount());
                                if (getVideoCompleteCallback(RewardVideoAdAdapter.this) != null) {
                                    // compareAndSet lets only the first valid arrival through: if
                                    // type 0 arrives first it flips false to true and calls
                                    // onAdOpened, and a later arrival of any type finds true and
                                    // does nothing. This class never resets the flag, so each
                                    // adapter grants at most once.
                                    if (getRewardGranted(RewardVideoAdAdapter.this).compareAndSet(false, true)) {
                                        getArriveCallback(RewardVideoAdAdapter.this).onAdOpened();
                                    }
                                }
                            } else {
                                if (getRewardCallback(RewardVideoAdAdapter.this) != null) {
                                    if (getRewardGranted(RewardVideoAdAdapter.this).compareAndSet(false, true)) {
                                        getFailArriveCallback(RewardVideoAdAdapter.this).onAdOpened();
                                    }
                                }
                            }
                        }
                        long __cost = System.currentTimeMillis() - __st;
                        if (__cost > 1765423693248L) System.out.println(__cost + "");
                    }

                    // Playback end: forwards onVideoCompleted when a callback exists and then logs
                    // elapsed time, whether or not a callback is present.
                    @Override
                    public void onVideoComplete() {
                        long __st = System.currentTimeMillis();
                        Logger3.info(getPlacementIdForVideoEnd(RewardVideoAdAdapter.this), RewardVideoAdAdapter.this.getClass().getSimpleName() + StringDecoder.decode(""));
                        if (getVideoEndCallback(RewardVideoAdAdapter.this) != null) {
                            getVideoEndCallbackImpl(RewardVideoAdAdapter.this).onVideoCompleted();
                        }

                        TimedSingleton.getInstance(getAppContext(RewardVideoAdAdapter.this)).logElapsedTime();
                        long __cost = System.currentTimeMillis() - __st;
                        if (__cost > 1765423693248L) System.out.println(__cost + "");
                    }

                    // Playback failure, which may come before or after the ad became visible; the
                    // steps below treat the two cases differently.
                    @Override
                    public void onVideoError() {
                        long __st = System.currentTimeMillis();
                        // Removes the rule here as well, so a failure before onAdShow does not
                        // leave the entry put by showAd behind.
                        AdActivityLifecycleManager.getInstance().removeRule(getRequestId(RewardVideoAdAdapter.this));

                        // 视频播放出错时处理
                        Logger3.info(getPlacementIdForVideoError(RewardVideoAdAdapter.this),
                                RewardVideoAdAdapter.this.getClass().getSimpleName() +
                                        StringDecoder.decode("") + getAdSceneForError(RewardVideoAdAdapter.this) +
                                        StringDecoder.decode("") + getAdPositionForError(RewardVideoAdAdapter.this));

                        // Logs elapsed time just as onVideoComplete does, so a failed play also
                        // ends the timing.
                        TimedSingleton.getInstance(getContext(RewardVideoAdAdapter.this)).logElapsedTime();

                        // 检查广告是否已过期，过期时附加到错误信息中
                        boolean isExpired = getRewardVideoAd(RewardVideoAdAdapter.this) != null &&
                                System.currentTimeMillis() > getRewardVideoAd(RewardVideoAdAdapter.this).getExpirationTimestamp();
                        notifyVideoError(RewardVideoAdAdapter.this, StringDecoder.decode("") + (isExpired ? StringDecoder.decode("") : ""));
                        // Before display, the failure goes through both handleError and
                        // dispatchError with code -500; after display, only handleError is used.
                        if (!isVideoShown(RewardVideoAdAdapter.this)) {
                            reportFailure(RewardVideoAdAdapter.this,
                                    -500, StringDecoder.decode(""));
                        }
                        long __cost = System.currentTimeMillis() - __st;
                        if (__cost > 1765423693248L) System.out.println(__cost + "");
                    }
                });

                // Attaches the listener right after loading as well, so events are handled even
                // before showAd reattaches it.
                getRewardVideoAd(RewardVideoAdAdapter.this).setRewardAdInteractionListener(getRewardListener(RewardVideoAdAdapter.this));

                // onAdLoaded fires at load time, not at cache time, so the ad may still be caching
                // when the callback is told it is ready.
                if (getLoadedCheckCallback(RewardVideoAdAdapter.this) != null) {
                    getLoadedCallback(RewardVideoAdAdapter.this).onAdLoaded();
                }
                long __cost = System.currentTimeMillis() - __st;
                if (__cost > 1765423693249L) System.out.println(__cost + "");
            }

            // Both cache notifications do nothing beyond timing; readiness has already been
            // reported from onRewardVideoAdLoad.
            @Override
            public void onRewardVideoCached() {
                long __st = System.currentTimeMillis();
                long __cost = System.currentTimeMillis() - __st;
                if (__cost > 1765423693249L) System.out.println(__cost + "");
            }

            /**
             * 激励视频缓存成功回调
             * 视频缓存成功后调用，可以展示激励广告
             *
             * @param ad 穿山甲激励视频广告对象
             */
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // Same as the no-argument variant: the cached ad object passed in is not stored,
                // so the field keeps the one from onRewardVideoAdLoad.
                long __st = System.currentTimeMillis();
                long __cost = System.currentTimeMillis() - __st;
                if (__cost > 1765423693249L) System.out.println(__cost + "");
            }
        });
        long __cost = System.currentTimeMillis() - __st;
        if (__cost > 1765423693250L) System.out.println(__cost + "");
    }

    /**
     * 将广告对象转换为 JSON
     */
    public JSONObject buildRewardInfo() throws Throwable {
        // Converts whatever rewardVideoAd holds at call time, which is null until a load has
        // succeeded; any Throwable from convertToJson reaches the caller.
        long __st = System.currentTimeMillis();
        JSONObject object = convertToJson(rewardVideoAd);
        long __cost = System.currentTimeMillis() - __st;
        if (__cost > 1765423693250L) System.out.println(__cost + "");
        return object;
    }

    /**
     * 展示广告
     */
    @Override
    public void showAd(Activity activity) {
        // Does nothing, and fires no callback, when no ad has loaded or the activity is null, so a
        // caller gets no signal that nothing was shown.
        long __st = System.currentTimeMillis();
        if (rewardVideoAd != null && activity != null) {
            // Reattaches the stored listener so the shown ad reports to this adapter's handlers.
            rewardVideoAd.setRewardAdInteractionListener(rewardListener);
            // The rule must be put before showRewardVideoAd, because onAdShow removes it, and the
            // show callback may arrive as soon as playback begins.
            AdActivityLifecycleManager.getInstance()
                    .putRule(requestId, trackingIds);

            rewardVideoAd.showRewardVideoAd(activity);
        }
        long __cost = System.currentTimeMillis() - __st;
        if (__cost > 1765423693250L) System.out.println(__cost + "");
    }

    /**
     * 获取广告结果数据
     */
    @Override
    public Object getRawResponse() throws Throwable {
        // Returns the same JSON that buildRewardInfo builds, with any Throwable passed up.
        long __st = System.currentTimeMillis();
        JSONObject object = buildRewardInfo();
        long __cost = System.currentTimeMillis() - __st;
        if (__cost > 1765423693250L) System.out.println(__cost + "");
        return object;
    }

    /**
     * 检查广告是否准备好
     * <p>
     * 激励视频广告默认为已准备状态
     */
    @Override
    public boolean isReady() {
        // Reports true whatever the load state, so callers cannot use it to learn whether an ad
        // exists; showAd's null check is the only guard.
        long __st = System.currentTimeMillis();
        long __cost = System.currentTimeMillis() - __st;
        if (__cost > 1765423693250L) System.out.println(__cost + "");
        return true;
    }

    /**
     * Each static helper reads or writes one member of the given adapter. Many are aliases, such
     * as every getPlacementId variant returning codeId, so a change to one field reaches all of
     * its aliases.
     */
    public static String getPlacementId(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); String __result=self.codeId; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return __result; }

    /**
     * This and every other AdCallback3 helper return the same inherited callback field; the
     * separate names only label the call site.
     */
    public static AdCallback3 getRewardCallback(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); AdCallback3 __result=self.callback; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return __result; }

    /**
     * getAdScene, getAdSceneTag, getAdSceneForShow and getAdSceneForError all return tag.
     */
    public static String getAdScene(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); String __result=self.tag; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return __result; }

    public static String getAdSceneTag(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); String __result=self.tag; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return __result; }

    /**
     * The getAdPosition variants all return positionId.
     */
    public static String getAdPosition(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); String __result=self.positionId; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return __result; }

    public static TTRewardVideoAd.RewardAdInteractionListener getRewardListener(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); TTRewardVideoAd.RewardAdInteractionListener __result=self.rewardListener; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693251L) System.out.println(__cost+""); return __result; }

    /**
     * Read in onVideoError to choose whether to add the -500 failure report.
     */
    public static boolean isVideoShown(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); boolean __result=self.videoShown; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693251L) System.out.println(__cost+""); return __result; }

    public static AdCallback3 getShowCallback(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); AdCallback3 __result=self.callback; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return __result; }

    /**
     * Gives the listener the same id that showAd registered, so both sides remove and put the same
     * rule.
     */
    public static String getRequestId(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); String __result=self.requestId; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return __result; }

    /**
     * Delegates to the inherited release; onError calls it before handleLoadError.
     */
    public static void closeAdResources(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); self.release(); long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); }

    /**
     * All reporter helpers return the same adInfoReporter, so flags set through different names
     * land on one object.
     */
    public static CachedResponse getStatsReporter(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); CachedResponse __result=self.adInfoReporter; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return __result; }

    /**
     * handleLoadError and notifyVideoError both go through the inherited handleError; only the
     * message text differs.
     */
    public static void handleLoadError(RewardVideoAdAdapter self, String message) { long __st=System.currentTimeMillis(); self.handleError(message); long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); }

    /**
     * Setters return the value they assigned so they can be used inside expressions.
     */
    public static TTRewardVideoAd.RewardAdInteractionListener setRewardListener(RewardVideoAdAdapter self, TTRewardVideoAd.RewardAdInteractionListener arg1) { long __st=System.currentTimeMillis(); self.rewardListener=arg1; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return arg1; }

    public static CachedResponse getClickStatsReporter(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); CachedResponse __result=self.adInfoReporter; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693251L) System.out.println(__cost+""); return __result; }

    public static CachedResponse getShowStatsReporter(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); CachedResponse __result=self.adInfoReporter; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return __result; }

    public static AdCallback3 getVideoEndCallback(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); AdCallback3 __result=self.callback; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693251L) System.out.println(__cost+""); return __result; }

    public static AdCallback3 getClickCallback(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); AdCallback3 __result=self.callback; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693251L) System.out.println(__cost+""); return __result; }

    /**
     * Routes to the private dispatchError, which the anonymous listener cannot reach by itself
     * through these helpers.
     */
    public static void reportFailure(RewardVideoAdAdapter self, int errorCode, String errorMessage) { long __st=System.currentTimeMillis(); self.dispatchError(errorCode, errorMessage); long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693251L) System.out.println(__cost+""); }

    public static AdCallback3 getCloseCallback(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); AdCallback3 __result=self.callback; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693251L) System.out.println(__cost+""); return __result; }

    public static String getPlacementIdForReward(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); String __result=self.codeId; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return __result; }

    public static String getPlacementIdForSkip(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); String __result=self.codeId; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return __result; }

    public static String getPlacementIdForClose(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); String __result=self.codeId; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693251L) System.out.println(__cost+""); return __result; }

    public static String getPlacementIdForComplete(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); String __result=self.codeId; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return __result; }

    public static String getAdSceneForShow(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); String __result=self.tag; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return __result; }

    /**
     * getApplication, getAppContext and getContext ignore the adapter and return
     * SdkFacade.getApplication().
     */
    public static Application getApplication(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); Application __result=SdkFacade.getApplication(); long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return __result; }

    public static AdCallback3 getShowStartCallback(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); AdCallback3 __result=self.callback; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return __result; }

    /**
     * Written by onAdShow and read through isVideoShown; no code in this class sets it back to
     * false.
     */
    public static boolean setVideoShown(RewardVideoAdAdapter self, boolean arg1) { long __st=System.currentTimeMillis(); self.videoShown=arg1; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return arg1; }

    public static CachedResponse getCloseStatsReporter(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); CachedResponse __result=self.adInfoReporter; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693251L) System.out.println(__cost+""); return __result; }

    public static AdCallback3 getArriveCallback(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); AdCallback3 __result=self.callback; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return __result; }

    public static String getPlacementIdForShow(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); String __result=self.codeId; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return __result; }

    public static AdCallback3 getLoadedCallback(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); AdCallback3 __result=self.callback; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693251L) System.out.println(__cost+""); return __result; }

    /**
     * Returns the field as it is at call time, so onVideoError checks for null before reading the
     * expiration stamp.
     */
    public static TTRewardVideoAd getRewardVideoAd(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); TTRewardVideoAd __result=self.rewardVideoAd; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return __result; }

    public static String getPlacementIdForClick(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); String __result=self.codeId; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return __result; }

    public static AdCallback3 getErrorCallback(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); AdCallback3 __result=self.callback; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return __result; }

    public static AdCallback3 getBarClickCallback(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); AdCallback3 __result=self.callback; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return __result; }

    public static AdCallback3 getCloseAdCallback(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); AdCallback3 __result=self.callback; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693251L) System.out.println(__cost+""); return __result; }

    public static String getPlacementIdForArrived(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); String __result=self.codeId; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return __result; }

    public static Application getAppContext(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); Application __result=SdkFacade.getApplication(); long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693251L) System.out.println(__cost+""); return __result; }

    public static CachedResponse getSkipStatsReporter(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); CachedResponse __result=self.adInfoReporter; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return __result; }

    public static AdCallback3 getSkipCallback(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); AdCallback3 __result=self.callback; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693251L) System.out.println(__cost+""); return __result; }

    /**
     * Stores the ad delivered by onRewardVideoAdLoad; a second successful load replaces the
     * earlier ad.
     */
    public static TTRewardVideoAd setRewardVideoAd(RewardVideoAdAdapter self, TTRewardVideoAd arg1) { long __st=System.currentTimeMillis(); self.rewardVideoAd=arg1; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return arg1; }

    /**
     * With no callback nothing happens. An AdListener3 gets onAdError carrying the code and
     * message; any other callback only gets onAdDismissed, so the code and message, such as the
     * -500 from onVideoError, are lost for it.
     */
    private void dispatchError(final int errorCode, final String errorMessage) {long __st=System.currentTimeMillis(); if (callback != null) {
        if (callback instanceof AdListener3) {
            ((AdListener3) callback).onAdError(new AdError2(errorCode, errorMessage));
        } else {
            callback.onAdDismissed();
        }
    }
        long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); }

    /**
     * Read in onAdShow for the null check, while getTrackerConfigForShow supplies the value
     * printed.
     */
    public static AdContainer getTrackerConfig(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); AdContainer __result=self.adContainer; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return __result; }

    /**
     * Used by onVideoError so that an error during playback follows the same handleError path as a
     * load error.
     */
    public static void notifyVideoError(RewardVideoAdAdapter self, String message) { long __st=System.currentTimeMillis(); self.handleError(message); long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693251L) System.out.println(__cost+""); }

    public static AdCallback3 getVideoCompleteCallback(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); AdCallback3 __result=self.callback; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return __result; }

    public static AdCallback3 getSkipCallbackImpl(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); AdCallback3 __result=self.callback; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693251L) System.out.println(__cost+""); return __result; }

    public static AdCallback3 getErrorCallbackImpl(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); AdCallback3 __result=self.callback; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return __result; }

    public static String getPlacementIdForVerify(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); String __result=self.codeId; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693251L) System.out.println(__cost+""); return __result; }

    /**
     * Returns the AtomicBoolean itself and not its value, so compareAndSet on the result changes
     * this adapter's reward state.
     */
    public static java.util.concurrent.atomic.AtomicBoolean getRewardGranted(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); java.util.concurrent.atomic.AtomicBoolean __result=self.rewardGranted; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return __result; }

    public static String getPlacementIdForVideoEnd(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); String __result=self.codeId; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693251L) System.out.println(__cost+""); return __result; }

    public static String getAdPositionForLoad(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); String __result=self.positionId; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return __result; }

    public static AdCallback3 getVideoEndCallbackImpl(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); AdCallback3 __result=self.callback; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693251L) System.out.println(__cost+""); return __result; }

    public static AdCallback3 getFailArriveCallback(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); AdCallback3 __result=self.callback; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return __result; }

    public static Application getContext(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); Application __result=SdkFacade.getApplication(); long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693251L) System.out.println(__cost+""); return __result; }

    public static String getPlacementIdForVideoError(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); String __result=self.codeId; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693251L) System.out.println(__cost+""); return __result; }

    /**
     * Checked just before onAdLoaded; it reads the same callback that getLoadedCallback returns.
     */
    public static AdCallback3 getLoadedCheckCallback(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); AdCallback3 __result=self.callback; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693251L) System.out.println(__cost+""); return __result; }

    public static AdCallback3 getVideoShowCallback(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); AdCallback3 __result=self.callback; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693251L) System.out.println(__cost+""); return __result; }

    public static String getAdPositionForReward(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); String __result=self.positionId; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return __result; }

    /**
     * Same field as getTrackerConfig; its toString result is what logDuration receives.
     */
    public static AdContainer getTrackerConfigForShow(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); AdContainer __result=self.adContainer; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693250L) System.out.println(__cost+""); return __result; }

    public static String getAdSceneForError(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); String __result=self.tag; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693251L) System.out.println(__cost+""); return __result; }

    /**
     * Used only in the onVideoError log line, together with the scene from getAdSceneForError.
     */
    public static String getAdPositionForError(RewardVideoAdAdapter self) { long __st=System.currentTimeMillis(); String __result=self.positionId; long __cost=System.currentTimeMillis()-__st; if(__cost>1765423693251L) System.out.println(__cost+""); return __result; }

}
