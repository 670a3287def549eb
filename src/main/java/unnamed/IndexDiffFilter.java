package unnamed;

import org.eclipse.jgit.dircache.DirCacheEntry;
import org.eclipse.jgit.dircache.DirCacheIterator;
import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.treewalk.WorkingTreeIterator;

public class IndexDiffFilter extends TreeFilter {
	private final Set<String> ignoredPaths;

	private final int indexTree;

	private final int workingTree;

	private final boolean skipIgnored;

	private final LinkedList<String> parentPaths;

	private final LinkedList<String> collectedPaths;

	public IndexDiffFilter(int treeIndex, int workingTreeIndex) {
		this(treeIndex, workingTreeIndex, true);
	}

	public IndexDiffFilter(int index, int tree, boolean honorIgnores) {
		ignoredPaths = new HashSet<String>();
		parentPaths = new LinkedList<String>();
		collectedPaths = new LinkedList<>();

		indexTree = index;
		workingTree = tree;
		skipIgnored = honorIgnores;
	}

	@Override
	public boolean include(final TreeWalk walker)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		final int cnt = walker.getTreeCount();
		final int wm = walker.getRawMode(workingTree);

		WorkingTreeIterator wit = getWorkingTreeIterator(walker);

		String currentPath = walker.getPathString();

		final DirCacheIterator indexIterator = walker.getTree(indexTree,
				DirCacheIterator.class);
		if (indexIterator != null) {
			DirCacheEntry indexEntry = indexIterator.getDirCacheEntry();
			if (indexEntry != null) {
				if (indexEntry.isAssumeValid())
					return false;
				if (indexEntry.getStage() != 0)
					return true;
			}
		}

		if (!walker.isPostOrderTraversal()) {
			if (FileMode.DIRECTORY.matches(wm)) {
				if (!skipIgnored || !wit.isEntryIgnored()) {
					// We may want to add the directory to the collected paths,
					// if no ancestor directory has been selected for collection
					updateParentPaths(currentPath);
					parentPaths.addFirst(currentPath);
				}
			}

			// If we encountered a folder in any tree other than the working
			// tree, we clear parentPaths.
			for (int i = 0; i < cnt; i++) {
				final int rm = walker.getRawMode(i);
				if (i != workingTree && rm != 0 && FileMode.DIRECTORY.matches(rm)) {
					parentPaths.clear();
					break;
				}
			}
		}

		if (wm == 0) // Doesn't exist in working tree
			return true;

		final int im = walker.getRawMode(indexTree);
		if (im == 0) { // Not in the index
			if (!skipIgnored || !wit.isEntryIgnored()) {
				// The path is not in the index, and not ignored in the
				// working tree, so it should be considered dirty.
				return true;
			}

			ignoredPaths.add(wit.getEntryPathString());
			// An ignored path is only included if another tree has it
			for (int i = 0; i < cnt; i++) {
				if (i != indexTree && i != workingTree) {
					if (walker.getRawMode(i) != 0) {
						return true;
					}
				}
			}
			return false;
		}

		if (walker.isSubtree()) // There is an index but we are not at file yet
			return true;

		for (int i = 0; i < cnt; i++) {
			if (i == indexTree || i == workingTree)
				continue;
			final int rm = walker.getRawMode(i);
			if (rm != im || !walker.idEqual(i, indexTree)) {
				return true;
			}
		}

		return wit.isModified(indexIterator != null ? indexIterator
				.getDirCacheEntry() : null, true, walker.getObjectReader());
	}

	public Set<String> getIgnoredPaths() {
		return ignoredPaths;
	}

	public List<String> getCollectedPaths() {
		LinkedList<String> list = new LinkedList<String>(collectedPaths);
		if(!parentPaths.isEmpty()) {
			final String str = parentPaths.getLast();
			while (!list.isEmpty() && list.getLast().startsWith(str))
				list.removeLast();
			list.addLast(str);
		}
		return list;
	}

	@Override
	public TreeFilter clone() {
		return this;
	}

	@Override
	public String toString() {
		return "INDEX_DIFF_FILTER";
	}

	@Override
	public boolean shouldBeRecursive() {
		return true;
	}

	// Pops the parent paths that are not ancestors of the current path and
	// records the last one popped as a collected path.
	private void updateParentPaths(final String currentPath) {
		String last = null;

		// Pop all previous parent paths off the stack, which are not part of the
		// currently active path.
		while (!parentPaths.isEmpty() && !currentPath.startsWith(parentPaths.getFirst() + '/'))
			last = parentPaths.removeFirst();

		if (last != null) {
			// Remove all collected paths below the popped path before adding it.
			while (!collectedPaths.isEmpty() && collectedPaths.getLast().startsWith(last + '/'))
				collectedPaths.removeLast();

			collectedPaths.addLast(last);
		}
	}

	private WorkingTreeIterator getWorkingTreeIterator(final TreeWalk walker) {
		return walker.getTree(workingTree, WorkingTreeIterator.class);
	}
}
