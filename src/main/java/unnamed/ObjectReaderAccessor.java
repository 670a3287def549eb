/*
 * Abstract base for object access: subclasses supply an inserter through getRevWalk, a reader
 * through openReader, and a release step. The lookups open a fresh reader for each call and close
 * it through try-with-resources. canReuse, reuse and flush default to true, this and a no-op.
 */
package unnamed;

import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.ObjectLoader;
import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;

public abstract class ObjectReaderAccessor {
    public abstract ObjectInserter getRevWalk();

    public boolean canReuse() {
        return true;
    }

    public abstract dz1 openReader();

    public ObjectReaderAccessor reuse() {
        return this;
    }

    public void flush() throws IOException {
    }

    public ObjectLoader parseAny(AnyObjectId objectFilter) throws IOException  {
        // Delegates to parseObject with -1 as the type, so it shares that method's reader
        // handling.
        return parseObject(objectFilter, -1);
    }

    public ObjectLoader parseObject(AnyObjectId objectFilter, int i) throws MissingObjectException, IncorrectObjectTypeException, IOException {
        try (dz1 reader = openReader()) {
            return reader.openWithType(objectFilter, i);
        }
    }

    public boolean contains(AnyObjectId objectFilter) throws IOException {
        try (dz1 reader = openReader()) {
            return reader.hasObject(objectFilter);
        }
    }

    public abstract void release();
}
