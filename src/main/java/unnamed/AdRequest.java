package unnamed;

import java.util.Collections;
import java.util.Map;

/** A request for the ad of one position (its placement id), with the caller's extra parameters. */
public class AdRequest {
    private final String placementId;
    private final Map<String, Object> extras;

    public AdRequest(String placementId) {
        this(placementId, null);
    }

    public AdRequest(String placementId, Map<String, Object> extras) {
        this.placementId = placementId;
        this.extras = extras == null ? Collections.<String, Object>emptyMap() : extras;
    }

    public String getPlacementId() {
        return placementId;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }
}
