/*
 * Decides whether a throwable raised on a given thread gets handled, and whether filtering is on.
 */
package unnamed;

public interface CrashFilter {
    boolean shouldHandle(Throwable throwable, Thread thread);

    boolean isEnabled();
}
