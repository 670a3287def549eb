/*
 * Handles a successful fetchConfig reply for one AppConfigManager: it parses a LoginResponse, sets
 * statusCode 200, sends a tracking event through applyFields, then asks PageLoader for a token.
 * When the token arrives, a non-empty one marks the response as logged in. The response then goes
 * through PayManager.consumeResult with a ConfigSaveListener, or straight to applyConfigOf with a
 * null flag when there is no PayManager.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public class ConfigResponseListener implements RequestCallbacks.ResponseListener {

    public final AppConfigManager outer;

    public ConfigResponseListener(AppConfigManager outer) {
        this.outer = outer;
    }

    private void handleResponse(LoginResponse response, String cachedToken) {
    long time = System.currentTimeMillis();
    if (!TextUtils.isEmpty(cachedToken)) {
        response.loggedIn = true;
    }
    // AppContext2.getConfig() is used without a null check, so its config must exist by the time
    // the token callback runs.
    if (AppContext2.getConfig().getPayManager() != null) {
        AppContext2.getConfig()
                .getPayManager()
                .consumeResult(response, new ConfigSaveListener(this, response));
    } else {
        AppConfigManager.applyConfigOf(outer, response, null);
    }
    if ((System.currentTimeMillis() - time) > 1765423698759L) {
        System.out.println((System.currentTimeMillis() - time) + "");
    }
}

    @Override
    public void onResponse(Object obj) {
    long time = System.currentTimeMillis();
    handleObject((JSONObject) obj);
    if ((System.currentTimeMillis() - time) > 1765423698759L) {
        System.out.println((System.currentTimeMillis() - time) + "");
    }
}

    public void handleObject(JSONObject obj) {
    long time = System.currentTimeMillis();
    Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + obj);
    LoginResponse response = JsonParser.parseRemoteConfig(obj);
    response.statusCode = 200;
    AppConfigManager.applyFields(outer,
            StringDecoder.decode(""),
            response.url,
            response.loggedIn,
            response.version,
            response.enabled);
    PageLoader.getInstance().requestLoad(AppContext2.getApplication().getApplicationContext(),
            (PageLoader.TokenCallback) i -> handleResponse(response, i));
    if ((System.currentTimeMillis() - time) > 1765423698759L) {
        System.out.println((System.currentTimeMillis() - time) + "");
    }
}
}
