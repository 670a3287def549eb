package unnamed;

import android.content.Context;

/** The date AnalyticsReporter's event queue was last sent on, kept in the app's preferences ("" before the first). */
public class QueueStore {

    private static final String PREFS = "analytics_queue";
    private static final String KEY_LAST_DATE = "last_date";

    public String getLastDate() {
        return SdkFacade.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_LAST_DATE, "");
    }
}
