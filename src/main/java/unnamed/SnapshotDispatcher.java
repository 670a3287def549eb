package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Hands download snapshots to a listener on a few worker threads; the snapshots of one download
 * always go to the same thread, so they arrive in order.
 */
public class SnapshotDispatcher {
    private final List<ExecutorService> workers = new ArrayList<>();
    private final MessageSnapshotHub.SnapshotListener listener;

    public SnapshotDispatcher(int threads, MessageSnapshotHub.SnapshotListener listener) {
        this.listener = listener;
        for (int i = 0; i < threads; i++) {
            workers.add(Executors.newSingleThreadExecutor());
        }
    }

    public void dispatch(final MessageSnapshot snapshot) {
        int worker = Math.abs(snapshot.getId() % workers.size());
        workers.get(worker).execute(() -> listener.onSnapshot(snapshot));
    }
}
