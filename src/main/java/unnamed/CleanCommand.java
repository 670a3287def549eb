package unnamed;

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
import org.eclipse.jgit.treewalk.TreeWalk;

public class CleanCommand extends AbstractTask<DirCache> {

    private boolean dryRun = false;
    private Collection<String> paths = new LinkedList<>();

    public CleanCommand(final nz1 repository) {
        super(repository);
    }

    private boolean deleteWithParents(File file) {
        boolean deleted = false;
        while (file != null && !file.equals(repository.〇o0zycz()) && file.delete()) {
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
        if (paths.isEmpty()){
            throw new NoFilepatternException(NGit.getMessageBundle().noFilepatternMessage);
        }

        checkInitialized();

        List<String> cleanedPaths = new ArrayList<>();

        DirCache dc = null;
        try (TreeWalk walk = new TreeWalk(repository)) {
            dc = repository.〇ozycz();
            final bm1 editor = dc.〇Ooozycz();
            // walk the index entries matching the paths and delete their files
            walk.OO880zycz();
            walk.〇〇0zycz(true);
            walk.〇08Ozycz(cb2.〇O8zycz(paths));
            walk.〇o0〇o0zycz(new am1(editor));
            while(walk.o0zycz()) {
                if (!dryRun) {
                    if (walk.〇oO00Ozycz(0).〇Ozycz() == 3) {
                        String relativePath = walk.〇8o00〇zycz();
                        if (deleteWithParents(new File(repository.〇o0zycz(), relativePath))) {
                            cleanedPaths.add(relativePath);
                        }
                    }
                }
            }
            editor.〇Ooozycz();
            setInitialized(false);
        } catch (IOException e) {
            throw new JGitInternalException(NGit.getMessageBundle().internalErrorMessage, e);
        } finally {
            try {
                if (dc != null) {
                    dc.〇8o00〇zycz();
                }
            } finally {
                if (!cleanedPaths.isEmpty()) {
                    repository.〇00oOOozycz(new CleanedPathsEvent(null, cleanedPaths));
                }
            }
        }

        return dc;
    }

}
