package unnamed;

import android.content.Context;

/** Sends the SDK's tracked events: each event to the stats service (JsonApiClient), each ping URL by a GET. */
public class EventStore {
    private final Context context;
    private final JsonApiClient client;

    public EventStore(Context context) {
        this.context = context.getApplicationContext();
        this.client = new JsonApiClient(this.context);
    }

    public void postEvent(String eventName, org.json.JSONObject params) {
        client.postEvent(eventName, params, response -> Logger3.debug("EventStore", "sent " + eventName),
                error -> Logger3.warn("EventStore", eventName + " not sent: " + error.getMessage()));
    }

    public void enqueueUrl(String url) {
        ApiRequest request = (ApiRequest) JsonRequest2.create(context)
                .setUrl(url)
                .setMethod(com.android.volley.Request.Method.GET)
                .setResponseListener(response -> Logger3.debug("EventStore", "pinged " + url))
                .setErrorListener(error -> Logger3.warn("EventStore", url + " not pinged: " + error.getMessage()))
                .build();
        request.execute();
    }
}
