package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports a reward ad's end to the analytics: whether the user clicked the ad. */
public class ClickReporter {
    private final Context context;

    public ClickReporter(Context context) {
        this.context = context;
    }

    public void report(boolean clicked) {
        JSONObject json = new JSONObject();
        try {
            json.put("clicked", clicked);
            json.put("package", context.getPackageName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppContext2.trackEvent("reward_ad_end", json);
    }
}
