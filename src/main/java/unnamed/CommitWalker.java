/*
 * Abstract queue of commits for a revision walk. walkCommit marks a commit with an InterestLevel
 * and enqueues it, walkParents feeds a commit's parents through walkCommit, and subclasses decide
 * the queue order through enqueue and nextCommit. EMPTY is one shared walker that yields nothing.
 */
package unnamed;

import org.eclipse.jgit.revwalk.RevCommit;

public abstract class CommitWalker extends CommitBase {
	public static final CommitWalker EMPTY = new EmptyCommitWalker();

	public int depth;

	public static void appendCommit(StringBuilder sb, RevCommit cc) {
		sb.append(cc.toString());
		sb.append('\n');
	}

	public CommitWalker(boolean mono) {
		super(mono);
	}

	public abstract void enqueue(RevCommit cc);

	public final void walkParents(RevCommit cc, InterestLevel level) {
		RevCommit[] parents = cc.parents;
		// A commit whose parent array is null is a root, so there is nothing to walk.
		if (parents == null)
			return;

		// when restricted to the first parent, only parents[0] is walked
		for (int i = 0; i < parents.length && (!firstParent || i <= 0); i++)
			walkCommit(parents[i], level);
	}

	public abstract boolean matchesDepth(int targetD);

	@Override
	public abstract RevCommit nextCommit();

	public abstract boolean acceptsFlag(int flag);
	public abstract void reset();

	@Override
	public int getDepth() {
		return depth;
	}

	/**
	 * Marking a commit before enqueueing it means a commit that already carries the level is
	 * skipped, so a commit reachable by several paths is queued only once per level.
	 */
	public final void walkCommit(RevCommit cc, InterestLevel level) {
		if (!cc.has(level)) {
			cc.add(level);
			enqueue(cc);
		}
	}

	/**
	 * Walker that is always exhausted: nextCommit returns null and enqueue throws, so it must
	 * never be handed commits.
	 */
	public static class EmptyCommitWalker extends CommitWalker {

		private EmptyCommitWalker() {
			super(false);
		}

		@Override
		public RevCommit nextCommit() {
			return null;
		}

		@Override
		public void enqueue(RevCommit cc) {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean acceptsFlag(int flag) {
			return true;
		}

		@Override
		public void reset() {
		}

		@Override
		public boolean matchesDepth(int targetD) {
			return false;
		}
	}
}
