/*
 * Keeps a single Listener2 in a static field, so one listener is shared across the process for
 * task start, stop, pause, resume and error events. setListener replaces any earlier listener, and
 * clearListener empties the slot.
 */
package unnamed;

public class ListenerHolder {
    private static Listener2 listener = null;

    public interface Listener2 {
        void onStart(DownloadTask2 task);

        void onStop(DownloadTask2 task);

        void onError(int errorCode, boolean isCache, ErrorInfo response);

        void onPause(DownloadTask2 task);

        void onResume(DownloadTask2 task);
    }

    public static Listener2 getListener() {
        return listener;
    }

    public static void clearListener() {
        listener = null;
    }

    public static boolean hasListener() {
        return getListener() != null;
    }

    public static void setListener(Listener2 listener) {
        ListenerHolder.listener = listener;
    }
}
