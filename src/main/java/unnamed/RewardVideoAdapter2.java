/*
 * Adapts a Sigmob rewarded video to the AdCallback3 interface. onBidFailed builds a
 * WindRewardVideoAdListener, then builds a WindRewardAdRequest from codeId, getUserId() and the
 * buildExtraInfo(true) JSON, and starts the load; showAd(Activity) later displays the loaded ad.
 * The listener turns each SDK event into a Logger3 line and, when the inherited callback field is
 * non-null, into a call on AdCallback3. Load and play errors go to handleError, and play errors
 * also go to notifyError. The public static getters only read callback or logTag from the given
 * adapter, so the anonymous listener reaches them through RewardVideoAdapter2.this. rewardVideoAd
 * is created by onBidFailed, used by showAd and cleared by destroy, so a load call must come
 * before a show on the same instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

/**
 * Sigmob 激励视频广告适配器。
 * <p>
 * 该类继承自 {@link SigmobBidLoader}，专门负责处理 Sigmob SDK 的激励视频广告加载与展示逻辑。
 * <p>
 * 核心功能：
 * <ul>
 *     <li><b>广告加载</b>：封装 Sigmob 激励视频广告的加载流程。</li>
 *     <li><b>生命周期回调</b>：
 *         <ul>
 *             <li>监听加载成功/失败事件。</li>
 *             <li>监听播放开始/结束/出错事件。</li>
 *             <li>监听点击行为。</li>
 *             <li>监听关闭行为。</li>
 *         </ul>
 *     </li>
 *     <li><b>回调转换</b>：将 Sigmob 的 {@link WindRewardVideoAdListener} 回调转换为系统统一的 {@link AdCallback3} 回调。</li>
 *     <li><b>奖励发放</b>：在触发奖励条件时通知业务层发放奖励。</li>
 * </ul>
 * <p>
 * 工作流程：
 * 1. 初始化 {@link WindRewardVideoAdListener} 监听器。
 * 2. 解析扩展参数，构建 {@link WindRewardAdRequest} 请求。
 * 3. 调用 {@link WindRewardVideoAd#loadAd()} 或 {@link WindRewardVideoAd#loadAd(String)} 加载广告。
 * 4. 在加载成功后，通过 {@link #show(Activity)} 方法触发广告展示。
 */
public class RewardVideoAdapter2 extends SigmobBidLoader {

    /**
     * Sigmob 激励视频广告实例对象。
     * <p>
     * 用于执行具体的广告加载和展示操作。
     * <p>
     * 注意：该对象在加载前进行初始化，并在销毁时释放资源。
     */
    private WindRewardVideoAd rewardVideoAd;

    /**
     * Sigmob 激励视频广告事件监听器对象。
     * <p>
     * 用于监听加载、播放、点击、关闭等一系列回调事件。
     * 接收到事件后，将其转换并分发给业务层的 {@link #adCallback}。
     */
    private WindRewardVideoAdListener rewardVideoListener;

    /**
     * 构造一个激励视频广告适配器实例。
     *
     * @param context    应用上下文环境。
     * @param source     广告来源提供者。
     * @param configItem 具体的广告位配置项。
     * @param callback   统一广告回调接口，用于通知业务层广告的生命周期事件。
     * @param container  广告容器封装。
     * @param adUnitId   广告单元 ID。
     */
    public RewardVideoAdapter2(Context context,
                               AdProvider source,
                               PositionConfigBean.PositionConfigItem configItem,
                               AdCallback3 callback,
                               AdContainer container,
                               String adUnitId) {
        // Passes every argument to SigmobBidLoader; callback, logTag, codeId and bidId, which this
        // class reads later, are not declared here.
        super(context, source, configItem, callback, container, adUnitId);
    }

