/*
 * Contract for an object that supplies a Runnable and can be started, stopped, paused, resumed and
 * checked for activity.
 */
package unnamed;

public interface Controllable {

    Runnable createTask();

    void start();

    void stop();

    void pause();

    void resume();

    boolean isActive();
}
