/*
 * Static helpers for a statistics pipeline. createStat turns an event name and JSON properties
 * into a not-yet-uploaded Stat, stamped with a fresh id and the ConfigClock time. buildReportJson
 * packs a list of such Stats into one report object: each event's content gains the batch-wide id,
 * the report id and its session id, and each entry carries its age. The class also starts
 * background HandlerThreads and reads a list of strings out of a JSON array of objects.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StatHelper {
    @NonNull
    public static Handler createHandler(@NonNull String name) {
        final long st = System.currentTimeMillis();
        // No callback is passed, so messages reach the Handler's own handleMessage.
        Handler result = createHandler(name, null);
        final long cost = System.currentTimeMillis() - st;
        if (cost > 1765423704507L) {
            System.out.println(cost + "");
        }

        return result;
    }

    @Nullable
    public static JSONObject buildReportJson(List<Stat> stats, long reportId) {
        final long st = System.currentTimeMillis();
        JSONObject result = new JSONObject();
        JSONArray statsJson = new JSONArray();
        try {
            // The time and id are taken once, so every entry in one report shares the same
            // timestamp and unique id.
            final long now = ConfigClock.now();
            final String uniqueId = IdGenerator.generateUniqueId();
            for (Stat stat : stats) {
                JSONObject statJson = new JSONObject();
                statJson.put(StringDecoder.decode(""), stat.eventName);
                statJson.put(StringDecoder.decode(""), stat.sessionId);
                JSONObject contentJson;
                // Null or empty content starts a fresh object. Non-empty content must parse as
                // JSON, or the JSONException ends the whole build.
                if (TextUtils.isEmpty(stat.content)) {
                    contentJson = new JSONObject();
                } else {
                    contentJson = new JSONObject(stat.content);
                }
                contentJson.put(StringDecoder.decode(""), uniqueId);
                contentJson.put(StringDecoder.decode(""), reportId);
                contentJson.put(StringDecoder.decode(""), stat.sessionId);
                statJson.put(StringDecoder.decode(""), contentJson);
                // Age in ConfigClock units: an event cached at 1000 and reported at 4500 gets
                // 3500.
                statJson.put(StringDecoder.decode(""), now - stat.statCacheTime);
                statsJson.put(statJson);
            }
            result.put(StringDecoder.decode(""), statsJson);
        } catch (JSONException e) {
            logError(StringDecoder.decode("") + e);
        }
        // This check uses the same decoded key as the put above. A failure therefore returns null,
        // while an empty stats list still yields a report with an empty array.
        if (!result.has(StringDecoder.decode(""))) {
            final long cost = System.currentTimeMillis() - st;
            if (cost > 1765423704507L) {
                System.out.println(cost + "");
            }
            return null;
        }
        final long cost = System.currentTimeMillis() - st;
        if (cost > 1765423704507L) {
            System.out.println(cost + "");
        }
        return result;
    }

    @NonNull
    public static Stat createStat(String eventName, JSONObject properties) {
        final long st = System.currentTimeMillis();
        // New stats start with uploadEnable and uploadSuccess false. Null properties become empty
        // content, which buildReportJson later reads as an empty object.
        Stat stat = new Stat();
        stat.sessionId = IdGenerator.generateUniqueId();
        stat.eventName = eventName;
        stat.content = properties == null ? "" : properties.toString();
        stat.statCacheTime = ConfigClock.now();
        stat.uploadEnable = false;
        stat.uploadSuccess = false;
        final long cost = System.currentTimeMillis() - st;
        if (cost > 1765423704507L) {
            System.out.println(cost + "");
        }
        return stat;
    }

    @NonNull
    public static Handler createHandler(@NonNull String name, @Nullable Handler.Callback callback) {
        final long st = System.currentTimeMillis();
        // Each call starts a new thread, which keeps running until its looper is quit; callers can
        // reach that looper through the returned Handler.
        HandlerThread handlerThread = new HandlerThread(name);
        handlerThread.start();
        // getLooper blocks until the started thread has prepared its looper, which is why start
        // has to come first.
        Handler result = new Handler(handlerThread.getLooper(), callback);
        final long cost = System.currentTimeMillis() - st;
        if (cost > 1765423704507L) {
            System.out.println(cost + "");
        }
        return result;
    }

    public static void logError(String errorMessage) {
        final long st = System.currentTimeMillis();
        final long cost = System.currentTimeMillis() - st;
        if (cost > 1765423704507L) {
            System.out.println(cost + "");
        }
    }

    @Nullable
    public static List<String> parseStringList(JSONObject json) {
        final long st = System.currentTimeMillis();
        // Null input, a missing or non-array field and an empty array all return null, not an
        // empty list.
        if (json == null) {
            final long cost = System.currentTimeMillis() - st;
            if (cost > 1765423704507L) {
                System.out.println(cost + "");
            }
            return null;
        }
        JSONArray array = json.optJSONArray(StringDecoder.decode(""));
        if (array == null || array.length() == 0) {
            final long cost = System.currentTimeMillis() - st;
            if (cost > 1765423704507L) {
                System.out.println(cost + "");
            }
            return null;
        }
        List<String> values = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            // optString is used, so an object lacking the field adds an empty string to the list.
            String value = object.optString(StringDecoder.decode(""));
            values.add(value);
        }
        final long cost = System.currentTimeMillis() - st;
        if (cost > 1765423704507L) {
            System.out.println(cost + "");
        }
        return values;
    }
}
