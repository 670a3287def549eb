/*
 * Lookahead iterator that passes a SourceIterator's elements through a BiFilter, tested with each
 * element's source index.
 */
package unnamed;

public class FilteringIterator<T> extends AbstractLookaheadIterator<T> {
    
    private final SourceIterator<? extends T> source;
    private final BiFilter<? super T> predicate;
    
    public FilteringIterator(final SourceIterator<? extends T> source, final BiFilter<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }
    
    /**
     * Arguments evaluate left to right, so getIndex is read before next advances the source.
     */
    @Override
    public void computeNext() {
        // Iteration ends at the first element the predicate rejects.
        hasNextValue = source.hasNext() && predicate.test(source.getIndex(), nextValue = source.next());
    }
    
}
