/*
 * A process-wide singleton that implements DownloadServiceApi by forwarding every call to a single
 * delegate. The delegate is picked when the singleton is built: ServiceDownloadDelegate if
 * AppCacheConfig has memoryCacheEnabled set, otherwise SingleProcessDownloadDelegate.
 * getDelegateOrNull exposes that delegate as a DownloadTaskApi.Listener only in the service case.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

public class FileDownloaderWrapper implements DownloadServiceApi {
    /**
     * Fixed for the life of the process, so a later change to memoryCacheEnabled doesn't switch
     * implementations.
     */
    private final DownloadServiceApi delegate;

    private FileDownloaderWrapper() {
        // The config is read at this moment, which is the first call to getInstance, because
        // SingletonHolder is initialized only then.
        delegate = AppCacheConfig.getInstance().memoryCacheEnabled ? new ServiceDownloadDelegate() : new SingleProcessDownloadDelegate();
    }

    public static FileDownloaderWrapper getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Callers must handle null: with SingleProcessDownloadDelegate this returns null, and only a
     * ServiceDownloadDelegate is cast and returned.
     */
    public static DownloadTaskApi.Listener getDelegateOrNull() {
        return FileDownloaderWrapper.getInstance().delegate instanceof ServiceDownloadDelegate ? (DownloadTaskApi.Listener) FileDownloaderWrapper.getInstance().delegate : null;
    }


    /**
     * Like every override below, this forwards unchanged to the delegate, so its results and
     * exceptions are the delegate's own.
     */
    @Override
    public boolean isTaskAlive (int downloadId) {
        return delegate.isTaskAlive(downloadId);
    }

    @Override
    public boolean isDownloadingFile (String path, String url) {
        return delegate.isDownloadingFile(path,url);
    }

    @Override
    public boolean isDownloading(int downloadId) {
        return delegate.isDownloading(downloadId);
    }

    @Override
    public void bindService(Context context) {
        delegate.bindService(context);
    }

    @Override
    public void unbindService(Context context) {
        delegate.unbindService(context);
    }

    @Override
    public boolean isConnected() {
        return delegate.isConnected();
    }

    @Override
    public boolean isIdle() {
        return delegate.isIdle();
    }


    @Override
    public void bindServiceWithCallback(Context context, Runnable runnable) {
        delegate.bindServiceWithCallback(context,runnable);
    }

    @Override
    public void pauseAllTasks() {
        delegate.pauseAllTasks();
    }

    @Override
    public void startForeground(int notificationId, Notification notification) {
        delegate.startForeground(notificationId,notification);
    }

    @Override
    public void stopForeground(boolean removeNotification) {
        delegate.stopForeground(removeNotification);
    }

    @Override
    public long getSpeed (int downloadId) {
        return delegate.getSpeed(downloadId);
    }

    @Override
    public void clearTasks () {
        delegate.clearTasks();
    }

    @Override
    public boolean isPaused(int downloadId) {
        return delegate.isPaused(downloadId);
    }

    @Override
    public byte getStatus(int downloadId) {
        return delegate.getStatus(downloadId);
    }


    /**
     * All nine arguments go to the delegate unchanged and in the same order; a reordering here
     * would silently swap settings such as the two int progress parameters.
     */
    @Override
    public boolean enqueueTask(String url, String path, boolean pathAsDirectory, int callbackProgressTimes,
                               int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload,
                               FileDownloadHeader headers, boolean isWifiRequired) {
        return delegate.enqueueTask(url, path, pathAsDirectory, callbackProgressTimes, callbackProgressMinIntervalMillis,
                autoRetryTimes, forceReDownload, headers, isWifiRequired);
    }

    @Override
    public long getSoFarBytes(int downloadId) {
        return delegate.getSoFarBytes(downloadId);
    }

    @Override
    public boolean isReady() {
        return delegate.isReady();
    }

    public static final class SingletonHolder {
        /**
         * The JVM initializes this holder class once, on first access, which gives the single
         * lazily built instance without explicit locking.
         */
        private static final FileDownloaderWrapper INSTANCE = new FileDownloaderWrapper();

        private SingletonHolder() {}

        public static FileDownloaderWrapper getInstance() {
            return INSTANCE;
        }
    }
}
