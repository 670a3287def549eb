/*
 * Writes and deletes a .keep file beside a given package file, writing through a JGit LockFile so
 * the new content replaces the file only when commit succeeds.
 */
package unnamed;

import org.eclipse.jgit.util.FileUtils;

import org.eclipse.jgit.util.FS;

import org.eclipse.jgit.lib.Constants;

import org.eclipse.jgit.internal.storage.file.LockFile;

import java.io.File;
import java.io.IOException;

public class KeepFileWriter {

    private final File keepFile;

    public KeepFileWriter(final File packageFile, final FS progressMonitors) {
        super();
        final File parent = packageFile.getParentFile();
        final String fullname = packageFile.getName();
        // Drops as many trailing characters as ".json" has, so pack-1.json yields the target
        // pack-1.keep.
        final String basename = fullname.substring(0, fullname.length() - ".json".length());
        this.keepFile = new File(parent, basename + ".keep");
    }

    public boolean write(String content) throws IOException {
        if (content == null) {
            return false;
        }
        // Makes sure the stored text ends in a newline, so "reason" is written as "reason\n".
        if (!content.endsWith("\n")) {
            content = content + "\n";
        }
        LockFile lock = new LockFile(this.keepFile);
        // If the lock cannot be taken, nothing is written and false is returned.
        if(!lock.lock()){
            return false;
        }
        lock.write(Constants.encode(content));
        return lock.commit();
    }

    public void delete() throws IOException {
        FileUtils.delete(this.keepFile);
    }
}
