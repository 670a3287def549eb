/*
 * Turns JSON text or objects into config holder objects by reading fixed keys with org.json's opt
 * accessors, so missing keys fall back to per-field defaults instead of throwing.
 * parseRemoteConfig and parseExtraConfig both run fillExtraConfig for the shared fields, and
 * parseRemoteConfig then adds its own; string arrays go through parseStringList and a nested
 * object through parseTimedSwitch. Every method times itself with System.currentTimeMillis and
 * prints the elapsed value only when it exceeds TAG. The public parsers also log the result as
 * fastjson text when AppContext2.isConfigEnabled() is true.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {

    // 耗时打印阈值（毫秒）
    private static final long TAG = 1765423698749L;

    public static LoadResult parseConfig(String str) {
        long t = System.currentTimeMillis();
        // Null or empty input returns null, unlike parseRemoteConfig and parseExtraConfig, which
        // always return an object.
        if (TextUtils.isEmpty(str)) {
            long cost = System.currentTimeMillis() - t;
            if (cost > TAG) System.out.println(cost + "");
            return null;
        }

        LoadResult result = new LoadResult();
        // Malformed text makes the JSONObject constructor throw; the exception is only printed and
        // the empty LoadResult is still returned, so callers get null only for empty input.
        try {
            JSONObject json = new JSONObject(str);
            result.primaryList = parseStringList(json.optJSONArray(StringDecoder.decode("")));
            result.secondaryList = parseStringList(json.optJSONArray(StringDecoder.decode("")));
            result.tertiaryList = parseStringList(json.optJSONArray(StringDecoder.decode("")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (AppContext2.isConfigEnabled())
            Logger3.infoWithLevel(StringDecoder.decode(""),
                    StringDecoder.decode("") + JSON.toJSONString(result), 2);
        long cost = System.currentTimeMillis() - t;
        if (cost > TAG) System.out.println(cost + "");
        return result;
    }

    private static SyncState2 parseTimedSwitch(JSONObject json) {
        long t = System.currentTimeMillis();
        // A missing nested object yields null rather than a default SyncState2, so
        // extraConfig.syncState can be null.
        if (json == null) {
            long cost = System.currentTimeMillis() - t;
            if (cost > TAG) System.out.println(cost + "");
            return null;
        }

        SyncState2 result = new SyncState2();
        result.enabled = json.optBoolean(StringDecoder.decode(""), false);
        result.timestamp = json.optLong(StringDecoder.decode(""), 0);
        long cost = System.currentTimeMillis() - t;
        if (cost > TAG) System.out.println(cost + "");
        return result;
    }

    private static List<String> parseStringList(JSONArray array) {
        long t = System.currentTimeMillis();
        List<String> list = new ArrayList<>();
        // Never returns null: a missing or empty array gives a new empty list, so callers can
        // iterate without checks.
        if (array == null || array.length() <= 0) {
            long cost = System.currentTimeMillis() - t;
            if (cost > TAG) System.out.println(cost + "");
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            String value = array.optString(i);
            // Empty entries are dropped, so ["a","","b"] gives [a, b] and list indices stop
            // matching the source array.
            if (!TextUtils.isEmpty(value)) {
                list.add(value);
            }
        }
        long cost = System.currentTimeMillis() - t;
        if (cost > TAG) System.out.println(cost + "");
        return list;
    }

    public static LoginResponse parseRemoteConfig(JSONObject json) {
        long t = System.currentTimeMillis();
        // The response is created before the null check, so a null argument still returns a
        // default LoginResponse rather than null.
        LoginResponse response = new LoginResponse();
        if (json != null) {
            // Shared ExtraConfig fields are filled first, which needs LoginResponse to be an
            // ExtraConfig; the assignments below then add the response-only fields.
            fillExtraConfig(response, json);
            response.active = json.optBoolean(StringDecoder.decode(""), false);
            response.name = json.optString(StringDecoder.decode(""));
            response.label = json.optString(StringDecoder.decode(""));
            response.text = json.optString(StringDecoder.decode(""));
            response.detail = json.optString(StringDecoder.decode(""));
            response.visible = json.optBoolean(StringDecoder.decode(""), false);
            response.required = json.optBoolean(StringDecoder.decode(""), false);
            // timeout is written only when its key exists, so an absent key keeps the field's
            // existing value instead of forcing 0.
            if (json.has(StringDecoder.decode("")))
                response.timeout = json.optLong(StringDecoder.decode(""), 0);
            response.cancelable = json.optBoolean(StringDecoder.decode(""), false);
            response.message = json.optString(StringDecoder.decode(""));
            response.extra = json.optString(StringDecoder.decode(""));
            response.items = parseStringList(json.optJSONArray(StringDecoder.decode("")));
            response.remark = json.optString(StringDecoder.decode(""));
            response.tag = json.optString(StringDecoder.decode(""));
        }
        if (AppContext2.isConfigEnabled())
            Logger3.infoWithLevel(StringDecoder.decode(""),
                    StringDecoder.decode("") + JSON.toJSONString(response), 2);
        long cost = System.currentTimeMillis() - t;
        if (cost > TAG) System.out.println(cost + "");
        return response;
    }

    public static ExtraConfig parseExtraConfig(JSONObject json) {
        long t = System.currentTimeMillis();
        ExtraConfig extraConfig = new ExtraConfig();
        // fillExtraConfig ignores a null object, so null input returns an ExtraConfig with only
        // its constructor defaults.
        fillExtraConfig(extraConfig, json);

        if (AppContext2.isConfigEnabled())
            Logger3.infoWithLevel(StringDecoder.decode(""),
                    StringDecoder.decode("") + JSON.toJSONString(extraConfig), 2);
        long cost = System.currentTimeMillis() - t;
        if (cost > TAG) System.out.println(cost + "");
        return extraConfig;
    }

    private static void fillExtraConfig(ExtraConfig extraConfig, JSONObject json) {
        long t = System.currentTimeMillis();
        if (json == null) {
            long cost = System.currentTimeMillis() - t;
            if (cost > TAG) System.out.println(cost + "");
            return;
        }
        extraConfig.id = json.optString(StringDecoder.decode(""));
        // Defaults differ by field: enabled falls back to true and count to 1, while the other
        // flags fall back to false and the other numbers to 0.
        extraConfig.enabled = json.optBoolean(StringDecoder.decode(""), true);
        extraConfig.type = json.optInt(StringDecoder.decode(""), 0);
        extraConfig.count = json.optInt(StringDecoder.decode(""), 0x1);
        extraConfig.syncState = parseTimedSwitch(json.optJSONObject(StringDecoder.decode("")));
        extraConfig.hidden = json.optBoolean(StringDecoder.decode(""), false);
        extraConfig.source = json.optString(StringDecoder.decode(""));
        extraConfig.forced = json.optBoolean(StringDecoder.decode(""), false);
        extraConfig.values = parseStringList(json.optJSONArray(StringDecoder.decode("")));
        extraConfig.interval = json.optLong(StringDecoder.decode(""), 0);
        long cost = System.currentTimeMillis() - t;
        if (cost > TAG) System.out.println(cost + "");
    }

}
