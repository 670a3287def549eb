/*
 * Runs an ad waterfall for one placement: it picks, from a linked chain of loaders starting at
 * head, the loader to show and reports it to the listener. Loader callbacks (startLoad,
 * loadAd(AdLoader), processLoader) go to handleLoaderLoaded when configEnabled is set and to
 * handleLoaderEvent otherwise. These schedule updateMinPriceInternal or tryRequestAd on the main
 * thread, which weigh the best local loader against bestLoader from an upstream config waterfall
 * (delivered through update and applyConfig) and against a minimum price event. Call outcomes are
 * shared through isFinished, started, needsReload, skipLoad, the two pending loaders and
 * loaderStatusMap. Two main-looper handlers carry the delayed timeouts.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * AdLoadManager 管理广告加载流程，按出价在广告链表中选出可展示的 loader。
 */
public abstract class AdLoadManager extends AdWaterfall implements Observer {

    /**
     * Same 25-node limit that findBestShowableLoader, isQueueReady and isLoaderChainReady write
     * out as literals.
     */
    private static final int MAX_LOOP_COUNT = 25;

    /**
     * Set true only by applyConfig; until then tryRequestAd weighs the local loader against
     * parent2's result and updateMinPriceInternal against minPrice, and either returns without
     * finishing when the local loader loses.
     */
    public boolean isConfigured;

    /**
     * Set true once a decision has been reported or a bidding loader is parked to wait;
     * dispatchLoader is the only place here that sets it back to false, which reopens the
     * decision.
     */
    public boolean isFinished;

    /**
     * Upstream waterfall handed to applyConfig; may be null, in which case hasFallback becomes
     * true.
     */
    public AdWaterfall config;

    public boolean isHeaderBidding;

    /**
     * True when the upstream config is null or has no best loader; handleEmptyChain then runs
     * loadAd instead of promoting bestLoader.
     */
    public boolean hasFallback;

    /**
     * Must be set through setProvider before release, reset or handleLoaderLoaded run, since they
     * call it without a null check.
     */
    private Controllable provider;

    /**
     * Set by dispatchLoader; while true tryRequestAd takes no local loader, and refresh no longer
     * stops on needsReload alone.
     */
    private boolean skipLoad;

    /**
     * Bid-accepted loader that was not ready when tryRequestAd wanted to show it;
     * handleLoaderEvent shows it if it becomes ready before onPendingShowTimeout fires, otherwise
     * it is dispatched away.
     */
    private AdLoader pendingShowLoader;

    /**
     * Upstream waterfall whose getAdResult pair is compared against the local winner while
     * unconfigured; destroy cascades to it.
     */
    public AdWaterfall parent2;

    public boolean isAlreadyShown = false;

    /**
     * Losing banner loader with an accepted bid that was not ready yet; handleLoaderEvent caches
     * it when it turns ready and then clears this field.
     */
    private AdLoader pendingLoader;

    /**
     * Makes finishLoading collapse the chain at most once; it is set only after a collapse
     * succeeds, so the early exits leave it false and a later call can try again.
     */
    private boolean cleared = false;

    /**
     * All delayed posts on this handler are cancelled together with
     * removeCallbacksAndMessages(null), so clearing it also cancels provider tasks posted by
     * reset.
     */
    public final Handler mainHandler3 = new Handler(Looper.getMainLooper());

    /**
     * Best loader of the upstream config, captured in applyConfig; it competes with the local
     * winner and is moved to head when it wins.
     */
    public AdLoader bestLoader;

