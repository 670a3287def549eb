/*
 * Runs a tiered ad-loading waterfall: a list of AdSlotState entries, grouped by slot index, is
 * loaded a window at a time and scanned for the first ready loader to show. Callback methods feed
 * requests into a main-looper Handler, whose MSG_NEXT calls startLoad. startLoad lets one
 * background pass at a time compute a slot-index range and hand unstarted loaders in it to their
 * channels, and it folds later requests into a single replay. Each started loader gets a delayed
 * timeout message that releases and re-enqueues it unless onAdStatusChanged cancels it first. Once
 * canShow picks a ready loader, or onAdShow runs, stopFlag halts further loading.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadQueue implements AdControllerCallback {

    private String scene;
    private String debugTag;
    private String sessionName;
    private String logTag;
    /**
     * Ordered waterfall entries, set by onAdListLoaded and nulled by destroy. canShow, isSameAd
     * and the range methods all read it in list order, and canShow treats null or empty as nothing
     * to wait for.
     */
    public List<AdSlotState> queueItems;
    /**
     * Set once a loader is chosen for display or onAdShow runs, and never cleared here, so it
     * stops every later pass and makes canShow return true at once.
     */
    private final AtomicBoolean stopFlag;
    /**
     * Guards startLoad so at most one background pass runs; runLoad clears it in its finally
     * block.
     */
    private final AtomicBoolean isDispatching;
    /**
     * Records that startLoad was called while a pass was running, so runLoad replays one extra
     * pass rather than one per call.
     */
    public final AtomicBoolean pendingReload = new AtomicBoolean(false);
    /**
     * Loader ids already passed through enqueueLoader; repeats are ignored until onAdExposed or
     * destroy clears the set.
     */
    public final Set<String> loadedKeys;


    /**
     * Bound to the main looper, so every message, including timeouts and the MSG_NEXT that starts
     * a pass, is handled on the main thread.
     */
    public final Handler handler;
    private final AdLoadManager2 controller;
    /**
     * MSG_LOAD follows enqueueLoader, MSG_NEXT starts a load pass, and MSG_TIMEOUT carries the
     * loader whose wait expired.
     */
    private static final int MSG_LOAD = 2;
    private static final int MSG_NEXT = 3;
    private static final int MSG_TIMEOUT = 4;
    private static final int NO_INDEX = -1;
    /**
     * arg1 values for MSG_LOAD; only ARG_PREMIUM, which marks a completed loader, has its slot
     * index in arg2 forwarded as the pass threshold.
     */
    private static final int ARG_NORMAL = 1;
    private static final int ARG_PREMIUM = 2;
    private final AdSourceSelector channelFactory;


    private boolean isDebugEnabled() {

        boolean z = Logger3.isEnabled();
        return z;
    }

    public AdLoadQueue(AdLoadManager2 controller) {

        this.controller = controller;
        this.isDispatching = new AtomicBoolean(false);
        this.stopFlag = new AtomicBoolean(false);
        this.loadedKeys = new HashSet<>();
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {

                int what = msg.what;
                if (what == MSG_LOAD) {

                    // Normal loaders reach startLoad with NO_INDEX: arg1 1 and arg2 4 yield
                    // threshold -1, while arg1 2 and arg2 4 yield 4.
                    boolean complete = msg.arg1 == ARG_PREMIUM;
                    int index = complete ? msg.arg2 : NO_INDEX;
                    String key = (String) msg.obj;
                    // After a loader has been chosen nothing more is loaded, and notifyReady asks
                    // the controller to refresh instead.
                    if (stopFlag.get()) {

                        String str = new StringBuilder().append(StringDecoder.decode("")).append(key).append(StringDecoder.decode("")).append(StringDecoder.decode(complete ? "" : "")).toString();
                        Logger3.info(logTag, sessionName + str + StringDecoder.decode(""));
                        notifyReady();
                        return;
                    }
                    // Handled as a separate message, so the controller's destroyed flag is checked
                    // when the pass is about to start.
                    obtainMessage(MSG_NEXT, index, 0, key).sendToTarget();
                } else if (what == MSG_NEXT) {

                    String key = msg.obj == null ? null : (String) msg.obj;
                    int requestedIndex = msg.arg1;
                    // A destroyed controller drops the request without starting a pass.
                    if (controller.destroyed) {

                        return;
                    }
                    startLoad(key, requestedIndex);
                } else if (what == MSG_TIMEOUT) {

                    // The loader is the message object, the same token that scheduleTimeout posts
                    // and removeTimeoutMessage cancels.
                    AdLoader loader = (AdLoader) msg.obj;
                    releaseLoader(loader);
                }
            }
        };
        this.channelFactory = new AdSourceSelector();
    }

    private void removeTimeoutMessage(AdLoader loader) {

        // Cancels only this loader's timeout, because Handler.removeMessages matches the object
        // token by identity.
        getHandler().removeMessages(MSG_TIMEOUT, loader);
    }

    private void scheduleTimeout(AdLoader loader) {

        Handler h = getHandler();
        // MSG_TIMEOUT fires after the controller's getTimestamp value, in milliseconds, and its
        // handling releases the loader through releaseLoader.
        h.sendMessageDelayed(h.obtainMessage(MSG_TIMEOUT, loader), controller.getTimestamp());
    }

    public void notifyReady() {

        // Skipped once the controller reports finished, so a completed session is not refreshed.
        if (!controller.finished) {

            Logger3.debug(logTag, sessionName + StringDecoder.decode(""));
            controller.refresh();
        }
    }

    @Override
    public boolean isReady() {

        boolean z = this.stopFlag.get();
        return z;
    }

    @Override
    public void destroy() {

        // Drops every queued message, timeouts included, then forgets the enqueued ids and the
        // slot list; later canShow calls return true through the empty-queue branch.
        if (this.handler != null) {

            this.handler.removeCallbacksAndMessages(null);
        }
        this.loadedKeys.clear();
        this.queueItems = null;
    }

    @Override
    public void onLoadFailed(AdLoader loader, int errorCode) {

        // Only logs, leaving flags and messages unchanged.
        boolean finished = loader.hasLoaded();
        Logger3.warnBlock(logTag, sessionName + StringDecoder.decode(""));
    }

    @Override
    public void onAdExposed() {

        // Clearing loadedKeys lets the same loaders be enqueued again, and removing all messages
        // cancels their pending timeouts and queued passes.
        this.loadedKeys.clear();
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onAdComplete() {

        // Starts a pass with no key and no threshold.
        startLoad(null, NO_INDEX);
    }

    @Override
    public boolean canShow(AdLoader loader) {

        String currentKey = loader == null ? "" : loader.getName();
        if (isDebugEnabled()) {

            Logger3.debug(debugTag, sessionName + StringDecoder.decode("") + currentKey + StringDecoder.decode(""));
        }
        // With no list, or after a pick, there is nothing to wait for, so display is allowed.
        if (this.queueItems == null || this.queueItems.size() == 0 || this.stopFlag.get()) {

            if (isDebugEnabled()) {

                Logger3.debug(debugTag, sessionName + StringDecoder.decode("") + currentKey + StringDecoder.decode(""));
            }
            return true;
        }
        AdSlotState target = null;
        int lastIndex = 0;
        boolean hasPending = false;
        for (AdSlotState item : this.queueItems) {

            int index = item.slotIndex;
            // once an item is still pending, only items sharing its slot index may still be taken
            if (hasPending) {

                if (isDebugEnabled()) {

                    Logger3.debug(debugTag, sessionName + StringDecoder.decode("") + lastIndex + StringDecoder.decode(""));
                }
                // lastIndex holds the previous entry's slot index, so the scan ends at the first
                // change of slot index after a pending entry.
                if (lastIndex != index) {

                    if (isDebugEnabled()) {

                        Logger3.debug(debugTag, sessionName + StringDecoder.decode("") + lastIndex + StringDecoder.decode(""));
                    }
                    break;
                }
            }
            if (!item.loaded.get()) {
                if (isDebugEnabled()) {

                    Logger3.debug(debugTag, sessionName + StringDecoder.decode("") + item.loader.getName() + StringDecoder.decode("") + index + StringDecoder.decode(""));
                }
                hasPending = true;
            } else if (item.loader.hasLoaded()) {

                // A loaded but not ready loader is passed over without counting as pending.
                if (item.loader.isReady()) {
                    if (isDebugEnabled()) {

                        String key = getAdKey(item.loader);
                        Logger3.debug(debugTag, sessionName + StringDecoder.decode("") + item.loader.getName() + StringDecoder.decode("") + index + StringDecoder.decode("") + key + StringDecoder.decode(""));
                    }
                    target = item;
                    break;
                } else {
                    if (isDebugEnabled()) {

                        String key2 = getAdKey(item.loader);
                        Logger3.debug(debugTag, sessionName + StringDecoder.decode("") + item.loader.getName() + StringDecoder.decode("") + index + StringDecoder.decode("") + key2);
                    }
                }
            } else {
                // Started but not loaded yet counts as pending, the same as an unstarted entry.
                if (isDebugEnabled()) {

                    Logger3.debug(debugTag, sessionName + StringDecoder.decode("") + item.loader.getName() + StringDecoder.decode("") + index + StringDecoder.decode(""));
                }
                hasPending = true;
            }
            lastIndex = index;
        }
        if (target != null) {

            AdLoader targetLoader = target.loader;
            this.stopFlag.set(true);
            Logger3.debug(logTag, sessionName + this.scene + StringDecoder.decode("") + targetLoader.getName() + StringDecoder.decode("") + targetLoader.slotIndex + StringDecoder.decode("") + targetLoader.getSlotId() + StringDecoder.decode(""));
            // The loader chain is walked through getNext; next is captured before cur is detached,
            // so the walk does not rely on cur's link afterwards.
            AdLoader cur = this.controller.head;
            while (cur != null) {

                AdLoader next = cur.getNext();
                if (!cur.isReady()) {

                    this.controller.detachLoader(cur, true);
                    if (isDebugEnabled()) {

                        Logger3.debug(debugTag, sessionName + StringDecoder.decode("") + cur.getName() + StringDecoder.decode("") + cur.slotIndex + StringDecoder.decode(""));
                    }
                }
                cur = next;
            }
        }
        boolean z = target != null;
        return z;
    }

    public void enqueueLoader(AdLoader loader, boolean completed) {

        // Each loader id is handled once. It is recorded, removed from its channel with the
        // completed flag, and a MSG_LOAD carrying its slot index and name is posted.
        if (isLoaded(loader)) {

            return;
        }
        this.loadedKeys.add(loader.getLoaderId());
        getChannel(loader).remove(loader, completed);
        this.handler.obtainMessage(MSG_LOAD, completed ? ARG_PREMIUM : ARG_NORMAL, loader.slotIndex, loader.getName()).sendToTarget();
    }

    public boolean isLoaded(AdLoader loader) {

        boolean z = this.loadedKeys.contains(loader.getLoaderId());
        return z;
    }

    public void loadRange(int minIndex, int maxIndex) {

        // Hands each entry whose slot index lies in the inclusive range and that has not been
        // started to its channel; range [2,4] over slots 1 to 5 touches only slots 2, 3 and 4.
        // When the channel accepts, the placement count rises, the entry is marked started and its
        // timeout begins. A refused entry stays unmarked and can be tried in a later pass.
        for (AdSlotState item : this.queueItems) {

            int index = item.slotIndex;
            if (index >= minIndex && index <= maxIndex) {

                if (item.loaded.get()) {

                    if (isDebugEnabled()) {

                        String key = getAdKey(item.loader);
                        Logger3.debug(debugTag, sessionName + StringDecoder.decode("") + item.loader.getName() + StringDecoder.decode("") + item.slotIndex + StringDecoder.decode("") + key + StringDecoder.decode(""));
                    }
                } else {

                    AdChannel channel = getChannel(item.loader);
                    boolean success = channel.add(item.loader);
                    if (success) {

                        this.controller.getAdConfig().incrementCount(this.controller.placementId);
                        item.loaded.set(true);
                        scheduleTimeout(item.loader);
                        Logger3.info(logTag, sessionName + StringDecoder.decode("") + item.loader.getName() + StringDecoder.decode("") + item.slotIndex + StringDecoder.decode("") + channel.getChannelName() + StringDecoder.decode(""));
                    } else {

                        Logger3.debug(logTag, sessionName + StringDecoder.decode("") + item.loader.getName() + StringDecoder.decode("") + item.slotIndex + StringDecoder.decode("") + channel.getChannelName() + StringDecoder.decode(""));
                    }
                }
            }
        }
    }

    public void startLoad(String key, int threshold) {

        // If a pass is already running, the request is only noted in pendingReload; otherwise
        // runLoad is handed to HandlerUtils.runInBackground. The key and threshold are used only
        // in log lines.
        if (!this.isDispatching.compareAndSet(false, true)) {
            if (Logger3.isEnabled() && !TextUtils.isEmpty(key)) {

                String extra = threshold > 0 ? StringDecoder.decode("") + threshold + StringDecoder.decode("") : StringDecoder.decode("");
                Logger3.info(logTag, sessionName + StringDecoder.decode("") + key + StringDecoder.decode("") + extra);
            }
            this.pendingReload.set(true);
            return;
        }
        if (Logger3.isEnabled() && !TextUtils.isEmpty(key)) {

            String extra2 = threshold > 0 ? StringDecoder.decode("") + threshold + StringDecoder.decode("") : StringDecoder.decode("");
            Logger3.info(logTag, sessionName + StringDecoder.decode("") + key + StringDecoder.decode("") + extra2);
        }
        HandlerUtils.runInBackground(() -> {
            runLoad(key, threshold);
        });
    }

    private void runLoad(String key, int threshold) {

        try {

            // isDispatching is released in finally on every path, but the replay below is reached
            // only when the pass runs to the end, so the stopped and null-range returns skip it.
            if (this.stopFlag.get()) {

                if (Logger3.isEnabled()) {

                    String str = new StringBuilder().append(StringDecoder.decode("")).append(key).append(StringDecoder.decode("")).append(StringDecoder.decode(threshold > 0 ? "" : "")).toString();
                    Logger3.info(logTag, sessionName + str + StringDecoder.decode(""));
                }
                return;
            }
            int[] range = computeLoadRange();
            if (range == null) return;
            loadRange(range[0], range[1]);
            Logger3.info(logTag, sessionName + StringDecoder.decode("") + key + StringDecoder.decode(""));
        } finally {

            this.isDispatching.compareAndSet(true, false);
        }
        // a request that arrived while dispatching is replayed once the current pass has finished
        if (this.pendingReload.compareAndSet(true, false)) {

            if (this.stopFlag.get()) return;
            Logger3.info(logTag, sessionName + StringDecoder.decode(""));
            // Posts the equivalent of MSG_NEXT with NO_INDEX, so the replay starts on the main
            // thread after the destroyed check.
            this.handler.obtainMessage(3, -1, 0, null).sendToTarget();
        }
    }

    private void releaseLoader(AdLoader loader) {

        // Runs when a loader's timeout expires. The loader is released and enqueued as not
        // completed, which is ignored if its id was already enqueued. The display choice is then
        // rechecked and the controller is asked to show a cached ad.
        Logger3.warn(logTag, sessionName + StringDecoder.decode("") + loader.getName() + StringDecoder.decode(""));
        loader.release();
        enqueueLoader(loader, false);
        canShow(loader);
        Logger3.debug(logTag, sessionName + StringDecoder.decode(""));
        this.controller.tryShowCached(loader);
    }

    private int findReadyPriority() {

        // Returns the slot index of the first entry whose loader has loaded, is ready and has not
        // timed out, or -1 when none qualifies.
        for (AdSlotState item : this.queueItems) {

            AdLoader loader = item.loader;
            if (loader.hasLoaded() && loader.isReady()) if (!TimedLoader.isTimeout(loader)) {

                Logger3.debug(logTag, sessionName + StringDecoder.decode("") + item.loader.getSlotId() + StringDecoder.decode("") + item.slotIndex + StringDecoder.decode(""));
                return item.slotIndex;
            }
        }
        return -1;
    }

    private Handler getHandler() {

        return this.handler;
    }

    @Override
    public void onAdStatusChanged(AdLoader adLoader, boolean status) {

        // A status change ends the wait, so the timeout is cancelled before canShow re-evaluates
        // the queue.
        removeTimeoutMessage(adLoader);
        canShow(adLoader);
    }

    @Override
    public boolean isSameAd(AdLoader loader1, AdLoader loader2) {

        // For equal slot indexes, returns true when loader1 sits after loader2 in queueItems by
        // 1-based position: positions 3 and 1 give 3 > 1, true. A loader1 missing from the list
        // has position 0 and yields false. Otherwise it returns true when loader1's slot index is
        // greater.
        if (loader1.slotIndex == loader2.slotIndex) {

            int idx2 = 0;
            int idx1 = 0;
            int count = 0;
            for (AdSlotState item : this.queueItems) {

                count += 1;
                if (item.loader == loader1) {

                    idx2 = count;
                } else if (item.loader == loader2) {

                    idx1 = count;
                }
                if (idx2 > 0 && idx1 > 0) break;
            }
            return idx2 > idx1;
        }
        return loader1.slotIndex > loader2.slotIndex;
    }

    @WorkerThread
    public int[] computeLoadRange() {

        int result[] = new int[2];
        int bidIndex = findReadyPriority();
        AdSlotState startItem = findAvailableItem(bidIndex);
        if (startItem == null) {

            if (Logger3.isEnabled()) {

                int minIndex = bidIndex == -1 ? this.queueItems.get(this.queueItems.size() - 1).slotIndex : bidIndex;
                String suffix = bidIndex > 0 ? StringDecoder.decode("") + minIndex + StringDecoder.decode("") : StringDecoder.decode("");
                Logger3.warn(logTag, sessionName + suffix + StringDecoder.decode(""));
            }
            return null;
        }
        // A bidIndex of exactly 0 falls through to the window path below.
        if (bidIndex > 0) {

            result[0] = startItem.slotIndex;
            result[1] = bidIndex;
            return result;
        }
        int startIndex = startItem.slotIndex;

        AdServerConfig config = AdPositionCache.loadAdConfig();
        // Without a server config the window reaches 3 slots past the start.
        int dropNum = config != null ? config.waterfallDropNum : 3;
        int maxIndex = Math.min(this.queueItems.get(this.queueItems.size() - 1).slotIndex, startIndex + dropNum);
        if (Logger3.isEnabled()) {

            Logger3.debug(logTag, sessionName + StringDecoder.decode("") + startItem.loader.getName() + StringDecoder.decode("") + startItem.loader.getSlotId() + StringDecoder.decode("") + startIndex + StringDecoder.decode("") + dropNum + StringDecoder.decode("") + startIndex + StringDecoder.decode("") + maxIndex + StringDecoder.decode(""));
        }
        result[0] = startIndex;
        result[1] = maxIndex;
        return result;
    }

    public AdSlotState findAvailableItem(int minPriority) {

        // Returns the first unstarted or still-loading entry. With minPriority above 0, the scan
        // stops after the first fully loaded entry whose slot index exceeds minPriority.
        for (AdSlotState item : this.queueItems) {

            if (!item.loaded.get()) {
                return item;
            }
            if (!item.loader.hasLoaded()) {
                return item;
            }
            if (minPriority > 0 && item.slotIndex > minPriority) {

                Logger3.info(logTag, sessionName + StringDecoder.decode(""));
                break;
            }
        }
        return null;
    }

    @Override
    public String getAdKey(AdLoader request) {

        // Builds a diagnostic label from a timeout marker followed by a state chosen by hasLoaded,
        // isReady and isLoading; in this class it feeds only debug logs.
        String key = TimedLoader.isTimeout(request) ? StringDecoder.decode("") : "";
        String state;
        if (request.hasLoaded()) {

            if (request.isReady()) {

                state = StringDecoder.decode("");
            } else if (request.isLoading()) {

                state = StringDecoder.decode("");
            } else {

                state = StringDecoder.decode("");
            }
        } else if (!request.isReady()) {

            state = StringDecoder.decode("");
        } else {

            state = StringDecoder.decode("");
        }
        String suffix = state;
        String result = key + suffix;
        return result;
    }

    public AdChannel getChannel(AdLoader loader) {

        // Delegates to AdSourceSelector to pick the channel for this loader.
        AdChannel channel = this.channelFactory.getSource(loader);
        return channel;
    }

    @Override
    public void onAdShow() {

        // Only sets stopFlag; queued messages and timeouts stay, and later passes return early.
        this.stopFlag.set(true);
    }

    @Override
    public void onAdVisibilityChanged(AdLoader loader, boolean visible) {

        // A visibility change enqueues the loader, with visible as the completed flag.
        enqueueLoader(loader, visible);
    }

    @Override
    public void onAdListLoaded(List<AdSlotState> attached) {

        // Replaces the slot list by reference.
        this.queueItems = attached;
    }

    @Override
    public void onError(String scene2) {

        // Only stores the scene that canShow puts in its pick log.
        this.scene = scene2;
    }

    @Override
    public void onReport(String logTag2, String sessionName2, String debugTag2) {

        // Stores the three log tags, which stay null until this is called.
        this.sessionName = sessionName2;
        this.debugTag = debugTag2;
        this.logTag = logTag2;
    }
}
