/*
 * Reads a file as text, parses it as a flat JSON object into a string map, and splits off the
 * "channel" entry as a name, with the remaining entries as parameters. read calls readJsonMap,
 * which calls readFileText, and a null at either stage makes read return null.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChannelFileReader {
    public static final String CHANNEL_KEY = "channel";

    private ChannelFileReader() {
    }

    public static NamedParams read(File file) {
        Map<String, String> channelData = readJsonMap(file);
        if (channelData == null) return null;
        // If the key is absent the name is null; removing it keeps the channel out of the
        // parameter map.
        String channelName = channelData.get(CHANNEL_KEY);
        channelData.remove(CHANNEL_KEY);
        return new NamedParams(channelName, channelData);
    }

    public static String readFileText(File file) {
        return FileTextReader.readString(file, 1903654775);
    }

    public static Map<String, String> readJsonMap(File file) {
        try {
            String json = readFileText(file);
            if (json == null) return null;
            JSONObject jsonObject = new JSONObject(json);
            Iterator<?> keys = jsonObject.keys();
            Map<String, String> map = new HashMap<>();
            while (keys.hasNext()) {
                String key = keys.next().toString();
                String value = jsonObject.getString(key);
                map.put(key, value);
            }
            return map;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
