package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.List;

/** The preset position strategies (AdConfigLoader2 reads them): one item per position type. */
public class AdConfig6 {
    public boolean loaded;
    public List<AdPositionItem> positionItems = new ArrayList<>();

    public static class AdPositionItem {
        public int positionType;
        public List<String> positionIds;
        public PositionConfigBean config;

        /** A holder of this type's preset config. */
        public PositionConfigHolder createHolder(boolean loaded) {
            PositionConfigHolder holder = new PositionConfigHolder();
            holder.loaded = loaded && config != null;
            holder.setConfig(config);
            return holder;
        }
    }
}
