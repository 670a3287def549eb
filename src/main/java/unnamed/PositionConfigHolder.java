/*
 * Stores one PositionConfigBean and a public loaded flag; both accessors time their own work and
 * print the elapsed milliseconds when it exceeds a fixed threshold.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class PositionConfigHolder {
    private PositionConfigBean config;
    public boolean loaded;

    public void setConfig(PositionConfigBean config) {
        long start = System.currentTimeMillis();

        this.config = config;

        long useTime = System.currentTimeMillis() - start;
        if (useTime > 1765423698334L) {
            System.out.println(useTime + "ms)");
        }
    }

    @Nullable
    public PositionConfigBean getConfig() {
        long start = System.currentTimeMillis();

        if (config != null) {
            // Each read sets the preset-cache flag on the stored bean object itself, not on a
            // copy; a null config is returned as null.
            config.setUsePresetCache(true);
        }

        PositionConfigBean tmp = config;
        long useTime = System.currentTimeMillis() - start;
        if (useTime > 1765423698334L) {
            System.out.println(useTime + "ms)");
        }
        return tmp;
    }
}
