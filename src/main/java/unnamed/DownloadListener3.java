package unnamed;

/** Receives the events of a download task: pending, connected, progress, block complete, retry, completed, error. */
public abstract class DownloadListener3 {

    public abstract void onPending(DownloadTask2 task);

    public abstract void onConnected(DownloadTask2 task);

    public abstract void onProgress(DownloadTask2 task, int currentOffset, int total);

    public abstract void onBlockComplete(DownloadTask2 task, int currentOffset, int total);

    public abstract void onRetry(DownloadTask2 task, int currentOffset, int total);

    public abstract void onCompleted(DownloadTask2 task);

    public abstract void onError(DownloadTask2 task, Throwable e);
}
