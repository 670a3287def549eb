/*
 * Keeps one process-wide cache of open Repository objects, keyed by RepositoryOpener, such as a
 * RepositoryKey whose identity is the canonical git directory. Static methods delegate to the
 * single INSTANCE. openRepository reuses a cached repository and raises its open count, or opens
 * and stores a new one; register, release, evict and closeAll replace or remove entries. Opening
 * and releasing synchronize on one of four LockBucket monitors picked by key hash. A task on a
 * shared executor periodically releases repositories that have no open users and have stayed
 * closed longer than expireAfterMillis.
 */
package unnamed;

import org.eclipse.jgit.lib.Repository;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.errors.RepositoryNotFoundException;
import org.eclipse.jgit.lib.ObjectId;

public class RepositoryCache {

	

	public static class LockBucket {
		private LockBucket() {
			// Empty constructor
		}
	}

	/**
	 * LockBucket 数组长度的位数（共 1 << BUCKET_BITS 个）。
	 */
	private static final int BUCKET_BITS = 2;

	public static class RepositoryKey implements RepositoryOpener {

		/**
		 * 检测指定目录下HEAD文件是否为Git有效标识
		 */
		private static boolean hasValidHead(File dir) {
			// HEAD counts as valid when its first line is a symbolic ref under refs/ or a raw
			// object id.
			String line = readHeadLine(new File(dir, "HEAD"));
			return line != null
					&& (line.startsWith("ref: refs/") || ObjectId.isId(line));
		}

		public static RepositoryKey of(File gitDir, ProgressMonitors fs) {
			return new RepositoryKey(gitDir, fs);
		}

		/**
		 * Keys compare by this File, so canonical form lets different spellings of one path share
		 * a cache entry; on IOException the absolute path is kept instead.
		 */
		private static File canonicalize(File directory) {
			try {
				return directory.getCanonicalFile();
			} catch (IOException e) {
				return directory.getAbsoluteFile();
			}
		}

		/**
		 * 根据给定的文件进行解析，获取.git文件
		 */
		public static RepositoryKey resolve(File path, ProgressMonitors fs) {
			// When no git directory is found, the path itself becomes the key, so a key can name a
			// directory that is not a repository.
			File gitDir = findGitDir(path, fs);
			return new RepositoryKey(gitDir != null ? gitDir : path, fs);
		}

		private final File directory;

		private final ProgressMonitors fs;

		public RepositoryKey(File directory, ProgressMonitors fs) {
			this.directory = canonicalize(directory);
			this.fs = fs;
		}

		public final File getDirectory() {
			return directory;
		}

		/**
		 * 检测文件是否为GIT目录
		 */
		public static boolean isGitRepository(File gitDir, ProgressMonitors fs) {
			// Needs both objects and refs, plus either a reftable entry or a HEAD that passes
			// hasValidHead.
			return fs.resolve(gitDir, "objects").exists()
					&& fs.resolve(gitDir, "refs").exists()
					&& (fs.resolve(gitDir, "reftable").exists()
					|| hasValidHead(gitDir));
		}

		/**
		 * 读取head标头
		 */
		private static String readHeadLine(File head) {
			try {
				// Reads HEAD with a 4096-byte limit; an empty file or any IOException yields null,
				// which makes the directory invalid unless reftable exists.
				byte[] buffer = IoUtils.readFileBytesLimited(head, 4096);
				int length = buffer.length;
				if (length == 0) {
					return null;
				}
				// Drops one trailing newline, so "ref: refs/heads/main\n" decodes to "ref:
				// refs/heads/main".
				int end = buffer[length - 1] == '\n' ? length - 1 : length;
				return ByteScanner.decode(buffer, 0, end);
			} catch (IOException e) {
				return null;
			}
		}

		/**
		 * 根据给定的目录文件查询出并获取.git目录
		 */

