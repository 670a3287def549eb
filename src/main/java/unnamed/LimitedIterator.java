/*
 * Wraps an iterator and yields at most limit of its elements. hasNext turns false once count
 * reaches limit or the source runs out, and computeNext counts each element it pulls.
 */
package unnamed;

import java.util.Iterator;

public class LimitedIterator<T> extends AbstractSimpleIterator<T> {

     private final Iterator<? extends T> iterator;
     private final long limit;
     private long count;

     public LimitedIterator(Iterator<? extends T> iterator, long limit) {
          this.iterator = iterator;
          this.limit = limit;
          this.count = 0;
     }

     @Override
     public T computeNext() {
          count++;
          return iterator.next();
     }

     @Override
     public boolean hasNext() {
          return count < limit && iterator.hasNext();
     }
}
