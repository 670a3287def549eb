/*
 * DownloadListener3 whose seven callbacks all do nothing, so every pending, connect, progress,
 * block, completion, error and retry event from a DownloadTask2 is dropped; subclasses can
 * override only the ones they need.
 */
package unnamed;

public class NoOpListener extends DownloadListener3 {

    @Override
    public void onPending(DownloadTask2 task) {

    }

    @Override
    public void onConnected(DownloadTask2 task) {

    }

    @Override
    public void onProgress(DownloadTask2 task, int currentOffset, int total) {

    }

    @Override
    public void onCompleted(DownloadTask2 task) {

    }

    @Override
    public void onBlockComplete(DownloadTask2 task, int currentOffset, int total) {

    }

    @Override
    public void onError(DownloadTask2 task, Throwable e) {

    }

    @Override
    public void onRetry(DownloadTask2 task, int currentOffset, int total) {

    }
}