    /**
     * 获取关闭回调接口实例。
     *
     * @param adapter 当前适配器实例。
     * @return 统一广告回调接口。
     */
    public static AdCallback3 getClosedCallback(RewardVideoAdapter2 adapter) {
        // Reads the inherited callback field as it stands at call time, possibly null;
        // onRewardAdClosed calls this only after its null test through
        // getClosedCallbackForNullCheck, so it relies on the field not changing between the two
        // reads.
        final long timeStamp = System.currentTimeMillis();
        AdCallback3 result = adapter.callback;
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689686L) {
            System.out.println(diffTime + "");
        }
        return result;
    }

    /**
     * 获取加载成功回调接口实例。
     *
     * @param adapter 当前适配器实例。
     * @return 统一广告回调接口。
     */
    public static AdCallback3 getLoadedCallback(RewardVideoAdapter2 adapter) {
        // Same read of callback as the other callback getters; onRewardAdLoadSuccess calls
        // onAdLoaded on it only after getLoadedCallbackForCheck has returned non-null.
        final long timeStamp = System.currentTimeMillis();
        AdCallback3 result = adapter.callback;
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689685L) {
            System.out.println(diffTime + "");
        }
        return result;
    }

    /**
     * 获取加载失败的日志标签。
     *
     * @param adapter 当前适配器实例。
     * @return 加载失败日志标签字符串。
     */
    public static String getLoadFailAdId(RewardVideoAdapter2 adapter) {
        // Returns the inherited logTag unchanged; every getter here whose name ends in AdId
        // returns that same field, so all listener log lines share one tag whatever the event.
        final long timeStamp = System.currentTimeMillis();
        String result = adapter.logTag;
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689686L) {
            System.out.println(diffTime + "");
        }
        return result;
    }

    /**
     * 获取预加载成功的日志标签。
     *
     * @param adapter 当前适配器实例。
     * @return 预加载成功日志标签字符串。
     */
    public static String getPreLoadSuccessAdId(RewardVideoAdapter2 adapter) {
        // Used only by onRewardAdPreLoadSuccess, which logs and dispatches nothing else.
        final long timeStamp = System.currentTimeMillis();
        String result = adapter.logTag;
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689685L) {
            System.out.println(diffTime + "");
        }
        return result;
    }

    /**
     * 获取播放开始的日志标签。
     *
     * @param adapter 当前适配器实例。
     * @return 播放开始日志标签字符串。
     */
    public static String getPlayStartAdId(RewardVideoAdapter2 adapter) {
        // Supplies the log tag for onRewardAdPlayStart.
        final long timeStamp = System.currentTimeMillis();
        String result = adapter.logTag;
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689685L) {
            System.out.println(diffTime + "");
        }
        return result;
    }

    /**
     * 加载失败时调用的重置逻辑。
     *
     * @param adapter 当前适配器实例。
     */
    public static void resetAd(RewardVideoAdapter2 adapter) {
        // Calls release() on the adapter; onRewardAdLoadError runs this before handleLoadFailure,
        // so release has already run by the time the error text reaches handleError.
        final long timeStamp = System.currentTimeMillis();
        adapter.release();
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689686L) {
            System.out.println(diffTime + "");
        }
    }

    /**
     * 获取播放开始回调接口实例。
     *
     * @param adapter 当前适配器实例。
     * @return 统一广告回调接口。
     */
    public static AdCallback3 getPlayStartCallback(RewardVideoAdapter2 adapter) {
        // Target of onAdStarted in onRewardAdPlayStart, reached only after
        // getPlayStartCallbackForCheck returned non-null.
        final long timeStamp = System.currentTimeMillis();
        AdCallback3 result = adapter.callback;
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689685L) {
            System.out.println(diffTime + "");
        }
        return result;
    }

    /**
     * 处理加载失败的具体逻辑。
     *
     * @param adapter 当前适配器实例。
     * @param error   错误信息描述字符串。
     */
    public static void handleLoadFailure(RewardVideoAdapter2 adapter, String error) {
        // Forwards the composed error text to the inherited handleError; the load-error path calls
        // only this, while the play-error path also calls notifyError.
        final long timeStamp = System.currentTimeMillis();
        adapter.handleError(error);
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689686L) {
            System.out.println(diffTime + "");
        }
    }

    /**
     * 处理播放失败的具体逻辑。
     *
     * @param adapter 当前适配器实例。
     * @param error   错误信息描述字符串。
     */
    public static void handlePlayFailure(RewardVideoAdapter2 adapter, String error) {
        // Same body as handleLoadFailure; onRewardAdPlayError follows it with notifyError carrying
        // the numeric code and detail.
        final long timeStamp = System.currentTimeMillis();
        adapter.handleError(error);
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689686L) {
            System.out.println(diffTime + "");
        }
    }

    /**
     * 获取加载成功的日志标签。
     *
     * @param adapter 当前适配器实例。
     * @return 加载成功日志标签字符串。
     */
    public static String getLoadSuccessAdId(RewardVideoAdapter2 adapter) {
        // Log tag for onRewardAdLoadSuccess.
        final long timeStamp = System.currentTimeMillis();
        String result = adapter.logTag;
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689685L) {
            System.out.println(diffTime + "");
        }
        return result;
    }

    /**
     * 获取用于空值检查的加载成功回调接口。
     *
     * @param adapter 当前适配器实例。
     * @return 统一广告回调接口。
     */
    public static AdCallback3 getLoadedCallbackForCheck(RewardVideoAdapter2 adapter) {
        // Null-test half of the load-success dispatch; a null result makes the listener skip
        // onAdLoaded rather than throw.
        final long timeStamp = System.currentTimeMillis();
        AdCallback3 result = adapter.callback;
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689685L) {
            System.out.println(diffTime + "");
        }
        return result;
    }

    /**
     * 尝试展示激励视频广告。
     *
     * @return 广告未就绪时返回 false，否则返回 true。
     */
    private boolean showAd() {
        // Has three outcomes. A null rewardVideoAd, because no load was started or destroy cleared
        // it, goes to failWithInternalError and returns true. A loaded ad that is not ready
        // returns false with nothing reported. A ready ad gets rewardVideoListener attached again
        // and is shown with an empty extra map, so show-time events reach the same listener that
        // onBidFailed set.
        final long timeStamp = System.currentTimeMillis();
        if (rewardVideoAd != null) {
            if (rewardVideoAd.isReady()) {
                try {
                    rewardVideoAd.setWindRewardVideoAdListener(rewardVideoListener);
                    Map<String, String> map = new HashMap<>();
                    rewardVideoAd.show(map);
                } catch (Exception e) {
                    // Any exception from attaching the listener or from show is reported twice: to
                    // handleError with the message appended to a StringDecoder prefix, and to
                    // notifyError with the fixed code -500. The method still returns true
                    // afterwards.
                    handleError(StringDecoder.decode("") + e.getMessage());
                    notifyError(-500, e.getMessage());
                }
                final long diffTime = System.currentTimeMillis() - timeStamp;
                if (diffTime > 1765423689685L) {
                    System.out.println(diffTime + "");
                }
                return true;
            } else {
                final long diffTime = System.currentTimeMillis() - timeStamp;
                if (diffTime > 1765423689685L) {
                    System.out.println(diffTime + "");
                }
                return false;
            }
        } else {
            failWithInternalError();
            final long diffTime = System.currentTimeMillis() - timeStamp;
            if (diffTime > 1765423689685L) {
                System.out.println(diffTime + "");
            }
            return true;
        }
    }

    /**
     * 获取用于空值检查的播放开始回调接口。
     *
     * @param adapter 当前适配器实例。
     * @return 统一广告回调接口。
     */
    public static AdCallback3 getPlayStartCallbackForCheck(RewardVideoAdapter2 adapter) {
        // Null-test half of the play-start dispatch in onRewardAdPlayStart.
        final long timeStamp = System.currentTimeMillis();
        AdCallback3 result = adapter.callback;
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689685L) {
            System.out.println(diffTime + "");
        }
        return result;
    }

    /**
     * 获取预加载失败的日志标签。
     *
     * @param adapter 当前适配器实例。
     * @return 预加载失败日志标签字符串。
     */
    public static String getPreLoadFailAdId(RewardVideoAdapter2 adapter) {
        // Log tag for onRewardAdPreLoadFail, which only logs and reports no error to callback.
        final long timeStamp = System.currentTimeMillis();
        String result = adapter.logTag;
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689685L) {
            System.out.println(diffTime + "");
        }
        return result;
    }

    /**
     * 获取点击的日志标签。
     *
     * @param adapter 当前适配器实例。
     * @return 点击日志标签字符串。
     */
    public static String getClickAdId(RewardVideoAdapter2 adapter) {
        // Log tag for onRewardAdClicked.
        final long timeStamp = System.currentTimeMillis();
        String result = adapter.logTag;
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689685L) {
            System.out.println(diffTime + "");
        }
        return result;
    }

    /**
     * 获取点击回调接口实例。
     *
     * @param adapter 当前适配器实例。
     * @return 统一广告回调接口。
     */
    public static AdCallback3 getClickCallback(RewardVideoAdapter2 adapter) {
        // Receives onAdClicked; every click the SDK reports is forwarded, with no deduplication in
        // this class.
        final long timeStamp = System.currentTimeMillis();
        AdCallback3 result = adapter.callback;
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689685L) {
            System.out.println(diffTime + "");
        }
        return result;
    }

    /**
     * 获取关闭流程中先行通知的回调接口实例。
     *
     * @param adapter 当前适配器实例。
     * @return 统一广告回调接口。
     */
    public static AdCallback3 getClosedCallbackForCheck(RewardVideoAdapter2 adapter) {
        // In onRewardAdClosed this read receives onAdShown, which is sent just before onAdClosed
        // goes to the read from getClosedCallback.
        final long timeStamp = System.currentTimeMillis();
        AdCallback3 result = adapter.callback;
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689686L) {
            System.out.println(diffTime + "");
        }
        return result;
    }

    /**
     * 获取播放结束回调接口实例。
     *
     * @param adapter 当前适配器实例。
     * @return 统一广告回调接口。
     */
    public static AdCallback3 getPlayEndCallback(RewardVideoAdapter2 adapter) {
        // Receives onVideoCompleted when the SDK reports the end of playback.
        final long timeStamp = System.currentTimeMillis();
        AdCallback3 result = adapter.callback;
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689685L) {
            System.out.println(diffTime + "");
        }
        return result;
    }

    /**
     * 获取用于空值检查的关闭回调接口。
     *
     * @param adapter 当前适配器实例。
     * @return 统一广告回调接口。
     */
    public static AdCallback3 getClosedCallbackForNullCheck(RewardVideoAdapter2 adapter) {
        // Single null test that guards both onAdShown and onAdClosed in onRewardAdClosed; if it
        // returns null, neither call is made.
        final long timeStamp = System.currentTimeMillis();
        AdCallback3 result = adapter.callback;
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689686L) {
            System.out.println(diffTime + "");
        }
        return result;
    }

    /**
     * 获取奖励回调接口实例。
     *
     * @param adapter 当前适配器实例。
     * @return 统一广告回调接口。
     */
    public static AdCallback3 getRewardCallback(RewardVideoAdapter2 adapter) {
        // Receives onAdOpened from onRewardAdRewarded, which is how a granted reward is signalled
        // through AdCallback3 in this adapter.
        final long timeStamp = System.currentTimeMillis();
        AdCallback3 result = adapter.callback;
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689686L) {
            System.out.println(diffTime + "");
        }
        return result;
    }

    /**
     * 获取用于空值检查的点击回调接口。
     *
     * @param adapter 当前适配器实例。
     * @return 统一广告回调接口。
     */
    public static AdCallback3 getClickCallbackForCheck(RewardVideoAdapter2 adapter) {
        // Null-test half of the click dispatch.
        final long timeStamp = System.currentTimeMillis();
        AdCallback3 result = adapter.callback;
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689685L) {
            System.out.println(diffTime + "");
        }
        return result;
    }

    /**
     * 获取奖励发放的日志标签。
     *
     * @param adapter 当前适配器实例。
     * @return 奖励日志标签字符串。
     */
    public static String getRewardedAdId(RewardVideoAdapter2 adapter) {
        // Log tag for onRewardAdRewarded; the logged text ends with the reward flag, true or
        // false.
        final long timeStamp = System.currentTimeMillis();
        String result = adapter.logTag;
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689686L) {
            System.out.println(diffTime + "");
        }
        return result;
    }

    /**
     * 获取用于空值检查的奖励回调接口。
     *
     * @param adapter 当前适配器实例。
     * @return 统一广告回调接口。
     */
    public static AdCallback3 getRewardCallbackForCheck(RewardVideoAdapter2 adapter) {
        // Null-test half of the reward dispatch; the dispatch also needs the reward flag to be
        // true.
        final long timeStamp = System.currentTimeMillis();
        AdCallback3 result = adapter.callback;
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689686L) {
            System.out.println(diffTime + "");
        }
        return result;
    }

    /**
     * 获取用于空值检查的播放结束回调接口。
     *
     * @param adapter 当前适配器实例。
     * @return 统一广告回调接口。
     */
    public static AdCallback3 getPlayEndCallbackForCheck(RewardVideoAdapter2 adapter) {
        // Null-test half of the play-end dispatch.
        final long timeStamp = System.currentTimeMillis();
        AdCallback3 result = adapter.callback;
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689685L) {
            System.out.println(diffTime + "");
        }
        return result;
    }

    /**
     * 获取播放结束的日志标签。
     *
     * @param adapter 当前适配器实例。
     * @return 播放结束日志标签字符串。
     */
    public static String getPlayEndAdId(RewardVideoAdapter2 adapter) {
        // Log tag for onRewardAdPlayEnd.
        final long timeStamp = System.currentTimeMillis();
        String result = adapter.logTag;
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689685L) {
            System.out.println(diffTime + "");
        }
        return result;
    }

    /**
     * 获取播放错误的日志标签。
     *
     * @param adapter 当前适配器实例。
     * @return 播放错误日志标签字符串。
     */
    public static String getPlayErrorAdId(RewardVideoAdapter2 adapter) {
        // Log tag for onRewardAdPlayError.
        final long timeStamp = System.currentTimeMillis();
        String result = adapter.logTag;
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689686L) {
            System.out.println(diffTime + "");
        }
        return result;
    }

    /**
     * Only delegates to SigmobBidLoader.onUpperLoaded and adds nothing of its own.
     */
    @Override
    public void onUpperLoaded(AdLoader loader) {
        final long timeStamp = System.currentTimeMillis();
        super.onUpperLoaded(loader);
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689684L) {
            System.out.println(diffTime + "");
        }
    }

    /**
     * Starts a load by creating the listener, building the request and calling loadAd. Each call
     * replaces both rewardVideoListener and rewardVideoAd with new objects, so destroy and showAd
     * act only on the ad from the most recent call.
     */
    @Override
    public void onBidFailed() {
        final long timeStamp = System.currentTimeMillis();
        // The listener reads state through the static getters with RewardVideoAdapter2.this, so it
        // sees the adapter's current callback and logTag at each event rather than values captured
        // at this point.
        rewardVideoListener = new WindRewardVideoAdListener() {
            @Override
            public void onRewardAdClicked(String adId) {
                final long timeStamp = System.currentTimeMillis();
                Logger3.info(getClickAdId(RewardVideoAdapter2.this), StringDecoder.decode(""));
                if (getClickCallbackForCheck(RewardVideoAdapter2.this) != null) {
                    getClickCallback(RewardVideoAdapter2.this).onAdClicked();
                }
                final long diffTime = System.currentTimeMillis() - timeStamp;
                if (diffTime > 1765423689683L) {
                    System.out.println(diffTime + "");
                }
            }

            // Close reports shown and closed back to back, shown first, so AdCallback3 receives
            // onAdShown only when the ad is closed, not when playback starts.
            @Override
            public void onRewardAdClosed(String adId) {
                final long timeStamp = System.currentTimeMillis();
                if (getClosedCallbackForNullCheck(RewardVideoAdapter2.this) != null) {
                    getClosedCallbackForCheck(RewardVideoAdapter2.this).onAdShown();
                    getClosedCallback(RewardVideoAdapter2.this).onAdClosed();
                }
                final long diffTime = System.currentTimeMillis() - timeStamp;
                if (diffTime > 1765423689683L) {
                    System.out.println(diffTime + "");
                }
            }

            // errorMsg is the error code, a StringDecoder separator and windAdError.toString();
            // with a null error it stays the StringDecoder default. Release runs before
            // handleLoadFailure, so the failure is reported only after the adapter has released
            // its resources.
            @Override
            public void onRewardAdLoadError(WindAdError windAdError, String adId) {
                final long timeStamp = System.currentTimeMillis();
                String errorMsg = StringDecoder.decode("");
                if (windAdError != null) {
                    errorMsg = windAdError.getErrorCode() + StringDecoder.decode("") + windAdError.toString();
                }
                Logger3.info(getLoadFailAdId(RewardVideoAdapter2.this), StringDecoder.decode("") + errorMsg);
                resetAd(RewardVideoAdapter2.this);
                handleLoadFailure(RewardVideoAdapter2.this, errorMsg);
                final long diffTime = System.currentTimeMillis() - timeStamp;
                if (diffTime > 1765423689683L) {
                    System.out.println(diffTime + "");
                }
            }

            // This is the only event that sends onAdLoaded; the two pre-load events below just
            // log.
            @Override
            public void onRewardAdLoadSuccess(String adId) {
                final long timeStamp = System.currentTimeMillis();
                Logger3.info(getLoadSuccessAdId(RewardVideoAdapter2.this), StringDecoder.decode(""));
                if (getLoadedCallbackForCheck(RewardVideoAdapter2.this) != null) {
                    getLoadedCallback(RewardVideoAdapter2.this).onAdLoaded();
                }
                final long diffTime = System.currentTimeMillis() - timeStamp;
                if (diffTime > 1765423689682L) {
                    System.out.println(diffTime + "");
                }
            }

            // Playback end maps to onVideoCompleted; it does not grant the reward, which arrives
            // separately through onRewardAdRewarded.
            @Override
            public void onRewardAdPlayEnd(String adId) {
                final long timeStamp = System.currentTimeMillis();
                Logger3.info(getPlayEndAdId(RewardVideoAdapter2.this), StringDecoder.decode(""));
                if (getPlayEndCallbackForCheck(RewardVideoAdapter2.this) != null) {
                    getPlayEndCallback(RewardVideoAdapter2.this).onVideoCompleted();
                }
                final long diffTime = System.currentTimeMillis() - timeStamp;
                if (diffTime > 1765423689683L) {
                    System.out.println(diffTime + "");
                }
            }

            // errorCode starts at -500 and errorDetail at the StringDecoder default, so a null
            // windAdError still yields notifyError(-500, default). A non-null error with a
            // hypothetical code 42 yields notifyError(42, toString()), and handleError gets 42,
            // the separator and the same text.
            @Override
            public void onRewardAdPlayError(WindAdError windAdError, String adId) {
                final long timeStamp = System.currentTimeMillis();
                String errorMsg = StringDecoder.decode("");
                String errorDetail = StringDecoder.decode("");
                int errorCode = -500;
                if (windAdError != null) {
                    errorCode = windAdError.getErrorCode();
                    errorDetail = windAdError.toString();
                    errorMsg = errorCode + StringDecoder.decode("") + errorDetail;
                }
                Logger3.info(getPlayErrorAdId(RewardVideoAdapter2.this), StringDecoder.decode("") + errorMsg);
                handlePlayFailure(RewardVideoAdapter2.this, errorMsg);
                notifyError(errorCode, errorDetail);
                final long diffTime = System.currentTimeMillis() - timeStamp;
                if (diffTime > 1765423689683L) {
                    System.out.println(diffTime + "");
                }
            }

            // Play start maps to onAdStarted; the shown event is reported later, at close.
            @Override
            public void onRewardAdPlayStart(String adId) {
                final long timeStamp = System.currentTimeMillis();
                Logger3.info(getPlayStartAdId(RewardVideoAdapter2.this), StringDecoder.decode(""));
                if (getPlayStartCallbackForCheck(RewardVideoAdapter2.this) != null) {
                    getPlayStartCallback(RewardVideoAdapter2.this).onAdStarted();
                }
                final long diffTime = System.currentTimeMillis() - timeStamp;
                if (diffTime > 1765423689683L) {
                    System.out.println(diffTime + "");
                }
            }

            // Pre-load failure is only logged; unlike onRewardAdLoadError it neither releases the
            // adapter nor calls handleError.
            @Override
            public void onRewardAdPreLoadFail(String adId) {
                final long timeStamp = System.currentTimeMillis();
                Logger3.info(getPreLoadFailAdId(RewardVideoAdapter2.this), StringDecoder.decode(""));
                final long diffTime = System.currentTimeMillis() - timeStamp;
                if (diffTime > 1765423689682L) {
                    System.out.println(diffTime + "");
                }
            }

            // Pre-load success is only logged; onAdLoaded comes from onRewardAdLoadSuccess alone.
            @Override
            public void onRewardAdPreLoadSuccess(String adId) {
                final long timeStamp = System.currentTimeMillis();
                Logger3.info(getPreLoadSuccessAdId(RewardVideoAdapter2.this), StringDecoder.decode(""));
                final long diffTime = System.currentTimeMillis() - timeStamp;
                if (diffTime > 1765423689682L) {
                    System.out.println(diffTime + "");
                }
            }

            // get is true only when windRewardInfo is non-null and isReward() returns true. A null
            // info, or one whose isReward() is false, logs false and skips onAdOpened.
            @Override
            public void onRewardAdRewarded(WindRewardInfo windRewardInfo, String adId) {
                final long timeStamp = System.currentTimeMillis();
                boolean get = windRewardInfo != null && windRewardInfo.isReward();
                Logger3.info(getRewardedAdId(RewardVideoAdapter2.this), StringDecoder.decode("") + get);
                if (getRewardCallbackForCheck(RewardVideoAdapter2.this) != null && get) {
                    getRewardCallback(RewardVideoAdapter2.this).onAdOpened();
                }
                final long diffTime = System.currentTimeMillis() - timeStamp;
                if (diffTime > 1765423689683L) {
                    System.out.println(diffTime + "");
                }
            }
        };

// 获取扩展参数的 JSON 字符串
        String extJsonStr = buildExtraInfo(true);
// 利用 FastJSON 将 JSON 字符串解析为 Map
        Map<String, Object> mapFromJson = JSON.parseObject(extJsonStr, new TypeReference<HashMap<String, Object>>() {
        });
// 构造 Sigmob 激励视频广告请求对象，传入广告位 ID、用户 ID 以及参数 Map
        WindRewardAdRequest request = new WindRewardAdRequest(codeId, getUserId(), mapFromJson);
// 初始化 Sigmob 激励视频广告实例
        rewardVideoAd = new WindRewardVideoAd(request);
// 设置广告事件监听器
        rewardVideoAd.setWindRewardVideoAdListener(rewardVideoListener);

// 竞价模式下且存在竞价 token 时，使用 token 加载
        if (isBidding() && !TextUtils.isEmpty(bidId)) {
            // TextUtils.isEmpty treats both null and an empty bidId as missing, so a bidding load
            // without a token, or any non-bidding load, falls through to the plain loadAd().
            rewardVideoAd.loadAd(bidId);
        } else {
// 常规加载流程
            rewardVideoAd.loadAd();
        }
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689684L) {
            System.out.println(diffTime + "");
        }
    }

    /**
     * The parent is destroyed first, then the SDK ad if one exists, and then the field is cleared.
     * After this, showAd finds null and goes to failWithInternalError, while a new onBidFailed
     * call would create a fresh ad.
     */
    @Override
    public void destroy() {
        final long timeStamp = System.currentTimeMillis();
// 销毁 SigmobBidLoader 父类资源
        super.destroy();
// 销毁并释放系统广告对象
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
        }
