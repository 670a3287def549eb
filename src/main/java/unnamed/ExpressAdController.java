/*
 * Loads, renders and shows one banner express ad from the ad SDK, and forwards its load,
 * impression, click and close events to the callback held by the parent loader. getBidToken and
 * onBidFailed both use the slot from buildAdSlot. The load listener keeps the first non-empty
 * result, sets its refresh interval and its interaction listener, and calls render, so onAdLoaded
 * is reported only after rendering succeeds. showAd later puts the rendered view into the
 * container and wires up dislike handling. The anonymous callbacks reach fields through the static
 * accessors at the end, and destroy releases the ad so later shows do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * 模板渲染广告控制器。
 * <p>
 * 提供加载流程及事件回调。
 */
public class ExpressAdController extends BiddingAdLoader2 {

    /**
     * The one ad kept from the first non-empty load result. It is null before that and after
     * destroy. showAd, buildExpressJson and the callbacks all read it.
     */
    private TTNativeExpressAd expressAd;

    /**
     * Height passed to setExpressViewAcceptedSize in buildAdSlot. It is public and starts at 0,
     * and a change takes effect only for slots built after it, by getBidToken or onBidFailed.
     */
    public int expressHeight = 0;

    /**
     * Interaction listener built in the load listener and stored so that showAd can attach the
     * same instance again before adding the view. It stays null until a non-empty load result
     * arrives.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener expressListener;

    /**
     * Counts non-empty load results, and only the result that brings it to 1 is used. Nothing here
     * resets it, so every later result on this instance is logged and then dropped.
     */
    private final AtomicInteger loadCount = new AtomicInteger(0);

    /**
     * Counts impressions reported by onAdShow. Only the one that brings it to 1 clears the pending
     * flags and fires onAdStarted, so repeated impressions never report a second start.
     */
    private final AtomicInteger showCount = new AtomicInteger(0);

    /** Whether a load or a show of this banner is still waiting for its first impression. */
    private boolean loadPending;
    private boolean showPending;

    /**
     * Passes every argument to the parent loader. The parent supplies the codeId, bidAdm,
     * adContainer, callback and logTag fields used throughout this class.
     */
    public ExpressAdController(
            Context context,
            AdProvider adProvider,
            PositionConfigBean.PositionConfigItem configItem,
            AdCallback3 adCallback,
            AdContainer adContainer,
            String logTag) {
        super(context, adProvider, configItem, adCallback, adContainer, logTag);
    }

