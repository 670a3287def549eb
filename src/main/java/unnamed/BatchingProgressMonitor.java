/*
 * Lets worker threads report progress to a JGit ProgressMonitor while task calls stay on the
 * thread that built the wrapper. update only adds to a shared counter, and the owner thread waits
 * in await, forwarding the summed count to the delegate each time the semaphore wakes it. Work
 * must be registered with beginOutstanding or addOutstanding before await is called. await returns
 * once completeOutstanding has brought the count to zero.
 */
package unnamed;

import org.eclipse.jgit.lib.ProgressMonitor;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public class BatchingProgressMonitor implements ProgressMonitor {
    private final ProgressMonitor delegate;
    private final ReentrantLock lock;
    /**
     * Captured at construction; start, beginTask and endTask throw IllegalStateException on any
     * other thread.
     */
    private final Thread ownerThread;
    private final AtomicInteger outstandingTasks;
    private final AtomicInteger pendingUpdates;
    /**
     * Starts with no permits and is released by the first update of a batch and by the last
     * completeOutstanding; a spare permit only costs await one extra pass, because the loop
     * rechecks the count.
     */
    private final Semaphore signal;

    public BatchingProgressMonitor(ProgressMonitor delegate) {
        this.delegate = delegate;
        this.lock = new ReentrantLock();
        this.ownerThread = Thread.currentThread();
        this.outstandingTasks = new AtomicInteger(0);
        this.pendingUpdates = new AtomicInteger(0);
        this.signal = new Semaphore(0);
    }

    private boolean isOwnerThread() {
        return Thread.currentThread() == this.ownerThread;
    }

    private void flushPendingUpdates() {
        // Swapping in zero starts a new batch, so the next update sees 0 and signals again; for
        // example, updates of 3 and 2 before a flush reach the delegate as one update(5).
        int total = this.pendingUpdates.getAndSet(0);
        if (total > 0) {
            this.delegate.update(total);
        }
    }

    @Override
    public void start(int i) {
        if (isOwnerThread()) {
            this.delegate.start(i);
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean isCancelled() {
        this.lock.lock();
        try {
            boolean isCancelled = this.delegate.isCancelled();
            this.lock.unlock();
            return isCancelled;
        } catch (Throwable th) {
            this.lock.unlock();
            throw th;
        }
    }

    @Override
    public void update(int i) {
        // Wake the waiting thread only on the first update of a batch
        if (this.pendingUpdates.getAndAdd(i) == 0) {
            this.signal.release();
        }
    }

    public void await() throws InterruptedException {
        while (this.outstandingTasks.get() > 0) {
            flushPendingUpdates();
            this.signal.acquire();
        }
        // Forwards updates that arrived after the last wake-up.
        flushPendingUpdates();
    }

    @Override
    public void endTask() {
        if (isOwnerThread()) {
            this.delegate.endTask();
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public void beginTask(String str, int i) {
        if (isOwnerThread()) {
            this.delegate.beginTask(str, i);
            return;
        }
        throw new IllegalStateException();
    }

    public void flush() {
        flushPendingUpdates();
    }

    public void completeOutstanding() {
        if (this.outstandingTasks.decrementAndGet() == 0) {
            this.signal.release();
        }
    }

    public void beginOutstanding() {
        addOutstanding(1);
    }

    public void addOutstanding(int i) {
        this.outstandingTasks.addAndGet(i);
    }
}