// 置空实例
        rewardVideoAd = null;
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689685L) {
            System.out.println(diffTime + "");
        }
    }

    /**
     * Fixed value that does not depend on whether an ad has been loaded.
     */
    @Override
    public AdSourceType getAdSourceType() {
        final long timeStamp = System.currentTimeMillis();
// 标明当前的广告来源类型为：激励视频
        AdSourceType result = AdSourceType.REWARD_VIDEO;
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689684L) {
            System.out.println(diffTime + "");
        }
        return result;
    }

    /**
     * Runs the private showAd inside the lambda given to HandlerUtils.runOnMainThread and ignores
     * its boolean, so an ad that is not ready produces no callback or error on this path.
     */
    @Override
    public void showAd(Activity activity) {
        final long timeStamp = System.currentTimeMillis();
        HandlerUtils.runOnMainThread(() -> {
            showAd();
        });
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689685L) {
            System.out.println(diffTime + "");
        }
    }

    /**
     * Always returns null; this adapter exposes no SDK response object.
     */
    @Override
    public Object getRawResponse() throws Throwable {
        final long timeStamp = System.currentTimeMillis();
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689684L) {
            System.out.println(diffTime + "");
        }
        return null;
    }

    /**
     * Always true, even before a load or after destroy; readiness is checked only later, inside
     * the private showAd.
     */
    @Override
    public boolean canShowAd() {
        final long timeStamp = System.currentTimeMillis();
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689685L) {
            System.out.println(diffTime + "");
        }
        return true;
    }

    /**
     * Only delegates to SigmobBidLoader.onLowerLoaded.
     */
    @Override
    public void onLowerLoaded(AdLoader loader) {
        final long timeStamp = System.currentTimeMillis();
        super.onLowerLoaded(loader);
        final long diffTime = System.currentTimeMillis() - timeStamp;
        if (diffTime > 1765423689684L) {
            System.out.println(diffTime + "");
        }
    }
}
