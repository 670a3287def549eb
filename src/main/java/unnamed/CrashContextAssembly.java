/*
 * Lazily creates one crash reporter per crash type and caches it, with every reporter sharing the
 * InfoCollector and CrashFileStore built from the Context given to init. init must run before
 * getInstance, which throws until then, and later init calls keep the first Context. handle looks
 * up or creates the reporter for the type and passes the crash data through it. When the type is
 * null, or has no reporter, handle returns the data unchanged.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.vf.s.m;

import java.util.HashMap;
import java.util.Map;

public class CrashContextAssembly {
    @SuppressLint("StaticFieldLeak")
    private static volatile CrashContextAssembly instance;

    private Context context;

    private CrashFileStore fileStore;

    private InfoCollector infoCollector;

    /**
     * Cache filled by getHandler. A type whose switch branch leaves handler null gets no entry, so
     * it is looked up again on each call.
     */
    private Map<m, CrashReporter> handlers = new HashMap<>();

    private CrashContextAssembly(@NonNull Context context) {
        this.context = context;
        infoCollector = new InfoCollector(this.context);
        fileStore = new CrashFileStore(this.context);
    }

    public static CrashContextAssembly getInstance() {
        if (instance == null) {
            throw new IllegalArgumentException("CrashContextAssembly not init");
        }
        return instance;
    }

    @Nullable
    private CrashReporter getHandler(m crashType) {
        CrashReporter handler = handlers.get(crashType);
        if (handler != null) {
            return handler;
        }
        // Only JAVA, ANR and CUSTOM_JAVA produce a reporter. Any other constant falls through with
        // handler null.
        switch (crashType) {
            case JAVA: {
                handler = new JavaCrashReporter(context, infoCollector, fileStore);
                break;
            }
            case ANR: {
                handler = new AnrCrashReporter(context, infoCollector, fileStore);
                break;
            }
            case CUSTOM_JAVA: {
                handler = new CustomJavaCrashReporter(context, infoCollector, fileStore);
                break;
            }
        }
        if (handler != null) {
            handlers.put(crashType, handler);
        }
        return handler;
    }

    public static void init(Context context) {
        if (instance == null) {
            instance = new CrashContextAssembly(context);
        }
    }

    public CrashData handle(m crashType, CrashData crashData) {
        if (crashType == null) {
            return crashData;
        }
        CrashReporter crashReporter = getHandler(crashType);

        return crashReporter != null ? crashReporter.handle(crashData) : crashData;
    }

}
