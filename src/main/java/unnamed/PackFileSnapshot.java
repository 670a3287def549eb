package unnamed;

import org.eclipse.jgit.internal.storage.file.FileSnapshot;
import org.eclipse.jgit.lib.AnyObjectId;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.eclipse.jgit.lib.ObjectId;

/**
 * A point-in-time reference to a pack file residing on the local file system.
 */
public class PackFileSnapshot extends FileSnapshot {

    /**
     * @param pack the pack file
     * @return FileSnapshot for the pack file
     */
    public static PackFileSnapshot of(File pack) {
        return new PackFileSnapshot(pack);
    }

    /**
     * Marks "no checksum set". It is compared by reference, so only this instance counts as unset.
     */
    private final static ObjectId EMPTY_ID = ObjectId.zeroId();
    private boolean changed;

    private AnyObjectId checksum = EMPTY_ID;

    public PackFileSnapshot(File file) {
        super(file);
    }

    /**
     * Set checksum to detect changes
     *
     * @param id
     */
    public void setChecksum(AnyObjectId id) {
        checksum = id;
    }

    /**
     * check if file was modified
     *
     * @param packFile
     * @return true if pack file has been changed
     */
    public boolean checkModified(File packFile) {
        // While no checksum is set, this never reports a change.
        if (checksum != EMPTY_ID
                && !checksum.equals(readChecksum(packFile))) {
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    private AnyObjectId readChecksum(File packFile) {
        try (RandomAccessFile ra = new RandomAccessFile(packFile, "r")) {
            // The pack's checksum is its last 20 bytes. A file shorter than 20 bytes gives a
            // negative seek position, which throws IOException.
            ra.seek(ra.length() - 20);
            byte[] buf = new byte[20];
            ra.readFully(buf, 0, 20);
            return ObjectId.fromRaw(buf);
        } catch (@SuppressWarnings("unused") IOException e) {
            // A failed read yields EMPTY_ID, which does not equal a checksum that was set, so the
            // file counts as changed.
            return EMPTY_ID;
        }
    }

    @Override
    public boolean isModified(File packFile) {
        if (!super.isModified(packFile))
            return false;
        if (wasSizeChanged() || wasFileKeyChanged())
            return true;
        // The checksum is read only when the timestamp is racily clean. Otherwise the file already
        // counts as modified.
        if (!wasLastModifiedRacilyClean())
            return true;
        return checkModified(packFile);
    }

    @Override
    public String toString() {
        return "PackFileSnapshot [checksum=" + checksum + ", " + super.toString()
                + "]";
    }

    /**
     * @return true if pack was modified since last access
     */
    public boolean isChanged() {
        return changed;
    }
}
