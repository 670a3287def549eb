/*
 * Wraps a banner ad from the com.mcto.sspsdk SDK in the app's AbstractAdAdapter so the rest of the
 * ad code can drive it like any other source. loadAd builds a full-style banner slot and asks the
 * SDK client to load it, with this object as the load listener. The SDK then calls back
 * onBannerAdLoad or onError. A successful load stores the banner and its view and notifies the
 * inherited callback. showBanner only works after that: it registers an interaction listener on
 * the banner and adds the view to the container's ViewGroup, and later SDK events are relayed to
 * the callback on the main thread. The static accessors hand the inherited callback, container and
 * positionId to that anonymous listener. Every method samples the clock at entry and exit and
 * prints the difference only when it exceeds a fixed constant.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.IQyBanner;
import com.mcto.sspsdk.QyAdSlot;
import com.mcto.sspsdk.QyBannerStyle;
import com.mcto.sspsdk.QyClient;
import com.mcto.sspsdk.QySdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public final class BannerAdWrapper extends AbstractAdAdapter implements IQYNative.BannerAdListener {

    /**
     * SDK banner object. It is assigned only by onBannerAdLoad after its null checks and cleared
     * by destroy, and showBanner and isRenderTypeMatch read it.
     */
    private IQyBanner qyBanner;
    /**
     * View taken from the loaded banner. showBanner treats a non-null parent as "already
     * attached", and dismissBanner removes it again. It stays null until a successful load.
     */
    private View bannerView;

    /**
     * Each static get method below returns one inherited field of owner unchanged: callback,
     * container or positionId. Several return the same field under different names, so a null
     * check through one accessor covers the call made through another.
     */
    public static AdCallback3 getSkipListener(BannerAdWrapper owner) {
        long startTime = System.currentTimeMillis();
        // The field read sits between two clock samples, and the difference is printed only when
        // it is greater than the constant. This is the same timing wrapper used by every method in
        // the class.
        AdCallback3 result = owner.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423705550L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static AdCallback3 getClickListener(BannerAdWrapper owner) {
        long startTime = System.currentTimeMillis();
        AdCallback3 result = owner.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423705550L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Returns bannerView, which is null until onBannerAdLoad has succeeded, so callers must check
     * it before use.
     */
    public static View getContainedView(BannerAdWrapper owner) {
        long startTime = System.currentTimeMillis();
        View result = owner.bannerView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423705550L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * getContainerHolder and getContainer both return the same container field. dismissBanner uses
     * the first for its null test and the second to reach the ViewGroup.
     */
    public static AdContainer getContainerHolder(BannerAdWrapper owner) {
        long startTime = System.currentTimeMillis();
        AdContainer result = owner.container;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423705550L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static AdCallback3 getRewardListener(BannerAdWrapper owner) {
        long startTime = System.currentTimeMillis();
        AdCallback3 result = owner.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423705550L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static String getClosePositionId(BannerAdWrapper owner) {
        long startTime = System.currentTimeMillis();
        String result = owner.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423705550L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static String getPlayErrorPositionId(BannerAdWrapper owner) {
        long startTime = System.currentTimeMillis();
        String result = owner.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423705550L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static String getCompletePositionId(BannerAdWrapper owner) {
        long startTime = System.currentTimeMillis();
        String result = owner.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423705550L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static AdCallback3 getCloseListenerCheck(BannerAdWrapper owner) {
        long startTime = System.currentTimeMillis();
        AdCallback3 result = owner.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423705550L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static AdContainer getContainer(BannerAdWrapper owner) {
        long startTime = System.currentTimeMillis();
        AdContainer result = owner.container;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423705550L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static String getStopPositionId(BannerAdWrapper owner) {
        long startTime = System.currentTimeMillis();
        String result = owner.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423705550L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static String getShowPositionId(BannerAdWrapper owner) {
        long startTime = System.currentTimeMillis();
        String result = owner.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423705550L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static AdCallback3 getImpressionListenerCheck(BannerAdWrapper owner) {
        long startTime = System.currentTimeMillis();
        AdCallback3 result = owner.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423705550L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static AdCallback3 getImpressionListener(BannerAdWrapper owner) {
        long startTime = System.currentTimeMillis();
        AdCallback3 result = owner.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423705550L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static AdCallback3 getClickListenerCheck(BannerAdWrapper owner) {
        long startTime = System.currentTimeMillis();
        AdCallback3 result = owner.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423705550L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static AdCallback3 getCloseNoticeCheck(BannerAdWrapper owner) {
        long startTime = System.currentTimeMillis();
        AdCallback3 result = owner.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423705550L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static String getStartPositionId(BannerAdWrapper owner) {
        long startTime = System.currentTimeMillis();
        String result = owner.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423705550L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static String getRenderPositionId(BannerAdWrapper owner) {
        long startTime = System.currentTimeMillis();
        String result = owner.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423705550L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static AdCallback3 getRewardListenerCheck(BannerAdWrapper owner) {
        long startTime = System.currentTimeMillis();
        AdCallback3 result = owner.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423705550L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static String getClickPositionId(BannerAdWrapper owner) {
        long startTime = System.currentTimeMillis();
        String result = owner.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423705550L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static AdCallback3 getCloseListener(BannerAdWrapper owner) {
        long startTime = System.currentTimeMillis();
        AdCallback3 result = owner.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423705550L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static AdCallback3 getCloseNotice(BannerAdWrapper owner) {
        long startTime = System.currentTimeMillis();
        AdCallback3 result = owner.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423705550L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static AdCallback3 getRewardListenerTarget(BannerAdWrapper owner) {
        long startTime = System.currentTimeMillis();
        AdCallback3 result = owner.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423705550L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * All arguments go straight to the superclass. The banner fields stay null until loadAd leads
     * to a successful onBannerAdLoad.
     */
    public BannerAdWrapper(Context context, AdProvider dispatcher, PositionConfigBean.PositionConfigItem item, AdCallback3 listener, AdContainer container,
                           String posId) {
        super(context, dispatcher, item, listener, container, posId);
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The null check makes destroy safe to call twice: a second call skips the SDK destroy and
        // only runs super.destroy. Clearing the field also makes isRenderTypeMatch return false
        // afterwards.
        if (qyBanner != null) {
            qyBanner.destroy();
            qyBanner = null;
        }
        // The superclass cleanup runs only after the SDK banner has been released.
        super.destroy();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423705550L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // The slot uses the inherited codeId, the full banner style and negative feedback enabled.
        // Mute is on for every muteMode except 2; for example, muteMode 0 or 1 gives isMute(true)
        // and 2 gives isMute(false).
        QyAdSlot adSlot = QyAdSlot.newQyBannerAdSlot().codeId(codeId)
                .bannerStyle(QyBannerStyle.QYBANNER_FULL)
                .supportNegativeFeedback(true)
                .isMute(muteMode != 2)
                .build();

        QyClient client = QySdk.getAdClient();
        // When the SDK has no client, no request is made and neither onBannerAdLoad nor onError is
        // triggered, so the adapter simply stays unloaded.
        if (client != null) {
            // The result does not come back from this call. It arrives later through
            // onBannerAdLoad or onError on this object, because this is passed as the listener.
            client.createAdNative(context).loadBannerAd(adSlot, this);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423705550L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean isAdLoaded() {
        long startTime = System.currentTimeMillis();
        // Load state comes from the superclass alone and is not derived from qyBanner or
        // bannerView here.
        boolean loaded = super.isAdLoaded();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423705550L) {
            System.out.println(elapsed + "");
        }
        return loaded;
    }

    @Override
    public void onBannerAdLoad(IQyBanner banner) {
        long startTime = System.currentTimeMillis();
        // A null banner and a banner without a view are both treated as failures with code -500.
        // Routing them through onError gives them the same logging and notifyError path as errors
        // reported by the SDK.
        if (banner == null || banner.getBannerView() == null) {
            onError(-500, StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423705550L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        Logger3.debug(positionId, StringDecoder.decode(""));
        // The field must be assigned here, before the extra handling, because that step reads
        // qyBanner rather than the parameter.
        this.qyBanner = banner;

        // Extra data from the banner is parsed and handled only when the superclass says so.
        if (shouldHandleExtra()) {
            handleAdExtra(parseAdExtra(qyBanner.getAdExtra()));
        }

        // bannerView is set before onAdLoaded fires, so a showBanner call made from inside that
        // callback finds the view ready.
        this.bannerView = banner.getBannerView();
        if (callback != null) {
            callback.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423705550L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onError(int code, String msg) {
        long startTime = System.currentTimeMillis();
        // The error code is logged together with positionId, and the message is passed unchanged
        // to the superclass notifyError.
        Logger3.debug(positionId, StringDecoder.decode("") + code);

        notifyError(code, msg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423705550L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // This adapter always reports the BANNER source type.
        AdSourceType type = AdSourceType.BANNER;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423705550L) {
            System.out.println(elapsed + "");
        }
        return type;
    }

    @Override
    public void showBanner(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Returning here prevents adding the same view twice. Android's ViewGroup.addView throws
        // IllegalStateException for a child that already has a parent. It also avoids showing
        // before anything has loaded.
        if (bannerView == null || bannerView.getParent() != null) {
            // nothing loaded yet, or the view has already been added into some group
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423705550L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // Without a container ViewGroup nothing is shown and no interaction listener is
        // registered.
        if (container == null || container.getViewGroup() == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423705550L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // The listener is registered on every showBanner call that passes the checks above. Each
        // SDK event is logged with positionId, and any event that reaches the callback is posted
        // through HandlerUtils.runOnMainThreadOrPost.
        qyBanner.setBannerInteractionListener(new IQyBanner.IAdInteractionListener() {
            @Override
            public void onAdShow() {
                long startTime = System.currentTimeMillis();
                Logger3.debug(getShowPositionId(BannerAdWrapper.this), StringDecoder.decode(""));
                // An impression is reported to the callback as onAdStarted.
                HandlerUtils.runOnMainThreadOrPost(() -> reportImpression(), false);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423705549L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdClick() {
                long startTime = System.currentTimeMillis();
                Logger3.debug(getClickPositionId(BannerAdWrapper.this), StringDecoder.decode(""));
                // A click is reported to the callback as onAdClicked.
                HandlerUtils.runOnMainThreadOrPost(() -> reportClick(), false);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423705549L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdClose() {
                long startTime = System.currentTimeMillis();
                Logger3.debug(getClosePositionId(BannerAdWrapper.this), StringDecoder.decode(""));

                // On close, the callback is told onAdClosed first, and then the banner view is
                // removed from the container.
                HandlerUtils.runOnMainThreadOrPost(() -> dismissBanner(), false);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423705549L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdComplete() {
                long startTime = System.currentTimeMillis();
                Logger3.debug(getCompletePositionId(BannerAdWrapper.this), StringDecoder.decode(""));

                // Completion also reports onAdClosed, but unlike onAdClose it leaves the view in
                // the container.
                HandlerUtils.runOnMainThreadOrPost(() -> notifyCloseListener(), false);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423705549L) {
                    System.out.println(elapsed + "");
                }
            }

            // Stop, start and render-success events are only logged and not forwarded to the
            // callback.
            @Override
            public void onAdStop() {
                long startTime = System.currentTimeMillis();
                Logger3.debug(getStopPositionId(BannerAdWrapper.this), StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423705549L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdStart() {
                long startTime = System.currentTimeMillis();
                Logger3.debug(getStartPositionId(BannerAdWrapper.this), StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423705549L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdPlayError() {
                long startTime = System.currentTimeMillis();
                Logger3.debug(getPlayErrorPositionId(BannerAdWrapper.this), StringDecoder.decode(""));

                // A play error goes to reportDislike. That method sends either an error or a
                // dismissal, depending on the callback's type.
                HandlerUtils.runOnMainThreadOrPost(() -> reportDislike(), false);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423705549L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onRenderSuccess() {
                long startTime = System.currentTimeMillis();
                Logger3.debug(getRenderPositionId(BannerAdWrapper.this), StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423705549L) {
                    System.out.println(elapsed + "");
                }
            }

            private void reportImpression() {
                long startTime = System.currentTimeMillis();
                // The null check and the call use two accessors that read the same callback field,
                // so the check protects the call.
                if (getImpressionListenerCheck(BannerAdWrapper.this) != null) {
                    getImpressionListener(BannerAdWrapper.this).onAdStarted();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423705549L) {
                    System.out.println(elapsed + "");
                }
            }

            private void reportClick() {
                long startTime = System.currentTimeMillis();
                if (getClickListenerCheck(BannerAdWrapper.this) != null) {
                    getClickListener(BannerAdWrapper.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423705549L) {
                    System.out.println(elapsed + "");
                }
            }

            private void dismissBanner() {
                long startTime = System.currentTimeMillis();
                // The callback is notified even when the container or view is gone, because
                // removing the view is handled separately below.
                if (getCloseListenerCheck(BannerAdWrapper.this) != null) {
                    getCloseListener(BannerAdWrapper.this).onAdClosed();
                }

                // Both a missing container and a container without a ViewGroup leave container
                // null here, and then no removal is attempted.
                ViewGroup container = getContainerHolder(BannerAdWrapper.this) == null ? null : getContainer(BannerAdWrapper.this).getViewGroup();
                if (container != null) {
                    // The view is removed only when it is non-null and currently attached
                    // somewhere, so a second close does nothing.
                    if (getContainedView(BannerAdWrapper.this) != null &&
                            getContainedView(BannerAdWrapper.this).getParent() != null) {
                        container.removeView(getContainedView(BannerAdWrapper.this));
                    }
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423705549L) {
                    System.out.println(elapsed + "");
                }
            }

            private void notifyCloseListener() {
                long startTime = System.currentTimeMillis();
                // Same shape as reportImpression: the callback field is checked for null and then
                // sent onAdClosed.
                if (getCloseNoticeCheck(BannerAdWrapper.this) != null) {
                    getCloseNotice(BannerAdWrapper.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423705549L) {
                    System.out.println(elapsed + "");
                }
            }

            private void reportDislike() {
                long startTime = System.currentTimeMillis();
                // instanceof is false for null, so a null callback falls through to the else
                // branch, which checks for null again. An AdListener3 receives an AdError2 with
                // code -1; any other non-null callback receives onAdDismissed.
                if (getRewardListener(BannerAdWrapper.this) instanceof AdListener3) {
                    ((AdListener3) getRewardListenerTarget(BannerAdWrapper.this))
                            .onAdError(new AdError2(-1, buildErrorMessage(-1, StringDecoder.decode(""))));
                } else if (getRewardListenerCheck(BannerAdWrapper.this) != null) {
                    getSkipListener(BannerAdWrapper.this).onAdDismissed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423705549L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        // add this banner into container
        container.getViewGroup().addView(bannerView);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423705550L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean isRenderTypeMatch() {
        long startTime = System.currentTimeMillis();
        // This is true only while a banner is held and its render type equals the decoded string,
        // ignoring case. A null render type gives false, because equalsIgnoreCase(null) returns
        // false.
        boolean matches = qyBanner != null && StringDecoder.decode("").equalsIgnoreCase(qyBanner.getRenderType());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423705550L) {
            System.out.println(elapsed + "");
        }
        return matches;
    }
}
