package unnamed;

import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.revwalk.ObjectWalk;
import java.io.IOException;
import java.util.Arrays;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.revwalk.RevObject;

import unnamed.ObjectInserter2.PackEntry;
import unnamed.ObjectInserter2.PackObjectSet;

/**
 * Walks the objects reachable from a set of start points and collects them
 * into a {@link PackObjectSet}, starting from the entries the pack already
 * holds for those start points.
 */
public final class PackObjectCollector {

    private final ObjectWalk walk;

    private final ObjectInserter2 pack;

    private final ProgressListener monitor;

    /**
     * Counts commits visited by every walk. It is never reset, and it keeps commits counted before
     * a walk failed.
     */
    private long objectsWritten;

    private AnyObjectId baseObject;

    private PackEntry entry;

    /**
     * @param walk walk used to enumerate the objects
     * @param pack source of stored entries and of new object sets
     * @param monitor progress listener; a no-op listener is used when null
     */
    public PackObjectCollector(final ObjectWalk walk, final ObjectInserter2 pack, final ProgressListener monitor) {
        this.walk = walk;
        this.pack = pack;
        this.monitor = monitor != null ? monitor : NoOpProgressListener.INSTANCE;
    }

    private PackObjectSet collectOnce(final Iterable<? extends ObjectId> caps,
                                      final PackObjectSet minus,
                                      final boolean ignoreMissing)
            throws MissingObjectException, IncorrectObjectTypeException, IOException {
        // The walk is shared across calls, including the per-id retries in collect, so its state
        // is cleared first.
        walk.reset();
        final PackObjectSet objectSet = pack.createObjectSet();

        // Start points the pack already stores go in first, so the next loop skips walking them.
        for (ObjectId id : caps) {
            final PackEntry entry = pack.findEntry(id);
            if (entry != null) {
                objectSet.add(entry);
            }
        }

        boolean startedNew = false;
        for (ObjectId id : caps) {
            try {
                if (objectSet.contains(id)) {
                    continue;
                }
                walk.markStart(walk.parseAny(id));
                startedNew = true;
            } catch (MissingObjectException mismatch) {
                if (!ignoreMissing) {
                    throw mismatch;
                }
            }
        }
        // With nothing new to walk, the stored entries are returned without setting filters or
        // walking.
        if (!startedNew) {
            return objectSet;
        }

        // The base object takes precedence over minus, and entry is used only in this branch.
        if (baseObject != null) {
            walk.setRevFilter(new RevCommitFilter(baseObject, entry, objectSet));
        } else if (minus == null) {
            walk.setRevFilter(new UnseenCommitFilter(objectSet));
        } else {
            walk.setRevFilter(new DeltaPackBundle(minus, objectSet));
        }

        // The filter holds objectSet itself rather than a snapshot, so objects added later also
        // count as excluded.
        walk.setTreeFilter(new ExcludeObjectFilter(objectSet));

        // Walk the commits, counting each one visited
        while (walk.nextCommit() != null) {
            monitor.update(1);
            objectsWritten += 1;
        }

        // Add every remaining object reached by the walk
        RevObject ro;
        while ((ro = walk.nextObject()) != null) {
            objectSet.addObject(ro, ro.getType());
            monitor.update(1);
        }

        return objectSet;
    }

    /**
     * Collects the objects reachable from {@code caps}. When {@code ignoreMissing}
     * is set, start points that are missing are skipped.
     *
     * @param caps start points of the walk
     * @param minus previously collected set, or null
     * @param ignoreMissing whether missing start points are skipped
     * @return the collected object set
     * @throws org.eclipse.jgit.errors.IncorrectObjectTypeException if an object has an unexpected type
     * @throws org.eclipse.jgit.errors.MissingObjectException if an object is missing
     * @throws IOException if the objects cannot be read
     */
    public PackObjectSet collect(final Iterable<? extends ObjectId> caps,
                                 final PackObjectSet minus,
                                 final boolean ignoreMissing)
            throws MissingObjectException, IncorrectObjectTypeException, IOException {
        // Without ignoreMissing, a single pass is made and any missing object propagates.
        if (!ignoreMissing) {
            return collectOnce(caps, minus, false);
        }
        try {
            return collectOnce(caps, minus, true);
        } catch (MissingObjectException e) {
            // Retry each start point on its own so a missing one does not fail the others
            final PackObjectSet objectSet = pack.createObjectSet();
            // The first attempt's set is discarded, and stored entries are seeded again into a
            // fresh set.
            for (ObjectId id : caps) {
                final PackEntry entry = pack.findEntry(id);
                if (entry != null) {
                    objectSet.add(entry);
                }
            }

            for (ObjectId id : caps) {
                // Ids already reached by an earlier id's walk are skipped.
                if (objectSet.contains(id)) {
                    continue;
                }
                try {
                    // Each id is walked alone with missing objects fatal, passing the set
                    // collected so far as minus and merging the result into it.
                    objectSet.addAll(collectOnce(Arrays.asList(id), objectSet, false));
                } catch (MissingObjectException ignored) {
                    // skip start points that cannot be walked
                }
            }

            return objectSet;
        }
    }

    /**
     * Get the number of commits visited by the walks so far.
     *
     * @return commit count
     */
    public long getObjectsWritten() {
        return objectsWritten;
    }

    /**
     * Set the {@link PackEntry} handed to the commit filter together with the base object.
     *
     * @param entry PackEntry
     */
    public void setEntry(final PackEntry entry) {
        this.entry = entry;
    }

    /**
     * Set the base object; when set, the commit filter uses it together with the entry.
     *
     * @param obj The reference to the base object.
     */
    public void setBaseObject(AnyObjectId obj) {
        this.baseObject = obj;
    }

    /**
     * Excludes the objects already contained in the given set from the walk.
     */
    public static class ExcludeObjectFilter extends TreeFilter {

        private final PackObjectSet objects;

        /**
         * @param objects Collection of objects to exclude from walking
         */
        public ExcludeObjectFilter(final PackObjectSet objects) {
            this.objects = objects;
        }

        @Override
        public final boolean include(final ObjectWalk walker, final AnyObjectId objectId)
                throws MissingObjectException, IncorrectObjectTypeException, IOException {
            return !objects.contains(objectId);
        }
    }

}
