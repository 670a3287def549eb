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

    /** The URL of [path] at this source. */
    public String resolveUrl(String path) {
        return DeviceInfo.buildToken(DeviceInfo.getSerial(), getSourceName(), path);
    }

    /** A JSON request to this source. */
    public JsonRequest2.Builder newRequest() {
        return JsonRequest2.create(context);
    }
}
