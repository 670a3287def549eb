/*
 * Builds a new JSON object holding every key of both inputs and skips null inputs; keys in the
 * second input overwrite equal keys from the first.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMerger {

    /**
     * 两个 JSON 对象合并成一个 JSON 对象
     */
    public static JSONObject mergeJson(JSONObject json1, JSONObject json2) {
        JSONObject mergedJson = new JSONObject();
        try {
            // 将 json1 和 json2 的键值对添加到 mergedJson 对象中
            for (JSONObject json : new JSONObject[]{json1, json2}) {
                if (json != null) {
                    for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                        String key = it.next();
                        mergedJson.put(key, json.get(key));
                    }
                }
            }
        } catch (JSONException e) {
            // On a JSONException the error is logged and the partly filled result is still
            // returned.
            ErrorLogger.log(e);
        }
        return mergedJson;
    }

}
