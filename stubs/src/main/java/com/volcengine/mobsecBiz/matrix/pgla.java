// Stand-in for the volcengine mobsec (anti-fraud) SDK's native engine entry point `pgla.a`, which is not
// served. The app's bridge (app.bridge.Pgl) calls it with a command code. Code 16777217 hides a string
// (the SDK's own string hiding): like the app's StringDecoder it returns its string argument as it is,
// with nothing decoded. The stand-in keeps the configurations the bridge registers (67108865, a JSON
// array: app id, app key, sdk id, ...), opens a session for a registered key (67108866), and answers a
// session's token (33554439) with what the bridge's token handler (command 16777248) gives. The native
// engine's other commands (its device checks and reports) are not rebuilt: they answer null.
package com.volcengine.mobsecBiz.matrix;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import app.bridge.Pgl.CommandRegistry;

public final class pgla {

    public static final int CMD_STRING = 16777217;
    public static final int CMD_REGISTER = 67108865;
    public static final int CMD_SESSION = 67108866;
    public static final int CMD_SESSION_TOKEN = 33554439;
    /** The bridge's handler that gives the install's token. */
    public static final int HANDLER_TOKEN = 16777248;

    private static final Map<String, JSONArray> configs = new ConcurrentHashMap<>();
    private static final Map<Long, String> sessions = new ConcurrentHashMap<>();
    private static final AtomicLong nextHandle = new AtomicLong(1);

    private pgla() {
    }

    public static Object a(int command, int flags, long handle, String text, Object data) {
        switch (command) {
            case CMD_STRING:
                return text;
            case CMD_REGISTER:
                return register(text);
            case CMD_SESSION:
                if (text == null || !configs.containsKey(text)) return null;
                long session = nextHandle.getAndIncrement();
                sessions.put(session, text);
                return session;
            case CMD_SESSION_TOKEN:
                if (!sessions.containsKey(handle)) return null;
                try {
                    return CommandRegistry.call(HANDLER_TOKEN, handle, null, null);
                } catch (Throwable e) {
                    return null;
                }
            default:
                return null;
        }
    }

    private static Boolean register(String json) {
        try {
            JSONArray config = new JSONArray(json);
            String key = config.optString(0);
            if (TextUtils.isEmpty(key)) key = config.optString(2);
            if (TextUtils.isEmpty(key)) return false;
            configs.put(key, config);
            return true;
        } catch (JSONException | NullPointerException e) {
            return false;
        }
    }
}
