package unnamed;

/**
 * Logout callback that clears the stored user token.
 */
public final class LogoutCallback implements ClearCallback {

    public final ContextHolder store;

    public LogoutCallback(ContextHolder context) {
        this.store = context;
    }

    @Override
    public void clearSession(int mode) {
        // Mode 0 keeps the key with an empty value, then applies and publishes the change; any
        // other mode removes the key and applies the change without notifying.
        if (mode == 0) {
            // blank the token, store an empty value and publish the change
            ContextHolder.saveToken(store, "");
            ContextHolder.getPrefs(store).putString("APP_TOKEN", "");
            ContextHolder.applyChanges(store);
            ContextHolder.notifyChanged(store);
        } else {
            // drop the token and its stored value
            ContextHolder.saveToken(store, null);
            ContextHolder.getPrefs(store).remove("APP_TOKEN");
            ContextHolder.applyChanges(store);
        }
    }
}
