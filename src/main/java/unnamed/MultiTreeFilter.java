package unnamed;

import java.io.IOException;
import java.text.MessageFormat;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.treewalk.TreeWalk;

/**
 * Evaluates a fixed set of at most 32 filters against a tree walk and
 * reports which ones match as a bit mask.
 */
public class MultiTreeFilter {
	/**
	 * Creates a multi tree filter that initially contains all the given filters.
	 *
	 * @param filters a set of filters
	 */
	public MultiTreeFilter(final TreeFilter[] filters) {
		if (filters.length > 32)
			throw new IllegalArgumentException(MessageFormat.format(ConfigHolder3.getInstance().tooManyFiltersMessage, 32, filters.length));
		this.filters = new TreeFilter[filters.length];
		System.arraycopy(filters, 0, this.filters, 0, filters.length);
	}

	private final TreeFilter[] filters;

	/**
	 * Returns a bit mask indicating which of set of filters match.
	 * <p>
	 * Bit 0 covers the first filter in the set. A filter that throws
	 * {@link org.eclipse.jgit.errors.StopWalkException} is removed from the
	 * set and does not match.
	 *
	 * @param walker the walker to read current tree details from.
	 * @return bit mask of match results, only up to 32 filters are represented
	 * in this 32 bit mask.
	 * @throws org.eclipse.jgit.errors.MissingObjectException   an object a filter needed is not found.
	 * @throws org.eclipse.jgit.errors.IncorrectObjectTypeException
	 *                                an object a filter needed is not the correct
	 *                                object type.
	 * @throws java.io.IOException      a loose object or pack file could not be read.
	 */
	public int computeMatchMask(final TreeWalk walker) throws MissingObjectException, IncorrectObjectTypeException, IOException {
		int mask = 0;
		for (int i = 0; i < filters.length; i++) {
			final TreeFilter f = filters[i];
			if (f != null) {
				try {
					if (f.include(walker)) mask |= 1 << i;
				} catch (StopWalkException stop) {
					filters[i] = null;
				}
			}
		}
		return mask;
	}
}
