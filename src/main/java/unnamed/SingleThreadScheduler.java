/*
 * A process-wide scheduled executor with one core thread, created lazily by a holder class on the
 * first getInstance call.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class SingleThreadScheduler extends ScheduledThreadPoolExecutor {

    /**
     * 使用单例模式
     */
    public static final class InstanceHolder {
        private static final SingleThreadScheduler INSTANCE = new SingleThreadScheduler();

        private InstanceHolder() {}

        public static SingleThreadScheduler getInstance() { return INSTANCE; }
    }

    public static SingleThreadScheduler getInstance() {
        return InstanceHolder.getInstance();
    }

    private SingleThreadScheduler() {
        // DiscardPolicy silently drops rejected tasks, such as tasks submitted after shutdown.
        super(1, new DiscardPolicy());
    }
}
