/*
 * A reusable pack built from a set of pack stores. The set is given either directly as a list or
 * as pack names that are resolved lazily against an ObjectDatabase. getPacks is the single access
 * point: it resolves the names on first use and caches the result, and the size, membership and
 * write operations all go through it. A name with no matching store raises FileNotFoundException
 * carrying the expected pack file path.
 */
package unnamed;

import org.eclipse.jgit.lib.ObjectDatabase;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.eclipse.jgit.internal.storage.pack.ObjectToPack;

public class PackSet extends ReusablePack {

    /**
     * Only set by the name-based constructor; it is null when the stores are given directly.
     */
    private final ObjectDatabase repository;

    /**
     * Names still to be resolved into stores; null when the stores were supplied up front.
     */
    private final String[] packNames;

    /**
     * Resolved stores in the order of packNames. A null value here means they have not been
     * resolved yet.
     */
    private ObjectStore[] packs;

    @Override
    public boolean containsObject(ObjectToPack otp, AbstractEntry entry) {
        try {
            final ObjectEntry pe = (ObjectEntry) entry;
            for (final ObjectStore p : getPacks()) {
                // Compares by identity, so an entry only counts when its storage is the very same
                // store object held in this set.
                if (pe.storage == p) {
                    return true;
                }
            }
        } catch (FileNotFoundException e) {
            // If any pack cannot be resolved, membership is answered as false instead of
            // propagating the error.
            return false;
        }
        return false;
    }

    public PackSet(ObjectDatabase repo, List<String> names) {
        repository = repo;
        // The list is turned into an array once, so the lookup order is fixed at construction.
        packNames = names.toArray(new String[0]);
    }

    public PackSet(List<ObjectStore> packList) {
        repository = null;
        packNames = null;
        // With packs already set, getPacks never reaches findPack, so the null repository and
        // names are never read.
        packs = packList.toArray(new ObjectStore[0]);
    }

    /**
     * Builds the expected path of the pack file for error messages. For example, name abc gives
     * pack-abc.pack inside the repository's pack directory.
     */
    private String packFilePath(String name) {
        File file = repository.getPackDirectory();
        File pack = new File(file, "pack-" + name + ".pack");
        return pack.getPath();
    }

    @Override
    public long getSize() throws IOException {
        long size = 0L;
        for (ObjectStore store : getPacks()) {
            size += store.getSize();
        }
        return size;
    }

    private ObjectStore[] getPacks() throws FileNotFoundException {
        if (packs == null) {
            // Only cache the array once every pack has been found
            ObjectStore[] loaded = new ObjectStore[packNames.length];
            for (int i = 0; i < packNames.length; i++) {
                loaded[i] = findPack(packNames[i]);
            }
            // If findPack throws part way through, this line is never reached and packs stays
            // null, so the next call retries the whole resolution.
            packs = loaded;
        }
        return packs;
    }

    /**
     * Scans the database's stores linearly and returns the first one whose pack name equals the
     * given name.
     */
    private ObjectStore findPack(String name) throws FileNotFoundException {
        for (ObjectStore store : repository.getPacks()) {
            if (name.equals(store.getPackName())) {
                return store;
            }
        }
        throw new FileNotFoundException(packFilePath(name));
    }

    public void writePacks(OutputSink packStream, ReuseSupport reuseSupport) throws IOException {
        // Copies the stores one after another in the order of the names list, all into the same
        // output stream.
        for (final ObjectStore order : getPacks()) {
            order.copyTo(packStream, reuseSupport);
        }
    }
}
