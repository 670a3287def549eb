/*
 * Routes message snapshots to one registered listener. IFlowDirectly snapshots go straight to the
 * listener on the caller's thread, and all others go through a SnapshotDispatcher built around
 * that listener. InstanceHolder creates the shared instance on first access. setListener must run
 * before dispatch, since with no listener both paths drop snapshots silently.
 */
package unnamed;

import com.liulishuo.filedownloader.message.IFlowDirectly;
import com.liulishuo.filedownloader.message.MessageSnapshot;

/**
 * Hands message snapshots to the listener, either directly or through a dispatcher.
 */

public class MessageSnapshotHub {

    private volatile SnapshotListener listener;
    private volatile SnapshotDispatcher dispatcher;

    public static final class InstanceHolder {
        private static final MessageSnapshotHub INSTANCE = new MessageSnapshotHub();

        public static MessageSnapshotHub getInstance() {
            return INSTANCE;
        }
    }

    public static MessageSnapshotHub getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Passing null clears both fields; otherwise each call replaces the dispatcher with a new one
     * built from 5 and the listener.
     */
    public void setListener(SnapshotListener listener) {
        this.listener = listener;
        if (listener == null) {
            dispatcher = null;
        } else {
            dispatcher = new SnapshotDispatcher(
                    5,
                    listener);
        }
    }

    public void dispatch(MessageSnapshot snapshot) {
        if (snapshot instanceof IFlowDirectly) { // 直接回调的方式
            if (listener != null) {
                listener.onSnapshot(snapshot);
            }
        } else {
            if (dispatcher != null) {
                dispatcher.dispatch(snapshot);
            }
        }
    }

    public interface SnapshotListener {

        void onSnapshot(MessageSnapshot snapshot);
    }
}
