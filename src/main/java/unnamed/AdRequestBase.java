package unnamed;

import android.content.Context;

/** Base of the SDK's requests to its backend services. */
public abstract class AdRequestBase {
    protected final Context context;

    public AdRequestBase(Context context) {
        this.context = context;
    }

    /** The name of the backend source this request belongs to. */
    public abstract String getSourceName();
}
