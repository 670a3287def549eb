package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** Hands the ad reports that EventReporter builds to the app's analytics. */
public class ReportSenderManager {
    private static volatile ReportSenderManager sender;

    public static ReportSenderManager getSender(Context context) {
        if (sender == null) {
            synchronized (ReportSenderManager.class) {
                if (sender == null) {
                    sender = new ReportSenderManager();
                }
            }
        }
        return sender;
    }

    public void send(String eventType, JSONObject payload) {
        AppContext2.trackEvent(eventType, payload);
    }
}
