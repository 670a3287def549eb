/*
 * Loads and shows a full-screen video ad through the ad SDK's TTAdNative, as a subclass of the
 * bidding loader BiddingAdLoader2. Control starts in onBidFailed, which asks the SDK to load an ad
 * for the slot from getAdSlot(). On success, the load callback stores the ad in fullScreenAd,
 * hands its media extra info to setExtraParams, attaches a download listener, and builds
 * interactionListener, which forwards show, click, close, completion and skip events to the
 * inherited adListener before it reports onAdLoaded. showAd then needs that stored ad and only
 * displays it in the given Activity. The static accessors let the anonymous SDK callbacks read and
 * write this adapter's inherited and private fields.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * Marked deprecated but still fully working. The state it adds over the superclass is the loaded
 * ad and its interaction listener, both set only by the load callback inside onBidFailed.
 */
@Deprecated
public class FullScreenVideoAdAdapter extends BiddingAdLoader2 {

    /**
     * Null until the SDK's load callback stores an ad, and never cleared here. showAd and
     * buildAdJson both read it, so calling them before a successful load sees null.
     */
    private TTFullScreenVideoAd fullScreenAd;
    /**
     * Built once per successful load. It is attached to the ad right after loading and again by
     * every showAd call, so the ad always reports to the listener from its latest load.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Passes every argument straight to BiddingAdLoader2. The slot id, ad listener, ad container
     * and reporter fields read by the accessors below all come from that superclass.
     */
    public FullScreenVideoAdAdapter(Context context, AdProvider params, PositionConfigBean.PositionConfigItem positionConfig, AdCallback3 listener, AdContainer callback, String slotId) {
        super(context, params, positionConfig, listener, callback, slotId);
    }