		public static File findGitDir(File path, ProgressMonitors fs) {
			// Candidates are tried in order: for /x that is /x, then /x/.git, then the sibling
			// /x.git; returns null when none qualifies.
			if (isGitRepository(path, fs)) {
				return path;
			} else if (isGitRepository(new File(path, ".git"), fs)) {
				return new File(path, ".git");
			} else {
				String pathFileName = path.getName();
				File parentFile = path.getParentFile();
				if (isGitRepository(new File(parentFile,
						pathFileName + ".git"), fs)) {
					// path 为 /x 时，检查同级的 /x.git
					return new File(parentFile, pathFileName + ".git");
				}
				return null;
			}
		}

		@Override
		public Repository open(boolean mustExist) throws IOException {
			// Without mustExist no check is made, and a FileBackedRepository is built for the
			// directory as it is.
			if (mustExist && !isGitRepository(directory, fs)) {
				throw new RepositoryNotFoundException(directory);
			}
			return new FileBackedRepository(directory);
		}

		@Override
		public boolean equals(Object o) {
			// Equality and hash use only the directory, so keys built with different fs values
			// still match.
			return o instanceof RepositoryKey
					&& directory.equals(((RepositoryKey) o).directory);
		}

		@Override
		public int hashCode() {
			return directory.hashCode();
		}

		@Override
		public String toString() {
			return directory.toString();
		}
	}

	public static interface RepositoryOpener {

		/**
		 * Open a repository instance.
		 *
		 * @param mustExist
		 *            if true, the repository must be found.
		 * @return the repository instance.
		 * @throws IOException
		 *             the repository could not be opened.
		 * @throws RepositoryNotFoundException
		 *             {@code mustExist} is {@code true}, but the repository
		 *             could not be found.
		 */
		public Repository open(boolean mustExist) throws IOException,
				RepositoryNotFoundException;
	}

	private static final RepositoryCache INSTANCE = new RepositoryCache();

	public static void closeAll() {
		INSTANCE.closeAllRepositories();
	}

	private static final AppLogger LOG = AppLoggerFactory
			.getLogger(RepositoryCache.class);

	private volatile long expireAfterMillis;

	private final ConcurrentHashMap<RepositoryOpener, Repository> repositories = new ConcurrentHashMap<>();

	/**
	 * Four buckets (1 << 2), filled in the constructor before cleanup is scheduled, since lockFor
	 * indexes them directly.
	 */
	private final LockBucket[] locks = new LockBucket[1 << BUCKET_BITS];

	private ScheduledFuture<?> cleanupTask;

	private RepositoryCache() {
		for (int i = 0; i < locks.length; i++) {
			locks[i] = new LockBucket();
		}
		scheduleCleanup(new CacheConfig());
	}

	private void scheduleCleanup(CacheConfig c) {
		// expireAfterMillis is volatile and set before the executor lock is taken, so the running
		// task sees the new value on its next pass.
		this.expireAfterMillis = c.getExpireAfter();
		ScheduledThreadPoolExecutor executor = ExecutorHolder.getExecutor();
		synchronized (executor) {
			// Any prior task is cancelled without interruption; a delay of 0 then leaves no
			// periodic cleanup at all.
			if (cleanupTask != null) {
				cleanupTask.cancel(false);
			}
			long delay = c.getCleanupDelay();
			if (delay == 0) {
				return;
			}
			cleanupTask = executor.scheduleWithFixedDelay(() -> {
				// Catching Throwable keeps the fixed-delay task alive, because a run that throws
				// would stop all later runs.
				try {
					INSTANCE.evictExpired();
				} catch (Throwable e) {
					LOG.error(e.getMessage(), e);
				}
			}, delay, delay, TimeUnit.MILLISECONDS);
		}
	}

	public static Repository openRepository(RepositoryOpener location,
			boolean mustExist) throws IOException {
		return INSTANCE.getOrOpen(location, mustExist);
	}

	public static Repository openExisting(RepositoryOpener location)
			throws IOException, RepositoryNotFoundException {
		// mustExist is true, so a location that is not a repository raises
		// RepositoryNotFoundException.
		return openRepository(location, true);
	}

	public static void setConfig(CacheConfig cc) {
		INSTANCE.scheduleCleanup(cc);
	}

