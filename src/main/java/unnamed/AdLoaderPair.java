/*
 * Pairs a primary and a secondary AdLoader in two public fields.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载实例对
 */
public class AdLoaderPair {

    public AdLoader primaryLoader;
    public AdLoader secondaryLoader;
}
