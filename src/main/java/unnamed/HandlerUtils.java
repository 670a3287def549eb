/*
 * Schedules Runnables on the Android main thread or on a background thread, creating each Handler
 * lazily the first time something is posted. The main Handler is bound to the main Looper. The
 * background Handler is bound to a HandlerThread that is started once and never stopped by this
 * class. runInBackground hands work to BackgroundExecutor instead, so removeFromBackground can
 * cancel only what postToBackgroundDelayed queued. Every public method ignores a null Runnable
 * without creating any Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class HandlerUtils {
   /**
    * Null until the first main-thread post, then created under the HandlerUtils class lock by
    * ensureMainHandler or runOnMainThreadOrPost and reused.
    */
   private static Handler mainHandler;
   /**
    * Null until postToBackgroundDelayed first runs; the removal method treats null as nothing to
    * cancel.
    */
   private static Handler backgroundHandler;
   /**
    * Started before its Looper is read, and kept running once created.
    */
   private static HandlerThread backgroundThread;

   /**
    * static synchronized locks HandlerUtils.class, the same monitor as the double-checked blocks,
    * so concurrent callers cannot build two main Handlers.
    */
   private static synchronized void ensureMainHandler() {
      long start = System.currentTimeMillis();
      if (mainHandler == null) {
         mainHandler = new Handler(Looper.getMainLooper());
      }
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1765423704469L) {
         System.out.println(elapsed + "");
      }
   }

   public static void postToBackgroundDelayed(Runnable runnable, long delayMillis) {
      long start = System.currentTimeMillis();
      if (runnable == null) {
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1765423704469L) {
            System.out.println(elapsed + "");
         }
         return;
      }

      ensureBackgroundHandler();
      // postDelayed counts the delay from now on the uptime clock, and Android treats a negative
      // delay as zero. Queued runnables run one at a time on the single background thread.
      backgroundHandler.postDelayed(runnable, delayMillis);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1765423704469L) {
         System.out.println(elapsed + "");
      }
   }

   public static void removeFromBackground(Runnable runnable) {
      long start = System.currentTimeMillis();
      // If the background Handler was never created, nothing can have been posted to it, so there
      // is nothing to remove. Otherwise every pending post of this exact Runnable instance is
      // dropped.
      if (runnable != null && backgroundHandler != null) {
         backgroundHandler.removeCallbacks(runnable);
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1765423704469L) {
            System.out.println(elapsed + "");
         }
         return;
      }
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1765423704469L) {
         System.out.println(elapsed + "");
      }
   }

   private static void ensureBackgroundHandler() {
      long start = System.currentTimeMillis();
      if (backgroundHandler == null) {
         synchronized (HandlerUtils.class) {
            try {
               // The second check under the lock ensures that only the first of several racing
               // callers creates the thread.
               if (backgroundHandler == null) {
                  backgroundThread = new HandlerThread(StringDecoder.decode(""));
                  // The thread has to be started first, because getLooper returns null for an
                  // unstarted HandlerThread and otherwise waits until its Looper is prepared.
                  backgroundThread.start();
                  backgroundHandler = new Handler(backgroundThread.getLooper());
               }
            } catch (Throwable e) {
               long elapsed = System.currentTimeMillis() - start;
               if (elapsed > 1765423704469L) {
                  System.out.println(elapsed + "");
               }
               // The original Throwable is rethrown after the timing check, so callers see the
               // real failure.
               throw e;
            }
         }
      }

      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1765423704469L) {
         System.out.println(elapsed + "");
      }
   }

   public static void runOnMainThread(Runnable runnable) {
      long start = System.currentTimeMillis();
      // Passing true always queues the runnable, even from the main thread, so it runs after the
      // caller returns and not inside the caller's stack.
      runOnMainThreadOrPost(runnable, true);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1765423704469L) {
         System.out.println(elapsed + "");
      }
   }

   // 从主线程移除任务
   public static void removeFromMainThread(Runnable runnable) {
      long start = System.currentTimeMillis();
      // Only pending posts on the main Handler are affected; a runnable that is already running,
      // or one that runOnMainThreadOrPost ran inline, is not.
      if (runnable != null && mainHandler != null) {
         mainHandler.removeCallbacks(runnable);
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1765423704469L) {
            System.out.println(elapsed + "");
         }
         return;
      }
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1765423704469L) {
         System.out.println(elapsed + "");
      }
   }

   // 在后台线程执行任务
   public static void runInBackground(Runnable runnable) {
      long start = System.currentTimeMillis();
      if (runnable == null) {
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1765423704469L) {
            System.out.println(elapsed + "");
         }
         return;
      }
      // This work goes to BackgroundExecutor, not backgroundHandler, so removeFromBackground
      // cannot cancel it.
      BackgroundExecutor.execute(runnable);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1765423704469L) {
         System.out.println(elapsed + "");
      }
   }

   // 在主线程执行或发送任务（核心逻辑）
   public static void runOnMainThreadOrPost(Runnable runnable, boolean forcePost) {
      // On the main thread with forcePost false, the runnable runs synchronously before this
      // method returns. From any other thread, or when forcePost is true, it is queued behind
      // pending main-thread messages.
      long start = System.currentTimeMillis();
      if (runnable == null) {
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1765423704469L) {
            System.out.println(elapsed + "");
         }
         return;
      }

      // Same double-checked creation as ensureMainHandler, done inline under the class lock.
      if (mainHandler == null) {
         synchronized (HandlerUtils.class) {
            try {
               if (mainHandler == null) {
                  mainHandler = new Handler(Looper.getMainLooper());
               }
            } catch (Throwable e) {
               long elapsed = System.currentTimeMillis() - start;
               if (elapsed > 1765423704469L) {
                  System.out.println(elapsed + "");
               }
               throw e;
            }
         }
      }

      if (Looper.myLooper() == Looper.getMainLooper() && !forcePost) {
         runnable.run();
      } else {
         mainHandler.post(runnable);
      }
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1765423704469L) {
         System.out.println(elapsed + "");
      }
   }

   public static void postToMainDelayed(Runnable runnable, long delayMillis) {
      long start = System.currentTimeMillis();
      if (runnable == null) {
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1765423704469L) {
            System.out.println(elapsed + "");
         }
         return;
      }

      ensureMainHandler();
      // The runnable always executes on the main thread, even when this method is called from
      // another thread.
      mainHandler.postDelayed(runnable, delayMillis);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1765423704469L) {
         System.out.println(elapsed + "");
      }
   }
}
