/*
 * Mutable slot for one Runnable, null until a caller assigns it.
 */
package unnamed;

public final class TaskHolder {
     public Runnable task;
}
