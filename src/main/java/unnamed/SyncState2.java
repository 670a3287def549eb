/*
 * Mutable pair of a timestamp and an enabled flag, with no behavior.
 */
package unnamed;

public class SyncState2 {

    public long timestamp;

    public boolean enabled;
}
