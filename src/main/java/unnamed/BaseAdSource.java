package unnamed;

import android.content.Context;

/**
 * A service the SDK asks over the network on its own (GDT's server-to-server bidding, the device report),
 * with the application context its requests are made with.
 */
public abstract class BaseAdSource {
    public final Context context;

    public BaseAdSource(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    /** The network this service asks for, in the reports; null when it is none. */
    public String getAdSourceName() {
        return null;
    }
}
