/*
 * Wraps the SDK's rewarded video ad as a bidding-capable ad source. loadAd configures and starts
 * one RewardVideoAd request, and showAd plays the instance it built. Each SDK event arrives on the
 * anonymous listener created in loadAd, which logs it under the inherited tag and forwards it to
 * the single inherited callback. Load and download failures instead go through saveFailReason and
 * then handleFailure. The listener reaches instance state through the static accessors below, each
 * of which reads tag, callback or rewardVideoAd from the instance passed in. loadAd must run
 * before showAd, getRawResponse or getAdInstance has an ad to work with.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * Relies on BiddingAdLoader for context, posId, tag, callback and the updatePrice, saveFailReason
 * and handleFailure hooks; this class only adapts the rewarded video SDK object to them.
 */
public class RewardVideoAdSource extends BiddingAdLoader {
    /**
     * Replaced by every loadAd call and null until the first one, so showAd before loadAd throws
     * NullPointerException.
     */
    private RewardVideoAd rewardVideoAd;

    /**
     * Passes every argument to BiddingAdLoader unchanged; no ad request is made until loadAd is
     * called.
     */
    public RewardVideoAdSource(Context context, AdProvider provider, PositionConfigBean.PositionConfigItem config,
                             AdCallback3 callback, AdContainer container, String posType) {
        super(context, provider, config, callback, container, posType);
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // Each loadAd builds a fresh SDK object with its own listener, but every listener method
        // resolves fields through this source, so events from an older request act on the current
        // tag, callback and rewardVideoAd.
        rewardVideoAd = new RewardVideoAd(context, posId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.info(getDownloadTag(RewardVideoAdSource.this), StringDecoder.decode(""));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1765423707156L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.error(getDownloadFailTag(RewardVideoAdSource.this), StringDecoder.decode(""));
                setDownloadError(RewardVideoAdSource.this,StringDecoder.decode(""));
                markDownloadFailed(RewardVideoAdSource.this);//调用 handleFailure()
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1765423707156L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }

            @Override
            public void onAdShow() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.info(getRewardTag(RewardVideoAdSource.this), StringDecoder.decode(""));
                // With no callback set, the event is only logged and then dropped.
                if (getShowCallback(RewardVideoAdSource.this) != null) {
                    getAdShowCallback(RewardVideoAdSource.this).onAdStarted();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1765423707156L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }

            @Override
            public void onAdClick() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.info(getShowTag(RewardVideoAdSource.this), StringDecoder.decode(""));
                if (getClickCallback(RewardVideoAdSource.this) != null) {
                    getAdCallback(RewardVideoAdSource.this).onAdClicked();  // 广告被点击
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1765423707156L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }


            @Override
            public void onRewardVerify(boolean rewardVerify) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.info(getVerifyTag(RewardVideoAdSource.this), StringDecoder.decode("") + rewardVerify);
                if (getVerifyCallback(RewardVideoAdSource.this) != null) {
                    if (rewardVerify) {

                        Logger3.info(getRewardVerifyTag(RewardVideoAdSource.this), StringDecoder.decode(""));
                        getRewardCallback(RewardVideoAdSource.this).onAdOpened();
                    } else {
                        ((AdListener3) getErrorCallback(RewardVideoAdSource.this))
                                .onError(new AdError2(-500, StringDecoder.decode("")));
                    }

                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1765423707156L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }

            @Override
            public void onAdFailed(String reason) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.error(getFailTag(RewardVideoAdSource.this), StringDecoder.decode("") + reason);
                setFailReason(RewardVideoAdSource.this,reason);
                notifyFailed(RewardVideoAdSource.this);//调用 handleFailure()
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1765423707156L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }

            @Override
            public void onAdSkip(float progress) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.info(getSkipTag(RewardVideoAdSource.this), StringDecoder.decode(""));
                if (getSkipListener(RewardVideoAdSource.this) != null) {
                    getSkipCallback(RewardVideoAdSource.this).onSkippedVideo();  // 用户跳过视频
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1765423707156L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }

            @Override
            public void onAdLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.info(getLoadTag(RewardVideoAdSource.this), StringDecoder.decode(""));
                // Reads PECPM and ECPM level from the field, that is the ad built by the most
                // recent loadAd, which is the one that just loaded unless loadAd ran again in the
                // meantime.
                updatePrice(getRewardVideoAd(RewardVideoAdSource.this).getPECPM(), getRewardVideoAd(RewardVideoAdSource.this).getECPMLevel());
                if (getLoadListener(RewardVideoAdSource.this) != null) {
                    getLoadCallback(RewardVideoAdSource.this).onAdLoaded();  // 填充广告请求成功
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1765423707156L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }

