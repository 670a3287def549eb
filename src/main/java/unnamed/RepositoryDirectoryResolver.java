/*
 * Resolves repository names for a transport service in two stages. Names first go through a path
 * check that rejects empty, absolute, backslash and dot-segment forms. A name registered in memory
 * (keyed with a .git suffix) wins. Otherwise each base directory is searched in insertion order,
 * and the first directory holding a git repository is opened through RepositoryCache. An opened
 * repository is returned only if exportAll is set or its directory has the daemon export marker
 * file. The concurrent map, copy-on-write list and volatile flag let configuration change while
 * open runs.
 */
package unnamed;

import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.resolver.RepositoryResolver;
import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.jgit.errors.RepositoryNotFoundException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

public class RepositoryDirectoryResolver<C> implements RepositoryResolver<C> {
	private volatile boolean exportAll;
	private final Map<String, Repository> repositories = new ConcurrentHashMap<>();
	private final Collection<File> basePaths = new CopyOnWriteArrayList<>();


	public RepositoryDirectoryResolver() {
	}

	/**
	 * "team/repo" passes. "", "/abs", "a\\b", "../x", "a/../b", "a/./b" and "a//b" are all
	 * rejected.
	 */
	private static boolean isUnsafePath(String path) {
		// prevent Directory traversal attacks
		if (path.length() == 0) return true;
		if (path.indexOf('\\') >= 0) return true;
		if (new File(path).isAbsolute()) return true;
		if (path.startsWith("../")) return true;
		if (path.contains("/../")) return true;
		if (path.contains("/./")) return true;
		if (path.contains("//")) return true;
		return false;
	}

	private static String ensureGitSuffix(String name) {
		// Maps "repo" and "repo.git" to the same key, so registration and lookup agree.
		if (name.endsWith(".git")) return name;
		return name + ".git";
	}

	public boolean isExported(C req, String name, Repository repo) throws IOException {
		if (isExportAll()) {
			return true;
		}
		if (repo.getDirectory() != null) {
			// With exportAll off, a repository is exported only if the marker file exists inside
			// its git directory. Without a directory, it is never exported.
			return new File(repo.getDirectory(), "git-daemon-export-ok").exists();
		}
		return false;
	}

	/**
	 * Add a directory to the list of allowed base paths.
	 *
	 * @param basePath export base path.
	 */
	public void addBasePath(File basePath) {
		basePaths.add(basePath);
	}

	@Override
	public Repository open(C req, String name) throws RepositoryNotFoundException, ServiceNotEnabledException {
		if (isUnsafePath(name)) throw new RepositoryNotFoundException(name);
		final Repository registeredRepo = repositories.get(ensureGitSuffix(name));
		if (registeredRepo != null) {
			// The caller receives a counted reference and must close it like any opened
			// repository.
			registeredRepo.incrementUseCount();
			return registeredRepo;
		}

		for (File basePath : basePaths) {

			File f = new File(basePath, name);
			File dir = RepositoryCache.RepositoryKey.findGitDir(f, ProgressMonitors.NONE);
			// A base path with no repository under this name is skipped. A later base path may
			// still match.
			if (dir == null) continue;
			Repository db;
			try {
				db = RepositoryCache.openRepository(RepositoryCache.RepositoryKey.of(dir, ProgressMonitors.NONE), true);
			} catch (IOException e) {
				throw new RepositoryNotFoundException(name, e);
			}
			try {
				// Whether export is refused or the check fails, the repository just opened is
				// closed before the exception leaves, so the cache reference is released.
				if (!isExported(req, name, db)) throw new ServiceNotEnabledException();
				return db;
			} catch (RuntimeException | IOException e) {
				db.close();
				throw new RepositoryNotFoundException(name, e);
			} catch (ServiceNotEnabledException e) {
				db.close();
				throw e;
			}
		}
		// With exactly one base path, the cause names the full file path that was searched.
		if (basePaths.size() == 1)
			throw new RepositoryNotFoundException(name, new RepositoryNotFoundException(new File(basePaths.iterator().next(), name)));
		throw new RepositoryNotFoundException(name);
	}

	/**
	 * Register one repository under another name.
	 *
	 * @param name name the repository will be published under.
	 * @param db   the repository instance.
	 */
	public void registerRepository(String name, Repository db) {
		repositories.put(ensureGitSuffix(name), db);
	}

	public boolean isExportAll() {
		return exportAll;
	}

	public void setExportAll(boolean exportAll) {
		this.exportAll = exportAll;
	}

	/**
	 * Adds the base path before setting the flag. Both are the same public setters callers can use
	 * later.
	 */
	public RepositoryDirectoryResolver(File basePath, boolean exportAll) {
		this();
		addBasePath(basePath);
		setExportAll(exportAll);
	}
}
