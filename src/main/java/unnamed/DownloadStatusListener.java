/*
 * Declares the callback contract for a download's status: three boolean state queries, a group of
 * methods that each take one MessageSnapshot, and reset, flush and bindTask. The snapshot methods
 * share one signature, so what sets them apart is decided by each implementing class.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

/**
 * Receives message snapshots of a download and is bound to a queued task and its lifecycle
 * listener.
 */
public interface DownloadStatusListener {

    boolean isReady();

    public boolean isFinished();
    public boolean isBlocking();


    public void publishSnapshot(final MessageSnapshot snapshot);

    public void emitSnapshot(final MessageSnapshot snapshot);
    public void sendSnapshot(final MessageSnapshot snapshot);


    public void deliverSnapshot(final MessageSnapshot snapshot);
    public void postSnapshot(final MessageSnapshot snapshot);
    public void reportSnapshot(final MessageSnapshot messageSnapshot);
    public void dispatchSnapshot(final MessageSnapshot messageSnapshot);
    public void pushSnapshot(final MessageSnapshot messageSnapshot);
    public void forwardSnapshot(final MessageSnapshot messageSnapshot);
    public void relaySnapshot(final MessageSnapshot messageSnapshot);


    public void reset();
    public void flush();
    /**
     * Ties the listener to one queued task entry and to that task's lifecycle listener.
     */
    public void bindTask(DownloadTask2.TaskQueueEntry entry, DownloadTask2.TaskLifecycleListener listener);
}
