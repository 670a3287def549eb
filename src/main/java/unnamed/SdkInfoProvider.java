/*
 * Answers a host component's queries for identifiers, app and device details, configuration flags
 * and privacy state, and forwards events and initialisation calls, by delegating almost every
 * method to static helpers such as AppContext2, AdPositionCache and EventReporter. Each method,
 * joinItems included, times its own body with System.currentTimeMillis and prints the elapsed
 * milliseconds only when they exceed one threshold shared by all of them. Several getters
 * dereference AppContext2.getConfig() without a null check and throw NullPointerException when no
 * config is present, while getSessionId, getToken and isCustomSinkDisabled tolerate a null config.
 * isDebug decides how getVersionCode gets its result.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/** 提供 SDK 基础信息和设备信息的实现类 */
public class SdkInfoProvider extends BaseLoginService implements AdRiskPolicy {

    @Override
    public String getStoredId() {
        // The unique id comes from DeviceInfo2, given the application held by AppContext2.
        long start=System.currentTimeMillis();
        String result = DeviceInfo2.getUniqueId(AppContext2.getApplication());
        long end=System.currentTimeMillis()-start;
        // Elapsed milliseconds are compared with the shared threshold, and only larger values are
        // printed to standard output; every method repeats this check.
        if(end>1765423698834l){
            System.out.println(end+"");
        }
        return result;
    }

    @Override
    public String getUserId() {
        long start=System.currentTimeMillis();
        // getAppInfo's result is dereferenced without a check, as in getAppName and
        // getPackageLabel.
        String result = AppContext2.getAppInfo().getUserId();
        long end=System.currentTimeMillis()-start;
        if(end>1765423698834l){
            System.out.println(end+"");
        }
        return result;
    }

    @Override
    public String getSessionId() {
        long start=System.currentTimeMillis();
        // getConfig is called twice, and the null check guards the second call, so a missing
        // config yields null instead of an exception.
        String result = AppContext2.getConfig() != null ? AppContext2.getConfig().getSessionToken() : null;
        long end=System.currentTimeMillis()-start;
        if(end>1765423698834l){
            System.out.println(end+"");
        }
        return result;
    }

    @Override
    public String getAppKey() {
        long start=System.currentTimeMillis();
        // Unlike getSessionId, there is no null check here, so a missing config throws
        // NullPointerException.
        String result = AppContext2.getConfig().getAppId();
        long end=System.currentTimeMillis()-start;
        if(end>1765423698834l){
            System.out.println(end+"");
        }
        return result;
    }

    @Override
    public String getVersion() {
        long start=System.currentTimeMillis();
        String result = AppContext2.getSdkVersionName();
        long end=System.currentTimeMillis()-start;
        if(end>1765423698834l){
            System.out.println(end+"");
        }
        return result;
    }

    @Override
    public int getSDKVersionCode() {
        long start=System.currentTimeMillis();
        // A fixed version code, not read from configuration.
        int result = 31002;
        long end=System.currentTimeMillis()-start;
        if(end>1765423698834l){
            System.out.println(end+"");
        }
        return result;
    }

    @Override
    public boolean isCustomSinkDisabled() {
        long start=System.currentTimeMillis();
        // True exactly when no config is present, so a missing config reports the custom sink as
        // disabled.
        boolean result = AppContext2.getConfig() == null;
        long end=System.currentTimeMillis()-start;
        if(end>1765423698834l){
            System.out.println(end+"");
        }
        return result;
    }

