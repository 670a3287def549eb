/*
 * Joins a path's segments with "/" and no prefix or suffix; the limit of -1 means the result is
 * never truncated.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class NameJoinKt {
    @NotNull
    public static final String joinSegments(@NotNull SegmentedPath segmentedPath) {
        return CollectionsKt.joinToString(segmentedPath.getSegments(), "/", "", "", -1, "...", null);
    }
}
