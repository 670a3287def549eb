package unnamed;

/**
 * Comparator for offset sequences that delegates to a base comparator,
 * shifting each index by the offset of its sequence.
 *
 * @param <S> the base sequence type
 */
public final class OffsetEquivalence<S extends pl1>
        extends ql1<OffsetSequence<S>> {

    private final ql1<? super S> sequenceEquivalence;

    /**
     * Constructs an offset comparator wrapping the given base comparator.
     *
     * @param sequenceEquivalence the comparator to use for the underlying sequences
     */
    public OffsetEquivalence(ql1<? super S> sequenceEquivalence) {
        this.sequenceEquivalence = sequenceEquivalence;
    }

    /**
     * Compares an element of one offset sequence with an element of another,
     * accounting for each sequence's offset.
     *
     * @param first       the first offset sequence
     * @param firstStart  the index in the first sequence
     * @param second      the second offset sequence
     * @param secondStart the index in the second sequence
     * @return the result of the base comparator
     */
    @Override
    public boolean regionMatches(OffsetSequence<S> first, int firstStart, OffsetSequence<S> second, int secondStart) {
        return this.sequenceEquivalence.regionMatches(
                first.sequence, firstStart + first.offset,
                second.sequence, secondStart + second.offset);
    }

    /**
     * Computes the hash code of the offset sequence at the specified index,
     * accounting for the sequence's offset.
     *
     * @param sequence the offset sequence
     * @param index    the index in the sequence
     * @return the hash code for the element at the index
     */
    @Override
    public int hashAt(OffsetSequence<S> sequence, int index) {
        return this.sequenceEquivalence.hashAt(sequence.sequence, index + sequence.offset);
    }

}
