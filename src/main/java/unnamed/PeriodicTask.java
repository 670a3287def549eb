/*
 * Runs the subclass's run method repeatedly on the main thread by re-posting one message type
 * through its own handler. start2 posts the first tick, at once or after the configured delay;
 * each tick clears the delay, calls run and schedules the next after interval milliseconds.
 * Pausing removes pending ticks, and resuming schedules the next one a full interval later.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

/**
 * 循环任务
 */
public abstract class PeriodicTask implements AdPage, Runnable {

  private static final int MSG_TICK = 1;
  public static final int DEFAULT_INTERVAL = 10000;

  private int interval = DEFAULT_INTERVAL;

  private long delay = 0;

  private boolean stopped;

  public Handler handler;

  public PeriodicTask() {
    super();
    handler = new TickHandler(Looper.getMainLooper());
  }

  @Override
  public void start2() {
    if (delay > 0) {
      handler.sendEmptyMessageDelayed(MSG_TICK, delay);
      EventLogger2.log(StringDecoder.decode(""),
              StringDecoder.decode("") +
                      delay);
    } else {
      handler.sendEmptyMessage(MSG_TICK);
    }
  }

  @Override
  public void stop() {
    stopped = true;
    handler.removeMessages(MSG_TICK);
  }

  // AdPolicyManager replaces this task when its callback changes: this one stops ticking.
  @Override
  public void onCallbackChanged() {
    stop();
  }

  @Override
  public void onPause() {
    handler.removeMessages(MSG_TICK);
    EventLogger2.log(StringDecoder.decode(""),
            StringDecoder.decode(""));
  }

  @Override
  public void onResume() {
    handler.sendEmptyMessageDelayed(MSG_TICK, interval);
    EventLogger2.log(StringDecoder.decode(""),
            StringDecoder.decode(""));
  }

  public void setInterval(int interval) {
    this.interval = interval;
  }

  public void setDelay(long delay) {
    this.delay = delay;
  }

  public final class TickHandler extends Handler {
    private TickHandler(@NonNull Looper looper) {
      super(looper);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
      // Clearing delay makes any later start2 post its first tick immediately.
      delay = 0;
      PeriodicTask.this.run();
      // Rescheduling after run means the interval counts from the end of run, and an interval set
      // inside run applies to this next tick.
      sendEmptyMessageDelayed(MSG_TICK, interval);
    }
  }
}
