/*
 * Builds org.json payloads and hands them to the EventReporter singleton under decoded event
 * names. reportEvent packs a name, a time and a message into three fields, and reportEmptyEvent
 * sends an empty object. reportAttributes flattens two maps into one object, with a decoded prefix
 * before each key.
 */
package unnamed;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter2 {

    public static void reportEvent(String eventName, String message, long time) {
        final long time2 = System.currentTimeMillis();
        try {
            JSONObject object = new JSONObject();
            // A failed put is only printed, and the event is still sent with whatever fields were
            // added before it.
            try {
                object.put(StringDecoder.decode(""), eventName);
                object.put(StringDecoder.decode(""), time);
                object.put(StringDecoder.decode(""), message);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            EventReporter.getInstance().reportEvent(StringDecoder.decode(""), object);
        }finally {
            final long time3 = System.currentTimeMillis() - time2;
            if (time3 > 1765423698886L) {
                System.out.println(time3 + "");
            }
        }
    }

    public static void reportEmptyEvent() {
        final long time = System.currentTimeMillis();
        try {
            JSONObject object = new JSONObject();
            EventReporter.getInstance().reportEvent(StringDecoder.decode(""), object);
        }finally {
            final long time2 = System.currentTimeMillis() - time;
            if (time2 > 1765423698886L) {
                System.out.println(time2 + "");
            }
        }
    }

    /**
     * A null map, or a null Boolean value, throws outside the JSONException handlers. Each map has
     * its own try, so a failure in the first still lets the second be added, though the rest of
     * the failing map is skipped.
     */
    public static void reportAttributes(Map<String, Boolean> attributes, Map<String, String> expectInfoMap) {
        final long time = System.currentTimeMillis();
        try {
            JSONObject object = new JSONObject();
            try {
                for (Map.Entry<String, Boolean> entry : attributes.entrySet()) {
                    String key = entry.getKey();
                    boolean value = entry.getValue().booleanValue();
                    object.put(StringDecoder.decode("") + key, value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                for (Map.Entry<String, String> entry : expectInfoMap.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    // If a prefixed key matches one already put from attributes, this put replaces
                    // the earlier value.
                    object.put(StringDecoder.decode("") + key, value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            EventReporter.getInstance().reportEvent(StringDecoder.decode(""), object);
        }finally {
            final long time2 = System.currentTimeMillis() - time;
            if (time2 > 1765423698886L) {
                System.out.println(time2 + "");
            }
        }
    }

}
