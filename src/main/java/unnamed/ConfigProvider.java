package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Gives a configuration section, a request body and a version, as JSON. */
public abstract class ConfigProvider {
    public JSONObject getConfig() throws JSONException {
        return null;
    }

    public JSONObject getRequestBody() throws JSONException {
        return null;
    }

    public String getVersion() {
        return null;
    }

    /** A section of the configuration: its name and its part. */
    protected JSONObject loadSection(String section, String part) throws JSONException {
        return new JSONObject().put("section", section).put("part", part);
    }

    /** The body of a request to a service for one of its methods. */
    public static JSONObject buildRequestJson(String service, String method) throws JSONException {
        return new JSONObject().put("service", service).put("method", method);
    }
}
