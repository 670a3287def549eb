/*
 * Cancellable iterator over JGit RevObjects whose next may throw MissingObjectException or
 * IOException.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevObject;

public interface RevObjectIterator extends CancellableTask {
    RevObject next() throws MissingObjectException, IOException;
}
