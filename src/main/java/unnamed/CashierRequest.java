/*
 * Builds the cashier request body through the shared ConfigProvider helper and reports version
 * 5.0.0 for it.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierRequest extends ConfigProvider {
    @Override
    public JSONObject getRequestBody() throws JSONException {
        return ConfigProvider.buildRequestJson("cashier", "gentid");
    }

    @Override
    public String getVersion() {
        return "5.0.0";
    }
}
