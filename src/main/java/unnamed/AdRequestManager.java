/*
 * Runs one header-bidding round for an ad placement and then hands control back to the shared
 * AdLoadManager. Calling resume (directly, from pause, or through the task from createTask)
 * gathers the best bid per source from the loader chain and reports the overall best price. It
 * then arms a 5000 ms timeout and sends a config request with this object as the listener.
 * onSuccess, onFail and the timeout all cancel that timeout first and then end in start, which
 * either resets the slot in parent2 or schedules the manager's next show or request. The finished
 * flag makes any callback that arrives after the timeout a no-op.
 */
package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdRequestManager implements Controllable, AdLoadListener {
    public static final int TIMEOUT_MS = 5000;
    private final AdLoadManager requestContext;
    private final String logTag;
    private final AdConfig4 adReporter;
    /**
     * Guards resume so that only the first caller per instance collects prices and sends a
     * request; later calls return at once.
     */
    private final AtomicBoolean loadStarted;
    /**
     * Set only after a timeout, so that a late onSuccess or onFail returns without acting.
     */
    private volatile boolean finished;
    private final Runnable timeoutTask;
    /**
     * True only once onSuccess has stored a usable config in an AdSlot2; start reads it to choose
     * between resetting the slot and the normal fallback.
     */
    private volatile boolean bidReceived;
    private String requestKey;
    /**
     * Uptime in milliseconds when the last request was sent; onSuccess uses it to measure elapsed
     * time and onFail reports it as the timestamp.
     */
    private long lastRequestTime;

    public AdRequestManager(AdLoadManager loader) {
        this.requestContext = loader;
        this.logTag = requestContext.logTag;
        this.adReporter = loader.adConfig;
        loadStarted = new AtomicBoolean(false);
        finished = false;
        timeoutTask = this::onTimeout;
    }

    /**
     * Runs from the Runnable returned by createTask: it marks the manager as header bidding, then
     * starts the round through the same once-only resume guard.
     */
    private void finishLoading() {

        requestContext.isHeaderBidding = true;
        Logger3.info(logTag, requestKey + StringDecoder.decode(""));
        resume();
    }

    private void onTimeout() {
        // onFail runs while finished is still false, so the timeout is reported and start() runs;
        // only afterwards are late callbacks shut out.
        onFail(500, StringDecoder.decode(""));
        finished = true;
    }

    private String mapToJson(Map<?, ?> map) {

        // Returns an empty string when logging is off, which skips JSON serialization that would
        // only feed a log line.
        if (map == null || !Logger3.isEnabled()) return "";

        return JSON.toJSONString(map);
    }

    private void setRequestFlags() {

        requestContext.hasFallback = true;
        requestContext.isConfigured = true;
    }

    private boolean isBidReceived() {

        return bidReceived;
    }

    private void reportBestPrice(double cents, String adCode, String slotId) {

        new AdRequestManager2.StatsReporter(adReporter).reportValue(cents, adCode, slotId);
    }

    /**
     * Walks the loader list from head through getNext and considers only loaders that have loaded
     * or are ready. A loader that neither bids nor has a price counts as -1. Example: x at 1.5, x
     * at 2.0 and y with no price give {x=2.0, y=-1.0}, with best 2.0 reported for x.
     */
    private Map<String, Double> collectBidPrices() {

        Map<String, Double> map = new HashMap<>();
        AdLoader loader = requestContext.head;
        String name = StringDecoder.decode("");
        // Starting at 0 means a source is named best only when its bid is positive; otherwise the
        // report carries 0 and the initial name.
        double best = 0d;
        double bid;
        boolean isBid;

        while (loader != null) {
            if (loader.hasLoaded() || loader.isReady()) {
                String sourceType = loader.getSourceType();
                isBid = loader.isBidding();
                bid = isBid || loader.getBidPrice() != null ? loader.getBidPrice() : -1d;
                if (!map.containsKey(sourceType)) {
                    map.put(sourceType, bid);
                } else {
                    Double price = map.get(sourceType);
                    double last = price != null ? price : -1d;
                    if (bid > last) {
                        map.put(sourceType, bid);
                    }
                }
                if (bid > best) {
                    name = sourceType;
                    best = bid;
                }
            }

            loader = loader.getNext();
        }
        reportBestPrice(best, name, requestContext.placementId);

        return map;
    }

    @Override
    public void onFail(int error, String message) {

        Logger3.debug(logTag, requestKey + StringDecoder.decode("") + error + StringDecoder.decode("") + message);
        //取消超时机制
        requestContext.messageHandler.removeCallbacks(timeoutTask);

        // The timeout is cancelled before this check, so an ignored failure still leaves no
        // pending timeout behind.
        if (finished || adReporter == null || adReporter.isLoading()) return;

        // Milliseconds since boot, the same clock as lastRequestTime.
        long nanoTime = SystemClock.uptimeMillis();

        CachedResponse response = new CachedResponse();
        response.setPositionHash(adReporter.hashCode());
        response.setPlacementId(requestContext.placementId);
        response.setPositionId(adReporter.getPositionId());
        response.setTimestamp(lastRequestTime);
        response.setCreated(nanoTime);
        response.setExtra(StringDecoder.decode(""));
        // The error code is stored in the priority field and the message in the cookie field of
        // the report.
        response.setPriority(error);
        // 消息
        response.setCookie(message);
        response.setToken(StringDecoder.decode(""));
        response.setState(adReporter.getStateBinary());

        response.setWindowSize(4);
        EventReporter.reportAdDetail(response);
        //开始执行
        start();
    }

    @Override
    public boolean isActive() {

        // Captures the tag once, so every later log line in this round carries the same key.
        requestKey = requestContext.tag;
        if (requestContext.parent2 == null) {
            setRequestFlags();
        }

        Logger3.debug(logTag, requestKey + StringDecoder.decode(""));

        // With no loaders there is nothing to price, so the round is skipped and control goes
        // straight to start(); returning false tells the caller the controller is not active.
        if (requestContext.isChainEmpty()) {

            Logger3.info(logTag, requestKey + StringDecoder.decode(""));

            setRequestFlags();
            start();

            return false;
        }
        return true;
    }

    public void sendRequest(Map<String, Double> scores, AdLoadListener listener) {

        if (SdkFacade.isConfigEnabled()) {
            Logger3.debug(logTag, requestKey + StringDecoder.decode("") + mapToJson(scores));
        }

        Record record = Record.newBuilder()
                .setUnitId(requestContext.unitId)
                .withName(requestContext.adType)
                .setPlacementId(requestContext.placementId)
                .withLevel(requestContext.getLevel())
                .withTitle(requestContext.adConfig.getPlacement())
                .withSubtitle(requestContext.adConfig.getAdId())
                .withCount(1)
                .withScores(scores)
                .withTag(listener)
                .build();

        // Recorded just before the request is sent, so the duration measured in onSuccess covers
        // the whole config round trip.
        lastRequestTime = SystemClock.uptimeMillis();
        AdConfigManager.getInstance(requestContext.context).requestConfig(record);
    }

    @Override
    public void start() {

        // 已经请求过,根据相应结果更新
        if (requestContext.parent2 != null && isBidReceived()) {
            Logger3.debug(logTag, requestKey + StringDecoder.decode(""));

            requestContext.parent2.reset();

        } else {

            if (!isBidReceived()) {
                Logger3.info(logTag, requestKey + StringDecoder.decode(""));
            } else {
                Logger3.info(logTag, requestKey + StringDecoder.decode(""));
            }
            requestContext.started = false;

            setRequestFlags();
            if (requestContext.configEnabled) {
                requestContext.scheduleShowAd();
            } else {
                requestContext.scheduleRequest();
            }
        }
    }

    @Override
    public void stop() {

        // started stays true only while some loader can still be shown; when none can, the loader
        // chain is cleared first.
        requestContext.started = requestContext.findBestShowableLoader() != null;
        if (!requestContext.started) {
            requestContext.clearChain(true);
        }
        requestContext.scheduleShowAd();
    }

    @Override
    public Runnable createTask() {

        return this::finishLoading;
    }

    @Override
    public void pause() {

        // Makes pause act once: the first call flips isAlreadyShown and starts the round, and
        // repeat calls do nothing.
        if (!requestContext.isAlreadyShown) {
            requestContext.isAlreadyShown = true;
            Logger3.debug(logTag, requestKey + StringDecoder.decode(""));
            resume();
        }
    }

    @Override
    public void onSuccess(PositionConfigBean response) {

        Logger3.debug(logTag, requestKey + StringDecoder.decode(""));

        requestContext.messageHandler.removeCallbacks(timeoutTask);

        if (finished) {

            Logger3.debug(logTag, requestKey + StringDecoder.decode(""));

            return;
        }


        // A null response, a null ad config or an empty one is treated as failure code -500, so
        // start() still runs.
        if (response == null || response.getAdConfig() == null || response.getAdConfig().size() == 0) {

            Logger3.debug(logTag, requestKey + StringDecoder.decode(""));

            onFail(-500, StringDecoder.decode(""));

            return;
        }

        // Only an AdSlot2 parent can receive the config. Any other parent, including null, takes
        // the failure path.
        if (requestContext.parent2 instanceof AdSlot2) {

            Logger3.debug(logTag, requestKey + StringDecoder.decode(""));

            bidReceived = true;

            long duration = SystemClock.uptimeMillis() - lastRequestTime;

            AdSlot2 resultCache = (AdSlot2) requestContext.parent2;
            resultCache.setElapsed(duration);
            resultCache.loadManager.setPositionConfig(response);

            start();

        } else {

            Logger3.debug(logTag, requestKey + StringDecoder.decode(""));
            onFail(-500, StringDecoder.decode(""));
        }
    }

    @Override
    public void resume() {

        // compareAndSet lets exactly one thread pass, even when pause and the createTask runnable
        // race.
        if (!loadStarted.compareAndSet(false, true)) {

            return;
        }

        Map<String, Double> scores = collectBidPrices();

        AdRequestManager2.StatsReporter sr = new AdRequestManager2.StatsReporter(requestContext.adConfig);
        sr.cancelRequest();

        // Armed before sendRequest, so even a response that comes back synchronously finds a
        // callback to remove.
        requestContext.messageHandler.postDelayed(timeoutTask, TIMEOUT_MS);

        sendRequest(scores, this);
    }
}
