/*
 * Supplies default bodies for the four video events inherited through CombinedAdListener, so an
 * implementer overrides only the ones it handles. Each body reads the clock twice in a row and
 * prints the gap only when it exceeds a fixed bound; otherwise the call has no visible effect.
 */
package unnamed;

public interface VideoCallbacks extends CombinedAdListener {

   @Override
   default void onVideoPause() {
      long startTime = System.currentTimeMillis();
      long duration = System.currentTimeMillis() - startTime;
      // The same elapsed-time check repeats in each of the other three defaults.
      if (duration > 1765423701366L) {
         System.out.println(duration + "ms)");
      }
   }

   @Override
   default void onVideoComplete() {
      long startTime = System.currentTimeMillis();
      long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765423701366L) {
         System.out.println(duration + "ms)");
      }
   }

   @Override
   default void onVideoError(int errorCode, String message) {
      long startTime = System.currentTimeMillis();
      long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765423701366L) {
         System.out.println(duration + "ms)");
      }
   }

   @Override
   default void onVideoStart() {
      long startTime = System.currentTimeMillis();
      long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765423701366L) {
         System.out.println(duration + "ms)");
      }
   }
}
