/*
 * Merge strategy named "recursive" whose three newMerger overloads each build a
 * RecursiveCommitTreeWalker, either from an inserter and config or from a repository.
 */
package unnamed;

import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.Repository;

/**
 * 递归合并策略。
 */
public class RecursiveStrategy extends ResolveMergerStrategy {

    @Override
    public CommitTreeWalker newMerger(ObjectInserter inserter, ConfigReader config) {
        return new RecursiveCommitTreeWalker(inserter, config);
    }

    @Override
    public CommitTreeWalker newMerger(Repository db, boolean inCore) {
        return new RecursiveCommitTreeWalker(db, inCore);
    }

    @Override
    public CommitTreeWalker newMerger(Repository db) {
        // Same as the two-argument form with inCore set to false.
        return new RecursiveCommitTreeWalker(db, false);
    }

    @Override
    public String getName() {
        return "recursive";
    }
}
