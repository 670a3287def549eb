/*
 * Wraps a commit walk so the source's commits come out first, followed by a deduplicated batch of
 * the parents that carried bit 4 (FLAG_VISITED). The outer class forwards every call to delegate,
 * which starts as a ParentCollectingWalk. Once that walk exhausts its source, it replaces delegate
 * with the queue it built, so later calls go straight to that queue.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public class FlaggedCommitWalk extends CommitBase {
	public static final int FLAG_VISITED = 4;

	public CommitBase delegate;

	public FlaggedCommitWalk(CommitWalker walk, CommitBase base) {
		super(base.firstParentOnly);
		this.delegate = new ParentCollectingWalk(walk, base);
	}

	@Override
	public RevCommit next() throws MissingObjectException, IncorrectObjectTypeException, IOException {
		return delegate.next();
	}

	@Override
	public void applyTo(CommitBlockList p) {
		delegate.applyTo(p);
	}

	@Override
	public int getFlags() {
		return delegate.getFlags() | 0x10;
	}

	public class ParentCollectingWalk extends CommitBase {
		private static final int FLAG_PARSED = 1;
		private static final int FLAG_TEMP = 16;
		private final CommitWalker reader;

		private final CommitQueue pending;
		private final CommitBase source;

		public ParentCollectingWalk(CommitWalker walk, CommitBase base) {
			super(base.firstParentOnly);
			reader = walk;
			pending = new CommitQueue(firstParentOnly);
			source = base;
			base.applyTo(pending);
		}

		@Override
		public RevCommit next() throws MissingObjectException,
				IncorrectObjectTypeException, IOException {
			RevCommit c = source.next();
			if (c != null) {
				for (int pIdx = 0; pIdx < c.parents.length; pIdx++) {
					if (firstParentOnly && pIdx > 0)
						break;
					RevCommit p = c.parents[pIdx];
					// Parents marked FLAG_VISITED are held back in pending instead of being
					// returned now.
					if ((p.flags & FLAG_VISITED) != 0)
						pending.add(p);
				}
				return c;
			}

			final CommitQueue out = new CommitQueue(firstParentOnly);
			out.applyTo(pending);
			final List<RevCommit> moved = new ArrayList<>();
			for (;;) {
				c = pending.next();
				if (c == null)
					break;
				// FLAG_TEMP marks commits already moved, so a parent queued twice reaches out
				// once; for example, pending A, B, A yields A, B.
				if ((c.flags & FLAG_TEMP) != 0)
					continue;
				if ((c.flags & FLAG_PARSED) == 0)
					c.parseHeaders(reader);
				c.flags |= FLAG_TEMP;
				out.add(c);
				moved.add(c);
			}
			// Clearing FLAG_TEMP afterwards leaves the bit free for later use.
			for (RevCommit m : moved)
				m.flags &= ~FLAG_TEMP;
			// Assigns the outer walk's field, which is why this is an inner rather than a static
			// class.
			delegate = out;
			return out.next();
		}

		@Override
		public void applyTo(CommitBlockList p) {
			p.applyTo(pending);
		}

		@Override
		public int getFlags() {
			return source.getFlags();
		}
	}
}
