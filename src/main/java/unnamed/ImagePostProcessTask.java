/*
 * Runs the request's post-processor on an already loaded bitmap, then hands the result to a
 * ProcessAndDisplayImageTask marked as loaded from the memory cache. That task is started through
 * LoadAndDisplayImageTask.runTask, together with the request's sync-loading flag, the given
 * Handler and the engine.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;

/**
 * @see LoadAndDisplayImageTask
 */
public final class ImagePostProcessTask implements Runnable {

    private static final String POST_PROCESS_LOG_FORMAT = "PostProcess image before displaying [%s]";

    private final ImageLoaderEngine engine;
    /**loadedBitmap*/
    private final Bitmap bitmap;
    private final SyncState info;
    private final Handler handler;

    public ImagePostProcessTask(ImageLoaderEngine engine, Bitmap bitmap, SyncState info, Handler h) {
        this.engine = engine;
        this.bitmap = bitmap;
        this.info = info;
        handler = h;
    }

    @Override
    public void run() {
        AppLog.debug(POST_PROCESS_LOG_FORMAT, info.label);
        Bitmap processedBitmap = info.handler.getPostProcessor().process(bitmap);
        // The display step receives the processed bitmap, not the original, so the
        // post-processor's output is what moves on.
        ProcessAndDisplayImageTask displayBitmapTask = new ProcessAndDisplayImageTask(processedBitmap, info, engine, LoadedFrom.MEMORY_CACHE);
        LoadAndDisplayImageTask.runTask(displayBitmapTask, info.handler.isSyncLoading(), handler, engine);
    }
}
