/*
 * Lazily creates one shared background HandlerThread, started once, plus a Handler bound to its
 * Looper, both held in static fields. getHandler triggers creation on first use, and
 * ensureHandlerThread can also be called directly to get the started thread.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public class DefaultHandlerHolder {
    private static volatile Handler handler;
    private static volatile HandlerThread handlerThread;
    private static volatile Handler secondaryHandler;

    public static Handler getHandler(){
        if(handler == null)ensureHandlerThread();
        return handler;
    }


    public static HandlerThread ensureHandlerThread() {

        if(handlerThread == null) {
            // The second null check under the class lock keeps two racing callers from each
            // starting a thread.
            synchronized (DefaultHandlerHolder.class) {
                if (handlerThread == null) {
                    HandlerThread thread = new HandlerThread("default_npth_thread");
                    thread.start();
                    // handler is assigned before handlerThread, so a caller that sees
                    // handlerThread non-null also sees handler set.
                    handler = new Handler(thread.getLooper());
                    handlerThread = thread;
                }
            }
        }
        return handlerThread;
    }
}
