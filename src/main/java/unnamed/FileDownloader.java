/*
 * Holds one lazily built AudioConfig and hands out the objects it supplies: retry policy, task
 * store, queue, storage, file store and model store. Each is created on first use under a
 * double-checked lock on this instance and then cached. Calls such as findTask, addTask and
 * parseFile just forward to those cached objects. The first getModelStore call also walks the
 * stored FileDownloadModel entries, deleting, renaming or re-keying them. reinitialize swaps in
 * new components and clears most caches, so later calls rebuild them.
 */
package unnamed;

import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

/**
 * Lazily creates and caches the download components.
 */
public class FileDownloader {

    /**
     * Cached objects taken from components; each starts null and is filled by its own getter.
     */
    private NotificationConfig storage;
    private AppContextHolder2.FileStore fileStore;
    private AudioConfig components;
    private AppContextHolder2.RetryPolicy retryPolicy;
    private AppContextHolder2.Queue queue;
    private AppContextHolder2.TaskStore taskStore;
    private DownloadStore2 modelStore;

    public AppContextHolder2.RetryPolicy getRetryPolicy() {
        if (retryPolicy != null) return retryPolicy;
        // Double-checked pattern used by every lazy getter here: the unlocked check skips the lock
        // once a value is cached, and the second check stops two threads that both saw null from
        // building two instances.
        synchronized (this) {
            if (retryPolicy == null) {
                retryPolicy = getComponents().getSecondSource();
            }
        }
        return retryPolicy;
    }

    /**
     * Holder idiom: INSTANCE is created when SingletonHolder is first initialized, which the JVM
     * does once, on the first getInstance call.
     */
    public static final class SingletonHolder {
        private final static FileDownloader INSTANCE = new FileDownloader();

        private SingletonHolder() {
        }

        public static FileDownloader getInstance() {
            return INSTANCE;
        }
    }

    /**
     * The singleton instance.
     *
     * @return The instance.
     */
    public static FileDownloader getInstance() {
        return SingletonHolder.getInstance();
    }

    private AudioConfig getComponents() {
        if (components != null) return components;
        synchronized (this) {
            if (components == null) components = new AudioConfig();
        }
        return components;
    }

    private AppContextHolder2.TaskStore getTaskStore() {
        if (taskStore != null) return taskStore;
        synchronized (this) {
            if (taskStore == null) {
                taskStore = getComponents().getFirstSource();
            }
        }
        return taskStore;
    }

    private AppContextHolder2.Queue getQueue() {
        if (queue != null) return queue;
        synchronized (this) {
            if (queue == null) {
                queue = getComponents().getDefaultSettings();
            }
        }
        return queue;
    }

    public ConnectionResponse findTask(final String url) throws IOException {
        return getQueue().findTask(url);
    }

    public int getRunningCount() {
        return getComponents().getCount();
    }