    /**
     * Asks the SDK ad manager for a bidding token for the slot that buildAdSlot describes, so the
     * token reflects the container width and expressHeight at the moment of the call.
     */
    @Override
    public String getBidToken() {
        long startTime = System.currentTimeMillis();
        String result = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 1);
        long endTime = System.currentTimeMillis();
        // Elapsed time is printed only when it exceeds the fixed threshold. The same timing
        // pattern wraps most method bodies in this class.
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693253L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    /**
     * Starts a banner express load with a freshly built slot. Results arrive through the anonymous
     * listener: failures through onError, success through rendering and then onRenderSuccess.
     */
    @Override
    public void onBidFailed() {
        long startTime = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot();
        getTTAdNative().loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {

                // The failure text is the code followed by the message. It goes to handleError
                // before onAdFailed runs, so the error is recorded before the failure handling
                // starts.
                long startTime = System.currentTimeMillis();
                Logger3.info(getErrorLogTag(ExpressAdController.this), StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                reportLoadError(ExpressAdController.this, code + StringDecoder.decode("") + message);
                retryLoad(ExpressAdController.this);
                long endTime = System.currentTimeMillis();
                long elapsedTime = endTime - startTime;
                if (elapsedTime > 1765423693252L) {
                    System.out.println(elapsedTime + "");
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                long startTime = System.currentTimeMillis();
                // A null or empty list returns here without any callback and without touching
                // loadCount, so a later non-empty result can still be taken as the first.
                if (list == null || list.size() == 0) {
                    long endTime = System.currentTimeMillis();
                    long elapsedTime = endTime - startTime;
                    if (elapsedTime > 1765423693252L) {
                        System.out.println(elapsedTime + "");
                    }
                    return;
                }
                // incrementAndGet makes the first-result check atomic. If two results arrive, only
                // one sees 1 and continues, and the other sees 2 and returns.
                int currentLoadCount = getLoadCount(ExpressAdController.this).incrementAndGet();
                Logger3.info(getLoadCountLogTag(ExpressAdController.this), StringDecoder.decode("") + currentLoadCount);
                if (currentLoadCount > 1) {
                    long endTime = System.currentTimeMillis();
                    long elapsedTime = endTime - startTime;
                    if (elapsedTime > 1765423693252L) {
                        System.out.println(elapsedTime + "");
                    }
                    return;
                }
                // Only the first ad is used, which matches the single ad the slot requests through
                // setAdCount(1).
                expressAd = list.get(0);
                setExtraParams(getExpressAd(ExpressAdController.this).getMediaExtraInfo());
                // The configured refresh interval is multiplied by 1000 for setSlideIntervalTime,
                // so a configured 30 becomes 30000. A missing config or a value of 0 or less
                // leaves the ad's own setting untouched.
                if (SdkFacade.getConfig() != null && SdkFacade.getConfig().getRefreshInterval() > 0) {
                    int interval =SdkFacade.getConfig().getRefreshInterval();
                    Logger3.info(getIntervalLogTag(ExpressAdController.this), StringDecoder.decode("") + interval);
                    if (interval > 0) {
                        getExpressAd(ExpressAdController.this).setSlideIntervalTime(interval * 1000);
                    }

                }
                // The download listener is set here and again in showAd, each time as a new
                // AdDownloadListener bound to this controller.
                getExpressAd(ExpressAdController.this).setDownloadListener(new AdDownloadListener(ExpressAdController.this));
                // The listener is stored in expressListener as well as attached below, because
                // showAd sets the stored instance on the ad again before it adds the view.
                setExpressListener(ExpressAdController.this, new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Load success reaches the callback only here, after the view has
                        // rendered, and not when the ad list arrives. A render failure goes to
                        // onAdFailed instead.
                        long startTime = System.currentTimeMillis();
                        // getLoadCallback and getLoadListener both return the same callback field,
                        // so the null check guards the object that is invoked. The same holds for
                        // the show, click and close pairs.
                        if (getLoadCallback(ExpressAdController.this) != null) {
                            getLoadListener(ExpressAdController.this).onAdLoaded();
                        }
                        Logger3.info(getRenderLogTag(ExpressAdController.this), StringDecoder.decode(""));
                        long endTime = System.currentTimeMillis();
                        long elapsedTime = endTime - startTime;
                        if (elapsedTime > 1765423693252L) {
                            System.out.println(elapsedTime + "");
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        // Each impression increments showCount and logs the count. Only the first
                        // impression clears both pending flags and fires onAdStarted, and every
                        // later one returns right after logging.
                        long startTime = System.currentTimeMillis();
                        int currentShowCount = getShowCount(ExpressAdController.this).incrementAndGet();
                        Logger3.info(getShowCountLogTag(ExpressAdController.this), StringDecoder.decode("") + currentShowCount);
                        if (currentShowCount > 1) {
                            long endTime = System.currentTimeMillis();
                            long elapsedTime = endTime - startTime;
                            if (elapsedTime > 1765423693252L) {
                                System.out.println(elapsedTime + "");
                            }
                            return;
                        }
                        setLoadPending(ExpressAdController.this, false);
                        setShowPending(ExpressAdController.this, false);

                        if (getShowListener(ExpressAdController.this) != null) {
                            getShowCallback(ExpressAdController.this).onAdStarted();
                        }
                        Logger3.info(getExpressShowLogTag(ExpressAdController.this), StringDecoder.decode(""));
                        long endTime = System.currentTimeMillis();
                        long elapsedTime = endTime - startTime;
                        if (elapsedTime > 1765423693252L) {
                            System.out.println(elapsedTime + "");
                        }
                    }

                    @Override
                    public void onAdClicked(View view, int type) {
                        // Every click is forwarded. Unlike impressions, clicks are neither counted
                        // nor limited to one.
                        long startTime = System.currentTimeMillis();
                        if (getClickListener(ExpressAdController.this) != null) {
                            getClickCallback(ExpressAdController.this).onAdClicked();
                        }
                        Logger3.info(getClickLogTag(ExpressAdController.this), StringDecoder.decode(""));
                        long endTime = System.currentTimeMillis();
                        long elapsedTime = endTime - startTime;
                        if (elapsedTime > 1765423693252L) {
                            System.out.println(elapsedTime + "");
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String tips, int code) {
                        // A render failure is handled like a load failure: onAdFailed runs, and no
                        // onAdLoaded follows. Unlike onError, this path does not call handleError,
                        // so no error text is passed on.
                        long startTime = System.currentTimeMillis();
                        reloadAd(ExpressAdController.this);
                        Logger3.error(getRenderFailLogTag(ExpressAdController.this), StringDecoder.decode(""));
                        long endTime = System.currentTimeMillis();
                        long elapsedTime = endTime - startTime;
                        if (elapsedTime > 1765423693252L) {
                            System.out.println(elapsedTime + "");
                        }
                    }
                });
                // The listener is attached before render so that the render outcome has a
                // receiver.
                getExpressAd(ExpressAdController.this).setExpressInteractionListener(getExpressListener(ExpressAdController.this));
                getExpressAd(ExpressAdController.this).render();
                long endTime = System.currentTimeMillis();
                long elapsedTime = endTime - startTime;
                if (elapsedTime > 1765423693252L) {
                    System.out.println(elapsedTime + "");
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693253L) {
            System.out.println(elapsedTime + "");
        }
    }

    /**
     * Builds the slot used both for the bid token and for the load, so both carry the same code
     * id, size and bid payload.
     */
    private AdSlot buildAdSlot() {
        long startTime = System.currentTimeMillis();
        int expressWidth = 320;
        if (adContainer != null && adContainer.getContainerView() != null) {
            ViewGroup container = adContainer.getContainerView();
            // Inner width is the container width minus both paddings, in pixels. If the container
            // is 1080 px wide with 24 px of padding on each side, raw is 1032, and a converter
            // result of 344.7 dp is truncated to 344. A container not yet laid out has width 0, so
            // raw is 0 or negative and 320 is kept. A missing container or container view also
            // keeps 320.
            int raw = container.getWidth() - container.getPaddingStart() - container.getPaddingEnd();
            if (raw > 0) {
                expressWidth = FloatConverter.toIntTruncated(DensityConverter.pxToDp(raw));
            }
        }
        // The slot requests a single ad with deep-link support. The accepted height comes from
        // expressHeight, and the image size is fixed at 640 by 320.
        AdSlot.Builder slotBuilder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(640, 320);
        // A non-empty bidAdm turns the slot into a bid load through withBid. With a null or empty
        // bidAdm the slot carries no bid payload.
        if (!TextUtils.isEmpty(bidAdm)) {
            slotBuilder.withBid(bidAdm);
        }
        // applyPrimeRit receives the builder after every field above is set and before build, so
        // whatever it adds ends up in the slot.
        applyPrimeRit(slotBuilder);
        AdSlot slot = slotBuilder.build();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693253L) {
            System.out.println(elapsedTime + "");
        }
        return slot;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        Logger3.info(logTag, StringDecoder.decode(""));
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693253L) {
            System.out.println(elapsedTime + "");
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The view is attached only when an ad exists and its view has no parent. This keeps
        // repeated showAd calls from adding the same view twice, which Android refuses with an
        // exception because a view can have only one parent.
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null) {
            // With no container view the method returns before any listener is set, so a later
            // call that has a container still does the full setup.
            if (adContainer == null || adContainer.getContainerView() == null) {
                long endTime = System.currentTimeMillis();
                long elapsedTime = endTime - startTime;
                if (elapsedTime > 1765423693253L) {
                    System.out.println(elapsedTime + "");
                }
                return;
            }
            // Both listeners are set again before the view is added. expressListener is the
            // instance built in the load listener.
            expressAd.setDownloadListener(new AdDownloadListener(ExpressAdController.this));
            expressAd.setExpressInteractionListener(expressListener);
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String title, boolean isValue) {
                    long startTime = System.currentTimeMillis();
                    Logger3.info(getDislikeSelectLogTag(ExpressAdController.this), StringDecoder.decode(""));
                    if (getExpressAd(ExpressAdController.this) != null) {
                        ViewUtils2.removeFromParent(getExpressAd(ExpressAdController.this).getExpressAdView());
                    }
                    if (getCloseCallback(ExpressAdController.this) != null) {
                        getCloseListener(ExpressAdController.this).onAdClosed();
                    }
                    long endTime = System.currentTimeMillis();
                    long elapsedTime = endTime - startTime;
                    if (elapsedTime > 1765423693253L) {
                        System.out.println(elapsedTime + "");
                    }
                }

                @Override
                public void onCancel() {
                    long startTime = System.currentTimeMillis();
                    Logger3.info(getDislikeCancelLogTag(ExpressAdController.this), StringDecoder.decode(""));
                    long endTime = System.currentTimeMillis();
                    long elapsedTime = endTime - startTime;
                    if (elapsedTime > 1765423693253L) {
                        System.out.println(elapsedTime + "");
                    }
                }

                @Override
                public void onShow() {
                    long startTime = System.currentTimeMillis();
                    Logger3.info(getDislikeShowLogTag(ExpressAdController.this), StringDecoder.decode(""));
                    long endTime = System.currentTimeMillis();
                    long elapsedTime = endTime - startTime;
                    if (elapsedTime > 1765423693253L) {
                        System.out.println(elapsedTime + "");
                    }
                }
            });
            // The view is added last, after every listener is in place.
            adContainer.getContainerView().addView(expressAd.getExpressAdView());
        }
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693253L) {
            System.out.println(elapsedTime + "");
        }

    }

    @Override
    public Object getRawResponse() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object result = buildExpressJson();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    public JSONObject buildExpressJson() throws Throwable {
        // Delegates to convertToJson with the current expressAd, which is null before a successful
        // load and after destroy. Any exception it throws passes through to the caller.
        long startTime = System.currentTimeMillis();
        JSONObject result = convertToJson(expressAd);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    // 供匿名回调访问本类及父类成员的静态方法

    public static void reloadAd(ExpressAdController controller) {
        // Called from onRenderFail. Like retryLoad it only calls onAdFailed, so render and load
        // failures take the same path.
        long startTime = System.currentTimeMillis();
        controller.onAdFailed();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
    }

    public static AdCallback3 getLoadListener(ExpressAdController controller) {
        // Every callback accessor below, whatever its name, returns the same callback field, with
        // no null check. A null callback comes back as null.
        long startTime = System.currentTimeMillis();
        AdCallback3 result = controller.callback;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    public static String getRenderLogTag(ExpressAdController controller) {
        // Every log-tag accessor, like this one, returns logTag itself, so all events of this
        // controller log under one tag.
        long startTime = System.currentTimeMillis();
        String result = controller.logTag;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    public static String getDislikeCancelLogTag(ExpressAdController controller) {
        long startTime = System.currentTimeMillis();
        String result = controller.logTag;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    public static String getLoadCountLogTag(ExpressAdController controller) {
        long startTime = System.currentTimeMillis();
        String result = controller.logTag;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    public static String getDislikeShowLogTag(ExpressAdController controller) {
        long startTime = System.currentTimeMillis();
        String result = controller.logTag;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    public static TTNativeExpressAd setExpressAd(ExpressAdController controller, TTNativeExpressAd expressAd) {
        // Assigns expressAd and returns the same value, the way an assignment expression does.
        long startTime = System.currentTimeMillis();
        controller.expressAd = expressAd;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
        return expressAd;
    }

    public static String getDislikeSelectLogTag(ExpressAdController controller) {
        long startTime = System.currentTimeMillis();
        String result = controller.logTag;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    public static AdCallback3 getCloseListener(ExpressAdController controller) {
        long startTime = System.currentTimeMillis();
        AdCallback3 result = controller.callback;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    public static String getClickLogTag(ExpressAdController controller) {
        long startTime = System.currentTimeMillis();
        String result = controller.logTag;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    public static AtomicInteger getShowCount(ExpressAdController controller) {
        long startTime = System.currentTimeMillis();
        // Returns the counter itself rather than a snapshot, so incrementAndGet on the result
        // changes this controller's count.
        AtomicInteger result = controller.showCount;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    public static void reportLoadError(ExpressAdController controller, String message) {
        // Passes the message to handleError. onError builds that message from the code followed by
        // the message text.
        long startTime = System.currentTimeMillis();
        controller.handleError(message);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
    }

    public static TTNativeExpressAd.ExpressAdInteractionListener setExpressListener(ExpressAdController controller,
            TTNativeExpressAd.ExpressAdInteractionListener listener) {
        // Stores the listener and returns it. showAd later reads the stored instance.
        long startTime = System.currentTimeMillis();
        controller.expressListener = listener;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
        return listener;
    }

    public static TTNativeExpressAd getExpressAd(ExpressAdController controller) {
        long startTime = System.currentTimeMillis();
        // Reads the field at each call, so callbacks see null once destroy has run. This is why
        // onSelected checks it for null before removing the view.
        TTNativeExpressAd result = controller.expressAd;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    public static AtomicInteger getLoadCount(ExpressAdController controller) {
        long startTime = System.currentTimeMillis();
        // Returns the counter used for the first-result check in the load listener.
        AtomicInteger result = controller.loadCount;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    public static AdCallback3 getClickListener(ExpressAdController controller) {
        long startTime = System.currentTimeMillis();
        AdCallback3 result = controller.callback;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    public static boolean setLoadPending(ExpressAdController controller, boolean value) {
        // Stores the flag and returns the value passed in. In this class only the first impression
        // calls it, and always with false.
        long startTime = System.currentTimeMillis();
        controller.loadPending = value;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
        return value;
    }

    public static AdCallback3 getClickCallback(ExpressAdController controller) {
        long startTime = System.currentTimeMillis();
        AdCallback3 result = controller.callback;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    public static String getErrorLogTag(ExpressAdController controller) {
        long startTime = System.currentTimeMillis();
        String result = controller.logTag;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    public static AdCallback3 getCloseCallback(ExpressAdController controller) {
        long startTime = System.currentTimeMillis();
        AdCallback3 result = controller.callback;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    public static String getIntervalLogTag(ExpressAdController controller) {
        long startTime = System.currentTimeMillis();
        String result = controller.logTag;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    public static AdCallback3 getShowListener(ExpressAdController controller) {
        long startTime = System.currentTimeMillis();
        AdCallback3 result = controller.callback;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    public static String getExpressShowLogTag(ExpressAdController controller) {
        long startTime = System.currentTimeMillis();
        String result = controller.logTag;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    public static String getShowCountLogTag(ExpressAdController controller) {
        long startTime = System.currentTimeMillis();
        String result = controller.logTag;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    public static AdCallback3 getShowCallback(ExpressAdController controller) {
        long startTime = System.currentTimeMillis();
        AdCallback3 result = controller.callback;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    public static AdCallback3 getLoadCallback(ExpressAdController controller) {
        long startTime = System.currentTimeMillis();
        AdCallback3 result = controller.callback;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    public static boolean setShowPending(ExpressAdController controller, boolean value) {
        // Works like setLoadPending, but for showPending. It is also called only on the first
        // impression, with false.
        long startTime = System.currentTimeMillis();
        controller.showPending = value;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
        return value;
    }

    public static String getRenderFailLogTag(ExpressAdController controller) {
        long startTime = System.currentTimeMillis();
        String result = controller.logTag;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    public static void retryLoad(ExpressAdController controller) {
        // Called from onError after handleError has recorded the message. It calls onAdFailed
        // exactly as reloadAd does.
        long startTime = System.currentTimeMillis();
        controller.onAdFailed();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
    }

    public static TTNativeExpressAd.ExpressAdInteractionListener getExpressListener(ExpressAdController controller) {
        long startTime = System.currentTimeMillis();
        // Returns the stored interaction listener, which stays null until a non-empty load result
        // has arrived.
        TTNativeExpressAd.ExpressAdInteractionListener result = controller.expressListener;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423693254L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

}
