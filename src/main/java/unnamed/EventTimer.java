/*
 * Posts events to the default EventBus and times each post call, printing the elapsed milliseconds
 * only when they exceed a fixed threshold. The methods differ only in what object gets posted.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public class EventTimer {
   public static void dispatchTimed(final Object event) {
      long start = System.currentTimeMillis();
      EventBus.getDefault().post(event);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1765423704403L) {
         System.out.println(elapsed + "ms)");
      }
   }

   /**
    * Same body as dispatchTimed; the timing covers only the post call itself.
    */
   public static void postTimed(final Object event) {
      long start = System.currentTimeMillis();
      EventBus.getDefault().post(event);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1765423704403L) {
         System.out.println(elapsed + "ms)");
      }
   }

   /**
    * The int is wrapped in a new IntEvent, so subscribers receive an IntEvent and not the raw
    * number.
    */
   public static void dispatchIndexed(final int paramType) {
      long start = System.currentTimeMillis();
      EventBus.getDefault().post( new IntEvent(paramType));
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1765423704403L) {
         System.out.println(elapsed + "ms)");
      }
   }
}
