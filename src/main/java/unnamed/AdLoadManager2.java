/*
 * Runs one placement's ad waterfall and decides when to present, cache or give up on a loaded ad.
 * Loader callbacks (loadAd, startLoad) go into handleLoaded. handleLoaded stores ready loaders
 * through dropLoader/putLoader, keeps the best pending one in currentLoader, and either presents
 * it, caches it or hands off to handleWaterfall. When observers are registered through
 * addObserver, presentLoader, requestShow, refresh and release only emit AdConfig3 events to them;
 * otherwise they choose getBestLoader, update adConfig and call the listener on the main thread. A
 * manager with a parent defers upward: release resets the parent, while pollAvailable and
 * getLoaderSlot fall back to it. Each method except the constructor wraps its body in a
 * try/finally that prints the elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Observer;

// AdLoader manager responsible for ad loading orchestration
public abstract class AdLoadManager2 extends AdWaterfall {
    /**
     * Internal observable for notifying ad state changes.
     */
    public TimedObservable observable;

    /**
     * Best ready loader held back while bidding is still open. handleLoaded replaces it only when
     * isHigherPriority holds, so on equal priority the earlier one stays. tryShowCached presents
     * it, and buildLoaderChain uses it as the secondary loader.
     */
    public AdLoader currentLoader;
    /**
     * Set once a loader has been presented by handleLoaded or tryShowCached, or when a root
     * manager releases. After that, later ready loaders are only stored, never presented.
     */
    public boolean biddingDone;
    /**
     * Filled by buildLoaderChain, and its secondary is overwritten with head in reset.
     * getLoaderSlot may hand out an ancestor's slot instead of this one.
     */
    public final AdLoaderPair loaderSlot = new AdLoaderPair();

    /**
     * A separate handler, so removeCallbacksAndMessages(null) cancels only the delayed
     * startLoading posted by scheduleLoad. Chain loads posted on the inherited mainHandler are not
     * touched, because a handler removes only its own messages.
     */
    public final Handler mainHandler2 = new Handler(Looper.getMainLooper());

    /**
     * -1 means no final price has been recorded yet. It takes the price of the last loader in the
     * chain once onLoaderShown or reset reaches it, and release sends it to observers only when it
     * is zero or more.
     */
    public double lastPrice = -1;

    /**
     * Stopped flag. Volatile ensures multi-thread visibility.
     */
    public volatile boolean isStopped = false;

    /**
     * All settings handling is left to AdWaterfall.
     */
    public AdLoadManager2(AppSettings g) {
        super(g);
    }

    /**
     * Whether the configured window value is set and does not exceed the mode.
     */
    private boolean isWithinWindow() {
        long startTime = System.currentTimeMillis();
        try {
            // True only when the index is in 1..mode; with mode 3, an index of 2 gives true, while
            // 0 or 4 give false. reset schedules the fallback startLoading only when this is
            // false.
            return requestInfo.getIndex() > 0 && requestInfo.getIndex() <= mode;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            // The elapsed time is printed only past this fixed threshold, so normal calls print
            // nothing.
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Report successful ad load to external callback.
     */
    private void reportLoadSuccess() {
        long startTime = System.currentTimeMillis();
        try {
            if (adConfig != null) {
                // The five log lines are written only when both adConfig and a best loader exist.
                AdLoader loader2 = getBestLoader();
                if (loader2 != null) {
                    adConfig.appendLog(StringDecoder.decode("") + loader2.getSource().getSourceType());
                    adConfig.appendLog(StringDecoder.decode("") + mode);
                    adConfig.appendLog(StringDecoder.decode("") + loader2.getPriority());
                    adConfig.appendLog(StringDecoder.decode("") + adConfig.getStateBinary());
                    adConfig.appendLog(StringDecoder.decode("") + loader2.getAdId());
                }
            }

            // getBestLoader is asked again so the success path still runs when adConfig is null.
            // The ad id falls back to an empty string when no loader is found.
            AdLoader loader1 = getBestLoader();
            String adId = loader1 != null ? loader1.getAdId() : "";

            Logger3.info(logTag,
                    tag + StringDecoder.decode("") + adId
                            + StringDecoder.decode(""));

            // Marks the chosen loader ready before the listener hears about it, so the listener
            // sees the updated state.
            markReady(loader1);

            if (listener != null) {
                listener.onAdLoaded();
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Start loading a new ad, considering the waterfall chain.
     */
    private void startLoading() {
        long startTime = System.currentTimeMillis();
        try {
            // finished is raised first, so any loader result that reaches handleLoaded after this
            // point goes to cacheLoader instead of being presented. started stays false until a
            // loader is actually presented below.
            finished = true;
            started = false;

            // The loader stored under traceKey is the default choice.
            AdLoader loader = findLoader(traceKey, 0);
            AdLoader cachedLoader = adConfig.getLoader();

            // A loader already held by adConfig wins, but only when its position id matches this
            // placement.
            if (cachedLoader != null && cachedLoader.getPositionId().equals(placementId)) {
                Logger3.infoFlag(logTag,
                        tag + StringDecoder.decode(""),
                        pending);
                loader = cachedLoader;
            }

            if (loader != null) {
                Logger3.infoFlag(logTag,
                        tag + StringDecoder.decode("") + loader.getAdId(),
                        pending);
                // The chosen loader becomes head before presentLoader runs, so getBestLoader and
                // the chain walks see it first.
                moveToHead(loader);
                started = true;
                presentLoader(loader);
                Logger3.debug(logTag,
                        tag + StringDecoder.decode(""));
                refresh();
            } else {
                Logger3.infoFlag(logTag,
                        tag + StringDecoder.decode(""),
                        pending);

                // Only a root manager searches other waterfalls. It walks from adConfig's first
                // waterfall up through getParent, and the first one whose candidates give a
                // non-null pickHighest is presented. This manager's own candidates are cleared so
                // that loader is not picked again. refresh runs whether or not a candidate was
                // found.
                if (parent == null) {
                    AdWaterfall candidate = getAdConfig().firstWaterfall();
                    while (candidate != null) {
                        if (candidate.candidates.size() > 0) {
                            AdLoader c = pickHighest(candidate.candidates);
                            if (c != null) {
                                Logger3.infoFlag(logTag,
                                        tag + StringDecoder.decode("") + c.getAdId(),
                                        pending);
                                moveToHead(c);
                                started = true;
                                candidates.clear();
                                presentLoader(c);
                                break;
                            }
                        }
                        candidate = candidate.getParent();
                    }

                    Logger3.debug(logTag,
                            tag + StringDecoder.decode(""));
                    refresh();
                }
            }

            // Releases when nothing was presented, and also when the version is below
            // timeoutSeconds even after presenting. For example, with timeoutSeconds 3 and version
            // 1, release still runs.
            if (!started || requestInfo.getVersion() < timeoutSeconds) {
                release();
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Dispatch ad load failure to listener.
     */
    private void dispatchFailed() {
        long startTime = System.currentTimeMillis();
        try {
            // The failure is logged to adConfig only when one exists. The listener is always
            // null-checked because it may never have been set.
            if (adConfig != null) {
                adConfig.appendLog(StringDecoder.decode(""));
            }
            Logger3.info(logTag,
                    tag + StringDecoder.decode(""));
            if (listener != null) {
                listener.onAdFailed(StringDecoder.decode(""));
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    // Starts the loader chain from the head loader
    private void showCachedLoader() {
        long startTime = System.currentTimeMillis();
        try {
            // Starts the one-per-post chain load at head. reset calls this only when the chain is
            // not empty.
            onLoaderShown(head);
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    // Notify listener that ad loaded
    private void notifyAdLoaded(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            Logger3.info(logTag,
                    tag + StringDecoder.decode("")
                            + loader.getAdId() + StringDecoder.decode(""));
            if (listener != null) {
                listener.onAdLoaded();
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Entry point for the posted step, so each chain hop runs as its own main-loop message.
     */
    private void handleLoaderShow(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            onLoaderShown(loader);
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Loads one loader, counts the request against the placement, and then schedules the next
     * loader on a later main-loop turn. With a chain A→B→C this takes three separate posts.
     */
    private void onLoaderShown(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            Logger3.info(logTag,
                    tag + StringDecoder.decode("")
                            + loader.getLoaderName() + StringDecoder.decode("")
                            + loader.getAdId() + StringDecoder.decode("") + loader.getSource().getSourceType()
                            + StringDecoder.decode(""));

            logBuffer.append(StringDecoder.decode("") + getMode() + StringDecoder.decode(""));
            // load() is called before the count is incremented, so the count includes loads that
            // fail.
            loader.load();
            getAdConfig().incrementCount(placementId);

            AdLoader next = loader.getNext();
            // The chain stops advancing once the manager is destroyed. In that case lastPrice is
            // not updated, because the else branch needs next to be null.
            if (next != null && !destroyed) {
                mainHandler.post(() -> {
                    handleLoaderShow(next);
                });
            } else if (next == null) {
                // Only the last loader in the chain supplies lastPrice.
                lastPrice = loader.getPrice();
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Handle loaded ad, decide whether to cache, present, or escalate.
     */
    public void handleLoaded(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            // With no chain, a result is only stored, and only when it is ready and not stopped.
            // Nothing is presented or escalated, and handleWaterfall is skipped.
            if (isChainEmpty()) {
                Logger3.info(logTag,
                        tag + StringDecoder.decode(""));
                if (loader.isReady() && !loader.stopped) {
                    dropLoader(loader);
                    putLoader(traceKey, loader);
                    if (adConfig != null) {
                        adConfig.reportCurrentState(traceKey);
                    }
                }
                return;
            }

            // The slot is rebuilt from the current chain before this loader is judged.
            buildLoaderChain();
            logBuffer.append(StringDecoder.decode(""));
            logBuffer.append(loader.getAdId());
            logBuffer.append(StringDecoder.decode(""));
            logBuffer.append(loader.getPriority());
            logBuffer.append(StringDecoder.decode(""));

            if (loader.isReady()) {
                checkCachedUnit(loader);
                // The counter is increased only for ready results.
                requestInfo.increment();
                // Once startLoading has run, a late ready loader is cached instead of presented,
                // and handleWaterfall is skipped because of the early return.
                if (finished) {
                    cacheLoader(loader);
                    return;
                }
                // While the index is positive but not equal to mode, the loader is stored and
                // promoted to head as currentLoader without being presented. The pending
                // startLoading is also cancelled. biddingDone stays false.
                if (hasAlternativeLoader()) {
                    if (timeoutSeconds > 1) {
                        Logger3.info(logTag,
                                tag + StringDecoder.decode("") + timeoutSeconds + StringDecoder.decode("") + requestInfo.getVersion());
                    }
                    mainHandler2.removeCallbacksAndMessages(null);
                    started = true;
                    dropLoader(loader);
                    putLoader(traceKey, loader);
                    moveToHead(loader);
                    currentLoader = loader;
                    if (adConfig != null) {
                        adConfig.reportCurrentState(traceKey);
                    }
                } else {
                    // The loader is stored and held back when bidding is already done or earlier
                    // loaders are still pending. For example, with currentLoader at priority 5, a
                    // priority 7 loader replaces it, while another priority 5 loader does not.
                    if (biddingDone || !isPredecessorsDone(loader)) {
                        if (currentLoader == null || isHigherPriority(loader, currentLoader)) {
                            currentLoader = loader;
                        }
                        Logger3.info(logTag,
                                tag + StringDecoder.decode("") + loader.getLoaderName() + StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode("") + loader.getAdId());
                        logBuffer.append(StringDecoder.decode(""));
                        dropLoader(loader);
                        putLoader(traceKey, loader);
                    } else {
                        // Every predecessor is done and bidding is open, so this loader is
                        // presented at once. The index is then set to mode, which makes
                        // hasAlternativeLoader false from now on and, when mode is positive, makes
                        // isWithinWindow true.
                        mainHandler2.removeCallbacksAndMessages(null);
                        started = true;
                        logBuffer.append(StringDecoder.decode(""));
                        dropLoader(loader);
                        putLoader(traceKey, loader);
                        moveToHead(loader);
                        Logger3.info(logTag,
                                tag + StringDecoder.decode("") + loader.getLoaderName() + StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode("") + loader.getAdId());
                        currentLoader = loader;
                        presentLoader(loader);
                        biddingDone = true;
                        requestInfo.setIndex(mode);
                    }
                }
                // Runs after every ready result that did not take the finished early return.
                handleWaterfall(loader);
            } else {
                Logger3.info(logTag,
                        tag + StringDecoder.decode("") + loader.getLoaderName() + StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode("") + loader.getAdId());
                // A failed or empty result never changes currentLoader.
                if (timeoutSeconds > 1) {
                    Logger3.info(logTag,
                            tag + StringDecoder.decode("") + timeoutSeconds + StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode("") + requestInfo.getVersion());
                }
                if (finished) {
                    Logger3.info(logTag,
                            tag + StringDecoder.decode(""));
                } else {
                    // A failure can be the last thing the held-back currentLoader was waiting on,
                    // so tryShowCached checks whether it can now be presented.
                    tryShowCached(loader);
                }
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    public boolean hasObservers() {
        long startTime = System.currentTimeMillis();
        try {
            // observable is created lazily in addObserver, so a null value means no observer was
            // ever added.
            return observable != null && observable.countObservers() > 0;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Empty hook. tryShowCached calls it just before clearing the chain.
     */
    public void clearState() {
        long startTime = System.currentTimeMillis();
        try {
            // Override in subclasses if needed
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    @Override
    public void loadAd(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            Logger3.infoWithLevel(logTag,
                    tag + StringDecoder.decode("") + loader.getLoaderName() + StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode("") + loader.getPrice(),
                    2);
            logBuffer.append(StringDecoder.decode("") + loader.getName() + StringDecoder.decode(""));
            logBuffer.append(StringDecoder.decode("") + StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode(""));
            logBuffer.append(StringDecoder.decode("") + loader.getPriority() + StringDecoder.decode(""));

            // After the result is handled, managers that have not finished either tell observers
            // that the chain is gone (when head is null) or re-evaluate the request state through
            // refresh.
            handleLoaded(loader);

            if (!finished) {
                if (head == null) {
                    if (hasObservers()) {
                        AdConfig3 wrapper = new AdConfig3(StringDecoder.decode(""));
                        observable.notifyObservers(wrapper);
                    }
                } else {
                    refresh();
                }
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    public void presentLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            // With observers attached, presenting means only sending them an event that carries
            // this manager as its callback. The local selection and listener path below is
            // skipped.
            if (hasObservers()) {
                if (timeoutSeconds > 1) {
                    Logger3.debug(logTag,
                            tag + StringDecoder.decode("") + timeoutSeconds + StringDecoder.decode("") + requestInfo.getVersion());
                }
                {
                    AdConfig3 event = new AdConfig3(StringDecoder.decode(""));
                    event.callback = this;
                    observable.notifyObservers(event);
                }
            } else {
                // Without observers, the loader reported is whatever getBestLoader returns.
                // adConfig keeps it only when it is non-null.
                AdLoader loader1 = getBestLoader();

                if (loader1 != null) {
                    adConfig.setLoader(loader1);
                }

                tryUseCachedLoader(loader1);

                Logger3.info(logTag,
                        tag + StringDecoder.decode(""));
                // Success is reported on the main thread, so the listener runs there even when
                // presentLoader is called from elsewhere.
                HandlerUtils.runOnMainThread(() -> {
                    reportLoadSuccess();
                });

                if (adConfig != null) {
                    adConfig.reportCurrentState(traceKey);
                }
            }

            // Runs in both branches, after the event or the local report.
            flushState();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    public AdLoaderPair getLoaderSlot() {
        long startTime = System.currentTimeMillis();
        try {
            // The recursion means the topmost ancestor whose slot has a primaryLoader wins. For
            // example, if the grandparent has one, both the child and the parent return the
            // grandparent's slot; if no ancestor has one, the child gets its own slot.
            if (parent != null && parent instanceof AdLoadManager2) {
                AdLoaderPair parentChain = ((AdLoadManager2) parent).getLoaderSlot();
                if (parentChain.primaryLoader != null) {
                    return parentChain;
                }
            }
            return loaderSlot;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        try {
            // The final price goes to observers only when one was recorded, that is, when it is at
            // least zero.
            if (hasObservers()) {
                if (lastPrice >= 0) {
                    AdConfig3 event = new AdConfig3(StringDecoder.decode(""));
                    event.weight = lastPrice;
                    observable.notifyObservers(event);
                }
            }
            // A child clears its log and restarts the parent through reset, which may begin
            // loading the parent's chain.
            if (parent != null) {
                Logger3.info(logTag,
                        tag + StringDecoder.decode(""));
                logBuffer.setLength(0);
                parent.reset();
            } else {
                Logger3.info(logTag,
                        tag + StringDecoder.decode(""));
                // A root gives its final answer through requestShow and closes bidding, so later
                // ready results are only stored.
                requestShow();
                biddingDone = true;
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    public boolean hasAlternativeLoader() {
        long startTime = System.currentTimeMillis();
        try {
            // With mode 2, an index of 1 gives true, while an index of 0 or 2 gives false.
            return requestInfo.getIndex() > 0 && requestInfo.getIndex() != mode;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    @Override
    public AdLoaderPair getAdResult() {
        long startTime = System.currentTimeMillis();
        try {
            // Returns the same slot rules as getLoaderSlot, including the ancestor fallback.
            return getLoaderSlot();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    @Override
    public AdLoader pollAvailable(boolean z) {
        long startTime = System.currentTimeMillis();
        try {
            // This manager is tried first, then each ancestor in turn, until one returns a loader.
            // The result is null only when no level has one.
            AdLoader loader = findReadyLoader(z);
            if (loader != null) {
                return loader;
            }
            if (parent != null) {
                return parent.pollAvailable(z);
            }
            return null;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    public void flushState() {
        long startTime = System.currentTimeMillis();
        try {
            // Override in subclasses if needed
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    @Override
    public void startLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            Logger3.infoWithLevel(logTag,
                    tag + StringDecoder.decode("") + loader.getLoaderName() + StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode(""),
                    2);
            logBuffer.append(StringDecoder.decode("") + loader.getName() + StringDecoder.decode(""));
            logBuffer.append(StringDecoder.decode("") + StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode(""));
            logBuffer.append(StringDecoder.decode("") + loader.getPriority() + StringDecoder.decode(""));

            handleLoaded(loader);

            if (!finished) {
                if (head == null) {
                    if (hasObservers()) {
                        AdConfig3 event = new AdConfig3(StringDecoder.decode(""));
                        observable.notifyObservers(event);
                    }
                } else {
                    refresh();
                }
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    public void scheduleLoad() {
        long startTime = System.currentTimeMillis();
        try {
            // Fallback: if no loader is chosen within timestamp milliseconds, startLoading runs.
            // handleLoaded, tryShowCached and destroy cancel it through mainHandler2.
            mainHandler2.postDelayed(() -> {
                startLoading();
            }, timestamp);
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    public void requestShow() {
        long startTime = System.currentTimeMillis();
        try {
            // As in presentLoader, observers only get an event and the local decision is skipped.
            if (hasObservers()) {
                {
                    AdConfig3 event = new AdConfig3(StringDecoder.decode(""));
                    observable.notifyObservers(event);
                }
            } else {
                // A successful cached-loader attempt marks the request started even when
                // getBestLoader below finds nothing.
                if (tryUseCachedLoader(null)) {
                    started = true;
                }

                // The lambda captures this exact loader, so the listener is told about the loader
                // chosen now, even if head changes before the post runs.
                AdLoader loader = getBestLoader();
                if (loader != null) {
                    loading = true;
                    started = true;
                    Logger3.info(logTag,
                            tag + StringDecoder.decode(""));
                    HandlerUtils.runOnMainThread(() -> {
                        notifyAdLoaded(loader);
                    });
                } else {
                    Logger3.info(logTag,
                            tag + StringDecoder.decode(""));
                    HandlerUtils.runOnMainThread(() -> {
                        dispatchFailed();
                    });
                }

                if (adConfig != null) {
                    adConfig.reportCurrentState(traceKey);
                }
            }

            // Runs after either branch, as in presentLoader.
            flushState();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    public StringBuffer getLogBuffer() {
        long startTime = System.currentTimeMillis();
        try {
            return logBuffer;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Called after a non-ready result. It either presents the held-back best loader, or ends the
     * round when nothing usable is left.
     */
    public void tryShowCached(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            // Presents currentLoader once all loaders ahead of it are done and bidding is still
            // open. It then closes bidding and sets the index to mode, as handleLoaded does, and
            // skips the rest of this method.
            if (currentLoader != null && !biddingDone && isPredecessorsDone(currentLoader)) {
                mainHandler2.removeCallbacksAndMessages(null);
                started = true;
                Logger3.info(logTag,
                        tag + StringDecoder.decode("") + currentLoader.getLoaderName() + StringDecoder.decode("") + currentLoader.getAdId() + StringDecoder.decode("") + currentLoader.getAdId());
                moveToHead(currentLoader);
                presentLoader(currentLoader);
                biddingDone = true;
                requestInfo.setIndex(mode);
                handleWaterfall(loader);
                return;
            }
            // All loaders have answered, none is ready, and none was held back. The pending
            // fallback is cancelled and the chain is cleared; release runs only if startLoading
            // has not already finished the round.
            if (allLoadedNoneReady() && currentLoader == null) {
                mainHandler2.removeCallbacksAndMessages(null);
                started = false;
                clearState();
                clearChain(true);
                if (!finished) {
                    Logger3.info(logTag,
                            tag + StringDecoder.decode(""));
                    release();
                }
            }
            // For a root manager this runs whether or not the block above already released.
            if (parent == null) release();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    public AdLoader findReadyLoader(boolean z) {
        long startTime = System.currentTimeMillis();
        try {
            // Nothing is handed out before a loader has been presented or promoted, because
            // started must be true.
            if (started) {
                AdLoader loader = head;
                if (loader != null) {
                    // With a head, the answer is the head chain's next ready loader.
                    return loader.getReadyNext();
                }
                // Only when z is true is the next loader promoted to head. The lookup is then
                // retried with it as head.
                if (z) {
                    AdLoader next = getNextLoader(false);
                    if (next != null) {
                        Logger3.info(logTag,
                                tag + StringDecoder.decode("") + next.getAdId());
                        started = true;
                        moveToHead(next);
                        return findReadyLoader(z);
                    }
                }
            }
            return null;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    public boolean isHigherPriority(AdLoader loader, AdLoader loader2) {
        long startTime = System.currentTimeMillis();
        try {
            // Strictly greater, so equal priorities return false.
            return loader.getPriority() > loader2.getPriority();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Picks the primary and secondary loaders for the loader slot.
     */
    public void buildLoaderChain() {
        long startTime = System.currentTimeMillis();
        try {
            AdLoader node = head;
            // Walks from head and stops at the first loader that has not loaded. The primary is
            // replaced while it is missing or not ready; after the first pick, cached loaders are
            // skipped. For example, with A (loaded, cached, not ready) and B (loaded, not cached,
            // ready), the primary becomes A, then B, and then stays B.
            while (node != null && node.hasLoaded()) {
                if (loaderSlot.primaryLoader == null || !loaderSlot.primaryLoader.isReady()) {
                    if ((loaderSlot.primaryLoader == null || !node.isCached())) {
                        loaderSlot.primaryLoader = node;
                    }
                }
                node = node.getNext();
            }

            // The secondary is currentLoader when one is held back, otherwise the primary's next
            // loader, otherwise the parent's head. The slot is not cleared here, so earlier values
            // remain when none of these apply.
            if (loaderSlot.primaryLoader != null) {
                if (currentLoader != null) {
                    loaderSlot.secondaryLoader = currentLoader;
                } else {
                    AdLoader secondary = loaderSlot.primaryLoader.getNext();
                    if (secondary != null) {
                        loaderSlot.secondaryLoader = secondary;
                    } else {
                        if (parent != null) {
                            AdLoader parentHead = parent.head;
                            if (parentHead != null) {
                                loaderSlot.secondaryLoader = parentHead;
                            }
                        }
                    }
                }
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    @Override
    public void addObserver(Observer observer) {
        long startTime = System.currentTimeMillis();
        try {
            // Created on first use, which is why hasObservers treats null as having no observers.
            if (observable == null) {
                observable = new TimedObservable();
            }
            observable.addObserver(observer);
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        try {
            // The delayed startLoading is cancelled and observers are dropped before the base
            // teardown, so neither can fire during or after it.
            mainHandler2.removeCallbacksAndMessages(null);
            if (observable != null) {
                observable.deleteObservers();
            }
            super.destroy();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    @Override
    public void reset() {
        long startTime = System.currentTimeMillis();
        try {
            // Candidates are cleared so startLoading's cross-waterfall search cannot pick stale
            // loaders from this manager. An empty chain releases immediately, which for a child
            // passes the reset up to its parent.
            candidates.clear();
            if (isChainEmpty()) {
                release();
                return;
            }
            // When enabled, the chain loads one loader per main-loop post through
            // showCachedLoader. Otherwise every loader is loaded in this single loop, with the
            // same logging, counting and lastPrice rule, and without the destroyed check.
            if (SdkFacade.getConfig().isEnabled()) {
                mainHandler.post(() -> {
                    showCachedLoader();
                });
            } else {
                AdLoader current = head;
                while (true) {
                    if (current == null) break;

                    Logger3.info(logTag,
                            tag + StringDecoder.decode("") + current.getLoaderName() + StringDecoder.decode("") + current.getAdId() + StringDecoder.decode("") + current.getSource().getSourceType()
                                    + StringDecoder.decode(""));

                    logBuffer.append(StringDecoder.decode("") + getMode() + StringDecoder.decode(""));
                    current.load();

                    getAdConfig().incrementCount(placementId);

                    AdLoader next = current.getNext();
                    if (next == null) {
                        lastPrice = current.getPrice();
                    }

                    current = next;
                }
            }
            // The fallback startLoading is scheduled only when the index lies outside 1..mode.
            if (!isWithinWindow()) {
                scheduleLoad();
            }
            // After a reset, the head is offered as the secondary loader.
            loaderSlot.secondaryLoader = head;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    @Override
    public void refresh() {
        long startTime = System.currentTimeMillis();
        try {
            // With observers, the only action is sending them an event; the markRequested rules
            // below are skipped.
            if (hasObservers()) {
                {
                    AdConfig3 event = new AdConfig3(StringDecoder.decode(""));
                    observable.notifyObservers(event);
                }
            } else {
                // If every loader answered and none is ready, only a root marks the placement as
                // requested.
                if (allLoadedNoneReady()) {
                    if (parent == null) {
                        getAdConfig().markRequested(placementId);
                    }
                } else {
                    // If the chain verifies and nothing has been presented yet, again only a root
                    // marks the placement.
                    if (verifyChain() && !started) {
                        if (parent == null) {
                            getAdConfig().markRequested(placementId);
                        }
                    } else {
                        // Once startLoading has run, a best loader marks the placement at any
                        // level. A root without a best loader marks it too. A child without one
                        // falls through to the final verifyChain check.
                        if (finished) {
                            if (getBestLoader() != null) {
                                getAdConfig().markRequested(placementId);
                                return;
                            }
                            if (parent == null) {
                                getAdConfig().markRequested(placementId);
                                return;
                            }
                        }
                        if (verifyChain()) {
                            getAdConfig().markRequested(placementId);
                        }
                    }
                }
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Handle the waterfall escalation logic after loaded.
     *
     * @param loader The loader that was loaded.
     */
    public void handleWaterfall(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            // Releases while the version is below timeoutSeconds and the chain verifies. For
            // example, with timeoutSeconds 3, a version of 2 releases, while a version of 3 only
            // logs in the next branch. verifyChain can run up to three times in this method.
            if (requestInfo.getVersion() < timeoutSeconds && verifyChain()) {
                Logger3.info(logTag,
                        tag + StringDecoder.decode("") + requestInfo.getVersion() + StringDecoder.decode("") + timeoutSeconds + StringDecoder.decode(""));
                release();
            } else if (verifyChain() && timeoutSeconds > 1 && requestInfo.getVersion() >= timeoutSeconds) {
                Logger3.info(logTag,
                        tag + StringDecoder.decode("") + requestInfo.getVersion() + StringDecoder.decode("") + timeoutSeconds + StringDecoder.decode(""));
            } else {
                verifyChain();
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Cache the loaded ad.
     *
     * @param loader The ad loader.
     */
    public void cacheLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            // A late ready loader is stored, appended to this chain, and added to candidates,
            // where a root's startLoading can later find it through pickHighest. cached records
            // that this happened.
            if (loader != null) {
                Logger3.infoFlag(logTag,
                        tag + StringDecoder.decode("") + loader.getLoaderName() + StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode("") + loader.getAdId(),
                        pending);
                logBuffer.append(StringDecoder.decode(""));
                dropLoader(loader);
                putLoader(traceKey, loader);
                logBuffer.append(StringDecoder.decode(""));
                appendLoader(loader);
                cached = true;
                candidates.add(loader);
                if (adConfig != null) {
                    adConfig.reportCurrentState(traceKey);
                }
            } else {
                Logger3.infoFlag(logTag,
                        tag + StringDecoder.decode(""),
                        pending);
            }
            // A root releases even when the loader is null, so the request still gets an answer.
            if (parent == null) release();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698539L) {
                System.out.println(elapsed + "");
            }
        }
    }

}
