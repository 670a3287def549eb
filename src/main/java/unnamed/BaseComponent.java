/*
 * Event sink whose reportEvent hands every event straight to the subclass's onEvent hook, and
 * which can look up an AdRiskPolicy instance through ServiceLocator2.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public abstract class BaseComponent implements EventSink {

    /** What the sink does with each event. */
    public abstract void onEvent(Context context, String event, JSONObject params);

    @Override
    public void reportEvent(Context context, String eventName, JSONObject jsonObject) {
        // No filtering happens here, so subclasses receive each event exactly as reported,
        // including null names or params.
        onEvent(context, eventName, jsonObject);
    }
    /**
     * 获取服务实例
     *
     * @return 服务实例
     */
    public AdRiskPolicy getService() {
        final long st = System.currentTimeMillis();
        AdRiskPolicy result = ServiceLocator2.get(AdRiskPolicy.class);
        final long cost = System.currentTimeMillis() - st;
        if (cost > 1765423704529L) {
            System.out.println(cost + "ms)");
        }

        return result;
    }
}
