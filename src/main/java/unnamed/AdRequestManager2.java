package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A position's ad request: AdConfig4 under the name that the waterfall's files give it. */
public class AdRequestManager2 extends AdConfig4 {

    public AdRequestManager2(Context context, AdRequest request) {
        this(context, request, new AdContainer(), null);
    }

    public AdRequestManager2(Context context, AdRequest request, AdContainer container) {
        this(context, request, container, null);
    }

    public AdRequestManager2(Context context, AdRequest request, AdContainer container, AdStateListener listener) {
        super(context, request, container, listener);
    }

    /** The custom tags that the ad server's config requests carry. */
    public static class StatsReporter {
        private static final Map<String, String> TAGS = new ConcurrentHashMap<>();

        private final AdConfig4 request;

        /** A reporter of [request]'s position. */
        public StatsReporter(AdConfig4 request) {
            this.request = request;
        }

        /** Whether the position is still loading. */
        public boolean isLoading() {
            return request != null && request.isLoading();
        }

        public static boolean isEnabled() {
            return !TAGS.isEmpty();
        }

        public static Map<String, String> snapshotStats() {
            return new HashMap<>(TAGS);
        }

        /** A network's bid candidate (a SlotSelector.Candidate) that the position's waterfall weighed. */
        public void handleEvent(Object candidate) {
            if (request != null) request.appendLog("candidate " + candidate);
        }

        /** Puts the tags into a JSON request body. */
        public static void applyConfig(JSONObject body) {
            try {
                for (Map.Entry<String, String> tag : TAGS.entrySet()) {
                    body.put(tag.getKey(), tag.getValue());
                }
            } catch (JSONException e) {
                Logger3.warn(null, e.toString());
            }
        }

        /** The best bid of the position's last round ([value] from [source] for [slotId]) goes with the next config request. */
        public void reportValue(double value, String source, String slotId) {
            TAGS.put(slotId + "_ecpm", String.valueOf(value));
            TAGS.put(slotId + "_source", String.valueOf(source));
            if (request != null) request.appendLog("best " + source + " " + value);
        }

        /** The position asks the server again: what the last round put in the position's log ends here. */
        public void cancelRequest() {
            if (request != null) request.appendLog("config request " + request.getPositionId());
        }

        /** The position's sources were asked again. */
        public void refreshCache() {
            if (request != null) request.appendLog("sources asked " + request.getPositionId());
        }
    }
}
