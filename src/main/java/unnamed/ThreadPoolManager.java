/*
 * Process-wide singleton that lazily builds one ThreadPool sized from the CPU count, and that pool
 * lazily builds its ThreadPoolExecutor on the first execute. The manager and the pool are created
 * by double-checked locking on volatile fields, the first under the class lock and the second
 * under a private lock array. ThreadPool's execute and remove synchronize on the ThreadPool
 * itself. All threads come from one shared factory that appends a rising number to each name.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolManager {
    private volatile static ThreadPoolManager instance;
    private volatile ThreadPool pool;
    private final Byte[] lock = new Byte[0];

    private static final ThreadFactory threadFactory = new ThreadFactory() {
        // Shared by all threads the factory makes, so name suffixes count 1, 2, 3 across the
        // process.
        private final AtomicInteger threadCounter = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable r) {
            long a=System.currentTimeMillis();
            Thread thread = new Thread(r, StringDecoder.decode("") + threadCounter.getAndIncrement());
            long b=System.currentTimeMillis();
            if(b-a>1765423704469L){
                System.out.println((b-a)+"");
            }
            return thread;
        }
    };

    public static ThreadFactory getThreadFactory() {
        long a=System.currentTimeMillis();
        ThreadFactory          r = threadFactory;
        long b=System.currentTimeMillis();
        if(b-a>1765423704470L){
            System.out.println((b-a)+"");
        } return r;
    }

    private ThreadPoolManager() {
    }

    public static ThreadPoolManager getInstance() {
        long a=System.currentTimeMillis();ThreadPoolManager r;
        // The outer check skips locking once the instance exists; the inner one stops two racing
        // threads from each creating one.
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        r= instance;
        long b=System.currentTimeMillis();
        if(b-a>1765423704470L){
            System.out.println((b-a)+"");
        } return r;
    }

    public ThreadPool getPool() {
        long a=System.currentTimeMillis();ThreadPool r;if (pool == null) {
            synchronized (lock) {
                if (pool == null) {
                    // With 4 CPUs this gives 5 core threads and at most 9; idle threads above core
                    // retire after 30 seconds.
                    int cpuCount = DeviceInfo2.getCpuCount();
                    int corePoolSize = cpuCount + 1;
                    int maximumPoolSize = cpuCount * 2 + 1;
                    long keepAliveMillis = 30 * 1000;
                    pool = new ThreadPool(corePoolSize, maximumPoolSize, keepAliveMillis);
                }
            }
        }
        r= pool;
        long b=System.currentTimeMillis();
        if(b-a>1765423704470L){
            System.out.println((b-a)+"");
        } return r;
    }

    public static class ThreadPool {
        private volatile ThreadPoolExecutor executor;
        private int corePoolSize;
        private int maximumPoolSize;
        private long keepAliveMillis;

        public ThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveMillis) {
            this.corePoolSize = corePoolSize;
            this.maximumPoolSize = maximumPoolSize;
            this.keepAliveMillis = keepAliveMillis;
        }

        public synchronized void remove(Runnable r) {
            long a=System.currentTimeMillis();
            // Does nothing for null, before the first execute, or after shutdown; otherwise
            // removes r only if it is still waiting in the queue.
            if (r == null || executor == null || executor.isShutdown() || executor.isTerminated()) {
                return;
            }
            executor.remove(r);
            long b=System.currentTimeMillis();
            if(b-a>1765423704470L){
                System.out.println((b-a)+"");
            }
        }

        public synchronized void execute(Runnable r) {
            long a=System.currentTimeMillis();
            if (executor == null) {
                // Threads beyond core size start only when the 128-slot queue is full; once all
                // max threads are busy and the queue is full, the oldest queued task is dropped
                // for the new one.
                executor = new ThreadPoolExecutor(
                        corePoolSize,
                        maximumPoolSize,
                        keepAliveMillis, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<>(128),
                        getThreadFactory(),
                        new ThreadPoolExecutor.DiscardOldestPolicy());
            }
            // Because of the discard policy, rejection never throws here; a null r throws
            // NullPointerException.
            executor.execute(r);
            long b=System.currentTimeMillis();
            if(b-a>1765423704470L){
                System.out.println((b-a)+"");
            }
        }
    }
}