    /**
     * Handles the what == 1 messages posted by scheduleTimeout; a message that survives its delay
     * flags its loader as timed out in loaderStatusMap, which isQueueReady and handleLoaderLoaded
     * then read.
     */
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            long l = System.currentTimeMillis();
            if (msg.what == 1) {
                // The loader travels as the message object, matching the removeMessages(1, loader)
                // call in handleLoaderLoaded that cancels this message when the loader reports
                // back in time.
                AdLoader target = (AdLoader) msg.obj;
                // 超时后标记该 loader
                AdLoadManager.getLoaderMap(AdLoadManager.this).put(target, Boolean.TRUE);
                Logger3.infoFlag(logTag, tag + StringDecoder.decode("") + target.getSource().getSourceType()
                        + StringDecoder.decode("") + target.getLoaderId() + StringDecoder.decode(""), pending);
            }
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698535L) System.out.println(l1 + "");
        }
    };

    /**
     * Tracks bid-accepted loaders under a timeout: FALSE while waiting, TRUE once the delay
     * passed, absent when not tracked. A TRUE entry counts as settled in isQueueReady, and a later
     * ready callback for such a loader sends it to the cache instead of into the decision.
     */
    private final Map<AdLoader, Boolean> loaderStatusMap = new HashMap<>();

    /**
     * -1 marks that no price event has arrived; updateMinPriceInternal only promotes on price when
     * this is zero or more.
     */
    private double minPrice = -1.0;

    public static final int INVALID_VALUE = -1;

    public static final int VALID_VALUE = 1;

    /**
     * Set when a loader with an accepted bid is moved to head; tryRequestAd then checks whether
     * the ready loader still needs to load, and refresh gates its request on it. resetLoaders
     * clears it.
     */
    private boolean needsReload;

    /**
     * Set by the two timeout callbacks; it lets tryRequestAd skip the verifyChain gate and makes
     * handleLoaderEvent only collect a late pendingShowLoader into candidates.
     */
    public boolean isAlreadyBidFlag;

    /**
     * 构造函数
     *
     * @param config 广告配置对象
     */
    public AdLoadManager(AppSettings config) {
        super(config);
    }

    /**
     * 广告加载失败后，通知配置的监听器。
     */
    private void notifyAdFailed() {
        long l = System.currentTimeMillis();
        // Runs on the main thread via loadAd when the fallback load leaves no loader at the head
        // of the chain; the config log and the listener are both optional.
        if (adConfig != null) adConfig.appendLog(StringDecoder.decode(""));
        Logger3.info(logTag, tag + StringDecoder.decode(""));
        if (listener != null) listener.onAdFailed(StringDecoder.decode(""));
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
    }

    /**
     * 接收价格事件，更新最小价格。
     *
     * @param event 事件对象，包含权重字段（最小价格）。
     */
    private void onBidPrice(AdConfig3 event) {
        long l = System.currentTimeMillis();
        // Runs on the main thread because update posts it there, so minPrice and any head change
        // made by updateMinPrice happen on that thread.
        updateMinPrice(event.weight);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
    }

    private void applyBestLoader(AdLoader loader) {
        long l = System.currentTimeMillis();
        // Only loaders that support bidding get a partner: the currently ready loader if its price
        // is at least this loader's, otherwise the loader itself. Example: ready at 2.0 and loader
        // at 1.5 pairs with the ready one; ready at 1.0 or no ready loader pairs the loader with
        // itself.
        if (loader.isBiddingSupported()) {
            AdLoader readyLoader = getReadyLoader();
            loader.setPairedLoader(readyLoader == null || !(readyLoader.getPrice() >= loader.getPrice()) ? loader : readyLoader);
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
    }

    /**
     * 标记广告 loader 为已使用。
     */
    private void markLoaderUsed(AdLoader loader) {
        long l = System.currentTimeMillis();
        loader.markUsed();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698535L) System.out.println(l1 + "");
    }

    /**
     * 等待中的 loader 超时后调用，推进后续流程。
     */
    private void onDelayedLoad(AdLoader loader) {
        // Posted by tryRequestAd after the timestamp delay for a losing banner loader that was not
        // ready; setting the flag first lets the re-run of tryRequestAd pass the verifyChain gate.
        long l = System.currentTimeMillis();
        isAlreadyBidFlag = true;
        Logger3.info(logTag, tag + StringDecoder.decode(""));
        dispatchLoader(loader);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
    }

    /**
     * Reports the current head as the result; called from updateMinPriceInternal and
     * updateMinPrice after they have moved their winner to head.
     */
    private void loadNextAd() {
        long l = System.currentTimeMillis();
        AdLoader loader = getBestLoader();
        if (loader != null) {
            // Only bidding or bidding-capable heads are handed to the subclass together with
            // bestLoader, but every non-null head has its bid state cleared.
            if (loader.isBidding() || loader.isBiddingSupported()) switchToLoader(loader, bestLoader);
            loader.clearBidState();
        }
        String before = loader != null ? StringDecoder.decode("") + loader.getName() + StringDecoder.decode("") + loader.getLoaderId()
                + StringDecoder.decode("") + loader.getPrice() + StringDecoder.decode("") : "";
        Logger3.info(logTag, tag + StringDecoder.decode("") + before);
        Logger3.info(logTag, tag + StringDecoder.decode(""));
        // refresh runs before tryUseCachedLoader, which can replace the head, so the head is read
        // again afterwards for the log and the report.
        refresh();

        tryUseCachedLoader(loader);

        AdLoader loader1 = getBestLoader();
        String after = loader1 != null ? StringDecoder.decode("") + loader1.getName() + StringDecoder.decode("") + loader1.getLoaderId()
                + StringDecoder.decode("") + loader1.getPrice() + StringDecoder.decode("") : "";
        Logger3.info(logTag, tag + StringDecoder.decode("") + after);

        // reportAdReadyState marks the head ready and calls onAdLoaded on the main thread;
        // isFinished and the change notice below are set right after the post, independent of when
        // the runnable runs.
        HandlerUtils.runOnMainThread(() -> {
            reportAdReadyState();
        });

        isFinished = true;

        if (adConfig != null) adConfig.notifyAdChanged(placementId);

        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
    }

    private void notifyLoaded(AdLoader loader) {
        long l = System.currentTimeMillis();
        Logger3.info(logTag, tag + StringDecoder.decode("") + loader.getLoaderId() + StringDecoder.decode(""));

        if (listener != null) listener.onAdLoaded();

        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
    }

    /**
     * 尝试发起广告请求，满足条件时推进到下一个广告。
     */
    private void tryRequestAd() {
        // Decides the winner on the non-configEnabled path; it is always entered through
        // scheduleRequest.
        long l = System.currentTimeMillis();
        // A finished decision is not made again; if head has moved away from bestLoader,
        // bestLoader is handed back to its own waterfall's cache along with its paired loader.
        if (isFinished) {
            if (bestLoader != null) {
                AdLoader head1 = getBestLoader();
                if (head1 != null && head1 == bestLoader) {
                    long l1 = System.currentTimeMillis() - l;
                    if (l1 > 1765423698536L) System.out.println(l1 + "");
                    return;
                }
                AdWaterfall owner = bestLoader.getWaterfall();
                if (owner != null) {
                    owner.putLoader(placementId, bestLoader);
                    if (bestLoader.getPairedLoader() != null) bestLoader.getPairedLoader().saveToCache(placementId);
                }
            }
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698536L) System.out.println(l1 + "");
            return;
        }
        // Without header bidding or a prior timeout the chain must pass verifyChain, otherwise the
        // decision waits for a later callback.
        if (!isHeaderBidding && !isAlreadyBidFlag && !verifyChain()) {
            Logger3.info(logTag, tag + StringDecoder.decode(""));
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698536L) System.out.println(l1 + "");
            return;
        }
        // After dispatchLoader has set skipLoad, no local loader is picked and the pass goes to
        // handleEmptyChain.
        AdLoader loader = skipLoad ? null : findHighestPricedUsable();

        if (loader == null) {
            Logger3.info(logTag, tag + StringDecoder.decode(""));
        } else {
            Logger3.info(logTag, tag + StringDecoder.decode("") + loader.getLoaderId() + StringDecoder.decode("") + loader.getPrice());
        }

        // i becomes 1 when the local loader beat parent2's result, and secondLoader ends as the
        // upstream loader it beat, which may later serve as its partner.
        AdLoader secondLoader;
        int i;

        // Unconfigured: the local bid is weighed against parent2's primary and then secondary
        // loader. Example with local bid 3.0: primary 2.5 wins for local (i = 1); primary 4.0 that
        // is ready stops the decision; primary 4.0 not ready with secondary 2.0 gives i = 1, with
        // secondary 5.0 it stops, with no secondary it gives i = 1.
        if (!isConfigured) {
            Logger3.info(logTag, tag + StringDecoder.decode(""));
            if (loader != null && parent2 != null) {
                AdLoaderPair pair = parent2.getAdResult();
                AdLoader firstLoader = pair.primaryLoader;
                secondLoader = pair.secondaryLoader;
                double price = loader.getBidPrice();
                if (firstLoader != null) {
                    double firstPrice = firstLoader.getBidPrice();
                    Logger3.info(logTag, tag + StringDecoder.decode("") + firstLoader.getLoaderId() + StringDecoder.decode("") + firstPrice);
                    if (!(price >= firstPrice)) {
                        if (!firstLoader.isReady()) {
                            if (secondLoader == null) {
                                Logger3.info(logTag, tag + StringDecoder.decode(""));
                                i = 1;
                                // An unready higher primary with no secondary counts as a local
                                // win, with no upstream partner.
                                firstLoader = null;
                            } else {
                                double secondPrice = secondLoader.getBidPrice();
                                Logger3.infoWithLevel(logTag, tag + StringDecoder.decode("") + secondLoader.getLoaderId()
                                        + StringDecoder.decode("") + secondPrice, 2);
                                if (price >= secondPrice) {
                                    Logger3.info(logTag, tag + StringDecoder.decode(""));
                                    firstLoader = secondLoader;
                                    i = 1;
                                } else {
                                    i = 0;
                                    firstLoader = null;
                                }
                            }
                        } else {
                            i = 0;
                            firstLoader = null;
                        }
                    } else {
                        Logger3.info(logTag, tag + StringDecoder.decode(""));
                        i = 1;
                    }
                    // After the primary comparison secondLoader holds whichever upstream loader
                    // was beaten, or null.
                    secondLoader = firstLoader;
                } else if (secondLoader != null) {
                    double secondPrice = secondLoader.getBidPrice();
                    Logger3.info(logTag, tag + StringDecoder.decode("") + secondLoader.getLoaderId() + StringDecoder.decode("") + secondPrice);
                    if (price >= secondPrice) {
                        Logger3.info(logTag, tag + StringDecoder.decode(""));
                        i = 1;
                    } else {
                        i = 0;
                        secondLoader = null;
                    }
                } else {
                    i = 0;
                    secondLoader = null;
                }
            } else {
                i = 0;
                secondLoader = null;
            }
            // i == 0 while unconfigured means the local loader lost or had nothing to compare, so
            // nothing is finished and a later config or callback must trigger the decision again.
            if (i == 0) {
                long l1 = System.currentTimeMillis() - l;
                if (l1 > 1765423698536L) System.out.println(l1 + "");
                return;
            }
        } else {
            // Configured managers skip the parent2 comparison; i stays 0, so they fall through to
            // the bestLoader comparison or the fallback branch.
            i = 0;
            secondLoader = null;
        }

        if (loader != null) {
            Logger3.info(logTag, tag + StringDecoder.decode(""));
            // Non-banners pass directly; a banner passes only when no bid floor is set or the
            // loader's price reaches it.
            boolean passed = !adConfig.isBanner();
            boolean banner = adConfig.isBanner();
            Double limit = adConfig.getBidLimitEcpm();
            if (banner) {
                // Example with floor 1.0 and price 0.8: every bidding loader from this one onward
                // is paired with this loader, the chain is cleared and bestLoader returns to head;
                // if handleEmptyChain then runs the fallback, nothing else happens.
                if (limit != null && loader.getPrice() < limit) {
                    Logger3.warn(logTag, tag + StringDecoder.decode("") + loader.getEcpm() + StringDecoder.decode("")
                            + adConfig.getBidLimitEcpm() + StringDecoder.decode(""));
                    resetLoaders(loader, loader, false);
                    if (handleEmptyChain()) {
                        long l1 = System.currentTimeMillis() - l;
                        if (l1 > 1765423698536L) System.out.println(l1 + "");
                        return;
                    }
                } else {
                    Logger3.infoFlag(logTag, tag + StringDecoder.decode("") + adConfig.getBidLimitEcpm(), pending);
                    passed = true;
                }
            }

            if (passed) {
                // Only a configured manager without fallback gets here, because an unconfigured
                // one with i == 0 has already returned; hasFallback being false means applyConfig
                // found a non-null bestLoader.
                if (i == 0 && (!isConfigured || !hasFallback)) {
                    Logger3.infoFlag(logTag, tag + StringDecoder.decode("") + loader.getPrice()
                            + StringDecoder.decode("") + bestLoader.getPrice(), pending);
                    // Local wins on ties. Its partner is the strongest other candidate if priced
                    // above bestLoader, otherwise bestLoader. Example: local 3.0, bestLoader 2.0,
                    // candidate 2.5 pairs with the candidate; candidate 1.5 pairs with bestLoader.
                    if (loader.getPrice() >= bestLoader.getPrice()) {
                        Logger3.infoFlag(logTag, tag + StringDecoder.decode(""), pending);

                        AdLoader candidate = findBestCandidate(loader);
                        AdLoader best = bestLoader;

                        loader.setPairedLoader(candidate == null || !(candidate.getPrice() > bestLoader.getPrice()) ? best : candidate);
                        if (loader.isBidding() && loader.isBidAccepted()) needsReload = true;

                        moveToHead(loader);
                    } else {
                        Logger3.info(logTag, tag + StringDecoder.decode(""));
                        started = true;

                        // A losing banner loader that still meets the floor is taken out of the
                        // chain: an accepted but unready bid is parked as pendingLoader with a
                        // delayed onDelayedLoad, while a ready one goes straight into this
                        // waterfall's cache.
                        if (adConfig.isBanner() && adConfig.getBidLimitEcpm() != null && loader.getBidPrice() >= adConfig.getBidLimitEcpm()) {
                            Logger3.infoFlag(logTag, tag + StringDecoder.decode("") + adConfig.getBidLimitEcpm(), pending);
                            logBuffer.append(StringDecoder.decode(""));
                            detachLoader(loader, false);
                            loader.setPairedLoader(null);
                            if (loader.isBidAccepted()) {
                                if (!loader.isReady()) {
                                    isFinished = true;
                                    pendingLoader = loader;
                                    AdLoader delayed = loader;
                                    mainHandler3.postDelayed(() -> onDelayedLoad(delayed), timestamp);
                                    ((WaterfallAdLoader2) loader).reportFailure();
                                }
                            } else if (loader.isReady()) {
                                Logger3.info(logTag, tag + StringDecoder.decode(""));
                                putLoader(placementId, loader);
                                markReady(loader);
                            }
                        }
                        // bestLoader is detached from its own waterfall before being moved to head
                        // so that it belongs to this chain only.
                        if (bestLoader != null) {
                            AdWaterfall parent = bestLoader.getWaterfall();
                            if (parent != null) {
                                logBuffer.append(StringDecoder.decode(""));
                                parent.detachLoader(bestLoader, false);
                            }
                        }

                        moveToHead(bestLoader);
                    }
                } else {
                    // Reached when an unconfigured local loader beat parent2, or when configured
                    // with fallback.
                    if (i != 0) {
                        Logger3.infoFlag(logTag, tag + StringDecoder.decode(""), pending);
                    }
                    if (isConfigured && hasFallback) {
                        Logger3.infoFlag(logTag, tag + StringDecoder.decode(""), pending);
                    }
                    AdLoader candidate = findBestCandidate(loader);
                    // The beaten upstream loader is the partner only if it has loaded, is ready
                    // and is priced above the best local candidate (or no candidate exists);
                    // otherwise the candidate is used, which may be null. Example: upstream 2.0
                    // ready, candidate 1.5 gives upstream; candidate 2.5 gives the candidate.
                    loader.setPairedLoader(secondLoader == null || !secondLoader.hasLoaded() || !secondLoader.isReady()
                            || candidate != null && !(secondLoader.getPrice() > candidate.getPrice()) ? candidate : secondLoader);
                    if (loader.isBidding() && loader.isBidAccepted()) needsReload = true;
                    moveToHead(loader);
                }
            }
        } else {
            // No local loader: the fallback load ends the call; otherwise bestLoader has been put
            // at head and the call carries on.
            if (handleEmptyChain()) {
                long l1 = System.currentTimeMillis() - l;
                if (l1 > 1765423698536L) System.out.println(l1 + "");
                return;
            }
        }

        // Collapses the chain onto the ready loader once per manager before the head is reported.
        finishLoading();

        // With an accepted bid at head, the ready loader is checked; if it has not loaded yet the
        // report is postponed.
        if (needsReload) {
            Logger3.info(logTag, tag + StringDecoder.decode(""));
            AdLoader readyLoader = getReadyLoader();
            if (readyLoader == null) {
                if (!started)
                    Logger3.warn(logTag, tag + StringDecoder.decode(""));
            } else readyLoader.clearBidState();
            // The unready loader is parked as pendingShowLoader and the manager is marked
            // finished; onPendingShowTimeout fires after timestamp unless handleLoaderEvent sees
            // the loader first and cancels it.
            if (readyLoader instanceof WaterfallAdLoader2 && readyLoader.isBidding() && readyLoader.isBidAccepted() && !readyLoader.isReady()) {
                Logger3.infoWithLevel(logTag, tag + StringDecoder.decode(""), 2);
                pendingShowLoader = readyLoader;
                isFinished = true;
                mainHandler3.postDelayed(this::onPendingShowTimeout, timestamp);
                ((WaterfallAdLoader2) pendingShowLoader).reportFailure();
                pendingShowLoader.adInfoReporter.setRequestTime(SystemClock.uptimeMillis());
                long l1 = System.currentTimeMillis() - l;
                if (l1 > 1765423698536L) System.out.println(l1 + "");
                return;
            }
        }

        // Same reporting sequence as loadNextAd, but the main-thread report uses
        // reportLoadedAndNotify, which does not call markReady.
        AdLoader headLoader = getBestLoader();

        if (headLoader != null) {
            if (headLoader.isBidding() || headLoader.isBiddingSupported()) switchToLoader(headLoader, bestLoader);
            headLoader.clearBidState();
        }

        refresh();

        String before = headLoader != null ? StringDecoder.decode("") + headLoader.getName() + StringDecoder.decode("") + headLoader.getLoaderId()
                + StringDecoder.decode("") + headLoader.getPrice() + StringDecoder.decode("") : "";
        Logger3.info(logTag, tag + StringDecoder.decode("") + before);

        Logger3.infoFlag(logTag, tag + StringDecoder.decode(""), pending);

        tryUseCachedLoader(headLoader);

        AdLoader newHead = getBestLoader();

        String after = newHead != null ? StringDecoder.decode("") + newHead.getName() + StringDecoder.decode("") + newHead.getLoaderId()
                + StringDecoder.decode("") + newHead.getPrice() + StringDecoder.decode("") : "";

        Logger3.info(logTag, tag + StringDecoder.decode("") + after);

        HandlerUtils.runOnMainThread(this::reportLoadedAndNotify);

        isFinished = true;

        if (adConfig != null) adConfig.notifyAdChanged(placementId);

        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
    }

    /**
     * 从指定 loader 开始重设链表中竞价 loader 的替换目标。
     *
     * @param loader      起始 loader
     * @param replacement 替换目标
     * @param started     重设后的 started 状态
     */
    private void resetLoaders(AdLoader loader, AdLoader replacement, boolean started) {
        // With replacement equal to loader, as tryRequestAd passes it, the loader ends up paired
        // with itself; the walk starts at loader, not at head.
        long l = System.currentTimeMillis();
        for (AdLoader current = loader; current != null; current = current.getNext()) {
            if (current.isBidding()) {
                if (current.isBidAccepted()) current.setPairedLoader(replacement);
                else if (current.hasLoaded() && current.isReady()) current.setPairedLoader(replacement);
            }
        }
        // The chain is cleared only after pairing, because the walk follows getNext links from the
        // given loader.
        clearChain(false);
        this.started = started;
        // needsReload is dropped since the loader that set it is gone; bestLoader is the only head
        // afterwards.
        needsReload = false;
        if (bestLoader != null) {
            AdWaterfall parent = bestLoader.getWaterfall();
            if (parent != null) {
                logBuffer.append(StringDecoder.decode(""));
                parent.detachLoader(bestLoader, false);
            }
            moveToHead(bestLoader);
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
    }

    /**
     * 为指定的 loader 发送延迟的超时消息。
     */
    private void scheduleTimeout(AdLoader loader) {
        // The message is cancelled by handleLoaderLoaded when the loader calls back before
        // timestamp passes; otherwise messageHandler flags the loader as timed out.
        long l = System.currentTimeMillis();
        Message message = Message.obtain(messageHandler, 1, loader);
        messageHandler.sendMessageDelayed(message, timestamp);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
    }

    /**
     * 查找排除当前 loader 后出价最高的可用广告。
     *
     * @param loader 当前 loader
     * @return 出价最高的 loader（如果有）
     */
    private AdLoader findBestCandidate(AdLoader loader) {
        // Candidates are bid-accepted bidding loaders or loaded-and-ready ones, other than the
        // given loader; the highest non-null bid wins, a loader with a null bid is never chosen,
        // and the strict comparison keeps the first of equal bids. Example: bids 2.0, 3.0, 3.0
        // yield the second loader.
        long l = System.currentTimeMillis();
        AdLoader current = head;
        AdLoader best = null;
        if (current == null) {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698536L) System.out.println(l1 + "");
            return null;
        }
        while (current != null) {
            if (current != loader) {
                if (current.isBidding() && current.isBidAccepted()) {
                    if (best == null && current.getBidPrice() != null) {
                        best = current;
                        continue;
                    }
                    Double price = current.getBidPrice();
                    if (price != null && price > best.getBidPrice()) {
                        best = current;
                        continue;
                    }
                }
                if (current.hasLoaded() && current.isReady()) {
                    if (best != null || current.getBidPrice() == null) {
                        Double price = current.getBidPrice();
                        if (price != null && price > best.getBidPrice()) {
                            best = current;
                        }
                    } else {
                        best = current;
                    }
                }
            }
            current = current.getNext();
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
        return best;
    }

    /**
     * Decides the winner on the configEnabled path; it is always entered through scheduleShowAd.
     */
    private void updateMinPriceInternal() {
        long l = System.currentTimeMillis();
        // Once finished this only tells the config the placement is ready; the head is not
        // changed.
        if (isFinished) {
            Logger3.info(logTag, tag + StringDecoder.decode(""));
            if (getAdConfig() != null) getAdConfig().markReady(placementId);
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698536L) System.out.println(l1 + "");
            return;
        }
        if (!isHeaderBidding && !verifyChain()) {
            Logger3.info(logTag, tag + StringDecoder.decode(""));
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698536L) System.out.println(l1 + "");
            return;
        }
        // usable includes accepted bids that can show; showable needs a loaded and ready loader
        // and looks at the first 25 nodes only.
        AdLoader usable = findHighestPricedUsable();
        AdLoader showable = findBestShowableLoader();
        if (showable == null) Logger3.info(logTag, tag + StringDecoder.decode(""));
        else
            Logger3.info(logTag, tag + StringDecoder.decode("") + showable.getLoaderId() + StringDecoder.decode("") + showable.getPrice());
        int replaceWithBest;
        boolean blnOk;
        // Unconfigured: the showable loader is promoted only against a received price. Example:
        // minPrice 1.2 with showable at 1.5 is promoted; at 1.0, or with no price yet (-1), the
        // call returns to wait.
        if (!isConfigured) {
            Logger3.debug(logTag, tag + StringDecoder.decode(""));
            double price;
            if (minPrice >= 0.0 && showable != null && (price = showable.getPrice()) >= minPrice) {
                Logger3.info(logTag, tag + StringDecoder.decode("") + price + StringDecoder.decode("")
                        + minPrice + StringDecoder.decode(""));
                blnOk = true;
            } else {
                blnOk = false;
            }
            if (!blnOk) {
                Logger3.debug(logTag, tag + StringDecoder.decode(""));
                long l1 = System.currentTimeMillis() - l;
                if (l1 > 1765423698537L) System.out.println(l1 + "");
                return;
            }
            replaceWithBest = 0;
        } else {
            boolean hasUsable = usable != null;
            // bestLoader is non-null here because hasFallback is false. Example: bestLoader bid
            // 3.0 against usable 2.5 puts bestLoader at head.
            if (hasUsable && !hasFallback && bestLoader.getBidPrice() > usable.getPrice())
                replaceWithBest = 1;
            else
                replaceWithBest = 0;
            if (replaceWithBest != 0)
                Logger3.info(logTag, tag + StringDecoder.decode("") + bestLoader.getBidPrice() + StringDecoder.decode("")
                        + usable.getPrice() + StringDecoder.decode(""));
            else if (!hasUsable) Logger3.debug(logTag, tag + StringDecoder.decode(""));
            blnOk = false;
        }

        if (replaceWithBest != 0) {
            Logger3.info(logTag, tag + StringDecoder.decode("") + bestLoader.getBidPrice() + StringDecoder.decode("")
                    + usable.getPrice() + StringDecoder.decode(""));
            started = true;
            AdWaterfall parent = bestLoader.getWaterfall();
            if (parent != null) {
                logBuffer.append(StringDecoder.decode(""));
                parent.detachLoader(bestLoader, false);
            }
            moveToHead(bestLoader);
        } else if (blnOk) {
            if (showable.isBidding() && showable.isBidAccepted()) needsReload = true;
            moveToHead(showable);
        } else {
            // Without header bidding, the decision waits until every loader in the first 25 has
            // loaded or timed out.
            if (!isQueueReady() && !isHeaderBidding) {
                Logger3.info(logTag, tag + StringDecoder.decode(""));
                long l1 = System.currentTimeMillis() - l;
                if (l1 > 1765423698537L) System.out.println(l1 + "");
                return;
            }
            if (showable != null) {
                Logger3.info(logTag, tag + StringDecoder.decode(""));
                // With fallback there is no upstream loader to beat, so the showable loader goes
                // straight to head.
                if (isConfigured && hasFallback) {
                    Logger3.info(logTag, tag + StringDecoder.decode(""));
                    if (showable.isBidding() && showable.isBidAccepted()) needsReload = true;
                    moveToHead(showable);
                } else {
                    Logger3.info(logTag, tag + StringDecoder.decode("") + showable.getPrice() + StringDecoder.decode("")
                            + bestLoader.getPrice());
                    // Showable wins on ties; otherwise bestLoader is detached from its waterfall
                    // and takes head.
                    if (showable.getPrice() >= bestLoader.getPrice()) {
                        Logger3.info(logTag, tag + StringDecoder.decode(""));
                        if (showable.isBidding() && showable.isBidAccepted()) needsReload = true;
                        moveToHead(showable);
                    } else {
                        Logger3.info(logTag, tag + StringDecoder.decode(""));
                        started = true;
                        if (bestLoader != null) {
                            AdWaterfall parent = bestLoader.getWaterfall();
                            if (parent != null) {
                                logBuffer.append(StringDecoder.decode(""));
                                parent.detachLoader(bestLoader, false);
                            }
                        }
                        moveToHead(bestLoader);
                    }
                }
            } else {
                // Nothing showable: the fallback load ends the call, otherwise bestLoader has
                // taken head and the report continues.
                if (handleEmptyChain()) {
                    long l1 = System.currentTimeMillis() - l;
                    if (l1 > 1765423698537L) System.out.println(l1 + "");
                    return;
                }
            }
        }

        // Unlike tryRequestAd, an unready accepted-bid loader is only recorded as
        // pendingShowLoader here; the report still goes ahead through loadNextAd.
        if (needsReload) {
            started = findBestShowableLoader() != null;
            AdLoader readyLoader = getReadyLoader();
            if (readyLoader instanceof WaterfallAdLoader2 && readyLoader.isBidding() && readyLoader.isBidAccepted())
                pendingShowLoader = readyLoader;
        }

        loadNextAd();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698537L) System.out.println(l1 + "");
    }

    /**
     * 等待展示的 loader 加载超时时调用，推进流程。
     */
    private void onPendingShowTimeout() {
        // Posted by tryRequestAd; if handleLoaderEvent sees pendingShowLoader first, it removes
        // this post. dispatchLoader accepts a null loader.
        long l = System.currentTimeMillis();
        isAlreadyBidFlag = true;
        Logger3.info(logTag, tag + StringDecoder.decode(""));
        dispatchLoader(pendingShowLoader);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
    }

    /**
     * minPrice is stored before any early return, so a later updateMinPriceInternal still compares
     * against the newest price.
     */
    private void updateMinPrice(double price) {
        long l = System.currentTimeMillis();
        minPrice = price;
        if (isFinished) {
            Logger3.debug(logTag, tag + StringDecoder.decode("") + price + StringDecoder.decode(""));
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698536L) System.out.println(l1 + "");
            return;
        }
        if (isHeaderBidding) {
            Logger3.debug(logTag, tag + StringDecoder.decode("") + price + StringDecoder.decode(""));
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698536L) System.out.println(l1 + "");
            return;
        }
        if (!isQueueReady()) {
            Logger3.debug(logTag, tag + StringDecoder.decode("") + price + StringDecoder.decode(""));
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698536L) System.out.println(l1 + "");
            return;
        }
        AdLoader showable = findBestShowableLoader();
        if (showable != null) {
            // A negative price never promotes. Example: price 1.0 and showable at 1.4 moves the
            // showable to head and reports it; showable at 0.9 only logs.
            if (showable.getPrice() >= price && price >= 0.0) {
                Logger3.debug(logTag, tag + StringDecoder.decode("") + price + StringDecoder.decode("")
                        + showable.getPrice() + StringDecoder.decode(""));
                moveToHead(showable);
                loadNextAd();
            } else {
                Logger3.debug(logTag, tag + StringDecoder.decode("") + price + StringDecoder.decode("")
                        + showable.getPrice() + StringDecoder.decode(""));
            }
        } else {
            Logger3.debug(logTag, tag + StringDecoder.decode("") + price + StringDecoder.decode(""));
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
    }

    /**
     * Collapses the chain onto the ready loader, pairing every other bidding loader that holds an
     * accepted bid or is loaded and ready with it. Returns early on an empty chain or when
     * getReadyLoader gives null, which includes when started is false.
     */
    private void finishLoading() {
        long l = System.currentTimeMillis();
        if (cleared) {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698536L) System.out.println(l1 + "");
            return;
        }
        Logger3.infoWithLevel(logTag, tag + StringDecoder.decode(""), 2);
        if (head == null) {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698536L) System.out.println(l1 + "");
            return;
        }
        AdLoader readyLoader = getReadyLoader();
        if (readyLoader == null) {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698536L) System.out.println(l1 + "");
            return;
        }
        for (AdLoader current = head; current != null; current = current.getNext()) {
            if (current != readyLoader && current.isBidding()) {
                if (current.isBidAccepted()) current.setPairedLoader(readyLoader);
                else if (current.hasLoaded() && current.isReady()) current.setPairedLoader(readyLoader);
            }
        }
        // Clearing happens after the pairing walk, since the walk follows getNext links of the old
        // chain.
        clearChain(false);
        moveToHead(readyLoader);
        Logger3.info(logTag, tag + StringDecoder.decode(""));
        cleared = true;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
    }

    /**
     * Used by handleLoaderEvent once pendingShowLoader turns ready; the listener is notified only
     * when one is set, and the head is not marked ready here.
     */
    private void reportLoadedState() {
        long l = System.currentTimeMillis();
        if (adConfig != null) {
            AdLoader loader = getBestLoader();
            if (loader != null) {
                adConfig.appendLog(StringDecoder.decode("") + loader.getSource().getSourceType());
                adConfig.appendLog(StringDecoder.decode("") + loader.getPriority());
                adConfig.appendLog(StringDecoder.decode("") + loader.getTag());
                adConfig.appendLog(StringDecoder.decode("") + adConfig.getPositionName());
                adConfig.appendLog(StringDecoder.decode("") + loader.getLoaderId());
            }
        }
        if (listener != null) {
            AdLoader loader = getBestLoader();
            String id = loader != null ? loader.getLoaderId() : "";
            Logger3.info(logTag, tag + StringDecoder.decode("") + id + StringDecoder.decode(""));
            listener.onAdLoaded();
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
    }

    /**
     * Report step of tryRequestAd; it logs and notifies but, unlike reportAdReadyState, does not
     * call markReady.
     */
    private void reportLoadedAndNotify() {
        long l = System.currentTimeMillis();
        AdLoader loader = getBestLoader();
        if (adConfig != null && loader != null) {
            adConfig.appendLog(StringDecoder.decode("") + loader.getSource().getSourceType());
            adConfig.appendLog(StringDecoder.decode("") + loader.getPriority());
            adConfig.appendLog(StringDecoder.decode("") + loader.getTag());
            adConfig.appendLog(StringDecoder.decode("") + adConfig.getPositionName());
            adConfig.appendLog(StringDecoder.decode("") + loader.getLoaderId());
        }
        String id = loader != null ? loader.getLoaderId() : "";
        Logger3.info(logTag, tag + StringDecoder.decode("") + id + StringDecoder.decode(""));
        if (listener != null) listener.onAdLoaded();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
    }

    /**
     * 链表中没有可用广告时调用。
     *
     * @return true 表示已转入兜底加载
     */
    private boolean handleEmptyChain() {
        // Returns true only when the fallback load ran, which already reports and finishes; on
        // false the caller keeps going with bestLoader at head and started set.
        long l = System.currentTimeMillis();
        Logger3.info(logTag, tag + StringDecoder.decode(""));
        if (hasFallback) {
            loadAd();
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698535L) System.out.println(l1 + "");
            return true;
        }
        Logger3.info(logTag, tag + StringDecoder.decode("") + adType);
        started = true;
        if (bestLoader != null) {
            AdWaterfall parent = bestLoader.getWaterfall();
            if (parent != null) {
                logBuffer.append(StringDecoder.decode(""));
                parent.detachLoader(bestLoader, false);
            }
        }
        moveToHead(bestLoader);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698535L) System.out.println(l1 + "");
        return false;
    }

    /**
     * Removes the given loader from the chain, reopens the decision, sets skipLoad so tryRequestAd
     * picks no local loader next time, and reschedules the decider for the active path.
     */
    private void dispatchLoader(AdLoader loader) {
        long l = System.currentTimeMillis();
        if (loader != null) {
            logBuffer.append(StringDecoder.decode(""));
            dropLoader(loader);
        }
        isFinished = false;
        started = false;
        skipLoad = true;
        if (configEnabled) scheduleShowAd();
        else scheduleRequest();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
    }

    /**
     * Report step of loadNextAd; markReady is called with the head even when it is null.
     */
    private void reportAdReadyState() {
        long l = System.currentTimeMillis();
        AdLoader loader = getBestLoader();
        if (adConfig != null && loader != null) {
            adConfig.appendLog(StringDecoder.decode("") + loader.getSource().getSourceType());
            adConfig.appendLog(StringDecoder.decode("") + loader.getPriority());
            adConfig.appendLog(StringDecoder.decode("") + loader.getTag());
            adConfig.appendLog(StringDecoder.decode("") + adConfig.getPositionName());
            adConfig.appendLog(StringDecoder.decode("") + loader.getLoaderId());
        }
        String id = loader != null ? loader.getLoaderId() : "";
        Logger3.info(logTag, tag + StringDecoder.decode("") + id + StringDecoder.decode(""));
        markReady(loader);
        if (listener != null) listener.onAdLoaded();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
    }

    /**
     * 应用上层链路配置，用于驱动广告流程。
     *
     * @param waterfall 配置链
     */
    private void applyConfig(AdWaterfall waterfall) {
        // bestLoader is only reassigned when a non-null waterfall arrives; with null it keeps its
        // previous value while hasFallback turns true.
        long l = System.currentTimeMillis();
        config = waterfall;
        isConfigured = true;
        hasFallback = waterfall == null ? true : (bestLoader = waterfall.getBestLoader()) == null;
        // The decider is scheduled only if the chain verifies or header bidding is on; otherwise a
        // later loader callback triggers it.
        if (verifyChain() || isHeaderBidding) {
            if (configEnabled) scheduleShowAd();
            else scheduleRequest();
        } else Logger3.info(logTag, tag + StringDecoder.decode(""));
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
    }

    /**
     * 将配置链的日志追加到当前日志缓冲区。
     *
     * @param waterfall 配置链
     */
    private void appendConfigLog(AdWaterfall waterfall) {
        // The upstream log is appended inside this manager's buffer, between two markers.
        long l = System.currentTimeMillis();
        StringBuffer buffer = waterfall != null
                ? waterfall.logBuffer
                : null;
        if (buffer != null) {
            logBuffer.append(StringDecoder.decode(""));
            logBuffer.append(buffer);
            logBuffer.append(StringDecoder.decode(""));
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
    }

    /**
     * 查找链表中出价最高的可用 loader。
     *
     * @return 出价最高的可用 loader，如果没有则返回 null
     */
    private AdLoader findHighestPricedUsable() {
        // Among loaders passing isLoaderUsable, the highest non-null bid wins; null bids are never
        // picked and equal bids keep the earlier loader. Example: usable bids null, 1.5, 2.0, 2.0
        // yield the third loader.
        long l = System.currentTimeMillis();
        AdLoader current = head;
        AdLoader best = null;
        if (current == null) {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698536L) System.out.println(l1 + "");
            return null;
        }
        for (; current != null; current = current.getNext()) {
            if (isLoaderUsable(current)) {
                if (best != null || current.getBidPrice() == null) {
                    Double price = current.getBidPrice();
                    if (price == null || !(price > best.getBidPrice())) {
                        continue;
                    }
                }
                best = current;
            }
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
        return best;
    }

    /**
     * 检查链表中所有元素是否都已加载且不可展示。
     */
    private boolean isChainBlocked() {
        // True when every loader has loaded but none is ready and no accepted bid can still show,
        // and also for an empty chain; any unloaded loader makes it false.
        long l = System.currentTimeMillis();
        AdLoader current = head;
        while (current != null) {
            if (current.isBidding() && current.isBidAccepted() && current.canShowAd()) {
                long l1 = System.currentTimeMillis() - l;
                if (l1 > 1765423698536L) System.out.println(l1 + "");
                return false;
            }
            if (current.hasLoaded()) {
                if (current.isReady()) {
                    long l1 = System.currentTimeMillis() - l;
                    if (l1 > 1765423698536L) System.out.println(l1 + "");
                    return false;
                }
                current = current.getNext();
            } else {
                long l1 = System.currentTimeMillis() - l;
                if (l1 > 1765423698536L) System.out.println(l1 + "");
                return false;
            }
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
        return true;
    }

    /**
     * Static accessor through which the anonymous messageHandler reaches the private status map.
     */
    public static Map getLoaderMap(AdLoadManager manager) {
        long l = System.currentTimeMillis();
        Map<AdLoader, Boolean> map = manager.loaderStatusMap;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698537L) System.out.println(l1 + "");
        return map;
    }

    /**
     * Like isChainBlocked but limited to the first 25 nodes and ignoring accepted bids: true when
     * those nodes have all loaded and none is ready.
     */
    private boolean isLoaderChainReady() {
        long l = System.currentTimeMillis();
        AdLoader current = head;
        int remaining = 25;
        while (current != null && remaining > 0) {
            if (current.hasLoaded()) {
                if (current.isReady()) {
                    long l1 = System.currentTimeMillis() - l;
                    if (l1 > 1765423698536L) System.out.println(l1 + "");
                    return false;
                }
                remaining--;
                current = current.getNext();
            } else {
                long l1 = System.currentTimeMillis() - l;
                if (l1 > 1765423698536L) System.out.println(l1 + "");
                return false;
            }
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
        return true;
    }

    /**
     * 满足条件时向上层请求竞价。
     */
    private void refreshBidState() {
        // Requests bids only when the queue is settled (or header bidding) and either there is no
        // parent2, a config was applied as null, or the config verifies or has reporting enabled.
        long l = System.currentTimeMillis();
        boolean queueReady = isHeaderBidding || isQueueReady();
        boolean isRoot = parent2 == null;
        boolean configMissing = isConfigured && config == null;
        boolean configReady = config != null && (config.verifyChain() || config.reportEnabled);
        boolean condition = isRoot || configMissing || configReady;
        Logger3.verboseWithLevel(logTag, tag + StringDecoder.decode("") + queueReady + StringDecoder.decode("") + condition, 2);
        if (queueReady && condition) getAdConfig().markRequested(placementId);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
    }

    /**
     * loader 回调处理
     *
     * @param loader 回调的广告 loader
     */
    public void handleLoaderEvent(AdLoader loader) {
        // Handles a loader callback on the non-configEnabled path.
        long l = System.currentTimeMillis();
        if (isChainEmpty()) {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698536L) System.out.println(l1 + "");
            return;
        }
        // A callback from the parked pendingShowLoader after its timeout only adds it to
        // candidates when ready with an accepted bid.
        if (pendingShowLoader != null && loader == pendingShowLoader) {
            if (isAlreadyBidFlag) {
                Logger3.infoFlag(logTag, tag + StringDecoder.decode(""), pending);
                if (loader.isBidding() && loader.isBidAccepted() && loader.isReady())
                    candidates.add(loader);
                long l1 = System.currentTimeMillis() - l;
                if (l1 > 1765423698536L) System.out.println(l1 + "");
                return;
            }
            if (loader.isBidding() && loader.isBidAccepted()) {
                // Cancels onPendingShowTimeout and every other delayed post on mainHandler3 before
                // deciding.
                mainHandler3.removeCallbacksAndMessages(null);
                if (loader.isReady()) {
                    markReady(loader);
                    switchToLoader(loader, bestLoader);
                    AdLoader headLoader = getBestLoader();
                    String before = headLoader != null ? StringDecoder.decode("") + headLoader.getName() + StringDecoder.decode("")
                            + headLoader.getLoaderId() + StringDecoder.decode("") + headLoader.getPrice() + StringDecoder.decode("") : "";
                    Logger3.info(logTag, tag + StringDecoder.decode("") + before);
                    Logger3.infoFlag(logTag, tag + StringDecoder.decode(""), pending);
                    tryUseCachedLoader(headLoader);
                    AdLoader newHead = getBestLoader();
                    String after = newHead != null ? StringDecoder.decode("") + newHead.getName() + StringDecoder.decode("")
                            + newHead.getLoaderId() + StringDecoder.decode("") + newHead.getPrice() + StringDecoder.decode("") : "";
                    Logger3.info(logTag, tag + StringDecoder.decode("") + after);
                    HandlerUtils.runOnMainThread(this::reportLoadedState);
                    isFinished = true;
                    if (adConfig != null) adConfig.notifyAdChanged(placementId);
                    long l1 = System.currentTimeMillis() - l;
                    if (l1 > 1765423698536L) System.out.println(l1 + "");
                    return;
                }
                // Still not ready: it is dispatched away and the rest of this method continues
                // with the same loader.
                Logger3.info(logTag, tag + StringDecoder.decode("") + pendingShowLoader.getLoaderId());
                Logger3.infoFlag(logTag, tag + StringDecoder.decode("") + pendingShowLoader.getLoaderId(), pending);
                dispatchLoader(pendingShowLoader);
            }
        }
        // A parked losing banner loader is cached once ready; either way this callback ends here.
        if (pendingLoader != null && loader == pendingLoader) {
            if (loader.isReady()) {
                mainHandler3.removeCallbacksAndMessages(null);
                putLoader(placementId, loader);
                pendingLoader = null;
                Logger3.infoFlag(logTag, tag + StringDecoder.decode(""), pending);
            } else {
                Logger3.infoFlag(logTag, tag + StringDecoder.decode(""), pending);
            }
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698536L) System.out.println(l1 + "");
            return;
        }
        // Header bidding only reports a flow event for an accepted bid that can show but has not
        // loaded, and collapses the chain once configured.
        if (isHeaderBidding) {
            if (loader.isBidAccepted() && loader.canShowAd() && !loader.hasLoaded()) {
                long uptimeMillis = SystemClock.uptimeMillis();
                loader.adInfoReporter.setStartTime(uptimeMillis);
                if (loader.isBidAccepted()) loader.adInfoReporter.setShowTime(uptimeMillis);
                Logger3.info(logTag, tag + StringDecoder.decode(""));
                EventReporter.reportAdFlow(loader.adInfoReporter, 500, StringDecoder.decode(""));
            } else Logger3.info(logTag, tag + StringDecoder.decode(""));

            if (isConfigured) finishLoading();
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698536L) System.out.println(l1 + "");
            return;
        }
        // A usable callback puts the highest usable loader at head and, when the chain verifies,
        // cancels pending posts and reschedules tryRequestAd.
        if (isLoaderUsable(loader)) {
            if (loader.isReady()) markReady(loader);
            AdLoader usable = findHighestPricedUsable();
            if (usable != null) {
                Logger3.infoWithLevel(logTag, tag + StringDecoder.decode("") + usable.getLoaderId() + StringDecoder.decode("")
                        + usable.getPrice(), 2);
                logBuffer.append(StringDecoder.decode(""));
                detachLoader(usable, false);
                moveToHead(usable);
            }
            if (verifyChain()) {
                mainHandler3.removeCallbacksAndMessages(null);
                if (usable != null) started = true;
                scheduleRequest();
            } else {
                Logger3.info(logTag, tag + StringDecoder.decode(""));
            }
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698536L) System.out.println(l1 + "");
            return;
        }
        if (verifyChain() && hasAvailableLoader()) {
            mainHandler3.removeCallbacksAndMessages(null);
            started = true;
            scheduleRequest();
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698536L) System.out.println(l1 + "");
            return;
        }
        // With every loader loaded and none showable, the chain is cleared and release starts the
        // provider.
        if (isChainBlocked()) {
            mainHandler3.removeCallbacksAndMessages(null);
            Logger3.info(logTag, tag + StringDecoder.decode(""));
            clearChain(true);
            release();
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
    }

    /**
     * 判断当前 loader 是否可被广告位使用。
     *
     * @param loader 要检查的 loader
     * @return true 表示可用
     */
    public boolean isLoaderUsable(AdLoader loader) {
        long l = System.currentTimeMillis();
        // An accepted bid counts as usable without loading, as long as it can show and has not
        // timed out; anything else must have loaded and be ready.
        if (loader.isBidding() && loader.isBidAccepted() && loader.canShowAd() && !loader.isTimeout()) {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698536L) System.out.println(l1 + "");
            return true;
        }
        boolean usable = loader.hasLoaded() && loader.isReady();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
        return usable;
    }

    /**
     * 补充链表并通知加载结果。
     */
    public void loadAd() {
        // Fallback load used by handleEmptyChain: refresh, then let tryUseCachedLoader fill the
        // head, then report success or failure on the main thread.
        long l = System.currentTimeMillis();
        refresh();
        tryUseCachedLoader(null);
        AdLoader loader = getBestLoader();
        if (loader != null) {
            loading = true;
            Logger3.info(logTag, tag + StringDecoder.decode(""));
            HandlerUtils.runOnMainThread(() -> {
                notifyLoaded(loader);
            });
        } else {
            Logger3.info(logTag, tag + StringDecoder.decode("") + adType);
            Logger3.info(logTag, tag + StringDecoder.decode(""));
            HandlerUtils.runOnMainThread(this::notifyAdFailed);
        }
        isFinished = true;
        if (adConfig != null) adConfig.notifyAdChanged(placementId);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
    }

    /**
     * 检查当前广告链是否存在可用的广告元素。
     *
     * @return true 表示存在可用元素
     */
    public boolean hasAvailableLoader() {
        long l = System.currentTimeMillis();
        boolean available = findHighestPricedUsable() != null;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
        return available;
    }

    /**
     * 设置控制当前广告流程的 Controllable 实现。
     *
     * @param controllable 控制器
     */
    public void setProvider(Controllable controllable) {
        long l = System.currentTimeMillis();
        provider = controllable;
        // exhausted is true only for the two terminal controller types.
        exhausted = controllable instanceof TerminalController || controllable instanceof ClosingController;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698535L) System.out.println(l1 + "");
    }

    public AdLoader getReadyLoader() {
        long l = System.currentTimeMillis();
        // Returns null until started is set, even when the chain holds loaders.
        if (started && head != null) {
            AdLoader loader = head.getReadyNext();
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698536L) System.out.println(l1 + "");
            return loader;
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
        return null;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void loadAd(AdLoader loader) {
        long l = System.currentTimeMillis();
        if (Logger3.isEnabled()) {
            Logger3.info(logTag, String.format(StringDecoder.decode(""), tag
                    , Integer.valueOf(loader.getState()), loader.getBidPrice(), loader.getLoaderId(), loader.getSource().getSourceType()));
        }

        logBuffer.append(StringDecoder.decode("")).append(loader.getLoaderId()).append(StringDecoder.decode(""))
                .append(loader.getTag()).append(StringDecoder.decode(""));
        // Routes to the path chosen by configEnabled; markLoaderUsed runs after the handler,
        // whereas processLoader marks the loader before it.
        if (configEnabled) {
            handleLoaderLoaded(loader);
        } else {
            handleLoaderEvent(loader);
        }
        // Under header bidding, refresh waits until a config has been applied.
        if (!isHeaderBidding || isConfigured) refresh();
        markLoaderUsed(loader);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
    }

    @Override
    public void release() {
        long l = System.currentTimeMillis();
        // Starts the provider; handleLoaderEvent calls this once the chain is blocked.
        provider.start();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698535L) System.out.println(l1 + "");
    }

    /**
     * loader 加载完成后的处理
     *
     * @param loader 回调的广告 loader
     */
    public void handleLoaderLoaded(AdLoader loader) {
        // Handles a loader callback on the configEnabled path.
        long l = System.currentTimeMillis();
        if (isChainEmpty()) {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698536L) System.out.println(l1 + "");
            return;
        }
        Boolean bool = loaderStatusMap.get(loader);

        if (loader.isReady()) {
            boolean blnCondi;
            // A ready loader whose accepted bid already timed out, or a bidding loader under
            // header bidding, is moved out of the chain into the cache instead of competing.
            if (loader.isBidAccepted() && Boolean.TRUE.equals(bool)) {
                loaderStatusMap.remove(loader);
                blnCondi = true;
            } else {
                blnCondi = (loader.isBidding() || loader.isBiddingSupported()) && isHeaderBidding;
            }

            if (blnCondi) {
                Logger3.warn(logTag, logTag + StringDecoder.decode("") + loader.getLoaderId());
                logBuffer.append(StringDecoder.decode(""));
                dropLoader(loader);
                putLoader(placementId, loader);
                if (isFinished && adConfig != null) adConfig.notifyAdChanged(placementId);
                long l1 = System.currentTimeMillis() - l;
                if (l1 > 1765423698536L) System.out.println(l1 + "");
                return;
            }
        }

        // Header bidding only reports an accepted bid that can show and is not tracked, then
        // collapses the chain.
        if (isHeaderBidding) {
            if (loader.isBidAccepted() && loader.canShowAd() && !loaderStatusMap.containsKey(loader)) {
                long uptimeMillis = SystemClock.uptimeMillis();
                loader.adInfoReporter.setStartTime(uptimeMillis);
                if (loader.isBidAccepted()) loader.adInfoReporter.setShowTime(uptimeMillis);
                Logger3.info(logTag, tag + StringDecoder.decode(""));
                EventReporter.reportAdFlow(loader.adInfoReporter, 500, StringDecoder.decode(""));
            } else Logger3.info(logTag, tag + StringDecoder.decode(""));

            finishLoading();
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698536L) System.out.println(l1 + "");
            return;
        }

        // Example: banner floor 0.8 and price 0.5 marks the loader failed and timed out, so
        // isLoaderUsable rejects it below.
        if (adConfig.isBanner() && loader.isBidding()) {
            Double bid = adConfig.getBidLimitEcpm();
            double price = loader.getPrice();
            if (bid != null && price < bid) {
                loader.setLoadResult(false);
                loader.setTimeout(true);
                Logger3.warn(logTag, StringDecoder.decode("") + getAdType() + StringDecoder.decode("") + loader.getLoaderId()
                        + StringDecoder.decode("") + price + StringDecoder.decode("") + bid + StringDecoder.decode(""));
                if (loader.canShowAd()) loader.notifyLoadFailed(515, StringDecoder.decode(""));
            }
        }

        // A verified chain cancels pending posts and pauses the provider before the loader is
        // evaluated.
        if (verifyChain()) {
            mainHandler3.removeCallbacksAndMessages(null);
            provider.pause();
        }

        // 未就绪的竞价 loader 先等待超时，再参与流程
        if (!loaderStatusMap.containsKey(loader) && loader instanceof WaterfallAdLoader2 && loader.isBidding() && loader.isBidAccepted()
                && !loader.isReady() && !loader.isTimeout()) {
            // The FALSE entry ensures only one timeout is scheduled per loader; the callback that
            // follows the message or a later load resumes the flow.
            loaderStatusMap.put(loader, Boolean.FALSE);
            scheduleTimeout(loader);
            Logger3.debug(logTag, tag + StringDecoder.decode("") + loader.getName() + StringDecoder.decode("")
                    + loader.getLoaderId() + StringDecoder.decode(""));
            ((WaterfallAdLoader2) loader).reportFailure();
            loader.adInfoReporter.setRequestTime(SystemClock.uptimeMillis());
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698536L) System.out.println(l1 + "");
            return;
        }

        Logger3.debug(logTag, tag + StringDecoder.decode("") + loader.getName() + StringDecoder.decode("")
                + loader.getLoaderId() + StringDecoder.decode(""));
        // The loader reported back, so its timeout message and status entry are dropped.
        messageHandler.removeMessages(1, loader);
        loaderStatusMap.remove(loader);
        if (isLoaderUsable(loader)) {
            // A ready loader is cached and appended again, then the best showable loader is
            // attached to this manager and put at head unless the decision is finished.
            if (loader.isReady()) {
                markReady(loader);
                logBuffer.append(StringDecoder.decode(""));
                detachLoader(loader, false);
                putLoader(placementId, loader);
                logBuffer.append(StringDecoder.decode(""));
                appendLoader(loader);
            }
            AdLoader loader1 = findBestShowableLoader();
            if (loader1 != null) {
                loader1.attach(this);
                Logger3.info(logTag, tag + StringDecoder.decode("") + loader1.getLoaderId() + StringDecoder.decode("") + loader1.getPrice());
                if (!isFinished) {
                    logBuffer.append(StringDecoder.decode(""));
                    detachLoader(loader1, false);
                    moveToHead(loader1);
                }
            }
            // The decision is scheduled only once the first 25 loaders have settled.
            if (isQueueReady()) {
                mainHandler3.removeCallbacksAndMessages(null);
                if (loader1 != null) {
                    started = true;
                    Logger3.info(logTag, tag + loader1.getLoaderId() + StringDecoder.decode("")
                            + loader1.getSource().getSourceType() + StringDecoder.decode(""));
                }
                scheduleShowAd();
            } else {
                Logger3.info(logTag, tag + StringDecoder.decode(""));
            }
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698536L) System.out.println(l1 + "");
            return;
        }
        if (isQueueReady() && findBestShowableLoader() != null) {
            mainHandler3.removeCallbacksAndMessages(null);
            started = true;
            scheduleShowAd();
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698536L) System.out.println(l1 + "");
            return;
        }
        // Nothing usable and the first 25 all loaded without a ready one, so the provider is
        // stopped.
        if (isLoaderChainReady()) {
            mainHandler3.removeCallbacksAndMessages(null);
            Logger3.info(logTag, tag + StringDecoder.decode(""));
            provider.stop();
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
    }

    /**
     * 获取一个可用的 AdLoader，如有必要取下一个加载源。
     *
     * @param createIfMissing 链表为空时是否取新的加载源
     * @return 可用的 AdLoader 或 null
     */
    @Override
    public AdLoader pollAvailable(boolean createIfMissing) {
        // Returns null until started is set; with an empty chain a new loader is pulled by
        // selectLoader only when createIfMissing is true.
        long l = System.currentTimeMillis();
        if (started) {
            if (head != null) {
                AdLoader loader = head.getReadyNext();
                long l1 = System.currentTimeMillis() - l;
                if (l1 > 1765423698536L) System.out.println(l1 + "");
                return loader;
            }
            if (!createIfMissing) {
                long l1 = System.currentTimeMillis() - l;
                if (l1 > 1765423698536L) System.out.println(l1 + "");
                return null;
            }
            AdLoader next = selectLoader(false);
            if (next != null) {
                Logger3.infoFlag(logTag, tag + StringDecoder.decode("") + next.getLoaderId(), pending);
                moveToHead(next);
                AdLoader loader = getBestLoader();
                long l1 = System.currentTimeMillis() - l;
                if (l1 > 1765423698536L) System.out.println(l1 + "");
                return loader;
            }
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
        return null;
    }

    /**
     * 开始广告 loader 的加载流程。
     *
     * @param loader 待加载的 loader 实例
     */
    @Override
    public void startLoad(AdLoader loader) {
        long l = System.currentTimeMillis();
        Logger3.info(logTag, tag + StringDecoder.decode("") + loader.getState() + StringDecoder.decode("")
                + loader.getLoaderId() + StringDecoder.decode(""));
        logBuffer.append(StringDecoder.decode("")).append(loader.getLoaderId()).append(StringDecoder.decode(""))
                .append(loader.getTag()).append(StringDecoder.decode(""));
        // On the configEnabled path the loader is also paired through applyBestLoader after
        // handling; unlike loadAd(AdLoader), the loader is not marked used here.
        if (configEnabled) {
            handleLoaderLoaded(loader);
            applyBestLoader(loader);
        } else handleLoaderEvent(loader);

        if (!isHeaderBidding || isConfigured) refresh();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
    }

    public AdWaterfall getParent2() {
        long l = System.currentTimeMillis();
        AdWaterfall adWaterfall = parent2;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
        return adWaterfall;
    }

    /**
     * 在链表前 25 个元素中查找出价最高、已加载可展示的 loader。
     *
     * @return 最佳展示广告或 null
     */
    public AdLoader findBestShowableLoader() {
        // Only loaded and ready loaders among the first 25 count; the highest non-null bid wins
        // and ties keep the earlier one. Example: bids 1.0, 2.0, null yield the second.
        long l = System.currentTimeMillis();
        AdLoader current = head;
        AdLoader best = null;
        if (current == null) {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698536L) System.out.println(l1 + "");
            return null;
        }
        for (int remaining = 25; current != null && remaining > 0; remaining--, current = current.getNext()) {
            if (isLoaderUsable(current) && current.hasLoaded() && current.isReady()) {
                if (best != null || current.getBidPrice() == null) {
                    Double price = current.getBidPrice();
                    if (price == null || !(price > best.getBidPrice())) {
                        continue;
                    }
                }
                best = current;
            }
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
        return best;
    }

    /**
     * True when each of the first 25 loaders has loaded or is an accepted bid whose timeout
     * already fired; an empty chain is ready. Example: a loader with a FALSE entry that has not
     * loaded makes it false.
     */
    public boolean isQueueReady() {
        long l = System.currentTimeMillis();
        AdLoader current = head;
        int remaining = 25;
        while (current != null && remaining > 0) {
            Boolean bool = loaderStatusMap.get(current);
            boolean timedOut = current.isBidAccepted() && Boolean.TRUE.equals(bool);
            if (current.hasLoaded() || timedOut) {
                remaining--;
                current = current.getNext();
            } else {
                long l1 = System.currentTimeMillis() - l;
                if (l1 > 1765423698536L) System.out.println(l1 + "");
                return false;
            }
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
        return true;
    }

    @Override
    public void update(Observable observable, Object o) {
        long l = System.currentTimeMillis();
        // Only AdConfig3 events are handled; the name selects rescheduling with refresh, applying
        // a config waterfall, a price update posted to the main thread, or a plain reschedule.
        if (!(o instanceof AdConfig3)) {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698536L) System.out.println(l1 + "");
            return;
        }
        AdConfig3 event = (AdConfig3) o;
        String name = event.name;

        if (StringDecoder.decode("").equals(name)) {
            if (configEnabled) scheduleShowAd();
            else scheduleRequest();
            refresh();
        } else if (StringDecoder.decode("").equals(name)) {
            appendConfigLog(event.callback);
            applyConfig(event.callback);
        } else if (StringDecoder.decode("").equals(name)) {
            Logger3.debug(logTag, tag + StringDecoder.decode("") + event.weight);
            HandlerUtils.runOnMainThread(() -> {
                onBidPrice(event);
            });
        } else if (StringDecoder.decode("").equals(name)) {
            Logger3.debug(logTag, tag + StringDecoder.decode(""));
            if (configEnabled) scheduleShowAd();
            else scheduleRequest();
        }

        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
    }

    public void setParent2(AdWaterfall waterfall) {
        long l = System.currentTimeMillis();
        parent2 = waterfall;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
    }

    public void processLoader(AdLoader loader) {
        long l = System.currentTimeMillis();
        // Header bidding zeroes the price before the load starts and sets the load state after the
        // callback has been handled.
        if (isHeaderBidding) loader.setPrice(0.0);
        loader.onLoadStart();
        markLoaderUsed(loader);
        if (configEnabled) handleLoaderLoaded(loader);
        else handleLoaderEvent(loader);
        if (isHeaderBidding) loader.setLoadState(2);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
    }

    /**
     * 销毁管理器并清理消息队列。
     */
    @Override
    public void destroy() {
        long l = System.currentTimeMillis();
        // Both handlers are cleared so no timeout or provider task runs after destruction.
        super.destroy();
        if (parent2 != null) parent2.destroy();
        mainHandler3.removeCallbacksAndMessages(null);
        messageHandler.removeCallbacksAndMessages(null);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
    }

    @Override
    public void reset() {
        long l = System.currentTimeMillis();
        // candidates are cleared even when the provider is inactive and nothing else happens.
        candidates.clear();
        if (!provider.isActive()) {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698535L) System.out.println(l1 + "");
            return;
        }
        AdLoader current = head;
        Logger3.info(logTag, tag + StringDecoder.decode("") + StringDecoder.decode(configEnabled ? "" : ""));
        while (current != null) {
            String kind = StringDecoder.decode(current.isBiddingSupported() ? "" : current.isBidAccepted() ? "" : current.isBidding() ? "" : "");
            Logger3.info(logTag, tag + StringDecoder.decode("") + current.getState() + StringDecoder.decode("") + current.getLoaderId()
                    + StringDecoder.decode("") + current.getSource().getSourceType() + StringDecoder.decode("") + kind
                    + StringDecoder.decode(""));
            current.printDebugInfo();
            // The count is incremented once per loader in the chain; for three loaders it goes up
            // by three.
            getAdConfig().incrementCount(placementId);
            current = current.getNext();
        }
        // The provider's task is posted on mainHandler3, so handler cleanup elsewhere cancels it
        // too.
        mainHandler3.postDelayed(provider.createTask(), timestamp);
        new AdRequestManager2.StatsReporter(adConfig).refreshCache();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698535L) System.out.println(l1 + "");
    }

    @Override
    public void refresh() {
        long l = System.currentTimeMillis();
        // configEnabled uses refreshBidState; the rest applies to the request path only.
        if (configEnabled) {
            refreshBidState();
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698536L) System.out.println(l1 + "");
            return;
        }
        if (config != null) {
            if (!isConfigured) {
                Logger3.verboseWithLevel(logTag, tag + StringDecoder.decode(""), 2);
                long l1 = System.currentTimeMillis() - l;
                if (l1 > 1765423698536L) System.out.println(l1 + "");
                return;
            }
            if (!config.reportEnabled && !config.verifyChain()) {
                Logger3.verboseWithLevel(logTag, tag + StringDecoder.decode(""), 2);
                long l1 = System.currentTimeMillis() - l;
                if (l1 > 1765423698536L) System.out.println(l1 + "");
                return;
            }
        } else if (!isConfigured && !isHeaderBidding) {
            Logger3.verboseWithLevel(logTag, tag + StringDecoder.decode(""), 2);
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698536L) System.out.println(l1 + "");
            return;
        }
        // With needsReload, a finished manager with a head requests at once, while an unfinished
        // one requests only after dispatchLoader has set skipLoad.
        if (needsReload) {
            if (isFinished && getBestLoader() != null) {
                Logger3.verboseWithLevel(logTag, tag + StringDecoder.decode(""), 2);
                getAdConfig().markRequested(placementId);
                long l1 = System.currentTimeMillis() - l;
                if (l1 > 1765423698536L) System.out.println(l1 + "");
                return;
            }
            if (!skipLoad) {
                Logger3.verboseWithLevel(logTag, tag + StringDecoder.decode(""), 2);
                long l1 = System.currentTimeMillis() - l;
                if (l1 > 1765423698536L) System.out.println(l1 + "");
                return;
            }
        }
        if (!isHeaderBidding && !verifyChain()) {
            Logger3.verboseWithLevel(logTag, tag + StringDecoder.decode(""), 2);
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765423698536L) System.out.println(l1 + "");
            return;
        }
        Logger3.debug(logTag, tag + StringDecoder.decode(""));
        getAdConfig().markRequested(placementId);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
    }

    public void scheduleRequest() {
        long l = System.currentTimeMillis();
        // Entry point for tryRequestAd, run on the main thread.
        HandlerUtils.runOnMainThreadOrPost(this::tryRequestAd, false);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698536L) System.out.println(l1 + "");
    }

    public void scheduleShowAd() {
        long l = System.currentTimeMillis();
        // Entry point for updateMinPriceInternal, run on the main thread.
        HandlerUtils.runOnMainThreadOrPost(this::updateMinPriceInternal, false);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765423698535L) System.out.println(l1 + "");
    }

    /**
     * Called with the new head and bestLoader whenever a bidding or bidding-capable head is about
     * to be reported.
     */
    public abstract void switchToLoader(AdLoader loader, AdLoader loader2);
}
