package unnamed;

/** A sequence with the hash of each of its elements, computed once. */
public final class ElementArray<S extends pl1> extends pl1 {
    public final S sequence;
    public final int[] hashes;

    public ElementArray(S sequence, Equivalence<? super S> equivalence) {
        this.sequence = sequence;
        this.hashes = new int[sequence.size()];
        for (int i = 0; i < hashes.length; i++) {
            hashes[i] = equivalence.hashAt(sequence, i);
        }
    }

    @Override
    public int size() {
        return sequence.size();
    }
}
