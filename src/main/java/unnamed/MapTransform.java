package unnamed;

import java.util.Map;

import org.eclipse.jgit.lib.Ref;

/**
 * Transforms a map of refs.
 */
public interface MapTransform {
    /** Returns the given map unchanged. */
    public static final MapTransform IDENTITY = refs -> refs;

    Map<String, Ref> transform(Map<String, Ref> refs);
}
