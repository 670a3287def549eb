/*
 * Declares a merge-base search over JGit commits, taking a commit set plus a stream of candidate
 * commits and returning an Optional RevCommit.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.Optional;
import java.util.stream.Stream;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public interface MergeBaseFinder {

    public Optional<RevCommit> findMergeBase(Collection<RevCommit> commitSet, Stream<RevCommit> commits)
            throws MissingObjectException, IncorrectObjectTypeException, IOException;

	/**
	 * Collection variant; delegates to the stream variant.
	 */
	@Deprecated
	default public Optional<RevCommit> findMergeBase(Collection<RevCommit> commitSet, Collection<RevCommit> commits)
			throws MissingObjectException, IncorrectObjectTypeException, IOException {
		// Streams the collection once and delegates, so implementers only need to write the stream
		// variant.
		return findMergeBase(commitSet, commits.stream());
	}
}
