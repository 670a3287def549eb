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

    public abstract void init(Context context, AdConfig2 config, AdProvider.InitCallback callback);

    public void initWhenActivityStart(Activity activity) {
    }
}
