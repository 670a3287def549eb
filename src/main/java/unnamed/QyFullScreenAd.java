/*
 * Adapts a full-screen ad from the com.mcto.sspsdk client to the AbstractAdAdapter lifecycle.
 * loadAd asks the SDK for an ad, and the SDK answers through onFullScreenAdLoad or onError on this
 * object. Those methods store the ad and tell mListener3 it is loaded, or report the failure.
 * showAd then attaches an interaction listener and displays the stored ad. Each show, click, close
 * and video-complete event is passed to the main thread before the matching AdCallback3 method
 * runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.IQyFullScreenAd;
import com.mcto.sspsdk.QyAdSlot;
import com.mcto.sspsdk.QySdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 全屏广告
 */
public final class QyFullScreenAd extends AbstractAdAdapter implements IQYNative.FullScreenAdListener {

    /**
     * Set only by a successful onFullScreenAdLoad and read by showAd, so showAd must follow a load
     * that delivered a non-null ad.
     */
    private IQyFullScreenAd fullScreenAd;

    public QyFullScreenAd(Context context, AdProvider provider, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback3 AdCallback3, AdContainer listener, String source) {
        super(context, provider, positionConfigItem, AdCallback3, listener, source);
    }

    /**
     * The static accessors below let the anonymous listener in showAd read TAG and mListener3;
     * each get/peek pair returns the same field, so the null check and the call each read
     * mListener3 at that moment.
     */
    public static String getErrorTag(QyFullScreenAd ad) {
        return ad.TAG;
    }

    public static AdCallback3 peekCloseListener(QyFullScreenAd ad) {
        return ad.mListener3;
    }

    public static AdCallback3 getClickListener(QyFullScreenAd ad) {
        return ad.mListener3;
    }

    public static String getClickTag(QyFullScreenAd ad) {
        return ad.TAG;
    }

    public static AdCallback3 peekVideoCompleteListener(QyFullScreenAd ad) {
        return ad.mListener3;
    }

    public static AdCallback3 getCloseListener(QyFullScreenAd ad) {
        return ad.mListener3;
    }

    public static String getCloseTag(QyFullScreenAd ad) {
        return ad.TAG;
    }

    public static AdCallback3 peekClickListener(QyFullScreenAd ad) {
        return ad.mListener3;
    }

    public static AdCallback3 getShowListener(QyFullScreenAd ad) {
        return ad.mListener3;
    }

    public static String getShowTag(QyFullScreenAd ad) {
        return ad.TAG;
    }

    public static AdCallback3 getVideoCompleteListener(QyFullScreenAd ad) {
        return ad.mListener3;
    }

    public static String getVideoCompleteTag(QyFullScreenAd ad) {
        return ad.TAG;
    }

    public static AdCallback3 peekShowListener(QyFullScreenAd ad) {
        return ad.mListener3;
    }

    @Override
    public boolean isAdValid() {
        return super.isAdValid();
    }

    @Override
    public void loadAd() {
        // The slot carries the configured code id; sound is on only when mMuteMode equals 2, and
        // any other value, 0 included, requests a muted ad.
        QyAdSlot adSlot = QyAdSlot.newQyAdSlot()
                .codeId(mCodeId)
                .isMute(mMuteMode != 2)
                .build();
        // With no ad client the request is dropped: neither onFullScreenAdLoad nor onError runs,
        // so the caller receives no callback at all.
        if (QySdk.getAdClient() != null) {
            QySdk.getAdClient().createAdNative(mContext).loadFullScreenAd(adSlot, this);
        }
    }

    @Override
    public void onFullScreenAdLoad(IQyFullScreenAd ad) {
        // A null ad is turned into error code -500 through onError, so the caller sees the same
        // failure path as an SDK error and onAdLoaded is not called.
        if (ad == null) {
            onError(-500, StringDecoder.decode(""));
            return;
        }
        Logger3.debug(TAG, StringDecoder.decode(""));
        fullScreenAd = ad;
        // Extra ad data is parsed and stored only when callbacks are enabled, and before
        // onAdLoaded, so the listener can already read it when notified.
        if (isCallbackEnabled()) {
            setAdExtra(parseExtra(fullScreenAd.getAdExtra()));
        }
        if (mListener3 != null) {
            mListener3.onAdLoaded();
        }
    }

    @Override
    public void onError(int code, String message) {
        Logger3.debug(TAG, StringDecoder.decode("") + code + StringDecoder.decode("") + message);
        notifyError(code, message);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public void showAd(Activity activity) {
        // Attached before showAd is called, so events raised while the ad is shown reach this
        // listener.
        fullScreenAd.setAdInteractionListener(new IQyFullScreenAd.AdInteractionListener() {
            @Override
            public void onAdClick() {
                Logger3.debug(getClickTag(QyFullScreenAd.this), StringDecoder.decode(""));
                HandlerUtils.runOnMainThreadOrPost(() -> reportClick(), false);
            }

            @Override
            public void onAdClose() {
                Logger3.debug(getCloseTag(QyFullScreenAd.this), StringDecoder.decode(""));
                HandlerUtils.runOnMainThreadOrPost(() -> reportClose(), false);
            }

            @Override
            public void onAdShow() {
                Logger3.debug(getShowTag(QyFullScreenAd.this), StringDecoder.decode(""));
                HandlerUtils.runOnMainThreadOrPost(() -> reportShow(), false);
            }

            @Override
            public void onVideoComplete() {
                Logger3.debug(getVideoCompleteTag(QyFullScreenAd.this), StringDecoder.decode(""));
                HandlerUtils.runOnMainThreadOrPost(() -> reportVideoComplete(), false);
            }

            @Override
            public void onError(int code, String message) {
                Logger3.debug(getErrorTag(QyFullScreenAd.this), StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                // Display errors go straight to notifyError rather than the outer onError, so they
                // are logged once here and not a second time.
                QyFullScreenAd.this.notifyError(code, message);
            }

            // Each report method checks mListener3 when the task actually runs, so a listener that
            // is null by then is skipped instead of being called.
            private void reportShow() {
                if (peekShowListener(QyFullScreenAd.this) != null) {
                    getShowListener(QyFullScreenAd.this).onAdStarted();
                }
            }

            private void reportClick() {
                if (peekClickListener(QyFullScreenAd.this) != null) {
                    getClickListener(QyFullScreenAd.this).onAdClicked();
                }
            }

            private void reportClose() {
                if (peekCloseListener(QyFullScreenAd.this) != null) {
                    getCloseListener(QyFullScreenAd.this).onAdClosed();
                }
            }

            private void reportVideoComplete() {
                if (peekVideoCompleteListener(QyFullScreenAd.this) != null) {
                    getVideoCompleteListener(QyFullScreenAd.this).onVideoCompleted();
                }
            }
        });
        fullScreenAd.showAd(activity);
    }
}
