/*
 * Builder that opens a LocalRepository at the configured git directory. open is a one-call helper
 * that sets the directory and runs setup before build.
 */
package unnamed;

import org.eclipse.jgit.lib.Repository;
import java.io.File;
import java.io.IOException;

import org.eclipse.jgit.errors.RepositoryNotFoundException;

public class GitRepositoryBuilder extends RepositoryBuilderBase<GitRepositoryBuilder, Repository> {

    public static Repository open(File gitDir) throws IOException {
        return new GitRepositoryBuilder().setGitDir(gitDir).setup().build();
    }

    @Override
    public Repository build() throws IOException {
        LocalRepository repo = new LocalRepository(getGitDir());

        // build fails only when existence is required and the directory's config is absent, and
        // the error reports the location.
        if (isMustExist() && !repo.getConfig().exists())
          throw new RepositoryNotFoundException(describeLocation());

        return repo;
    }
}
