/*
 * Walks commits in topological order and gives each returned commit the refs pointing at it,
 * newest first. createCommit makes every commit a PlotCommit, so next can cast each result and
 * fill its refs through getRefsFor. Refs passed to addRefs wait in pendingRefs until the first
 * commit is returned, when they are merged into the repository's refs and pendingRefs is set to
 * null, so addRefs must be called before that.
 */
package unnamed;

import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.RevWalk;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revplot.PlotCommit;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.revwalk.RevSort;
import org.eclipse.jgit.revwalk.RevTag;

public class RefAwareRevWalk extends RevWalk {
	private Map<AnyObjectId, Set<Ref>> refsByCommit;

	private Map<AnyObjectId, Set<Ref>> pendingRefs;

	private Repository repository;

	public RefAwareRevWalk(Repository repository) {
		super(repository);
		super.sort(RevSort.TOPO, true);
		this.pendingRefs = new HashMap<>();
		this.repository = repository;
	}

	/**
	 * First call loads refs by object id and merges the pending sets, e.g. pending {X: [a]} with
	 * repository {X: [b]} gives X: [a, b]; each call returns a newly sorted array, or NO_REFS when
	 * no ref points at the commit.
	 */
	private Ref[] getRefsFor(AnyObjectId commit) {
		if (this.refsByCommit == null) {
			this.refsByCommit = repository.getRefsByObjectId();
			for (Map.Entry<AnyObjectId, Set<Ref>> e : pendingRefs.entrySet()) {
				Set<Ref> set = refsByCommit.get(e.getKey());
				Set<Ref> val = e.getValue();
				if (set != null) {
					// a singleton set is immutable, copy it before adding
					if (val.size() == 1) {
						val = new HashSet<>(val);
					}
					val.addAll(set);
				}
				refsByCommit.put(e.getKey(), val);
			}
			pendingRefs.clear();
			pendingRefs = null;
		}

		Collection<Ref> list = refsByCommit.get(commit);
		if (list == null) {
			return PlotCommit.NO_REFS;
		}
		Ref[] refs = list.toArray(new Ref[0]);
		Arrays.sort(refs, new RefComparator());
		return refs;
	}

	/**
	 * Clears both maps and drops the repository, so refs cannot be attached after disposal.
	 */
	@Override
	public void dispose() {
		super.dispose();
		if (this.refsByCommit != null) {
			this.refsByCommit.clear();
			this.refsByCommit = null;
		}
		if (this.pendingRefs != null) {
			this.pendingRefs.clear();
			this.pendingRefs = null;
		}
		this.repository = null;
	}

	/**
	 * Groups refs by r.O8〇oO8〇88zycz(); a first ref is stored as a singleton and a second copies
	 * it into a HashSet, which getRefsFor later extends in place.
	 */
	public void addRefs(Iterable<Ref> refs) throws IOException {
		for (Ref r : refs) {
			Set<Ref> set = pendingRefs.get(r.O8〇oO8〇88zycz());
			if (set == null) {
				set = Collections.singleton(r);
			} else {
				set = new HashSet<>(set);
				set.add(r);
			}
			pendingRefs.put(r.O8〇oO8〇88zycz(), set);
		}
	}

	/**
	 * Rejects only turning TOPO off, which the constructor turned on through super.sort; the
	 * message comes from ConfigHolder3's topoSortError.
	 */
	@Override
	public void sort(RevSort s, boolean use) {
		if (s == RevSort.TOPO && !use) {
			throw new IllegalArgumentException(ConfigHolder3.getInstance().topoSortError);
		}
		super.sort(s, use);
	}

	@Override
	public RevCommit next() throws MissingObjectException, IncorrectObjectTypeException, IOException {
		PlotCommit<?> r;
		r = (PlotCommit<?>) super.next();
		if (r != null) {
			r.refs = getRefsFor(r);
		}
		return r;
	}

	@Override
	public RevCommit createCommit(AnyObjectId id) {
		return new PlotCommit<>(id);
	}

	/**
	 * Non-static so it can call the enclosing walk's parseAny and parseBody. Newer targets sort
	 * first; on equal times or an IOException, tags come before heads, heads before remotes, then
	 * others, and ties fall to name order.
	 */
	public class RefComparator implements Comparator<Ref> {

		@Override
		public int compare(Ref a, Ref b) {
			try {
				RevObject oa = parseAny(a.O8〇oO8〇88zycz());
				RevObject ob = parseAny(b.O8〇oO8〇88zycz());

				long ta = getTimestamp(oa);
				long tb = getTimestamp(ob);
				if (ta > tb) {
					return -1;
				} else if (ta < tb) {
					return 1;
				}
			} catch (IOException e) {
				// ignore
			}

			int ra = getRefRank(a);
			int rb = getRefRank(b);
			int cmp = ra - rb;
			if (cmp == 0) {
				cmp = a.getName().compareTo(b.getName());
			}
			return cmp;
		}

		/**
		 * Returns seconds: commit time directly, or tagger time in milliseconds divided by 1000,
		 * so 1,500,000 ms gives 1500; other objects or unreadable tags give 0.
		 */
		public long getTimestamp(RevObject o) {
			if (o instanceof RevCommit) {
				return ((RevCommit) o).getCommitTime();
			} else if (o instanceof RevTag) {
				RevTag t = (RevTag) o;
				try {
					parseBody(t);
				} catch (IOException e) {
					return 0;
				}
				PersonIdent who = t.getTaggerIdent();
				return who != null ? who.getWhen().getTime() / 1000 : 0;
			} else {
				return 0;
			}
		}

		public int getRefRank(Ref a) {
			if (a.getName().startsWith("refs/tags/")) {
				return 0;
			} else if (a.getName().startsWith("refs/heads/")) {
				return 1;
			} else if (a.getName().startsWith("refs/remotes/")) {
				return 2;
			} else {
				return 3;
			}
		}
	}
}
