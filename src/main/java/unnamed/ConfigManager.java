/*
 * Lazily created singleton that gets ad server configuration through a GlobalConfigClient.
 * fetchData parses a JSON response into AdServerConfig with fastjson. refreshData hands the
 * client's result straight through and sets the static flag that isInitialized reports. Each
 * method and callback times itself and prints the duration only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;

public class ConfigManager {

    private static final String TAG = "OOooo\u3007O\u30070zycz";
    private static volatile ConfigManager instance;
    /**
     * Set to true only by refreshData, and never reset.
     */
    private static boolean initialized = false;
    private final GlobalConfigClient client;

    /**
     * Keeps only the application context, so the singleton does not hold whichever Context the
     * first caller passed.
     */
    private ConfigManager(Context context) {
        Context appContext = context.getApplicationContext();
        this.client = new GlobalConfigClient(appContext);
    }

    public static ConfigManager getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        try {
            // Double-checked locking: the volatile field lets the unlocked check see a fully built
            // instance, and the second check inside the lock stops two threads from each creating
            // one. Only the first caller's context is ever used.
            if (instance == null) {
                synchronized (ConfigManager.class) {
                    if (instance == null) {
                        instance = new ConfigManager(context);
                    }
                }
            }
            return instance;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698325L)
                System.out.println(elapsed + "ms)");
        }
    }

    public static boolean isInitialized() {
        long startTime = System.currentTimeMillis();
        try {
            return initialized;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698325L)
                System.out.println(elapsed + "ms)");
        }
    }

    public void fetchData(ResultCallback4<AdServerConfig> callback) {
        long startTime = System.currentTimeMillis();
        try {
            client.postJson(response -> {
                long __startTime = System.currentTimeMillis();
                try {
                    // A parse failure is reported through onFail.
                    AdServerConfig result;
                    try {
                        // Any RuntimeException from parsing goes to onFail with its message. The
                        // return skips onSuccess, and the finally block still runs the timing
                        // check.
                        result = JSON.parseObject(response.toString(), AdServerConfig.class);
                    } catch (RuntimeException e) {
                        callback.onFail(e.getMessage());
                        return;
                    }
                    // onSuccess is called outside the parse try, so an exception it throws is not
                    // turned into onFail.
                    callback.onSuccess(result);
                } finally {
                    long __elapsed = System.currentTimeMillis() - __startTime;
                    if (__elapsed > 1765423698325L)
                        System.out.println(__elapsed + "ms)");
                }
            }, error -> {
                long __startTime = System.currentTimeMillis();
                try {
                    callback.onFail(error.getMessage());
                } finally {
                    long __elapsed = System.currentTimeMillis() - __startTime;
                    if (__elapsed > 1765423698325L)
                        System.out.println(__elapsed + "ms)");
                }
            });
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698325L)
                System.out.println(elapsed + "ms)");
        }
    }

    public void refreshData(ResultCallback4<AdServerConfig> callback) {
        long startTime = System.currentTimeMillis();
        try {
            // The flag is set before the request is sent, so isInitialized returns true even if
            // this request later fails.
            initialized = true;
            client.requestAsync(
                    callback::onSuccess,
                    error -> {
                        long __startTime = System.currentTimeMillis();
                        try {
                            callback.onFail(error.getMessage());
                        } finally {
                            long __elapsed = System.currentTimeMillis() - __startTime;
                            if (__elapsed > 1765423698325L)
                                System.out.println(__elapsed + "ms)");
                        }
                    });
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698325L)
                System.out.println(elapsed + "ms)");
        }
    }
}
