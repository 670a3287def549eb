package oaidsdk.core;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import oaidsdk.provider.DeviceProvider;
import oaidsdk.provider.OaidProvider;

/**
 * Stand-in for the OAID SDK's client (the SDK is not served): only the members the app calls. It asks the
 * device's OAID provider once, in the background; this device's provider has no OAID service.
 */
public class OaidClient {
    public final boolean enabled;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final OaidProvider provider;
    public volatile Future<Result> future;
    public volatile Result result;

    public OaidClient(OaidConfig config) {
        provider = new DeviceProvider(config.context);
        enabled = true;
    }

    /** Puts the value in the map when there is one. */
    public static void putParam(Map<String, String> map, String key, String value) {
        if (map != null && key != null && value != null) map.put(key, value);
    }

    /** What the client works with. */
    public static class OaidConfig {
        final Context context;

        public OaidConfig(Context context) {
            this.context = context;
        }
    }

    /** The result of a query. */
    public static class Result {
        public String id;
        public String reqId;
        public boolean isTrackLimited;
        public long takeMs;
        public long time;
        public int queryTimes;
        public long hwIdVersionCode;
        public String errorMsg;
    }
}
