/*
 * Declares start, pause and clear controls, state checks and an isSame comparison.
 */
package unnamed;

public interface Playable {
	  boolean isSame(Playable other);
	
	  void pause();
	
	  boolean isPrepared();
	
	  boolean isReleased();
	
	  boolean isStopped();
	
	  void start();
	
	  boolean isRunning();
	
	  void clear();
	}
