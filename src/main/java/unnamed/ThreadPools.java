package unnamed;

import com.liulishuo.filedownloader.util.FileDownloadExecutors;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

/** Named thread pools: FileDownloader's executors. */
public final class ThreadPools {

    private ThreadPools() {
    }

    public static ThreadPoolExecutor newThreadPool(int size, String name) {
        return FileDownloadExecutors.newDefaultThreadPool(size, name);
    }

    public static ThreadPoolExecutor newThreadPool(int size, LinkedBlockingQueue<Runnable> queue, String name) {
        return FileDownloadExecutors.newDefaultThreadPool(size, queue, name);
    }
}
