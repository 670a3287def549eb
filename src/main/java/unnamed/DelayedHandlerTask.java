/*
 * An abstract Runnable that schedules itself on a Handler: start posts it after the configured
 * delay, startAfter after a caller-given one, and either posts it at once when that delay is zero
 * or negative; subclasses supply run.
 */
package unnamed;

import android.os.Handler;

public abstract class DelayedHandlerTask implements Runnable {
    private Handler handler;
    private final long delay;
    private final long interval;

    public DelayedHandlerTask(Handler handler, long delay, long interval) {
        this.handler = handler;
        this.delay = delay;
        this.interval = interval;
    }

    public long getInterval() {
        return interval;
    }

    public void start(){
        if (getDelay() > 0) {
            handler.postDelayed(this, getDelay());
        } else {
            handler.post(this);
        }
    }

    public long getDelay() {
        return delay;
    }

    public void startAfter(long advanceMillis){
        if (advanceMillis > 0) {
            handler.postDelayed(this, advanceMillis);
        } else {
            handler.post(this);
        }
    }
}