    /**
     * Displays the loaded ad full screen in the given Activity. It re-attaches interactionListener
     * first so that the show, click, close, completion and skip events reach adListener.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        try {
            TTFullScreenVideoAd tTFullScreenVideoAd = this.fullScreenAd;
            // Returns quietly, with no callback and no error, when no ad has been loaded yet or
            // the caller passes no Activity. A show request made before onAdLoaded fires is simply
            // dropped.
            if (tTFullScreenVideoAd == null || activity == null) {
                return;
            }
            // The listener is set again here even though the load callback already set it, so the
            // ad shown always carries this adapter's current listener.
            tTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(this.interactionListener);
            this.fullScreenAd.showFullScreenVideoAd(activity);
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423693273L) {
                System.out.println(elapsed);
            }
        }
    }

    /**
     * Converts whatever fullScreenAd currently holds, including null before any load, with the
     * inherited convertToJson. Any Throwable from that conversion propagates to the caller.
     */
    public JSONObject buildAdJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        try {
            return convertToJson(fullScreenAd);
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423693273L) {
                System.out.println(elapsed);
            }
        }
    }

    /**
     * The raw response this adapter reports is the JSON form built by buildAdJson, not the SDK ad
     * object itself.
     */
    @Override
    public Object getRawResponse() throws Throwable {
        long startTime = System.currentTimeMillis();
        try {
            return buildAdJson();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423693273L) {
                System.out.println(elapsed);
            }
        }
    }

    /**
     * Returns true without looking at fullScreenAd. Whether an ad is actually present is checked
     * only by showAd's early return.
     */
    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        try {
            return true;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423693273L) {
                System.out.println(elapsed);
            }
        }
    }

    /**
     * Asks the SDK's ad manager for a bidding token for the slot built by getAdSlot(). The boolean
     * and the integer argument are passed exactly as written and are not derived from this
     * adapter's state.
     */
    @Override
    public String getBidToken() {
        long startTime = System.currentTimeMillis();
        try {
            return TTAdSdk.getAdManager().getBiddingToken(getAdSlot(), true, 8);
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423693273L) {
                System.out.println(elapsed);
            }
        }
    }

    /**
     * When the bid fails, this falls back to a normal SDK load for the same slot. Every result
     * arrives asynchronously through the anonymous listener, and the method returns as soon as the
     * request is issued.
     */
    @Override
    public void onBidFailed() {
        long startTime = System.currentTimeMillis();
        try {
            getTTAdNative().loadFullScreenVideoAd(getAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
                // Load failure path: log the error, then release this adapter, then pass the
                // failure text to the superclass's handleError.
                @Override
                public void onError(int i, String str) {
                    long startTime = System.currentTimeMillis();
                    try {
                        // Inside the anonymous listener, the keyword this refers to the listener
                        // object, not the adapter. The log line therefore begins with the
                        // listener's toString, followed by the request id, the source type, the
                        // numeric error code and the SDK's message.
                        Logger3.error(FullScreenVideoAdAdapter.getSlotId7(FullScreenVideoAdAdapter.this), this + StringDecoder.decode("") + FullScreenVideoAdAdapter.getRequestId2(FullScreenVideoAdAdapter.this) + StringDecoder.decode("") + FullScreenVideoAdAdapter.getPlatformName3(FullScreenVideoAdAdapter.this) + StringDecoder.decode("") + i + StringDecoder.decode("") + str);
                        // release runs before the failure is reported, so by the time handleError
                        // is called, whatever release tears down in the superclass has already
                        // been released.
                        FullScreenVideoAdAdapter.handleLoadError(FullScreenVideoAdAdapter.this);
                        // The reported text is the error code and message joined by a decoded
                        // separator. For example, a code of 40001 with a message of "no fill"
                        // produces "40001", the separator, then "no fill".
                        FullScreenVideoAdAdapter.reportLoadFailure(FullScreenVideoAdAdapter.this, i + StringDecoder.decode("") + str);
                    } finally {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1765423693273L) {
                            System.out.println(elapsed);
                        }
                    }
                }

                // Success path. The order matters: store the ad, configure it, build and attach
                // the interaction listener, and tell adListener that loading finished only after
                // all of that.
                @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd tTFullScreenVideoAd) {
                    long startTime = System.currentTimeMillis();
                    try {
                        Logger3.info(FullScreenVideoAdAdapter.getSlotId4(FullScreenVideoAdAdapter.this), this + StringDecoder.decode("") + FullScreenVideoAdAdapter.getRequestId3(FullScreenVideoAdAdapter.this) + StringDecoder.decode("") + FullScreenVideoAdAdapter.getPlatformName(FullScreenVideoAdAdapter.this));
                        // Must come before the next two lines, because they read the ad back
                        // through getFullScreenAd. Without this store they would dereference null.
                        FullScreenVideoAdAdapter.setFullScreenAd(FullScreenVideoAdAdapter.this, tTFullScreenVideoAd);
                        // Passes the SDK's media extra info for this ad to the inherited
                        // setExtraParams, so that the superclass holds data from the ad that
                        // actually loaded.
                        FullScreenVideoAdAdapter.this.setExtraParams(FullScreenVideoAdAdapter.getFullScreenAd(FullScreenVideoAdAdapter.this).getMediaExtraInfo());
                        // Download progress for this ad is routed to an AdDownloadListener bound
                        // to this adapter.
                        FullScreenVideoAdAdapter.getFullScreenAd(FullScreenVideoAdAdapter.this).setDownloadListener(new AdDownloadListener(FullScreenVideoAdAdapter.this));
                        // Each event handler checks that adListener is non-null before forwarding.
                        // The check and the call use two different accessors, but both read the
                        // same inherited adListener field.
                        FullScreenVideoAdAdapter.setInteractionListener(FullScreenVideoAdAdapter.this, new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                long startTime2 = System.currentTimeMillis();
                                try {
                                    // Logs the slot, the request id from adInfoReporter and the
                                    // source type at the moment the ad appears.
                                    Logger3.info(FullScreenVideoAdAdapter.getSlotId5(FullScreenVideoAdAdapter.this), StringDecoder.decode("") + FullScreenVideoAdAdapter.getRequestId(FullScreenVideoAdAdapter.this) + StringDecoder.decode("") + FullScreenVideoAdAdapter.getPlatformName2(FullScreenVideoAdAdapter.this));
                                    if (FullScreenVideoAdAdapter.getAdListener4(FullScreenVideoAdAdapter.this) != null) {
                                        FullScreenVideoAdAdapter.getAdListener5(FullScreenVideoAdAdapter.this).onAdStarted();
                                    }
                                    // Records a duration on the application-wide TimedSingleton.
                                    // The key is the ad container's toString, or an empty string
                                    // when no container was supplied.
                                    TimedSingleton.getInstance(FullScreenVideoAdAdapter.getApplication(FullScreenVideoAdAdapter.this)).logDuration(FullScreenVideoAdAdapter.getAdCallback(FullScreenVideoAdAdapter.this) != null ? FullScreenVideoAdAdapter.getAdCallback2(FullScreenVideoAdAdapter.this).toString() : "");
                                } finally {
                                    long elapsed2 = System.currentTimeMillis() - startTime2;
                                    if (elapsed2 > 1765423693272L) {
                                        System.out.println(elapsed2);
                                    }
                                }
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                long startTime2 = System.currentTimeMillis();
                                try {
                                    // A click on the ad's video bar is reported to adListener as a
                                    // plain ad click.
                                    Logger3.info(FullScreenVideoAdAdapter.getSlotId(FullScreenVideoAdAdapter.this), StringDecoder.decode(""));
                                    if (FullScreenVideoAdAdapter.getAdListener6(FullScreenVideoAdAdapter.this) != null) {
                                        FullScreenVideoAdAdapter.getAdListener7(FullScreenVideoAdAdapter.this).onAdClicked();
                                    }
                                } finally {
                                    long elapsed2 = System.currentTimeMillis() - startTime2;
                                    if (elapsed2 > 1765423693272L) {
                                        System.out.println(elapsed2);
                                    }
                                }
                            }

                            @Override
                            public void onAdClose() {
                                long startTime2 = System.currentTimeMillis();
                                try {
                                    Logger3.info(FullScreenVideoAdAdapter.getSlotId2(FullScreenVideoAdAdapter.this), StringDecoder.decode(""));
                                    if (FullScreenVideoAdAdapter.getAdListener(FullScreenVideoAdAdapter.this) != null) {
                                        // Closing emits two notifications in order: onAdShown
                                        // first, then onAdClosed. A listener therefore learns that
                                        // the ad was shown only once it has been closed.
                                        FullScreenVideoAdAdapter.getAdListener2(FullScreenVideoAdAdapter.this).onAdShown();
                                        FullScreenVideoAdAdapter.getAdListener3(FullScreenVideoAdAdapter.this).onAdClosed();
                                    }
                                } finally {
                                    long elapsed2 = System.currentTimeMillis() - startTime2;
                                    if (elapsed2 > 1765423693272L) {
                                        System.out.println(elapsed2);
                                    }
                                }
                            }

                            @Override
                            public void onVideoComplete() {
                                long startTime2 = System.currentTimeMillis();
                                try {
                                    Logger3.info(FullScreenVideoAdAdapter.getSlotId8(FullScreenVideoAdAdapter.this), StringDecoder.decode(""));
                                    if (FullScreenVideoAdAdapter.getAdListener10(FullScreenVideoAdAdapter.this) != null) {
                                        // Forwards video completion to adListener before
                                        // TimedSingleton logs the elapsed time.
                                        FullScreenVideoAdAdapter.getAdListener11(FullScreenVideoAdAdapter.this).onVideoCompleted();
                                    }
                                    // Logs elapsed time on the same TimedSingleton that onAdShow
                                    // recorded into, so that a show and its completion are
                                    // measured by one shared instance.
                                    TimedSingleton.getInstance(FullScreenVideoAdAdapter.getApplication2(FullScreenVideoAdAdapter.this)).logElapsedTime();
                                } finally {
                                    long elapsed2 = System.currentTimeMillis() - startTime2;
                                    if (elapsed2 > 1765423693272L) {
                                        System.out.println(elapsed2);
                                    }
                                }
                            }

                            @Override
                            public void onSkippedVideo() {
                                long startTime2 = System.currentTimeMillis();
                                try {
                                    Logger3.info(FullScreenVideoAdAdapter.getSlotId3(FullScreenVideoAdAdapter.this), StringDecoder.decode(""));
                                    if (FullScreenVideoAdAdapter.getAdListener8(FullScreenVideoAdAdapter.this) != null) {
                                        // A skip is forwarded as a skip only. Neither
                                        // onVideoCompleted nor TimedSingleton is touched on this
                                        // path.
                                        FullScreenVideoAdAdapter.getAdListener9(FullScreenVideoAdAdapter.this).onSkippedVideo();
                                    }
                                } finally {
                                    long elapsed2 = System.currentTimeMillis() - startTime2;
                                    if (elapsed2 > 1765423693272L) {
                                        System.out.println(elapsed2);
                                    }
                                }
                            }
                        });
                        // Attaches the newly stored listener at load time as well. Any event the
                        // SDK raises before showAd is called still reaches adListener.
                        FullScreenVideoAdAdapter.getFullScreenAd(FullScreenVideoAdAdapter.this).setFullScreenVideoAdInteractionListener(FullScreenVideoAdAdapter.getInteractionListener(FullScreenVideoAdAdapter.this));
                        // onAdLoaded fires last. A listener that calls showAd from inside this
                        // callback therefore already finds both fullScreenAd and
                        // interactionListener set.
                        if (FullScreenVideoAdAdapter.getAdListener12(FullScreenVideoAdAdapter.this) != null) {
                            FullScreenVideoAdAdapter.getAdListener13(FullScreenVideoAdAdapter.this).onAdLoaded();
                        }
                    } finally {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1765423693273L) {
                            System.out.println(elapsed);
                        }
                    }
                }

                @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
                public void onFullScreenVideoCached(TTFullScreenVideoAd tTFullScreenVideoAd) {
                    long startTime = System.currentTimeMillis();
                    try {
                    } finally {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1765423693273L) {
                            System.out.println(elapsed);
                        }
                    }
                }

                @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
                public void onFullScreenVideoCached() {
                    long startTime = System.currentTimeMillis();
                    try {
                        // Cache completion is only logged. Like the error log, the message starts
                        // with the anonymous listener's toString.
                        Logger3.info(FullScreenVideoAdAdapter.getSlotId6(FullScreenVideoAdAdapter.this), this + StringDecoder.decode(""));
                    } finally {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1765423693273L) {
                            System.out.println(elapsed);
                        }
                    }
                }
            });
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423693273L) {
                System.out.println(elapsed);
            }
        }
    }

    /**
     * The static accessors that follow each take the adapter explicitly and either read one field
     * or forward one call. The numbered variants of a name, such as getSlotId through getSlotId8,
     * all return the same value.
     */
    public static String getSlotId(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            String result = ins.slotId;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693274L){System.out.println(elapsed + "");};return result;
    }

    public static String getSlotId2(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            String result = ins.slotId;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693274L){System.out.println(elapsed + "");};return result;
    }

    /**
     * Every getAdListener variant returns the inherited adListener unchanged, and it may be null.
     * The callbacks above call one variant to test for null and another to invoke the listener.
     */
    public static AdCallback3 getAdListener(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            AdCallback3 result = ins.adListener;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693274L){System.out.println(elapsed + "");};return result;
    }

    public static AdCallback3 getAdListener2(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            AdCallback3 result = ins.adListener;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693274L){System.out.println(elapsed + "");};return result;
    }

    public static String getSlotId3(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            String result = ins.slotId;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693274L){System.out.println(elapsed + "");};return result;
    }

    public static AdCallback3 getAdListener3(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            AdCallback3 result = ins.adListener;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693274L){System.out.println(elapsed + "");};return result;
    }

    public static AdCallback3 getAdListener4(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            AdCallback3 result = ins.adListener;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693274L){System.out.println(elapsed + "");};return result;
    }

    public static AdCallback3 getAdListener5(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            AdCallback3 result = ins.adListener;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693274L){System.out.println(elapsed + "");};return result;
    }

    /**
     * Returns the listener that the load callback built. It is null if no load has succeeded.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getInteractionListener(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener result = ins.interactionListener;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693274L){System.out.println(elapsed + "");};return result;
    }

    public static String getSlotId4(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            String result = ins.slotId;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693273L){System.out.println(elapsed + "");};return result;
    }

    public static AdCallback3 getAdListener7(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            AdCallback3 result = ins.adListener;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693274L){System.out.println(elapsed + "");};return result;
    }

    public static String getSlotId5(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            String result = ins.slotId;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693274L){System.out.println(elapsed + "");};return result;
    }

    /**
     * Fetches the request id from the inherited adInfoReporter. A null reporter would throw a
     * NullPointerException here, in the middle of a log call.
     */
    public static String getRequestId(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            String result = ins.adInfoReporter.getRequestId();
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693274L){System.out.println(elapsed + "");};return result;
    }

    /**
     * The platform name shown in the log lines is whatever the inherited getSourceType returns.
     */
    public static String getPlatformName(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            String result = ins.getSourceType();
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693273L){System.out.println(elapsed + "");};return result;
    }

    public static String getRequestId2(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            String result = ins.adInfoReporter.getRequestId();
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693273L){System.out.println(elapsed + "");};return result;
    }

    public static AdCallback3 getAdListener6(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            AdCallback3 result = ins.adListener;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693274L){System.out.println(elapsed + "");};return result;
    }

    /**
     * The load-error handler does no more than call the inherited release on the adapter.
     */
    public static void handleLoadError(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            ins.release();
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693273L){System.out.println(elapsed + "");}
    }

    /**
     * Ignores the adapter argument and returns the Application held by SdkFacade. TimedSingleton
     * is keyed on that application-wide object, not on this adapter's own Context.
     */
    public static Application getApplication(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            Application result = SdkFacade.getApplication();
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693274L){System.out.println(elapsed + "");};return result;
    }

    /**
     * Stores the listener on the adapter and returns the same value, so a caller can assign and
     * use it in one expression.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setInteractionListener(FullScreenVideoAdAdapter ins, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener val){
        long startTime = System.currentTimeMillis();
            ins.interactionListener= val;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693273L){System.out.println(elapsed + "");}
        return val;
    }

    public static String getSlotId6(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            String result = ins.slotId;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693274L){System.out.println(elapsed + "");};return result;
    }

    public static AdCallback3 getAdListener8(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            AdCallback3 result = ins.adListener;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693274L){System.out.println(elapsed + "");};return result;
    }

    /**
     * Forwards the joined code-and-message text to the inherited handleError unchanged.
     */
    public static void reportLoadFailure(FullScreenVideoAdAdapter ins, String str){
        long startTime = System.currentTimeMillis();
            ins.handleError(str);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693273L){System.out.println(elapsed + "");}
    }

    /**
     * Stores the ad on the adapter and returns the same value. This is the only place in this
     * document where fullScreenAd is assigned.
     */
    public static TTFullScreenVideoAd setFullScreenAd(FullScreenVideoAdAdapter ins, TTFullScreenVideoAd val){
        long startTime = System.currentTimeMillis();
            ins.fullScreenAd= val;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693273L){System.out.println(elapsed + "");}
        return val;
    }

    public static String getSlotId7(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            String result = ins.slotId;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693273L){System.out.println(elapsed + "");};return result;
    }

    public static String getSlotId8(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            String result = ins.slotId;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693274L){System.out.println(elapsed + "");};return result;
    }

    public static AdCallback3 getAdListener9(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            AdCallback3 result = ins.adListener;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693274L){System.out.println(elapsed + "");};return result;
    }

    /**
     * Returns the AdContainer given to the constructor. The onAdShow handler null-checks it
     * through this accessor before reading it through getAdCallback2.
     */
    public static AdContainer getAdCallback(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            AdContainer result = ins.adContainer;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693274L){System.out.println(elapsed + "");};return result;
    }

    /**
     * Same lookup as getApplication, through SdkFacade, used by the completion handler.
     */
    public static Application getApplication2(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            Application result = SdkFacade.getApplication();
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693274L){System.out.println(elapsed + "");};return result;
    }

    public static String getPlatformName2(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            String result = ins.getSourceType();
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693274L){System.out.println(elapsed + "");};return result;
    }

    public static AdContainer getAdCallback2(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            AdContainer result = ins.adContainer;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693274L){System.out.println(elapsed + "");};return result;
    }

    public static AdCallback3 getAdListener10(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            AdCallback3 result = ins.adListener;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693274L){System.out.println(elapsed + "");};return result;
    }

    public static AdCallback3 getAdListener11(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            AdCallback3 result = ins.adListener;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693274L){System.out.println(elapsed + "");};return result;
    }

    public static AdCallback3 getAdListener12(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            AdCallback3 result = ins.adListener;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693274L){System.out.println(elapsed + "");};return result;
    }

    /**
     * Same request-id lookup as getRequestId, used by the success log in the load callback.
     */
    public static String getRequestId3(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            String result = ins.adInfoReporter.getRequestId();
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693273L){System.out.println(elapsed + "");};return result;
    }

    /**
     * Returns the ad most recently stored by setFullScreenAd. The load callback reads it back
     * through this accessor right after storing it.
     */
    public static TTFullScreenVideoAd getFullScreenAd(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            TTFullScreenVideoAd result = ins.fullScreenAd;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693273L){System.out.println(elapsed + "");};return result;
    }

    /**
     * Same source-type lookup as getPlatformName, used in the load-failure log.
     */
    public static String getPlatformName3(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            String result = ins.getSourceType();
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693273L){System.out.println(elapsed + "");};return result;
    }

    /**
     * The last of the adListener readers. The load callback uses this one to deliver onAdLoaded.
     */
    public static AdCallback3 getAdListener13(FullScreenVideoAdAdapter ins){
        long startTime = System.currentTimeMillis();
            AdCallback3 result = ins.adListener;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1765423693274L){System.out.println(elapsed + "");};return result;
    }
}
