/*
 * A PeriodicTask whose lifecycle and run overrides are all empty, so running it does nothing.
 */
package unnamed;

public class ResumableTask extends PeriodicTask {

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void run() {
    }

    @Override
    public void start2() {
    }
}
