package unnamed;

/** A route of a stage: its own path and the path of the activity it routes under. */
public class StageRouteDescriptor implements RouteDescriptor {
    private final String path;
    private final String routeActivityPath;

    public StageRouteDescriptor(String path, String routeActivityPath) {
        this.path = path;
        this.routeActivityPath = routeActivityPath;
    }

    public String getPath() {
        return path;
    }

    public String getRouteActivityPath() {
        return routeActivityPath;
    }
}
