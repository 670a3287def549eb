package unnamed;

import android.content.SharedPreferences;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** The properties AnalyticsReporter adds to each user event, kept as one JSON object in the app's preferences. */
public class JsonStore {

    private static final String PREFS = "analytics_cache";
    private static final String KEY = "properties";

    private SharedPreferences prefs() {
        return SdkFacade.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public JSONObject load() {
        String json = prefs().getString(KEY, null);
        if (json != null) {
            try {
                return new JSONObject(json);
            } catch (JSONException ignored) {
            }
        }
        return new JSONObject();
    }

    public void save(JSONObject object) {
        prefs().edit().putString(KEY, object == null ? null : object.toString()).apply();
    }
}
