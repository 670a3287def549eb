/*
 * Turns a position's configured ad items into a list of AdSlotState entries that later steps
 * filter, sort, refine, log and bind. getAdList looks up each item's platform in
 * loaderConfig.resultMap through findPlatformConfig. It then picks the eCPM range that matches the
 * item's price and keeps only items that have both a candidate and a range and are not priced
 * below the candidate's start. Each kept slot carries its candidate and range, and bindLoader
 * later hands these to the AdLoader. logAds also records the number of slots for the placement,
 * and the other overrides defer to AdPositionLoader.
 */
package unnamed;

import androidx.annotation.MainThread;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class AdConfigLoader extends AdPositionLoader {
    /**
     * Kept separately from the value passed to super so that findPlatformConfig can read its
     * resultMap; it is public and can be replaced after construction.
     */
    public AdLoadManager2 loaderConfig;

    public AdConfigLoader(AdLoadManager2 loaderConfig, PositionConfigBean positionConfig, AppSettings adConfig, boolean arrayMode) {
        super(loaderConfig, positionConfig, adConfig, arrayMode);
        this.loaderConfig = loaderConfig;
    }

    @Override
    public void setPlacementKey(String adKeyword, String screenshotSign) {
        long start = System.currentTimeMillis();
        super.setPlacementKey(adKeyword, screenshotSign);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698576L) {
            System.out.println(costTime + "");
        }
    }

    @Override
    public List<AdSlotState> getAdList() {
        long start = System.currentTimeMillis();
        List<AdSlotState> result = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfigList = positionConfig.getAdConfig();
        // A null or empty config list skips the loop, so the method returns an empty list and
        // never null.
        if (adConfigList != null && adConfigList.size() > 0) {
            for (PositionConfigBean.PositionConfigItem configItem : adConfigList) {
                double ecpmPrice = configItem.getEcpmPrice();

                // This may be null when the platform has no entry and there is also no fallback
                // entry in resultMap.
                SlotSelector.Candidate selectorCandidate = findPlatformConfig(configItem.getAdPlatform());
                Catalog.Paragraph stateSegment = null;
                if (selectorCandidate != null) {
                    // 查找 当前ecpm 所在区间
                    stateSegment = SlotSelector.findMatchingRange(ecpmPrice, selectorCandidate);
                }

                // An item is dropped in two cases, each with its own warning: no candidate was
                // found for its platform, or a candidate exists but no range matched the price.
                if (stateSegment == null) {
                    if (selectorCandidate == null) {
                        if (Logger3.isEnabled()) {
                            Logger3.warn(
                                    logTag,
                                    logPrefix + StringDecoder.decode("") + configItem.getAdId()
                                            + StringDecoder.decode("") + configItem.getAdPlatform()
                                            + StringDecoder.decode("") + ecpmPrice
                                            + StringDecoder.decode("") + configItem.getAdPlatform()
                                            + StringDecoder.decode(""));
                        }
                    } else {
                        if (Logger3.isEnabled()) {
                            Logger3.warn(
                                    logTag,
                                    logPrefix + StringDecoder.decode("") + configItem.getAdId()
                                            + StringDecoder.decode("") + configItem.getAdPlatform()
                                            + StringDecoder.decode("") + ecpmPrice
                                            + StringDecoder.decode("") + selectorCandidate.weight
                                            + StringDecoder.decode("")
                            );
                        }
                    }
                } else {
                    // The start check applies only when start is positive: with start 10.0, an
                    // item at 8.5 is dropped and one at 12.0 is kept; with start 0, every price
                    // passes.
                    double startValue = selectorCandidate.start;
                    // skip items priced below the candidate's start value
                    if (startValue > 0 && ecpmPrice < startValue) {
                        Logger3.warn(
                                logTag,
                                logPrefix + StringDecoder.decode("") + configItem.getAdId()
                                        + StringDecoder.decode("") + selectorCandidate.weight
                                        + StringDecoder.decode("") + ecpmPrice
                                        + StringDecoder.decode("") + startValue
                                        + StringDecoder.decode("")
                        );
                        continue;
                    }

                    // The slot keeps the candidate in listener and the matched range in state;
                    // bindLoader reads both fields back when the slot is attached to a loader.
                    AdSlotState adSlotState = new AdSlotState();
                    adSlotState.listener = selectorCandidate;
                    adSlotState.configItem = configItem;
                    adSlotState.state = stateSegment;
                    result.add(adSlotState);
                    if (Logger3.isEnabled()) {
                        Logger3.info(
                                logTag,
                                logPrefix + StringDecoder.decode("") + configItem.getAdId()
                                        + StringDecoder.decode("") + configItem.getAdPlatform()
                                        + StringDecoder.decode("") + ecpmPrice
                                        + StringDecoder.decode("") + selectorCandidate.weight
                                        + StringDecoder.decode("") + stateSegment.getWidth()
                                        + StringDecoder.decode("") + stateSegment.getStart()
                                        + StringDecoder.decode("")
                        );
                    }
                }
            }
        }

        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698576L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    @Override
    public void logAds(List<AdSlotState> pendingSlots) {
        long start = System.currentTimeMillis();
        super.logAds(pendingSlots);
        // After the base logging, the size of pendingSlots is stored as the ad count for
        // environment.placementId, so pendingSlots must be non-null.
        environment.getAdConfig().updateAdCount(environment.placementId, pendingSlots.size());
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698576L) {
            System.out.println(costTime + "");
        }
    }

    @Override
    public void bindLoader(AdSlotState needLoadAdData, AdLoader adLoaderAdapter) {
        long start = System.currentTimeMillis();
        super.bindLoader(needLoadAdData, adLoaderAdapter);
        // The base binding runs first; then the loader receives the candidate and range chosen for
        // this slot in getAdList.
        adLoaderAdapter.applyCandidate(needLoadAdData.listener, needLoadAdData.state);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698576L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * An exact platform key wins. Any other key falls back to a single shared entry under a
     * decoded key. If the exact key is present but mapped to null, containsKey is still true, so
     * null is returned and the fallback is not tried.
     */
    public SlotSelector.Candidate findPlatformConfig(String platformKey) {
        long start = System.currentTimeMillis();
        SlotSelector.Candidate result = null;

        if (loaderConfig.resultMap.containsKey(platformKey)) {
            result = loaderConfig.resultMap.get(platformKey);
        } else {
            // The fallback can also be absent, and then the method returns null and getAdList
            // drops the item.
            result = loaderConfig.resultMap.get(StringDecoder.decode(""));
        }

        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698576L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    @Override
    public void setPositionConfig(PositionConfigBean positionConfig) {
        long start = System.currentTimeMillis();
        // Only defers to the base class; the new config is what getAdList reads later through
        // positionConfig.
        super.setPositionConfig(positionConfig);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698576L) {
            System.out.println(costTime + "");
        }
    }

    @Override
    public List filterAds(List list) {
        long start = System.currentTimeMillis();
        // The raw List from the base is assigned to List<AdSlotState> unchecked, so a wrong
        // element type would fail only when an element is read.
        List<AdSlotState> ads = super.filterAds(list);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698576L) {
            System.out.println(costTime + "");
        }
        return ads;
    }

    @Override
    public void loadAds(@MainThread ResultCallback2 resultCallback) {
        long start = System.currentTimeMillis();
        // Loading, and whatever it triggers through resultCallback, is done entirely by the base
        // class.
        super.loadAds(resultCallback);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698576L) {
            System.out.println(costTime + "");
        }
    }

    @Override
    public List sortAds(List ads, Comparator comparator) {
        long start = System.currentTimeMillis();
        // The comparator is passed through unchanged; the order it defines is the one the returned
        // list follows.
        List<AdSlotState> adList = super.sortAds(ads, comparator);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698576L) {
            System.out.println(costTime + "");
        }
        return adList;
    }

    @Override
    public List refineAds(List ads) {
        long start = System.currentTimeMillis();
        // Returns the base result as is, with no extra processing of the list here.
        List<AdSlotState> list = super.refineAds(ads);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1765423698576L) {
            System.out.println(costTime + "");
        }
        return list;
    }
}
