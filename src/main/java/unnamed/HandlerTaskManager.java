/*
 * Runs queued download entries one at a time on a separate HandlerThread for each started owner,
 * and registers each thread's Handler in a SparseArray under the identity hash of its
 * LoadTaskHandler. startTask takes the owner's entries from the shared DownloadTaskQueue2,
 * connects a LoadTaskHandler to a new looper and posts a load for index 0. Each load message
 * either skips an entry or gives it a WeakTaskCallback that holds the next index; that callback's
 * visit posts the next load. Next and cancel requests arrive as messages on the same thread, and
 * reaching the end of the list unregisters the handler and quits its looper.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.List;

public class HandlerTaskManager implements TaskRegistry {
    /**
     * Message codes read by LoadTaskHandler.handleMessage: load the entry at arg1, cancel the
     * current entry, or post the current index again.
     */
    public static final int MSG_LOAD = 1;
    public static final int MSG_CANCEL = 2;
    public static final int MSG_NEXT = 3;

    /**
     * Maps a key to the Handler of its running thread. Writes take a lock on this array, and an
     * entry is removed once its task list runs out.
     */
    private final SparseArray<Handler> handlers = new SparseArray<>();

    // 返回 true 表示队列为空，没有可调度的任务
    private boolean dispatchLoadRequest(int listenerHash, List<DownloadTask2.TaskQueueEntry> queue, DownloadListener3 requester, boolean start) {
        // If a queue listener is registered, it is told about the dispatch before the empty check,
        // with the queue size and the requesting listener.
        if (ListenerHolder.hasListener())
            ListenerHolder.getListener().onQueueDispatched(queue.size(), true, requester);

        if (DebugLog.enabled) DebugLog.trace(DownloadServiceHolder.class, StringDecoder.decode(""), listenerHash, queue.size(), requester, start);
        // When this returns true, startTask and cancelTask return false without creating a thread
        // or touching any entry.
        if (queue == null || queue.isEmpty()) {
            DebugLog.warn(
                    DownloadServiceHolder.class, StringDecoder.decode(""), requester, start);
            return true;
        }
        return false;
    }

    private void sendNextMessage(Handler handler){
        handler.sendEmptyMessage(MSG_NEXT);
    }

    private void sendCancelMessage(Handler handler){
        handler.sendEmptyMessage(MSG_CANCEL);
    }

    @Override
    public boolean hasTask(int aId) {
        // A task counts as present only while its handler is registered, from the end of startTask
        // until its list is used up.
        if (handlers.get(aId) != null)
            return true;
        return false;
    }

    @Override
    public void nextTasks(List<Integer> listenerHashes) {
        // Each hash is posted MSG_NEXT, which makes its thread send a load for its current index
        // again.
        for (Integer hash : listenerHashes){
            sendNextMessage(handlers.get(hash));
        }
    }

    @Override
    public boolean startTask(DownloadListener3 ownerListener) {
        LoadTaskHandler taskHandler = new LoadTaskHandler();
        // The new handler's identity hash is the key for both the reassigned queue entries and the
        // handlers registry.
        int listenerHash = taskHandler.hashCode();
        List<DownloadTask2.TaskQueueEntry> queue = DownloadTaskQueue2.getInstance()
                .reassignListener(listenerHash, ownerListener);

        if (dispatchLoadRequest(listenerHash, queue, ownerListener, true)) return false;

        HandlerThread thread = new HandlerThread(MessageFormatter.format(StringDecoder.decode(""), ownerListener, listenerHash));
        // The thread must be started before getLooper is called, because getLooper waits for the
        // thread's looper to exist.
        thread.start();
        Handler handler = new Handler(thread.getLooper(), taskHandler);
        // Handler and tasks must be set before startAt, because sendIndexMessage only logs and
        // returns while either is null.
        taskHandler.setHandler(handler);
        taskHandler.setTasks(queue);
        LoadTaskHandler.startAt(taskHandler, 0);
        synchronized (handlers) {
            handlers.put(listenerHash, handler);
        }
        return true;
    }

    @Override
    public int taskCount() {
        return handlers.size();
    }

    @Override
    public void cancelAll() {
        // This only posts the cancellation; each thread runs cancel later on its own looper.
        for (int i = 0; i < handlers.size(); i++) {
            int hash = handlers.keyAt(i);
            sendCancelMessage(handlers.get(hash));
        }
    }

    @Override
    public boolean cancelTask(DownloadListener3 requestListener) {
        int listenerHash = requestListener.hashCode();
        List<DownloadTask2.TaskQueueEntry> queue = DownloadTaskQueue2.getInstance()
                .reassignListener(listenerHash, requestListener);

        if (dispatchLoadRequest(listenerHash, queue, requestListener, false)) return false;

        // clearQueue runs on each reassigned entry directly on the caller's thread, not through a
        // handler message.
        for (DownloadTask2.TaskQueueEntry entry : queue){
            entry.clearQueue();
        }
        return true;
    }

    /**
     * 监听任务完成的通知，带指针用于恢复现场
     */
    public static class WeakTaskCallback implements DownloadTask2.TaskVisitor {
        /**
         * A weak reference, so the visitor left on a task does not keep the LoadTaskHandler, its
         * Handler and its task list reachable; visit does nothing once the handler has been
         * collected.
         */
        private final WeakReference<LoadTaskHandler> manager;
        private int index;

        /**
         * Changes and returns this same instance, so a handler has only one pending resume index
         * at a time, and each call overwrites it.
         */
        public DownloadTask2.TaskVisitor withIndex(int index) {
            this.index = index;
            return this;
        }

        @Override
        public void visit(DownloadTask2 task) {
            if (manager == null || manager.get() == null) return;
            // Resumes by posting MSG_LOAD for the stored index to the handler's thread.
            LoadTaskHandler.startAt(manager.get(), index);
        }

        private WeakTaskCallback(WeakReference<LoadTaskHandler> manager) {
            this.manager = manager;
        }
    }

    public class LoadTaskHandler implements Handler.Callback{
        /**
         * Index of the entry last accepted for loading; MSG_NEXT and cancel both act on it.
         */
        private int currentIndex = 0;
        private List<DownloadTask2.TaskQueueEntry> tasks;
        private Handler handler;
        private WeakTaskCallback callback = new WeakTaskCallback(
                new WeakReference<>(this));

        public static void startAt(LoadTaskHandler task, int index){
            task.sendIndexMessage(index);
        }

        private void sendIndexMessage(int index){
            Handler handler;
            if ((handler = this.handler) == null || tasks == null){
                DebugLog.warn(
                        this, StringDecoder.decode(""), index, this.handler, tasks);
                return;
            }
            // arg1 carries the index to load; obtainMessage takes the Message from the shared
            // pool.
            Message message = handler.obtainMessage();
            message.what = MSG_LOAD;
            message.arg1 = index;
            if (DebugLog.enabled) DebugLog.debug(LoadTaskHandler.class, StringDecoder.decode(""),
                    (tasks == null || tasks.get(0) == null) ? null : tasks.get(0).getOrigin().getListener(), message.arg1);
            handler.sendMessage(message);
        }

        public void sendCurrentMessage(){
            sendIndexMessage(currentIndex);
        }

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_NEXT){
                sendCurrentMessage();
            }else if (msg.what == MSG_CANCEL){
                cancel();
            }else if (msg.what == MSG_LOAD) {
                // The index is past the end of the list, so the handler unregisters itself, stops
                // the looper and drops its references, which lets the thread end. Example: with 3
                // entries, a load for index 3 takes this branch.
                if (msg.arg1 >= tasks.size()) {
                    synchronized (HandlerTaskManager.getHandlers(HandlerTaskManager.this)) {
                        HandlerTaskManager.getHandlers(HandlerTaskManager.this)
                                .remove(tasks.get(0).getIndex());
                    }
                    if (handler != null && handler.getLooper() != null) {
                        // Quitting drops any pending messages and ends this thread's message loop.
                        handler.getLooper().quit();
                        handler = null;
                        tasks = null;
                        callback = null;
                    }
                    if (DebugLog.enabled) DebugLog.debug(LoadTaskHandler.class, StringDecoder.decode(""),
                            (tasks == null || tasks.get(0) == null)?null:tasks.get(0).getOrigin().getListener(), msg.arg1);
                    return true;
                }
                currentIndex = msg.arg1;
                DownloadTask2.TaskQueueEntry entry = tasks.get(currentIndex);
                // The state check, the visitor assignment and clearQueue all happen under the
                // entry's queue tag, so other code that locks the same tag sees them as one step.
                synchronized (entry.getQueueTag()) {
                    // An entry with a non-zero priority, or one no longer in the shared queue, is
                    // skipped by posting the next index. Example: for entries with priorities [1,
                    // 0, 0], index 0 is skipped and entry 1 is loaded.
                    if (entry.getOrigin().getPriority() != 0 || DownloadTaskQueue2.getInstance().isAbsent(entry)) {
                        if (DebugLog.enabled) DebugLog.debug(LoadTaskHandler.class, StringDecoder.decode(""), entry, msg.arg1);
                        sendIndexMessage(msg.arg1 + 1);
                        return true;
                    }
                    // The visitor carries currentIndex + 1, so when this entry later visits it,
                    // loading continues with the next entry.
                    entry.getOrigin().setSnapshotVisitor(callback.withIndex(currentIndex + 1));
                    entry.clearQueue();
                }
            }
            return true;
        }

        public void cancel(){
            // The current entry gets the callback with whatever resume index it last held; after
            // that, every pending message on this handler is removed.
            tasks.get(currentIndex).getOrigin().acceptVisitor(callback);
            // 移除回调
            handler.removeCallbacksAndMessages(null);
        }

        public void setHandler(Handler handler) {
            this.handler = handler;
        }

        public void setTasks(List<DownloadTask2.TaskQueueEntry> tasks) {
            this.tasks = tasks;
        }
    }

    /**
     * Static accessor for the registry, used by the inner handler to remove itself under the same
     * lock that startTask uses.
     */
    public static SparseArray getHandlers(HandlerTaskManager handlerTaskManager) {
        return handlerTaskManager.handlers;
    }
}
