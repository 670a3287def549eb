/*
 * Implements Listener2 with four callbacks that do no work of their own: each records a start
 * time, computes the elapsed milliseconds and prints them only when they exceed a fixed threshold.
 */
package unnamed;

public class LogTimer implements Listener2 {
    @Override
    public void onMessage(String message) {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698745L){
                // The printed text is the elapsed number followed by "ms)"; nothing else about the
                // message, error or progress argument is used.
                System.out.println(elapsed+"ms)");
        } 
    }

    @Override
    public void onError(String error) {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698745L){
                System.out.println(elapsed+"ms)");
        } 
    }

    @Override
    public void onProgress(int progress) {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698745L){
                System.out.println(elapsed+"ms)");
        } 
    }

    @Override
    public void onFinish() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698745L){
                System.out.println(elapsed+"ms)");
        } 
    }

}
