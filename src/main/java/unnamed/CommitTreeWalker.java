/*
 * Supplies the tree that createTreeIterator opens: a tree set through setTreeFrom takes priority,
 * then the commit already held in commitId, then whatever findBaseCommit returns for the first two
 * source commits. A found commit's id is cached in commitId and reported by getObjectId; isValid
 * admits exactly two ids before deferring to the superclass.
 */
package unnamed;

import org.eclipse.jgit.lib.Repository;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevTree;

public abstract class CommitTreeWalker extends CommitMerger {
    private ObjectId commitId;

    private RevTree currentTree;

    public CommitTreeWalker(Repository repo, boolean flag) {
        this(repo);
    }

    public CommitTreeWalker(Repository repo) {
        super(repo);
    }

    public CommitTreeWalker(GitObjectInserter inserter) {
        super(inserter);
    }


    @Override
    public ObjectId getObjectId() {
        return commitId;
    }

    @Override
    public boolean isValid(GitObjectId... args) throws IOException {
        // Any count other than two returns false without consulting the superclass.
        if (args.length != 2) {
            return false;
        }
        return super.isValid(args);
    }

    public GitTreeIterator createTreeIterator() throws IOException {
        if (currentTree != null) {
            return openTree(currentTree);
        }
        RevCommit notes;
        if (commitId != null) {
            notes = walker.readCommit(commitId);
        } else {
            notes = findBaseCommit(sourceCommits[0], sourceCommits[1]);
        }
        // With no commit found, commitId is reset and an empty tree iterator is returned, so
        // callers still get an iterator to walk.
        if (notes == null) {
            commitId = null;
            return new GitEmptyTreeIterator();
        }

        commitId = notes.toObjectId();
        return openTree(notes.getTree());
    }

    public void setTreeFrom(GitObjectId fromTree) throws MissingObjectException, IncorrectObjectTypeException, IOException {
        if (fromTree != null) {
            currentTree = walker.readTree(fromTree);
        } else {
            currentTree = null;
        }
    }
}
