/*
 * A mutable holder for a title, label, JSON object and enabled flag. The fields start as null and
 * false until their setters are called.
 */
package unnamed;

import org.json.JSONObject;

public class ResultData {
    private String title;
    private String label;
    private JSONObject json;
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public JSONObject getJson() {
        return json;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
