/*
 * Abstract base for one ad waterfall: a doubly linked chain of AdLoader sources from head to tail,
 * plus settings copied once from AppSettings in the constructor. Subclasses supply the loading,
 * polling and showing strategy through the abstract methods. The base edits the chain (append,
 * move to head, detach, replace with one loader) and answers queries over it. It spreads bid
 * values into candidates shared up the parent links, and swaps in loaders kept in LoaderCache.
 * Loads go through postLoad or postLoadWithStats, which call beginLoad before handing the loader
 * to startLoad or loadAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

public abstract class AdWaterfall {
    /**
     * Read from settings.getRank(); passed as the level argument to SlotSelector.selectCandidate
     * and exposed by getLevel.
     */
    private final int level;
    public final AdContainer reporter;
    /**
     * Upward link to an enclosing waterfall; setParent only accepts the same concrete class,
     * applyBidValues walks it to share results, and destroy follows it.
     */
    public AdWaterfall parent;

    /**
     * Read from settings.getLevel(); when it is 0, applyBidValues pushes a candidate onto every
     * loader in the chain.
     */
    public final int mode;
    public int timeoutSeconds;
    /**
     * Ends of the chain linked by getNext/getPrev; appendLoader and moveToHead set each added
     * loader's slotIndex to its zero-based position.
     */
    public AdLoader head;
    public AdLoader tail;

    public List<AdLoader> candidates;
    public boolean destroyed;
    @Nullable
    public AdListener3 listener;
    public String placementId;
    public final String adType;
    public final String unitId;
    public final String traceKey;
    public AppSettings.SyncCounterState requestInfo;
    public final Handler mainHandler;
    public final int bidFloor;

    /**
     * Trace of chain edits; verifyChain sends the whole buffer through
     * EventReporter.reportCodeEvent when it finds a loop.
     */
    public StringBuffer logBuffer;

    public boolean configEnabled;
    public final @Nullable String bidToken;
    public boolean biddingMode;
    public boolean autoLoad;
    public final Context context;
    public String tag;
    public boolean loading;

    /**
     * Buyer key to candidate, built by applyBidValues; stays null when no bid values were given,
     * and is shared with campaignHead and its parents.
     */
    public Map<String, SlotSelector.Candidate> resultMap;
    public final AdRequestManager2 adConfig;
    /**
     * Set when tryUseCachedLoader adopts a loader without an insert loader, or when moveToHead
     * runs.
     */
    public boolean started;
    public long timestamp;
    public String logTag;

    public boolean finished;
    /** Whether a loaded source was kept for a later round. */
    public boolean cached;
    /** Whether this waterfall is a group of sources that a list processor hands in (AbstractAdGroup). */
    public boolean groupLoader;

    public boolean exhausted;
    public boolean pending;
    /**
     * When true, loadWithStats records each load through BidCache.recordBid.
     */
    public boolean reportEnabled;

    /**
     * settings.getTelemetry() must be an AdRequestManager2, or the cast throws ClassCastException;
     * it must also be non-null, since traceKey and logTag read from it a few lines on.
     */
    public AdWaterfall(AppSettings settings)
    {
        adConfig = (AdRequestManager2) settings.getTelemetry();
        placementId = settings.getLabel();
        mode = settings.getLevel();
        adType = settings.getSubtitle();
        unitId = settings.getTitle();
        traceKey = adConfig.getAdId();
        listener = settings.getListener();
        reporter = settings.getProfile();
        context = settings.getContext();
        level = settings.getRank();
        requestInfo = settings.getState();
        timeoutSeconds = settings.getCount();
        loading = false;
        logTag = adConfig.getPositionId() + StringDecoder.decode("");
        candidates = new ArrayList<>();
        configEnabled = AdConfigManager2.getInstance().isCacheOnly();
        logBuffer = new StringBuffer();
        biddingMode = settings.getActive();
        autoLoad = settings.getPaused();
        bidToken = settings.getDescription();
        bidFloor = settings.getMode();
        exhausted = false;
        // Bound to the main looper; destroy clears every callback and message queued on it.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Subclass hooks: startLoad is reached only from doLoad and loadAd only from loadWithStats,
     * both after beginLoad; pollAvailable(true) backs getBestLoader and pollAvailable(false) backs
     * isBestLoader.
     */
    abstract public void release();
    abstract public boolean canShow();
    abstract public void refresh();
    abstract public void loadAd(AdLoader loader);
    abstract public void startLoad(AdLoader loader);
    abstract public AdLoader pollAvailable(boolean allowLoading);
    abstract public void reset();
    abstract public void show(Activity activity, int nextTask);

    /**
     * Skips loaders already loading or loaded, so posting the same loader twice starts it once;
     * beginLoad runs before the subclass startLoad.
     */
    private void doLoad(AdLoader loader) {
        if (loader.isLoading() || loader.hasLoaded()) {
            return;
        } else {
            loader.beginLoad();
        }
        startLoad(loader);
    }

    /**
     * Same guard as doLoad, but hands the loader to loadAd and then, if reportEnabled, records a
     * bid entry from its adInfoReporter with the current time in milliseconds.
     */
    private void loadWithStats(AdLoader loader) {
        if (loader.isLoading() || loader.hasLoaded()) {
            return;
        } else {
            loader.beginLoad();
        }
        loadAd(loader);
        if(reportEnabled) {
            BidCache.getInstance().recordBid(false,
                    loader.adInfoReporter.getRequestId(),
                    loader.adInfoReporter.getSessionId(),
                    loader.adInfoReporter.getAdSource(),
                    loader.getLoaderName(),
                    loader.bidId,
                    loader.getEcpm(),
                    loader.getPositionId(),
                    false,
                    System.currentTimeMillis());
        }
    }

    // Unlinks the loader from the waterfall that owns it, delegating when another waterfall owns it.
    private void removeLoader(AdLoader loader, boolean release) {
        if (loader == null)
            return;
        // Only the owning waterfall edits its own head and tail; another owner is asked to do the
        // removal itself.
        AdWaterfall owner = loader.getWaterfall();
        if (owner == this) {
            AdLoader found = head;
            // Walks from head looking for the loader; if it is not in the chain, found ends null
            // and no links change, though release still destroys it.
            if (loader != found) {
                for (; found != null && found != loader; found = found.getNext()) {}
                if (found == head) {
                    found = null;
                }
            }
            // Three cases: the head moves to its successor; the tail moves to its predecessor and
            // that node's next is cleared; a middle node gets its neighbours linked to each other.
            if (found != null) {
                if (found == head) {
                    head = found.getNext();
                } else if (found == tail) {
                    tail = found.getPrev();
                    if (found.getPrev() != null) {
                        found.getPrev().setNext(null);
                    }
                } else {
                    if (found.getPrev() != null) {
                        found.getPrev().setNext(found.getNext());
                    }
                    if (found.getNext() != null) {
                        found.getNext().setPrev(found.getPrev());
                    }
                }
                // Clearing both links leaves the removed loader free to be appended or moved to
                // the head again.
                found.setPrev(null);
                found.setNext(null);
            }
            if (release) {
                loader.destroy();
            }
        } else if (owner != null) {
            owner.removeLoader(loader, release);
        } else if (loader.getPrev() != null || loader.getNext() != null) {
            logBuffer.append(StringDecoder.decode(""));
            logBuffer.append(StringDecoder.decode(""));
        }
    }

    public boolean isExhausted() {
        return exhausted;
    }

    /**
     * Returns the first loader whose hasLoaded is false, or null when the chain is empty or every
     * loader has loaded.
     */
    public AdLoader getFirstUnloaded() {
        AdLoader loader = head;
        while (loader != null && loader.hasLoaded()) {
            loader = loader.getNext();
        }
        return loader;
    }

    public boolean isChainEmpty() {
        return head == null;
    }

    /**
     * A stopped loader makes verifyChain return false, which blocks the reset in verifyAndStart.
     */
    public boolean isLoaderValid(AdLoader loader) {
        return !loader.stopped;
    }

    /**
     * Hands loadWithStats to HandlerUtils.runOnMainThreadOrPost with false; doLoad gets the same
     * treatment in postLoad.
     */
    public void postLoadWithStats(AdLoader loader) {
        HandlerUtils.runOnMainThreadOrPost(()->loadWithStats(loader),false);
    }

    /**
     * Writes each loader name from start through end inclusive into logBuffer; if end is never
     * met, it stops at the end of the chain.
     */
    public void appendChain(AdLoader start,AdLoader end) {
        AdLoader next = start;
        while(next != null) {
            logBuffer.append(next.getLoaderName()).append(StringDecoder.decode(""));
            if(next == end)
                next = null;
            else
                next = next.getNext();
        }
    }

    /**
     * The listener gets error 515 even when loader is null; the event report also needs a loader,
     * since it carries that loader's adInfoReporter.
     */
    public void reportConflict(AdLoader loader) {
        AdError2 error = new AdError2(515, StringDecoder.decode(""));
        notifyError(error);
        if(loader == null)
            return;
        CachedResponse detail = loader.adInfoReporter;

        EventReporter.reportAdWithInfo(detail,
                adConfig!=null?adConfig.getAdDetail():null,
                515, StringDecoder.decode(""));
    }

    /**
     * True only when every loader has loaded and none is ready; an empty chain gives true. For
     * example, loaded-not-ready then loaded-ready returns false at the second loader, and any
     * unloaded loader returns false at once.
     */
    public boolean allLoadedNoneReady() {
        AdLoader loader = head;
        while(loader!=null) {
            if(loader.hasLoaded()) {
                if(loader.isReady())
                    return false;
                loader = loader.getNext();
                continue;
            }
            return false;
        }
        return true;
    }

    public boolean isPending() {
        return pending;
    }

    /**
     * Spreads bid values into candidates; effectiveValues is modified, gaining one extra entry
     * that holds the average. Negative values are left out of max and average: {a:2.0, b:4.0,
     * c:-1.0} gives count 2, sum 6.0, average 3.0, max 4.0 and bestId b.
     */
    public void applyBidValues(Map<String, Double> effectiveValues, AdWaterfall campaignHead) {
        String bestId = StringDecoder.decode("");
        double max = 0;
        AdRequestManager2.StatsReporter reporter = new AdRequestManager2.StatsReporter(adConfig);
        SlotSelector.Candidate result = null;
        Map<String, SlotSelector.Candidate> resultMap = null;
        double averageValue = 0.0;
        if (effectiveValues.size() > 0) {
            int count = 0;
            double sum = 0.0;
            resultMap = new HashMap<>();
            for (Map.Entry<String, Double> entry : effectiveValues.entrySet()) {
                double value = entry.getValue();
                String buyer = entry.getKey();
                if (value < 0) continue;
                count++;
                if (max < value) {
                    bestId = buyer;
                    max = value;
                }
                sum += value;
            }
            // If every value is negative, count is 0 and sum 0, so the guard avoids 0/0 and the
            // average stays 0.0.
            if (sum > 0)
                averageValue = sum / count;
            effectiveValues.put(StringDecoder.decode(""),averageValue);
            // This pass also visits the average entry added just above; candidates are only built
            // when campaignHead is non-null, otherwise each buyer maps to null.
            for (Map.Entry<String, Double> entry : effectiveValues.entrySet()) {
                String buyer = entry.getKey();
                String name = buyer;
                if (StringDecoder.decode("").equals(buyer))
                    name = StringDecoder.decode("");
                SlotSelector.Candidate candidate = null;
                if (campaignHead != null) {
                    double value = entry.getValue();
                    boolean needCommit = false;
                    // A negative value is priced at the best value, and the candidate's title
                    // records bestId.
                    if (value < 0)
                    {
                        needCommit = true;
                        value = max;
                    }
                    Logger3.info(logTag,tag + StringDecoder.decode("")+ bidToken + StringDecoder.decode("")+ name+ StringDecoder.decode("")+ value + StringDecoder.decode(""));
                    candidate = SlotSelector.selectCandidate(bidFloor,
                        bidToken, level,value, buyer);
                    // result takes the first iterated candidate, which may itself be null, and is
                    // then replaced by the best buyer's candidate whenever that buyer is visited.
                    if (result == null || buyer.equals(bestId)) {
                        result = candidate;
                    }
                    if (candidate == null) {
                        Logger3.warn(logTag,tag + StringDecoder.decode("") + bidToken + StringDecoder.decode("") + name + StringDecoder.decode("")+ value + StringDecoder.decode(""));
                        AdConfigManager2.getInstance().registerKey(campaignHead.getAdType());
                    } else {
                        candidate.start = max;
                        candidate.end = averageValue;
                        candidate.summary = bestId;
                        if (needCommit)
                            candidate.title = bestId;
                        Logger3.info(logTag,tag + StringDecoder.decode("") + bidToken + StringDecoder.decode("") + name + StringDecoder.decode("")+ value + StringDecoder.decode("") + candidate.describe());
                        reporter.handleEvent(candidate);
                    }
                }
                resultMap.put(buyer, candidate);
            }
            // In mode 0, each loader gets the candidate for its source type, or a fresh one built
            // from max, average and bestId when that type has none.
            if (mode == 0) {
                AdLoader next = head;
                while (next != null) {
                    SlotSelector.Candidate subResult = resultMap.get(next.getSource().getSourceType());
                    if (subResult == null) {
                        subResult = SlotSelector.Candidate.create(bidToken,max,averageValue,bestId);
                    }
                    next.applyCandidate(subResult, null);
                    next = next.getNext();
                }
            }
        }
        this.resultMap = resultMap;
        // With no usable candidate (no values, no campaignHead, or the chosen one null), a
        // fallback is built from the same max, average and bestId.
        if (result == null) {
            result = SlotSelector.Candidate.create(bidToken, max, averageValue, bestId);
        }
        if (getAdConfig() != null) {
            getAdConfig().applyRequestConfig(placementId, result);
        }
        // campaignHead and each parent get resultMap, but adResult is set only on parents that are
        // AdSlot2, never on campaignHead itself.
        AdWaterfall next = campaignHead;
        while (next != null) {
            next.resultMap = resultMap;
            next = next.parent;
            if (next instanceof AdSlot2) ((AdSlot2)next).adResult = result;
        }
    }

    /**
     * Returns true when a loader kept by LoaderCache replaces this chain through setCurrentLoader;
     * it returns false when flag 1 is unset, when the kept loader belongs to this same request, or
     * when nothing suitable is found.
     */
    public boolean tryUseCachedLoader(AdLoader insertLoader) {
        AdRequestManager2 config = adConfig;
        if (config != null) {
            if (!config.isFlag1Set()) {
                Logger3.info(logTag,tag + StringDecoder.decode(""));
                return false;
            }
            AdLoader cached = LoaderCache.getRegistry()
                    .obtainLoader(adConfig.getRequestCountText(), adConfig.getPositionId(), adConfig.getSourceKey(), false);
            if (cached != null) {
                if (cached.getRequest() != adConfig) {
                    Logger3.info(logTag,tag + StringDecoder.decode(""));
                    if (insertLoader == null) {
                        AdLoader focusedLoader = LoaderCache.getRegistry()
                                .getLoader(adConfig.getRequestCountText(), adConfig.getPositionId(), adConfig.getSourceKey());
                        if (focusedLoader != null) {
                            Logger3.info(logTag,tag + StringDecoder.decode(""));
                            logBuffer.append(StringDecoder.decode(""));
                            setCurrentLoader(focusedLoader);
                            started = true;
                            return true;
                        }
                    } else if (insertLoader.getPriority() < cached.getPriority()) {
                        Logger3.info(logTag,tag + StringDecoder.decode(""));
                        AdLoader focusedLoader = LoaderCache.getRegistry()
                                .getLoader(adConfig.getRequestCountText(), adConfig.getPositionId(), adConfig.getSourceKey());
                        if (focusedLoader != null) {
                            logBuffer.append(StringDecoder.decode(""));
                            dropLoader(insertLoader);
                            putLoader(traceKey,insertLoader);
                            if (insertLoader.getRequest() != null)
                                insertLoader.getRequest().putLoader(insertLoader.getPositionId(), insertLoader);
                            logBuffer.append(StringDecoder.decode(""));
                            setCurrentLoader(focusedLoader);
                            return true;
                        }
                    }
                } else {
                    Logger3.info(logTag,tag + StringDecoder.decode(""));
                }
            } else {
                Logger3.info(logTag,tag + StringDecoder.decode(""));
                // With no registry loader, the reporter cache is used only when no insert loader
                // is given and BottomAdPoolManager allows this position.
                boolean allowed = BottomAdPoolManager.getInstance().isAdAllowed(adConfig.getPositionId(), AdPositionCache.findPositionConfig(adConfig.getPositionId()));
                if (insertLoader == null && allowed) {
                    Logger3.info(logTag,tag + StringDecoder.decode(""));
                    AdLoader l = LoaderCache.getReporter()
                            .getLoader(adConfig.getRequestCountText());
                    if (l != null) {
                        Logger3.info(logTag,tag + StringDecoder.decode("")
                                + l.getLoaderName() + StringDecoder.decode("") + l.getLoaderId());
                        logBuffer.append(StringDecoder.decode(""));
                        setCurrentLoader(l);
                        started = true;
                        return true;
                    }
                } else if (!allowed) {
                    Logger3.debug(logTag,StringDecoder.decode("") + adConfig.getPositionId() + StringDecoder.decode(""));
                }
            }
        }
        return false;
    }

    public AdLoader getBestLoader() {
        return pollAvailable(true);
    }

    /**
     * Walks from head toward loader; any predecessor not yet loaded, or ready and not cached,
     * gives false. The walk stops early at the chain end or once a slotIndex passes the loader's.
     * With A loaded-not-ready before the loader, it returns true.
     */
    public boolean isPredecessorsDone(AdLoader loader) {
        AdLoader prev = head;
        while(prev!=loader) {
            if(!prev.hasLoaded()) {
                return false;
            }
            if(prev.isReady()&&!prev.isCached()) {
                return false;
            }
            prev = prev.getNext();
            if(prev == null || prev.slotIndex > loader.slotIndex) break;
        }
        return true;
    }

    /**
     * The code depends on flag 8 first (605), then on hasRoomId or the biddingMode parameter,
     * which shadows the field (503), else -500; the message depends only on hasRoomId and flag 8.
     */
    public AdError2 buildError(AdLoader loader, boolean hasRoomId, boolean biddingMode) {
        String msg;
        if (hasRoomId) {
            if (loader.hasFlag(8)) {
                msg = StringDecoder.decode("");
            } else {
                msg = StringDecoder.decode("");
            }
        } else {
            msg = StringDecoder.decode("");
        }
        int code;
        if (loader.hasFlag(8)) {
            code = 605;
        } else
        if (hasRoomId || biddingMode) {
            code = 503;
        } else {
            code = -500;
        }
        return new AdError2(code,msg);
    }

    /**
     * Only a top-level waterfall resets, and only when verifyChain finds no stopped loader.
     */
    public void verifyAndStart() {
        if (parent == null && verifyChain()) {
            Logger3.debug(logTag, tag + StringDecoder.decode(""));
            reset();
        }
    }

    /**
     * Zero-based position; -1 for an empty chain and the chain size for a loader not in it. With
     * chain A,B,C, indexOf(C) is 2 and an absent loader gives 3.
     */
    public int indexOf(AdLoader loader) {
        AdLoader curr = head;
        if(curr == null)
            return -1;
        int order = 0;
        while(curr != null && curr != loader) {
            curr = curr.getNext();
            order++;
        }
        return order;
    }

    /**
     * Orders by priority, then price, then slotIndex; two non-null loaders never compare as 0
     * (equal slotIndex gives -1), and a null sorts below a non-null.
     */
    public int compareLoaders(AdLoader loader, AdLoader other) {
        if (loader != null && other != null) {
            if (loader.getPriority() == other.getPriority()) {
                if (loader.getPrice() == other.getPrice()) {
                    return loader.slotIndex > other.slotIndex ? 1 : -1;
                }
                return loader.getPrice() > other.getPrice() ? 1 : -1;
            }
            return loader.getPriority() > other.getPriority() ? 1 : -1;
        }
        if (loader != null) {
            return 1;
        }
        if (other != null) {
            return -1;
        }
        return 0;
    }

    public AdWaterfall getParent() {
        return parent;
    }

    public AdLoader findLoader(String key, int index) {
        return adConfig.findLoader(key, placementId, index);
    }

    public void dropLoader(AdLoader loader) {
        detachLoader(loader,false);
    }

    /**
     * Only the head loader gets release, when doRelease is true; then the head reference is
     * dropped.
     */
    public void clearChain(boolean doRelease) {
        AdLoader loader = head;
        if(loader==null)
            return;
        if(doRelease)
            loader.release();
        head=null;
    }

    public AdLoaderPair getAdResult() {
        return null;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * In test mode with a default suffix set, the unit id on the reporter is replaced first. A
     * unit that AdPreloader3 reports as cached gets flag 8 and markUsed, and flag 8 later gives
     * buildError code 605.
     */
    public boolean checkCachedUnit(AdLoader loader) {
        String unitId = loader.adInfoReporter.getTitle2();
        if(SdkFacade.isTestMode() && !TextUtils.isEmpty(AdPreloader3.defaultSuffix)) {
            loader.adInfoReporter.setTitle2(AdPreloader3.defaultSuffix);
            unitId = AdPreloader3.defaultSuffix;
        }
        if (!TextUtils.isEmpty(unitId)) {
            Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode("") + loader.getLoaderName() + StringDecoder.decode(""));
            boolean cached = AdPreloader3.isAdCached(loader.getLoaderName(),  unitId);
            if (cached) {
                Logger3.warn(logTag,StringDecoder.decode("") + loader.getLoaderName() + StringDecoder.decode("") + unitId + StringDecoder.decode(""));
                loader.addFlag(8);
                loader.markUsed();
                return true;
            } else {
                Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + unitId + StringDecoder.decode(""));
            }
        }
        return false;
    }

    /**
     * Among ready loaders, a higher priority wins, then a higher price, then a higher slotIndex;
     * full ties keep the earlier one. Null, empty or no ready loader gives null. Example:
     * A(priority 1, price 2) and B(priority 1, price 3) gives B.
     */
    public AdLoader pickHighest(List<AdLoader> loaders) {
        AdLoader highest = null;
        if (loaders == null || loaders.size() == 0) return null;
        for (AdLoader loader : loaders) {
            if (loader.isReady()) {
                if (highest == null ||highest.getPriority() < loader.getPriority()
                || highest.getPriority() == loader.getPriority()
                        && (highest.getPrice() < loader.getPrice()
                        || highest.getPrice() == loader.getPrice()
                        && highest.slotIndex < loader.slotIndex)) {
                    highest = loader;
                }
            }
        }
        return highest;
    }

    public AdRequestManager2 getAdConfig() {
        return adConfig;
    }

    public void postLoad(AdLoader loader) {
        HandlerUtils.runOnMainThreadOrPost(()->doLoad(loader),false);
    }

    /**
     * Makes the loader the whole chain as far as head and tail go. A loader with no owner is
     * passed through dropLoader first, then head and tail are set again and attach makes this
     * waterfall its owner; a loader that already has an owner keeps it.
     */
    public void setCurrentLoader(AdLoader loader) {
        logBuffer.append(StringDecoder.decode(""));
        head = loader;
        tail = loader;
        if (loader.getWaterfall() == null) {
            logBuffer.append(StringDecoder.decode(""));
            dropLoader(loader);
            head = loader;
            tail = loader;
            loader.attach(this);
        }
    }

    public void putLoader(String slotId,AdLoader loader) {
        adConfig.putLoader(slotId,loader);
    }

    /**
     * Needs the exact same runtime class, otherwise IllegalArgumentException; a null parent throws
     * NullPointerException at getClass.
     */
    public void setParent(AdWaterfall parent) {
        if(parent.getClass() != getClass())
            throw new IllegalArgumentException(StringDecoder.decode(""));
        this.parent = parent;
    }

    public String getPlacementId()
    {
        return placementId;
    }

    public void setTimestamp(long timeout)
    {
        timestamp = timeout;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Detaching first keeps the loader from being linked twice; it is then placed before the old
     * head, and an old head with no successor becomes tail. attach and indexOf follow, so
     * slotIndex becomes 0.
     */
    public void moveToHead(AdLoader loader) {
        logBuffer.append(StringDecoder.decode("")).append(loader.getLoaderName()).append(StringDecoder.decode("")).append(loader.slotIndex).append(StringDecoder.decode("")) ;
        if(loader==head)
            return;
        logBuffer.append(StringDecoder.decode(""));
        detachLoader(loader,false);
        if(head!=null) {
            head.setPrev(loader);
            loader.setNext(head);
            if(head.getNext()==null)
                tail = head;
        } else {
            loader.setPrev(null);
            loader.setNext(null);
            tail = loader;
        }

        head=loader;
        started=true;
        loader.attach(this);
        loader.slotIndex = indexOf(loader);
    }

    public AdLoader[] collectLoaders(AdLoader loader, boolean flag) {
        return AdLoaderSelector.get(adType, adConfig, loader, flag, false);
    }

    public boolean isReadyToShow() {
        return getAdConfig() != null && getAdConfig().isReadyToShow(placementId);
    }

    /**
     * The second argument becomes removeLoader's release flag, so true also destroys the loader.
     */
    public void detachLoader(AdLoader loader, boolean clearNext) {
        logBuffer.append(StringDecoder.decode("")).append(loader.getLoaderName()).append(StringDecoder.decode("")).append(loader.slotIndex).append(StringDecoder.decode(""));
        removeLoader(loader,clearNext);
    }

    public AdLoader findNextLoader(AdLoader loader, boolean flag) {
        return AdLoaderSelector.getLoader(adType, adConfig, loader, flag);
    }

    /** The next source for this waterfall's head, from the sources kept for the position. */
    public AdLoader getNextLoader(boolean flag) {
        return findNextLoader(head, flag);
    }

    /**
     * When head is set, tail must be too. slotIndex is recomputed from the position, so the third
     * append gets 2.
     */
    public void appendLoader(AdLoader loader) {
        logBuffer.append(StringDecoder.decode("")).append(loader.getLoaderName()).append(StringDecoder.decode("")).append(loader.slotIndex).append(StringDecoder.decode(""));
        if(head==null) {
            head = loader;
        } else {
            tail.setNext(loader);
            loader.setPrev(tail);
        }
        tail=loader;
        loader.attach(this);
        loader.slotIndex = indexOf(loader);
    }

    public int getMode() {
        return mode;
    }

    /**
     * The loader argument is not used; only this placement is marked ready on adConfig.
     */
    public void markReady(AdLoader loader)
    {
        getAdConfig().markReady(placementId);
    }

    // Checks every loader and cuts the chain if it loops back on itself.
    public boolean verifyChain()
    {
        AdLoader prev = head;
        Set<AdLoader> ref = new HashSet<>();
        while(prev != null)
        {
            // A stopped loader ends the check at once with false, leaving the chain as it is.
            if(!isLoaderValid(prev)) {
                return false;
            }
            // A loader seen twice means a loop: the chain is logged up to it, the next link of its
            // predecessor is cut, the log is reported, and the walk stops with true.
            if(ref.contains(prev)) {
                logBuffer.append(StringDecoder.decode(""));
                appendChain(head, prev);
                logBuffer.append(StringDecoder.decode(""));
                AdLoader p = prev.getPrev();
                if (p != null) {
                    p.setNext(null);
                }
                EventReporter.reportCodeEvent(1,logBuffer.toString());
                prev = null;
                continue;
            }
            ref.add(prev);
            prev = prev.getNext();
        }
        return true;
    }

    public void notifyError(AdError2 error) {
        // The listener is read once into a local, so a destroy that clears the field between the
        // check and the call cannot cause a NullPointerException.
        AdListener3 callback = listener;
        if (callback == null) return;
        callback.onError(error);
    }

    public int getChainSize() {
        AdLoader loader = head;
        int count = 0;
        while(loader!=null){
            loader = loader.getNext();
            count++;
        }
        return count;
    }

    public String getAdType() {
        return adType;
    }

    public boolean isReportEnabled() {
        return this.reportEnabled;
    }

    /**
     * Does nothing; observers are not stored.
     */
    public void addObserver(Observer observer) {
    }

    public int getLevel() {
        return level;
    }

    /**
     * Clears the listener so later notifyError calls do nothing, destroys each parent in turn and
     * empties the main handler queue; loaders in the chain are not released here.
     */
    public void destroy() {
        destroyed = true;
        listener = null;
        if (parent != null) {
            parent.destroy();
        }
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Only a loader for this placement that is neither loading nor loaded is touched, and only
     * when flag 1 is set; it gets beginLoad alone, with no startLoad or loadAd after it.
     */
    public void preloadIfMatches(@Nullable AdLoader loader) {
        if (loader != null && getPlacementId().equals(loader.getPositionId()) && !loader.isLoading() && !loader.hasLoaded()) {
            AdRequestManager2 config = adConfig;
            if (config != null && config.isFlag1Set()) {
                loader.beginLoad();
            }
        }
    }

    public AdLoader selectLoader(boolean onlyReady) {
        return selectLoader(onlyReady, false);
    }

    /**
     * Compares by identity with the result of pollAvailable(false); a null result always gives
     * false.
     */
    public boolean isBestLoader(AdLoader loader) {
        AdLoader best = pollAvailable(false);
        return best!=null&&best == loader;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Delegates entirely to adConfig.selectBestLoader; the one-argument overload passes false for
     * throwOnFailure.
     */
    public AdLoader selectLoader(boolean onlyReady,boolean throwOnFailure) {
        return adConfig.selectBestLoader(onlyReady, throwOnFailure);
    }
}
