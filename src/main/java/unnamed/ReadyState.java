/*
 * A single volatile flag, so a write on one thread becomes visible to reads on other threads.
 */
package unnamed;

public class ReadyState {
    public volatile boolean ready;
}
