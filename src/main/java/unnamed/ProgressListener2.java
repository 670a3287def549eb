/*
 * Single-method callback that receives an integer progress value.
 */
package unnamed;

public interface ProgressListener2 {

   void onProgress(int progress);
}
