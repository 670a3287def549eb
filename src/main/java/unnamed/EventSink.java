package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** Receives the SDK's events, each by name with its data. */
public interface EventSink {

    void reportEvent(Context context, String eventName, JSONObject jsonObject);
}
