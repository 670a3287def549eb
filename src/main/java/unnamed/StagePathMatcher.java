/*
 * Decides whether a path belongs to a stage route descriptor, either by exact match or by prefix.
 */
package unnamed;

public class StagePathMatcher {
    private StagePathMatcher() {
    }

    private static final String STAGE_PREFIX = "stage/";

    public static boolean matchesStagePath(RouteDescriptor descriptor, String path) {
        if (descriptor instanceof StageRouteDescriptor) {
            StageRouteDescriptor sd = (StageRouteDescriptor) descriptor;

            // path must be non-null here, since equals is called on it.
            if (path.equals(sd.getPath())) {
                return true;
            }

            String routeActivityPath = sd.getRouteActivityPath();

            // A prefix match counts only outside the stage subpath: with routeActivityPath
            // "main/", "main/home" matches but "main/stage/x" does not.
            if (routeActivityPath != null &&
                    path.startsWith(routeActivityPath) &&
                    !path.startsWith(routeActivityPath + STAGE_PREFIX)) {
                return true;
            }
        }

        return false;
    }
}
