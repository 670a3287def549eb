/*
 * Holds reporting settings with fixed defaults: reporting enabled, endpoints for crash and session
 * uploads, a buffer size of 512, one retry, and debug and verbose output off. The fields are
 * private and set only by their initializers. Getters expose the verbose flag, the retry count,
 * the buffer size and both endpoints.
 */
package unnamed;

public class ReportConfig {
    private boolean enabled = true;

    private String crashUrl = "https://apmplus.volces.com/apm/collect/crash";
    private String sessionUrl = "https://apmplus.volces.com/monitor/collect/c/session";

    private int bufferSize = 512;
    private int retryCount = 1;
    private boolean debug = false;
    private boolean verbose = false;

    public boolean isVerbose() {
        return this.verbose;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public int getBufferSize() {
        return this.bufferSize;
    }

    public String getSessionUrl() {
        return this.sessionUrl;
    }

    public String getCrashUrl() {
        return this.crashUrl;
    }

    private static Marker2 sharedInstance = null;

}
