package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.ObjectId;

/**
 * An object's location in its storage: offset, size and, when known or
 * readable, its {@link ObjectId}.
 */
public class ObjectEntry extends AbstractEntry {

    public long offset;

    public long size;

    public ObjectStore storage;
    private long packOffset;

    /**
     * Entry of kind 0, whose id may be read from storage on demand.
     */
    public static final class ResolvedEntry extends ObjectEntry {
        /**
         * Private, so kind-0 entries come only from createWithId and createAtOffset.
         */
        private ResolvedEntry(){
           super();
        }

        @Override
        public int getKind() {
            return 0;
        }
    }

    private ObjectId id;

    /**
     * Creates an entry whose object id is already known.
     *
     * @param db         storage holding the object.
     * @param packOffset offset of the object.
     * @param size       size of the object.
     * @param id         identifier of the object.
     * @return object handle.
     */
    public static ObjectEntry createWithId(ObjectStore db,
                                                  long packOffset, long size, ObjectId id) {
        // packOffset stays 0 here, so the id given is what getObjectId returns.
        ObjectEntry oe = new ResolvedEntry();
        oe.storage = db;
        oe.offset = packOffset;
        oe.size = size;
        oe.id = id;
        return oe;
    }

    /**
     * Creates an entry of kind 1, which carries no object id.
     *
     * @param db         storage holding the object.
     * @param packOffset offset of the object.
     * @param size       size of the object.
     * @return object handle.
     */
    public static ObjectEntry createInline(
            ObjectStore db, long packOffset, long size) {
        // An anonymous subclass fixes the kind at 1. getObjectId never reads storage for it, so
        // its id stays null.
        final ObjectEntry oe = new ObjectEntry() {
            @Override
            public int getKind() {
                return 1;
            }
        };
        oe.storage = db;
        oe.offset = packOffset;
        oe.size = size;
        return oe;
    }

    /**
     * Creates an entry whose object id is read from storage at
     * {@code idPosition} when first requested.
     *
     * @param pack       storage holding the object.
     * @param offset     offset of the object.
     * @param size       size of the object.
     * @param idPosition position passed to the storage to read the id.
     * @return object handle.
     */
    public static ObjectEntry createAtOffset(
            ObjectStore pack, long offset, long size, long idPosition) {
        ObjectEntry oh = new ResolvedEntry();
        oh.storage = pack;
        oh.offset = offset;
        oh.size = size;
        // Used only as the position handed to readObjectId on first request.
        oh.packOffset = idPosition;
        return oh;
    }

    /**
     * Reads the id lazily for kind 0 entries; returns null if reading fails.
     */
    @Override
    public ObjectId getObjectId() {
        // A successful read is cached. A failed read caches nothing, so the next call tries again.
        if (id == null && getKind() == 0) {
            try {
                id = storage.readObjectId(packOffset);
            } catch (IOException e) {
                return null;
            }
        }
        return id;
    }

    /**
     * Size of the object, clamped to the int range.
     *
     * @return size of the object.
     */
    @Override
    public int getIntSize() {
        // Sizes above the int range become Integer.MAX_VALUE; 3,000,000,000 gives 2,147,483,647.
        return (int) Math.min(size, Integer.MAX_VALUE);
    }
}
