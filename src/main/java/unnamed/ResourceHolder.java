/*
 * Keeps one non-null VisitableNode, fixed at construction, with no accessor in this class.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ResourceHolder {

    @NotNull
    private final VisitableNode source;

    public ResourceHolder(
            @NotNull final VisitableNode source) {
        this.source = source;
    }
}
