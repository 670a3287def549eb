/*
 * Filters commits in a revision walk by whether they change paths matched by a tree filter. One
 * tree walk compares each commit's tree with its parents' trees. For a single-parent commit whose
 * filter follows a path, rename detection runs and may swap in a filter for an earlier path. For
 * merges it may reduce the commit to one unchanged parent, or cut off the parents of a parent.
 * Rejected commits receive the caller's reject flag.
 */
package unnamed;

import org.eclipse.jgit.revwalk.RevWalk;
import java.io.IOException;
import java.util.List;

import org.eclipse.jgit.diff.DiffConfig;
import org.eclipse.jgit.diff.DiffEntry;
import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.treewalk.TreeWalk;

public class RenameFollowingFilter extends CommitFilter {
	private static final int PARSED_FLAG = 1 << 0;

	private static final int SEEN_FLAG = 1 << 2;

	private final TreeWalk walker;

	/**
	 * This flag is OR-ed into rejected commits; the short constructor passes 0, which leaves flags
	 * unchanged.
	 */
	private final int rejectFlag;

	public RenameFollowingFilter(RevWalk rw, TreeFilter filter) {
		this(rw, filter, 0);
	}

	public RenameFollowingFilter(RevWalk rw, TreeFilter filter, int rejectFlag) {
		// The walk reuses the RevWalk's object reader and recurses into subtrees only when the
		// filter asks for it.
		walker = new TreeWalk(rw.reader);
		walker.setFilter(filter);
		walker.setRecursive(filter.shouldBeRecursive());
		this.rejectFlag = rejectFlag;
	}

	@Override
	public boolean include(final RevWalk walker, final RevCommit cmit)
			throws StopWalkException, MissingObjectException,
			IncorrectObjectTypeException, IOException {
		final RevCommit[] pList = cmit.parents;
		final int nParents = pList.length;
		final TreeWalk tw = this.walker;
 
		// Parents come first and the commit's own tree last, so index nParents always refers to
		// the commit.
		final ObjectId[] trees = new ObjectId[nParents + 1];
		for (int i = 0; i < nParents; i++) {
			RevCommit p = cmit.parents[i];
			// Unparsed parents have their headers read here, because their tree id is needed.
			if ((p.flags & PARSED_FLAG) == 0)
				p.parseHeaders(walker);
			trees[i] = p.getTree();
		}
		trees[nParents] = cmit.getTree();
		tw.reset(trees);

		if (nParents == 1) {
			int sameRename = 0;
			int renames = 0;
			// Stops at the first path that was not added by this commit.
			while (tw.next()) {
				// renames counts every path visited, including the one that ends the loop, while
				// sameRename counts only the leading paths absent in the parent and present in the
				// commit.
				renames++;
				if (tw.getRawMode(0) != 0 || tw.getRawMode(1) == 0)
					break;
				sameRename++;
			}

			// When the walk returns no path at all, the commit is rejected.
			if (renames == 0) {
				cmit.flags |= rejectFlag;
				return false;
			}

			// Rename detection runs only when at least one leading path was added and the filter
			// follows a path. It may replace the filter used for older commits.
			if (sameRename > 0 && tw.getFilter() instanceof FollowAndFilter)
				followRename(trees, ((FollowAndFilter) tw.getFilter()).diffConfig);

			return true;
		}

		// A root commit is kept if the walk yields any path from its tree.
		if (nParents == 0) {
			if (tw.next()) {
				return true;
			} else {
				cmit.flags |= rejectFlag;
				return false;
				
			}
		}

		final int[] cnt = new int[nParents];
		final int[] sameRename = new int[nParents];
		// For each parent, cnt counts paths that differ from the commit, and sameRename counts
		// those missing in the parent but present in the commit.
		while (tw.next()) {
			int myFile = tw.getRawMode(nParents);

			for (int i = 0; i < nParents; i++) {
				// A path with the same mode and object id in the parent and the commit is
				// identical and is not counted.
				if (myFile == tw.getRawMode(i)
						&& tw.idEqual(i, nParents))
					continue;

				cnt[i]++;
				if (tw.getRawMode(i) == 0
						&& myFile != 0)
					sameRename[i]++;
			}
		}

		boolean rw = false;
		boolean su = false;

		for (int i = 0; i < nParents; i++) {
			// For a parent identical on every path: if SEEN_FLAG is unset on it, the commit is
			// rejected and reduced to that single parent. Otherwise it is noted and the remaining
			// parents are checked.
			if (cnt[i] == 0) {
				RevCommit p = pList[i];
				if ((p.flags & SEEN_FLAG) == 0) {
					cmit.flags |= rejectFlag;
					cmit.parents = new RevCommit[]{p};
					return false;
				}
				su = true;
				continue;
			}

			// When every difference against this parent is an addition, that parent's own parents
			// are cut off.
			if (cnt[i] == sameRename[i])
				pList[i].parents = RevCommit.NO_PARENTS;

			rw = true;
		}

		// The commit is kept only if some parent differs and no identical parent had SEEN_FLAG
		// set.
		if (!rw || su) {
			cmit.flags |= rejectFlag;
			return false;
		}

		return true;
	}

	private void followRename(ObjectId[] trees, DiffConfig diffConfig)
			throws MissingObjectException, IncorrectObjectTypeException,
			CorruptObjectException, IOException {
		final TreeWalk tw = walker;
		final FollowAndFilter follow = (FollowAndFilter) tw.getFilter();
		// Rename detection needs every changed path, so the filter is widened to ANY_DIFF and the
		// walk is reset on the same trees.
		tw.setFilter(TreeFilter.ANY_DIFF);
		tw.reset(trees);

		List<DiffEntry> files = DiffEntry.scan(tw);
		DiffComputer df = new DiffComputer(tw.〇0oo0〇ozycz(), diffConfig);
		df.addAll(files);
		List<DiffEntry> diffEntries = df.compute();
		// The first rename or copy whose compared path equals the followed path installs a new
		// follow filter built from the entry. Any diff handler receives this entry first and is
		// then carried over to the new filter.
		for (DiffEntry ent : diffEntries) {
			if (!isRenameOrCopy(ent))
				continue;
			if (ent.OO〇8zycz().equals(follow.getPath())) {
				
				FollowAndFilter f = FollowAndFilter.fromPattern(ent.Oozycz(), diffConfig);
				DiffHandler assoc = follow.getFollowFilter();
				if (assoc != null) {
					assoc.handleDiff(ent);
					f.setFollowFilter(assoc);
				}
				tw.setFilter(f);
				return;
			}
		}
		// With no matching rename or copy, the original follow filter is restored for the next
		// commit.
		tw.setFilter(follow);
	}

	private static boolean isRenameOrCopy(DiffEntry ent) {
		return ent.getChangeType() == DiffEntry.ChangeType.RENAME || ent.getChangeType() == DiffEntry.ChangeType.COPY;
	}

	@Override
	public boolean requiresCommitBody() {
		// Only tree ids from parsed headers are read, so commit bodies need not be retained.
		return false;
	}

	@Override
	public CommitFilter clone() {
		throw new UnsupportedOperationException();
	}
}