    /**
     * Appends a decoded leading piece, then each item followed by a decoded separator, then a
     * decoded trailing piece; items go through StringBuilder.append(Object), so a null item
     * appears as "null".
     */
    private String joinItems(List<?> items) {
        long start=System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(""));
        // A null or empty list produces only the leading and trailing pieces.
        if (items != null && items.size() > 0) {
            Iterator<?> iterator = items.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                builder.append(item);
                builder.append(StringDecoder.decode(""));
            }
        }
        builder.append(StringDecoder.decode(""));
        String result = builder.toString();
        long end=System.currentTimeMillis()-start;
        if(end>1765423698834l){
            System.out.println(end+"");
        }
        return result;
    }

    @Override
    public List<String> getReportList() {
        long start=System.currentTimeMillis();
        List<String> result = null;
        // The list returned is the config's filterEventList reference itself; a null config gives
        // null after a debug log.
        AdServerConfig config = AdPositionCache.getAdConfig();
        if (config == null) {
            Logger3.debug(null, StringDecoder.decode(""));
        } else {
            result = config.filterEventList;
            // The joined text is built only for the log line, and only when the list is non-empty.
            if (result != null && result.size() > 0) {
                String joined = joinItems(result);
                Logger3.debug(null, StringDecoder.decode("") + joined);
            }
        }
        {
            long end=System.currentTimeMillis()-start;
            if(end>1765423698834l){
                System.out.println(end+"");
            }
            return result;
        }
    }

    @Override
    public boolean isUploadEnabled() {
        long start=System.currentTimeMillis();
        boolean result = AppContext2.isUploadEnabled();
        long end=System.currentTimeMillis()-start;
        if(end>1765423698834l){
            System.out.println(end+"");
        }
        return result;
    }

    @Override
    public boolean isUploadReady() {
        long start=System.currentTimeMillis();
        boolean result = AppContext2.getConfig().isReady();
        long end=System.currentTimeMillis()-start;
        if(end>1765423698834l){
            System.out.println(end+"");
        }
        return result;
    }

    @Override
    public boolean isPrivacyAccepted() {
        long start=System.currentTimeMillis();
        // Reads the config through loadAdConfig, whereas getReportList uses getAdConfig.
        AdServerConfig config = AdPositionCache.loadAdConfig();
        // This initial value is always overwritten by the if/else below.
        boolean accepted = true;
        if (config == null) {
            Logger3.debug(null, StringDecoder.decode(""));
        } else {
            int status = config.uploadMarkStatus;
            // The status text is used only in the log message.
            String statusText = StringDecoder.decode(status == 1 ? "" : "");
            Logger3.debug(null, StringDecoder.decode("") + statusText);
        }
        // Accepted only when a config exists and uploadMarkStatus is 1; a null config or any other
        // status, such as 0 or 2, gives false.
        if (config != null && config.uploadMarkStatus == 1) {
            accepted = true;
        } else {
            accepted = false;
        }
        long end=System.currentTimeMillis()-start;
        if(end>1765423698834l){
            System.out.println(end+"");
        }
        return accepted;
    }

    @Override
    public void uploadEvent(JSONObject result) {
        long start=System.currentTimeMillis();
        // result must be non-null; optString returns an empty string for a missing key, so absent
        // fields become empty type or message.
        EventData event = new EventData();
        event.name = StringDecoder.decode("");
        String type = result.optString(StringDecoder.decode(""));
        String message = result.optString(StringDecoder.decode(""));
        event.type = type;
        event.message = message;
        EventReporter.reportRawEvent(event);
        {
            long end=System.currentTimeMillis()-start;
            if(end>1765423698834l){
                System.out.println(end+"");
            }
        }
    }

    @Override
    public int getMode() {
        long start=System.currentTimeMillis();
        int result = AppContext2.getPrivacyMode();
        long end=System.currentTimeMillis()-start;
        if(end>1765423698834l){
            System.out.println(end+"");
        }
        return result;
    }

    @Override
    public Class<? extends EventSink> getCustomSinkClass() {
        long start=System.currentTimeMillis();
        // The class comes from the config's getActivityClass with no null check on the config.
        Class<? extends EventSink> result = AppContext2.getConfig().getActivityClass();
        long end=System.currentTimeMillis()-start;
        if(end>1765423698834l){
            System.out.println(end+"");
        }
        return result;
    }

    @Override
    public String getToken() {
        long start=System.currentTimeMillis();
        String result = AppContext2.getConfig() != null ? AppContext2.getConfig().getAppToken() : null;
        long end=System.currentTimeMillis()-start;
        if(end>1765423698834l){
            System.out.println(end+"");
        }
        return result;
    }

    @Override
    public String getRegion() {
        long start=System.currentTimeMillis();
        String result = AppContext2.getConfig().getRegion();
        long end=System.currentTimeMillis()-start;
        if(end>1765423698834l){
            System.out.println(end+"");
        }
        return result;
    }

    @Override
    public void attachApplication(Application application) {
        long start=System.currentTimeMillis();
        // Delegates to the BaseLoginService init with the application, and the timing includes
        // that call.
        super.init(application);
        {
            long end=System.currentTimeMillis()-start;
            if(end>1765423698834l){
                System.out.println(end+"");
            }
        }
    }

    @Override
    public String getAndroidId() {
        long start=System.currentTimeMillis();
        String result = AppContext2.getAndroidId();
        long end=System.currentTimeMillis()-start;
        if(end>1765423698834l){
            System.out.println(end+"");
        }
        return result;
    }

    @Override
    public String getAppName() {
        long start=System.currentTimeMillis();
        String result = AppContext2.getAppInfo().getAppName();
        long end=System.currentTimeMillis()-start;
        if(end>1765423698834l){
            System.out.println(end+"");
        }
        return result;
    }

    @Override
    public String getPackageLabel() {
        long start=System.currentTimeMillis();
        String result = AppContext2.getAppInfo().getPackageLabel();
        long end=System.currentTimeMillis()-start;
        if(end>1765423698834l){
            System.out.println(end+"");
        }
        return result;
    }

    @Override
    public String getDeviceBrand() {
        long start=System.currentTimeMillis();
        // Returns whatever AppContext2.getStatus supplies; nothing here derives a brand.
        String result = AppContext2.getStatus();
        long end=System.currentTimeMillis()-start;
        if(end>1765423698834l){
            System.out.println(end+"");
        }
        return result;
    }

    @Override
    public String getCustomUserAgent() {
        long start=System.currentTimeMillis();
        {
            long end=System.currentTimeMillis()-start;
            if(end>1765423698834l){
                System.out.println(end+"");
            }
            // Always returns an empty string, with no lookup.
            return "";
        }
    }

    @Override
    public JSONObject getExtraJson() {
        long start=System.currentTimeMillis();
        // Returns the object built by AppContext2.buildDeviceInfo without adding to it.
        JSONObject result = AppContext2.buildDeviceInfo();
        long end=System.currentTimeMillis()-start;
        if(end>1765423698834l){
            System.out.println(end+"");
        }
        return result;
    }

    @Override
    public int getVersionCode() {
        long start=System.currentTimeMillis();
        Context context = AppContext2.getApplication();
        // In debug mode, a version string from ReflectBridge overrides the package version when it
        // parses to a positive int: "120" returns 120, "0" falls through, and a non-numeric string
        // throws NumberFormatException.
        if (isDebug()) {
            String versionStr = ReflectBridge.getStringValue();
            // The string is parsed twice, once for the check and once for the result.
            if (versionStr != null && Integer.parseInt(versionStr) > 0) {
                int result = Integer.parseInt(versionStr);
                long end=System.currentTimeMillis()-start;
                if(end>1765423698834l){
                    System.out.println(end+"");
                }
                return result;
            }
        }
        // Otherwise the version code of the app's own package comes from PackageUtils, using the
        // context from AppContext2 without a null check.
        int result = PackageUtils.getVersionCode(context, context.getPackageName());
        long end=System.currentTimeMillis()-start;
        if(end>1765423698834l){
            System.out.println(end+"");
        }
        return result;
    }

    @Override
    public boolean isEnabled() {
        long start=System.currentTimeMillis();
        boolean result = AppContext2.isAllowed();
        long end=System.currentTimeMillis()-start;
        if(end>1765423698834l){
            System.out.println(end+"");
        }
        return result;
    }

    @Override
    public String getIdKey() {
        long start=System.currentTimeMillis();
        {
            // The key is produced by StringDecoder on every call.
            String result = StringDecoder.decode("");
            long end=System.currentTimeMillis()-start;
            if(end>1765423698834l){
                System.out.println(end+"");
            }
            return result;
        }
    }

    @Override
    public boolean isDebug() {
        long start=System.currentTimeMillis();
        // Reflects AppContext2.isConfigEnabled; getVersionCode uses it to decide whether the
        // ReflectBridge override is consulted.
        boolean result = AppContext2.isConfigEnabled();
        long end=System.currentTimeMillis()-start;
        if(end>1765423698834l){
            System.out.println(end+"");
        }
        return result;
    }

    @Override
    public void addObserver(String eventName, JSONObject eventData) {
        long start=System.currentTimeMillis();
        // Nothing is registered here; the event name and data are posted straight to
        // EventReporter.
        EventReporter.postEvent(eventName, eventData);
        {
            long end=System.currentTimeMillis()-start;
            if(end>1765423698834l){
                System.out.println(end+"");
            }
        }
    }

    @Override
    public int getNetworkType() {
        long start=System.currentTimeMillis();
        int result = AppContext2.getNetworkType();
        long end=System.currentTimeMillis()-start;
        if(end>1765423698834l){
            System.out.println(end+"");
        }
        return result;
    }

    @Override
    public boolean isOnline() {
        long start=System.currentTimeMillis();
        boolean result = AppContext2.isOnline();
        long end=System.currentTimeMillis()-start;
        if(end>1765423698834l){
            System.out.println(end+"");
        }
        return result;
    }

    @Override
    public void init(Context context, String config) {
        long start=System.currentTimeMillis();
        // Hands the context and config string to SdkBootstrap.initialize, which does the actual
        // setup.
        SdkBootstrap.initialize(context, config);
        {
            long end=System.currentTimeMillis()-start;
            if(end>1765423698834l){
                System.out.println(end+"");
            }
        }
    }

    @Override
    public String getChannel() {
        long start=System.currentTimeMillis();
         // The channel value is whatever AppContext2.getIdentifier returns.
         String result = AppContext2.getIdentifier();
        long end=System.currentTimeMillis()-start;
        if(end>1765423698834l){
            System.out.println(end+"");
        }
        return result;
    }

    @Override
    public boolean isSdkReady() {
        long start=System.currentTimeMillis();
        // Readiness comes from the PrivacyStateHolder singleton, separate from isUploadReady,
        // which asks the config.
        boolean result = PrivacyStateHolder.getInstance().isReady();
        long end=System.currentTimeMillis()-start;
        if(end>1765423698834l){
            System.out.println(end+"");
        }
        return result;
    }
}
