package unnamed;

import org.eclipse.jgit.diff.DiffEntry;

public abstract class DiffHandler {

	/**
	 * @param e diff entry
	 */
	public abstract void handleDiff(DiffEntry e);

}
