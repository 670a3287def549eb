/*
 * Per-object inclusion test used during an ObjectWalk. ALL is a shared instance that includes
 * every object without reading it. Its private constructor means only code inside TreeFilter2 can
 * create an AllFilter.
 */
package unnamed;

import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.revwalk.ObjectWalk;
import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;

public abstract class TreeFilter2 {
    public static final TreeFilter2 ALL = new AllFilter();

    /**
     * Implementations may throw when an object is missing, has an unexpected type or cannot be
     * read.
     */
    public abstract boolean include(ObjectWalk walker, AnyObjectId objectId)
            throws MissingObjectException, IncorrectObjectTypeException, IOException;

    public static final class AllFilter extends TreeFilter2 {
        private AllFilter() {
        }

        @Override
        public boolean include(ObjectWalk walker, AnyObjectId objectId) {
            return true;
        }
    }
}
