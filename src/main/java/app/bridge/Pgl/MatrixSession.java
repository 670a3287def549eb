/*
 * Wraps a handle from pgla.a together with the registered SdkParams and the application context.
 * Each Session call is forwarded to pgla.a with its own command number and the handle. A handle of
 * -1 marks a session with no backing, so those calls do nothing or return an empty token. The
 * setter methods first write the value into the shared SdkParams object and then pass it on.
 */
package app.bridge.Pgl;

import android.content.Context;
import android.text.TextUtils;

import com.volcengine.mobsecBiz.matrix.pgla;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public final class MatrixSession implements PglBridge.Session {
    // Fields
    private final SdkParams config;
    private final Context context;
    private final long handle;

    // Constructor
    public MatrixSession(SdkParams config, Context context, long handle) {
        super();
        Objects.requireNonNull(context, "context could not be null");
        this.config = config;
        this.context = context.getApplicationContext();
        this.handle = handle;
    }

    @Override
    public final Map<String, String> collectParams(String name, byte[] data) {
        // Always returns a map, which is empty when name is null or empty or when no pairs come
        // back.
        Map<String, String> map = new HashMap<>();
        if (name != null && name.length() != 0) {
            long sessionHandle = this.handle;
            int registryStatus = CommandRegistry.status;
            // The result is read as a flat list of alternating keys and values. A list of odd
            // length is ignored completely, and pairs with a null key or value are skipped, so
            // ["a", "1", "b", null] yields {a=1}.
            String[] pairs = (String[]) pgla.a(33554438, 0, sessionHandle, name, data);
            if (pairs != null) {
                int length = pairs.length;
                if (length % 2 == 0) {
                    int index = 0;
                    while (index < pairs.length) {
                        String key = pairs[index];
                        String value = pairs[index + 1];
                        if (key != null && value != null) {
                            map.put(key, value);
                        }
                        index += 2;
                    }
                }
            }
        }
        return map;
    }

    @Override
    public final void reportStatus(int code) {
        long l = this.handle;
        if (l != -1L) {
            int registryStatus = CommandRegistry.status;
            pgla.a(33554441, code, l, null, null);
        }
    }

    @Override
    public final String getToken() {
        long l = this.handle;
        if (l != -1L) {
            int registryStatus = CommandRegistry.status;
            Object object = pgla.a(33554439, 0, l, null, null);
            return (String) object;
        }
        return "";
    }

    @Override
    public final void init(String value) {
        // Does nothing for an empty or null value, as well as for a handle of -1.
        if (this.handle != -1L && !TextUtils.isEmpty(value)) {
            long l = this.handle;
            Context context = this.context;
            int registryStatus = CommandRegistry.status;
            pgla.a(33554433, 0, l, value, context);
        }
    }

    @Override
    public final void setDeviceId(String value) {
        SdkParams sdkParams = this.config;
        // The field is updated even when the handle is -1, so the SdkParams held in PglBridge's
        // configs changes anyway.
        sdkParams.pageName = value;
        long l = this.handle;
        if (l != -1L) {
            Context context = this.context;
            int registryStatus = CommandRegistry.status;
            pgla.a(33554435, 0, l, value, context);
        }
    }

    @Override
    public final void setChannel(String value) {
        SdkParams sdkParams = this.config;
        sdkParams.productId = value;
        long l = this.handle;
        if (l != -1L) {
            Context context = this.context;
            int registryStatus = CommandRegistry.status;
            pgla.a(33554434, 0, l, value, context);
        }
    }

    @Override
    public final void setVersionName(String value) {
        SdkParams sdkParams = this.config;
        sdkParams.sessionId = value;
        long l = this.handle;
        if (l != -1L) {
            Context context = this.context;
            int registryStatus = CommandRegistry.status;
            pgla.a(33554437, 0, l, value, context);
        }
    }
}
