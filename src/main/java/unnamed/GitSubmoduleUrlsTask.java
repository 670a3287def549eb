/*
 * Copies submodule URLs from the modules file into repository configuration. call walks the
 * submodules recorded in the index, limited to the paths given through addPath when any were
 * added. For each one with a URL, it writes submodule.<path>.url into the parent config and
 * records the path in the returned map. If the submodule repository is present, it sets the URL of
 * the remote named in branch.<head>.remote, or origin when none is found, and saves that config at
 * once.
 */
package unnamed;

import org.eclipse.jgit.treewalk.filter.PathFilterGroup;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.StoredConfig;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.errors.ConfigInvalidException;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.submodule.SubmoduleWalk;

public class GitSubmoduleUrlsTask extends AbstractTask<Map<String, String>> {

	private final Collection<String> paths = new ArrayList<>();

	public GitSubmoduleUrlsTask(Repository repo) {
		super(repo);
	}

	/**
	 * Returns the short branch name HEAD points to, for example refs/heads/main gives main; it
	 * returns null when HEAD is missing or not symbolic, as on a detached checkout.
	 */
	public String getHeadBranch(Repository repository) throws IOException {
		Ref head = repository.exactRef("HEAD");
		if (head != null && head.isSymbolic()) {
			return Repository.shortenRefName(head.getLeaf().getName());
		}
		return null;
	}

	public GitSubmoduleUrlsTask addPath(String newPath) {
		paths.add(newPath);
		return this;
	}

	@Override
	public Map<String,String> call() throws GitAPIException{
		checkInitialized();
		try (SubmoduleWalk walk = SubmoduleWalk.forIndex(repository)) {
			if (!paths.isEmpty()) {
				// With no paths added, every submodule in the index is visited.
				walk.setFilter(PathFilterGroup.createFromStrings(paths));
			}

			Map<String, String> submodUrls = new HashMap<>();
			StoredConfig storedConfig = repository.getConfig();
			while (walk.next()) {
				String pathUrl = walk.getModulesUrl();
				if (pathUrl != null) {
					String path = walk.getPath();
					// The parent config is only changed in memory here and written once after the
					// loop.
					storedConfig.setString("submodule", path, "url", pathUrl);
					submodUrls.put(path, pathUrl);

					// Closing the submodule repository after each entry releases it before the
					// walk moves on.
					try (Repository subRepo = walk.getRepository()) {
						if (subRepo != null) {
							StoredConfig subRepoConfig = subRepo.getConfig();
							String head = getHeadBranch(subRepo);

							String remote = null;
							if (head != null) {
								remote = subRepoConfig.getString("branch", head, "remote");
							}
							// A detached submodule HEAD, or a branch with no configured remote,
							// falls back to origin.
							if (remote == null) {
								remote = "origin";
							}

							subRepoConfig.setString("remote", remote, "url", pathUrl);
							subRepoConfig.save();
						}
					}
				}
			}

			// The parent config is saved only when at least one URL was copied.
			if (!submodUrls.isEmpty()) {
				storedConfig.save();
			}

			return submodUrls;
		} catch (IOException | ConfigInvalidException e) {
			// Both checked failures are rethrown as the unchecked JGitInternalException with the
			// cause kept.
			throw new JGitInternalException(e.getMessage(), e);
		}
	}

}
