package unnamed;

import java.util.List;

/** A path made of segments, joined with '/' by {@link NameJoinKt#joinSegments}. */
public final class SegmentedPath {
    private final List<String> segments;

    public SegmentedPath(List<String> segments) {
        this.segments = segments;
    }

    public List<String> getSegments() {
        return segments;
    }
}
