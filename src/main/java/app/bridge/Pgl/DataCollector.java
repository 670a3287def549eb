package app.bridge.Pgl;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/** The install's token (made once, then kept) and the device profile that the engine reads. */
public final class DataCollector {
    private static volatile DataCollector instance;
    private final Context context;

    private DataCollector(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DataCollector getInstance(Context context) {
        DataCollector current = instance;
        if (current == null || current.context != context.getApplicationContext()) {
            synchronized (DataCollector.class) {
                current = instance;
                if (current == null || current.context != context.getApplicationContext()) {
                    instance = current = new DataCollector(context);
                }
            }
        }
        return current;
    }

    public synchronized String getToken() {
        SharedPreferences prefs = context.getSharedPreferences("pgl_data", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        return token;
    }

    public String getProfile() throws JSONException {
        return new JSONObject()
                .put("brand", Build.BRAND)
                .put("model", Build.MODEL)
                .put("sdk", Build.VERSION.SDK_INT)
                .put("package", context.getPackageName())
                .toString();
    }
}
