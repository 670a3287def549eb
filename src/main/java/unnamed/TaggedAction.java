/*
 * Base for actions that carry a fixed tag and an optional Runnable, which starts out null.
 */
package unnamed;

public abstract class TaggedAction {
    public Runnable action = null;
    public final String tag;
    public TaggedAction(String tag) {
        this.tag = tag;
    }

    public final String getTag() {
        return this.tag;
    }

    public TaggedAction(String tag,boolean logCreation) {
        this.tag =tag;
        // Logging happens only when requested, and only after the tag has been assigned.
        if (logCreation) {
            DebugLog.log(this, StringDecoder.decode(""), tag);
        }
    }
}