	public static void register(Repository db) {
		// Repositories without a directory are never cached.
		if (db.getDirectory() != null) {
			RepositoryKey key = RepositoryKey
					.of(db.getDirectory(), db.getFs());
			INSTANCE.cacheRepository(key, db);
		}
	}

	private Repository getOrOpen(RepositoryOpener location, boolean mustExist)
			throws IOException {
		// Try an optimistic lookup first without the lock.
		Repository db = repositories.get(location);
		if (db == null) {
			synchronized (lockFor(location)) {
				db = repositories.get(location);
				if (db == null) {
					// A freshly opened repository is stored without incrementOpen, while every
					// cache hit increments; if open throws, nothing is stored.
					db = location.open(mustExist);
					repositories.put(location, db);
				} else {
					db.incrementOpen();
				}
			}
		} else {
			db.incrementOpen();
		}
		return db;
	}

	private void releaseKey(RepositoryOpener location) {
		synchronized (lockFor(location)) {
			// Removal and doClose hold the same bucket lock that getOrOpen takes on a miss, so a
			// new open of this key waits until the old instance is closed.
			Repository deadDb = removeFromCache(location);
			if (deadDb != null) {
				deadDb.doClose();
			}
		}
	}

	private LockBucket lockFor(RepositoryOpener location) {
		// The unsigned shift keeps the value non-negative, so the modulo picks 0 to 3; hash 10
		// gives 5, then bucket 1.
		int hash = location.hashCode() >>> 1;
		return locks[hash % locks.length];
	}

	private Repository removeFromCache(RepositoryOpener location) {
		return repositories.remove(location);
	}

	private boolean isExpired(Repository db) {
		// Expired means an open count of 0 or less and closed longer than expireAfterMillis; with
		// 60000, a repository closed 61000 ms ago qualifies.
		return db != null && 0 >= db.openCount.get()
				&& System.currentTimeMillis() - db.closedAt.get() > expireAfterMillis;
	}

	private void cacheRepository(RepositoryOpener location, Repository db) {

		// Replaces any entry for the same key and closes the displaced repository, without taking
		// a bucket lock.
		Repository oldDb = repositories.put(location, db);
		if (oldDb != null) {
			oldDb.close();
		}
	}

	public static void unregister(Repository db) {
		if (db.getDirectory() != null) {
			RepositoryKey key = RepositoryKey
					.of(db.getDirectory(), db.getFs());
			evict(key);
		}
	}

	private void evictExpired() {
		for (Repository db : repositories.values()) {
			if (isExpired(db)) {
				// releaseRepository looks the entry up by a RepositoryKey rebuilt from the
				// repository's directory and closes it.
				releaseRepository(db);
			}
		}
	}

	private void closeAllRepositories() {
		// Iterates the live key set; ConcurrentHashMap permits the removals releaseKey makes
		// during the loop.
		for (RepositoryOpener opener : repositories.keySet()) {
			releaseKey(opener);
		}
	}

	private Collection<RepositoryOpener> listKeys() {
		// Copies the keys so callers get a snapshot unaffected by later cache changes.
		return new ArrayList<>(repositories.keySet());
	}

	public static void evictExpiredRepositories() {
		INSTANCE.evictExpired();
	}

	public static void evict(RepositoryOpener location) {
		// Only drops the entry; the repository is not closed.
		INSTANCE.removeFromCache(location);
	}

	public static void releaseRepository(@NonNull Repository db) {
		if (db.getDirectory() != null) {
			RepositoryKey key = RepositoryKey
					.of(db.getDirectory(), db.getFs());
			INSTANCE.releaseKey(key);
		}
	}

	public static Collection<RepositoryOpener> getOpenKeys() {
		return INSTANCE.listKeys();
	}

	public static boolean isRegistered(@NonNull Repository db) {
		File directory = db.getDirectory();
		if (directory == null) {
			return false;
		}
		RepositoryKey key = new RepositoryKey(directory, db.getFs());
		// Identity comparison, so another instance for the same directory counts as not
		// registered.
		return INSTANCE.repositories.get(key) == db;
	}
}
