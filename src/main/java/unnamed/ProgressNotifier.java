/*
 * Throttles progress reports for one task at a time. onStatus finishes any previous task and
 * starts a ProgressTask; if a delay is set, that task stays quiet until the scheduler runs it
 * after the delay. update feeds counts into the current task. The task reports when its ready flag
 * is set, then re-arms a one-second timer; with a known total it also reports whenever the whole
 * percentage changes. onFinish sends a final report if anything was reported and clears the task,
 * so later updates are ignored until the next onStatus.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public abstract class ProgressNotifier implements ProgressListener {

   /**
    * Null before the first onStatus and after onFinish; update and onFinish do nothing while it is
    * null.
    */
   private ProgressTask pendingTask;
   /**
    * Zero lets the first update report at once; any other value, read in delayUnit, postpones it.
    */
   private long delayMillis;
   private TimeUnit delayUnit = TimeUnit.MILLISECONDS;

   @Override
   public void update(int completed) {
      ProgressTask task = pendingTask;
      if (task != null){
         task.addProgress(this,completed);
      }
   }

   public abstract void onProgress(String taskName, int completed, int total, int percent);

   @Override
   public void onFinish() {
      ProgressTask task = pendingTask;
      if (task == null) {
         return;
      }

      task.finish(this);
      // Cleared after finishing so a second onFinish reports nothing.
      pendingTask = null;
   }

   @Override
   public void onStatus(String taskName,  int totalWork) {
      // Ends the previous task first, so its final report comes before any report of the new task.
      onFinish();
      ProgressTask task = new ProgressTask(taskName,totalWork);
      pendingTask = task;
      if (delayMillis != 0){
         task.scheduleAfter(delayMillis,delayUnit);
      }
   }
   public void setDelay(long timeout, TimeUnit timeUnit){
      delayMillis = timeout;
      delayUnit = timeUnit;
   }

   @Override
   public boolean isCancelled() {
      return false;
   }

   public abstract void onStart(String taskName,int totalWork);

   public abstract void onFinish(String taskName,int totalWork);

   public abstract void onPartialProgress(String taskName,int completed,int total,int percent);

   @Override
   public void onProgress(int processed){

   }

   public static class ProgressTask implements Runnable{
      private final String name;
      private final int total;

      private Future<?> scheduledFuture;
      /**
       * Volatile because run may set it on another thread while addProgress reads it on the
       * caller's thread.
       */
      private volatile boolean ready;
      private int completedCount;
      private boolean hasReported;
      /**
       * Percentage of the last report, used to hold back repeats between timer ticks.
       */
      private int lastPercent;


      /**
       * Constructs a ProgressTask with the given name and total count.
       *
       * @param taskName The name of the task.
       * @param totalCount The total count for the task.
       */
      public ProgressTask(String taskName, int totalCount){
         this.name = taskName;
         this.total = totalCount;
         this.ready = true; // 设置为准备就绪状态
      }

      /**
       * Blocks timer-driven reports until run fires one second later.
       */
      private void rearm(){
         ready = false;
         scheduledFuture = Scheduler.get().schedule(this, 1L, TimeUnit.SECONDS);
      }
      public void scheduleAfter(long timeout, TimeUnit timeUnit){
         this.ready = false;
         this.scheduledFuture = Scheduler.get().schedule(this, timeout, timeUnit);
      }
      @Override
      public void run(){
         this.ready = true;

      }

      /**
       * Ends the progress tracking and notifies the listener of the final state.
       *
       * @param listener The progress listener to notify.
       */
      public void finish( ProgressNotifier listener) {
         // Sends nothing if no report was ever made, e.g. for a task that received no updates.
         if (hasReported) {
            if (total == 0) {
               listener.onFinish(name, completedCount);
            } else {
               // e.g. 37 of 150 gives 3700 / 150 = 24, because integer division rounds down.
               int percent = completedCount * 100 / total;
               listener.onPartialProgress(name, completedCount, total, percent);
            }
         }
         if (scheduledFuture != null){
            // Passing false lets a run already under way complete; only a pending wake-up is
            // stopped.
            scheduledFuture.cancel(false);
         }
      }

      /**
       * Adds progress to the task and notifies the listener as appropriate.
       *
       * @param listener The progress listener to notify.
       * @param add The amount of progress to add.
       */
      public void addProgress(ProgressNotifier listener, int add){
         completedCount += add;
         // With an unknown total (0), reports go out only on timer ticks and carry the running
         // count; the percentage path below would divide by zero.
         if (total == 0){
            if (ready){
               listener.onStart(name,completedCount);
               hasReported = true;
               rearm();
            }
            return;
         }

         // e.g. with total 200 and the timer pending, a count going from 3 to 4 moves the percent
         // from 1 to 2 and reports, while 4 to 5 stays at 2 and is held back.
         int percent = completedCount * 100 / total;
         if (ready){
            listener.onProgress(name,completedCount,total,percent);
            hasReported = true;
            rearm();
            lastPercent = percent;
         }else if (percent != lastPercent){
            listener.onProgress(name,completedCount,total,percent);
            hasReported = true;
            lastPercent = percent;
         }
      }
   }
}
