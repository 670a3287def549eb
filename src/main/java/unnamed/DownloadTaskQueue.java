/*
 * Parks task entries while the download service is disconnected, then starts or resets them.
 * tryAdd stores an entry and binds the service only while disconnected. When the connection is
 * lost, onNetworkChanged pulls every entry from the DownloadTaskQueue2 singleton into the same
 * list and restarts the service. releaseAll empties the list and hands each entry back. All writes
 * to the list lock on the list itself.
 */
package unnamed;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 下载服务未连接时暂存待启动的任务，连接状态变化时再处理这些任务。
 */
public class DownloadTaskQueue extends BaseTaskHolder implements TaskManager {

    /**
     * Entries waiting for a connection; tryAdd adds an entry only if it is absent, and every
     * writer synchronizes on this list.
     */
    private final ArrayList<DownloadTask2.TaskQueueEntry> pendingTasks;

    public DownloadTaskQueue() {
        this.pendingTasks = new ArrayList();
    }

    /**
     * Returns true when the entry was parked. Returns false when the service is connected, after
     * removing any parked copy so the caller can proceed. The check is repeated inside the lock,
     * so a connection made while waiting for the lock falls through to removal.
     */
    @Override
    public boolean tryAdd(DownloadTask2.TaskQueueEntry queueEntry) {
        if (!DownloadServiceHolder.getInstance().isServiceConnected()) {
            synchronized(this.pendingTasks) {
                if (!DownloadServiceHolder.getInstance().isServiceConnected()) {
                    if (DebugLog.enabled) {
                        DebugLog.d(this, StringDecoder.decode(""), queueEntry.getOrigin().getId());
                    }

                    // Binding is requested on every parked call, including for an entry that is
                    // already in the list.
                    FileDownloaderWrapper.getInstance().bindService(AppContextHolder2.getContext());
                    if (!this.pendingTasks.contains(queueEntry)) {
                        queueEntry.free();
                        this.pendingTasks.add(queueEntry);
                    }

                    return true;
                }
            }
        }

        this.remove(queueEntry);
        return false;
    }

    @Override
    public void onNetworkChanged() {
        if (this.getConnectStatus() == DownloadServiceConnectChangedEvent.ConnectStatus.lost) {
            TaskRegistry taskRegistry = DownloadServiceHolder.getInstance().getTaskRegistry();
            if (DebugLog.enabled) {
               DebugLog.d(this, StringDecoder.decode(""), DownloadTaskQueue2.getInstance().size());
            }

            if (DownloadTaskQueue2.getInstance().size() > 0) {
                synchronized(this.pendingTasks) {
                    DownloadTaskQueue2.getInstance().drainTo(this.pendingTasks);

                    DownloadTask2.TaskQueueEntry queueEntry;
                    // The update clause runs free() after each assignment, so every entry now in
                    // the list, whether it was already parked or just drained, is freed.
                    for(Iterator iterator = this.pendingTasks.iterator(); iterator.hasNext(); queueEntry.free()) {
                        queueEntry = (DownloadTask2.TaskQueueEntry)iterator.next();
                    }

                    taskRegistry.clear();
                }

                try {
                    // An IllegalStateException from the restart is only logged; the drained
                    // entries stay parked in the list.
                    DownloadServiceHolder.getInstance().restartService();
                } catch (IllegalStateException e) {
                    DebugLog.w(this, StringDecoder.decode(""));
                }
            }
        } else if (DownloadTaskQueue2.getInstance().size() > 0) {
           DebugLog.w(this, StringDecoder.decode(""), DownloadTaskQueue2.getInstance().size());
        }

    }

    @Override
    public void remove(DownloadTask2.TaskQueueEntry queueEntry) {
        // The emptiness check runs without the lock, so the common empty case skips
        // synchronization; contains below also reads without locking.
        if (!this.pendingTasks.isEmpty()) {
            synchronized(this.pendingTasks) {
                this.pendingTasks.remove(queueEntry);
            }
        }

    }

    @Override
    public boolean contains(DownloadTask2.TaskQueueEntry queueEntry) {
        return !this.pendingTasks.isEmpty() && this.pendingTasks.contains(queueEntry);
    }

    @Override
    public void releaseAll() {
        TaskRegistry taskRegistry = DownloadServiceHolder.getInstance().getTaskRegistry();
        if (DebugLog.enabled) {
            DebugLog.d(this, StringDecoder.decode(""));
        }

        synchronized(this.pendingTasks) {
            // The copy is taken before clearing, so the loop works on a snapshot while the list
            // itself is left empty.
            List<DownloadTask2.TaskQueueEntry> pendingTasksCopy = (List)this.pendingTasks.clone();
            this.pendingTasks.clear();
            // Seeds the new id list with the registry's ids, and each started entry's id is
            // appended only if absent. For example, ids [3] and entries 3 and 8, with only 3
            // registered, give [3], and entry 8 is reset.
            List<Integer> pendingIds = new ArrayList(taskRegistry.getIds());
            Iterator iterator = pendingTasksCopy.iterator();

            while(iterator.hasNext()) {
                DownloadTask2.TaskQueueEntry queueEntry = (DownloadTask2.TaskQueueEntry)iterator.next();
                int id = queueEntry.getTaskId();
                if (taskRegistry.contains(id)) {
                    queueEntry.getOrigin().getHandler().start();
                    if (!pendingIds.contains(id)) {
                        pendingIds.add(id);
                    }
                } else {
                    queueEntry.resetQueueState();
                }
            }

            taskRegistry.setIds(pendingIds);
        }
    }
}
