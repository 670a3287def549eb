/*
 * Holds commits in RevObjectList's tree of 256-slot nodes and can grow lazily from an attached
 * RevWalk. The two fillTo methods pull commits until a position or a given commit is loaded, pass
 * each new index to onCommitAdded, and detach the walk once it returns null. The search and flag
 * methods reach an index by descending from root: at each level pos >> shift picks the child slot
 * and the remainder is carried down, and the scan then runs along that leaf.
 */
package unnamed;

import org.eclipse.jgit.revwalk.RevFlag;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.revwalk.filter.RevFilter;
import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

/**
 * A list of commits.
 * <p>
 * When a {@link #source} is attached, further commits are pulled from it
 * on demand.
 */
public class CommitList<E extends RevCommit> extends RevObjectList<E> {
	private RevWalk source;

	public boolean hasSource() {
		return source != null;
	}

	public void applyFlag(final RevFlag flag) {
		applyFlag(flag, 0, size());
	}

	/**
	 * Searches backwards from min(max, size() - 1) and returns -1 if no commit matches or the list
	 * is empty. Each outer pass descends to the leaf holding index; for example, 300 under a root
	 * of shift 8 gives child slot 1 and leaf slot 44. The inner loop walks that leaf down to slot
	 * 0, and the next pass re-descends into the previous leaf.
	 */
	public int lastIndexOfFlag(RevFlag flag, int max) {
		int index = Math.min(max, size() - 1);
		while (0 <= index) {
			Node n = root;
			int pos = index;
			for (int shift = n.shift; shift > 0; shift = n.shift) {
				final int i = pos >> shift;
				pos -= i << shift;
				n = (Node) n.slots[i];
			}

			// The index is stepped before each check, so a hit reports
			// the position just before the matching commit.
			while (0 <= pos && 0 <= index--) {
				// With max 5 and only commit 5 flagged, index drops to 4 before this check, so 4
				// is returned.
				if (((RevCommit) n.slots[pos--]).has(flag))
					return index;
			}
		}
		return -1;
	}

	@Override
	public void clear() {
		super.clear();
		source = null;
	}

	public void applyFlag(final RevFlag flag, final int start, final int end) {
		try {
			applyFilter(RevFilter.ALL, flag, start, end);
		} catch (IOException badGraphError) {
			// Failures while applying the flag are ignored.
		}
	}

	/**
	 * Adds flag to each commit in [start, end) that filter includes and removes it from the rest.
	 * end is clamped to size(), the filter sees the walk that owns flag, and each outer pass
	 * covers at most one 256-slot leaf.
	 */
	public void applyFilter(
			RevFilter filter, final RevFlag flag, int start, int end)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		RevWalk walk = flag.getRevWalk();
		end = Math.min(end, size());
		while (start < end) {
			Node n = root;
			int pos = start;
			for (int shift = n.shift; shift > 0; shift = n.shift) {
				final int i = pos >> shift;
				pos -= i << shift;
				n = (Node) n.slots[i];
			}

			// The start index is stepped before each check.
			while (pos < 256 && start++ < end) {
				RevCommit c = (RevCommit) n.slots[pos++];
				if (filter.include(walk, c))
					c.add(flag);
				else
					c.remove(flag);
			}
		}
	}

	public int indexOfFlag(RevFlag flag, int start) {
		while (start < size()) {
			Node n = root;
			int pos = start;
			for (int shift = n.shift; shift > 0; shift = n.shift) {
				final int i = pos >> shift;
				pos -= i << shift;
				n = (Node) n.slots[i];
			}

			// The start index is stepped before each check, so a hit reports
			// the position just after the matching commit.
			while (pos < 256 && start++ < size()) {
				if (((RevCommit) n.slots[pos++]).has(flag))
					return start;
			}
		}
		return -1;
	}

	public void applyFilter(final RevFilter filter, RevFlag flag)
			throws MissingObjectException,
			IncorrectObjectTypeException, IOException {
		applyFilter(filter, flag, 0, size());
	}

	/**
	 * Pulls commits until count exceeds minimumPosition or the walk ends; for example,
	 * minimumPosition 9 on an empty list loads positions 0 to 9. With no source, or with that
	 * position already loaded, it does nothing.
	 */
	public void fillTo(int minimumPosition) throws MissingObjectException,
			IncorrectObjectTypeException, IOException {
		if (source != null && count <= minimumPosition) {
			RevCommit c = source.next();
			if (c == null) {
				source = null;
				return;
			}
			onCommitAdded(count, (E) c);
			add((E) c);

			OUTER: for (;;) {
				int pos = count;
				if (pos > minimumPosition)
					return;
				Node n = root;
				// If pos does not fit under root, for example pos 256 with a root of shift 0, a
				// new root of shift 8 takes the old root as slot 0. Inner nodes missing on the way
				// down are then created with the next lower shift.
				while ((pos >> n.shift) >= 256) {
					Node nr = new Node(n.shift + 8);
					nr.slots[0] = root;
					root = nr;
					n = nr;
				}

				for (int shift = n.shift; shift > 0; shift = n.shift) {
					final int i = pos >> shift;
					pos -= i << shift;

					if (n.slots[i] == null) {
						int nShift = shift - 8;
						n.slots[i] = new Node(nShift);
					}

					n = (Node) n.slots[i];
				}

				// Leaf slots are filled directly and count is advanced here, so each hook call
				// gets the index the commit now holds.
				while (count <= minimumPosition && pos < 256) {
					c = source.next();
					if (c == null) {
						source = null;
						break OUTER;
					}

					onCommitAdded(count++, (E) c);
					n.slots[pos++] = c;
				}
			}
		}
	}

	public void addSource(final RevWalk s) {
		source = s;
	}

	/**
	 * Pulls commits until interestingCommit has been added or, when minimumPosition is positive,
	 * until count exceeds it; a minimumPosition of 0 sets no position bound. Returns at once with
	 * no source or a null commit.
	 */
	public void fillTo(RevCommit interestingCommit, int minimumPosition)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		if (source == null || interestingCommit == null
				|| (minimumPosition > 0 && count > minimumPosition))
			return;

		RevCommit c = source.next();
		if (c == null) {
			source = null;
			return;
		}
		onCommitAdded(count, (E) c);
		add((E) c);

		// The test is made against the last commit pulled, so interestingCommit itself is loaded
		// before the loop stops.
		OUTER: while ((minimumPosition == 0 || count <= minimumPosition)
				&& !c.equals(interestingCommit)) {
			int pos = count;
			Node n = root;
			while ((pos >> n.shift) >= 256) {
				Node nr = new Node(n.shift + 8);
				nr.slots[0] = root;
				root = nr;
				n = nr;
			}

			for (int shift = n.shift; shift > 0; shift = n.shift) {
				final int i = pos >> shift;
				pos -= i << shift;

				if (n.slots[i] == null) {
					int nShift = shift - 8;
					n.slots[i] = new Node(nShift);
				}

				n = (Node) n.slots[i];
			}

			while ((minimumPosition == 0 || count <= minimumPosition)
					&& pos < 256 && !c.equals(interestingCommit)) {
				c = source.next();
				if (c == null) {
					source = null;
					break OUTER;
				}

				onCommitAdded(count++, (E) c);
				n.slots[pos++] = c;
			}
		}
	}

	/**
	 * Empty hook that both fillTo methods call with the index of each commit they add.
	 */
	public void onCommitAdded(int count, E c) {
	}
}
