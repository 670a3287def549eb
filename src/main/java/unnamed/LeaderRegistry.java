/*
 * Keeps one JGit Ketch leader per repository, keyed by repository name for DFS repositories and by
 * directory URI otherwise. Lookups first read the concurrent map without locking. Only a miss
 * takes the lock, checks again and creates the leader through the KetchSystem, so concurrent
 * callers for the same key get the same leader.
 */
package unnamed;

import org.eclipse.jgit.lib.Repository;
import java.net.URISyntaxException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.eclipse.jgit.internal.ketch.KetchLeader;
import org.eclipse.jgit.internal.ketch.KetchSystem;
import org.eclipse.jgit.internal.storage.dfs.DfsRepository;

public class LeaderRegistry {
    private final KetchSystem factory;
    private final ConcurrentMap<String, KetchLeader> leaders;
    private final Lock lock;

    public LeaderRegistry(KetchSystem factory) {
        this.factory = factory;
        this.leaders = new ConcurrentHashMap<>();
        // Fair, so threads waiting to create leaders get the lock in arrival order.
        this.lock = new ReentrantLock(true); // fair
    }

    private static String keyFor(Repository repo) {
        if (repo instanceof DfsRepository) {
            return ((DfsRepository) repo).getDescription().getRepositoryName();
        } else {
            // A non-DFS repository without a directory has no key and is rejected.
            if (repo.getDirectory() == null) {
                throw new IllegalArgumentException();
            } else {
                return repo.getDirectory().toURI().toString();
            }
        }
    }

    private KetchLeader getOrCreateLeader(String name, Repository repo) throws URISyntaxException {
        this.lock.lock();

        try {
            // Checked again under the lock, because another thread may have stored a leader since
            // the lock-free read in getLeader.
            KetchLeader leader = this.leaders.get(name);
            if (leader != null) {
                return leader;
            } else {
                // If creation throws, nothing is stored, the finally block still releases the
                // lock, and the exception reaches the caller.
                leader = this.factory.createLeader(repo);
                this.leaders.put(name, leader);
                return leader;
            }
        } finally {
            this.lock.unlock();
        }
    }

    public KetchLeader getLeader(Repository repo) throws URISyntaxException {
        String key = keyFor(repo);
        KetchLeader leader = this.leaders.get(key);
        return leader != null ? leader : this.getOrCreateLeader(key, repo);
    }
}