    /**
     * Receives the editor of a newly created model store and uses the singleton's retry policy,
     * not the caller's instance.
     */
    private static void reconcileModels(DownloadStore2.Editor editor) {
        final Iterator<FileDownloadModel> iterator = editor.iterator();
        AppContextHolder2.RetryPolicy retryPolicy = getInstance().getRetryPolicy();

        long removedCount = 0;
        long updatedCount = 0;
        long savedCount = 0;
        long startTime = System.currentTimeMillis();
        boolean commit;

        try {
            while (iterator.hasNext()) {
                FileDownloadModel model = iterator.next();
                commit = false;

                final byte status = model.OoO08ozycz();
                // Statuses 3, 2 and -1 are rewritten to -2. Status 1 is rewritten only when
                // 〇O8O00oo〇zycz() is positive, so a 1 with a zero or negative value stays 1 and is
                // removed below.
                if (status == 3
                        || model.OoO08ozycz() == 2
                        || model.OoO08ozycz() == -1) {
                    model.O800〇008Ozycz((byte) -2);
                } else if (model.OoO08ozycz() == 1) {
                    if (model.〇O8O00oo〇zycz() > 0) {
                        model.O800〇008Ozycz((byte) -2);
                    }
                }

                final String path = model.〇O〇zycz();
                if (path == null) {
                    commit = true;
                } else {
                    final File targetFile = new File(path);

                    if (model.OoO08ozycz() == -2) {
                        // The rename happens only when the new path is free and the old file
                        // exists, so it never targets an existing file.
                        if (MessageFormatter.checkRenameable(model.O〇80Oo0Ozycz(), model
                                , model.O〇〇〇ozycz(), null)) {
                            final File newFile = new File(
                                    model.〇8〇〇00zycz());
                            if (!newFile.exists() && targetFile.exists()) {
                                final boolean renameResult = targetFile.renameTo(newFile);
                                if (DebugLog.enabled) {
                                    DebugLog.log(DownloadStore2.class, StringDecoder.decode(""),
                                            renameResult, targetFile.getPath(), newFile.getPath());
                                }
                            }
                        }
                    }

                    // Checked after the rename, so a file just moved away no longer counts as
                    // existing at targetFile. A model is removed when it has status 1 with a
                    // non-positive 〇O8O00oo〇zycz(), when isReusable rejects it, or when a file
                    // still exists at its path.
                    if ((model.OoO08ozycz() == 1
                            && model.〇O8O00oo〇zycz() <= 0) || !MessageFormatter
                            .isReusable(model.O〇80Oo0Ozycz(), model) || targetFile
                            .exists()) {
                        commit = true;
                    }
                }

                if (commit) {
                    iterator.remove();
                    editor.delete(model);
                    removedCount++;
                } else {
                    final int oldId = model.O〇80Oo0Ozycz();
                    // When resolveStatus maps the old id to a different one, the model takes the
                    // new id and editor.update receives the old id together with the model.
                    final int newId = retryPolicy
                            .resolveStatus(oldId, model.Oo8zycz(), model.O〇〇〇ozycz(), model.o8zycz());
                    if (newId != oldId) {
                        if (DebugLog.enabled) {
                            DebugLog.log(DownloadStore2.class, StringDecoder.decode("")
                                    , oldId, newId);
                        }

                        model.O〇80808zycz(newId);
                        editor.update(oldId, model);
                        updatedCount++;
                    }

                    editor.save(model);

                    savedCount++;
                }
            }
        } finally {
            // Runs even if iteration throws, so the log flush and editor.commit always happen; the
            // debug log then reports the three counters and the elapsed milliseconds.
            MessageFormatter.flushLog(AppContextHolder2.getContext());
            editor.commit();
            if (DebugLog.enabled) {
                DebugLog.log(DownloadStore2.class, StringDecoder.decode("")
                        , savedCount, removedCount, updatedCount
                        , System.currentTimeMillis() - startTime);
            }
        }
    }

    public DownloadStore2 getModelStore() {
        if (modelStore != null) return modelStore;
        synchronized (this) {
            if (modelStore == null) {
                modelStore = getComponents().getFallbackItem();
                // Reconciliation runs once, right after the store is assigned and still inside the
                // lock. Its getInstance().getRetryPolicy() call re-enters the same monitor when
                // this is the singleton, which Java allows for the thread that holds it.
                reconcileModels(modelStore.edit());
            }
        }
        return modelStore;
    }

    public boolean isFileStoreAvailable() {
        return getFileStore().isAvailable();
    }

    /**
     * Recreates the components from {@code builder} and drops the cached queue, file store,
     * model store and retry policy, which are created again on their next use.
     *
     * @param builder the builder which will be used to create the components.
     */
    public void reinitialize(AudioConfig.Builder builder) {
        // storage and taskStore are not reset here, so they keep the objects supplied by the
        // earlier components.
        synchronized (this) {
            components = new AudioConfig(builder);

            queue = null;
            fileStore = null;
            modelStore = null;
            retryPolicy = null;
        }
    }

    public int addTask(final int id, final String url, final String path
            , final long totalBytes) {
        return getTaskStore().addTask(id, url, path, totalBytes);
    }

    public SeekableFile parseFile(final File file) throws IOException {
        return getFileStore().open(file);
    }

    public NotificationConfig getStorage() {
        if (storage != null) return storage;
        synchronized (this) {
            if (storage == null) storage = getComponents().getOptions();
        }
        return storage;
    }

    private AppContextHolder2.FileStore getFileStore() {
        if (fileStore != null) return fileStore;
        synchronized (this) {
            if (fileStore == null) fileStore = getComponents().getRateSettings();
        }
        return fileStore;
    }
}
