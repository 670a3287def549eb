package unnamed;

import org.json.JSONObject;

/** Looks at a server answer for a URL; true when it handled (filtered) it. */
public interface ResponseHandler {
    boolean handle(String url, JSONObject jsonObject);
}
