/*
 * Gathers app, SDK and ad-request context into one JSONObject of event parameters and hands it,
 * with an event name, to the shared EventReporter instance. Fields come from three sources: values
 * from AdSourceManager, AppContext2 and AdAppHelper, the caller's own arguments, and optional
 * lookups in the trace and request context objects, including three nested objects inside the
 * request context. Every key is whatever StringDecoder.decode returns, so the reported field names
 * are fixed by that call. A failure while filling the parameters never stops the report; it only
 * leaves out the fields that were not yet added.
 */
package unnamed;

import org.json.JSONObject;

public class EventRecorder {
    /**
     * 记录事件埋点 日志
     * @param cost          耗时或持续时间
     * @param ctime         事件发声时的时间戳
     */
    public static void recordEvent(JSONObject traceCtxJson, JSONObject reqCtxJson,
                                   int errCode, String errMsg, long cost, long ctime, long tid, String adType) {
        // The start time is taken before any work, so the elapsed check at the end covers
        // building, debug logging and reporting together.
        long start = System.currentTimeMillis();
        // The event name is the same on every call and is used both in the debug line and as the
        // name passed to the reporter.
        String eventName = StringDecoder.decode("");
        // params is created outside the try so that it still exists after an exception and is
        // reported with whatever fields were added before the failure.
        JSONObject params = new JSONObject();
        try{
            // When AdSourceManager returns no config, the id field is left out entirely rather
            // than written as null.
            AdMeta meta = AdSourceManager.getConfig(StringDecoder.decode(""));
            if (meta!=null) {
                params.put(StringDecoder.decode(""), meta.id);
            }
            // If getAppInfo() returned null, the resulting exception would be swallowed below, and
            // every later field, including all context fields, would be missing from the report.
            params.put(StringDecoder.decode(""), AppContext2.getAppInfo().getAppName());
            params.put(StringDecoder.decode(""), AdAppHelper.getAppVersion());
            params.put(StringDecoder.decode(""), AppContext2.getSdkVersionName());
            // The caller's arguments are copied unchanged: zero or negative cost, ctime or tid
            // values are reported as given.
            params.put(StringDecoder.decode(""), errCode);
            params.put(StringDecoder.decode(""), tid);
            params.put(StringDecoder.decode(""), ctime);
            params.put(StringDecoder.decode(""), cost);
            params.put(StringDecoder.decode(""), adType);
            // A null trace context skips this block, and no placeholder keys are written. Inside
            // it, a missing key falls back to "" or -1, so the receiver sees a default value
            // instead of an absent field. For example, a trace context without the int key yields
            // -1.
            if (traceCtxJson!=null) {
                params.put(StringDecoder.decode(""), traceCtxJson.optString(StringDecoder.decode(""), ""));
                params.put(StringDecoder.decode(""), traceCtxJson.optString(StringDecoder.decode(""), ""));
                params.put(StringDecoder.decode(""), traceCtxJson.optString(StringDecoder.decode(""), ""));
                params.put(StringDecoder.decode(""), traceCtxJson.optString(StringDecoder.decode(""), ""));
                params.put(StringDecoder.decode(""), traceCtxJson.optInt(StringDecoder.decode(""), -1));
                params.put(StringDecoder.decode(""), traceCtxJson.optString(StringDecoder.decode(""), ""));
                params.put(StringDecoder.decode(""), traceCtxJson.optString(StringDecoder.decode(""), ""));
                params.put(StringDecoder.decode(""), traceCtxJson.optString(StringDecoder.decode(""), ""));
                params.put(StringDecoder.decode(""), traceCtxJson.optString(StringDecoder.decode(""), ""));
                params.put(StringDecoder.decode(""), traceCtxJson.optString(StringDecoder.decode(""), ""));
                params.put(StringDecoder.decode(""), traceCtxJson.optString(StringDecoder.decode(""), ""));
                params.put(StringDecoder.decode(""), traceCtxJson.optDouble(StringDecoder.decode(""),-1));
            }
            // Most numeric request fields fall back to 0 rather than the -1 used for the trace
            // context. Two of the doubles below are the exception and fall back to -1.
            if (reqCtxJson!=null) {
                params.put(StringDecoder.decode(""), reqCtxJson.optInt(StringDecoder.decode(""), -1));
                params.put(StringDecoder.decode(""), reqCtxJson.optString(StringDecoder.decode(""), ""));
                params.put(StringDecoder.decode(""), reqCtxJson.optString(StringDecoder.decode(""), ""));
                params.put(StringDecoder.decode(""), reqCtxJson.optString(StringDecoder.decode(""), ""));
                params.put(StringDecoder.decode(""), reqCtxJson.optString(StringDecoder.decode(""), ""));
                params.put(StringDecoder.decode(""), reqCtxJson.optString(StringDecoder.decode(""), ""));
                params.put(StringDecoder.decode(""), reqCtxJson.optString(StringDecoder.decode(""), ""));
                params.put(StringDecoder.decode(""), reqCtxJson.optString(StringDecoder.decode(""), ""));
                // This int is stored as its decimal string, so 7 becomes "7" and a missing value
                // becomes "0".
                params.put(StringDecoder.decode(""), ""+reqCtxJson.optInt(StringDecoder.decode(""), 0));
                params.put(StringDecoder.decode(""), reqCtxJson.optString(StringDecoder.decode(""), ""));
                params.put(StringDecoder.decode(""), reqCtxJson.optString(StringDecoder.decode(""), ""));
                params.put(StringDecoder.decode(""), reqCtxJson.optString(StringDecoder.decode(""), ""));
                params.put(StringDecoder.decode(""), reqCtxJson.optInt(StringDecoder.decode(""), 0));
                params.put(StringDecoder.decode(""), reqCtxJson.optInt(StringDecoder.decode(""), 0));
                params.put(StringDecoder.decode(""), reqCtxJson.optInt(StringDecoder.decode(""), 0));
                params.put(StringDecoder.decode(""), reqCtxJson.optDouble(StringDecoder.decode(""), 0));
                params.put(StringDecoder.decode(""), reqCtxJson.optDouble(StringDecoder.decode(""), -1));
                params.put(StringDecoder.decode(""), reqCtxJson.optDouble(StringDecoder.decode(""), -1));
                params.put(StringDecoder.decode(""), reqCtxJson.optLong(StringDecoder.decode(""), 0));
                params.put(StringDecoder.decode(""), reqCtxJson.optLong(StringDecoder.decode(""), 0));
                // These two entries are booleans derived from ints: any positive value gives true,
                // while 0, a negative value or a missing key gives false.
                params.put(StringDecoder.decode(""), reqCtxJson.optInt(StringDecoder.decode(""), 0) > 0);
                params.put(StringDecoder.decode(""), reqCtxJson.optInt(StringDecoder.decode(""), 0) > 0);
                params.put(StringDecoder.decode(""), reqCtxJson.optInt(StringDecoder.decode(""), 0));
                params.put(StringDecoder.decode(""), reqCtxJson.optInt(StringDecoder.decode(""), 0));
                params.put(StringDecoder.decode(""), reqCtxJson.optInt(StringDecoder.decode(""), 0));
                params.put(StringDecoder.decode(""), reqCtxJson.optInt(StringDecoder.decode(""), 0));
                params.put(StringDecoder.decode(""), reqCtxJson.optString(StringDecoder.decode(""), ""));

                // optJSONObject returns null when the key is missing or does not hold an object,
                // so each nested block is optional and adds nothing when absent.
                JSONObject adTemplateRequest = reqCtxJson.optJSONObject(StringDecoder.decode(""));
                if (adTemplateRequest!=null) {
                    params.put(StringDecoder.decode(""), adTemplateRequest.optString(StringDecoder.decode(""), ""));
                    params.put(StringDecoder.decode(""), adTemplateRequest.optString(StringDecoder.decode(""), ""));
                    // The value written here depends on whether a field of the template request
                    // equals a decoded constant. The chosen literal is then passed through
                    // StringDecoder.decode itself. A missing field is compared as "".
                    params.put(StringDecoder.decode(""), StringDecoder.decode(StringDecoder.decode("").equals(adTemplateRequest.optString(StringDecoder.decode(""), "")) ? "" : ""));
                    params.put(StringDecoder.decode(""), adTemplateRequest.optString(StringDecoder.decode(""), ""));
                    params.put(StringDecoder.decode(""), adTemplateRequest.optInt(StringDecoder.decode(""), 0));
                }

                // Only two fields are read from this nested object, and both default to "".
                JSONObject adSkipFlagsConf = reqCtxJson.optJSONObject(StringDecoder.decode(""));
                if (adSkipFlagsConf!=null) {
                    params.put(StringDecoder.decode(""), adSkipFlagsConf.optString(StringDecoder.decode(""), ""));
                    params.put(StringDecoder.decode(""), adSkipFlagsConf.optString(StringDecoder.decode(""), ""));
                }

                // Same pattern as the skip-flags block: two string fields, each defaulting to "".
                JSONObject adDivideSlotSetting = reqCtxJson.optJSONObject(StringDecoder.decode(""));
                if (adDivideSlotSetting!=null) {
                    params.put(StringDecoder.decode(""), adDivideSlotSetting.optString(StringDecoder.decode(""), ""));
                    params.put(StringDecoder.decode(""), adDivideSlotSetting.optString(StringDecoder.decode(""), ""));
                }
            }
        }
        catch (Exception ignore){}

        // The debug line is written only when AppContext2.isConfigEnabled() is true. The report
        // below is sent whether or not it is written.
        if (AppContext2.isConfigEnabled()) {
            Logger3.debug(StringDecoder.decode(""),
                    StringDecoder.decode("") + eventName + " " + params.toString());
        }
        // Reporting sits outside the try, so an exception thrown by EventReporter propagates to
        // the caller instead of being swallowed.
        EventReporter.getInstance().report(eventName, params);
        long end = System.currentTimeMillis();
        // The elapsed time is printed to standard output only when it exceeds this constant
        // threshold; otherwise the measurement is discarded.
        if (end-start>1765423698522L) {
            System.out.println(end-start+"");
        }
    }
}
