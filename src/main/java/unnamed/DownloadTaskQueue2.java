/*
 * Keeps download queue entries in one process-wide list reached through a holder class. Most
 * lookups, counts and removals walk the list inside a block synchronized on it and return new
 * lists, so callers can iterate results without holding the lock. Entries enter through offerTask
 * or addTask, which reject entries already flagged as queued or already present. removeAndDispatch
 * takes an entry out and forwards the snapshot status to the entry's listener, and once the list
 * empties while the wrapper is ready it asks the service holder to stop if idle.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载任务队列作为一个包装类队列，但是通过SingleTonHolder实现单例
 */
public class DownloadTaskQueue2 {
    /**
     * Also serves as the lock for every synchronized block here; being final, the monitor object
     * never changes.
     */
    private final ArrayList<DownloadTask2.TaskQueueEntry> tasks = new ArrayList<>();

    public static DownloadTaskQueue2 getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The two checks are independent: enqueue runs only for an uncompleted origin, and addTask
     * only when the snapshot's listener reports completed, so an entry can get either step, both
     * or neither.
     */
    public void offerTask(DownloadTask2.TaskQueueEntry taskQueueEntry) {
        if (!taskQueueEntry.getOrigin().isCompleted()) {
            taskQueueEntry.enqueue();
        }
        if (taskQueueEntry.getSnapshot().getListener().isCompleted()) {
            addTask(taskQueueEntry);
        }
    }

    public List<DownloadTask2.TaskQueueEntry> getAliveTasks(int priority) {
        List<DownloadTask2.TaskQueueEntry> taskQueueEntryList = new ArrayList<>();
        synchronized (tasks) {
            for (DownloadTask2.TaskQueueEntry task2 : tasks) {
                if (task2.hasPriority(priority) && !task2.isOver()) {
                    byte priorityInfo = task2.getOrigin().getPriority();
                    // Entries whose origin priority byte is 0 or 10 are left out even when they
                    // match and are not over; this is the only filter that differs from
                    // getUnfinishedTasks.
                    if (priorityInfo != 0 && priorityInfo != 10) {
                        taskQueueEntryList.add(task2);
                    }
                }
            }
        }
        return taskQueueEntryList;
    }

    /**
     * Counts every matching entry, finished ones included.
     */
    public int countTasks(int priority) {
        synchronized (tasks) {
            int count = 0;
            for (DownloadTask2.TaskQueueEntry task2 : tasks) {
                if (task2.hasPriority(priority)) {
                    count++;
                }
            }
            return count;
        }
    }

    public boolean isAbsent(DownloadTask2.TaskQueueEntry task) {
        return tasks.isEmpty() || !tasks.contains(task);
    }

    public int size() {
        return tasks.size();
    }

    public boolean isEmpty() {
        return tasks.isEmpty();
    }

    public List<DownloadTask2.TaskQueueEntry> reassignListener(int priorityInfo, DownloadListener3 listener) {
        List<DownloadTask2.TaskQueueEntry> queueEntryList = new ArrayList<>();
        synchronized (tasks) {
            for (DownloadTask2.TaskQueueEntry task2 : tasks) {
                // Listener match is by reference; only entries whose origin is not completed get
                // the new priority, and exactly those are returned.
                if (task2.getOrigin().getListener() == listener && !task2.getOrigin().isCompleted()) {
                    task2.setPriority(priorityInfo);
                    queueEntryList.add(task2);
                }
            }
        }
        return queueEntryList;
    }

