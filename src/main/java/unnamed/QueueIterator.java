/*
 * Iterates by draining a queue: each computeNext removes its head, and once the queue is empty it
 * reports the end.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.AbstractIterator;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Queue;

@GwtCompatible
public class QueueIterator<T> extends AbstractIterator<T> {
   private final Queue<T> queue;

   public QueueIterator(T... items) {
      this.queue = new ArrayDeque<>(items.length);
      Collections.addAll(this.queue, items);
   }

   @Override
   public T computeNext() {
      // endOfData marks the Guava AbstractIterator finished, so computeNext is not called again.
      return this.queue.isEmpty() ? this.endOfData() : this.queue.remove();
   }

   public QueueIterator(Queue<T> queue) {
      this.queue = Preconditions3.checkNotNull(queue);
   }
}
