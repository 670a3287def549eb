/*
 * Binds scheduling to one Looper: LooperHolder reports whether the calling thread runs that Looper
 * and builds a HandlerScheduler on it for an EventBus.
 */
package unnamed;

import android.os.Looper;
import org.greenrobot.eventbus.EventBus;

/**
 * 判断当前线程是否属于指定 Looper，并基于该 Looper 创建调度器
 */
public interface LooperAware {

    ResultCallback3 createScheduler(EventBus bus);

    boolean isCurrentLooper();

    class LooperHolder implements LooperAware {
        private final Looper looper;

        public LooperHolder(Looper looper) {
            this.looper = looper;
        }

        @Override
        public boolean isCurrentLooper() {
            // Looper.myLooper() is null on threads without a Looper, so this returns false there.
            return this.looper == Looper.myLooper();
        }

        @Override
        public ResultCallback3 createScheduler(EventBus bus) {
            return new HandlerScheduler(bus, looper, 10);
        }
    }
}
