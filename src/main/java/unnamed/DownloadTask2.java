/*
 * Declares the contract for a download task: setters that configure path, filename, headers,
 * retries, priority and listener before start, and getters that report progress, bytes, speed,
 * status and errors afterwards. Setters return a DownloadTask2, so configuration calls can be
 * chained ahead of start, which returns an int, while pause and cancel report the outcome as a
 * boolean. Nested interfaces describe a queue entry that wraps a task, lifecycle hooks, a visitor
 * that a task can accept, and the id provider that getStatusInfo returns.
 */
package unnamed;

public interface DownloadTask2 {
    DownloadTask2 setFilename(String filename);
    byte getPriority();
    DownloadTask2 setListener(DownloadListener3 listener);
    int getRetryTimes();
    boolean isWifiRequired();
    DownloadTask2 setVisitor(TaskVisitor visitor);
    DownloadTask2 setPathOnly(String path);
    boolean isAutoResume();
    DownloadTask2 setCallbackInterval(int interval);
    DownloadTask2 setPathWithFlag(String path, boolean flag);
    DownloadTask2 setForceReDownload(boolean forceReDownload);
    DownloadTask2 setMinIntervalMillis(int minIntervalMillis);
    int getSofarBytes();
    boolean isForceDownload();
    DownloadTask2 addHeader(String name, String value);
    boolean cancel();
    String getFilename();
    int getId();
    DownloadListener3 getListener();
    String getPath();
    int getSmallFileSoFarBytes();
    int getSmallFileTotalBytes();
    int getSpeed();
    Object getTag();
    String getTargetFilePath();
    int getTotalBytes();
    String getUrl();
    boolean isRunning();
    TaskIdProvider getStatusInfo();
    boolean pause();
    boolean acceptVisitor(TaskVisitor visitor);
    Object getTagByKey(int key);
    DownloadTask2 setRetryTimes(int retryTimes);
    int getStatusCode();
    boolean isCompleted();
    DownloadTask2 getDownloadModel();
    boolean isSynchronous();
    long getStartTime();
    boolean isSmallFile();
    boolean isInterrupted();
    int getErrorCode();
    DownloadTask2 setUserTag(Object tag);
    int getAutoRetryTimes();
    boolean isLoggedOutCheck();
    long getTotalTimeMillis();
    boolean isRetrying();
    Throwable getThrowable();
    boolean isOverwrite();
    int getProgress();
    int getCallbackCount();
    Throwable getLastThrowable();
    String getMessage();
    DownloadTask2 setAutoResume(boolean autoResume);
    DownloadTask2 setProgressStep(int step);
    DownloadTask2 setSnapshotVisitor(TaskVisitor visitor);
    DownloadTask2 setMimeType(String mimeType);
    DownloadTask2 setWifiOnly(boolean wifiOnly);
    /**
     * Keyed tags are read back with getTagByKey using the same int key; getTag takes no key at
     * all.
     */
    DownloadTask2 setTag(int key, Object tag);
    boolean isStarted();
    int start();

    interface TaskLifecycleListener {
        void onFinish();
        void onBegin();
        void onRetry();
    }

    /**
     * Queue-side view of a task: getOrigin gives back the wrapped DownloadTask2, and the other
     * methods track whether it is queued, pending or over.
     */
    interface TaskQueueEntry {
        boolean isQueued();
        void enqueue();
        DownloadTask.SnapshotListener getSnapshot();
        boolean matchesListener(DownloadListener3 listener);
        void setPriority(int priority);
        void free();
        DownloadTask2 getOrigin();
        boolean isOver();
        int getIndex();
        boolean isPending();
        void removeFromQueue();
        void clearQueue();
        boolean hasPriority(int priority);
        void resetQueueState();
        Object getQueueTag();
    }

    interface TaskVisitor {
        void visit(DownloadTask2 task);
    }

    interface TaskIdProvider {
        int getId2();
    }

    /**
     * Interface constants are implicitly public static final, so implementations and callers all
     * share this default retry count of 10.
     */
    int DEFAULT_MAX_RETRY = 10;
    /**
     * Computed once, when the interface is initialized, by StringDecoder rather than written as a
     * literal.
     */
    String DEFAULT_KEY = StringDecoder.decode("");
}
