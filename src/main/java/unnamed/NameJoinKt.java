package unnamed;

import kotlin.collections.CollectionsKt___CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class NameJoinKt {
    @NotNull
    public static final String joinSegments(@NotNull SegmentedPath segmentedPath) {
        return CollectionsKt___CollectionsKt.joinToString$default(segmentedPath.getSegments(), "/", null, null, 0, null, null, 62, null);
    }
}
