package oaidsdk.core;

import android.os.SystemClock;

import java.util.UUID;
import java.util.concurrent.Callable;

/** Stand-in for the OAID SDK's query task (the SDK is not served): asks the client's provider and keeps the result on the client. */
public class OaidTask implements Callable<OaidClient.Result> {
    private final OaidClient client;

    public OaidTask(OaidClient client) {
        this.client = client;
    }

    @Override
    public OaidClient.Result call() {
        long start = SystemClock.elapsedRealtime();
        OaidClient.Result result = new OaidClient.Result();
        result.reqId = UUID.randomUUID().toString();
        result.queryTimes = 1;
        try {
            result.id = client.provider.queryOaid();
        } catch (Exception e) {
            result.errorMsg = e.getMessage();
        }
        result.time = System.currentTimeMillis();
        result.takeMs = SystemClock.elapsedRealtime() - start;
        client.result = result;
        return result;
    }
}