            @Override
            public void playCompletion() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.info(getPlayTag(RewardVideoAdSource.this), StringDecoder.decode(""));
                if (getCompletionCallback(RewardVideoAdSource.this) != null) {
                    getPlayCallback(RewardVideoAdSource.this).onVideoCompleted();  // 视频播放完成
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1765423707156L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }

            @Override
            public void onAdClose(float progress) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.info(getCloseTag(RewardVideoAdSource.this), StringDecoder.decode(""));
                if (getCloseCallback(RewardVideoAdSource.this) != null) {
                    getCloseHandler(RewardVideoAdSource.this).onAdShown();
                    getCloseCallbackListener(RewardVideoAdSource.this).onAdClosed();  // 广告关闭
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1765423707156L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }
        }, false);
        // The app key comes from the global SdkFacade config; these setters run before load() so
        // the request it starts carries them.
        rewardVideoAd.setAppSid(SdkFacade.getConfig().getAppKey());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(getUserId());
        // buildExtraInfo and buildRequestParameters come from the superclass; the builder is
        // finished with build() here because the SDK takes the built parameters.
        rewardVideoAd.setExtraInfo(buildExtraInfo(true));

        rewardVideoAd.setRequestParameters(buildRequestParameters().build());

        // Outcome is reported through the listener above, onAdLoaded on success or onAdFailed on
        // failure, not through a return value.
        rewardVideoAd.load();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Gives the anonymous listener access to the inherited callback field. Every AdCallback3
     * accessor in this class returns that same field, so which one a listener method uses changes
     * nothing.
     */
    public static AdCallback3 getRewardCallback(RewardVideoAdSource rewardVideoAdSource) {
        long l = System.currentTimeMillis();
        AdCallback3 adCallback3 = rewardVideoAdSource.callback;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765423707157L) {
            System.out.println(l2 + "");
        }
        return adCallback3;
    }

    /**
     * Returns the inherited tag; every String accessor here reads that same field, so all events
     * log under one tag.
     */
    public static String getCloseTag(RewardVideoAdSource rewardVideoAdSource) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdSource.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    /**
     * Used as the null check before the two close calls; same callback field as getCloseHandler
     * and getCloseCallbackListener.
     */
    public static AdCallback3 getCloseCallback(RewardVideoAdSource rewardVideoAdSource) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback3 = rewardVideoAdSource.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adCallback3;
    }

    /**
     * Null-check side of the show event; pairs with getAdShowCallback, which returns the same
     * field.
     */
    public static AdCallback3 getShowCallback(RewardVideoAdSource rewardVideoAdSource) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback3 = rewardVideoAdSource.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adCallback3;
    }

    /**
     * Call side of the completion event; getCompletionCallback performs the null check on the same
     * field.
     */
    public static AdCallback3 getPlayCallback(RewardVideoAdSource rewardVideoAdSource) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback3 = rewardVideoAdSource.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adCallback3;
    }

    /**
     * Receives onAdShown at close time; same object that receives onAdClosed.
     */
    public static AdCallback3 getCloseHandler(RewardVideoAdSource rewardVideoAdSource) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback3 = rewardVideoAdSource.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adCallback3;
    }

    /**
     * Receives onAdClosed, called right after onAdShown on the same callback.
     */
    public static AdCallback3 getCloseCallbackListener(RewardVideoAdSource rewardVideoAdSource) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback3 = rewardVideoAdSource.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adCallback3;
    }

    /**
     * Log tag for successful video downloads; same inherited tag field.
     */
    public static String getDownloadTag(RewardVideoAdSource rewardVideoAdSource) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdSource.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    /**
     * Call side of the load event, reached only after getLoadListener returned non-null.
     */
    public static AdCallback3 getLoadCallback(RewardVideoAdSource rewardVideoAdSource) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback3 = rewardVideoAdSource.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adCallback3;
    }

    /**
     * Runs the superclass failure handling for a load failure; expects setFailReason to have
     * stored the reason first.
     */
    public static void notifyFailed(RewardVideoAdSource rewardVideoAdSource) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdSource.handleFailure();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Log tag for skip events; same inherited tag field.
     */
    public static String getSkipTag(RewardVideoAdSource rewardVideoAdSource) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdSource.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    /**
     * Null check before onAdLoaded; updatePrice runs before this check regardless of its result.
     */
    public static AdCallback3 getLoadListener(RewardVideoAdSource rewardVideoAdSource) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback3 = rewardVideoAdSource.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adCallback3;
    }

    /**
     * Stores the SDK-supplied reason through saveFailReason, ahead of notifyFailed.
     */
    public static void setFailReason(RewardVideoAdSource rewardVideoAdSource, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdSource.saveFailReason(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Call side of the skip event; getSkipListener does the null check on the same field.
     */
    public static AdCallback3 getSkipCallback(RewardVideoAdSource rewardVideoAdSource) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback3 = rewardVideoAdSource.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adCallback3;
    }

    /**
     * Log tag for download failures; same inherited tag field.
     */
    public static String getDownloadFailTag(RewardVideoAdSource rewardVideoAdSource) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdSource.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    /**
     * Same effect as setFailReason, saveFailReason with the given text, used on the
     * download-failure path.
     */
    public static void setDownloadError(RewardVideoAdSource rewardVideoAdSource, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdSource.saveFailReason(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Same effect as notifyFailed, calling handleFailure, used on the download-failure path after
     * setDownloadError.
     */
    public static void markDownloadFailed(RewardVideoAdSource rewardVideoAdSource) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdSource.handleFailure();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Log tag for the show event; same inherited tag field.
     */
    public static String getRewardTag(RewardVideoAdSource rewardVideoAdSource) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdSource.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    /**
     * Lets the listener read pricing from the current ad field; returns null if no loadAd has run.
     */
    public static RewardVideoAd getRewardVideoAd(RewardVideoAdSource rewardVideoAdSource) {
        long currentTimeMillis = System.currentTimeMillis();
        RewardVideoAd rewardVideoAd = rewardVideoAdSource.rewardVideoAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return rewardVideoAd;
    }

    /**
     * Log tag for playback completion; same inherited tag field.
     */
    public static String getPlayTag(RewardVideoAdSource rewardVideoAdSource) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdSource.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    /**
     * Null check gating both branches of onRewardVerify, including the error branch.
     */
    public static AdCallback3 getVerifyCallback(RewardVideoAdSource rewardVideoAdSource) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback3 = rewardVideoAdSource.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adCallback3;
    }

    /**
     * Log tag for load failures; the SDK's reason is appended to the message logged under it.
     */
    public static String getFailTag(RewardVideoAdSource rewardVideoAdSource) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdSource.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    /**
     * Log tag used by onAdClick; same inherited tag field.
     */
    public static String getShowTag(RewardVideoAdSource rewardVideoAdSource) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdSource.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    /**
     * Null check before onSkippedVideo; same callback field as getSkipCallback.
     */
    public static AdCallback3 getSkipListener(RewardVideoAdSource rewardVideoAdSource) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback3 = rewardVideoAdSource.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adCallback3;
    }

    /**
     * Log tag for successful loads, logged before the price update.
     */
    public static String getLoadTag(RewardVideoAdSource rewardVideoAdSource) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdSource.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    /**
     * Log tag for the extra line written only when the reward is verified.
     */
    public static String getRewardVerifyTag(RewardVideoAdSource rewardVideoAdSource) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdSource.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    /**
     * Call side of the click event, reached only after getClickCallback returned non-null.
     */
    public static AdCallback3 getAdCallback(RewardVideoAdSource rewardVideoAdSource) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback3 = rewardVideoAdSource.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adCallback3;
    }

    /**
     * Log tag for every reward verification; the boolean result is appended to the message.
     */
    public static String getVerifyTag(RewardVideoAdSource rewardVideoAdSource) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdSource.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    /**
     * Returned as AdCallback3 and cast to AdListener3 by the caller, so the cast's requirement
     * lies with the callback supplied to the constructor.
     */
    public static AdCallback3 getErrorCallback(RewardVideoAdSource rewardVideoAdSource) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback3 = rewardVideoAdSource.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adCallback3;
    }

    /**
     * Null check before onAdClicked; same callback field as getAdCallback.
     */
    public static AdCallback3 getClickCallback(RewardVideoAdSource rewardVideoAdSource) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback3 = rewardVideoAdSource.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adCallback3;
    }

    /**
     * Null check before onVideoCompleted; same callback field as getPlayCallback.
     */
    public static AdCallback3 getCompletionCallback(RewardVideoAdSource rewardVideoAdSource) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback3 = rewardVideoAdSource.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adCallback3;
    }

    /**
     * Call side of the show event, firing onAdStarted after getShowCallback returned non-null.
     */
    public static AdCallback3 getAdShowCallback(RewardVideoAdSource rewardVideoAdSource) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback3 adCallback3 = rewardVideoAdSource.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adCallback3;
    }

    @Override
    public Object getAdInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        RewardVideoAd rewardVideoAd = this.rewardVideoAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return rewardVideoAd;
    }



    @Override
    public AdSourceType getAdSourceType() {
        // Identifies this source as a rewarded video type to code that picks sources by
        // AdSourceType.
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adSourceType;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAd.show();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public Object getRawResponse() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // 通过反射逐层读取广告对象的内部字段
        Object obj = ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd).field(StringDecoder.decode("")).get())
                .field(StringDecoder.decode(""))
                .get();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return obj;
    }

    @Override
    public boolean isBiddingEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isBiddingEnabled = super.isBiddingEnabled();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return isBiddingEnabled;
    }

    @Override
    public boolean isBiddingSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423707157L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return true;
    }
}
