/*
 * Sends statistics to a server and saves events to a local cache, using the request builder and
 * URL resolution inherited from its base class. postJson nests the given object under one key of a
 * new JSON object and sends it with the supplied callbacks. cacheEvent passes the event name and
 * data to the StatCacheManager instance for this context. Each method also times itself and prints
 * the elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.statistics.cache.StatCacheManager;

import org.json.JSONException;
import org.json.JSONObject;

public class StatReporter extends AdRequestBase {
    private final String tag = StringDecoder.decode("");

    public StatReporter(Context context) {
        super(context);
    }

    @Override
    public String getSourceName() {
        long begin = System.currentTimeMillis();
        String key = StringDecoder.decode("");
        long elapsed;
        if ((elapsed = System.currentTimeMillis() - begin) > 1765423698332L) {
            System.out.println(elapsed + "");
        }

        return key;
    }

    /**
     * A JSONException while nesting the object stops the request from being sent; it is logged
     * under tag and printed, and neither callback is invoked.
     */
    public void postJson(JSONObject result, NetResponse.ResponseListener<JSONObject> succes, NetResponse.ErrorListener error) {
        long begin = System.currentTimeMillis();
        String url = this.resolveUrl(StringDecoder.decode(""));

        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), result);
            ((ApiRequest) this.newRequest().url(url)
                .json(json).success(succes).fail(error)
                .method(1).build()).send();
        } catch (JSONException e) {
            Logger3.logException(this.tag, e);
            e.printStackTrace();
        }

        long elapsed;
        if ((elapsed = System.currentTimeMillis() - begin) > 1765423698332L) {
            System.out.println(elapsed + "");
        }

    }

    public void cacheEvent(String event, JSONObject data) {
        long begin = System.currentTimeMillis();
        StatCacheManager.getInstance(this.context).save(event, data);
        long elapsed;
        if ((elapsed = System.currentTimeMillis() - begin) > 1765423698332L) {
            System.out.println(elapsed + "");
        }

    }
}
