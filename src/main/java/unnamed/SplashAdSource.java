/*
 * Loads one splash ad through the QySdk client and relays its lifecycle to an AdCallback3. loadAd
 * builds a splash slot from codeId and timeout and registers this object as the listener.
 * onSplashAdLoad stores the IQySplash and its view, may report a price, and signals onAdLoaded,
 * while onError and onTimeout go to notifyError. showAd installs an interaction listener and then
 * attaches the view to the container. Show and click events are posted through HandlerUtils, while
 * time-over and skip use postToMainThread. The static get accessors each return either the
 * callback or the logTag of the given instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.IQySplash;
import com.mcto.sspsdk.QyAdSlot;
import com.mcto.sspsdk.QyClient;
import com.mcto.sspsdk.QySdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.iqiyisource.R;

public final class SplashAdSource extends AbstractAdAdapter implements IQYNative.SplashAdListener {

    /**
     * View of the loaded splash, null until onSplashAdLoad accepts an ad. showAd uses its parent
     * to tell whether it is already attached, and postToMainThread posts runnables through it.
     */
    private View splashView;
    /**
     * The loaded splash ad; showAd returns without doing anything while this is null.
     */
    private IQySplash splash;

    public SplashAdSource(Context context, AdProvider adSource, PositionConfigBean.PositionConfigItem positionConfig, AdCallback3 callback, AdContainer adContainer, String codeId) {
        super(context, adSource, positionConfig, callback, adContainer, codeId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long __t = System.currentTimeMillis();
        try {
            return AdSourceType.SPLASH;
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705544L) {
                System.out.println(__c + "");
            }
        }
    }

    @Override
    public void loadAd() {
        long __t = System.currentTimeMillis();
        try {
            // timeout is passed through Long.valueOf(...).intValue() to obtain the int that the
            // slot builder takes.
            QyAdSlot splashSlot = QyAdSlot.newQySplashAdSlot()
                    // false 为非预请求
                    .supportPreRequest(false)
                    // 广告的代码位ID
                    .codeId(codeId)
                    .splashLogo(R.drawable.ygsdk_iqiyi_logo)
                    .timeout(Long.valueOf(timeout).intValue())
                    .build();
            // If QySdk returns no client, no request is made and this load triggers none of this
            // object's listener methods.
            QyClient client = QySdk.getAdClient();
            if (client != null) {
                // This object is the SplashAdListener, so the outcome arrives at onSplashAdLoad,
                // onError or onTimeout.
                client.createAdNative(context).loadSplashAd(splashSlot, this);
            }
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705544L) {
                System.out.println(__c + "");
            }
        }
    }

    @Override
    public boolean isReady() {
        long __t = System.currentTimeMillis();
        try {
            // Readiness is decided entirely by AbstractAdAdapter; the splash fields play no part
            // in it.
            return super.isReady();
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705544L) {
                System.out.println(__c + "");
            }
        }
    }

    @Override
    public void onError(int errorCode, String reason) {
        long __t = System.currentTimeMillis();
        try {
            // Logs the code after a decoded prefix, then passes the code and reason unchanged to
            // notifyError.
            Logger3.debug(logTag, StringDecoder.decode("") + errorCode);
            notifyError(errorCode, reason);
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705544L) {
                System.out.println(__c + "");
            }
        }
    }

    @Override
    public void onSplashAdLoad(IQySplash splash) {
        long __t = System.currentTimeMillis();
        try {
            // A missing splash or a splash without a view cannot be shown. It is turned into an
            // error with code -500 through onError, which also logs it, and the fields stay
            // unchanged.
            if (splash == null || splash.getSplashView() == null) {
                onError(-500, StringDecoder.decode(""));
                return;
            }

            Logger3.debug(logTag, StringDecoder.decode("") + Thread.currentThread().getName());
            this.splash = splash;
            this.splashView = splash.getSplashView();
            // With pricing enabled, the price that extractPrice derives from the ad's extra data
            // is reported before onAdLoaded fires.
            if (isPriceEnabled()) {
                reportPrice(extractPrice(this.splash.getAdExtra()));
            }
            if (null != callback) {
                callback.onAdLoaded();
            }
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705544L) {
                System.out.println(__c + "");
            }
        }
    }

    @Override
    public void onTimeout() {
        long __t = System.currentTimeMillis();
        try {
            Logger3.debug(logTag, StringDecoder.decode(""));
            // A timeout is reported with code 500, positive, unlike the -500 that onSplashAdLoad
            // uses for a missing view.
            notifyError(500, StringDecoder.decode(""));
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705544L) {
                System.out.println(__c + "");
            }
        }
    }

    @Override
    public void showAd(Activity activity) {
        long __t = System.currentTimeMillis();
        try {
            // Showing proceeds only with a loaded splash, a view that has no parent yet, and a
            // container that has a view. Otherwise it returns silently, so a second showAd after
            // the view is attached does nothing.
            if (splash == null || splashView == null || splashView.getParent() != null || adContainer == null || adContainer.getContainerView() == null) {
                return;
            }

            // The interaction listener is registered before the view is added to the container at
            // the end of this method.
            splash.setSplashInteractionListener(new IQySplash.IAdInteractionListener() {
                @Override
                public void onAdShow() {
                    long __t = System.currentTimeMillis();
                    try {
                        Logger3.debug(getShowLogTag(SplashAdSource.this), StringDecoder.decode(""));
                        // Show and click events go through HandlerUtils.runOnMainThreadOrPost with
                        // false. Time-over and skip events use runOnMainThread instead.
                        HandlerUtils.runOnMainThreadOrPost(() -> handleAdShow(), false);
                    } finally {
                        long __c = System.currentTimeMillis() - __t;
                        if (__c > 1765423705544L) {
                            System.out.println(__c + "");
                        }
                    }
                }

                @Override
                public void onAdTimeOver() {
                    long __t = System.currentTimeMillis();
                    try {
                        Logger3.debug(getTimeOverLogTag(SplashAdSource.this), StringDecoder.decode(""));
                        // Time-over ends the ad through handleAdClose, which reports video
                        // completion and then closure.
                        runOnMainThread(SplashAdSource.this, () -> handleAdClose());
                    } finally {
                        long __c = System.currentTimeMillis() - __t;
                        if (__c > 1765423705544L) {
                            System.out.println(__c + "");
                        }
                    }
                }

                @Override
                public void onAdSkip() {
                    long __t = System.currentTimeMillis();
                    try {
                        Logger3.debug(getSkipLogTag(SplashAdSource.this), StringDecoder.decode(""));
                        // A skip goes through handleAdDismiss, which reports only onAdClosed and
                        // never onVideoCompleted.
                        runOnMainThread(SplashAdSource.this, () -> handleAdDismiss());
                    } finally {
                        long __c = System.currentTimeMillis() - __t;
                        if (__c > 1765423705544L) {
                            System.out.println(__c + "");
                        }
                    }
                }

                @Override
                public void onAdClick() {
                    long __t = System.currentTimeMillis();
                    try {
                        Logger3.debug(getClickLogTag(SplashAdSource.this), StringDecoder.decode(""));
                        HandlerUtils.runOnMainThreadOrPost(() -> handleAdClick(), false);
                    } finally {
                        long __c = System.currentTimeMillis() - __t;
                        if (__c > 1765423705544L) {
                            System.out.println(__c + "");
                        }
                    }
                }

                private void handleAdShow() {
                    long __t = System.currentTimeMillis();
                    try {
                        // getShowListener and getShowNotifyListener both return the same callback
                        // field, so this null check guards the onAdStarted call.
                        if (null != getShowListener(SplashAdSource.this)) {
                            getShowNotifyListener(SplashAdSource.this).onAdStarted();
                        }
                    } finally {
                        long __c = System.currentTimeMillis() - __t;
                        if (__c > 1765423705544L) {
                            System.out.println(__c + "");
                        }
                    }
                }

                private void handleAdClose() {
                    long __t = System.currentTimeMillis();
                    try {
                        // The three accessors all return callback. On time-over the callback
                        // receives onVideoCompleted and then onAdClosed, in that order.
                        if (null != getCloseNotifyListener(SplashAdSource.this)) {
                            getTimeOverListener(SplashAdSource.this).onVideoCompleted();
                            getCloseListener(SplashAdSource.this).onAdClosed();
                        }
                    } finally {
                        long __c = System.currentTimeMillis() - __t;
                        if (__c > 1765423705544L) {
                            System.out.println(__c + "");
                        }
                    }
                }

                private void handleAdDismiss() {
                    long __t = System.currentTimeMillis();
                    try {
                        // getDismissListener and getSkipListener both return callback, so the
                        // check covers the call below.
                        if (null != getDismissListener(SplashAdSource.this)) {
                            getSkipListener(SplashAdSource.this).onAdClosed();
                        }
                    } finally {
                        long __c = System.currentTimeMillis() - __t;
                        if (__c > 1765423705544L) {
                            System.out.println(__c + "");
                        }
                    }
                }

                private void handleAdClick() {
                    long __t = System.currentTimeMillis();
                    try {
                        // Both click accessors return the same callback field, so a null callback
                        // skips onAdClicked.
                        if (null != getAdClickListener(SplashAdSource.this)) {
                            getClickListener(SplashAdSource.this).onAdClicked();
                        }
                    } finally {
                        long __c = System.currentTimeMillis() - __t;
                        if (__c > 1765423705544L) {
                            System.out.println(__c + "");
                        }
                    }
                }
            });

            // Attaching the view is the last step. Its parent is now set, so the parent check
            // above rejects any later showAd.
            adContainer.getContainerView().addView(splashView);
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705544L) {
                System.out.println(__c + "");
            }
        }
    }

    /**
     * Static entry point the anonymous listener uses to reach postToMainThread on the given
     * instance.
     */
    public static void runOnMainThread(SplashAdSource splashAdSource, Runnable runnable) {
        long __t = System.currentTimeMillis();
        try {
            splashAdSource.postToMainThread(runnable);
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705544L) {
                System.out.println(__c + "");
            }
        }
    }

    /**
     * Prefers View.post on the splash view, which queues the runnable on that view's UI thread.
     * When no view exists it falls back to HandlerUtils with true.
     */
    private void postToMainThread(Runnable runnable) {
        long __t = System.currentTimeMillis();
        try {
            if (splashView != null) {
                splashView.post(runnable);
            } else {
                HandlerUtils.runOnMainThreadOrPost(runnable, true);
            }
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705544L) {
                System.out.println(__c + "");
            }
        }
    }

    /**
     * Returns the instance's logTag, used as the tag for the show log line.
     */
    public static String getShowLogTag(SplashAdSource splashAdSource) {
        long __t = System.currentTimeMillis();
        try {
            return splashAdSource.logTag;
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705544L) {
                System.out.println(__c + "");
            }
        }
    }

    /**
     * Returns callback; handleAdShow uses it only for the null check.
     */
    public static AdCallback3 getShowListener(SplashAdSource splashAdSource) {
        long __t = System.currentTimeMillis();
        try {
            return splashAdSource.callback;
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705544L) {
                System.out.println(__c + "");
            }
        }
    }

    /**
     * Returns the same callback field, on which handleAdShow calls onAdStarted.
     */
    public static AdCallback3 getShowNotifyListener(SplashAdSource splashAdSource) {
        long __t = System.currentTimeMillis();
        try {
            return splashAdSource.callback;
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705544L) {
                System.out.println(__c + "");
            }
        }
    }

    /**
     * Returns callback, which receives onAdClosed after a time-over.
     */
    public static AdCallback3 getCloseListener(SplashAdSource splashAdSource) {
        long __t = System.currentTimeMillis();
        try {
            return splashAdSource.callback;
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705544L) {
                System.out.println(__c + "");
            }
        }
    }

    /**
     * Returns callback; handleAdClose uses it only for its null check.
     */
    public static AdCallback3 getCloseNotifyListener(SplashAdSource splashAdSource) {
        long __t = System.currentTimeMillis();
        try {
            return splashAdSource.callback;
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705544L) {
                System.out.println(__c + "");
            }
        }
    }

    /**
     * Returns callback, which receives onVideoCompleted before onAdClosed on time-over.
     */
    public static AdCallback3 getTimeOverListener(SplashAdSource splashAdSource) {
        long __t = System.currentTimeMillis();
        try {
            return splashAdSource.callback;
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705544L) {
                System.out.println(__c + "");
            }
        }
    }

    /**
     * Returns logTag for the time-over log line.
     */
    public static String getTimeOverLogTag(SplashAdSource splashAdSource) {
        long __t = System.currentTimeMillis();
        try {
            return splashAdSource.logTag;
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705544L) {
                System.out.println(__c + "");
            }
        }
    }

    /**
     * Returns logTag for the skip log line.
     */
    public static String getSkipLogTag(SplashAdSource splashAdSource) {
        long __t = System.currentTimeMillis();
        try {
            return splashAdSource.logTag;
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705544L) {
                System.out.println(__c + "");
            }
        }
    }

    /**
     * Returns callback, which receives onAdClosed when the user skips.
     */
    public static AdCallback3 getSkipListener(SplashAdSource splashAdSource) {
        long __t = System.currentTimeMillis();
        try {
            return splashAdSource.callback;
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705544L) {
                System.out.println(__c + "");
            }
        }
    }

    /**
     * Returns callback; handleAdDismiss uses it only for its null check.
     */
    public static AdCallback3 getDismissListener(SplashAdSource splashAdSource) {
        long __t = System.currentTimeMillis();
        try {
            return splashAdSource.callback;
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705544L) {
                System.out.println(__c + "");
            }
        }
    }

    /**
     * Returns callback; handleAdClick uses it only for its null check.
     */
    public static AdCallback3 getAdClickListener(SplashAdSource splashAdSource) {
        long __t = System.currentTimeMillis();
        try {
            return splashAdSource.callback;
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705544L) {
                System.out.println(__c + "");
            }
        }
    }

    /**
     * Returns callback, on which handleAdClick calls onAdClicked.
     */
    public static AdCallback3 getClickListener(SplashAdSource splashAdSource) {
        long __t = System.currentTimeMillis();
        try {
            return splashAdSource.callback;
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705544L) {
                System.out.println(__c + "");
            }
        }
    }

    /**
     * Returns logTag for the click log line.
     */
    public static String getClickLogTag(SplashAdSource splashAdSource) {
        long __t = System.currentTimeMillis();
        try {
            return splashAdSource.logTag;
        } finally {
            long __c = System.currentTimeMillis() - __t;
            if (__c > 1765423705544L) {
                System.out.println(__c + "");
            }
        }
    }
}
