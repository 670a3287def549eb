/*
 * Deletes working-tree files for index entries that match the added paths, and removes those
 * entries from the index. call() locks the index and walks it filtered by the paths. It deletes
 * files through deleteWithParents and commits the rebuilt index. It then unlocks the index and
 * fires an event listing the paths whose files were actually removed.
 */
package unnamed;

import org.eclipse.jgit.events.WorkingTreeModifiedEvent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.api.errors.NoFilepatternException;
import org.eclipse.jgit.dircache.DirCache;
import org.eclipse.jgit.dircache.DirCacheBuildIterator;
import org.eclipse.jgit.dircache.DirCacheBuilder;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.treewalk.filter.PathFilterGroup;
import org.eclipse.jgit.treewalk.TreeWalk;

public class CleanCommand extends AbstractTask<DirCache> {

    private boolean dryRun = false;
    /**
     * Paths are fed to PathFilterGroup when call() runs. Duplicates are kept as added.
     */
    private Collection<String> paths = new LinkedList<>();

    public CleanCommand(final Repository repository) {
        super(repository);
    }

    /**
     * Deletes the file, then each parent directory while deletion keeps succeeding, and stops at
     * the work tree root. For a/b/c.txt, b and a go only if they are left empty, since File.delete
     * fails on non-empty directories. Returns true if the file itself was deleted.
     */
    private boolean deleteWithParents(File file) {
        boolean deleted = false;
        while (file != null && !file.equals(repository.getWorkTree()) && file.delete()) {
            deleted = true;
            file = file.getParentFile();
        }
        return deleted;
    }

    public CleanCommand setDryRun(boolean dryRun) {
        checkInitialized();
        this.dryRun = dryRun;
        return this;
    }

    public CleanCommand addPath(final String path) {
        checkInitialized();
        paths.add(path);
        return this;
    }

    @Override
    public DirCache call() throws GitAPIException, NoFilepatternException
    {
        // With no paths, this fails before the index is ever locked.
        if (paths.isEmpty()){
            throw new NoFilepatternException(MessageBundle.get().noFilepatternMessage);
        }

        checkInitialized();

        List<String> cleanedPaths = new ArrayList<>();

        DirCache dc = null;
        try (TreeWalk walk = new TreeWalk(repository)) {
            dc = repository.lockDirCache();
            final DirCacheBuilder editor = dc.builder();
            // walk the index entries matching the paths and delete their files
            walk.reset();
            walk.setRecursive(true);
            walk.setFilter(PathFilterGroup.createFromStrings(paths));
            // The build iterator copies entries outside the filter into the builder. Matched
            // entries are never added, so commit drops them from the index.
            walk.addTree(new DirCacheBuildIterator(editor));
            while(walk.next()) {
                if (!dryRun) {
                    // Only entries whose object type is 3 have their file deleted. cleanedPaths
                    // keeps just the paths whose deletion succeeded.
                    if (walk.getFileMode(0).getObjectType() == 3) {
                        String relativePath = walk.getPathString();
                        if (deleteWithParents(new File(repository.getWorkTree(), relativePath))) {
                            cleanedPaths.add(relativePath);
                        }
                    }
                }
            }
            // In dry run nothing is deleted and the builder is never committed, so the index stays
            // as it was.
            if (!dryRun) {
                editor.commit();
            }
            setInitialized(false);
        } catch (IOException e) {
            throw new JGitInternalException(MessageBundle.get().internalErrorMessage, e);
        } finally {
            try {
                if (dc != null) {
                    dc.unlock();
                }
            } finally {
                // The nested finally fires the event even if unlock throws, so deletions made
                // before an error are still reported.
                if (!cleanedPaths.isEmpty()) {
                    repository.fireEvent(new WorkingTreeModifiedEvent(null, cleanedPaths));
                }
            }
        }

        return dc;
    }

}
