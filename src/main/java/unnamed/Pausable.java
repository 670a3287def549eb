/*
 * Contract for pausing, resuming and querying the paused state.
 */
package unnamed;

public interface Pausable {

    void onPause();

    void onResume();

    boolean isPaused();
}
