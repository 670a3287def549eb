/*
 * Shared progress listener on which every callback does nothing. isCancelled always returns false,
 * so work run with it is never cancelled.
 */
package unnamed;

public class NoOpProgressListener implements ProgressListener {

    public static final NoOpProgressListener INSTANCE = new NoOpProgressListener();

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private NoOpProgressListener() {
    }

    @Override
    public void onProgress(int i) {
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public void update(int i) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onStatus(String s, int i) {
    }
}
