package unnamed;

/** Describes a route that a path may match (see {@link StagePathMatcher}). */
public interface RouteDescriptor {
}
