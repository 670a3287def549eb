package unnamed;

import org.json.JSONObject;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** DeviceReporter's device report, sent once the device's ids came in or their wait timed out. */
public class SendTask implements Runnable {

    private final DeviceReporter reporter;
    private final Set validItems;
    private final JSONObject extraData;
    private final String url;
    private final boolean isInstalled;
    private final NetResponse.ResponseListener<JSONObject> listener;
    private final NetResponse.ErrorListener errorListener;
    private final boolean debug;
    private final long version;
    private final AtomicBoolean hasLabel;
    private final AtomicReference deviceLabel;

    public SendTask(DeviceReporter reporter, Set validItems, JSONObject extraData, String url, boolean isInstalled,
                    NetResponse.ResponseListener<JSONObject> listener, NetResponse.ErrorListener errorListener,
                    boolean debug, long version, AtomicBoolean hasLabel, AtomicReference deviceLabel) {
        this.reporter = reporter;
        this.validItems = validItems;
        this.extraData = extraData;
        this.url = url;
        this.isInstalled = isInstalled;
        this.listener = listener;
        this.errorListener = errorListener;
        this.debug = debug;
        this.version = version;
        this.hasLabel = hasLabel;
        this.deviceLabel = deviceLabel;
    }

    @Override
    public void run() {
        reporter.dispatchRequest(validItems, extraData, url, isInstalled, listener, errorListener, debug, version,
                hasLabel, deviceLabel);
    }
}
