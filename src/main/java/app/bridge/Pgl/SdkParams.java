package app.bridge.Pgl;

import com.volcengine.mobsecBiz.metasec.listener.PglITokenObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The configuration a host registers with {@link PglBridge#register}. */
public final class SdkParams {
    public String appId;
    public String appKey;
    public String sdkId;
    public String license;
    public String channel;
    public String productId;
    public String sessionId;
    public String pageName;
    public String scene;
    public int logLevel;
    public int timeout;
    public int collectMode;
    public String errorReason;
    public final Map<String, String> extraParams = new HashMap<>();
    @SuppressWarnings("rawtypes")
    public final Map params = new HashMap();
    public final List<PglITokenObserver> observers = new ArrayList<>();

    /** [value] as trimmed text; "" for null. */
    public static String toTrimmedString(Object value) {
        return value == null ? "" : value.toString().trim();
    }
}
