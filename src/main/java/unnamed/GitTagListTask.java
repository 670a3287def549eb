/*
 * Lists the repository's tag refs sorted by full ref name, reading them from the ref database
 * under the "refs/tags/" prefix.
 */
package unnamed;

import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.RevWalk;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.lib.Ref;

/**
 * Return a list of tag's within this repository
 */
public class GitTagListTask extends AbstractTask<List<Ref>>
{
  public GitTagListTask(final Repository repo)
  {
    super(repo);
  }


  @Override
  public List<Ref> call() throws GitAPIException
  {
    checkInitialized();
    List<Ref> list = new ArrayList<>();
    try (RevWalk revWalk = new RevWalk(repository)) {
      Collection<Ref> refList = repository.getRefDatabase()
          .getRefs("refs/tags/").values();
      for (Ref ref : refList) {
        list.add(ref);
      }
    } catch (IOException e) {
      // Wraps the checked IOException in JGit's unchecked exception, keeping it as the cause; on
      // this path setInitialized(false) is not reached.
      throw new JGitInternalException(e.getMessage(), e);
    }
    // Plain string order on full names, so "refs/tags/v10" sorts before "refs/tags/v2".
    list.sort((ref1, ref2) -> ref1.getName().compareTo(ref2.getName()));
    setInitialized(false);
    return list;
  }
}
