package unnamed;

import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.Repository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.diff.DiffAlgorithm;
import org.eclipse.jgit.lib.ObjectId;

/**
 * Runs a {@link DiffSession} configured from the options set on this command.
 */
public class DiffRunner extends AbstractTask<DiffResult> {

	private String path;

	private Boolean cached;

	private TextComparator filter;

	private DiffAlgorithm algorithm;

	private ObjectId commitId;

	private Collection<ObjectId> parentIds;

	/**
	 * Create a new diff runner
	 *
	 * @param repo
	 */
	public DiffRunner(Repository repo) {
		super(repo);
	}

	/**
	 * Set the filter passed on to the session
	 *
	 * @param filter
	 * @return {@code this}
	 */
	public DiffRunner setFilter(TextComparator filter) {
		this.filter = filter;
		return this;
	}

	/**
	 * Set commit and parent to compare
	 *
	 * @param commit
	 * @param parent
	 *
	 * @return {@code this}
	 * @throws IOException
	 */
	public DiffRunner setCommitAndParent(AnyObjectId commit,
										 AnyObjectId parent) throws IOException {
		return setCommitAndParents(commit, Collections.singleton(parent.toObjectId()));
	}

	/**
	 * Set commit to compare to
	 *
	 * @param commitId
	 * @return {@code this}
	 */
	public DiffRunner setCommit(AnyObjectId commitId) {
		this.commitId = commitId.toObjectId();
		return this;
	}

	/**
	 * Use the given algorithm for producing diff output.
	 *
	 * @param algorithm
	 * @return {@code this}
	 */
	public DiffRunner setAlgorithm(DiffAlgorithm algorithm) {
		this.algorithm = algorithm;
		return this;
	}

	@Override
	public DiffResult call() throws GitAPIException {
		checkInitialized();

		try (DiffSession session = new DiffSession(repository, path)) {
			if (algorithm != null) {
				session.setAlgorithm(algorithm);
			}
			if (filter != null) {
				session.setFilter(filter);
			}
			if (cached != null) {
				session.setCached(cached);
			}
			if (parentIds != null) {
				session.setCommitAndParents(commitId,parentIds);
			} else if (commitId != null) {
				session.setCommitAndParent(null, commitId);
			} else {
				session.setRoot();
			}
			return session.call();
		} catch (IOException e) {
			throw new JGitInternalException(e.getMessage(), e);
		}
	}

	/**
	 * Set commit and parents to compare
	 *
	 * @param commit commit to diff with set of parents
	 * @param parents set of parents to diff with commit
	 * @return {@code this}
	 * @throws IOException
	 */
	public DiffRunner setCommitAndParents(AnyObjectId commit,
										  Collection<ObjectId> parents) throws IOException {
		this.commitId = commit.toObjectId();
		this.parentIds = new ArrayList<>(parents);
		return this;
	}

	/**
	 * Set the path passed on to the session
	 *
	 * @param p the path entry for this call
	 * @return {@code this}
	 */
	public DiffRunner setPath(String p) {
		this.path = p;
		return this;
	}


	/**
	 * Set the cached flag passed on to the session
	 *
	 * @param cached whether this is a cached diff.
	 * @return {@code this}
	 */
	public DiffRunner setCached(boolean cached) {
		this.cached = cached;
		return this;
	}

}
