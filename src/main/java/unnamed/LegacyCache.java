/*
 * Extends the base crash cache so that assembled crash data gets a header carrying ad status,
 * request-queue summary and runtime info.
 */
package unnamed;

import android.content.Context;

@Deprecated
public class LegacyCache extends BaseDiskCache {

    public LegacyCache(Context context, DirectoryProvider directoryProvider,
            CrashFileStore fileStore) {
        super(com.bytedance.vf.s.m.CUSTOM_JAVA, context, directoryProvider, fileStore);
    }

    @Override
    public CrashData assembleData(CrashData crashData) {
        CrashData result = super.assembleData(crashData);
        // A fresh header is created on each call and then set on the parent's result.
        CrashHeader jsHeader = CrashHeader.create(context);
        jsHeader.setAdStatus(AdSdkState.getAdManager().getStatus());
        jsHeader.setQueueSummary(AdSdkState.getRequestQueue().getSummary());
        jsHeader.setRuntimeInfo(runtimeInfo.collect());
        result.setHeader(jsHeader);
        return result;
    }
}