    /**
     * Removal runs under the lock, but the listener callbacks run after the lock is released. A
     * status outside -4 to -1, for example 5, still removes the entry and returns true, yet calls
     * no listener method; an entry not in the list gets a warning log and false.
     */
    public boolean removeAndDispatch(DownloadTask2.TaskQueueEntry task, MessageSnapshot snapshot) {
        byte status = snapshot.getStatus();
        boolean isRemove;
        synchronized (tasks) {
            isRemove = tasks.remove(task);
            // Fires only when this call removed the last entry, not when the list was already
            // empty.
            if (isRemove && tasks.size() == 0 && FileDownloaderWrapper.getInstance().isReady()) {
                DownloadServiceHolder.getInstance().stopIfIdle(true);
            }
        }

        if (DebugLog.enabled && tasks.size() == 0) {
            DebugLog.d(this, StringDecoder.decode(""), task, status, tasks.size());
        }

        if (isRemove) {
            DownloadStatusListener listener = task.getSnapshot().getListener();
            switch (status) {
                case -4:
                    listener.onCompleted(snapshot);
                    break;
                case -3:
                    listener.onWarn(ThrowableFactory.toThrowable(snapshot));
                    break;
                case -2:
                    listener.onBlockComplete(snapshot);
                    break;
                case -1:
                    listener.onConnected(snapshot);
                    break;
            }
        } else {
            DebugLog.w(this, StringDecoder.decode(""), task, status);
        }

        return isRemove;
    }

    /**
     * 将传递进来的task添加进队列中
     */
    public void addTask(DownloadTask2.TaskQueueEntry task) {
        // Checked before taking the lock, so an entry flagged as queued returns without touching
        // the list.
        if (task.isQueued()) { //如果已经存在队列中就不能再添加了
            return;
        }

        synchronized (tasks) {
            if (tasks.contains(task)) {
                DebugLog.e(this, StringDecoder.decode(""), task);
                return;
            }

            task.removeFromQueue();

            tasks.add(task);

            if (DebugLog.enabled) {
                DebugLog.d(this, StringDecoder.decode(""), task, task.getOrigin().getPriority(), tasks.size());
            }
        }
    }

    /**
     * 将队列中的任务转移到传入的List当中，然后清空队列
     */
    public void drainTo(List<DownloadTask2.TaskQueueEntry> target) {
        // Entries already in target, judged by equals, are not added twice, yet clear() still
        // drops them here. Example: queue [a, b], target [b] gives target [b, a] and an empty
        // queue.
        synchronized (tasks) {
            for (DownloadTask2.TaskQueueEntry task2 : tasks) {
                if (!target.contains(task2)) {
                    target.add(task2);
                }
            }
            tasks.clear();
        }
    }

    /**
     * 匹配监听器
     */
    public List<DownloadTask2.TaskQueueEntry> getTasksForListener(DownloadListener3 listener) {
        List<DownloadTask2.TaskQueueEntry> entryList = new ArrayList<>();
        synchronized (tasks) {
            for (DownloadTask2.TaskQueueEntry task2 : tasks) {
                if (task2.matchesListener(listener)) {
                    entryList.add(task2);
                }
            }
        }
        return entryList;
    }

    public DownloadTask2.TaskQueueEntry[] toArray() {
        synchronized (tasks) {
            // The array is sized under the same lock as the copy, so toArray fills it and returns
            // that same array.
            DownloadTask2.TaskQueueEntry[] result = new DownloadTask2.TaskQueueEntry[tasks.size()];
            return tasks.toArray(result);
        }
    }

    /**
     * Returns the first entry in insertion order for which hasPriority(id) is true, or null if
     * none.
     */
    public DownloadTask2.TaskQueueEntry findById(int id) {
        synchronized (tasks) {
            for (DownloadTask2.TaskQueueEntry task2 : tasks) {
                if (task2.hasPriority(id)) {
                    return task2;
                }
            }
            return null;
        }
    }

    public List<DownloadTask2.TaskQueueEntry> getUnfinishedTasks(int priority) {
        List<DownloadTask2.TaskQueueEntry> unfinishedList = new ArrayList<>();
        synchronized (tasks) {
            for (DownloadTask2.TaskQueueEntry task2 : tasks) {
                if (task2.hasPriority(priority) && !task2.isOver()) {
                    unfinishedList.add(task2);
                }
            }
        }
        return unfinishedList;
    }

    private DownloadTaskQueue2() {
    }

    /**
     * INSTANCE is created when this holder class is initialised on the first getInstance call, and
     * JVM class initialisation ensures all threads see one instance.
     */
    public static final class SingletonHolder {
        private final static DownloadTaskQueue2 INSTANCE = new DownloadTaskQueue2();

        private SingletonHolder() {
        }

        public static DownloadTaskQueue2 getInstance() {
            return INSTANCE;
        }
    }
}
