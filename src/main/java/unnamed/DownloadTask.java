/*
 * Declares the queries and controls of a download task, covering status, byte progress, pausing,
 * resetting and the error cause. Nested callbacks accept FileDownloader message snapshots, build
 * error snapshots, and start or dispatch a task.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

/**
 * 下载任务
 */
public interface DownloadTask extends Downloader.Task {
    interface SnapshotListener {
        //接受信息
        boolean acceptSnapshot(final MessageSnapshot snapshot);

        boolean acceptPending(final MessageSnapshot pending);

        boolean acceptWarn(final MessageSnapshot pending);

        MessageSnapshot toErrorSnapshot(Throwable cause);
        boolean acceptRetry(MessageSnapshot snapshot);

        DownloadStatusListener getSnapshotQueue();
    }

    interface TaskCallback {
        void start();
    boolean tryDispatch(DownloadListener3 stream);
}
    /**
     * Status comes back as a byte code rather than an enum.
     */
    byte getStatus();
    boolean isRunning();
    long getSofar();
    void free();
    long getTotalBytes();
    boolean pause();
    void reset();
    void markPending();
    boolean isOver();
    boolean isAlive();
    Throwable getErrorCause();
    int getId();
    String getPath();
}
