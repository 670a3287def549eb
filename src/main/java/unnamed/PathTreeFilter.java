package unnamed;

import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.treewalk.TreeWalk;

public class PathTreeFilter extends TreeFilter {
	/**
	 * Create a new tree filter for a path.
	 * <p>
	 * Trailing '/' characters are removed from the path.
	 *
	 * @param path
	 *            the path to filter on. Must not be the empty string.
	 * @return a new filter for the requested path.
	 */
	public static PathTreeFilter create(String path) {
		while (path.endsWith("/"))
			path = path.substring(0, path.length() - 1);
		if (path.length() == 0)
			throw new IllegalArgumentException(ConfigHolder3.getInstance().emptyPath);
		return new PathTreeFilter(path);
	}

	public final String path;

	public final byte[] pathBytes;

	private PathTreeFilter(String s) {
		path = s;
		pathBytes = Constants.encodeASCII(path);
	}

	@Override
	public String toString() {
		return "PATH(\"" + path + "\")";
	}

	@Override
	public int includeAsInt(TreeWalk walker) {
		return walker.isPathMatch(pathBytes, pathBytes.length);
	}

	@Override
	public boolean include(TreeWalk walker) {
		return includeAsInt(walker) <= 0;
	}

	/** {@inheritDoc} */
	@Override
	public boolean shouldBeRecursive() {
		for (final byte c : pathBytes)
			if (c == '/')
				return true;
		return false;
	}

	public String getPath() {
		return this.path;
	}

	public boolean matchesDepth(TreeWalk walk) {
		return pathBytes.length == walk.getPathLength();
	}

	@Override
	public PathTreeFilter clone() {
		return this;
	}
}
