/*
 * Returns the JSON object that loadSection builds from the names cashier and main.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierConfig extends ConfigProvider {
    @Override
    public JSONObject getConfig() throws JSONException {
        return loadSection("cashier", "main");
    }
}
