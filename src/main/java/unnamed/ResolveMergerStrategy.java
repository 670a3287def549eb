/*
 * Registers the name "resolve" for merges whose factory methods each return a ResolveMerger; the
 * single-repository form passes inCore false.
 */
package unnamed;

import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.merge.MergeStrategy;
import org.eclipse.jgit.merge.Merger;
import org.eclipse.jgit.merge.ResolveMerger;

public class ResolveMergerStrategy extends MergeStrategy {
	@Override
	public Merger newMerger(final ObjectInserter inserter, final ConfigReader reader) {
		return new ResolveMerger(inserter, reader);
	}

	@Override
	public Merger newMerger(final Repository db, final boolean inCore) {
		return new ResolveMerger(db, inCore);
	}

	@Override
	public Merger newMerger(final Repository db) {
		return new ResolveMerger(db, false);
	}

	@Override
	public String getName() {
		return "resolve"; //$NON-NLS-1$
	}
}
