/*
 * Tags loaders whose source type equals one decoded constant with a shared id and random value.
 * applyToLoader() tags a single loader and fixes the id from the first match, while
 * applyIdToLoaders() walks a whole waterfall and reuses the id cached so far.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Gives every loader of the matching source type the same id and the same random value.
 */
public class BdSourceIdBinder {

    /**
     * Stays null until applyToLoader() meets its first matching loader, so applyIdToLoaders() run
     * before that assigns null ids.
     */
    private String cachedId = null;
    /**
     * Fetched once per binder, so all loaders it tags carry the same number.
     */
    private int sourceFlag = IdGenerator.nextRandomId();

    public BdSourceIdBinder(String positionId) {
    }

    public void applyIdToLoaders(AdWaterfall waterfall, String positionId) {
        long start = System.currentTimeMillis();
        // A null waterfall, or a loader without a source, is skipped rather than tagged.
        AdLoader loader = waterfall != null ? waterfall.head : null;
        while (loader != null) {
            String sourceType = loader.getSource() != null ? loader.getSource().getSourceType() : null;
            if (StringDecoder.decode("BD0t").equals(sourceType)) {
                loader.sharedId = cachedId;
                loader.sharedRandom = sourceFlag;
            }
            loader = loader.getNext();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698582L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void applyToLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765423698582L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        if (StringDecoder.decode("BD0t").equals(loader.getSource().getSourceType())) {
            // The first matching loader's id is kept for all later ones
            if (cachedId == null) {
                cachedId = loader.getPositionId();
            }
            loader.sharedId = cachedId;
            loader.sharedRandom = sourceFlag;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698582L) {
            System.out.println(elapsed + "ms)");
        }
    }

}
