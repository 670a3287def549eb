package unnamed;

import org.eclipse.jgit.lib.ObjectDatabase;
import org.eclipse.jgit.revwalk.filter.ObjectFilter;
import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;

public abstract class ObjectReaderAccessor {
    public abstract MergeContext getRevWalk();

    public boolean canReuse() {
        return true;
    }

    public abstract ObjectDatabase openReader();

    public ObjectReaderAccessor reuse() {
        return this;
    }

    public void flush() throws IOException {
    }

    public NoteDataChunk parseAny(ObjectFilter objectFilter) throws IOException  {
        return parseObject(objectFilter, -1);
    }

    public NoteDataChunk parseObject(ObjectFilter objectFilter, int i) throws MissingObjectException, IncorrectObjectTypeException, IOException {
        try (ObjectDatabase reader = openReader()) {
            return reader.openWithType(objectFilter, i);
        }
    }

    public boolean contains(ObjectFilter objectFilter) throws IOException {
        try (ObjectDatabase reader = openReader()) {
            return reader.hasObject(objectFilter);
        }
    }

    public abstract void release();
}
