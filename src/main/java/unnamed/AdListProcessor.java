/*
 * Contract for an ad slot list: set a placement key and position config, load ads through a
 * callback, and filter, sort with a caller's comparator and refine AdSlotState lists.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Comparator;
import java.util.List;

public interface AdListProcessor {
    void setPlacementKey(String key, String placementKey);

    List<AdSlotState> getAdList();

    void setPositionConfig(PositionConfigBean configBean);

    List<AdSlotState> filterAds(List<AdSlotState> ads);

    void loadAds(ResultCallback2<List<AdSlotState>> ad);

    List<AdSlotState> sortAds(List<AdSlotState> ads, Comparator<AdSlotState> comparator);

    List<AdSlotState> refineAds(List<AdSlotState> ads);
}
