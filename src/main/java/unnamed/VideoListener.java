/*
 * Callback interface for video pause, completion, error and start events.
 */
package unnamed;

public interface VideoListener {

   void onVideoPause();

   void onVideoComplete();

   void onVideoError(int code, String message);

   void onVideoStart();
}
