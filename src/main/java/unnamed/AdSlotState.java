/*
 * Mutable record of one ad slot: its index, loader, config item, state and listener. The loaded
 * flag is atomic so threads can test and set it without locking.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdSlotState {
    public int slotIndex;

    public AdLoader loader;

    public PositionConfigBean.PositionConfigItem configItem;

    public Catalog.Paragraph state;

    public final AtomicBoolean loaded = new AtomicBoolean(false);

    public SlotSelector.Candidate listener;
}
