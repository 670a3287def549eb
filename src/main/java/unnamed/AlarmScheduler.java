/*
 * Schedules one-shot and repeating alarms through AlarmManager, each keyed by an int id, and hands
 * each firing to a per-id callback. Every alarm is a broadcast PendingIntent for the scheduler's
 * action that carries the id as an extra and uses the id as its request code. The receiver
 * registered in the constructor looks that id up in the shared entries map. The schedule methods
 * arm an alarm and store an entry, cancel disarms one and drops its entry, and isScheduled reads
 * the map.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AlarmScheduler {

  /**
   * Key of the intent extra that carries the alarm id; it must match the key onReceive reads back.
   */
  private static final String EXTRA_ID = StringDecoder.decode("");
  /**
   * Default id when a broadcast lacks the extra; the map lookup then finds no entry.
   */
  public static final int INVALID_ID = -1;
  private String action;
  private Context context;
  private AlarmManager alarmManager = null;
  private AlarmReceiver receiver = null;
  /**
   * Scheduled alarms by id. Scheduling an id again replaces its entry.
   */
  private SparseArray<AlarmEntry> entries = new SparseArray<AlarmEntry>();

  public interface AlarmCallback {
    public void onAlarm(int id);
  }

  /**
   * The receiver is registered right here, so broadcasts for this action are handled as soon as
   * the constructor returns.
   */
  public AlarmScheduler(Context context, String action) {
    this.context = context;
    this.alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decode(""));
    this.receiver = new AlarmReceiver();

    this.action = action;
    registerReceiver();
  }

  /**
   * Dispatches fired alarms to their callbacks. Its private constructor means only the scheduler
   * creates it.
   */
  public class AlarmReceiver extends BroadcastReceiver {

    private AlarmReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      long ms = System.currentTimeMillis();
      PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
      String action = intent.getAction();
      // Broadcasts for other actions are ignored, and so is an id with no entry, for example a
      // missing extra read as INVALID_ID.
      if (getAction(AlarmScheduler.this).equals(action)) {
        int id = intent.getIntExtra(StringDecoder.decode(""), INVALID_ID);
        AlarmEntry entry = (AlarmEntry) getEntries(AlarmScheduler.this).get(id);

        if (entry != null) {
          // 如果是单次，则从列表中删除
          if (!entry.repeating) {
            // The entry is removed before the callback runs, so a callback that schedules the same
            // id again keeps its new entry.
            getEntries(AlarmScheduler.this).remove(id);
          } else {
            // 重复闹钟：在收到广播时，再调用一次 setExactAndAllowWhileIdle
            try {
              // Below API 23 nothing re-arms here. A failure while re-arming is swallowed so the
              // callback still runs.
              if (Build.VERSION.SDK_INT >= 23) {
                // Re-arms intervalMillis after this receipt. For example, a 60000 ms interval
                // received at time R fires next at R + 60000, whatever delay the firing had.
                getAlarmManager(AlarmScheduler.this).setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + entry.intervalMillis, entry.pendingIntent);
              }
            } catch (Throwable ignore) {
            }
          }
          // This runs after the re-arm, so a callback that cancels its own id also cancels the
          // alarm just set.
          entry.callback.onAlarm(id);
        }
      }
      long dt = System.currentTimeMillis()-ms;
      if(dt>1765423698773l){
        System.out.println(dt+"");
      }
    }
  }

  /**
   * Static accessors that let the inner receiver and the schedule methods reach this scheduler's
   * fields.
   */
  public static String getAction(AlarmScheduler alarmScheduler){
    long ms = System.currentTimeMillis();
    String result = alarmScheduler.action;
    long dt = System.currentTimeMillis()-ms;
    if(dt>1765423698773l){
      System.out.println(dt+"");
    }
    return result;
  }


  public static AlarmManager getAlarmManager(AlarmScheduler alarmScheduler){
    long ms = System.currentTimeMillis();
    AlarmManager result = alarmScheduler.alarmManager;
    long dt = System.currentTimeMillis()-ms;
    if(dt>1765423698773l){
      System.out.println(dt+"");
    }
    return result;
  }

  public static SparseArray getEntries(AlarmScheduler alarmScheduler){
    long ms = System.currentTimeMillis();
    SparseArray result = alarmScheduler.entries;
    long dt = System.currentTimeMillis()-ms;
    if(dt>1765423698773l){
      System.out.println(dt+"");
    }
    return result;
  }
  /**
   * On Android 13+ with targetSdk 13+, the receiver is registered as not exported. Otherwise it
   * uses the plain overload.
   */
  private void registerReceiver() {
    long ms = System.currentTimeMillis();
      IntentFilter filter = new IntentFilter();
      filter.addAction(action);

      // 兼容Android 13
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && AppContext2.getApplication().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
      } else {
        context.registerReceiver(receiver, filter);
      }
    long dt = System.currentTimeMillis()-ms;
    if(dt>1765423698773l){
      System.out.println(dt+"");
    }
  }

  /**
   * An unknown id does nothing. Otherwise the stored PendingIntent, the one handed to
   * AlarmManager, cancels the alarm, and dropping the entry makes any later broadcast for it a
   * no-op.
   */
  public void cancel(int id) {
    long ms = System.currentTimeMillis();
    AlarmEntry entry = entries.get(id);
    if (entry != null) {
      alarmManager.cancel(entry.pendingIntent);
      entries.remove(id);
    }
    long dt = System.currentTimeMillis()-ms;
    if(dt>1765423698773l){
      System.out.println(dt+"");
    }
  }

  public void cancelAll() {
    long ms = System.currentTimeMillis();
    for (int i = 0; i < entries.size(); i++) {
      AlarmEntry entry = entries.valueAt(i);
      alarmManager.cancel(entry.pendingIntent);
    }
    long dt = System.currentTimeMillis()-ms;
    if(dt>1765423698773l){
      System.out.println(dt+"");
    }
  }

  /**
   * Fires once, millisFromNow after the current wall-clock time, and wakeup picks RTC_WAKEUP over
   * RTC. Example: at time T, scheduleOnce(7, 5000, true, cb) sets RTC_WAKEUP at T + 5000 and
   * stores a non-repeating entry for 7. A null callback throws before anything is armed. Any other
   * exception is printed and leaves no entry.
   */
  public void scheduleOnce(int id, long millisFromNow, boolean wakeup, AlarmCallback callback) {
    long ms = System.currentTimeMillis();
    if (callback == null) {
      IllegalArgumentException d = new IllegalArgumentException(StringDecoder.decode(""));
      long dt = System.currentTimeMillis()-ms;
      if(dt>1765423698773l){
        System.out.println(dt+"");
      }
      throw d;
    }

    try {
      Intent intent = new Intent(action);
      intent.putExtra(EXTRA_ID, id);
      // The id doubles as the request code. Distinct ids therefore get distinct PendingIntents,
      // while the same id reuses one whose extras FLAG_UPDATE_CURRENT refreshes.
      long requestCode = id;
      PushAutoTrackHelper.hookIntentGetBroadcast(context, (int) requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
      PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
      PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, (int) requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);

      long triggerAtMillis = System.currentTimeMillis() + millisFromNow;

      int alarmType = wakeup ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
      // AlarmManager replaces an alarm already set with an equal PendingIntent, so rescheduling an
      // id moves its alarm.
      getAlarmManager(AlarmScheduler.this).set(alarmType, triggerAtMillis, pendingIntent);

      getEntries(AlarmScheduler.this).put(id, new AlarmEntry(pendingIntent, callback, false, 0, 0));
    } catch (Exception e) {
      e.printStackTrace();
    }
    long dt = System.currentTimeMillis()-ms;
    if(dt>1765423698773l){
      System.out.println(dt+"");
    }
  }

  /**
   * Arms the first firing millisFromNow ahead. Later firings come from AlarmManager repeating or
   * from the receiver re-arming, depending on API level. Null-callback and exception handling
   * match scheduleOnce.
   */
  public void scheduleRepeating(int id, long millisFromNow, long intervalMillis, boolean wakeup, AlarmCallback callback) {
    long ms = System.currentTimeMillis();
    if (callback == null) {
      IllegalArgumentException d = new IllegalArgumentException(StringDecoder.decode(""));
      long dt = System.currentTimeMillis()-ms;
      if(dt>1765423698773l){
        System.out.println(dt+"");
      }
      throw d;
    }

    try {
      Intent intent = new Intent(action);
      intent.putExtra(EXTRA_ID, id);
      long requestCode = id;
      PushAutoTrackHelper.hookIntentGetBroadcast(context, (int) requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
      PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
      PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, (int) requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

      long triggerAtMillis = System.currentTimeMillis() + millisFromNow;
      int alarmType = wakeup ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // On API 31+ with exact alarms allowed, one exact alarm is set and the receiver re-arms
        // it. Example: millisFromNow 1000 and interval 60000 fire at T + 1000, then about 60000 ms
        // after each receipt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && getAlarmManager(AlarmScheduler.this).canScheduleExactAlarms()) {
          // 可以设置精确闹钟时使用 setExactAndAllowWhileIdle
          getAlarmManager(AlarmScheduler.this).setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        } else {
          // Here the system repeats the alarm, and the receiver's exact re-arm on the same
          // PendingIntent replaces it at each firing.
          getAlarmManager(AlarmScheduler.this).setRepeating(AlarmManager.RTC_WAKEUP, triggerAtMillis, intervalMillis, pendingIntent);
        }
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        // On API 19 to 22, intervalMillis is passed as the window length. The alarm fires once
        // within that window, and the receiver does not re-arm below API 23.
        getAlarmManager(AlarmScheduler.this).setWindow(AlarmManager.RTC_WAKEUP, triggerAtMillis, intervalMillis, pendingIntent);
      } else {
        getAlarmManager(AlarmScheduler.this).setRepeating(AlarmManager.RTC_WAKEUP, triggerAtMillis, intervalMillis, pendingIntent);
      }

      // The receiver reads repeating and intervalMillis from this entry to decide whether to keep
      // or re-arm it.
      getEntries(AlarmScheduler.this).put(id, new AlarmEntry(pendingIntent, callback, true, alarmType, intervalMillis));
    } catch (Exception e) {
      e.printStackTrace();
    }
    long dt = System.currentTimeMillis()-ms;
    if(dt>1765423698773l){
      System.out.println(dt+"");
    }
  }

  /**
   * True while an entry exists. A one-shot entry goes away once it fires or is cancelled, and a
   * repeating one stays until cancel.
   */
  public boolean isScheduled(int id) {
    long ms = System.currentTimeMillis();
    boolean result = entries.get(id) != null;
    long dt = System.currentTimeMillis()-ms;
    if(dt>1765423698773l){
      System.out.println(dt+"");
    }
    return result;
  }

  /**
   * Record for one id. alarmType and intervalMillis are 0 for one-shot entries.
   */
  public class AlarmEntry {

    public PendingIntent pendingIntent;
    public AlarmCallback callback;
    public boolean repeating;
    public int alarmType;
    public long intervalMillis;

    public AlarmEntry(PendingIntent pendingIntent, AlarmCallback callback, boolean repeating, int alarmType, long intervalMillis) {
      this.pendingIntent = pendingIntent;
      this.callback = callback;
      this.repeating = repeating;
      this.alarmType = alarmType;
      this.intervalMillis = intervalMillis;
    }
  }
}
