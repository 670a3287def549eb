package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The ad risk control's state: whether it is on (the SDK configuration's switch), the positions
 * whose daily show limit it keeps, today's key for the show counts, and its saved state.
 */
public final class AppInit {
    private static final String PREFS = "ad_risk_control";
    private static final String KEY_STATE = "state";
    private static final String KEY_LIMITED = "limited_positions";

    private AppInit() {
    }

    /** Whether the risk control runs: the switch the app's SDK configuration sets. */
    public static boolean isEnabled() {
        AdConfig2 config = SdkFacade.getConfig();
        return config != null && config.isEnabled();
    }

    /** Whether the position's shows are limited per day. */
    public static boolean isWhitelisted(String positionId) {
        if (positionId == null || SdkFacade.getContext() == null) return false;
        String limited = new KeyValueStore2(SdkFacade.getContext(), PREFS).getString(KEY_LIMITED, "");
        for (String id : limited.split(",")) {
            if (id.equals(positionId)) return true;
        }
        return false;
    }

    /** Today's key for the counts of the day. */
    public static String getTimestamp() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    /** The risk control's saved state, a JSON object. */
    public static String getSavedId(Context context) {
        return new KeyValueStore2(context, PREFS).getString(KEY_STATE, "{}");
    }
}
