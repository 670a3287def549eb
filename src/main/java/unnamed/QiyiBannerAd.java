/*
 * Adapts an SDK banner ad to the app's ad adapter base class. loadAd builds a full-width banner
 * slot and asks the SDK client to load it, with this object as the listener. onBannerAdLoad keeps
 * the banner and its view, may report extra data, then signals the callback. showBanner sets an
 * interaction listener and adds the view to the container; show, click, close, complete and
 * play-error events reach adCallback through HandlerUtils, and onDestroy releases the banner.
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

/**
 * 爱奇艺横幅广告
 */
public final class QiyiBannerAd extends AbstractAdAdapter implements IQYNative.BannerAdListener {

    /**
     * View taken from the loaded banner; it stays null until a load succeeds, and its parent tells
     * showBanner whether it is already attached.
     */
    private View bannerView;

    /**
     * SDK banner handle, set on load and cleared in onDestroy after destroy().
     */
    private IQyBanner banner;

    public QiyiBannerAd(Context context, AdProvider adProvider, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback3 adListener3, AdContainer adContainer, String adCode) {
        super(context, adProvider, positionConfigItem, adListener3, adContainer, adCode);
    }

    @Override
    public void onBannerAdLoad(final IQyBanner banner) {
        // A banner without a view counts as a failed load: code -500 goes through onError, so it
        // reaches notifyError the same way SDK errors do.
        if (banner == null || banner.getBannerView() == null) {
            onError(-500, StringDecoder.decode(""));
            return;
        }
        Logger3.debug(tag, StringDecoder.decode(""));
        this.banner = banner;
        bannerView = this.banner.getBannerView();
        // Extra data is reported before onAdLoaded, so it comes ahead of the loaded callback.
        if (shouldReportExtra()) {
            reportExtra(parseExtra(this.banner.getAdExtra()));
        }
        if (adCallback != null) {
            adCallback.onAdLoaded();
        }
    }

    @Override
    public void onError(int errorCode, String s) {
        Logger3.debug(tag, StringDecoder.decode("") + errorCode);
        // Both SDK load failures and the -500 case from onBannerAdLoad end here.
        notifyError(errorCode, s);
    }

    @Override
    public boolean isRenderTypeMatched() {
        // False before any load; the render type match ignores case.
        return banner != null && StringDecoder.decode("").equalsIgnoreCase(banner.getRenderType());
    }

    @Override
    public boolean isAdAvailable() {
        return super.isAdAvailable();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.BANNER;
    }

    /**
     * 请求广告
     */
    @Override
    public void loadAd() {
        // isMute is true for every muteMode except 2: a value of 0 or 1 mutes the banner, and 2
        // plays sound.
        final QyAdSlot slot = QyAdSlot.newQyBannerAdSlot()
                // 广告位id
                .codeId(codeId)
                .bannerStyle(QyBannerStyle.QYBANNER_FULL)
                // 是否静音
                .isMute(muteMode != 2)
                // 不喜欢 true
                .supportNegativeFeedback(true).build();
        final QyClient client = QySdk.getAdClient();
        // With no client, no request is made and neither onBannerAdLoad nor onError is called.
        if (client != null) {
            client.createAdNative(context).loadBannerAd(slot, this);
        }
    }

    @Override
    public void onDestroy() {
        // Nulling the field after destroy() makes a second onDestroy skip this block and makes
        // isRenderTypeMatched return false.
        if (banner != null) {
            banner.destroy();
            banner = null;
        }
        super.onDestroy();
    }

    @Override
    public void showBanner(final Activity activity) {
        // Returns without effect if nothing is loaded, the view already has a parent, or no
        // container view exists, so repeated calls never add the view twice.
        if (bannerView == null || bannerView.getParent() != null || adContainer == null || adContainer.getContainerView() == null) {
            return;
        }

        banner.setBannerInteractionListener(new IQyBanner.IAdInteractionListener() {
            @Override
            public void onAdShow() {
                Logger3.debug(tag, StringDecoder.decode(""));
                // handleShow is handed to HandlerUtils rather than called directly; the same is
                // done for click, complete, play error and close.
                HandlerUtils.runOnMainThreadOrPost(
                        this::handleShow, false
                );
            }

            @Override
            public void onAdClick() {
                Logger3.debug(tag, StringDecoder.decode(""));
                HandlerUtils.runOnMainThreadOrPost(
                        this::handleClick, false
                );
            }

            @Override
            public void onAdStart() {
                Logger3.debug(tag, StringDecoder.decode(""));
            }

            @Override
            public void onAdComplete() {
                Logger3.debug(tag, StringDecoder.decode(""));
                HandlerUtils.runOnMainThreadOrPost(
                        this::handleComplete, false
                );
            }

            @Override
            public void onAdStop() {
                Logger3.debug(tag, StringDecoder.decode(""));
            }

            @Override
            public void onAdPlayError() {
                Logger3.debug(tag, StringDecoder.decode(""));
                HandlerUtils.runOnMainThreadOrPost(
                        this::handleError, false
                );
            }

            @Override
            public void onAdClose() {
                Logger3.debug(tag, StringDecoder.decode(""));
                HandlerUtils.runOnMainThreadOrPost(
                        this::handleClose, false
                );
            }

            @Override
            public void onRenderSuccess() {
                Logger3.debug(tag, StringDecoder.decode(""));
            }

            private void handleShow() {
                if (adCallback != null) {
                    adCallback.onAdStarted();
                }
            }

            private void handleClick() {
                if (adCallback != null) {
                    adCallback.onAdClicked();
                }
            }

            // The callback is told first, and then the view is removed only if it is still
            // attached; once removed, it has no parent and showBanner can add it again.
            private void handleClose() {
                if (adCallback != null) {
                    adCallback.onAdClosed();
                }
                ViewGroup contaniner = adContainer == null ? null : adContainer.getContainerView();
                if (contaniner != null && bannerView != null && bannerView.getParent() != null) {
                    contaniner.removeView(bannerView);
                }
            }

            private void handleError() {
                // Listeners of type AdListener3 receive an error with code -1; any other callback
                // only gets onAdDismissed.
                if (adCallback instanceof AdListener3) {
                    ((AdListener3) adCallback).onAdError(new AdError2(-1, buildError(-1, StringDecoder.decode(""))));
                } else if (adCallback != null) {
                    adCallback.onAdDismissed();
                }
            }

            // Completion is reported as onAdClosed, as a close is, but the view stays in the
            // container.
            private void handleComplete() {
                if (adCallback != null) {
                    adCallback.onAdClosed();
                }
            }
        });
        // The view is attached only after the interaction listener is set.
        adContainer.getContainerView().addView(bannerView);
    }
}
