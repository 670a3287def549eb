package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Counts down on the main thread, ticking at each interval. It ends with onFinish(0), or, when
 * cancelled while running, with onFinish(the time that was left).
 */
public abstract class TickTimer {
    private final long millisInFuture;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long stopAt;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            synchronized (TickTimer.this) {
                if (!running) {
                    return;
                }
                long left = stopAt - SystemClock.elapsedRealtime();
                if (left <= 0) {
                    running = false;
                    onFinish(0);
                    return;
                }
                onTick(left);
                handler.postDelayed(this, Math.min(interval, left));
            }
        }
    };

    public TickTimer(long millisInFuture, long interval) {
        this.millisInFuture = millisInFuture;
        this.interval = interval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish(long millisUntilFinished);

    public synchronized void start() {
        handler.removeCallbacks(tick);
        stopAt = SystemClock.elapsedRealtime() + millisInFuture;
        running = true;
        handler.post(tick);
    }

    public synchronized void cancel() {
        handler.removeCallbacks(tick);
        if (running) {
            running = false;
            onFinish(Math.max(1, stopAt - SystemClock.elapsedRealtime()));
        }
    }
}
