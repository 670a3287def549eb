/*
 * Keeps one process-wide instance built lazily from an Android context. The instance holds the
 * application context after ConfigStoreFactory wraps it, a DataStoreImpl built on that wrapped
 * context, and a SettingsStoreImpl.
 */
package unnamed;

import android.content.Context;

public class ContextSingleton {

    private Context context;
    /**
     * It is volatile so the double-checked locking in getInstance makes a fully built instance
     * visible to other threads.
     */
    private static volatile ContextSingleton INSTANCE;

    private SignatureVerifier dataStore;
    private KeyVerifierBase settingsStore;


    public final SignatureVerifier getDataStore() {
        return this.dataStore;
    }



    private ContextSingleton(Context context) {
        if (dataStore == null) {
            // Uses the application context, not the caller's context, so the singleton does not
            // hold the caller itself.
            this.context = ConfigStoreFactory.wrap(context.getApplicationContext());
            this.dataStore = new DataStoreImpl(this.context);
        }
        if (settingsStore == null) {
            this.settingsStore = new SettingsStoreImpl();
        }
    }

    public static ContextSingleton getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (ContextSingleton.class) {
                // A first call with a null context builds nothing and returns null; a later call
                // with a non-null context still creates the instance.
                if (INSTANCE == null && context != null) {
                    INSTANCE = new ContextSingleton(context);
                }
            }
        }
        return INSTANCE;
    }
}
