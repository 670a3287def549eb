/*
 * Immutable pair of object ids. Both are copied on construction so later changes to mutable ids
 * passed in do not reach it, and a null argument throws NullPointerException.
 */
package unnamed;

import org.eclipse.jgit.lib.AnyObjectId;

public final class RefPair {
    private final AnyObjectId first;

    private final AnyObjectId second;

    public RefPair(AnyObjectId first, AnyObjectId second) {
        this.first = first.copy();
        this.second = second.copy();
    }

    public AnyObjectId getSecond() {
        return second;
    }

    public AnyObjectId getFirst() {
        return first;
    }
}
