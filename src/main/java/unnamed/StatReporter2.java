/*
 * Turns a batch of Stat records into one JSON object through StatHelper and passes it to the
 * callback. The elapsed-realtime timestamp taken at construction is supplied with every batch.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

/**
 * 上报统计数据的类，接收数据传递数据给接口
 */
public final class StatReporter2 {
    private final JsonCallback2 callback;
    private final long startTime;

    public StatReporter2(JsonCallback2 callback) {
        this.callback = callback;
        // Captured once from SystemClock.elapsedRealtime, so it is monotonic and unaffected by
        // changes to the wall clock.
        this.startTime = SystemClock.elapsedRealtime();
    }

    public void report(List<Stat> stats) {
        long t = System.currentTimeMillis();
        try {
            // Null or empty batches, and a null JSON result, return silently without calling the
            // callback.
            if (stats == null || stats.isEmpty()) {
                return;
            }

            JSONObject jsonObject = StatHelper.buildReportJson(stats, startTime);
            if (jsonObject == null) {
                return;
            }
            callback.onData(jsonObject);
        } finally {
            final long cost = System.currentTimeMillis() - t;
            if (cost > 1765423704510L) {
                System.out.println(cost + "ms)");
            }
        }
    }
}
