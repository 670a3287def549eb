/*
 * Compile-time constant set to false; branches guarded by it never run.
 */
package unnamed;

public class DebugFlags {
    public static final boolean DEBUG_ENABLED = false;
}
