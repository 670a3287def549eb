package unnamed;

import android.view.Surface;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** Device facts for the ad reports: the device id, the screen's size in portrait, and merging of report fields. */
public class DeviceUtils {

    public static String getDeviceId() {
        return DeviceInfo.getDeviceId(AppContext2.getApplication());
    }

    public static String getBrand() {
        return android.os.Build.BRAND;
    }

    /** The screen's width as held upright: a display turned by 90 or 270 degrees gives its height. */
    public static int getLayoutWidth(int rotation, int width, int height) {
        return isTurned(rotation) ? height : width;
    }

    public static int getLayoutHeight(int rotation, int width, int height) {
        return isTurned(rotation) ? width : height;
    }

    private static boolean isTurned(int rotation) {
        return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270;
    }

    /** Copies every field of {@code from} into {@code into}, replacing fields of the same name. */
    public static void merge(JSONObject from, JSONObject into) {
        if (from == null || into == null) {
            return;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                into.put(key, from.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }
}
