/*
 * Static holder for process-wide SDK state. init records the start time and the application
 * context and creates the AdManager. The config and session holders are created eagerly. The
 * request queue is built lazily from the stored context, so init must run before the first
 * getRequestQueue call.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public final class AdSdkState {
    private static Context appContext;

    private static boolean enabled;
    private static ReportConfig configHolder = new ReportConfig();
    private static SessionHolder sessionHolder = new SessionHolder();
    private static long startTime;
    private static volatile String appChannel;
    @SuppressLint("StaticFieldLeak")
    private static AdManager adManager;
    private static volatile SdkRequestQueue requestQueue = null;

    private static volatile int sdkVersion;

    public static int getSdkVersion() {
        return sdkVersion;
    }

    private static String appSource = "default";

    private static volatile ConcurrentHashMap<Integer, String> tagMap;

    /**
     * Calling init again replaces the context, start time and AdManager, but a request queue that
     * has already been built keeps the old context.
     */
    public static void init(Context context, AdInitConfig adConfig) {
        startTime = System.currentTimeMillis();
        appContext = context;
        adManager = new AdManager(context, adConfig);
    }

    public static Context getContext() {
        return appContext;
    }

    public static long getStartTime() {
        return startTime;
    }

    public static AdManager getAdManager() {
        return adManager;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static ReportConfig getConfigHolder() {
        return configHolder;
    }

    public static SessionHolder getSessionHolder() {
        return sessionHolder;
    }

    public static String getChannel() {
        return appChannel;
    }

    public static SdkRequestQueue getRequestQueue() {
        // Double-checked locking on the class object. requestQueue being volatile lets other
        // threads see a fully constructed queue without taking the lock.
        if (null == requestQueue) {
            synchronized (AdSdkState.class) {
                if (null == requestQueue) {
                    requestQueue = new SdkRequestQueue(appContext);
                }
            }
        }
        return requestQueue;
    }

    public static String getSource() {
        return appSource;
    }

    public static ConcurrentHashMap<Integer, String> getTagMap() {
        return tagMap;
    }
}
