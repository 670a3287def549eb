/*
 * Polls on its own background thread, once a second, for a marker file in the app cache directory.
 * When the file is there, it asks the task manager to pause all tasks and then deletes the file,
 * so each marker yields one pause attempt. The static create and delete methods let any code raise
 * or clear the marker without an instance. start must run before stop, because stop uses the
 * thread and handler that start builds.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.RemoteException;

import java.io.File;
import java.io.IOException;

public class CacheCleaner implements Handler.Callback {
    private static final Long PAUSE_INTERVAL_MS = 1000L;
    private static final int WHAT_PAUSE = 0;
    private static final String cacheFileName = StringDecoder.decode("");
    /**
     * Resolved lazily by getCacheFile and then reused by every static method.
     */
    private static File cacheFile;

    private final BackgroundTaskManager taskManager;
    private HandlerThread thread;
    private Handler handler;

    public CacheCleaner(BackgroundTaskManager taskManager) {
        this.taskManager = taskManager;
    }

    public static void deleteCacheFile() {
        File file = getCacheFile();
        if (file.exists()) {
            String prefix = StringDecoder.decode("");
            boolean result = file.delete();
            DebugLog.debug(CacheCleaner.class, prefix + result);
        }
    }

    private static boolean cacheFileExists() {
        File pauseFile = getCacheFile();
        return pauseFile.exists();
    }

    public static void createCacheFile() {
        File cacheFile = getCacheFile();

        // Parent directories are made first, because createNewFile throws an IOException when the
        // directory is missing.
        if (!cacheFile.getParentFile().exists()) cacheFile.getParentFile().mkdirs();
        if (cacheFile.exists()) {
            String prefix = StringDecoder.decode("");
            String path = cacheFile.getAbsolutePath();
            String suffix = StringDecoder.decode("");
            DebugLog.info(CacheCleaner.class, prefix + path + suffix);
        } else {
            // A failure to create the file is logged, not thrown, so callers get no return value
            // or exception to check.
            try {
                boolean result = cacheFile.createNewFile();
                String prefix = StringDecoder.decode("");
                String path = cacheFile.getAbsolutePath() + " " + result;
                DebugLog.debug(CacheCleaner.class, prefix + path);
            } catch (IOException e) {
                String prefix = StringDecoder.decode("");
                DebugLog.error(CacheCleaner.class, prefix, e);
            }
        }
    }

    private static File getCacheFile() {
        if (cacheFile == null) {
            Context context = AppContextHolder2.get();
            cacheFile = new File(context.getCacheDir() + File.separator + cacheFileName);
        }
        return cacheFile;
    }


    public void stop() {
        // Drops the queued poll before the looper quits, so no further check runs.
        handler.removeMessages(WHAT_PAUSE);
        thread.quit();
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (cacheFileExists()) {
            try {
                taskManager.pauseAllTasks();
            } catch (RemoteException e) {
                String message = StringDecoder.decode("");
                DebugLog.warn(this, e, message);
            } finally {
                // Runs whether or not pausing succeeded, so a failed pause is not retried on the
                // next tick.
                deleteCacheFile();
            }
        }
        // Each run queues the next one, which keeps polling going until stop removes the pending
        // message.
        handler.sendEmptyMessageDelayed(WHAT_PAUSE, PAUSE_INTERVAL_MS);
        return true;
    }

    public void start() {
        String threadName = StringDecoder.decode("");
        thread = new HandlerThread(threadName);
        thread.start();
        // The handler is bound to the new thread's looper, so handleMessage runs off the caller's
        // thread.
        handler = new Handler(thread.getLooper(), this);
        handler.sendEmptyMessageDelayed(WHAT_PAUSE, PAUSE_INTERVAL_MS);
    }
}
