package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * A network described to the mediation through SourceRegistry: its name and source type, and how its SDK is
 * started. SourceLoader wraps one as the network's AdProvider.
 */
public abstract class AdSourceManager2 {
    public abstract String getName();

    public abstract String getSourceType();

    /**
     * Whether the network's plug-in ads take part in the bidding (AdLoaderFactory4 binds them to an AdPresenter)
     * rather than load at their position's price (a PositionAdLoader).
     */
    public boolean isEnabled() {
        return false;
    }

    /** The network's plug-in ad for a position of type 1, or null when it makes none. */
    public AdInstance2 createType1Ad(Context context, CacheEntryInfo info) {
        return null;
    }

    /** The network's plug-in ad for a position of type 2, or null when it makes none. */
    public AdInstance2 createType2Ad(Context context, CacheEntryInfo info) {
        return null;
    }

    /** The network's plug-in ad for a position of type 3, or null when it makes none. */
    public AdInstance2 createType3Ad(Context context, CacheEntryInfo info) {
        return null;
    }

    /** The network's plug-in ad for a position of type 4, or null when it makes none. */
    public AdInstance2 createType4Ad(Context context, CacheEntryInfo info) {
        return null;
    }

    /** The network's plug-in ad for a position of type 5, or null when it makes none. */
    public AdInstance2 createType5Ad(Context context, CacheEntryInfo info) {
        return null;
    }

    /** The network's plug-in ad for a position of type 6, or null when it makes none. */
    public AdInstance2 createType6Ad(Context context, CacheEntryInfo info) {
        return null;
    }

    /** The network's plug-in ad for a position of type 8, or null when it makes none. */
    public AdInstance2 createType8Ad(Context context, CacheEntryInfo info) {
        return null;
    }

    public abstract void init(Context context, AdConfig2 config, AdProvider.InitCallback callback);

    public void initWhenActivityStart(Activity activity) {
    }
}
