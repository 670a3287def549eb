/*
 * Callback that writes at a given long position and may abort.
 */
package unnamed;

import org.eclipse.jgit.transport.WriteAbortedException;

public interface LongWriter {
	void write(long positionToWriteTo) throws WriteAbortedException;
}
