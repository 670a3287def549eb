/*
 * Accepts a tree entry only when the wrapped path filter matches it and ANY_DIFF also accepts it.
 * The walk is asked to recurse when either part asks for it. clone copies the path filter but
 * passes on the same DiffConfig, and the new filter starts with no follow handler. The handler is
 * only stored here, through its getter and setter.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.diff.DiffConfig;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.treewalk.TreeWalk;

/**
 * 路径过滤器与 ANY_DIFF 组合的过滤器
 */
public class FollowAndFilter extends TreeFilter {

    public final DiffConfig diffConfig;

    private final PathTreeFilter pathFilter;

    private DiffHandler followFilter;

    public FollowAndFilter(PathTreeFilter f, DiffConfig diffConfig) {
        pathFilter = f;
        this.diffConfig = diffConfig;
    }

    /**
     * Create a filter for a pattern
     *
     * @param pattern
     * @param diffConfig
     * @return new FollowAndFilter for pattern
     */
    public static FollowAndFilter fromPattern(String pattern, DiffConfig diffConfig) {
        return new FollowAndFilter(PathTreeFilter.create(pattern), diffConfig);
    }

    /** {@inheritDoc} */
    @Override
    public TreeFilter clone() {
        return new FollowAndFilter(pathFilter.clone(), this.diffConfig);
    }

    @Override
    public String toString() {
        return "(FOLLOW(" + pathFilter.toString() + ") AND " + ANY_DIFF.toString() + ")";
    }

    @Override
    public boolean include(TreeWalk walker)
            throws MissingObjectException, IncorrectObjectTypeException, IOException {
        // The path check runs first, so ANY_DIFF is only evaluated for entries that match the
        // path.
        return pathFilter.include(walker) && ANY_DIFF.include(walker);
    }

    /**
     * Get path
     *
     * @return path
     */
    public String getPath() {
        return pathFilter.getPath();
    }

    @Override
    public boolean shouldBeRecursive() {
        return pathFilter.shouldBeRecursive() || ANY_DIFF.shouldBeRecursive();
    }

    public DiffHandler getFollowFilter() {
        return followFilter;
    }

    public void setFollowFilter(DiffHandler diffHandler) {
        this.followFilter = diffHandler;
    }
}
