package unnamed;

/** A part of a sequence: its elements from offset on, size of them. */
public final class OffsetSequence<S extends pl1> extends pl1 {
    public final S sequence;
    public final int offset;
    private final int size;

    public OffsetSequence(S sequence, int offset, int end) {
        this.sequence = sequence;
        this.offset = offset;
        this.size = end - offset;
    }

    @Override
    public int size() {
        return size;
    }
}
