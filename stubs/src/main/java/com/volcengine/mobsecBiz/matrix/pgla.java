// Stand-in for the volcengine mobsec (anti-fraud) SDK's native entry point `pgla.a`, which is not
// served. The app's bridge (app.bridge.Pgl) calls it with a command code; code 16777217 hides a string
// (the SDK's own string hiding): like the app's StringDecoder it returns its string argument as it is,
// with nothing decoded. The native engine's other commands are not rebuilt: they answer null.
package com.volcengine.mobsecBiz.matrix;

public final class pgla {

    public static final int CMD_STRING = 16777217;

    private pgla() {
    }

    public static Object a(int command, int flags, long handle, String text, Object data) {
        if (command == CMD_STRING) {
            return text;
        }
        return null;
    }
}
