package app.bridge.Pgl;

import android.content.Context;

/** Holds the application context that the command handlers read. */
public final class ContextHolder {
    private static final ContextHolder instance = new ContextHolder();
    private volatile Context context;

    public static ContextHolder getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
