package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The ad requests' shared parts. */
public class AdRequestManager2 {

    /** The custom tags that the ad server's config requests carry. */
    public static class StatsReporter {
        private static final Map<String, String> TAGS = new ConcurrentHashMap<>();

        public static boolean isEnabled() {
            return !TAGS.isEmpty();
        }

        public static Map<String, String> snapshotStats() {
            return new HashMap<>(TAGS);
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
    }
}
